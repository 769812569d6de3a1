package app.listeners;

import android.content.IntentSender;

import com.NorneNex.hanumanchalisa.Activities.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

/**
 * Starts the update flow again when an update started by the app is in progress.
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
        Objects.requireNonNull(activity);
        // Only an update in progress restarts the flow, with the same immediate type and request
        // code as the install listener, but without its type check.
        if (result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                activity.manager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, activity, activity.requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }
}
