package app.listeners;

import android.content.IntentSender;

import com.NorneNex.hanumanchalisa.Activities.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

/**
 * Represents the listener used by the SplashActivity class. Starts the update
 * flow when an update is available and an immediate update is allowed.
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
        Objects.requireNonNull(activity);
        // Both conditions must hold: an update is available and an immediate update is allowed.
        // Any other state is ignored.
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            try {
                this.activity.manager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, activity, this.activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
