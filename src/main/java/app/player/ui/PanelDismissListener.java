/*
 * When the popup window closes, by whatever route, this calls release on the panel it was made
 * for.
 */
package app.player.ui;

import android.widget.PopupWindow;

public final class PanelDismissListener implements PopupWindow.OnDismissListener {
    private final ActionHost panel;

    public PanelDismissListener(ActionHost panel) {
        this.panel = panel;
    }

    @Override
    public final void onDismiss() {
        panel.release();
    }
}
