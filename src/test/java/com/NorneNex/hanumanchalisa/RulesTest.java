/*
 * Pins the arithmetic and mappings the screens rely on: ProgressUtils' percentage, time text and
 * scaling back to milliseconds, and the language each position of the two language dialogs saves
 * under LANG. saved builds a fresh spinner for each position, runs the dialog's positive action,
 * and reads the preference after each run.
 */
package com.NorneNex.hanumanchalisa;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.NorneNex.hanumanchalisa.Activities.MainActivity;
import com.NorneNex.hanumanchalisa.Activities.MantraList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.Function;

import app.base.ProgressUtils;
import app.listeners.MainLanguageClickListener;
import app.listeners.MantraLanguageClickListener;

import static org.junit.Assert.assertEquals;

/** The rules the jobs rest on: the player's time arithmetic and the language dialogs' mappings. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void progressArithmeticCutsToWholeSeconds() {
        ProgressUtils utils = new ProgressUtils();
        // 30500 of 61000 ms is exactly half, so 49 holds only if time is cut to whole seconds
        // first: 30 of 61 s is 49.2, truncated to 49.
        assertEquals(49, utils.percentage(30500, 61000));
        assertEquals(100, utils.percentage(61000, 61000));
        // 3725000 ms is 1 h 2 min 5 s; the hour appears only when non-zero, and minutes are then
        // left unpadded.
        assertEquals("1:2:05", utils.formatTime(3725000));
        assertEquals("2:05", utils.formatTime(125000));
        assertEquals("0:00", utils.formatTime(0));
        // 50 of 61500 ms is expected as 30000, not 30750: half of 61 whole seconds is 30.5, cut to
        // 30 s.
        assertEquals(30000, utils.scaledDuration(50, 61500));
        assertEquals(0, utils.scaledDuration(0, 61500));
    }

    /** Picks each position (-1 is no selection) and returns the language each one saves. */
    static String[] saved(Activity activity, Function<Spinner, DialogInterface.OnClickListener> listener) {
        String[] languages = new String[4];
        // Position -1 leaves the spinner with no adapter and so no selection; that default lands
        // in slot 0 of the result.
        for (int position = -1; position < 3; position++) {
            Spinner spinner = new Spinner(activity);
            if (position >= 0) {
                spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new String[]{"a", "b", "c"}));
                spinner.setSelection(position);
            }
            // The dialog argument is null, so the listener has to act on the spinner alone.
            listener.apply(spinner).onClick(null, DialogInterface.BUTTON_POSITIVE);
            languages[position + 1] = PreferenceManager.getDefaultSharedPreferences(activity).getString("LANG", null);
        }
        return languages;
    }

    @Test
    public void homeDialogMapsToHindiGujaratiTeluguAndDefaultsToHindi() {
        MantraList home = Robolectric.buildActivity(MantraList.class).setup().get();
        assertEquals("[hi, hi, gu, te]",
                Arrays.toString(saved(home, spinner -> new MantraLanguageClickListener(home, spinner))));
    }

    @Test
    public void languageScreenMapsToEnglishHindiGujaratiAndDefaultsToEnglish() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("[en, en, hi, gu]",
                Arrays.toString(saved(screen, spinner -> new MainLanguageClickListener(screen, spinner))));
    }
}
