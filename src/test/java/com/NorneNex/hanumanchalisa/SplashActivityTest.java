/*
 * Tests how the splash screen behaves on a simulated device, using the shared helpers to cut the
 * network, advance the main looper and read the screens the app started. The offline test checks
 * that a dialog shows at once and the home list opens only after two seconds. The update test puts
 * a counting fake store into the splash screen's manager field and re-runs the update check by
 * hand. It then steps the store's availability through 1, 2 and 3, counting flows after each check
 * and resume.
 */
package com.NorneNex.hanumanchalisa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.NorneNex.hanumanchalisa.Activities.MantraList;
import com.NorneNex.hanumanchalisa.Activities.SplashActivity;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.SplashUpdateInstallListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void offlineShowsTheDialogAndStillOpensTheHomeAfterTwoSeconds() {
        Screens.offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Internet Not Connected !",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Nothing has started yet, because the home screen opens only once the 2000 ms on the next
        // line have been idled on the main looper.
        assertNull(Screens.nextStarted());
        Screens.idle(2000);
        Intent next = Screens.nextStarted();
        assertEquals(MantraList.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** app-update's own fake store, counting the update flows that the app starts. */
    static class Store extends FakeAppUpdateManager {
        /**
         * Counts calls to startUpdateFlowForResult, starting at zero for each new store.
         */
        int flows;

        Store(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            // Counting before delegating keeps the fake's own bookkeeping, so
            // isImmediateFlowVisible still turns true.
            flows++;
            return super.startUpdateFlowForResult(info, type, activity, requestCode);
        }
    }

    @Test
    public void updateFlowStartsForAnAllowedUpdateAndRestartsWhenInProgress() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        Store store = new Store(splash);
        // setup has already run onCreate, so its check went to the earlier manager; later resumes
        // and the check lambda use this store.
        splash.manager = store;
        // The check that onCreate makes, now against the fake store.
        Runnable check = () -> store.getAppUpdateInfo()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SplashUpdateInstallListener(splash));

        // No update (1): nothing starts, on create or on resume.
        check.run();
        controller.pause().resume();
        // The 10 ms idle lets listeners posted to the main thread run before the count is read.
        Screens.idle(10);
        assertEquals(0, store.flows);

        // Available (2), immediate allowed: the check starts the immediate flow; a resume does not.
        store.setUpdateAvailable(2);
        controller.pause().resume();
        Screens.idle(10);
        assertEquals(0, store.flows);
        check.run();
        Screens.idle(10);
        assertEquals(1, store.flows);
        assertTrue(store.isImmediateFlowVisible());

        // In progress (3): a resume starts it again, the check does not.
        store.userAcceptsUpdate();
        // Accepting and then starting the download puts the fake in progress, which is
        // availability 3 as asserted next.
        store.downloadStarts();
        assertEquals(3, store.getAppUpdateInfo().getResult().updateAvailability());
        check.run();
        Screens.idle(10);
        assertEquals(1, store.flows);
        controller.pause().resume();
        Screens.idle(10);
        // Only the resume started this second flow, taking the count from 1 to 2.
        assertEquals(2, store.flows);
    }
}
