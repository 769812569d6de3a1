// Stand-in for the ad SDK, which no registry serves: the banner is a plain, empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: there is none to load. */
    public void loadAd(AdRequest request) {
    }
}
