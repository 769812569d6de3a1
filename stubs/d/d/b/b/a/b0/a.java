// Stand-in for the ad SDK, which no registry serves: an interstitial ad. It shows nothing; a load
// succeeds while the device has an active network and fails when it has none.
package d.d.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import d.d.b.b.a.f_2;
import d.d.b.b.a.k;
import d.d.b.b.a.l;

public class a {
    public k callback;

    /** Loads an ad for the unit; the result comes later on the main thread. */
    public static void b(Context context, String unitId, f_2 request, b_2 loadCallback) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                loadCallback.b(new a());
            } else {
                loadCallback.a(new l("No network: no ad for " + unitId));
            }
        });
    }

    public void c(k callback) {
        this.callback = callback;
    }

    /** Shows the ad: later, the callback set by then hears that it was shown and closed. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }
}
