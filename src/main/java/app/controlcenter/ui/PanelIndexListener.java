/*
 * Forwards a slider's index change to a control center panel, choosing what to adjust by a kind
 * code fixed at construction.
 */
package app.controlcenter.ui;

import com.launcher.controlcenter.ControlCenterPanel;
import slider.IndexListener;

public final class PanelIndexListener implements IndexListener {
    public final int kind;
    public final ControlCenterPanel panel;

    public PanelIndexListener(ControlCenterPanel panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final void onIndexChanged(int i) {
        // Kind 0 passes the index to the panel's change handler with the brightness slider; any
        // other kind, not only 1, sets the volume.
        switch (this.kind) {
            case 0:
                {
                    ControlCenterPanel panel = this.panel;
                    panel.whenChanged(panel.brightSlider, i);
                    return;
                }
            default:
                this.panel.volSlider.setVolume(i);
                return;
        }
    }
}
