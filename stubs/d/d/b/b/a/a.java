// Stand-in for the ad SDK, which no registry serves: the error of an ad that failed to show.
package d.d.b.b.a;

public class a {
}
