/*
 * Plays the Hanuman Ashtak track on a tabbed screen with play/pause, 5-second skips, a repeat
 * toggle and a seek bar, and starts three short sound effects from the options menu. onCreate
 * builds the views, creates the four players and registers the listeners. A Handler-posted
 * Runnable then refreshes the time labels and the seek bar every 100 ms until its callbacks are
 * removed. The seek bar uses a 0–100 scale: the updater writes to it, and when the user releases
 * the thumb the progress is turned back into a position for seekTo. The players and views are
 * fields shared by all the handlers, and onDestroy releases the players together.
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
import app.listeners.HanumanAshtakCompletionListener;
import app.support.screen.ScreenSetup;
import app.locale.LocaleHelper;

import java.io.IOException;

/**
 * The activity is its own prepared and seek-bar listener, so onPrepared and the touch-tracking
 * callbacks below all act on this instance's fields.
 */
public class HanumanAshtak extends BaseActivity implements OnPreparedListener, SeekBar.OnSeekBarChangeListener {

    public TabLayout tabLayout;
    public ImageButton playButton;
    public SeekBar seekBar;
    public TextView totalDurationLabel, currentDurationLabel;
    public ImageButton repeatButton;

    /**
     * mediaPlayer holds the main track; the other three hold the short effects that the options
     * menu starts.
     */
    public MediaPlayer mediaPlayer,omPlayer,bellPlayer,sankhPlayer;
    public ProgressUtils timeUtils;

    /**
     * This handler carries the repeating progressUpdater posts, and removeCallbacks on it is the
     * only way the loop stops.
     */
    public final Handler progressHandler = new Handler();
    /**
     * isRepeating is a public field, so the completion listener, which is built with this
     * activity, can reach it.
     */
    public boolean isRepeating = false;

    @Override
    public void onBackPressed() {
        // Stopping and then calling prepare leaves the player prepared again, and the seek bar is
        // reset before finish. If prepare throws an IOException, it is only printed, and finish
        // still runs.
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
        // The updater is removed before the players are released, so no queued run calls
        // getDuration on a released player.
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
        setContentView(R.layout.activity_hanuman_ashtak);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow goes through onBackPressed, so it and the back key share the same
        // stop-and-reset path.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });


        omPlayer = MediaPlayer.create(this, R.raw.omchant);
        bellPlayer = MediaPlayer.create(this, R.raw.bell);
        sankhPlayer = MediaPlayer.create(this, R.raw.sankh);

        tabIndex = 2;
        tabTitle = getResources().getString(R.string.HanumanAshtak);

        ScreenSetup.prepare(this);
        ScreenSetup.apply(this);
        adapter = new FragmentAdapter(getSupportFragmentManager());
        tabLayout = (TabLayout)findViewById(R.id.tabs);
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
        // The player that new MediaPlayer() created is released and replaced by one made from the
        // raw resource. MediaPlayer.create returns it already prepared.
        mediaPlayer = MediaPlayer.create(this, R.raw.hanumanashtak);
        try {
            seekBar.setProgress(0);
            // The seek bar gets a maximum of 100, so the updater's percentage and the user's thumb
            // position share one 0–100 scale.
            seekBar.setMax(100);
            // The progress loop starts here, before playback, so the labels show the track's
            // length and 0 from the first tick.
            startProgressUpdates();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }



        seekBar.setOnSeekBarChangeListener(this);

        mediaPlayer.setOnPreparedListener(this);
        // The completion listener gets this activity, so it can reach the public fields above.
        mediaPlayer.setOnCompletionListener(new HanumanAshtakCompletionListener(this));
        playButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each start posts progressUpdater again. The pause branch leaves the loop
                // running, and the labels keep showing the paused position.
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
                int seekForwardTime = 5000;
                // The jump is clamped to the track's end. For example, at 58000 ms of a 60000 ms
                // track, 63000 is past the end, so the player seeks to 60000.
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
                int seekBackwardTime = 5000;
                // The backward jump is clamped at zero. At 3000 ms, 3000 − 5000 is negative, so
                // the player seeks to 0.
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

                // Turning repeat off clears the flag and also turns off looping on mediaPlayer.
                // Turning it on only sets the flag and shows the toast.
                if(isRepeating)
                {
                    // turn off the repetition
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

    public final void startProgressUpdates() {
        // The first run comes 100 ms after this call, and after that the runnable posts itself
        // again.
        progressHandler.postDelayed(progressUpdater, 100);
    }

    public Runnable progressUpdater = new Runnable() {
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();

            String totalDurationString = timeUtils.formatTime(totalDuration);
            String currentDurationString = timeUtils.formatTime(currentDuration);

            totalDurationLabel.setText(totalDurationString);
            currentDurationLabel.setText(currentDurationString);

            // timeUtils.percentage gives the value written to the seek bar, whose maximum is 100.
            int progressPercentage = (timeUtils.percentage(currentDuration, totalDuration));
            seekBar.setProgress(progressPercentage);

            // Reposting itself keeps the loop going. Only removeCallbacks, in the touch handlers
            // and in onDestroy, ends it.
            progressHandler.postDelayed(this, 100);
        }
    };

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The play button is enabled once this player reports that it is prepared.
        playButton.setEnabled(true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Updates are paused while the thumb is dragged, so the updater does not keep moving it
        // back under the user's finger.
        progressHandler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Removing pending posts before startProgressUpdates leaves a single update chain after
        // the seek.
        progressHandler.removeCallbacks(progressUpdater);
        int totalDuration = mediaPlayer.getDuration();
        // The 0–100 progress and the track length go to scaledDuration, and the result is passed
        // to seekTo, which takes milliseconds.
        int currentPosition = timeUtils.scaledDuration(seekBar.getProgress(), totalDuration);
        mediaPlayer.seekTo(currentPosition);
        startProgressUpdates();
    }

    /**
     * The base context is wrapped by LocaleHelper before any resources are loaded, so strings and
     * layouts come through the wrapped context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Each effect player was created in onCreate, so it can be started directly. Returning
            // true marks the menu item as handled.
            case R.id.action_om:
                omPlayer.start();//no need to call prepare(); music already created in OnCreate state
                return true;

            case R.id.action_bell:
                bellPlayer.start();
                return true;

            case R.id.action_sankh:
                sankhPlayer.start();
                return true;

            default:
                // Other items, such as the home arrow, fall through to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }




}
