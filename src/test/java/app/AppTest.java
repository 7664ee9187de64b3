/*
 * Robolectric tests for the progress dialog, the control panel sliders, the overlay permission
 * prompt and the playback looper. Each test builds its subject on Robolectric's shadowed framework
 * and checks the state that results in settings, audio, intents or the player.
 */
package app;

import static android.os.Looper.getMainLooper;
import static android.provider.Settings.System.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.media.*;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import app.playback.PlaybackLooper;
import app.ui.dialog.LayoutProgressDialog;
import com.launcher.controlcenter.ControlCenterPanel;
import com.launcher.sidebar.EyeProtectionActivity;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import player.PlayerWrapper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void progressDialogShowsDefaultLayout() {
        Dialog dialog = new LayoutProgressDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        assertTrue(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        // -2 is WRAP_CONTENT, so the dialog window is expected to size itself to its content.
        assertEquals(-2, dialog.getWindow().getAttributes().width);
    }

    @Test
    public void slidersSetBrightnessAndVolume() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ControlCenterPanel panel = new ControlCenterPanel(activity);
        // The progress is set from code, not by touch, so the change must still reach the
        // brightness setting and the audio service.
        panel.brightSlider.setProgress(120);
        panel.volSlider.setProgress(3);
        // The default of 0 only comes back if the brightness setting was never written.
        assertEquals(120, getInt(activity.getContentResolver(), SCREEN_BRIGHTNESS, 0));
        assertEquals(3, activity.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void overlayDialogOpensSettings() {
        EyeProtectionActivity activity = Robolectric.setupActivity(EyeProtectionActivity.class);
        // setupActivity runs onResume, so the permission dialog is expected to be showing already.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(android.R.id.button1).performClick();
        // Idling the main looper runs the posted work from the click, including starting the
        // settings screen and dismissing the dialog.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", intent.getAction());
        assertEquals("package:com.launcher", intent.getDataString());
        assertTrue(activity.granted[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void looperKeepsPlaybackInRange() throws Exception {
        // The clip gets a duration of 1000 ms and a preparation delay of 0, so prepare finishes at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("a"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("a");
        player.prepare();
        player.start();
        PlaybackLooper looper = new PlaybackLooper(new PlayerWrapper(player));
        looper.setLoopStart(200);
        looper.tick();
        shadowOf(getMainLooper()).idle();
        // With only a start set, one tick leaves the loop end at the full 1000 ms duration and
        // seeks the player to 200.
        assertEquals(1000, looper.getLoopEnd());
        assertEquals(200, player.getCurrentPosition());
        looper.setLoopEnd(300);
        // Starting from 200, playback would pass 300 after about 100 ms, so across 480 ms the
        // looper has to bring the player back while it keeps playing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(480));
        assertTrue(player.getCurrentPosition() <= 300 && player.isPlaying());
    }
}
