/*
 * Plays a URL on this SurfaceView through an ijkplayer instance and sizes the view to the video
 * with AspectRatioMeasurer. The constructor registers the surface callback and builds a first
 * player, whose five listener objects are made around this view. setVideoPath reuses that player
 * unless codecChanged is set or the player was released; it resets the player, applies the decoder
 * option, binds the current surface and prepares asynchronously, and handlePrepared then starts
 * playback and asks for a new layout. The surface holder is shared state that surfaceCreated and
 * surfaceDestroyed attach and detach, so a path set before the surface exists still plays once the
 * surface arrives.
 */
package com.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.player.listener.BufferingListener;
import app.player.listener.CompletionListener;
import app.player.listener.ErrorListener;
import app.player.listener.InfoListener;
import app.player.listener.PreparedListener;
import app.player.view2.AspectRatioMeasurer;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The main video view: plays a URL through ijkplayer on its own surface. */
public class GVideoPlayer extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Null only between onDetachedFromWindow and the next setVideoPath; every control method below
     * checks for that.
     */
    public IMediaPlayer mediaPlayer;

    /** Set when the decoder setting changed: the next path gets a new player. */
    public boolean codecChanged;

    /**
     * Holds the scale mode and the video size; onMeasure copies its measured width and height into
     * this view.
     */
    private final AspectRatioMeasurer measurer = new AspectRatioMeasurer(this);
    /**
     * Null until surfaceCreated and again after surfaceDestroyed; setVideoPath passes whatever it
     * holds to setDisplay.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * The last percentage from handleBufferingUpdate, reset to 0 on each new path.
     */
    private int bufferPercentage;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnErrorListener errorListener;

    public GVideoPlayer(Context context) {
        this(context, null);
    }

    public GVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered before newPlayer, so surface events reach this view from the start.
        getHolder().addCallback(this);
        // The stored screen-scale menu index is the measurer's mode until setScreenScale changes
        // it.
        measurer.scaleMode = MySettings.get().getScreenScale();
        newPlayer();
    }

    /** A player from the start: the overlay seeks and starts it before anything has played. */
    private void newPlayer() {
        // The old player is released before it is replaced, so its native resources are freed.
        if (mediaPlayer != null) mediaPlayer.release();
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOnPreparedListener(new PreparedListener(this));
        player.setOnCompletionListener(new CompletionListener(this));
        player.setOnErrorListener(new ErrorListener(this));
        player.setOnInfoListener(new InfoListener(this));
        player.setOnBufferingUpdateListener(new BufferingListener(this));
        mediaPlayer = player;
        // Cleared here, so a path set right after a codec change makes one new player and later
        // paths reuse it.
        codecChanged = false;
    }

    public void setVideoPath(String path) {
        // A new player is built when the decoder setting changed or when the old one was released
        // on detach.
        if (codecChanged || mediaPlayer == null) newPlayer();
        // reset returns a reused player to its idle state so it can take a new data source.
        mediaPlayer.reset();
        // The decoder option must be in place before prepareAsync; menu index 0 sets mediacodec to
        // 1, and any other index, such as 2, sets it to 0.
        if (mediaPlayer instanceof IjkMediaPlayer) {
            ((IjkMediaPlayer) mediaPlayer).setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", MySettings.get().getMediaCodec() == 0 ? 1 : 0);
        }
        // With no surface yet this passes null, and surfaceCreated binds the surface later.
        mediaPlayer.setDisplay(surfaceHolder);
        bufferPercentage = 0;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A failing setDataSource or prepareAsync is reported like a player error, with what
            // MEDIA_ERROR_UNKNOWN and extra 0.
            handleError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void handlePrepared(IMediaPlayer mp) {
        // The screen stays on while playing; requestLayout makes onMeasure read the video size
        // that is now known.
        mp.setScreenOnWhilePlaying(true);
        mp.start();
        requestLayout();
    }

    public void handleCompletion(IMediaPlayer mp) {
        if (completionListener != null) completionListener.onCompletion(mp);
    }

    public boolean handleError(IMediaPlayer mp, int what, int extra) {
        // True only when a listener is set and it reports the error handled; with no listener,
        // false.
        return errorListener != null && errorListener.onError(mp, what, extra);
    }

    public boolean handleInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    public void handleBufferingUpdate(IMediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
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

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public void setScreenScale(int scale) {
        measurer.scaleMode = scale;
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the player on leaving the window; the null makes the next setVideoPath build a
        // fresh one.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a player, the measurer keeps the last video size it was given.
        if (mediaPlayer != null) {
            measurer.videoWidth = mediaPlayer.getVideoWidth();
            measurer.videoHeight = mediaPlayer.getVideoHeight();
        }
        measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measurer.measuredWidth, measurer.measuredHeight);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // A player made before the surface existed is bound to it here.
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // The player stops drawing into the surface being destroyed; the next surfaceCreated binds
        // the new surface.
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
}
