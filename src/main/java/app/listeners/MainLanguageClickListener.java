/*
 * Handles a click on the main activity's language dialog: the spinner's selection is mapped to a
 * language code, stored under "LANG" in the default shared preferences and then handed to
 * MainActivity.setLanguage.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import com.NorneNex.hanumanchalisa.Activities.MainActivity;

/**
 * This class represents the click listener for language alert dialog on
 * main activity.
 */
public class MainLanguageClickListener implements DialogInterface.OnClickListener {

    public final Spinner spinner;
    public final MainActivity activity;

    public MainLanguageClickListener(MainActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String key;
        SharedPreferences.Editor editor;
        // Position 1 maps to "hi", 2 to "gu", and every other position, including 0 and no
        // selection (-1), to "en"; the clicked button index which plays no part.
        switch (spinner.getSelectedItemPosition()) {
            case 1:
                key = "hi";
                editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                break;
            case 2:
                editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                key = "gu";
                break;
            default:
                key = "en";
                editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                break;
        }
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new value
        // at once, before setLanguage runs.
        editor.putString("LANG", key).apply();
        MainActivity.setLanguage(activity, key);
    }
}
