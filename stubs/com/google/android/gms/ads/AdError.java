// Stand-in for the ad SDK, which no registry serves: the error of an ad that failed to show.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
