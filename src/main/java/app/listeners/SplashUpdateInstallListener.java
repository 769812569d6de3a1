package app.listeners;

import android.content.IntentSender;

import com.NorneNex.hanumanchalisa.Activities.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.Objects;

/**
 * Represents the listener used by the SplashActivity class. Starts the update
 * flow when the availability state is 2 and the requested options are allowed.
 */
public final class SplashUpdateInstallListener implements OnSuccessListener<AppUpdateInfo> {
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
    public final void onSuccess(AppUpdateInfo result) {
        SplashActivity activity = this.activity;

        Objects.requireNonNull(activity);
        // Both conditions must hold: availability 2 and update type 1 allowed. Any other state is
        // ignored.
        if (result.updateAvailability() == 2 && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
            try {
                this.activity.manager.startUpdateFlowForResult(result, 1, activity, this.activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
