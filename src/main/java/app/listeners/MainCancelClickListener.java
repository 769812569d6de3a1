package app.listeners;

import android.content.DialogInterface;

import com.NorneNex.hanumanchalisa.Activities.MainActivity;

/**
 * This class represents the click listener for cancel alert dialog on
 * main activity.
 */
public class MainCancelClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity is accepted but not kept, and a click changes nothing here.
     */
    public MainCancelClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing here.
    }
}
