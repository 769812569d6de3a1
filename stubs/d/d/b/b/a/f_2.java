// Stand-in for the ad SDK, which no registry serves: an ad request and its builder.
package d.d.b.b.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
