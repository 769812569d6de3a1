package app.listeners;

import android.content.IntentSender;

import com.NorneNex.hanumanchalisa.Activities.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.Objects;

/**
 * Starts the update flow again when the availability state is 3.
 */
public final class SplashUpdateResumeListener implements OnSuccessListener<AppUpdateInfo> {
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
    public final void onSuccess(AppUpdateInfo result) {
        SplashActivity activity = this.activity;

        Objects.requireNonNull(activity);
        // Only state 3 restarts the flow, with the same option 1 and request code as the install
        // listener, but without its option check.
        if (result.updateAvailability() == 3) {
            try {
                activity.manager.startUpdateFlowForResult(result, 1, activity, activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }
}
