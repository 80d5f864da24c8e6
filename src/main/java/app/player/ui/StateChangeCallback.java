/*
 * Passes every scroll-state change of the attached RecyclerView to ActionHost.scheduleHide on the
 * owner set at construction. The list and the new state value are ignored.
 */
package app.player.ui;

import androidx.recyclerview.widget.RecyclerView;

public class StateChangeCallback extends RecyclerView.OnScrollListener {
    public final ActionHost owner;

    // XORs each character with a key that repeats every four characters.
    private static String decodeStateTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // Only the low 16 bits of each constant affect the char produced. Position 3
            // complements instead, and running the method twice returns the original.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x22e02));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x5691d004));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x10cecce9));
                    break;
                }
                default: {
                    sb.append((char)~chars[i]);
                    break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Accepts any ActionHost despite the parameter name, and stores it in the public final owner
     * field.
     */
    public StateChangeCallback(ActionHost channelPanel) {
        this.owner = channelPanel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView host, int n) {
        // Whatever the new state, the same scheduleHide call is made. A null owner would fail
        // here, not at construction.
        this.owner.scheduleHide();
    }
}
