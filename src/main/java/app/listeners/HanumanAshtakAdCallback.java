package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.NorneNex.hanumanchalisa.Activities.HanumanAshtak;
import com.NorneNex.hanumanchalisa.Activities.MantraList;

public class HanumanAshtakAdCallback extends FullScreenContentCallback {

    public final MantraList.HanumanAshtakOpener.AdLoadCallback owner;

    public HanumanAshtakAdCallback(MantraList.HanumanAshtakOpener.AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // On dismissal the stored intent is pointed at HanumanAshtak and started from the parent
        // activity.
        owner.intent.setClass(owner.parent.activity.getApplicationContext(), HanumanAshtak.class);
        owner.parent.activity.startActivity(owner.intent);
    }

    /**
     * A failure to show opens HanumanAshtak too, so the tap still reaches it.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad failed to show.
        Log.d("TAG", "The ad failed to show.");
        owner.intent.setClass(owner.parent.activity.getApplicationContext(), HanumanAshtak.class);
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
