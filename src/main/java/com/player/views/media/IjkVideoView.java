/*
 * Plays a URL inside a FrameLayout whose centred RenderView child, a SurfaceView, sizes itself to
 * the video and to the chosen scale mode. Each setVideoPath releases the previous player and calls
 * PlaybackService.start. It then takes a player from the media-player plugin when one is
 * registered, or builds an IjkMediaPlayer carrying the user agent, attaches it to the surface and
 * prepares it asynchronously. The RenderView reports its surface's creation and destruction back
 * through the RenderCallback methods, which keep surfaceHost and bind or unbind the current
 * player. A path set before or after the surface exists therefore ends up drawing, and the
 * prepared listener passes the video size to the RenderView before starting playback.
 */
package com.player.views.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import app.player.view2.AspectRatioMeasurer;
import app.player.view2.PlaybackService;
import app.player.view2.VideoView;

import com.elrevik.android.andy.diy.plugin.DpPlugin;
import com.elrevik.android.andy.diy.plugin.DpPluginStore;
import com.elrevik.android.andy.diy.plugin.IMediaPlayerPlugin;
import com.player.diyp2020.plugin.MediaPlayerPlugin;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The second video view: an ijkplayer player drawn on a render view that keeps the aspect chosen. */
public class IjkVideoView extends FrameLayout implements VideoView.RenderCallback {

    /**
     * The only child; this view registers itself as its render callback.
     */
    private final RenderView renderView;
    /**
     * Null before the first path and after release.
     */
    private IMediaPlayer mediaPlayer;
    /**
     * Non-null only while the RenderView's surface exists.
     */
    private VideoView.SurfaceHost surfaceHost;
    /**
     * Applied only to players this view builds itself, not to plugin players, and only when set
     * before setVideoPath.
     */
    private String userAgent;
    private int bufferPercentage;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderView = new RenderView(context);
        // Starts with the stored screen scale.
        renderView.setAspectRatio(MySettings.get().getScreenScale());
        renderView.addRenderCallback(this);
        // WRAP_CONTENT with centre gravity lets the RenderView's measured size decide the picture,
        // centred in the frame.
        addView(renderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setVideoPath(String path) {
        // Every path gets a new player, and the old one is released first.
        release();
        PlaybackService.start(getContext());
        IMediaPlayer player = pluginPlayer();
        if (player == null) {
            IjkMediaPlayer ijkPlayer = new IjkMediaPlayer();
            // Skipped when no agent was set, so the player keeps its own default.
            if (userAgent != null) ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", userAgent);
            player = ijkPlayer;
        }
        player.setOnPreparedListener(mp -> {
            // The video size is known at prepare, so the RenderView can remeasure before playback
            // starts.
            renderView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
            mp.start();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        mediaPlayer = player;
        bufferPercentage = 0;
        // Without a surface, the player is attached later by onSurfaceCreated.
        if (surfaceHost != null) surfaceHost.attachPlayer(player);
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            // A failure only prints the trace: mediaPlayer stays set and no error callback is
            // made.
            e.printStackTrace();
        }
    }

    /** The player the media-player plugin supplies for this view, or null for the view's own. */
    private IMediaPlayer pluginPlayer() {
        DpPlugin<IjkVideoView> plugin = DpPluginStore.findPlugin(MediaPlayerPlugin.PLUGIN_NAME);
        // A missing plugin also fails the instanceof test, so in both cases the view falls back to
        // its own player.
        if (!(plugin instanceof IMediaPlayerPlugin)) return null;
        // The plugin is given this view before it is asked for a player.
        plugin.init(this);
        return ((IMediaPlayerPlugin) plugin).createPlayer(0);
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled after release, so a repeated call or a later detach does nothing.
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the window frees the player; a later setVideoPath builds another.
        release();
        super.onDetachedFromWindow();
    }

    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null) mediaPlayer.seekTo(msec);
    }

    public int getDuration() {
        // The long is narrowed to int, which holds times up to Integer.MAX_VALUE ms, about 24.8
        // days; 0 without a player.
        return mediaPlayer == null ? 0 : (int) mediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : (int) mediaPlayer.getCurrentPosition();
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public void setScreenScale(int scale) {
        renderView.setAspectRatio(scale);
    }

    @Override
    public void onSurfaceCreated(VideoView.SurfaceHost holder, int width, int height) {
        surfaceHost = holder;
        // Binds a player that was set up before the surface existed.
        if (mediaPlayer != null) holder.attachPlayer(mediaPlayer);
    }

    @Override
    public void onSurfaceChanged(VideoView.SurfaceHost holder, int format, int width, int height) {
    }

    @Override
    public void onSurfaceDestroyed(VideoView.SurfaceHost holder) {
        surfaceHost = null;
        // Unbinds the player from the surface being destroyed.
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }

    /** A SurfaceView that sizes itself with AspectRatioMeasurer. */
    static class RenderView extends SurfaceView implements VideoView, VideoView.SurfaceHost, SurfaceHolder.Callback {

        /**
         * Holds the video size, rotation and scale mode; onMeasure takes its results.
         */
        private final AspectRatioMeasurer measurer = new AspectRatioMeasurer(this);
        /**
         * One slot: adding a callback replaces the previous one.
         */
        private RenderCallback callback;

        RenderView(Context context) {
            super(context);
            getHolder().addCallback(this);
        }

        @Override
        public void setVideoSize(int width, int height) {
            // Each setter here calls requestLayout, so onMeasure recomputes with the new values.
            measurer.videoWidth = width;
            measurer.videoHeight = height;
            requestLayout();
        }

        @Override
        public void addRenderCallback(RenderCallback renderCallback) {
            callback = renderCallback;
        }

        @Override
        public boolean hasSurface() {
            // A holder can keep a Surface object that is no longer valid, so both checks are
            // needed.
            return getHolder().getSurface() != null && getHolder().getSurface().isValid();
        }

        @Override
        public void setSurfaceSize(int width, int height) {
            // Fixes the buffer size of the surface, independent of the view's own size.
            getHolder().setFixedSize(width, height);
        }

        @Override
        public void removeRenderCallback(RenderCallback renderCallback) {
            // Only the callback currently held is removed; any other is ignored.
            if (callback == renderCallback) callback = null;
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void setAspectRatio(int aspectRatio) {
            measurer.scaleMode = aspectRatio;
            requestLayout();
        }

        @Override
        public void setVideoRotation(int degree) {
            measurer.videoRotation = degree;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measurer.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(measurer.measuredWidth, measurer.measuredHeight);
        }

        @Override
        public VideoView getVideoView() {
            return this;
        }

        @Override
        public void attachPlayer(IMediaPlayer player) {
            // The player draws into this view's holder.
            player.setDisplay(getHolder());
        }

        @Override
        public SurfaceHolder getSurfaceHolder() {
            return getHolder();
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Reports the view's current width and height, not a surface size; both are 0 before
            // the first layout.
            if (callback != null) callback.onSurfaceCreated(this, getWidth(), getHeight());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (callback != null) callback.onSurfaceChanged(this, format, width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (callback != null) callback.onSurfaceDestroyed(this);
        }
    }
}
