package com.player.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ansheng.tv.apk.R;
import app.channel.Channel;
import app.channel.ChannelList;
import app.config.ChannelLoader;
import app.config.ChannelSource;
import app.config.ConfigTask;
import app.config.DelayedTask;
import app.player.ui.ScreenMetrics;

import com.player.views.GVideoPlayer;
import com.player.views.media.IjkVideoView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import setting.MySettings;

/** The player screen. */
public class PlayerActivity extends Activity {

    /** Decoders of the player's own; a later index is a plugin's, played on the second view. */
    public static final int BUILT_IN_DECODERS = 2;

    public static ChannelList channelList;

    /** The EPG client. */
    public final ChannelSource channelSource = new ChannelSource();

    public GVideoPlayer videoView;
    public IjkVideoView secondVideoView;

    /** Runs the loading of the list and of the EPG off the main thread, one job after the other. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private String playingUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ScreenMetrics(this);
        setContentView(R.layout.player);
        videoView = findViewById(R.id.video_view);
        secondVideoView = findViewById(R.id.second_video_view);
        worker.execute(new DelayedTask(new ChannelLoader(this)));
    }

    @Override
    protected void onDestroy() {
        worker.shutdownNow();
        super.onDestroy();
    }

    /** Called on the main thread once the loader has built the list. */
    public void onChannelListLoaded(ChannelList list) {
        channelList = list;
        Channel channel = list.currentChannel();
        playChannel(channel);
        loadEpg(channel);
    }

    /** Fetches the EPG of a channel off the main thread. */
    public void loadEpg(Channel channel) {
        worker.execute(new ConfigTask(channelSource, channel));
    }

    /** Plays the channel's chosen source: the remembered one, or its first. */
    public void playChannel(Channel channel) {
        MySettings settings = MySettings.get();
        ChannelList.counter = settings.isRememberURLIndex() ? settings.getUrlIndex(channel) : 0;
        if (ChannelList.counter >= channel.channelNames.size()) ChannelList.counter = 0;
        ChannelList.refreshing = false;
        if (!channel.channelNames.isEmpty()) play(channel.channelNames.get(ChannelList.counter));
    }

    /** Plays a URL on the view of the chosen decoder and hides the other. */
    void play(String url) {
        playingUrl = url;
        boolean second = MySettings.get().getMediaCodec() >= BUILT_IN_DECODERS;
        videoView.setVisibility(second ? View.GONE : View.VISIBLE);
        secondVideoView.setVisibility(second ? View.VISIBLE : View.GONE);
        if (second) {
            videoView.pause();
            secondVideoView.setUserAgent(MySettings.get().getUserAgent());
            secondVideoView.setVideoPath(url);
        } else {
            secondVideoView.pause();
            videoView.setVideoPath(url);
        }
    }

    /** Plays the playing URL again, on a new player where the decoder changed. */
    public void restartPlayer() {
        if (playingUrl != null) play(playingUrl);
    }

    /** Plays the stream again from the start, as after a stall. */
    public void replay() {
        restartPlayer();
    }

    /** Resumes the paused player that is shown. */
    public void resumePlayer() {
        if (secondVideoView.isShown()) secondVideoView.start(); else videoView.start();
    }

    /** Plays the list's current channel again. */
    public void refreshPlayer() {
        if (channelList != null) playChannel(channelList.currentChannel());
    }
}
