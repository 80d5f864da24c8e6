/*
 * Operations on a playback control overlay: show, show with auto-dismiss timeout, hide, enable.
 */
package app.player.view2;

public interface PlayerController {
    void show();

    void showWithTimeout(int timeoutAutoDismiss);

    void hide();

    void setEnabled(boolean enabled);
}
