// Stand-in for the ad SDK, which no registry serves: the error of an ad that failed to load.
package d.d.b.b.a;

public class l {
    public final String b;

    public l(String message) {
        b = message;
    }
}
