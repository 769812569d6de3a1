// Stand-in for the ad SDK, which no registry serves: the callback of an interstitial ad's load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    /** The ad was loaded. */
    public abstract void onAdLoaded(InterstitialAd ad);
}
