// Stand-in for the ad SDK, which no registry serves: the listener told when it has started.
package d.d.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
