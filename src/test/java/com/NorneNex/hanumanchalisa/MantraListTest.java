/*
 * Drives the home list through Robolectric, starting each test from a fresh home built in
 * openHome. Each list entry must open its screen after the interstitial ad, offline, and when the
 * ad fails to show. A language chosen in either dialog must be saved under LANG and appear after
 * the relaunch. Back must close the drawer before the exit dialog, and the drawer's About item
 * must show the about text.
 */
package com.NorneNex.hanumanchalisa;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.NorneNex.hanumanchalisa.Activities.Bajrangbaan;
import com.NorneNex.hanumanchalisa.Activities.HanumanAshtak;
import com.NorneNex.hanumanchalisa.Activities.Hanumanchalisha;
import com.NorneNex.hanumanchalisa.Activities.KashtbhanjanDev;
import com.NorneNex.hanumanchalisa.Activities.MainActivity;
import com.NorneNex.hanumanchalisa.Activities.MantraList;
import com.NorneNex.hanumanchalisa.Activities.WallPaperActivity;
import com.NorneNex.hanumanchalisa.Activities.hanumanArti;
import com.NorneNex.hanumanchalisa.Activities.name108;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MantraListTest {
    /**
     * ENTRIES and SCREENS are parallel arrays: the entry at index i must start the class at index
     * i, so the two must change together.
     */
    static final int[] ENTRIES = {R.id.hanumanchalisha, R.id.ashtak, R.id.kasthbhanjan, R.id.pavitraname,
            R.id.hanumanaarti, R.id.hanumanbajrangbaan, R.id.wallpaperActivity};
    static final Class<?>[] SCREENS = {Hanumanchalisha.class, HanumanAshtak.class, KashtbhanjanDev.class,
            name108.class, hanumanArti.class, Bajrangbaan.class, WallPaperActivity.class};

    MantraList home;

    @Before
    public void openHome() {
        Screens.knowSounds();
        home = Robolectric.buildActivity(MantraList.class).setup().get();
    }

    /**
     * Shared by the two ad tests: the click alone starts nothing, a screen is started only after
     * Screens.idle(10), and interstitialAd must be null again by then, so each entry begins with
     * no ad held.
     */
    void tapEachEntryAndExpectItsScreen() throws Exception {
        for (int i = 0; i < ENTRIES.length; i++) {
            home.findViewById(ENTRIES[i]).performClick();
            assertNull(Screens.nextStarted());
            Screens.idle(10);
            Intent next = Screens.nextStarted();
            assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());
            assertNull(home.interstitialAd);
            Screens.open(next);
        }
    }

    @Test
    public void eachEntryOpensItsScreenAfterTheAd() throws Exception {
        tapEachEntryAndExpectItsScreen();
    }

    @Test
    public void eachEntryOpensItsScreenDirectlyWithoutNetwork() throws Exception {
        // The same expectations must hold offline, so an entry still opens its screen when no ad
        // can be loaded.
        Screens.offline();
        tapEachEntryAndExpectItsScreen();
    }

    @Test
    public void eachEntryOpensItsScreenWhenTheAdFailsToShow() {
        for (int i = 0; i < ENTRIES.length; i++) {
            home.findViewById(ENTRIES[i]).performClick();
            // Runs a single main-looper task, enough for the click to reach the ad and set its
            // callback, without letting the rest of the flow run.
            shadowOf(Looper.getMainLooper()).runOneTask();
            // The ad is loaded and asked to show; it reports a failure instead.
            FullScreenContentCallback callback = home.interstitialAd.callback;
            home.interstitialAd.callback = null;
            callback.onAdFailedToShowFullScreenContent(new AdError("not shown"));
            // The failure path has to start the screen at once, before any further idling.
            assertEquals(SCREENS[i].getName(), Screens.nextStarted().getComponent().getClassName());
            Screens.idle(10);
        }
    }

    @Test
    public void languageChosenOnHomeIsSavedAndTheHomeShowsIt() throws Exception {
        // In the home dialog, position 0 is Hindi and position 2 saves te, matching the home
        // mapping in the rules test.
        shadowOf(home).clickMenuItem(R.id.action_change_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.spinner1);
        assertEquals("हिन्दी", spinner.getItemAtPosition(0));
        spinner.setSelection(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(0);

        assertEquals("te", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("LANG", null));
        // Saving finishes the home and starts it again, and the new home shows its first entry in
        // Telugu.
        assertTrue(home.isFinishing());
        MantraList relaunched = (MantraList) Screens.open(Screens.nextStarted());
        TextView firstEntry = (TextView) ((ViewGroup) relaunched.findViewById(R.id.hanumanchalisha)).getChildAt(0);
        assertEquals("హనుమాన్ చాలీసా", firstEntry.getText().toString());
    }

    @Test
    public void drawerOpensTheLanguageScreenWhereEnglishComesBack() throws Exception {
        // commit writes LANG synchronously before the home is rebuilt, since the one from openHome
        // was built without it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LANG", "gu").commit();
        home = Robolectric.buildActivity(MantraList.class).setup().get();
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_language, 0);
        MainActivity language = (MainActivity) Screens.open(Screens.nextStarted());
        assertEquals("ભાષા", ((TextView) language.findViewById(R.id.txtclick)).getText().toString());

        shadowOf(language).clickMenuItem(R.id.action_change_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.spinner1);
        // The language screen's dialog shows English as selected, and the rules test maps that
        // screen's position 0 to en.
        assertEquals("English", spinner.getSelectedItem());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(0);

        MainActivity relaunched = (MainActivity) Screens.open(Screens.nextStarted());
        assertEquals("Language", ((TextView) relaunched.findViewById(R.id.txtclick)).getText().toString());
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeLeaving() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        // A one-element array lets the anonymous listener hand the latest drawer state back to the
        // test.
        int[] state = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        // With the drawer open, back must start closing it and show no exit dialog.
        home.onBackPressed();
        // The drawer starts sliding shut; no frames are drawn here, so the test ends the slide.
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        assertNull(ShadowDialog.getLatestDialog());
        drawer.closeDrawer(Gravity.START, false);

        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button must open the app's store page as an ACTION_VIEW intent and leave the
        // home running.
        exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle(0);
        Intent store = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.NorneNex.hanumanchalisa",
                store.getDataString());
        assertFalse(home.isFinishing());

        // Only the positive button finishes the home.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerAboutShowsTheAboutDialog() {
        NavigationView navigation = home.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_about, 0);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(home.getString(R.string.about),
                ((TextView) about.findViewById(R.id.about_text)).getText().toString());
    }
}
