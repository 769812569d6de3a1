// Stand-in for the ad SDK, which no registry serves: the status handed to its start listener.
package d.d.b.b.a.z;

public class b_2 {
}
