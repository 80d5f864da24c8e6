/*
 * Drives a bottom-of-screen playback overlay for two player views, a GVideoPlayer and an
 * IjkVideoView, and picks whichever one reports itself as shown. show() opens a PopupWindow,
 * starts a progress update that repeats through handler, and arms a ten-second hide timer; arrow
 * keys, resuming and each source change push that timer back. Remote arrow keys move the seek bar
 * with a growing step and apply the seek on key release. The seek is applied either directly on
 * the media or, when ChannelList.refreshing is set, by building a new URL in playAt and restarting
 * playback. State is shared with ChannelList static fields such as lastUpdate, lastTime and
 * lastCheck, and callback must be set before playAt runs.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import ansheng.tv.apk.R;

import com.player.views.GVideoPlayer;
import com.player.views.media.IjkVideoView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.channel.ChannelList;
import app.player.bridge.TextDecoder;
import app.text.MessageBuilder;
import app.util.TimeUtils;

/**
 * All state lives in public fields and ChannelList statics. Progress and hide work run as
 * Runnables on the single handler, so each stop or restart goes through handler.removeCallbacks
 * with the same Runnable instance.
 */
public class PlaybackOverlay
{
    private static int[] decodeSteps = {};

    /**
     * Every entry is -1, so each ">= 0" test on progressSteps in updateProgress is false, and the
     * step it guards, including every continue, is skipped.
     */
    private static int[] progressSteps = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    private static int[] dismissSteps = {53827816, 71197698};

    /**
     * All entries are -1, so no guarded step or continue in startProgressUpdates runs, and the
     * final test on seekSteps[15] returns after one pass.
     */
    private static int[] seekSteps = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    private static int[] stopSteps = {29938075, 2768615};

    private static int[] hideSteps = {81258656, 15391188};

    /**
     * All entries are -1, so in playAt no guarded continue fires, and the check on saveSteps[52]
     * returns after a single pass through the loop.
     */
    private static int[] saveSteps = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    /**
     * All entries are -1, so togglePlayPause never takes a guarded continue and leaves its loop
     * through break or return on the first pass.
     */
    private static int[] pauseSteps = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    /**
     * All entries are -1, so onKey never takes a guarded continue or the early return false, and
     * every key path reaches the final return.
     */
    private static int[] keySteps = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    private static int[] clickSteps = {63158280};
    /**
     * Used here only to load the play/pause drawables in togglePlayPause; the constructor inflates
     * with its own parameter.
     */
    public Context context;
    /**
     * rootView is inflated but serves only as the parent passed to showAtLocation. contentView is
     * the popup's content and holds every child view below.
     */
    public View rootView, contentView;
    public GVideoPlayer player;
    public IndicatorStayLayout seekLayout;
    public IndicatorSeekBar seekBar;
    public TextView nameView, titleView, timeView;
    /**
     * A Handler built without a Looper argument binds to the thread that constructs the overlay,
     * so the progress and hide callbacks run there. Because they touch views, construct the
     * overlay on the UI thread.
     */
    public Handler handler = new Handler();

    public ImageView playPauseIcon;
    public LinearLayout controlsLayout;
    /**
     * Both are created lazily: progressRunnable in startProgressUpdates and hideRunnable in
     * resetHideTimer. They stay null until those methods first run.
     */
    public Runnable progressRunnable, hideRunnable;

    /**
     * Built on the first show() and then reused. hideOverlay and dismissPopup call dismiss() on
     * it, so show() must have run before either of them.
     */
    public PopupWindow popupWindow;

    /**
     * Notified from playAt after each new URL is set. playAt calls it without a null check, so it
     * must be assigned before any seek or day change in refreshing mode.
     */
    public Callback callback;

    public IjkVideoView videoView;

    /**
     * seeking is true between key down and key up. seekStep is the number of seconds moved per
     * repeated arrow key-down; it grows by 10/8 while the key is held and goes back to 30 on key
     * up.
     */
    public boolean seeking = false;
    public long seekStep = 30;
    /**
     * Holds the copy of ChannelList.lastUpdate taken on pause, which is written back on resume. A
     * resume therefore reports the position the bar had when playback was paused.
     */
    public long savedPosition; // 保存当前播放位置

    /**
     * Inflates both layouts with a null parent, so the layout params of each XML root are not
     * applied. All child views are looked up in contentView only.
     */
    public PlaybackOverlay(Context context, GVideoPlayer player, final IjkVideoView videoView) {
        this.context = context;
        this.player = player;
        this.videoView = videoView;

        // 创建根视图
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout001d, null);

        // 创建内容视图
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout0032, null);

        // 初始化内容视图
        titleView = contentView.findViewById(R.id.id0149);
        nameView = contentView.findViewById(R.id.id014c);
        timeView = contentView.findViewById(R.id.id0174);
        seekLayout = contentView.findViewById(R.id.id009f);
        seekBar = contentView.findViewById(R.id.id0107);
        playPauseIcon = contentView.findViewById(R.id.id00a8);
        controlsLayout = contentView.findViewById(R.id.id00c2);

        // 设置字体大小
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
        // Sizes are in raw pixels (COMPLEX_UNIT_PX), so ScreenMetrics.textSize must already be a
        // pixel value.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);

        // 设置播放/暂停图标大小
        ViewGroup.LayoutParams layoutParams = playPauseIcon.getLayoutParams();
        // Makes the icon square, with each side one sixth of ScreenMetrics.screenSize.y. For
        // example, a screen 1080 pixels tall gives an icon of 180 by 180 pixels.
        layoutParams.width = ScreenMetrics.screenSize.y / 6;
        layoutParams.height = ScreenMetrics.screenSize.y / 6;
        // Three listeners built from this overlay follow: PlayPauseClickListener on the icon,
        // VideoClickListener on controlsLayout, and KeyForwarder as the key listener of
        // contentView.
        playPauseIcon.setLayoutParams(layoutParams);

        // 设置播放/暂停图标点击事件
        playPauseIcon.setOnClickListener(new PlayPauseClickListener(this));

        // 设置点击事件
        controlsLayout.setOnClickListener(new VideoClickListener(this, videoView));

        // 添加遥控器事件
        contentView.setOnKeyListener(new KeyForwarder(this));
    }

    // 按字符位置异或还原字符串
    private static String decodeText(String text) {
        // Builds the result one char at a time. Positions 0, 1 and 2 of each group of four are
        // XORed with a fixed int key, of which the (char) cast keeps only the low 16 bits, and
        // position 3 is bitwise complemented. A "continue decode" throws away the partial result
        // and restarts from the first character.
        decode:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (chars[i] ^ 0x2d859));
                        if (decodeSteps[1] >= 0 && (decodeSteps[1] & (0x1f94011 ^ decodeSteps[1])) == 0) {
                            continue decode;
                        }
                        break;
                    case 1:
                        result.append((char) (chars[i] ^ 0x56cbf087));
                        if (decodeSteps[2] >= 0 && decodeSteps[2] % (0xadcdde ^ decodeSteps[2]) == 0) {
                            continue decode;
                        }
                        break;
                    case 2:
                        result.append((char) (chars[i] ^ 0xe233a88a));
                        if (decodeSteps[3] >= 0) {
                            int value = decodeSteps[3];
                            int mixed;
                            do {
                                mixed = value & (0x38125f7 ^ value);
                                value = 2525704;
                            } while (mixed != 2525704);
                        }
                        break;
                    default:
                        result.append((char) ~chars[i]);
                        if (decodeSteps[0] >= 0) {
                            int value = decodeSteps[0];
                            int mixed;
                            do {
                                mixed = value % (0xab3dbd ^ value);
                                value = 2234659;
                            } while (mixed != 2234659);
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    /**
     * Restarts the ten-second hide countdown. The first call creates hideRunnable; later calls
     * remove its pending post first, so at most one hide is queued and it fires 10 000 ms after
     * the latest call. It is called by show, playAt, the arrow keys and resume.
     */
    public final void resetHideTimer() {
        if (hideRunnable == null) {
            hideRunnable = new PlaybackRunnable(this);
        } else { handler.removeCallbacks(hideRunnable);
            if (hideSteps[0] >= 0) {
                while (hideSteps[0] % (0x23e03d0 ^ hideSteps[0]) <= 0) {}
            }
        }
        handler.postDelayed(hideRunnable, 10 * 1000);
        if (hideSteps[1] >= 0) {
            while ((hideSteps[1] & (0x3498b88 ^ hideSteps[1])) <= 0) {}
        }
    }

    /**
     * Builds a playback URL for position, in seconds, as the later conversions to milliseconds for
     * SimpleDateFormat show. It draws on ChannelList.lastName, lastSource, lastTime and
     * defaultName, hands the URL to whichever view is shown, then notifies callback and restarts
     * the hide timer. Each guarded continue reads a saveSteps entry of -1 and is skipped, so the
     * loop runs once.
     */
    public final void playAt(final long position) { while (true) {
        // Keeps only the part of lastName before the first occurrence of delimiter; if it occurs
        // more than once, everything from the first one on is dropped.
        String channelName = ChannelList.lastName;
        // sdf uses the device's default locale and time zone, so times written into the URL follow
        // the device's zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat(decodeText("").intern());

        String delimiter = decodeText("").intern();
        if (channelName.contains(delimiter)) {
            channelName = channelName.substring(0, channelName.indexOf(delimiter));
        }
        // lastSource and a fixed suffix are appended only when lastSource is non-empty.
        boolean noSource = ChannelList.lastSource.isEmpty();
        StringBuilder builder = MessageBuilder.newBuilderWith(channelName, delimiter);
        if (!noSource) {
            builder.append(ChannelList.lastSource);
            if (saveSteps[0] >= 0) {
                while (saveSteps[0] % (0x313f605 ^ saveSteps[0]) <= 0) {}
            }
            builder.append(decodeText("").intern());
            if (saveSteps[1] >= 0) {
                while ((saveSteps[1] & (0x2e78381 ^ saveSteps[1])) <= 0) {}
            }
        }
        String url = builder.toString();

        // Chooses the outer branch. If url contains either of two marker strings, the final else
        // rebuilds the segment after the last separator; otherwise the inner branches pick a
        // format based on further markers.
        boolean hasPathMark = url.contains(decodeText("").intern());
        // flagKey is tested against ChannelList.defaultName in every branch; "flagged" below means
        // defaultName contains it.
        String flagKey = decodeText("").intern();
        String playUrl;
        // The labeled block lets each branch assign playUrl and leave with break build, so exactly
        // one assignment reaches the playback code after the block.
        build:
        {
            if (!hasPathMark && !url.contains(decodeText("").intern())) {
                boolean hasPatternMark = url.contains(decodeText("").intern());
                String separator = decodeText("").intern();
                String startKey = decodeText("").intern();
                if (!hasPatternMark) {
                    boolean hasSecondsMark = url.contains(decodeText("").intern());
                    String endSuffix = decodeText("").intern();
                    String startPart;
                    StringBuilder rangeBuilder;
                    // Builds the seconds form: url plus startKey plus position as a number. When
                    // not flagged it continues with separator, lastTime and endSuffix; when
                    // flagged it goes on to the shared tail further down.
                    if (hasSecondsMark) {
                        if (!ChannelList.defaultName.contains(flagKey)) {
                            StringBuilder startBuilder = new StringBuilder().append(url);
                            if (saveSteps[21] >= 0 && (saveSteps[21] & (0x19724d0 ^ saveSteps[21])) == 0) {
                                continue;
                            }
                            startBuilder.append(startKey);
                            if (saveSteps[22] >= 0) {
                                int mixed = saveSteps[22] % (0x3b48f75 ^ saveSteps[22]);
                            }
                            startBuilder.append(position);
                            if (saveSteps[23] >= 0) {
                                int mixed = saveSteps[23] % (0x5b7bcc9 ^ saveSteps[23]);
                            }
                            // The unflagged end bound is ChannelList.lastTime itself, appended as
                            // a raw number of seconds.
                            StringBuilder endBuilder = MessageBuilder.newBuilderWith(startBuilder.toString(), separator);
                            endBuilder.append(ChannelList.lastTime);
                            if (saveSteps[24] >= 0) {
                                int mixed = saveSteps[24] % (0x4655473 ^ saveSteps[24]);
                            }
                            endBuilder.append(endSuffix);
                            if (saveSteps[25] >= 0 && saveSteps[25] % (0x5867fcb ^ saveSteps[25]) == 0) {
                                continue;
                            }
                            playUrl = endBuilder.toString();
                            break build;
                        }
                        // The flagged case builds only the start here; the end bound is added
                        // after the if/else as position + 10800.
                        StringBuilder startBuilder = new StringBuilder().append(url);
                        if (saveSteps[18] >= 0) {
                            int mixed = saveSteps[18] & (0x567618b ^ saveSteps[18]);
                        }
                        startBuilder.append(startKey);
                        if (saveSteps[19] >= 0) {
                            int mixed = saveSteps[19] % (0x19fd9a0 ^ saveSteps[19]);
                        }
                        startBuilder.append(position);
                        if (saveSteps[20] >= 0) {
                            while (saveSteps[20] % (0xe5ef9a ^ saveSteps[20]) <= 0) {}
                        }
                        startPart = startBuilder.toString();
                        rangeBuilder = new StringBuilder();
                    } else {
                        // Builds the date-time form: the start goes through sdf instead of being
                        // written as a number. The end bound depends on flagged, the media codec
                        // setting and a prefix of lastName.
                        if (!url.contains(decodeText("").intern())) {
                            boolean flagged = ChannelList.defaultName.contains(flagKey);
                            String endKey = decodeText("").intern();
                            StringBuilder timeBuilder = MessageBuilder.newBuilderWith(url,
                                    decodeText("").intern());
                            // Converts seconds to the milliseconds SimpleDateFormat expects; for
                            // example, position 3600 becomes 3 600 000 ms.
                            long startMillis = position * 1000L;
                            String timeUrl;
                            if (flagged) {
                                int mediaCodec = MySettings.get().getMediaCodec();
                                // The end is 20 s (20 000 ms) before lastTime only when all three
                                // hold: flagged, a codec setting that is neither 2 nor 4, and a
                                // lastName without the prefix. Otherwise, still flagged, the end
                                // is the current time formatted with a second pattern.
                                if (2 != mediaCodec && 4 != mediaCodec
                                        && !ChannelList.lastName.startsWith(decodeText("").intern())) {
                                    String endMark = decodeText("").intern();
                                    timeBuilder.append(sdf.format(startMillis));
                                    if (saveSteps[37] >= 0) {
                                        int mixed = saveSteps[37] % (0xbd7724 ^ saveSteps[37]);
                                    }
                                    StringBuilder endBuilder = MessageBuilder.newBuilderWith(timeBuilder.toString(), endMark)
                                            .append(sdf.format(ChannelList.lastTime * 1000L + -20000L));
                                    if (saveSteps[38] >= 0) {
                                        while (saveSteps[38] % (0x5edb1c0 ^ saveSteps[38]) <= 0) {}
                                    }
                                    timeUrl = endBuilder.toString();
                                } else {
                                    timeBuilder.append(sdf.format(startMillis));
                                    if (saveSteps[39] >= 0) {
                                        int value = saveSteps[39];
                                        int mixed;
                                        do {
                                            mixed = value & (0x1a74eac ^ value);
                                            value = 39366995;
                                        } while (mixed <= 0);
                                    }
                                    StringBuilder endBuilder = MessageBuilder.newBuilderWith(timeBuilder.toString(), decodeText("").intern())
                                            .append(new SimpleDateFormat(decodeText("")
                                            .intern()).format(new Date()));
                                    if (saveSteps[40] >= 0 && saveSteps[40] % (0x4f75864 ^ saveSteps[40]) == 0) {
                                        continue;
                                    }
                                    timeUrl = endBuilder.toString();
                                }
                            } else {
                                // In the unflagged case the end is ChannelList.lastTime formatted
                                // with sdf, with no offset.
                                timeBuilder.append(sdf.format(startMillis));
                                if (saveSteps[41] >= 0) {
                                    int mixed = saveSteps[41] % (0x19aa021 ^ saveSteps[41]);
                                }
                                StringBuilder endBuilder = MessageBuilder.newBuilderWith(timeBuilder.toString(), endKey)
                                        .append(sdf.format(ChannelList.lastTime * 1000L));
                                if (saveSteps[42] >= 0) {
                                    while ((saveSteps[42] & (0xd9119d ^ saveSteps[42])) <= 0) {}
                                }
                                timeUrl = endBuilder.toString();
                            }
                            // Applies one fragment replacement to the finished string.
                            // String.replace changes every occurrence, including any inside the
                            // channel or source part.
                            playUrl = timeUrl.replace(decodeText("").intern(),
                                    decodeText("").intern());
                            break build;
                        }
                        // Uses the same two shapes as the seconds form above: unflagged ends at
                        // lastTime, and flagged falls through to the shared tail.
                        if (!ChannelList.defaultName.contains(flagKey)) {
                            StringBuilder startBuilder = new StringBuilder().append(url);
                            if (saveSteps[33] >= 0) {
                                while ((saveSteps[33] & (0x434b41 ^ saveSteps[33])) <= 0) {}
                            }
                            startBuilder.append(startKey);
                            if (saveSteps[34] >= 0) {
                                while ((saveSteps[34] & (0x495b35f ^ saveSteps[34])) <= 0) {}
                            }
                            startBuilder.append(position);
                            if (saveSteps[35] >= 0) {
                                int mixed = saveSteps[35] % (0x2158706 ^ saveSteps[35]);
                            }
                            StringBuilder endBuilder = MessageBuilder.newBuilderWith(startBuilder.toString(), separator);
                            endBuilder.append(ChannelList.lastTime);
                            if (saveSteps[36] >= 0 && (saveSteps[36] & (0x984c42 ^ saveSteps[36])) == 0) {
                                continue;
                            }
                            playUrl = endBuilder.toString();
                            break build;
                        }
                        StringBuilder startBuilder = new StringBuilder().append(url);
                        if (saveSteps[26] >= 0) {
                            int mixed = saveSteps[26] % (0x89964b ^ saveSteps[26]);
                        }
                        startBuilder.append(startKey);
                        if (saveSteps[27] >= 0) {
                            int value = saveSteps[27];
                            int mixed;
                            do {
                                mixed = value & (0x4039af9 ^ value);
                                value = 3940610;
                            } while (mixed <= 0);
                        }
                        startBuilder.append(position);
                        if (saveSteps[28] >= 0 && saveSteps[28] % (0x5a5647 ^ saveSteps[28]) == 0) {
                            continue;
                        }
                        startPart = startBuilder.toString();
                        rangeBuilder = new StringBuilder();
                    }
                    // Adds the shared tail for the flagged seconds shapes: separator, then
                    // position + 10800 s, which is a three-hour window. For example, position 3600
                    // gives an end of 14400.
                    rangeBuilder.append(startPart);
                    if (saveSteps[29] >= 0) {
                        while (saveSteps[29] % (0x3c7c31e ^ saveSteps[29]) <= 0) {}
                    }
                    rangeBuilder.append(separator);
                    if (saveSteps[30] >= 0) {
                        int mixed = saveSteps[30] % (0x35d45a3 ^ saveSteps[30]);
                    }
                    rangeBuilder.append(position + 10800L);
                    if (saveSteps[31] >= 0) {
                        int value = saveSteps[31];
                        int mixed;
                        do {
                            mixed = value % (0x5df55cc ^ value);
                            value = 30177048;
                        } while (mixed <= 0);
                    }
                    rangeBuilder.append(endSuffix);
                    if (saveSteps[32] >= 0 && saveSteps[32] % (0x48b3d15 ^ saveSteps[32]) == 0) {
                        continue;
                    }
                    playUrl = rangeBuilder.toString();
                } else {
                    // Builds the pattern form. After two replacements clean url, the start and the
                    // end are each written as a date part, timeSeparator and a time part from two
                    // formatters, followed by timeSuffix.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(decodeText("")
                            .intern());
                    SimpleDateFormat timeFormat = new SimpleDateFormat(decodeText("")
                            .intern());
                    // Chains two replacements; the second one deletes every occurrence of its
                    // fragment.
                    String cleanUrl = url.replace(decodeText("")
                            .intern(),
                            decodeText("").intern())
                            .replace(decodeText("").intern(), "");
                    boolean flagged = ChannelList.defaultName.contains(flagKey);
                    String timeSuffix = decodeText("").intern();
                    String timeSeparator = decodeText("").intern();
                    StringBuilder startBuilder = MessageBuilder.newBuilderWith(cleanUrl, startKey);
                    long startMillis = position * 1000L;
                    if (flagged) {
                        startBuilder.append(dateFormat.format(startMillis));
                        if (saveSteps[2] >= 0 && saveSteps[2] % (0x34e6381 ^ saveSteps[2]) == 0) {
                            continue;
                        }
                        startBuilder.append(timeSeparator);
                        if (saveSteps[3] >= 0) {
                            while ((saveSteps[3] & (0x4b2ede ^ saveSteps[3])) <= 0) {}
                        }
                        startBuilder.append(timeFormat.format(startMillis));
                        if (saveSteps[4] >= 0) {
                            while (saveSteps[4] % (0x273d70a ^ saveSteps[4]) <= 0) {}
                        }
                        startBuilder.append(timeSuffix);
                        if (saveSteps[5] >= 0) {
                            while (saveSteps[5] % (0x4971a4f ^ saveSteps[5]) <= 0) {}
                        }
                        StringBuilder endBuilder = MessageBuilder.newBuilderWith(startBuilder.toString(), separator);
                        // The flagged end is startMillis + 10 800 000 ms, three hours later. The
                        // unflagged end below is ChannelList.lastTime * 1000.
                        long endMillis = startMillis + 10800000L;
                        endBuilder.append(dateFormat.format(endMillis));
                        if (saveSteps[6] >= 0) {
                            int value = saveSteps[6];
                            int mixed;
                            do {
                                mixed = value & (0x47b1ce3 ^ value);
                                value = 33570816;
                            } while (mixed <= 0);
                        }
                        endBuilder.append(timeSeparator);
                        if (saveSteps[7] >= 0) {
                            int value = saveSteps[7];
                            int mixed;
                            do {
                                mixed = value % (0x1f7a98 ^ value);
                                value = 27735921;
                            } while (mixed <= 0);
                        }
                        endBuilder.append(timeFormat.format(endMillis));
                        if (saveSteps[8] >= 0) {
                            int value = saveSteps[8];
                            int mixed;
                            do {
                                mixed = value & (0xf5eda4 ^ value);
                                value = 50335752;
                            } while (mixed <= 0);
                        }
                        endBuilder.append(timeSuffix);
                        if (saveSteps[9] >= 0) {
                            int mixed = saveSteps[9] & (0x2cb9b89 ^ saveSteps[9]);
                        }
                        playUrl = endBuilder.toString();
                    } else {
                        startBuilder.append(dateFormat.format(startMillis));
                        if (saveSteps[10] >= 0) {
                            while (saveSteps[10] % (0x3909d82 ^ saveSteps[10]) <= 0) {}
                        }
                        startBuilder.append(timeSeparator);
                        if (saveSteps[11] >= 0) {
                            int value = saveSteps[11];
                            int mixed;
                            do {
                                mixed = value % (0x2ccf1a8 ^ value);
                                value = 82749676;
                            } while (mixed <= 0);
                        }
                        startBuilder.append(timeFormat.format(startMillis));
                        if (saveSteps[12] >= 0) {
                            while (saveSteps[12] % (0x384b608 ^ saveSteps[12]) <= 0) {}
                        }
                        startBuilder.append(timeSuffix);
                        if (saveSteps[13] >= 0) {
                            while (saveSteps[13] % (0x1709d10 ^ saveSteps[13]) <= 0) {}
                        }
                        StringBuilder endBuilder = MessageBuilder.newBuilderWith(startBuilder.toString(), separator);
                        endBuilder.append(dateFormat.format(ChannelList.lastTime * 1000L));
                        if (saveSteps[14] >= 0) {
                            int value = saveSteps[14];
                            int mixed;
                            do {
                                mixed = value & (0x5a61a12 ^ value);
                                value = 34169220;
                            } while (mixed <= 0);
                        }
                        endBuilder.append(timeSeparator);
                        if (saveSteps[15] >= 0 && (saveSteps[15] & (0x1cb8681 ^ saveSteps[15])) == 0) {
                            continue;
                        }
                        endBuilder.append(timeFormat.format(ChannelList.lastTime * 1000L));
                        if (saveSteps[16] >= 0) {
                            int mixed = saveSteps[16] & (0x1745730 ^ saveSteps[16]);
                        }
                        endBuilder.append(timeSuffix);
                        if (saveSteps[17] >= 0) {
                            int mixed = saveSteps[17] % (0x14fe42 ^ saveSteps[17]);
                        }
                        playUrl = endBuilder.toString();
                    }
                }
            } else {
                // Builds the segment form. tail is the text after the last separator in url. The
                // new URL is the replaced url up to its last separator, then start, separator,
                // end, separator and tail.
                boolean flagged = ChannelList.defaultName.contains(flagKey);
                String separator = decodeText("").intern();
                String tail;
                long endMillis;
                StringBuilder rangeBuilder;
                if (flagged) {
                    // Expects separator to occur in both url and replaced. If lastIndexOf returned
                    // -1, tail would be all of url and the substring on replaced would throw
                    // StringIndexOutOfBoundsException.
                    tail = url.substring(url.lastIndexOf(separator) + 1);
                    String replaced = url.replace(decodeText("").intern(),
                            decodeText("").intern());
                    rangeBuilder = MessageBuilder.newBuilderWith(replaced.substring(0, replaced.lastIndexOf(separator)), separator);
                    long startMillis = position * 1000L;
                    rangeBuilder.append(sdf.format(startMillis));
                    if (saveSteps[43] >= 0 && (saveSteps[43] & (0x3f422f5 ^ saveSteps[43])) == 0) {
                        continue;
                    }
                    rangeBuilder.append(separator);
                    if (saveSteps[44] >= 0) {
                        int value = saveSteps[44];
                        int mixed;
                        do {
                            mixed = value & (0x2fdae24 ^ value);
                            value = 84037776;
                        } while (mixed <= 0);
                    }
                    // In the flagged case the end is three hours after the start, the same window
                    // as the other flagged shapes.
                    endMillis = startMillis + 10800000L;
                } else {
                    tail = url.substring(url.lastIndexOf(separator) + 1);
                    String replaced = url.replace(decodeText("").intern(),
                            decodeText("").intern());
                    rangeBuilder = MessageBuilder.newBuilderWith(replaced.substring(0, replaced.lastIndexOf(separator)), separator);
                    rangeBuilder.append(sdf.format(position * 1000L));
                    if (saveSteps[45] >= 0 && saveSteps[45] % (0x2997762 ^ saveSteps[45]) == 0) {
                        continue;
                    }
                    rangeBuilder.append(separator);
                    if (saveSteps[46] >= 0) {
                        while (saveSteps[46] % (0x4e50465 ^ saveSteps[46]) <= 0) {}
                    }
                    // In the unflagged case the end is lastTime converted to milliseconds.
                    endMillis = ChannelList.lastTime * 1000L;
                }
                rangeBuilder.append(sdf.format(endMillis));
                if (saveSteps[47] >= 0) {
                    int value = saveSteps[47];
                    int mixed;
                    do {
                        mixed = value & (0x4206ddb ^ value);
                        value = 64688676;
                    } while (mixed <= 0);
                }
                rangeBuilder.append(separator);
                if (saveSteps[48] >= 0) {
                    while ((saveSteps[48] & (0x40414d4 ^ saveSteps[48])) <= 0) {}
                }
                rangeBuilder.append(tail);
                if (saveSteps[49] >= 0) {
                    int mixed = saveSteps[49] & (0x33f866 ^ saveSteps[49]);
                }
                playUrl = rangeBuilder.toString();
            }
        }
        // Sends the URL to player when player.isShown(), otherwise to videoView. togglePlayPause
        // uses the same test, while the progress code tests videoView.isShown() instead.
        if (player.isShown()) {
            player.setVideoPath(playUrl);
            if (saveSteps[50] >= 0) {
                if ((saveSteps[50] & (0x39c8f36 ^ saveSteps[50])) == 0){
                    continue;
                }
            }
        } else {
            videoView.setVideoPath(playUrl);
            if (saveSteps[51] >= 0) {
                if (saveSteps[51] % (0x2af8156 ^ saveSteps[51]) == 0){
                    continue;
                }
            }
        }

        // ChannelList.paused is set to true after every URL change, before the callback runs.
        ChannelList.paused = true;

        // callback must be non-null here. It is invoked before resetHideTimer, so the hide
        // countdown restarts only after the listener returns.
        callback.onSourceChanged();
        resetHideTimer();
        if (saveSteps[52] < 0 || (saveSteps[52] & (0x2b4911e ^ saveSteps[52])) != 0) {
            return;
        }
    }
    }

    /** Shows the overlay at the bottom of the screen and starts its progress and hide timer. */
    public void show() {
        // Creates the window once; later calls reuse it and only show it again.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A non-null background together with setOutsideTouchable(true) lets a touch outside
            // the popup dismiss it. setFocusable(true) lets contentView take key focus so its key
            // listener receives remote keys.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Focus is requested after showing, because the view has to be in a window before it can
        // take focus.
        contentView.requestFocus();
        // Restarts both chains on each show(). startProgressUpdates removes any pending progress
        // post first, so two update chains do not run at once.
        startProgressUpdates();
        resetHideTimer();
    }

    /**
     * Only delegates to togglePlayPause, which also sets the icon and decides whether the hide
     * timer stays armed.
     */
    public void onPlayPauseClick(View view) {
        togglePlayPause();
        if (clickSteps[0] >= 0) {
            while ((clickSteps[0] & (0x19244a7 ^ clickSteps[0])) <= 0) {}
        }
    }

    /**
     * Does nothing unless player or ijkVideoView is playing; otherwise it dismisses the popup and
     * stops progress updates. hideRunnable is left queued, and popupWindow must already exist.
     */
    public void dismissPopup(final IjkVideoView ijkVideoView, final View decorView) { while (true) { if (!(player.isPlaying() || ijkVideoView.isPlaying())) break;
        popupWindow.dismiss();
        if (dismissSteps[0] >= 0) {
            if (dismissSteps[0] % (0x15229a7 ^ dismissSteps[0]) == 0){
                continue;
            }
        }
        handler.removeCallbacks(progressRunnable);
        if (dismissSteps[1] >= 0) {
            if (dismissSteps[1] % (0x601336 ^ dismissSteps[1]) == 0){
                continue;
            }
        }
        break; }
    }

    /**
     * On ACTION_DOWN, the arrow keys only move the seek bar; on ACTION_UP, they apply the new
     * position. Every path ends at the trailing break and returns false, so the event is never
     * reported as consumed.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) { while (true) { if (event.getAction() == KeyEvent.ACTION_DOWN) {
        seeking = true;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Stops the progress chain while seeking, so its next tick does not overwrite the bar
            // with the playing position; key up posts it again.
            handler.removeCallbacks(progressRunnable);
            if (keySteps[0] >= 0) {
                while (keySteps[0] % (0x35fc3b7 ^ keySteps[0]) <= 0) {}
            }
            resetHideTimer();
            // In refreshing mode, ChannelList.lastUpdate follows the bar, so a later playAt,
            // togglePlayPause or progress tick sees the chosen time.
            if (ChannelList.refreshing) {
                ChannelList.lastUpdate = (seekBar.getProgress() - seekStep);
                seekBar.setProgress(seekBar.getProgress() - seekStep);
                if (keySteps[1] >= 0) {
                    if (keySteps[1] % (0x51c4e47 ^ keySteps[1]) == 0){
                        continue;
                    }
                }
                // 按住方向键时逐步加大步长
                if (ChannelList.sourceText.isEmpty()) {
                    if (seeking && seekStep < 10 * 60)
                        seekStep = seekStep * 10 / 8;
                } else if (seeking && seekStep < 61) {
                    seekStep = seekStep * 10 / 8;
                }
            } else {
                seekBar.setProgress(seekBar.getProgress() - seekStep);
                if (keySteps[2] >= 0) {
                    if (keySteps[2] % (0x1ec3867 ^ keySteps[2]) == 0){
                        continue;
                    }
                }
                // Outside refreshing mode the bound is 60, so the step tops out at 71 s after four
                // held repeats (30, 37, 46, 57, 71).
                if (seeking && seekStep < 60)
                    seekStep = seekStep * 10 / 8;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            handler.removeCallbacks(progressRunnable);
            if (keySteps[3] >= 0) {
                int value = keySteps[3];
                int mixed;
                do {
                    mixed = value & (0xab3a1a ^ value);
                    value = 88097124;
                } while (mixed <= 0);
            }
            resetHideTimer();
            if (ChannelList.refreshing) {
                // Forward movement happens only while the bar stays more than 30 s behind the
                // current wall-clock second. Otherwise the key only restarts the hide timer.
                if (seekBar.getProgress() + 30L < System.currentTimeMillis() / 1000){
                    ChannelList.lastUpdate = seekBar.getProgress() + seekStep;
                    seekBar.setProgress(seekBar.getProgress() + seekStep);
                    if (keySteps[4] >= 0) {
                        int value = keySteps[4];
                        int mixed;
                        do {
                            mixed = value & (0x51e445c ^ value);
                            value = 12655522;
                        } while (mixed <= 0);
                    }
                    // Applies the same growth rule and bounds as the left arrow.
                    if (ChannelList.sourceText.isEmpty()) {
                        if (seeking && seekStep < 10 * 60)
                            seekStep = seekStep * 10 / 8;
                    } else if (seeking && seekStep < 61) {
                        seekStep = seekStep * 10 / 8;
                    }
                }
            } else {
                seekBar.setProgress(seekBar.getProgress() + seekStep);
                if (keySteps[5] >= 0) {
                    while ((keySteps[5] & (0x424b0ba ^ keySteps[5])) <= 0) {}
                }
                if (seeking && seekStep < 60)
                    seekStep = seekStep * 10 / 8;
            }
        } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            // 检测确认键或回车键
            togglePlayPause();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Steps one day back, only in refreshing mode with empty sourceText. lastUpdate and
            // lastTime each lose 86 400 s, and playAt restarts from the new lastUpdate.
            if (ChannelList.refreshing && ChannelList.sourceText.isEmpty()) {
                ChannelList.lastUpdate = ChannelList.lastUpdate - 60 * 60 * 24;
                ChannelList.lastTime = ChannelList.lastTime - 60 * 60 * 24;
                playAt(ChannelList.lastUpdate);
                if (keySteps[6] >= 0) {
                    int value = keySteps[6];
                    int mixed;
                    do {
                        mixed = value % (0x20527ee ^ value);
                        value = 80183845;
                    } while (mixed <= 0);
                    return false;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && ChannelList.refreshing && ChannelList.sourceText.isEmpty()) {
            // Steps one day forward but never past now. If lastUpdate is more than a day behind,
            // both values advance by 86 400 s; otherwise both become the current second. For
            // example, lastUpdate 200 000 s behind now moves to 113 600 s behind.
            long time = System.currentTimeMillis() / 1000;
            if (ChannelList.lastUpdate < time - 60 * 60 * 24){
                ChannelList.lastUpdate = ChannelList.lastUpdate + 60 * 60 * 24;
                time = ChannelList.lastTime + 60 * 60 * 24;
            } else {
                ChannelList.lastUpdate = time;
            }
            ChannelList.lastTime = time;
            playAt(ChannelList.lastUpdate);
            if (keySteps[7] >= 0) {
                int mixed = keySteps[7] & (0x431ddfb ^ keySteps[7]);
            }
        }
    } else if (event.getAction() == KeyEvent.ACTION_UP) {

        // Any key release ends the held-key acceleration, so the next press starts again from a 30
        // s step.
        seeking = false;
        seekStep = 30;

        // Only arrow releases apply the seek. Refreshing mode reloads through playAt with the bar
        // position; otherwise the shown view seeks in milliseconds, which is seconds × 1000.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (ChannelList.refreshing) {
                playAt(seekBar.getProgress());
                if (keySteps[8] >= 0) {
                    while ((keySteps[8] & (0x3db21d3 ^ keySteps[8])) <= 0) {}
                }
            } else if (videoView.isShown()) {
                videoView.seekTo((int) (seekBar.getProgress() * 1000L));
                if (keySteps[9] >= 0) {
                    if ((keySteps[9] & (0x2996d1f ^ keySteps[9])) == 0){

                        continue;
                    }
                }
            } else {
                player.mediaPlayer.seekTo(seekBar.getProgress() * 1000L);
            }
            // Restarts the progress chain stopped on key down, including after playAt, which does
            // not post it itself.
            handler.post(progressRunnable); if (keySteps[10] >= 0) { while ((keySteps[10] & (0x1badfc ^ keySteps[10])) <= 0) {} }
        }
    } break; } return false; }

    /**
     * Hides the popup and stops progress updates but leaves hideRunnable as it is; popupWindow
     * must exist from an earlier show().
     */
    public void hideOverlay() {
        popupWindow.dismiss();
        if (stopSteps[0] >= 0) {
            while (stopSteps[0] % (0x52240d8 ^ stopSteps[0]) <= 0) {}
        }
        handler.removeCallbacks(progressRunnable);
        if (stopSteps[1] >= 0) {
            while (stopSteps[1] % (0x2cd3548 ^ stopSteps[1]) <= 0) {}
        }
    }

    /**
     * Runs as the periodic refresh. The local timeView shadows the field and is assigned from it
     * in each branch before the shared setText. Each continue is guarded by a progressSteps entry
     * of -1, so the loop body runs once.
     */
    public void updateProgress() { while (true) { TextView timeView;
        String text;
        // In refreshing mode, nameView shows sourceText and the bar ends at lastTime. It starts at
        // lastCheck when sourceText is non-empty, or one day earlier than lastTime otherwise.
        if (ChannelList.refreshing) {
            String sourceText = ChannelList.sourceText;
            nameView.setText(sourceText);
            int nameStep = progressSteps[0];
            if (!TextUtils.isEmpty(sourceText)) {
                seekBar.setMin(ChannelList.lastCheck);
                int minStep = progressSteps[1];
            } else {
                // Sets the start 86 400 s before lastTime, giving a one-day window that ends at
                // lastTime.
                seekBar.setMin(ChannelList.lastTime - 60 * 60 * 24);
                if (progressSteps[2] >= 0) {
                    int value = progressSteps[2];
                    int mixed;
                    do {
                        mixed = value % (0x407496c ^ value);
                        value = 15488822;
                    } while (mixed != 15488822);
                }
            }
            seekBar.setMax(ChannelList.lastTime);
            if (progressSteps[3] >= 0) {
                while (progressSteps[3] % (0x288eaa7 ^ progressSteps[3]) <= 0) {}
            }
            seekBar.a(ChannelList.lastUpdate, 0L);
            if (progressSteps[4] >= 0) {
                if (progressSteps[4] % (0x274c368 ^ progressSteps[4]) == 0){
                    continue;
                }
            }
            timeView = this.timeView;
            // lastUpdate is in seconds; multiplying by 1000 gives the milliseconds
            // SimpleDateFormat expects, formatted in the default time zone.
            text = new SimpleDateFormat(decodeText("").intern()).format(ChannelList.lastUpdate * 1000L);
        } else {
            seekBar.setMin(0L);
            int minStep = progressSteps[5];
            long duration;
            if (videoView.isShown()) {
                // Durations and positions arrive in milliseconds and are divided by 1000, so the
                // bar works in whole seconds and matches the × 1000 in the onKey seeks.
                seekBar.setMax(videoView.getDuration() / 1000);
                if (progressSteps[6] >= 0) {
                    while ((progressSteps[6] & (0x3265e7c ^ progressSteps[6])) <= 0) {}
                }
                seekBar.a(videoView.getCurrentPosition() / 1000, videoView.getBufferPercentage());
                if (progressSteps[7] >= 0) {
                    if ((progressSteps[7] & (0x187d378 ^ progressSteps[7])) == 0){
                        continue;
                    }
                }
                timeView = this.timeView;
                duration = videoView.getDuration() / 1000;
            } else {
                seekBar.setMax(player.getDuration() / 1000L);
                if (progressSteps[8] >= 0) {
                    while ((progressSteps[8] & (0x461232a ^ progressSteps[8])) <= 0) {}
                }
                seekBar.a(player.getCurrentPosition() / 1000L, player.getBufferPercentage());
                if (progressSteps[9] >= 0) {
                    if ((progressSteps[9] & (0xf6cba8 ^ progressSteps[9])) == 0){
                        continue;
                    }
                }
                timeView = this.timeView;
                duration = player.getDuration() / 1000L;
            }
            // Outside refreshing mode, the text shows the total duration, not the current
            // position.
            text = TimeUtils.formatDuration(duration);
        }
        timeView.setText(text);
        // progressSteps[10] is -1, so this break always runs after the first pass.
        if (progressSteps[10] < 0 || (progressSteps[10] & (0x109b918 ^ progressSteps[10])) != 0) {
            break;
        }
    }
        // Reposts progressRunnable 1000 ms later. The chain stops only through
        // handler.removeCallbacks(progressRunnable), as in hideOverlay, dismissPopup, onKey and
        // pausing.
        handler.postDelayed(progressRunnable, 1000);
        if (progressSteps[11] >= 0) {
            while (progressSteps[11] % (0x2973e2e ^ progressSteps[11]) <= 0) {}
        }
    }

    // 切换暂停/播放状态
    public void togglePlayPause() { while (true) {
        // When paused, resumes: restarts the hide timer, restores lastUpdate from savedPosition,
        // posts progress and starts the media, then breaks to the draw0077 icon. When playing,
        // pauses: saves lastUpdate, stops progress and pauses, then shows draw007c and cancels the
        // hide timer.
        if (player.isShown()) {
            if (!player.isPlaying()) { // 继续播放时，恢复保存的位置
                resetHideTimer();
                if (pauseSteps[2] >= 0) {
                    int value = pauseSteps[2];
                    int mixed;
                    do {
                        mixed = value & (0x29c62e9 ^ value);
                        value = 38932;
                    } while (mixed != 38932);
                }
                ChannelList.lastUpdate = savedPosition; // 恢复播放位置
                handler.post(progressRunnable);
                if (pauseSteps[3] >= 0) {
                    while ((pauseSteps[3] & (0x33eb79c ^ pauseSteps[3])) <= 0) {}
                }
                IMediaPlayer mediaPlayer = player.mediaPlayer;
                // mediaPlayer may be null; start() is then skipped while the other resume steps
                // still take effect.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                break;
            }
            // Captures the position before pausing, so the resume branch can write it back into
            // ChannelList.lastUpdate.
            savedPosition = ChannelList.lastUpdate; // 保存当前播放位置
            handler.removeCallbacks(progressRunnable);
            int pauseStep = pauseSteps[0];
            player.pause();
            if (pauseSteps[1] >= 0) {
                while ((pauseSteps[1] & (0x1865354 ^ pauseSteps[1])) <= 0) {}
            }
        } else {
            // Mirrors the player branch for videoView, which is chosen whenever player is not
            // shown.
            if (!videoView.isPlaying()) { // 继续播放时，恢复保存的位置
                resetHideTimer();
                if (pauseSteps[9] >= 0) {
                    while ((pauseSteps[9] & (0x568d967 ^ pauseSteps[9])) <= 0) {}
                }
                ChannelList.lastUpdate = savedPosition; // 恢复播放位置
                handler.post(progressRunnable);
                if (pauseSteps[10] >= 0) {
                    while ((pauseSteps[10] & (0x2e65d66 ^ pauseSteps[10])) <= 0) {}
                }
                videoView.start();
                if (pauseSteps[11] >= 0) {
                    if ((pauseSteps[11] & (0x391ae72 ^ pauseSteps[11])) == 0){
                        continue;
                    }
                }
                break;
            }
            savedPosition = ChannelList.lastUpdate; // 保存当前播放位置
            handler.removeCallbacks(progressRunnable);
            if (pauseSteps[4] >= 0) {
                if (pauseSteps[4] % (0x20841e6 ^ pauseSteps[4]) == 0){
                    continue;
                }
            }
            videoView.pause();
            if (pauseSteps[5] >= 0) {
                if (pauseSteps[5] % (0x5542dd ^ pauseSteps[5]) == 0){
                    continue;
                }
            }
        }
        // Reached only after a pause: the icon switches to draw007c and is made visible.
        playPauseIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.draw007c));
        if (pauseSteps[6] >= 0) {
            int value = pauseSteps[6];
            int mixed;
            do {
                mixed = value & (0x1bde91a ^ value);
                value = 67109540;
            } while (mixed != 67109540);
        }
        playPauseIcon.setVisibility(View.VISIBLE);
        if (pauseSteps[7] >= 0) {
            int value = pauseSteps[7];
            int mixed;
            do {
                mixed = value & (0x11792ac ^ value);
                value = 35671378;
            } while (mixed != 35671378);
        }

        // Removing the hide post keeps the overlay up while paused, until something calls
        // resetHideTimer again.
        handler.removeCallbacks(hideRunnable);
        if (pauseSteps[8] >= 0) {
            while (pauseSteps[8] % (0x5571616 ^ pauseSteps[8]) <= 0) {}
        }
        return; }
        // Reached only through the resume breaks; the icon's visibility is left as it was.
        playPauseIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.draw0077));
        if (pauseSteps[12] >= 0 && pauseSteps[12] % (0x37d9892 ^ pauseSteps[12]) == 881785) {
        }
    }

    /**
     * Does the first setup from show(). It uses the same bar range as updateProgress, but in
     * refreshing mode it sets progress through setProgress and writes the time text once;
     * otherwise it clears both texts. Then it installs a seek-change listener and restarts the
     * progress chain.
     */
    public final void startProgressUpdates() { while (true) { if (ChannelList.refreshing) {
        String sourceText = ChannelList.sourceText;
        nameView.setText(sourceText);
        int nameStep = seekSteps[0];
        if (!TextUtils.isEmpty(sourceText)) {
            seekBar.setMin(ChannelList.lastCheck);
            if (seekSteps[1] >= 0) {
                int value = seekSteps[1];
                int mixed;
                do {
                    mixed = value % (0x4771a3b ^ value);
                    value = 32038798;
                } while (mixed != 32038798);
            }
        } else {
            seekBar.setMin(ChannelList.lastTime - 60 * 60 * 24);
            if (seekSteps[2] >= 0) {
                while (seekSteps[2] % (0x245fb8b ^ seekSteps[2]) <= 0) {}
            }
        }
        seekBar.setMax(ChannelList.lastTime);
        if (seekSteps[3] >= 0) {
            while ((seekSteps[3] & (0x4226e3c ^ seekSteps[3])) <= 0) {}
        }
        seekBar.setProgress(ChannelList.lastUpdate);
        int progressStep = seekSteps[4];
        timeView.setText(new SimpleDateFormat(decodeText("").intern())
                .format(ChannelList.lastUpdate * 1000L));
        if (seekSteps[5] >= 0) {
            int value = seekSteps[5];
            int mixed;
            do {
                mixed = value % (0x19a1033 ^ value);
                value = 40563772;
            } while (mixed != 40563772);
        }
    } else {
        // Clears name and time; the first updateProgress tick then writes the duration text.
        timeView.setText("");
        if (seekSteps[6] >= 0) {
            while ((seekSteps[6] & (0x1d14d9a ^ seekSteps[6])) <= 0) {}
        }
        nameView.setText("");
        if (seekSteps[7] >= 0) {
            if (seekSteps[7] % (0x12627d3 ^ seekSteps[7]) == 0){
                continue;
            }
        }
        seekBar.setMin(0);
        int minStep = seekSteps[8];
        if (videoView.isShown()) {
            seekBar.setMax(videoView.getDuration() / 1000);
            if (seekSteps[9] >= 0) {
                if (seekSteps[9] % (0x5da8604 ^ seekSteps[9]) == 0){
                    continue;
                }
            }
            seekBar.a(videoView.getCurrentPosition() / 1000, videoView.getBufferPercentage());
            if (seekSteps[10] >= 0) {
                if (seekSteps[10] % (0xf96464 ^ seekSteps[10]) == 151621) {
                }
            }
        } else {
            seekBar.setMax(player.getDuration() / 1000L);
            if (seekSteps[11] >= 0) {
                if (seekSteps[11] % (0x15869dc ^ seekSteps[11]) == 21502004) {
                }
            }
            seekBar.a(player.getCurrentPosition() / 1000L, player.getBufferPercentage());
            if (seekSteps[12] >= 0) {
                if (seekSteps[12] % (0x374d72c ^ seekSteps[12]) == 0){
                    continue;
                }
            }
        }
    }

        // Installs a new listener on each call, replacing the previous one. The anonymous
        // TextDecoder declares no member besides its private static decodeText, so any behaviour
        // on seek changes comes from TextDecoder.
        seekBar.setOnSeekChangeListener(new TextDecoder() {
            private static int[] seekDecodeSteps = {};

            // Uses the same per-position XOR and complement scheme as the outer decodeText, but
            // with its own keys and step array.
            private static String decodeText(String text) {
                decode:
                while (true) {
                    StringBuilder result = new StringBuilder();
                    char[] chars = text.toCharArray();
                    for (int i = 0; i < chars.length; i++) {
                        switch (i % 4) {
                            case 0:
                                result.append((char) (chars[i] ^ 0x373c1));
                                if (seekDecodeSteps[1] >= 0) {
                                    int value = seekDecodeSteps[1];
                                    int mixed;
                                    do {
                                        mixed = value % (0x5f519a9 ^ value);
                                        value = 1248160;
                                    } while (mixed != 1248160);
                                }
                                break;
                            case 1:
                                result.append((char) (chars[i] ^ 0x582c3479));
                                if (seekDecodeSteps[2] >= 0 && seekDecodeSteps[2] % (0x145c3d6 ^ seekDecodeSteps[2]) == 0) {
                                    continue decode;
                                }
                                break;
                            case 2:
                                result.append((char) (chars[i] ^ 0x5126084d));
                                if (seekDecodeSteps[3] >= 0 && seekDecodeSteps[3] % (0x2cd3841 ^ seekDecodeSteps[3]) == 0) {
                                    continue decode;
                                }
                                break;
                            default:
                                result.append((char) ~chars[i]);
                                if (seekDecodeSteps[0] >= 0) {
                                    while ((seekDecodeSteps[0] & (0x2730063 ^ seekDecodeSteps[0])) <= 0) {}
                                }
                                break;
                        }
                    }
                    return result.toString();
                }
            }
        });
        int listenerStep = seekSteps[13];
        // Creates the runnable once. On later calls it removes the pending post, so this post does
        // not start a second once-a-second chain alongside the one already running.
        if (progressRunnable == null) {
            progressRunnable = new ProgressRunnable(this);
        } else {
            handler.removeCallbacks(progressRunnable);
            if (seekSteps[14] >= 0) {
                if ((seekSteps[14] % (0x48a25d1 ^ seekSteps[14])) == 0) {
                    continue;
                }
            }
        }
        // Posts without delay, so the first update runs on the handler's next turn.
        handler.post(progressRunnable);
        // seekSteps[15] is -1, so this return always runs after the first pass.
        if (seekSteps[15] < 0 || (seekSteps[15] & (0x225af2c ^ seekSteps[15])) != 0) {
            return;
        }
    }
    }

    /**
     * playAt invokes onSourceChanged on the assigned callback after it gives a new URL to a
     * player.
     */
    public interface Callback {
        int[] decodeTable = {};

        private static String decodeText(String text) {
            // Uses the same four-position XOR and complement scheme, with its own keys and
            // decodeTable, as a private static interface method.
            decode:
            while (true) {
                StringBuilder result = new StringBuilder();
                char[] chars = text.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    switch (i % 4) {
                        case 0: {
                            result.append((char) (chars[i] ^ 0x3efe2));
                            int value = decodeTable[1];
                            break;
                        }
                        case 1: {
                            result.append((char) (chars[i] ^ 0x58575be2));
                            int value = decodeTable[2];
                            break;
                        }
                        case 2: {
                            result.append((char) (chars[i] ^ 0x44a334bb));
                            int value = decodeTable[3];
                            if (value >= 0 && value % (0x57caeea ^ value) == 0) {
                                continue decode;
                            }
                            break;
                        }
                        default: {
                            result.append((char) ~chars[i]);
                            int value = decodeTable[0];
                            if (value >= 0) {
                                while ((value & (0x157b742 ^ value)) <= 0) {}
                            }
                            break;
                        }
                    }
                }
                return result.toString();
            }
        }

        /**
         * Invoked once per playAt, after the URL is set and ChannelList.paused is set to true, and
         * before the hide timer restarts.
         */
        void onSourceChanged();
    }
}
