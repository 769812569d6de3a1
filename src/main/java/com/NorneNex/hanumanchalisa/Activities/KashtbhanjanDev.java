package com.NorneNex.hanumanchalisa.Activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.NorneNex.hanumanchalisa.R;

import app.base.BaseActivity;
import app.base.ProgressUtils;
import app.listeners.KashtbhanjanCompletionListener;
import app.support.screen.ScreenSetup;

import java.io.IOException;

/**
 * Screen that plays one bundled track with a 0..100 seek bar, 5-second skip buttons and a repeat
 * toggle. The options menu plays three short sounds. The player and views are public fields, and
 * the completion listener is handed this activity.
 */
public class KashtbhanjanDev extends BaseActivity implements MediaPlayer.OnPreparedListener,SeekBar.OnSeekBarChangeListener {
    public MediaPlayer omPlayer, bellPlayer, sankhPlayer;
    public ImageButton playButton;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // remove message Handler from updating progress bar
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Any pending update is dropped before the seek, so startProgressUpdates below leaves only
        // one update loop pending.
        handler.removeCallbacks(progressUpdater);
        int totalDuration = songPlayer.getDuration();
        // The bar runs 0..100 (see setMax in onCreate), so its progress is scaled against the
        // track length into the millisecond position seekTo expects.
        int currentPosition = timeFormatter.scaledDuration(seekBar.getProgress(), totalDuration);

        // forward or backward to certain seconds
        songPlayer.seekTo(currentPosition);

        // update timer progress again
        startProgressUpdates();
    }

    /**
     * Created on the main thread during construction, so posted runnables run there and may touch
     * the views.
     */
    public final Handler handler = new Handler();

    /**
     * Update timer on seekbar
     * */
    public final void startProgressUpdates() {
        // Each call adds one more self-reposting run. Callers that may already have a loop pending
        // should remove progressUpdater first, as onStopTrackingTouch does.
        handler.postDelayed(progressUpdater, 100);

    }

    /**
     * Updates the duration labels and the seek bar every 100 ms
     * */
    public Runnable progressUpdater = new Runnable() {

        // Reposts itself every 100 ms whether or not the track is playing. Only
        // onStartTrackingTouch, onStopTrackingTouch and onDestroy remove it.
        public void run() {
            long totalDuration = songPlayer.getDuration();
            long currentDuration = songPlayer.getCurrentPosition();

            // Displaying Total Duration time
            totalDurationLabel.setText(timeFormatter.formatTime(totalDuration));
            // Displaying time completed playing
            currentDurationLabel.setText(timeFormatter.formatTime(currentDuration));

            // Updating progress bar
            int progress = timeFormatter.percentage(currentDuration, totalDuration);
            // The value is a percentage of the track, which matches the bar's maximum of 100.
            seekBar.setProgress(progress);

            // Running this again after 100 milliseconds
            handler.postDelayed(this, 100);
        }
    };

    @Override
    public void onBackPressed() {
        // A stopped MediaPlayer must be prepared again before it can start. prepare() here blocks
        // and may throw IOException.
        songPlayer.stop();
        seekBar.invalidate();
        try {
            songPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        seekBar.setProgress(0);
        finish();
    }

    /**
     * Leaving the screen ends the progress updates and frees the track and sound players.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressUpdater);
        songPlayer.release();
        omPlayer.release();
        bellPlayer.release();
        sankhPlayer.release();
        super.onDestroy();
    }

    public MediaPlayer songPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kashtbhanjan_dev);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each sound is created once and reused by the menu. start() on a finished player plays it
        // again from the beginning.
        omPlayer = MediaPlayer.create(this, R.raw.omchant);
        bellPlayer = MediaPlayer.create(this, R.raw.bell);
        sankhPlayer = MediaPlayer.create(this, R.raw.sankh);

        tabIndex = 4;
        tabTitle = getResources().getString(R.string.KashtbhanjanDev);
        ScreenSetup.prepare(this);
        ScreenSetup.apply(this);
        adapter = new FragmentAdapter(getSupportFragmentManager());
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        ViewPager viewPager = (ViewPager) findViewById(R.id.mViewPager);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        playButton = (ImageButton) findViewById(R.id.play);
        ImageButton ff = (ImageButton) findViewById(R.id.forward);
        ImageButton rew = (ImageButton) findViewById(R.id.backward);
        seekBar = (SeekBar) findViewById(R.id.seekBar);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        currentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
        // Total Duration label
        totalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);
        // repeat song
        repeatButton = (ImageButton) findViewById(R.id.BtnRepaeat);

        songPlayer = new MediaPlayer();
        timeFormatter = new ProgressUtils();
        songPlayer.release();
        // Load the song
        songPlayer = MediaPlayer.create(this, R.raw.kashtbhanjandev);
        // MediaPlayer.create returns a player that is already prepared, so it can start as soon as
        // the play button is pressed.
        try {
            // set the progress to 0
            seekBar.setProgress(0);
            // set maximum progress to 100
            seekBar.setMax(100);

            // Started before playback, so the labels show the total length and a zero position at
            // once.
            startProgressUpdates();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        seekBar.setOnSeekBarChangeListener(this); // Important

        //  enables the play button once the player is prepared
        songPlayer.setOnPreparedListener(this);
        //  handles the end of playback
        songPlayer.setOnCompletionListener(new KashtbhanjanCompletionListener(this));
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playing song
                if (!songPlayer.isPlaying()) {
                    // if song is loaded and not playing, begin playing
                    songPlayer.start();
                    startProgressUpdates();
                    playButton
                            .setImageResource(R.drawable.ic_ply);
                } else {
                    songPlayer.pause();

                    playButton
                            .setImageResource(R.drawable.ic_pause);

                }
            }
        });


        // Forward button click event
        // Makes the song move forward by 5 seconds on single click
        ff.setOnClickListener(new View.OnClickListener() {
            // The jump is clamped to the end. For example, at 118000 ms in a 120000 ms track, it
            // seeks to 120000.
            @Override
            public void onClick(View v) {
                // get the current position
                int currentPosition = songPlayer.getCurrentPosition();

                // Check if your value is less the duration of the song
                if (currentPosition + 5000 <= songPlayer.getDuration()) {
                    // if it less it, make the song move forward by 5 seconds
                    songPlayer.seekTo(currentPosition + 5000);
                } else {
                    // if it is not, make the song move to the end of the song
                    songPlayer.seekTo(songPlayer.getDuration());

                }

            }
        });
        // rewind button click event
        // makes the song to move backward by 5 seconds on single click
        rew.setOnClickListener(new View.OnClickListener() {
            // The jump is clamped at zero. For example, at 3000 ms it seeks to 0 instead of -2000.
            @Override
            public void onClick(View v) {
                // get current position

                int currentPosition = songPlayer.getCurrentPosition();
                // check if current position minus 5 seconds is greater than 0

                if (currentPosition - 5000 >= 0) {
                    songPlayer.seekTo(currentPosition - 5000);
                } else {
                    // if not there; is no way to go less than 0 seconds
                    songPlayer.seekTo(0);
                }
            }
        });


        // button click event to enable repeat or disable repeat
        // on single click on the the button it repeats the song
        // on second click it disables the repeat
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check for already enabled or disabled
                if (repeatEnabled) {
                    // make repeat to false
                    repeatEnabled = false;
                    // This class only ever clears the looping flag. Turning repeat on changes
                    // nothing but repeatEnabled, which is public for code holding this activity.
                    songPlayer.setLooping(false);
                    Toast.makeText(getApplicationContext(), "Repeat is OFF", Toast.LENGTH_SHORT).show();

                } else {
                    // make repeat to true
                    repeatEnabled = true;
                    Toast.makeText(getApplicationContext(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    // slider bar to set the progress of the song as it plays
    public SeekBar seekBar;
    public TextView currentDurationLabel, totalDurationLabel;
    public ImageButton repeatButton;

    public ProgressUtils timeFormatter;
    // repeat the song if set to true
    public boolean repeatEnabled = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_om:
                omPlayer.start();
                return true;
            case R.id.action_bell:
                bellPlayer.start();
                return true;
            case R.id.action_sankh:
                sankhPlayer.start();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Not called for the preparation inside MediaPlayer.create, because this listener is
     * registered afterwards. It fires after the prepare() in onBackPressed.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        playButton.setEnabled(true);
    }
}
