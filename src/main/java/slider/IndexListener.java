/*
 * Turns SeekBar callbacks into one method that takes the new progress, whether the change came
 * from touch or from code. Touch start and stop are ignored.
 */
package slider;

import android.widget.SeekBar;

public interface IndexListener extends SeekBar.OnSeekBarChangeListener {
    void onIndexChanged(int i);

    @Override
    default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        onIndexChanged(progress);
    }

    @Override
    default void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    default void onStopTrackingTouch(SeekBar seekBar) {}
}
