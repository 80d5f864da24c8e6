/*
 * Sends a boot-completed broadcast to BootReceiver twice and expects PlayerActivity to start only
 * on the second one, after the start-at-power-on setting is toggled from the off state it starts
 * in.
 */
package com.player.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.player.activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import setting.MySettings;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootStartsThePlayerOnlyWhenTheSettingAsks() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);

        new BootReceiver().onReceive(app, boot);
        // getNextStartedActivity takes the next intent off Robolectric's queue of started
        // activities, so null means nothing was started.
        assertNull(shadowOf(app).getNextStartedActivity());

        MySettings.get().toggleStartAtPowerOn();
        new BootReceiver().onReceive(app, boot);
        assertEquals(PlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
