/*
 * When playback ends, resets the KashtbhanjanDev play button image and seek bar, then restarts
 * songPlayer looping if the activity's repeatEnabled flag is set.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.NorneNex.hanumanchalisa.Activities.KashtbhanjanDev;
import com.NorneNex.hanumanchalisa.R;

public final class KashtbhanjanCompletionListener implements MediaPlayer.OnCompletionListener{
    public final KashtbhanjanDev activity;
    public KashtbhanjanCompletionListener (KashtbhanjanDev activity){
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {

        activity.playButton.setImageResource(R.drawable.ic_pause);
        activity.seekBar.setProgress(0);

        // The activity's songPlayer field is restarted, not the mediaPlayer argument; once
        // looping, it repeats without reporting completion.
        if(activity.repeatEnabled){
            activity.songPlayer.setLooping(true);
            activity.songPlayer.start();
            activity.playButton.setImageResource(R.drawable.ic_ply);

        }

    }
}
