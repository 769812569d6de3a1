/*
 * Starts the app as a launcher would, under Robolectric. It asks the package manager for the
 * launch intent and builds that activity. It then runs the main looper for two seconds so that a
 * delayed start can fire, builds the next started activity, and prints its class and toolbar
 * title.
 */
package com.NorneNex.hanumanchalisa;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command: Robolectric hosts the app, starts the manifest's launcher activity and
 * follows it to the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        // Advancing the looper clock lets posted delays in the first screen run; if nothing is
        // started, next is null and the test fails on getComponent.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Reached " + screen.getClass().getSimpleName() + ": "
                + ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
    }
}
