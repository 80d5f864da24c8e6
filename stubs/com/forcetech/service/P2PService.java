/*
 * Stand-in for one of the ForceTech P2P engine's services (com.forcetech.service, not served): a
 * service that can be bound and does no work.
 */
package com.forcetech.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class P2PService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
