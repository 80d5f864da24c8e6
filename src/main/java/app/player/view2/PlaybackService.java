/*
 * A started-only Android service: start() launches it, and onBind returns null, so clients cannot
 * bind to it.
 */
package app.player.view2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class PlaybackService extends Service {

    /**
     * Uses an explicit intent aimed at this class.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PlaybackService.class);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
