// Stand-in for the ad SDK, which no registry serves: the callback of a full-screen ad.
package d.d.b.b.a;

public abstract class k {
    /** The ad was closed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b(a adError);

    /** The ad was shown. */
    public abstract void c();
}
