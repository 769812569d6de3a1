/*
 * Handles a click on the mantra list's language dialog: the spinner's selection is mapped to a
 * language code, stored under "LANG" in the default shared preferences and then handed to
 * MantraList.applyLanguage.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import com.NorneNex.hanumanchalisa.Activities.MantraList;

/**
 * This class represents the click listener for language alert dialog on
 * mantra list activity.
 */
public class MantraLanguageClickListener implements DialogInterface.OnClickListener {
    public final Spinner spinner;
    public final MantraList activity;

    public MantraLanguageClickListener(MantraList activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String key;
        SharedPreferences.Editor editor;
        // Position 1 maps to "gu", 2 to "te", and every other position, including 0 and no
        // selection (-1), to "hi"; the clicked button index which plays no part.
        switch (spinner.getSelectedItemPosition()) {
            case 1:
                key = "gu";
                editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                break;
            case 2:
                editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                key = "te";
                break;
            default:
                key = "hi";
                editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
                break;
        }
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new value
        // at once, before applyLanguage runs.
        editor.putString("LANG", key).apply();
        MantraList.applyLanguage(activity, key);
    }
}
