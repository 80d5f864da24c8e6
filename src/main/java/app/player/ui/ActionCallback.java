/*
 * Forwards every scroll-state change of the RecyclerView this listener is attached to into
 * ActionHost.scheduleHide on the owner passed at construction. The list that moved and the new
 * state value are not used.
 */
package app.player.ui;

import androidx.recyclerview.widget.RecyclerView;

public class ActionCallback extends RecyclerView.OnScrollListener {
    /**
     * Public and final, so the target is fixed once built; a null owner only fails, with a
     * NullPointerException, when the first scroll-state change arrives.
     */
    public final ActionHost owner;

    // XORs each character with a key that repeats every four characters.
    private static String decodeActionTag(String s) {
        // An empty input gives an empty string. XOR and complement each undo themselves, so
        // running the method twice on a string returns the original.
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // Each XOR result is cast to char, so only the low 16 bits of each int constant affect
            // the output. Position 3 uses bitwise complement, which equals XOR with 0xFFFF.
            switch (i % 4) {
                case 0: {
                    sb.append((char)(chars[i] ^ 0x2365d));
                    break;
                }
                case 1: {
                    sb.append((char)(chars[i] ^ 0x5692bce9));
                    break;
                }
                case 2: {
                    sb.append((char)(chars[i] ^ 0x124bad75));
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

    public ActionCallback(ActionHost owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView host, int n) {
        // Both arguments are ignored, so idle, dragging and settling states all lead to the same
        // scheduleHide call.
        this.owner.scheduleHide();
    }
}
