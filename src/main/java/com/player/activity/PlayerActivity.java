package com.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import ansheng.tv.apk.R;
import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;
import app.config.ChannelLoader;
import app.config.ChannelSource;
import app.config.ConfigTask;
import app.config.DelayedTask;
import app.player.ui.ActionHost;
import app.player.ui.ChannelMenu;
import app.player.ui.PlaybackOverlay;
import app.player.ui.PlayerMenu;
import app.player.ui.ScreenMetrics;

import com.player.views.GVideoPlayer;
import com.player.views.media.IjkVideoView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import setting.MySettings;

/** The player screen. */
public class PlayerActivity extends Activity implements PlaybackOverlay.Callback {

    /** Decoders of the player's own; a later index is a plugin's, played on the second view. */
    public static final int BUILT_IN_DECODERS = 2;

    /** Message to mainHandler: load the channel list again. */
    public static final int MSG_RELOAD = 1003;

    static final int PICK_LOCAL_FILE = 1;

    public static ChannelList channelList;
    public static ActionHost channelPanel;

    /** The EPG client. */
    public final ChannelSource channelSource = new ChannelSource();

    public GVideoPlayer videoView;
    public IjkVideoView secondVideoView;
    public PlaybackOverlay overlay;
    public ChannelMenu channelMenu;
    public PlayerMenu playerMenu;
    public final PlayerActivityCallback callback = new PlayerActivityCallback(this);

    public final Handler mainHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_RELOAD) loadChannelList();
        return true;
    });

    /** Runs the loading of the list and of the EPG off the main thread, one job after the other. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Moves the time-shift position on while catch-up plays. */
    private final Runnable timeShiftClock = new Runnable() {
        @Override
        public void run() {
            if (ChannelList.refreshing && (videoView.isPlaying() || secondVideoView.isPlaying())) {
                ChannelList.lastUpdate++;
            }
            mainHandler.postDelayed(this, 1000);
        }
    };

    private String playingUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ScreenMetrics(this);
        setContentView(R.layout.player);
        videoView = findViewById(R.id.video_view);
        secondVideoView = findViewById(R.id.second_video_view);
        overlay = new PlaybackOverlay(this, videoView, secondVideoView);
        overlay.callback = this;
        ActionHost.listener = callback;
        ChannelMenu.sharedListener = callback;
        channelSource.listener = () -> runOnUiThread(() -> {
            if (channelPanel != null && channelPanel.isShowing()) channelPanel.refreshPrograms();
        });
        mainHandler.post(timeShiftClock);
        loadChannelList();
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        worker.shutdownNow();
        super.onDestroy();
    }

    void loadChannelList() {
        worker.execute(new DelayedTask(new ChannelLoader(this)));
    }

    /** Called on the main thread once the loader has built the list. */
    public void onChannelListLoaded(ChannelList list) {
        channelList = list;
        refreshChannelList();
        Channel channel = list.currentChannel();
        playChannel(channel);
        loadEpg(channel);
    }

    /** Builds the channel panel, the channel menu and the settings menu on the current list. */
    public void refreshChannelList() {
        channelPanel = new ActionHost(this, channelList);
        channelPanel.channelChangeListener = callback;
        channelMenu = new ChannelMenu(this, channelList);
        channelMenu.listener = callback;
        playerMenu = new PlayerMenu(this, channelList);
        playerMenu.callback = new MenuCallbackImpl(this);
    }

    /** Fetches the EPG of a channel off the main thread. */
    public void loadEpg(Channel channel) {
        worker.execute(new ConfigTask(channelSource, channel));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (channelMenu == null) break;
                if (MySettings.get().getChannelListStyle() == 0) channelPanel.show(); else channelMenu.showPopup();
                return true;
            case KeyEvent.KEYCODE_MENU:
                if (playerMenu == null) break;
                playerMenu.showMenu();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                overlay.show();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Plays the channel's chosen source: the remembered one, or its first. */
    public void playChannel(Channel channel) {
        MySettings settings = MySettings.get();
        ChannelList.counter = settings.isRememberURLIndex() ? settings.getUrlIndex(channel) : 0;
        playSource(channel);
    }

    /** Plays the channel's source number ChannelList.counter, live. */
    void playSource(Channel channel) {
        if (ChannelList.counter >= channel.channelNames.size()) ChannelList.counter = 0;
        ChannelList.refreshing = false;
        ChannelList.paused = false;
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

    /** Plays a programme of the past: the overlay builds its catch-up URL from these values. */
    void playBack(Channel channel, String title, long start, long end) {
        ChannelList.refreshing = true;
        ChannelList.sourceText = title;
        ChannelList.lastName = channel.channelNames.isEmpty() ? "" : channel.channelNames.get(ChannelList.counter);
        ChannelList.lastSource = "";
        ChannelList.lastCheck = start;
        ChannelList.lastTime = end;
        ChannelList.lastUpdate = start;
        try {
            overlay.playAt(start);
        } catch (RuntimeException e) {
            e.printStackTrace();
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

    /** Plays the channel at a position of the current group. */
    public void selectItem(int position) {
        callback.playChannel(ChannelList.groupIndex, position);
    }

    /** Makes a group of the list the current one and plays its first channel. */
    public void applyChannelGroup(ChannelGroup group) {
        ChannelList.groupIndex = channelList.indexOf(group);
        ChannelList.channelIndex = 0;
        refreshPlayer();
    }

    /** Opens the channel list the settings ask for. */
    public void onPanelNotify() {
        onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    @Override
    public void onSourceChanged() {
        if (channelPanel != null && channelPanel.isShowing()) channelPanel.refreshPrograms();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_LOCAL_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ChannelList.refreshing = false;
            play(data.getData().toString());
        }
    }

    /** Gives the keys back to the screen once the channel panel is gone. */
    public static void onPanelHidden(PlayerActivity activity) {
        activity.findViewById(R.id.player_root).requestFocus();
    }

    /** Gives the keys back to the screen once the channel menu is gone. */
    public static void onChannelMenuDismissed(PlayerActivity activity) {
        activity.findViewById(R.id.player_root).requestFocus();
    }

    /** Plays the line chosen in the menu (ChannelList.counter) of the current channel. */
    public static void onAltLine(PlayerActivity activity) {
        Channel channel = channelList.currentChannel();
        if (MySettings.get().isRememberURLIndex()) MySettings.get().saveUrlIndex(channel, ChannelList.counter);
        activity.playSource(channel);
    }

    public static void playOnTop(PlayerActivity activity) {
        activity.placeVideo(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 1f, 0.5f);
    }

    public static void playOnBottom(PlayerActivity activity) {
        activity.placeVideo(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 1f, 0.5f);
    }

    public static void playOnLeft(PlayerActivity activity) {
        activity.placeVideo(Gravity.START | Gravity.CENTER_VERTICAL, 0.5f, 1f);
    }

    public static void playOnRight(PlayerActivity activity) {
        activity.placeVideo(Gravity.END | Gravity.CENTER_VERTICAL, 0.5f, 1f);
    }

    public static void playScaled(PlayerActivity activity) {
        activity.placeVideo(Gravity.CENTER, 0.75f, 0.75f);
    }

    /** Places both video views in a part of the screen. */
    void placeVideo(int gravity, float width, float height) {
        for (View view : new View[] {videoView, secondVideoView}) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    (int) (ScreenMetrics.screenSize.x * width), (int) (ScreenMetrics.screenSize.y * height), gravity);
            view.setLayoutParams(params);
        }
    }

    /** Lets the user pick a video file of the box and plays it. */
    public static void playLocalFile(PlayerActivity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(pick, PICK_LOCAL_FILE);
    }

    /** The P2P setting changed: the stream is opened again under it. */
    public static void onUseP2PChange(PlayerActivity activity) {
        activity.replay();
    }

    /** The custom list setting changed: the channel list is loaded again. */
    public static void onWebdavChanged(PlayerActivity activity) {
        activity.mainHandler.sendEmptyMessage(MSG_RELOAD);
    }

    public static void finishActivity(PlayerActivity activity) {
        activity.finish();
    }

    /** Plays a URL as the given line of the current channel. */
    public static void startPlayback(PlayerActivity activity, String url, int line, String name, String source, String title) {
        ChannelList.counter = line;
        activity.play(url);
    }

    /** The settings menu's hold on this screen. */
    public static class MenuCallbackImpl implements PlayerMenu.MenuCallback {
        public final PlayerActivity activity;

        public MenuCallbackImpl(PlayerActivity activity) {
            this.activity = activity;
        }
    }
}
