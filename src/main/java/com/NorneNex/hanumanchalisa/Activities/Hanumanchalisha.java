/*
 * Plays the Hanuman Chalisa track on a tabbed screen with play/pause, 5-second skips, a repeat
 * toggle, a seek bar and three menu-started sound effects. onCreate wires the toolbar, tabs,
 * buttons and players. A Runnable reposted on a Handler every 100 ms then keeps the time labels
 * and the 0–100 seek bar in step with mediaPlayer. Dragging the seek bar pauses that loop, and
 * releasing the thumb maps the progress back to a playback position and restarts it. All the
 * handlers share the player and view fields, and onDestroy stops the loop before it releases the
 * four players.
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
import app.listeners.HanumanchalisaCompletionListener;
import app.support.screen.ScreenSetup;
import app.locale.LocaleHelper;

import java.io.IOException;

/**
 * Acting as its own OnPreparedListener and OnSeekBarChangeListener lets the callbacks below read
 * the same player and view fields.
 */
public class Hanumanchalisha extends BaseActivity implements OnPreparedListener, SeekBar.OnSeekBarChangeListener {

    public ImageButton playButton;
    public SeekBar seekBar;
    public TextView totalDurationLabel, currentDurationLabel;
    public ImageButton repeatButton;

    /**
     * The main track lives in mediaPlayer. omPlayer, bellPlayer and sankhPlayer play the effects
     * chosen from the options menu.
     */
    public MediaPlayer mediaPlayer,omPlayer,bellPlayer,sankhPlayer;
    public ProgressUtils timeUtils;

    /**
     * Posts of progressUpdater queue on this handler, and removeCallbacks on it is what halts the
     * loop.
     */
    public final Handler progressHandler = new Handler();

    /**
     * Being public, this flag is reachable from the completion listener that is built with this
     * activity.
     */
    public boolean isRepeating = false;

    @Override
    public void onBackPressed() {
        // After stop, prepare is called so the player is usable again, and the seek bar goes back
        // to 0 before finish. An IOException from prepare is printed, and finish is still called.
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
        // Removing the updater first keeps a queued run from touching a released player.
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
        setContentView(R.layout.activity_hanumanchalisha);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // Routing the navigation click to onBackPressed gives the up arrow the same stop, reset
        // and finish steps as the back key.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        omPlayer = MediaPlayer.create(this, R.raw.omchant);
        bellPlayer = MediaPlayer.create(this, R.raw.bell);
        sankhPlayer = MediaPlayer.create(this, R.raw.sankh);

        tabIndex = 3;
        tabTitle = getResources().getString(R.string.chalisha);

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
        // The blank player from new MediaPlayer() is released, and MediaPlayer.create makes the
        // track player, which comes back already prepared.
        mediaPlayer = MediaPlayer.create(this, R.raw.hanumanchalisa);
        try {
            seekBar.setProgress(0);
            // A maximum of 100 puts the updater's percentage and the dragged thumb on the same
            // scale.
            seekBar.setMax(100);
            // The loop is started before playback so the total length appears in the label right
            // away.
            startProgressUpdates();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }



        seekBar.setOnSeekBarChangeListener(this);

        mediaPlayer.setOnPreparedListener(this);
        // The completion listener receives this activity, which gives it access to the public
        // fields.
        mediaPlayer.setOnCompletionListener(new HanumanchalisaCompletionListener(this));
        playButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starting playback also posts progressUpdater. Pausing leaves the loop running,
                // so the labels keep showing the paused position.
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
                // The forward jump is capped at the duration. At 58000 ms of 60000, 63000 would
                // overshoot, so seekTo(60000) is used.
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
                // The backward jump is floored at 0. At 3000 ms the difference is −2000, so
                // seekTo(0) is used.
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

                // When repeat is switched off, looping on mediaPlayer is also turned off. When it
                // is switched on, only the flag changes.
                if(isRepeating)
                {
                    // turn off the repetition
                    isRepeating = false;
                    mediaPlayer.setLooping(false);
                    Toast.makeText(getApplicationContext(), "Repeat is OFF", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // turn on the repetition
                    isRepeating = true;
                    Toast.makeText(getApplicationContext(), "Repeat is ON", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void startProgressUpdates() {
        // The first update is delayed 100 ms, and from then on the runnable schedules itself.
        progressHandler.postDelayed(progressUpdater, 100);
    }

    public Runnable progressUpdater = new Runnable() {
        public void run() {
            // getDuration and getCurrentPosition return int milliseconds, widened here to long for
            // the ProgressUtils calls.
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();

            // Updating Time Labels
            String totalDurationString = timeUtils.formatTime(totalDuration);
            String currentDurationString = timeUtils.formatTime(currentDuration);

            // Set Time Labels
            totalDurationLabel.setText(totalDurationString);
            currentDurationLabel.setText(currentDurationString);

            // Set Progress on SeekBar
            int progressPercentage = (timeUtils.percentage(currentDuration, totalDuration));
            // The bar's maximum is 100, so this value is read on that scale.
            seekBar.setProgress(progressPercentage);

            // This self-repost runs until removeCallbacks is called in a touch handler or in
            // onDestroy.
            progressHandler.postDelayed(this, 100);
        }
    };

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Once the player reports that it is prepared, the play button is enabled.
        playButton.setEnabled(true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping updates during a drag keeps the updater from overwriting the thumb the user is
        // moving.
        progressHandler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Clearing pending posts before restarting leaves exactly one update chain after the seek.
        progressHandler.removeCallbacks(progressUpdater);
        int totalDuration = mediaPlayer.getDuration();
        // scaledDuration maps the 0–100 progress against the track length, and seekTo takes the
        // result as a millisecond position.
        int currentPosition = timeUtils.scaledDuration(seekBar.getProgress(), totalDuration);
        mediaPlayer.seekTo(currentPosition);
        startProgressUpdates();
    }

    /**
     * Wrapping the base context with LocaleHelper here, before onCreate, makes every resource
     * lookup in this activity go through the wrapped context.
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

            case R.id.action_om:
                // Starting a player created in onCreate plays the effect at once. Returning true
                // consumes the menu event.
                omPlayer.start();//no need to call prepare(); music already created in OnCreate state
                return true;

            case R.id.action_bell:
                bellPlayer.start();
                return true;

            case R.id.action_sankh:
                sankhPlayer.start();
                return true;

            default:
                // Items not handled here, such as the home arrow, go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }


}
