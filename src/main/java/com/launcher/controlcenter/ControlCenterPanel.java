/*
 * A vertical panel with two sliders, one for the system screen brightness setting and one for the
 * music stream volume. Each slider reports changes to a PanelIndexListener that holds this panel
 * and index 0 for brightness or 1 for volume. whenChanged stores a value as the brightness
 * setting, and VolumeSlider talks to the audio service it looks up when it is built.
 */
package com.launcher.controlcenter;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.controlcenter.ui.PanelIndexListener;

public final class ControlCenterPanel extends LinearLayout {
    public final SeekBar brightSlider;
    public final VolumeSlider volSlider;

    public ControlCenterPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        brightSlider = new SeekBar(context);
        // 255 is the top of the range that the SCREEN_BRIGHTNESS setting holds.
        brightSlider.setMax(255);
        brightSlider.setOnSeekBarChangeListener(new PanelIndexListener(this, 0));
        volSlider = new VolumeSlider(context);
        volSlider.setOnSeekBarChangeListener(new PanelIndexListener(this, 1));
        addView(brightSlider);
        addView(volSlider);
    }

    /**
     * The slider argument is ignored, and i is written to the setting unchanged.
     */
    public void whenChanged(SeekBar slider, int i) {
        Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, i);
    }

    public static final class VolumeSlider extends SeekBar {
        private final AudioManager audio;

        VolumeSlider(Context context) {
            super(context);
            audio = context.getSystemService(AudioManager.class);
            // Using the stream's own maximum lets the progress value be used directly as a volume
            // index.
            setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        }

        public void setVolume(int i) {
            // A flag value of 0 sets the volume without showing the system volume UI.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
        }
    }
}
