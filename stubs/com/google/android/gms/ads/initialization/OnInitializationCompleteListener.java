// Stand-in for the ad SDK, which no registry serves: the listener told when it has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
