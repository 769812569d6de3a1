// Stand-in for the ad SDK, which no registry serves: the callback of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was closed. */
    public abstract void onAdDismissedFullScreenContent();

    /** The ad failed to show. */
    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    /** The ad was shown. */
    public abstract void onAdShowedFullScreenContent();
}
