/*
 * Subclasses implement only onProgressChanged, the one method of SeekBar.OnSeekBarChangeListener
 * left abstract.
 */
package seekbar;

import android.widget.SeekBar;

/** A seek bar listener that only needs progress changes; the touch callbacks do nothing. */
public abstract class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
