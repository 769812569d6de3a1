package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.NorneNex.hanumanchalisa.Activities.MantraList;
import com.NorneNex.hanumanchalisa.Activities.WallPaperActivity;

public class WallPaperAdCallback extends FullScreenContentCallback {

    public final MantraList.WallPaperOpener.AdLoadCallback owner;

    public WallPaperAdCallback(MantraList.WallPaperOpener.AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // On dismissal the stored intent is pointed at WallPaperActivity and started from the
        // parent activity.
        owner.intent.setClass(owner.parent.activity.getApplicationContext(), WallPaperActivity.class);
        owner.parent.activity.startActivity(owner.intent);
    }

    /**
     * A failure to show opens WallPaperActivity too, so the tap still reaches it.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad failed to show.
        Log.d("TAG", "The ad failed to show.");
        owner.intent.setClass(owner.parent.activity.getApplicationContext(), WallPaperActivity.class);
        owner.parent.activity.startActivity(owner.intent);
    }

    /**
     * Once shown, the parent's interstitialAd reference is cleared.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown.
        owner.parent.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
