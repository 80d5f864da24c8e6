/*
 * Sends each scroll-state change of its RecyclerView to ActionHost.scheduleHide on the host
 * captured at construction. The reported state value plays no part.
 */
package app.player.ui;

import androidx.recyclerview.widget.RecyclerView;

public class ResultCallback extends RecyclerView.OnScrollListener {
    public final ActionHost owner;

    // XORs each character with a key that repeats every four characters.
    private static String decodeResultTag(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // Each result is cast to char, so just the low 16 bits of the int constants count.
            // Position 3 uses complement, and an empty string comes back empty.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x57529));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x5a0bd75d));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0xa2325800));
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
     * The parameter is named channelPanel but accepts any ActionHost, and it is stored in the
     * public final owner field.
     */
    public ResultCallback(ActionHost channelPanel) {
        this.owner = channelPanel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView host, int n) {
        // The state argument n is unused, so scrolling starting, settling or stopping all trigger
        // the same call.
        this.owner.scheduleHide();
    }
}
