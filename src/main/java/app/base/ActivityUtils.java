/*
 * Restarts an activity: with fade set, it starts a new instance of the same class carrying the old
 * extras under a fade-in/fade-out animation and finishes the current one; otherwise it calls
 * recreate().
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

/**
 * Relaunches activities.
 */
public class ActivityUtils {

    public static void relaunch(Activity activity, boolean fade) {
        if (fade) {
            Intent intent = new Intent(activity, activity.getClass());
            Bundle extras = activity.getIntent().getExtras();
            if (extras != null) intent.putExtras(extras);
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(
                    activity,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            ).toBundle();
            ContextCompat.startActivity(activity, intent, options);
            // Finishing after the start leaves just the new instance running.
            activity.finish();
        } else activity.recreate();
    }
}
