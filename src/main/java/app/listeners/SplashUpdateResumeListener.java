package app.listeners;

import android.content.IntentSender;

import com.NorneNex.hanumanchalisa.Activities.SplashActivity;

import java.util.Objects;

/**
 * Starts the update flow again when the availability state is 3.
 */
public final class SplashUpdateResumeListener implements d.d.b.d.a.h.b_2 {
    public final SplashActivity activity;

    /**
     * Initialises a new listener instance with the given splash activity.
     *
     * @param activity splash activity
     */
    public SplashUpdateResumeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        SplashActivity activity = this.activity;
        d.d.b.d.a.a.a result = (d.d.b.d.a.a.a) o;

        Objects.requireNonNull(activity);
        // Only state 3 restarts the flow, with the same option 1 and request code as the install
        // listener, but without its option check.
        if (result.a == 3) {
            try {
                activity.manager.b(result, 1, activity, activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }
}
