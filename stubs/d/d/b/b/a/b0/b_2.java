// Stand-in for the ad SDK, which no registry serves: the callback of an interstitial ad's load.
package d.d.b.b.a.b0;

import d.d.b.b.a.l;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(l loadAdError);

    /** The ad was loaded. */
    public abstract void b(Object ad);
}
