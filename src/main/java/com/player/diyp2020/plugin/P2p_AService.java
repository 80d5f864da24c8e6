/*
 * Bound service that runs a ForceTV instance while a client holds the binding. onBind creates it
 * and starts it on port 9001 with a run-time decoded string, and onUnbind stops it. The forceTV
 * field carries the instance from one call to the other.
 */
package com.player.diyp2020.plugin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.forcetech.android.ForceTV;

public class P2p_AService extends Service {

    @Override
    public IBinder onBind(Intent arg0) {
        // Any Throwable is only logged, so binding still completes. Null is returned either way,
        // so clients receive no IBinder.
        try {
            forceTV = new ForceTV();
            forceTV.start(decodeServiceString("").intern(), 9001);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Return true if you would like to have the service's onRebind(Intent) method later called when new clients bind to it.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        try {
            // If onBind failed before assigning forceTV, this call hits a null field, and the
            // resulting NullPointerException is caught below.
            forceTV.stop();
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
        // Service.onUnbind returns false by default, so no later onRebind is requested.
        return super.onUnbind(intent);
    }

    // Decodes an obfuscated string literal.
    private static String decodeServiceString(String str) {
        // Uses the same index-modulo-4 scheme as the plugin's decoders, with its own keys.
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    stringBuilder.append((char) (charArray[i] ^ 0x2ffef));
                    break;
                case 1:
                    stringBuilder.append((char) (charArray[i] ^ 0x56da0c3f));
                    break;
                case 2:
                    stringBuilder.append((char) (charArray[i] ^ 0x158cfcd0));
                    break;
                default:
                    stringBuilder.append((char) (~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }
    private ForceTV forceTV;

}
