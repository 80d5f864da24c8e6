/*
 * Stand-in for ijkplayer's IjkMediaPlayer, whose decoder is native and not served. It keeps the
 * data source, the options (until a reset, which renews the player) and the play/pause/seek state, reports prepared (or an error, for an
 * empty source) through the listeners on the main looper as a player does, and counts the position
 * from the time it has played. It decodes nothing: it knows no video size and no duration (0, as a
 * live stream reports), so it never reaches an end.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps play state in fields and a clock instead of a native decoder, so unlike ijkplayer it never
 * draws a frame to the display it is given.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private String dataSource;
    private SurfaceHolder display;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long playingSince;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public Object getOption(int category, String name) {
        return options.get(category + ":" + name);
    }

    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    @Override
    public void setDataSource(String path) {
        dataSource = path;
    }

    @Override
    public void prepareAsync() {
        if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_BUFFERING_START, 0);
        handler.post(() -> {
            if (TextUtils.isEmpty(dataSource)) {
                if (onError != null) onError.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                return;
            }
            prepared = true;
            if (onBufferingUpdate != null) onBufferingUpdate.onBufferingUpdate(this, 100);
            if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_BUFFERING_END, 0);
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    @Override
    public void start() {
        if (prepared && !playing) {
            playing = true;
            playingSince = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
        onPrepared = null;
        onCompletion = null;
        onBufferingUpdate = null;
        onError = null;
        onInfo = null;
    }

    @Override
    public void reset() {
        stop();
        dataSource = null;
        options.clear();
        display = null;
        position = 0;
    }

    @Override
    public void seekTo(long msec) {
        position = Math.max(0, msec);
        playingSince = SystemClock.uptimeMillis();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (display != null) display.setKeepScreenOn(screenOn);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }
}
