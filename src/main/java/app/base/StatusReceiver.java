/*
 * Accepts broadcasts and ignores them; the class also holds the constant IDLE_STATE, equal to 0.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StatusReceiver extends BroadcastReceiver {
    public static final int IDLE_STATE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
