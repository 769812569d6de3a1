package app.listeners;

import android.content.IntentSender;

import com.NorneNex.hanumanchalisa.Activities.SplashActivity;

import java.util.Objects;

/**
 * Represents the listener used by the SplashActivity class. Starts the update
 * flow when the availability state is 2 and the requested options are allowed.
 */
public final class SplashUpdateInstallListener implements d.d.b.d.a.h.b_2 {
    public final SplashActivity activity;

    /**
     * Initialises a new listener instance with the given splash activity.
     *
     * @param activity splash activity
     */
    public SplashUpdateInstallListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        SplashActivity activity = this.activity;
        // The value is cast unchecked, so any other type throws ClassCastException.
        d.d.b.d.a.a.a result = (d.d.b.d.a.a.a) o;

        Objects.requireNonNull(activity);
        // Both conditions must hold: field a equal to 2 and a non-null result for option 1. Any
        // other state is ignored.
        if (result.a == 2 && result.a(d.d.b.d.a.a.c_2.c(1)) != null) {
            try {
                this.activity.manager.b(result, 1, activity, this.activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
