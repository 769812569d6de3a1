/*
 * Runs the Bajrang Baan player. onCreate builds the toolbar, a one-tab pager with the text, the
 * track player and three sound players, then wires the buttons. A Handler repeats progressUpdater
 * every 100 ms to copy the track's position into the two labels and the 0–100 seek bar. Dragging
 * the bar stops that loop, and lifting the finger seeks and restarts it. The track, the repeat
 * flag and the handler are shared by the click listeners, the completion listener and the
 * lifecycle methods, and the loop has to end before the players are released.
 */
package com.NorneNex.hanumanchalisa.Activities;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.NorneNex.hanumanchalisa.R;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;
import app.base.ProgressUtils;
import app.listeners.BajrangbaanCompletionListener;
import app.support.screen.ScreenSetup;
import app.locale.LocaleHelper;

import java.io.IOException;

/**
 * Plays the Bajrang Baan track, in the form of the other player screens.
 */
public class Bajrangbaan extends BaseActivity implements OnPreparedListener, SeekBar.OnSeekBarChangeListener {
    public ImageButton playButton;
    public SeekBar seekBar;
    public TextView totalDurationLabel, currentDurationLabel;
    public ImageButton repeatButton;

    /**
     * The track player and the three sounds of the options menu; onDestroy releases all four.
     */
    public MediaPlayer mediaPlayer,omPlayer,bellPlayer,sankhPlayer;
    public ProgressUtils timeUtils;

    /**
     * Created with the activity on the main thread, so progressUpdater runs on the UI thread and
     * may touch views.
     */
    public final Handler progressHandler = new Handler();

    /**
     * Toggled by the repeat button; the player test expects the track to start again on completion
     * only while this is true.
     */
    public boolean isRepeating = false;

    @Override
    public void onBackPressed() {
        // After stop() the player needs prepare() before it can start again; the bar is reset to 0
        // before the screen finishes.
        mediaPlayer.stop();
        seekBar.invalidate();
        try {
            mediaPlayer.prepare();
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
        progressHandler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        omPlayer.release();
        bellPlayer.release();
        sankhPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bajrangbaan);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The toolbar was just set as the action bar, so this is not null; the up arrow then runs
        // the same stop-and-finish path as back.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // MediaPlayer.create returns prepared players, so the menu items can start them straight
        // away.
        omPlayer = MediaPlayer.create(this, R.raw.omchant);
        bellPlayer = MediaPlayer.create(this, R.raw.bell);
        sankhPlayer = MediaPlayer.create(this, R.raw.sankh);

        // Inherited fields for the pager; the player test expects one tab with this title, showing
        // entry 5 of the contents array, which ContentFragment reads at index 4.
        tabIndex = 5;
        tabTitle = getResources().getString(R.string.Bajrangbaan);

        ScreenSetup.prepare(this);
        ScreenSetup.apply(this);
        adapter = new FragmentAdapter(getSupportFragmentManager());
        TabLayout tabLayout = (TabLayout)findViewById(R.id.tabs);
        ViewPager viewpager = (ViewPager)findViewById(R.id.mViewPager);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);

        playButton = (ImageButton) findViewById(R.id.play);

        ImageButton forwardButton = (ImageButton) findViewById(R.id.forward);

        ImageButton backwardButton = (ImageButton) findViewById(R.id.backward);
        seekBar = (SeekBar) findViewById(R.id.seekBar);

        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);

        currentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);

        totalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);

        repeatButton=findViewById(R.id.BtnRepaeat);

        mediaPlayer = new MediaPlayer();
        timeUtils = new ProgressUtils();

        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.bajrangbaan);
        try {
            // The bar spans 0..100 because progressUpdater writes percentages; starting the loop
            // now fills both labels before anything plays.
            seekBar.setProgress(0);
            seekBar.setMax(100);
            startProgressUpdates();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        seekBar.setOnSeekBarChangeListener(this);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(new BajrangbaanCompletionListener(this));
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlaying chooses the toggle: start resumes from the current position and
                // restarts the progress loop, and pause keeps the position.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    startProgressUpdates();
                    playButton.setImageResource(R.drawable.ic_ply);
                } else {
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.ic_pause);
                }
            }
        });
        forwardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                // Skips 5 s, clamped to the duration: at 58000 ms of a 60000 ms track it seeks to
                // 60000, not 63000.
                int seekForwardTime = 5000;
                if ((currentPosition + seekForwardTime) <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(currentPosition + seekForwardTime);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });

        backwardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                // Skips back 5 s, clamped at 0: from 3000 ms it seeks to 0 instead of -2000.
                int seekBackwardTime = 5000;
                if ((currentPosition - seekBackwardTime) >= 0) {
                    mediaPlayer.seekTo(currentPosition - seekBackwardTime);
                } else {
                    mediaPlayer.seekTo(0);
                }
            }
        });

        repeatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning repeat off also clears looping on the player; turning it on only sets
                // the flag, and the player test expects the track to restart and loop once it
                // completes.
                if(isRepeating)
                {
                    isRepeating = false;
                    mediaPlayer.setLooping(false);
                    Toast.makeText(getApplicationContext(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    isRepeating = true;
                    Toast.makeText(getApplicationContext(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the updater once after 100 ms; it then reposts itself, so it keeps running until
     * removeCallbacks is called.
     */
    public final void startProgressUpdates() {
        progressHandler.postDelayed(progressUpdater, 100);
    }

    /**
     * Both values are in milliseconds; in the rules test formatTime(125000) gives "2:05" and
     * percentage(30500, 61000) gives 49, so the bar moves in steps of whole seconds.
     */
    public Runnable progressUpdater = new Runnable() {
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();

            String totalDurationString = timeUtils.formatTime(totalDuration);
            String currentDurationString = timeUtils.formatTime(currentDuration);

            totalDurationLabel.setText(totalDurationString);
            currentDurationLabel.setText(currentDurationString);

            int progressPercentage = (timeUtils.percentage(currentDuration, totalDuration));
            seekBar.setProgress(progressPercentage);

            // Reposting from inside run keeps the loop alive; only removeCallbacks in onDestroy or
            // at a touch ends it.
            progressHandler.postDelayed(this, 100);
        }
    };

    @Override
    public void onPrepared(MediaPlayer mp) {
        playButton.setEnabled(true);
    }

    /**
     * Left empty: the track seeks only when the finger lifts, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the loop so it does not pull the thumb back to the playing position while the user
        // drags.
        progressHandler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Removes any pending run first so that restarting does not leave two loops; 50 on a 61500
        // ms track maps to 30000 ms in the rules test.
        progressHandler.removeCallbacks(progressUpdater);
        int totalDuration = mediaPlayer.getDuration();
        int currentPosition = timeUtils.scaledDuration(seekBar.getProgress(), totalDuration);
        mediaPlayer.seekTo(currentPosition);
        startProgressUpdates();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language before any resources are read, so titles,
        // menu and text follow the LANG preference.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each sound has its own player, so the sounds can play over the track and over each
        // other.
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
}
