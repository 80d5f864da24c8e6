/*
 * Binds a set of background services to the player activity when it is created and unbinds when
 * that activity is destroyed. onCreate, or init with a PlayerActivity, runs super.init and then
 * initForceTV. initForceTV creates one ServiceConnection, stores it in conn, and binds eight
 * service classes with it using BIND_AUTO_CREATE. The connection's callbacks are empty, so the
 * bindings only make the services be created and do not exchange data with them. onDestroy passes
 * the same conn to unbindService, but only for the activity this plugin targets. The plugin name
 * comes from decryptPnpString.
 */
package com.player.diyp2020.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.forcetech.service.P2PService;
import com.forcetech.service.P3PService;
import com.forcetech.service.P4PService;
import com.forcetech.service.P5PService;
import com.forcetech.service.P6PService;
import com.forcetech.service.P8PService;
import com.forcetech.service.P9PService;
import com.elrevik.android.andy.diy.plugin.internal.BaseActivityPlugin;
import com.player.activity.PlayerActivity;

public class PnpPlugin extends BaseActivityPlugin {
    /**
     * One connection is shared by all the bindings, and onDestroy needs this same object to
     * unbind.
     */
    private ServiceConnection conn;
    //region init
    @Override
    public void init(Object target) {
        // The cast is unchecked, so a target that is not a PlayerActivity throws
        // ClassCastException here.
        init((PlayerActivity) target);
    }

    @Override
    public String getPluginName() {
        return decryptPnpString("").intern();
    }

    @Override
    public void onCreate(Activity activity) {
        if (activity instanceof PlayerActivity) {
            super.onCreate(activity);
            init((PlayerActivity) activity);
        }
    }


    public void init(PlayerActivity target) {
        // super.init runs first because initForceTV gets the activity back through getTarget
        // instead of through a parameter.
        super.init(target);
        initForceTV();

    }
    //endregion
    //region ForceTV服务
    private void initForceTV() {
        try {
            final PlayerActivity activity = (PlayerActivity) this.getTarget();
            // Both callbacks are empty, so the returned binders are dropped and a disconnection is
            // not handled.
            conn = new ServiceConnection() {
                @Override
                public void onServiceDisconnected(ComponentName arg0) {
                }

                @Override
                public void onServiceConnected(ComponentName arg0,
                                               IBinder arg1) {

                }
            };
            // With BIND_AUTO_CREATE, each bind creates its service if it is not already running;
            // every call is a separate binding that reuses conn.
            activity.bindService(new Intent(activity, P2p_AService.class), conn,
                    Context.BIND_AUTO_CREATE);
            activity.bindService(new Intent(activity, P2PService.class), conn,
                    Context.BIND_AUTO_CREATE);
            activity.bindService(new Intent(activity, P3PService.class), conn,
                    Context.BIND_AUTO_CREATE);
            activity.bindService(new Intent(activity, P4PService.class), conn,
                    Context.BIND_AUTO_CREATE);
            activity.bindService(new Intent(activity, P5PService.class), conn,
                    Context.BIND_AUTO_CREATE);
            activity.bindService(new Intent(activity, P6PService.class), conn,
                    Context.BIND_AUTO_CREATE);
            activity.bindService(new Intent(activity, P8PService.class), conn,
                    Context.BIND_AUTO_CREATE);
            activity.bindService(new Intent(activity, P9PService.class), conn,
                    Context.BIND_AUTO_CREATE);
        } catch (Throwable t) {
            // If any bind throws, the rest are skipped; the error is only printed, so onCreate
            // still completes.
            t.printStackTrace();
        }
    }
    //endregion

    //region destroy
    @Override
    public void onDestroy(Activity activity) {
        PlayerActivity target = (PlayerActivity) getTarget();
        // Destroy events for other activities are ignored, and super.onDestroy runs only for the
        // target, after the unbind.
        if (activity == target) {
            try {
                // An exception from unbindService is caught and printed so that super.onDestroy
                // still runs.
                activity.unbindService(conn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onDestroy(activity);
        }
    }
    //endregion
    //region 解密
    // 按字符位置轮换异或/取反还原字符串
    private static String decryptPnpString(String msg) {
        // Uses the same position-based scheme as the mask plugin's decoder, with its own
        // constants: index modulo 4 picks an XOR for positions 0 to 2 or a bitwise NOT for
        // position 3, and the char cast keeps the low 16 bits.
        StringBuilder sb = new StringBuilder();
        char[] cs = msg.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            int j = i % 4;
            switch (j) {
                case 1:
                    sb.append((char) (cs[i] ^ 0x58632dde));
                    break;
                case 2:
                    sb.append((char) (cs[i] ^ 0x50f9b0c5));
                    break;
                case 3:
                    sb.append((char) (~cs[i]));
                    break;
                default:
                    sb.append((char) (cs[i] ^ 0x40381));
                    break;
            }
        }
        return sb.toString();
    }
    //endregion
}
