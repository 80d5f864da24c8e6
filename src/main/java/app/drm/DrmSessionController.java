package app.drm;

import android.os.Handler;
import android.os.Looper;

/**
 * Owns a DRM session's event handler: DrmEventListener sends each MediaDrm event code to it as a
 * message, which the callback handles on the looper's thread.
 */
public class DrmSessionController {

    public final Handler handler;

    public DrmSessionController(Looper looper, Handler.Callback eventCallback) {
        this.handler = new Handler(looper, eventCallback);
    }

    /** The session listener through which DrmEventListener reaches its controller. */
    public static class SessionEventSink implements DrmRequestTypes.SessionListener<MediaCryptoWrapper> {

        public final DrmSessionController owner;

        public SessionEventSink(DrmSessionController owner) {
            this.owner = owner;
        }
    }
}
