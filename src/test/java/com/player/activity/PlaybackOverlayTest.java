package com.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testutil.MainLooper.idle;

import android.os.SystemClock;
import android.view.KeyEvent;

import ansheng.tv.apk.R;
import app.channel.Channel;
import app.channel.ChannelList;
import app.player.ui.PlaybackOverlay;

import com.player.views.GVideoPlayer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The playback overlay as PlayerActivity joins it; the main view's player is the ijkplayer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackOverlayTest {

    private static final String LIVE = "http://tv/news";

    private PlayerActivity activity;
    private PlaybackOverlay overlay;

    @After
    public void leaveTimeShift() {
        ChannelList.refreshing = false;
        ChannelList.paused = false;
        ChannelList.sourceText = null;
    }

    /** The player screen playing a URL: a 10-minute film if vod (the stand-in knows no duration), else live. */
    private GVideoPlayer start(boolean vod) {
        open();
        GVideoPlayer player = activity.videoView;
        if (vod) {
            IjkMediaPlayer film = new IjkMediaPlayer() {
                @Override
                public long getDuration() {
                    return 600_000;
                }
            };
            film.setOnPreparedListener(player::handlePrepared);
            player.mediaPlayer = film;
        }
        player.setVideoPath(LIVE);
        idle(0);
        return player;
    }

    /** The player screen as the start leaves it: no list loads, so nothing plays. */
    private void open() {
        activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        overlay = activity.overlay;
    }

    /** LEFT pressed on the player screen: it shows the overlay. */
    private void showOverlay() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        idle(0);
        assertTrue(overlay.popupWindow.isShowing());
    }

    /** A key event to the overlay's window, which hands it to the content view's key listener. */
    private void key(int action, int code, int repeat) {
        long now = SystemClock.uptimeMillis();
        overlay.contentView.getRootView().dispatchKeyEvent(new KeyEvent(now, now, action, code, repeat));
    }

    /** Asserts the overlay still shows just before 10 s after the last key and is hidden just after. */
    private void assertHiddenAfter10s(long sinceLastKey) {
        idle(9500 - sinceLastKey);
        assertTrue(overlay.popupWindow.isShowing());
        idle(1000);
        assertFalse(overlay.popupWindow.isShowing());
    }

    private void assertIcon(int drawable) {
        assertSame(activity.getResources().getDrawable(drawable).getConstantState(),
                overlay.playPauseIcon.getDrawable().getConstantState());
    }

    @Test
    public void progressFollowsThePlayerSeekStepsGrowAndItHides10sAfterTheLastKey() {
        GVideoPlayer player = start(true);
        showOverlay();
        idle(5500);
        assertEquals(5, overlay.seekBar.getProgress());
        assertEquals("10:00", overlay.timeView.getText().toString());

        // RIGHT held: +30 s, then +37 s (the step grows by 1.25); LEFT: -46 s. On key-up the player seeks.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        assertEquals(72, overlay.seekBar.getProgress());
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        assertEquals(26, overlay.seekBar.getProgress());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        assertEquals(26_000, player.getCurrentPosition());
        assertEquals(30, overlay.seekStep);
        idle(2500);
        assertEquals(28, overlay.seekBar.getProgress());

        assertHiddenAfter10s(2500);
    }

    @Test
    public void okPausesAndKeepsTheOverlayTheIconResumes() {
        open();
        showOverlay();
        assertIcon(R.drawable.draw0077);
        assertTrue(overlay.playPauseIcon.getWidth() > 0);
        // A seek before anything has played (the start) seeks the idle player: it must not crash.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        GVideoPlayer player = activity.videoView;
        player.setVideoPath(LIVE);
        idle(0);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0);
        assertFalse(player.isPlaying());
        assertIcon(R.drawable.draw007c);
        long position = player.getCurrentPosition();
        idle(20_000);
        assertTrue(overlay.popupWindow.isShowing());
        assertEquals(position, player.getCurrentPosition());

        overlay.playPauseIcon.performClick();
        assertTrue(player.isPlaying());
        assertIcon(R.drawable.draw0077);
        assertHiddenAfter10s(0);
    }

    @Test
    public void catchUpKeepsTheTimeShiftStateButPlayAtStopsOnItsHiddenSeparator() {
        GVideoPlayer player = start(false);
        Channel news = new Channel();
        news.channelNames.add(LIVE);
        long now = System.currentTimeMillis() / 1000, start = now - 7200, end = now - 3600;

        activity.playBack(news, "Film", start, end);
        assertTrue(ChannelList.refreshing);
        assertEquals(LIVE, ChannelList.lastName);
        // playAt cut the URL at the hidden delimiter ("" → at 0) and took the hidden path separator
        // ("") as the path-style marker: url.substring(url.lastIndexOf("") + 1) fails before any
        // URL is built, so the live stream plays on and the callback is not told.
        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class, () -> overlay.playAt(start));
        assertEquals("playAt", firstAppFrame(stop).getMethodName());
        assertEquals(LIVE, ((IjkMediaPlayer) player.mediaPlayer).getDataSource());
        assertFalse(ChannelList.paused);

        // Progress from the statics: the activity's clock moves lastUpdate on while it plays.
        showOverlay();
        assertEquals("Film", overlay.nameView.getText().toString());
        idle(3000);
        assertTrue(ChannelList.lastUpdate >= start + 2);
        assertEquals(ChannelList.lastUpdate, overlay.seekBar.getProgress(), 1.0);

        // Without a title: LEFT moves lastUpdate by a step, UP/DOWN by a day (clamped to now);
        // each then calls playAt, which stops as above and out of the key dispatch.
        activity.playBack(news, "", start, end);
        idle(1000);
        long at = overlay.seekBar.getProgress();
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 1);
        assertEquals(at - 30 - 37, ChannelList.lastUpdate);
        assertEquals(at - 30 - 37, overlay.seekBar.getProgress());
        assertThrows(StringIndexOutOfBoundsException.class, () -> key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT, 0));
        at = ChannelList.lastUpdate;
        assertThrows(StringIndexOutOfBoundsException.class, () -> key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0));
        assertEquals(at - 86400, ChannelList.lastUpdate);
        assertEquals(end - 86400, ChannelList.lastTime);
        assertThrows(StringIndexOutOfBoundsException.class, () -> key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0));
        assertEquals(at, ChannelList.lastUpdate);
        assertEquals(end, ChannelList.lastTime);
        assertThrows(StringIndexOutOfBoundsException.class, () -> key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0));
        now = System.currentTimeMillis() / 1000;
        assertEquals(now, ChannelList.lastUpdate);
        assertEquals(now, ChannelList.lastTime);
    }

    private static StackTraceElement firstAppFrame(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("app.")) return frame;
        }
        throw new AssertionError(e);
    }
}
