/*
 * Runs a BootTask on the receiving thread when the boot-completed broadcast arrives; handleBoot
 * opens the player screen if start-at-power-on is set.
 */
package com.player.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.config.BootTask;

import com.player.activity.PlayerActivity;

import setting.MySettings;

/** Starts the player when the box has booted, if the settings ask for it. */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new BootTask(this, context).run();
        }
    }

    public void handleBoot(Context context) {
        if (MySettings.get().isStartAtPowerOn()) {
            // A context outside an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            context.startActivity(new Intent(context, PlayerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
