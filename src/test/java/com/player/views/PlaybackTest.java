/*
 * Drives PlayerActivity under Robolectric and checks its two GVideoPlayer views. It checks which
 * source and decoder option playChannel sets and how restartPlayer moves playback to the second
 * view, that destroying the activity stops both players, and that the reported position follows
 * the looper clock through pause and seek. Players start only once idle lets the main looper run.
 */
package com.player.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testutil.MainLooper.idle;

import android.view.View;

import app.channel.Channel;

import com.player.activity.PlayerActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import setting.MySettings;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * Builds a channel whose sources are the given URLs in order, so index 1 is the second URL.
     */
    static Channel channel(String... urls) {
        Channel c = new Channel();
        c.code = "News";
        for (String url : urls) c.channelNames.add(url);
        return c;
    }

    @Test
    public void playChannelPlaysTheChosenSourceOnTheShownView() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        Channel news = channel("http://tv/news-a", "http://tv/news-b");
        MySettings.get().toggleRememberURLIndex();
        // Remembering is switched on before index 1 is saved for this channel, and playChannel is
        // then expected to choose news-b.
        MySettings.get().saveUrlIndex(news, 1);

        activity.playChannel(news);
        GVideoPlayer player = activity.videoView;
        assertEquals("http://tv/news-b", ((IjkMediaPlayer) player.mediaPlayer).getDataSource());
        assertEquals(1L, ((IjkMediaPlayer) player.mediaPlayer).getOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec"));
        // Starting is not synchronous: the player reports playing only once the main looper has
        // run its due tasks.
        assertFalse(player.isPlaying());
        idle(0);
        assertTrue(player.isPlaying());
        assertEquals(100, player.getBufferPercentage());

        // Switching to the built-in decoders and restarting is expected to hide this view and play
        // on the second one instead.
        MySettings.get().saveMediaCodec(PlayerActivity.BUILT_IN_DECODERS);
        activity.restartPlayer();
        idle(0);
        assertEquals(View.GONE, player.getVisibility());
        assertTrue(activity.secondVideoView.isShown());
        assertTrue(activity.secondVideoView.isPlaying());
        assertFalse(player.isPlaying());
    }

    @Test
    public void closingTheScreenReleasesThePlayersOfBothViews() {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        PlayerActivity activity = controller.get();
        activity.videoView.setVideoPath("http://tv/news");
        activity.secondVideoView.setVideoPath("http://tv/film");
        idle(0);
        IjkMediaPlayer first = (IjkMediaPlayer) activity.videoView.mediaPlayer;
        assertTrue(first.isPlaying() && activity.secondVideoView.isPlaying());

        controller.pause().stop().destroy();

        assertFalse(first.isPlaying());
        assertFalse(activity.secondVideoView.isPlaying());
    }

    @Test
    public void positionCountsPlayedTimeThroughPauseAndSeek() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        GVideoPlayer player = activity.videoView;
        int[] errors = {0};
        // Counts each error and returns true, so the error is reported as handled.
        player.setOnErrorListener((mp, what, extra) -> ++errors[0] > 0);

        player.setVideoPath("http://tv/film");
        idle(0);
        long started = player.getCurrentPosition();
        idle(4000);
        // 4000 ms of looper time while playing adds exactly 4000 ms to the position.
        assertEquals(started + 4000, player.getCurrentPosition());
        player.pause();
        idle(3000);
        assertEquals(started + 4000, player.getCurrentPosition());
        player.mediaPlayer.seekTo(60000);
        player.start();
        idle(1000);
        // Seeking the underlying player to 60000 ms and then playing 1000 ms more gives 61000.
        assertEquals(61000, player.getCurrentPosition());

        player.setVideoPath("");
        idle(0);
        assertEquals(1, errors[0]);
        assertFalse(player.isPlaying());
    }
}
