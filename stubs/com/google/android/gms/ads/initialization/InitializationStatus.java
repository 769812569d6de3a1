// Stand-in for the ad SDK, which no registry serves: the status handed to its start listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
