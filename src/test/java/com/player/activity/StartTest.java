/*
 * Starts PlayerActivity under Robolectric and checks what the start leaves behind: the application
 * object, its static context, and screen metrics taken from the 960 by 540 display. A second test
 * puts a mock channel list into the static field before the screen is built, then checks that OK
 * on that screen is not handled.
 */
package com.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import android.view.KeyEvent;

import app.channel.ChannelList;

import org.robolectric.RuntimeEnvironment;

import app.player.ui.ScreenMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startCreatesTheApplicationThenResumesThePlayerScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.appContext);

        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();

        assertTrue(activity.hasWindowFocus() || activity.getWindow().getDecorView().isShown());
        assertEquals(960, ScreenMetrics.screenSize.x);
        // The text size is the width over 45 in integer division: 960 / 45 = 21.
        assertEquals(960 / 45, ScreenMetrics.textSize);
        // tenthH is a tenth of the 540-pixel height, 54.
        assertEquals(540 / 10, ScreenMetrics.tenthH);
    }

    @Test
    public void okOnAScreenMadeAgainOpensNothingBeforeItsListLoads() {
        PlayerActivity.channelList = mock(ChannelList.class);
        PlayerActivity.channelPanel = null;
        try {
            PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
            // onKeyDown returns false, so the OK press is left unhandled while no channel panel
            // exists.
            assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        } finally {
            // The static is reset in finally so later tests never see the mock, even when an
            // assertion fails.
            PlayerActivity.channelList = null;
        }
    }
}
