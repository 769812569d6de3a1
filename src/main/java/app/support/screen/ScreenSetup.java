package app.support.screen;

import android.app.Activity;
import android.util.TypedValue;
import android.view.WindowManager;

import com.NorneNex.hanumanchalisa.R;

/**
 * Sets up the status bar of a screen.
 */
public class ScreenSetup {

    /**
     * Lets the window draw the system bar backgrounds, so that their colours can be set.
     */
    public static void prepare(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Colours the status bar with the theme's colorPrimaryDark.
     */
    public static void apply(Activity activity) {
        TypedValue color = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimaryDark, color, true);
        activity.getWindow().setStatusBarColor(color.data);
    }
}
