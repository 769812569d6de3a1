// Stand-in for the ad SDK, which no registry serves: its start, under the name the code calls.
package c.o;

import android.content.Context;

public class a {
    /** Starts the ad SDK: there is nothing to start, so the listener is told at once. */
    public static void p(Context context, d.d.b.b.a.z.c_2 listener) {
        listener.a(new d.d.b.b.a.z.b_2());
    }
}
