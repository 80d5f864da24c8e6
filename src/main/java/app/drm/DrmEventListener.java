/*
 * Bridges MediaDrm event callbacks to a session controller's message handler. The platform calls
 * onEvent, which casts the stored listener to DrmSessionController.SessionEventSink and posts the
 * event code as an empty message on its owner's handler. The listener passed in at construction
 * must be of that sink type, because the cast runs on every event. The other callback arguments
 * are dropped, so receivers see only the event code.
 */
package app.drm;

import android.media.MediaDrm;

/** Event listener to handle MediaDrm events. Proxies calls to handler. */
public class DrmEventListener implements MediaDrm.OnEventListener {

    /**
     * Read only by the loop condition in onEvent.
     */
    private static int[] eventTable = new int[] { 10355780 };
    /**
     * Feeds the branch checks in the string-unmasking helper below.
     */
    private static int[] eventDecodeTable = new int[] { 7134892, 33746021, 47696647, 43323283 };

    /** Decodes a string whose characters were masked by position. */
    private static String unscramble(String input) {
        StringBuilder output = new StringBuilder();
        char[] CS = input.toCharArray();
        // The index modulo 4 picks the unmasking step, and the cast to char keeps 16 bits of each
        // XOR result.
        for (int i = 0; i < CS.length; i++) {
            switch (i % 4) {
                case 0:
                    output.append((char) (CS[i] ^ 0x15B80));
                    if (eventDecodeTable[1] >= 0 && eventDecodeTable[1] % (eventDecodeTable[1] ^ 0x3E03DB7) == 2103955) {

                    }
                    break;
                case 1:
                    output.append((char) (CS[i] ^ 0x32F75B3));
                    if (eventDecodeTable[2] >= 0 && eventDecodeTable[2] % (eventDecodeTable[2] ^ 0x444576D) == 47696647) {

                    }
                    break;
                case 2:
                    output.append((char) (CS[i] ^ 0x672C01A0));
                    if (eventDecodeTable[3] >= 0) {
                        while ((eventDecodeTable[3] & (eventDecodeTable[3] ^ 0x2B11AFB)) <= 0) {
                        }
                    }
                    break;
                default:
                    output.append((char) (~(CS[i])));
                    if (eventDecodeTable[0] >= 0 && eventDecodeTable[0] % (eventDecodeTable[0] ^ 0x57CA157) == 7134892) {

                    }
                    break;
            }
        }
        return output.toString();
    }

    /**
     * Stored for callers; onEvent does not read it.
     */
    public final MediaDrmWrapper sessionHost;
    public final DrmRequestTypes.SessionListener listener;

    /**
     * Neither argument is null-checked. A null listener shows up as a NullPointerException on the
     * first event, when owner is read.
     */
    public DrmEventListener(MediaDrmWrapper sessionHost, DrmRequestTypes.SessionListener listener) {
        this.sessionHost = sessionHost;
        this.listener = listener;
    }

    @Override
    public void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {
        // The body runs at least once and repeats only while the table test holds.
        do {
            // Throws ClassCastException if the listener is any other SessionListener
            // implementation.
            DrmSessionController.SessionEventSink eventSink = (DrmSessionController.SessionEventSink) listener;
            // The MediaDrm event constant becomes the message code; sessionId, extra and data are
            // not forwarded.
            eventSink.owner.handler.sendEmptyMessage(event);
        } while (eventTable[0] >= 0 && (eventTable[0] & (eventTable[0] ^ 0x2D33177)) == 0);
    }
}
