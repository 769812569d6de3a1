package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.NorneNex.hanumanchalisa.Activities.MantraList;
import com.NorneNex.hanumanchalisa.Activities.hanumanArti;

public class HanumanArtiAdCallback extends FullScreenContentCallback {

    public final MantraList.HanumanArtiOpener.AdLoadCallback owner;

    public HanumanArtiAdCallback(MantraList.HanumanArtiOpener.AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // On dismissal the stored intent is pointed at hanumanArti and started from the parent
        // activity.
        owner.intent.setClass(owner.parent.activity.getApplicationContext(), hanumanArti.class);
        owner.parent.activity.startActivity(owner.intent);
    }

    /**
     * A failure to show opens hanumanArti too, so the tap still reaches it.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad failed to show.
        Log.d("TAG", "The ad failed to show.");
        owner.intent.setClass(owner.parent.activity.getApplicationContext(), hanumanArti.class);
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
