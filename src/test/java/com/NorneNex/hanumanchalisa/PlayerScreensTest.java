/*
 * Runs the same checks over the five player screens with a parameterized runner. Each row gives
 * the activity, the name of its track-player field, its raw track, the 1-based content index and
 * the tab title. Players are read by reflection, so renaming a field or making it non-public
 * breaks its row. The tests cover play and pause icons, clamped 5 s skips, seeking from the bar,
 * the menu sounds, back, release on destroy, repeat on completion and the single tab.
 */
package com.NorneNex.hanumanchalisa;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.NorneNex.hanumanchalisa.Activities.Bajrangbaan;
import com.NorneNex.hanumanchalisa.Activities.HanumanAshtak;
import com.NorneNex.hanumanchalisa.Activities.Hanumanchalisha;
import com.NorneNex.hanumanchalisa.Activities.KashtbhanjanDev;
import com.NorneNex.hanumanchalisa.Activities.hanumanArti;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The five player screens, each through the same checks. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PlayerScreensTest {

    /**
     * {0} labels each run with its activity class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {Hanumanchalisha.class, "mediaPlayer", R.raw.hanumanchalisa, 3, R.string.chalisha},
                {HanumanAshtak.class, "mediaPlayer", R.raw.hanumanashtak, 2, R.string.HanumanAshtak},
                {KashtbhanjanDev.class, "songPlayer", R.raw.kashtbhanjandev, 4, R.string.KashtbhanjanDev},
                {hanumanArti.class, "mediaPlayer", R.raw.aarti, 1, R.string.AArti},
                {Bajrangbaan.class, "mediaPlayer", R.raw.bajrangbaan, 5, R.string.Bajrangbaan},
        });
    }

    final Class<? extends BaseActivity> type;
    final String playerField;
    final int track;
    final int content;
    final int title;
    ActivityController<? extends BaseActivity> controller;
    BaseActivity screen;
    MediaPlayer player;
    ImageButton play;

    public PlayerScreensTest(Class<? extends BaseActivity> type, String playerField, int track, int content, int title) {
        this.type = type;
        this.playerField = playerField;
        this.track = track;
        this.content = content;
        this.title = title;
    }

    @Before
    public void open() throws Exception {
        Screens.knowSounds();
        controller = Robolectric.buildActivity(type).setup();
        screen = controller.get();
        player = player(playerField);
        play = screen.findViewById(R.id.play);
    }

    MediaPlayer player(String field) throws Exception {
        // Class.getField finds only public fields, inherited ones included.
        return (MediaPlayer) type.getField(field).get(screen);
    }

    int icon() {
        // Identifies the button's current icon by the resource it was created from.
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsPausesSkipsSeeksAndGoesBack() throws Exception {
        // The data source must be the row's own raw track.
        assertEquals(DataSource.toDataSource("android.resource://" + screen.getPackageName() + "/" + track),
                shadowOf(player).getDataSource());
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_ply, icon());
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon());

        View forward = screen.findViewById(R.id.forward);
        View backward = screen.findViewById(R.id.backward);
        forward.performClick();
        Screens.idle(0);
        // A forward tap from 0 must land on 5000, from TRACK_MS - 2000 it must stop at TRACK_MS,
        // and a backward tap from 3000 must stop at 0.
        assertEquals(5000, player.getCurrentPosition());
        player.seekTo(Screens.TRACK_MS - 2000);
        Screens.idle(0);
        forward.performClick();
        Screens.idle(0);
        assertEquals(Screens.TRACK_MS, player.getCurrentPosition());
        player.seekTo(3000);
        Screens.idle(0);
        backward.performClick();
        Screens.idle(0);
        assertEquals(0, player.getCurrentPosition());

        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        // setProgress alone does not seek, so the test calls the stop-tracking step as a lifted
        // finger would; 50 must land on half the track.
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        Screens.idle(0);
        assertEquals(Screens.TRACK_MS / 2, player.getCurrentPosition());

        int[] sounds = {R.id.action_om, R.id.action_bell, R.id.action_sankh};
        String[] players = {"omPlayer", "bellPlayer", "sankhPlayer"};
        for (int i = 0; i < sounds.length; i++) {
            shadowOf(screen).clickMenuItem(sounds[i]);
            assertTrue(player(players[i]).isPlaying());
        }

        // Playing again first makes sure back is tested on a running track.
        play.performClick();
        screen.onBackPressed();
        assertFalse(player.isPlaying());
        assertTrue(screen.isFinishing());

        // After destroy the label is blanked and the looper is run for a second; a progress loop
        // still posted would write the time back.
        controller.pause().stop().destroy();
        TextView position = screen.findViewById(R.id.songCurrentDurationLabel);
        position.setText("");
        Screens.idle(1000);
        assertEquals("", position.getText().toString());
        // END is the state a player enters after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        for (String sound : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(sound)).getState());
        }
    }

    @Test
    public void trackRestartsOnCompletionOnlyWithRepeatOn() {
        play.performClick();
        // Idling past the track's length lets it complete; with repeat off it must stay stopped
        // and show the pause icon.
        Screens.idle(Screens.TRACK_MS + 100);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon());

        // With repeat on, completion must leave the track playing and looping, with the play icon.
        screen.findViewById(R.id.BtnRepaeat).performClick();
        play.performClick();
        Screens.idle(Screens.TRACK_MS + 100);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(R.drawable.ic_ply, icon());
    }

    @Test
    public void tabShowsItsTitleAndText() {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Each screen has one tab; content - 1 turns the 1-based index into the array position, as
        // ContentFragment does.
        assertEquals(1, tabs.getTabCount());
        assertEquals(screen.getString(title), tabs.getTabAt(0).getText().toString());
        TextView text = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.content_text);
        assertEquals(screen.getResources().getStringArray(R.array.contents)[content - 1], text.getText().toString());
    }
}
