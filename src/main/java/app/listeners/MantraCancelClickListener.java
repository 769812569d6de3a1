package app.listeners;

import android.content.DialogInterface;

import com.NorneNex.hanumanchalisa.Activities.MantraList;

/**
 * This class represents the click listener for cancel alert dialog on
 * mantra list activity.
 */
public class MantraCancelClickListener implements DialogInterface.OnClickListener {
    /**
     * The activity is accepted but not kept, and a click changes nothing here.
     */
    public MantraCancelClickListener(MantraList activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing here.
    }
}
