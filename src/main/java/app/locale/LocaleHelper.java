package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Gives contexts in the language the user chose, saved under "LANG" in the default preferences.
 */
public class LocaleHelper {

    /**
     * The context in the saved language, or the context itself when none is saved.
     */
    public static Context wrap(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("LANG", null);
        return language == null ? context : updateLocale(context, language);
    }

    public static Context updateLocale(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
