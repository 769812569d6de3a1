/*
 * Plays a bundled aarti track with play/pause, 5-second skip, a repeat toggle and a seek bar kept
 * in step with playback, while tabs from BaseActivity's pager show the page content. Menu items
 * play short om, bell and sankh sounds on their own players. onCreate creates every player and
 * wires the listeners. progressRunnable then runs on the handler every 100 ms, copying the track
 * position into the labels and the seek bar. Touching the seek bar pauses those updates; releasing
 * it seeks the track and restarts them. Back stops the track and finishes.
 */
package com.NorneNex.hanumanchalisa.Activities;

import android.content.Context;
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

import com.NorneNex.hanumanchalisa.R;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;
import app.base.ProgressUtils;
import app.listeners.HanumanArtiCompletionListener;
import app.locale.LocaleHelper;
import app.support.screen.ScreenSetup;

import java.io.IOException;

public class hanumanArti extends BaseActivity implements MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener {
    public ViewPager viewPager;
    public ProgressUtils timeUtil;
    public ImageButton playButton, forwardButton, backwardButton, repeatButton;
    public SeekBar seekBar;
    public TextView currentDurationLabel, totalDurationLabel;
    // Media Player
    public MediaPlayer mediaPlayer, omPlayer, bellPlayer, sankhPlayer;
    // Handler to update UI timer, progress bar etc,.
    public Handler handler = new Handler();
    /**
     * Both skips are in milliseconds, and the forward and backward buttons clamp the result to the
     * track's ends.
     */
    public int forwardSkipMillis = 5000; // 5 seconds by default
    public int backwardSkipMillis = 5000; // 5 seconds by default
    /**
     * Starts false, so the first tap on the repeat button turns it on.
     */
    public boolean repeatEnabled = false;


    @Override
    public void onBackPressed() {
        // After stop the player must be prepared again before it could start. A failure from
        // prepare is only printed, and the seek bar is reset to 0 before the activity finishes.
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
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        omPlayer.release();
        bellPlayer.release();
        sankhPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanuman_arti);
// Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
// Toolbar

        // Initialize MediaPlayer instances with sound option media
        omPlayer = MediaPlayer.create(hanumanArti.this, R.raw.omchant);
        bellPlayer = MediaPlayer.create(hanumanArti.this, R.raw.bell);
        sankhPlayer = MediaPlayer.create(hanumanArti.this, R.raw.sankh);

        // These inherited fields are set before adapter is created from
        // getSupportFragmentManager().
        tabIndex = 1;
        tabTitle = getResources().getString(R.string.AArti);
        ScreenSetup.prepare(this);
        ScreenSetup.apply(this);
        adapter = new BaseActivity.FragmentAdapter(getSupportFragmentManager());

// View Pager Initialization and tab
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        viewPager = findViewById(R.id.mViewPager);
        viewPager.setAdapter(adapter);   // assigning adapter
        tabs.setupWithViewPager(viewPager);  // for linking ViewPager with the tab
// View Pager Initialization and tab Ended


        // Player controls
        playButton = findViewById(R.id.play);
        forwardButton = findViewById(R.id.forward);
        backwardButton = findViewById(R.id.backward);
        seekBar = findViewById(R.id.seekBar);
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);
        currentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        totalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        repeatButton=findViewById(R.id.BtnRepaeat);

        // Mediaplayer
        mediaPlayer = new MediaPlayer();
        timeUtil = new ProgressUtils();

        mediaPlayer.release();
        // MediaPlayer.create returns a player that is already prepared, so the first play tap can
        // call start without a separate prepare step.
        mediaPlayer = MediaPlayer.create(hanumanArti.this, R.raw.aarti);
        try {
            seekBar.setProgress(0);
            // With a max of 100, the seek bar works on a 0-100 scale. progressRunnable and
            // onStopTrackingTouch convert between that scale and milliseconds through timeUtil.
            seekBar.setMax(100);
            // Updates begin before playback, so the labels show the track's total duration before
            // the first play tap.
            startProgressUpdates();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {

            e.printStackTrace();
        }
        // Update the seek bar and the time duration
        seekBar.setOnSeekBarChangeListener(this); // It's this because this activity implements the OnSeekBarChangeListener
        // Enable the play button once prepared
        mediaPlayer.setOnPreparedListener(this);
        // Handle playback completion
        mediaPlayer.setOnCompletionListener(new HanumanArtiCompletionListener(this));
// Play Button
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlaying picks the branch. Starting also calls startProgressUpdates, and
                // pausing leaves the updates as they are.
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
// Play Button End

// Forward Button
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: at 58000 ms in a 60000 ms track, 58000 + 5000 = 63000 is past
                // the end, so the player seeks to 60000 instead.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition + forwardSkipMillis <= mediaPlayer.getDuration()) {
                    mediaPlayer.seekTo(currentPosition + forwardSkipMillis);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getDuration());
                }
            }
        });
// Forward Button Ended

// Backward Button
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: at 3000 ms, 3000 - 5000 = -2000 is below zero, so the player
                // seeks to 0.
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition - backwardSkipMillis >= 0) {
                    mediaPlayer.seekTo(currentPosition - backwardSkipMillis);
                } else {
                    mediaPlayer.seekTo(0);
                }
            }

        });
// Backward Button Ended
// RepeatButton Options
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips repeatEnabled and shows a short toast with the new state. Only
                // the off branch also calls setLooping(false) on the player.
                if (repeatEnabled){
                    repeatEnabled=false;
                    mediaPlayer.setLooping(false);
                    Toast.makeText(getApplicationContext(),"Repeat is OFF",Toast.LENGTH_SHORT).show();
                }else{
                    repeatEnabled=true;
                    Toast.makeText(getApplicationContext(),"Repeat is ON",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

// Runable to start progress updates to seekbar
    public Runnable progressRunnable = new Runnable() {
        // Reads the duration and the position in milliseconds and writes both labels and the seek
        // bar. It then posts itself again 100 ms later, so once started it keeps repeating until
        // handler.removeCallbacks removes it.
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();
            // Showing Total Duration
            String totalDurationString = timeUtil.formatTime(totalDuration);
            // Showing the current song duration
            String currentDurationString = timeUtil.formatTime(currentDuration);
            // Set Time to song duration labels
            totalDurationLabel.setText(totalDurationString);
            currentDurationLabel.setText(currentDurationString);
            // Update Progress bar to current duration
            int progress = timeUtil.percentage(currentDuration, totalDuration);
            seekBar.setProgress(progress);
            // Run again after 100ms
            handler.postDelayed(this, 100);
        }
    };

    //Start Progress Updates to SeekBar
    public final void startProgressUpdates() {
        // The first update runs 100 ms after this call, not immediately.
        handler.postDelayed(progressRunnable, 100);  // Update Every 100ms
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context returned by LocaleHelper.wrap becomes this activity's base context, which
        // later resource lookups such as getString go through.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // om, bell and sankh each play on a separate player created in onCreate, so they sound
        // over the aarti without stopping it. Returning true marks the item as handled; any other
        // id goes to the superclass.
        int id = item.getItemId();
// Handle clicks for MenuItems
        if (id == R.id.action_om) {
            omPlayer.start();
        } else if (id == R.id.action_bell) {
            bellPlayer.start();
        } else if (id == R.id.action_sankh) {
            sankhPlayer.start();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Re-enables the play button whenever the main player reports it is prepared.
        playButton.setEnabled(true);
    }

    /**
     * Changes while dragging are ignored; the track only seeks when the touch ends, so it doesn't
     * jump on every step of the drag.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
// remove message Handler from updating progress bar
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Removing first ensures startProgressUpdates below leaves a single update chain. The
        // 0-100 progress is scaled back to milliseconds of the track before seeking.
        handler.removeCallbacks(progressRunnable);
        int totalDuration = mediaPlayer.getDuration();
        int currentPosition = timeUtil.scaledDuration(seekBar.getProgress(), totalDuration);
        mediaPlayer.seekTo(currentPosition);
// update Timer progcahnge event
        startProgressUpdates();
    }
}
