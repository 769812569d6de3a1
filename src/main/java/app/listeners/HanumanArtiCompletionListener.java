/*
 * When playback ends, resets the hanumanArti activity's play button image and seek bar, then
 * restarts its player looping if repeatEnabled is set.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.NorneNex.hanumanchalisa.Activities.hanumanArti;
import com.NorneNex.hanumanchalisa.R;

public final class HanumanArtiCompletionListener implements MediaPlayer.OnCompletionListener{
    public final hanumanArti activity;
    public HanumanArtiCompletionListener (hanumanArti activity){
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {

        activity.playButton.setImageResource(R.drawable.ic_pause);
        activity.seekBar.setProgress(0);

        // Once looping is on, the player repeats on its own and reports no further completion
        // while it stays on.
        if(activity.repeatEnabled){
            activity.mediaPlayer.setLooping(true);
            activity.mediaPlayer.start();
            activity.playButton.setImageResource(R.drawable.ic_ply);

        }

    }
}
