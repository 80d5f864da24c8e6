/*
 * Builds a side panel, shown in a PopupWindow, for picking a channel group, a channel, a day and a
 * program with a TV remote. Static cursor fields such as focusColumn, groupIndex, channelIndex,
 * dayIndex and programIndex keep the selection across panel instances. onKey moves the cursor,
 * redraws only the old and new rows, and refreshes the columns that depend on it: refreshChannels
 * for the group column and refreshPrograms for the day and program columns. An OK press is timed
 * by tick through holdRunnable: a short press goes to the Listener (play, play back or reserve),
 * and a long hold toggles a favourite. show creates the popup once and starts a 10-second
 * auto-hide timer that each key press restarts; release cancels the timer and resets the cursor to
 * the playing item.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextPaint;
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

import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;
import app.channel.ProgramSchedule;
import app.config.NetHelper;

import com.player.activity.PlayerActivity;
import com.player.activity.PlayerActivityCallback;
import com.player.views.RVListView;

import java.util.ArrayList;

import setting.MySettings;

public class ActionHost {
    /**
     * Receives play, play-back and reserve requests from tick, which does nothing while this is
     * null. tick and release cast it to PlayerActivityCallback, so any object assigned here must
     * be one.
     */
    public static Listener listener;
    // Focused column: 0 groups, 1 channels, 2 days, 3 programs
    public static int focusColumn = 1;
    /**
     * Starts at 1 rather than 0 because group 0 is the list that toggleFavorite adds favoured
     * channels to and removes them from. reloadData overwrites this with ChannelList.groupIndex.
     */
    public static int groupIndex = 1;
    /**
     * Set to -1 by refreshChannels when the highlighted group is not the playing group.
     * refreshPrograms then shows the empty message, and a right press from the group column clamps
     * it back to 0.
     */
    public static int channelIndex;
    /**
     * onKey keeps this between 0 and 8. Values below ItemHandler.TODAY are past days, which tick
     * plays back; values above it lead to a reservation.
     */
    public static int dayIndex = ItemHandler.TODAY;
    public static int programIndex;
    /**
     * Day and program of the item started by the last play-back in tick. reloadData copies them
     * into dayIndex and programIndex. refreshPrograms restores the selection to them while
     * ChannelList.paused is set and the same day is shown.
     */
    public static int playingDayIndex = ItemHandler.TODAY;
    public static int playingProgramIndex;
    /**
     * Each method reads entries of its own table at fixed indexes into local int values. An entry
     * of -1 fails the >= 0 test that follows, so those checks have no effect.
     */
    private static int[] tabZ = {-1, -1, -1, -1};
    private static int[] tabX = {-1, -1, -1, -1, -1};
    private static int[] tabY = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    private static int[] tabV = {10093647, 75188899};
    private static int[] tabW = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
    private static int[] tabT = {66322113};
    private static int[] tabU = {};
    private static int[] tabLL = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    private static int[] tabJJ = {82377141, 83014809, 18689693};
    private static int[] tabKK = {-1, -1, -1, -1, -1, -1};
    private static int[] tabHH = {91458170};
    private static int[] tabII = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    private static int[] tabFF = {59781698, 11781393};
    private static int[] tabDD = {57613655, 15843171, 38467023};
    private static int[] tabEE = {-1, -1, -1, -1, -1};
    private static int[] tabBB = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    private static int[] tabCC = {59404959, 9348063};
    private static int[] tabAA = {59986646};
    /**
     * True from the first OK ACTION_DOWN until the OK ACTION_UP. tick polls it to decide between a
     * short press and a long hold.
     */
    public boolean okKeyDown;
    /**
     * Created lazily by scheduleHide and reused after that, so removeCallbacks in scheduleHide and
     * release always targets the same instance.
     */
    public Runnable hideRunnable;
    /**
     * Called without a null check whenever onKey moves the channel cursor, so the owner must set
     * it before keys reach the panel.
     */
    public ChannelChangeListener channelChangeListener;
    /**
     * The selected channel's schedule for dayIndex. refreshPrograms replaces it and sets its
     * loaded flag from the channel's first source name.
     */
    public ProgramSchedule currentProgram;
    public ChannelGroup currentGroup;
    /**
     * groupAdapter is rebuilt by reloadData, channelAdapter by refreshChannels, and programAdapter
     * only by refreshPrograms once a schedule with enough days exists. Until then programAdapter
     * is null, and the key paths that redraw program rows depend on it.
     */
    public SelectHandler groupAdapter;
    public ChannelListAdapter2 channelAdapter;
    public RowHandler programAdapter;
    public PopupWindow popupWindow;
    /**
     * Bound to the thread that creates the panel. It runs both the auto-hide task and the OK-hold
     * polling.
     */
    public Handler handler = new Handler();
    /**
     * Read by show: when true the channel column gets focus; when false focusColumn becomes -1,
     * and the arrow keys then fall through every column test in onKey without effect.
     */
    public boolean focusChannelsOnShow = true;
    public ChannelList channelGroups;
    public Context context;
    /**
     * Inflated but never added to the panel. show uses it only as the anchor for the first
     * showAtLocation.
     */
    public View rootView;
    /**
     * Content of the popup window. Its key listener feeds onKey, so it must have focus for
     * navigation to work.
     */
    public View panelView;
    public RVListView groupList;
    public RVListView channelList;
    public RVListView programList;
    public RVListView dayList;
    /**
     * onKey checks its visibility to tell whether the day and program columns are open. isShown
     * decides what LEFT and RIGHT do in the channel column.
     */
    public View programContainer;
    /**
     * Shown or hidden on each show call, depending on MySettings.isShowback.
     */
    public View backView;
    public TextView groupLabel;
    public TextView channelLabel;
    public TextView dayLabel;
    public TextView programLabel;
    public TextView emptyText;
    public ImageView groupArrow;
    public ImageView channelArrow;
    public LinearLayout groupContainer;
    public LinearLayout channelContainer;
    public ItemHandler dayAdapter;
    /**
     * Milliseconds the OK key has been held, counted by tick in steps of 100. Both exits of tick
     * reset it to 0, so each press starts from zero.
     */
    public int holdTime;
    // Polls the OK key while it is held down
    public Runnable holdRunnable;

    /**
     * Inflates the panel, sizes each column from the measured width of a sample text at
     * ScreenMetrics.textSize, and creates the day adapter once. It then loads the cursor and the
     * group and channel lists through reloadData, and wires the key, click and scroll listeners.
     * The views must be looked up before reloadData runs, because reloadData and refreshChannels
     * set adapters on groupList and channelList and scroll them.
     */
    public ActionHost(Context context, ChannelList channelGroups) {
        this.channelGroups = channelGroups;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.layout001d, null);
        // panelView is assigned inside this expression, so this lookup must stay first. Every
        // later findViewById reads from panelView.
        groupList = (RVListView) (panelView = inflater.inflate(R.layout.layout001f, null)).findViewById(R.id.id00ca);
        channelList = panelView.findViewById(R.id.id00cb);
        this.programList = panelView.findViewById(R.id.id00c8);
        dayList = panelView.findViewById(R.id.id00c9);
        programContainer = panelView.findViewById(R.id.id00bb);
        backView = panelView.findViewById(R.id.id00b9);
        groupLabel = panelView.findViewById(R.id.id0156);
        channelLabel = panelView.findViewById(R.id.id0157);
        dayLabel = panelView.findViewById(R.id.id0150);
        programLabel = panelView.findViewById(R.id.id0151);
        emptyText = panelView.findViewById(R.id.id0148);
        groupArrow = panelView.findViewById(R.id.id00a4);
        channelArrow = panelView.findViewById(R.id.id0166);
        groupContainer = panelView.findViewById(R.id.id00c4);
        channelContainer = panelView.findViewById(R.id.id00c3);
        // Never attached to a window. It only supplies a Paint at the panel's text size, so column
        // widths scale with ScreenMetrics.textSize rather than with fixed pixel values.
        TextView measureView = new TextView(context);
        measureView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
        // The group column's width is the pixel width of its sample text. Changing that text, or
        // the text size, directly widens or narrows the column.
        int groupWidth = (int) measureView.getPaint().measureText(decodeText("").intern());
        TextPaint paint = measureView.getPaint();
        String channelSample = decodeText("")
                .intern();
        int channelWidth = (int) paint.measureText(channelSample);
        // The program list and empty text share the channel column's width
        int programWidth = (int) measureView.getPaint().measureText(channelSample);
        // The group and channel containers use a separate sample, and each arrow image takes half
        // of the resulting width.
        int containerWidth = (int) measureView.getPaint().measureText(decodeText("").intern());
        int dayWidth = (int) measureView.getPaint().measureText(decodeText("").intern());
        ViewGroup.LayoutParams groupParams = groupList.getLayoutParams();
        groupParams.width = groupWidth;
        groupList.setLayoutParams(groupParams);
        ViewGroup.LayoutParams channelParams = channelList.getLayoutParams();
        channelParams.width = channelWidth;
        channelList.setLayoutParams(channelParams);
        ViewGroup.LayoutParams dayParams = dayList.getLayoutParams();
        dayParams.width = dayWidth;
        dayList.setLayoutParams(dayParams);
        ViewGroup.LayoutParams programParams = this.programList.getLayoutParams();
        programParams.width = programWidth;
        this.programList.setLayoutParams(programParams);
        ViewGroup.LayoutParams emptyTextParams = emptyText.getLayoutParams();
        emptyTextParams.width = programWidth;
        emptyText.setLayoutParams(emptyTextParams);
        ViewGroup.LayoutParams groupContainerParams = groupContainer.getLayoutParams();
        groupContainerParams.width = containerWidth;
        groupContainer.setLayoutParams(groupContainerParams);
        ViewGroup.LayoutParams groupArrowParams = groupArrow.getLayoutParams();
        // The chained assignment gives the group arrow, and through arrowWidth the channel arrow,
        // half of the container width. For example, a 200 px container gives two 100 px arrows; an
        // odd width such as 201 px also gives 100 px because of integer division.
        int arrowWidth = groupArrowParams.width = containerWidth / 2;
        groupArrow.setLayoutParams(groupArrowParams);
        ViewGroup.LayoutParams channelArrowParams = channelArrow.getLayoutParams();
        // Dividing by 1 leaves the value unchanged, so both arrows end up the same width.
        channelArrowParams.width = arrowWidth / 1;
        channelArrow.setLayoutParams(channelArrowParams);
        // Column headers are drawn at four fifths of the list text size. For example, a text size
        // of 30 px gives 24 px headers.
        groupLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 4 / 5);
        channelLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 4 / 5);
        dayLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 4 / 5);
        programLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 4 / 5);
        // Unlike the group, channel and program adapters, the day adapter is created only here and
        // is later just told to redraw. PlayerEventRelay receives its item events.
        ItemHandler adapter = dayAdapter = new ItemHandler(context);
        dayList.setAdapter(adapter);
        dayAdapter.listener = new PlayerEventRelay(this);
        // Needs groupList, channelList and dayAdapter in place. It builds the group and channel
        // adapters and sets the cursor from the playing position.
        reloadData();
        holdTime = 0;
        holdRunnable = new OkHoldRunnable(this);
        // Every key that reaches the panel goes through this listener into onKey, which drives
        // navigation, the OK-hold timer and the auto-hide restart.
        panelView.setOnKeyListener(new KeyListenerAdapter(this));
        groupContainer.setOnClickListener(new ControlClickListener(this));
        channelContainer.setOnClickListener(new PlayClickListener(this));
        // Scroll listeners for the group, channel and program lists, each bound to this panel so
        // it can react to scrolling.
        groupList.addScrollListener(new ActionCallback(this));
        channelList.addScrollListener(new ResultCallback(this));
        this.programList.addScrollListener(new StateChangeCallback(this));
    }

    /**
     * The argument must be a PlayerActivity; anything else throws ClassCastException at the cast.
     */
    public static void notifyPlayer(Object player) {
        ((PlayerActivity) player).onPanelNotify();
        int guard0 = tabT[0];
        if (guard0 >= 0) {
            int mixed;
            do {
                mixed = guard0 % (0x26e8ba9 ^ guard0);
                guard0 = 12129265;
            } while (mixed != 12129265);
            return;
        }
    }

    /**
     * Builds a string of the same length as the input by changing each char according to its
     * position modulo 4. Positions 0, 1 and 2 are XORed with a fixed constant each, and position 3
     * is bitwise inverted. The result is then interned at each call site.
     */
    private static String decodeText(String text) {
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = text.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                switch (index % 4) {
                    case 0:
                        {
                            // The cast to char keeps only the low 16 bits of each XOR, so only the
                            // low 16 bits of each constant affect the result.
                            builder.append((char) (chars[index] ^ 0x5010e));
                            int guard1 = tabU[1];
                            if (guard1 >= 0) {
                                while (guard1 % (0x22e6857 ^ guard1) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[index] ^ 0x59e19bdc));
                            int guard2 = tabU[2];
                            if (guard2 >= 0 && (guard2 & (0x24abf1d ^ guard2)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[index] ^ 0xb031b529));
                            int guard3 = tabU[3];
                            break;
                        }
                    default:
                        {
                            builder.append((char) ~chars[index]);
                            int guard0 = tabU[0];
                            if (guard0 >= 0) {
                                int mixed;
                                do {
                                    mixed = guard0 & (0x2d1ad55 ^ guard0);
                                    guard0 = 2887818;
                                } while (mixed != 2887818);
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Cancels any pending hide task and posts it again, so each call restarts a full 10-second
     * countdown instead of stacking several. onKey calls this on every ACTION_DOWN, so the panel
     * stays open while the user keeps pressing keys.
     */
    public final void scheduleHide() {
        while (true) {
            Runnable runnable = hideRunnable;
            if (runnable == null) {
                hideRunnable = new DelayedTask(this);
            } else {
                handler.removeCallbacks(runnable);
                int guard0 = tabV[0];
                if (guard0 >= 0 && (guard0 & (0x38cf2aa ^ guard0)) == 0) {
                    continue;
                }
            }
            // 10000 ms after the last call, DelayedTask runs on the handler's thread.
            handler.postDelayed(hideRunnable, 10000L);
            int guard1 = tabV[1];
            if (guard1 < 0 || (guard1 & (0xb4abf0 ^ guard1)) != 0) {
                return;
            }
        }
    }

    /**
     * Adds or removes the channel at position in the current group to or from group 0, stores the
     * new state in MySettings, shows a toast made of the channel code and a status suffix, and
     * flips channel.favorite. It returns at once when the group's title is not empty.
     * refreshChannels uses the same title test to choose between the real channel list and a
     * one-entry placeholder, so placeholder rows are never toggled.
     */
    public final void toggleFavorite(int position) {
        Channel channel;
        StringBuilder builder;
        String suffix;
        while (true) {
            ChannelGroup group = channelGroups.get(groupIndex);
            if (!"".equals(group.groupTitle)) {
                return;
            }
            channel = group.channels.get(position);
            // MySettings is the source of truth for the current state. channel.favorite is only
            // flipped afterwards, so the two stay in step only when every toggle goes through this
            // method.
            if (MySettings.get().isChannelFavored(channel)) {
                channelGroups.get(0).channels.remove(channel);
                int guard0 = tabW[0];
                if (guard0 >= 0) {
                    while ((guard0 & (0x3b9e6cb ^ guard0)) <= 0) {}
                }
                MySettings.get().setFavoredChannel(channel, false);
                int guard1 = tabW[1];
                if (guard1 >= 0) {
                    while (guard1 % (0x3494ee0 ^ guard1) <= 0) {}
                }
                builder = new StringBuilder();
                builder.append(channel.code);
                int guard2 = tabW[2];
                if (guard2 >= 0) {
                    while (guard2 % (0x394608a ^ guard2) <= 0) {}
                }
                suffix = decodeText("").intern();
                break;
            }
            // A newly favoured channel is appended, so group 0 lists favourites in the order they
            // were added.
            channelGroups.get(0).channels.add(channel);
            int guard3 = tabW[3];
            if (guard3 >= 0 && guard3 % (0x5ed2329 ^ guard3) == 0) {
                continue;
            }
            MySettings.get().setFavoredChannel(channel, true);
            int guard4 = tabW[4];
            if (guard4 >= 0 && guard4 % (0x1f92c75 ^ guard4) == 77700116) {}
            builder = new StringBuilder();
            builder.append(channel.code);
            int guard5 = tabW[5];
            if (guard5 < 0 || guard5 % (0x2b809b5 ^ guard5) != 0) {
                suffix = decodeText("").intern();
                break;
            }
        }
        // The suffix depends on which branch ran, so the toast reads differently for adding and
        // for removing.
        StringBuilder message = builder.append(suffix);
        int guard6 = tabW[6];
        if (guard6 >= 0) {
            while ((guard6 & (0x12bc466 ^ guard6)) <= 0) {}
        }
        app.ui.k.i.toast(message.toString());
        int guard7 = tabW[7];
        if (guard7 >= 0) {
            while ((guard7 & (0x5a8f2e ^ guard7)) <= 0) {}
        }
        channel.favorite ^= true;
        // When the user is browsing group 0 and un-favours a channel, the channel has just left
        // this list, so its row is removed. In any other group the row stays and is only redrawn
        // to update its mark.
        if (channelGroups.get(groupIndex).channels.contains(channel)) {
            channelAdapter.notifyItemRangeChanged(position, 1);
        } else {
            channelAdapter.notifyItemRemoved(position);
        }
        int guard8 = tabW[8];
        if (guard8 >= 0) {
            int mixed;
            do {
                mixed = guard8 & (0x305efce ^ guard8);
                guard8 = 10096640;
            } while (mixed != 10096640);
            return;
        }
    }

    /**
     * Opens the day and program columns beside the channel column and hides the group column. This
     * is the same sequence a RIGHT press runs in the channel column when MySettings.isShowback is
     * on. refreshPrograms runs first so the lists are filled before they appear.
     */
    public void showList(View view) {
        refreshPrograms();
        int guard0 = tabX[0];
        if (guard0 >= 0 && guard0 % (0x206f663 ^ guard0) == 98300900) {}
        programContainer.setVisibility(View.VISIBLE);
        int guard1 = tabX[1];
        if (guard1 >= 0) {
            int mixed;
            do {
                mixed = guard1 & (0x3a422ad ^ guard1);
                guard1 = 217152;
            } while (mixed != 217152);
        }
        channelContainer.setVisibility(View.VISIBLE);
        int guard2 = tabX[2];
        if (guard2 >= 0 && guard2 % (0x448ba18 ^ guard2) == 22047214) {}
        groupContainer.setVisibility(View.GONE);
        int guard3 = tabX[3];
        if (guard3 >= 0) {
            while ((guard3 & (0x18b06b8 ^ guard3)) <= 0) {}
        }
        groupList.setVisibility(View.GONE);
        int guard4 = tabX[4];
        if (guard4 >= 0) {
            int mixed;
            do {
                mixed = guard4 & (0x57533f4 ^ guard4);
                guard4 = 182273;
            } while (mixed != 182273);
            return;
        }
    }

    /**
     * Handles remote keys for the panel. On ACTION_DOWN every key first restarts the hide timer.
     * Arrow keys move the cursor inside or between columns and redraw only the affected rows. MENU
     * toggles a favourite, and OK or ENTER starts hold polling. On ACTION_UP, releasing UP, DOWN
     * or RIGHT reloads the columns that depend on the new cursor, and releasing OK ends the hold.
     * Keys not handled return false so they can propagate to the popup, for example BACK.
     */
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        while (true) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                scheduleHide();
                int guard0 = tabY[0];
                if (guard0 >= 0) {
                    int mixed;
                    do {
                        mixed = guard0 & (0x3d66759 ^ guard0);
                        guard0 = 32800;
                    } while (mixed != 32800);
                }
                // ENTER skips the switch and joins DPAD_CENTER at the OK-hold code below. MENU is
                // consumed in every column but only acts in the channel column.
                if (keyCode != KeyEvent.KEYCODE_ENTER) {
                    if (keyCode == KeyEvent.KEYCODE_MENU) {
                        if (focusColumn == 1) {
                            toggleFavorite(channelIndex);
                            int guard55 = tabY[55];
                            if (guard55 >= 0 && guard55 % (0x2881efb ^ guard55) == 3708567) {}
                        }
                        return true;
                    }
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            {
                                // UP moves the cursor in the focused column. Only the channel
                                // column wraps around. The group, day and program columns stop at
                                // index 0 and still consume the key.
                                int column = focusColumn;
                                RVListView targetList;
                                int targetIndex;
                                if (column != 0) {
                                    if (column == 1) {
                                        int previous = channelIndex;
                                        if (previous > 0) {
                                            int current = channelIndex = previous - 1;
                                            // Redrawing both the row just left (current + 1) and
                                            // the new row moves the highlight without rebinding
                                            // the whole list.
                                            channelAdapter.notifyItemChanged(current + 1);
                                            int guard46 = tabY[46];
                                            if (guard46 >= 0 && (guard46 & (0x1fdf688 ^ guard46)) == 0) {
                                                continue;
                                            }
                                            channelAdapter.notifyItemChanged(channelIndex);
                                            int guard47 = tabY[47];
                                            if (guard47 >= 0) {
                                                while ((guard47 & (0x2409c7e ^ guard47)) <= 0) {}
                                            }
                                            channelList.scrollToItem(channelIndex);
                                            int guard48 = tabY[48];
                                            if (guard48 >= 0 && guard48 % (0x3d92135 ^ guard48) == 0) {
                                                continue;
                                            }
                                        } else {
                                            // Wrap from the first channel to the last. For
                                            // example, with 12 channels, index 0 becomes 11, and
                                            // rows 0 and 11 are redrawn. The list jumps with
                                            // scrollToPosition instead of scrollToItem because the
                                            // target may be far off screen.
                                            channelIndex = channelGroups.get(groupIndex).channels.size() - 1;
                                            channelAdapter.notifyItemChanged(0);
                                            int guard49 = tabY[49];
                                            if (guard49 >= 0) {
                                                while (guard49 % (0x5bc5949 ^ guard49) <= 0) {}
                                            }
                                            channelAdapter.notifyItemChanged(channelIndex);
                                            int guard50 = tabY[50];
                                            if (guard50 >= 0) {
                                                while (guard50 % (0x4c1a96e ^ guard50) <= 0) {}
                                            }
                                            channelList.getLayoutManager().scrollToPosition(channelIndex);
                                            int guard51 = tabY[51];
                                            if (guard51 >= 0) {
                                                int mixed;
                                                do {
                                                    mixed = guard51 & (0x26289ae ^ guard51);
                                                    guard51 = 94193169;
                                                } while (mixed != 94193169);
                                            }
                                        }
                                        // The owner is told about every channel cursor move so it
                                        // can react, for example with a preview, before the key is
                                        // released.
                                        channelChangeListener.onChannelChanged(groupIndex, channelIndex);
                                        return true;
                                    }
                                    if (column == 2) {
                                        int previous = dayIndex;
                                        if (previous > 0) {
                                            int current = dayIndex = previous - 1;
                                            dayAdapter.notifyItemChanged(current + 1);
                                            int guard44 = tabY[44];
                                            if (guard44 >= 0 && guard44 % (0x1d7cde6 ^ guard44) == 9407289) {}
                                            dayAdapter.notifyItemChanged(dayIndex);
                                            int guard45 = tabY[45];
                                            if (guard45 >= 0 && guard45 % (0x5c14355 ^ guard45) == 1925282) {
                                                return true;
                                            }
                                        }
                                        return true;
                                    }
                                    // Covers focusColumn -1, set by show when focusChannelsOnShow
                                    // is false. The key is consumed with no effect.
                                    if (column != 3) {
                                        return true;
                                    }
                                    int previous = programIndex;
                                    if (previous <= 0) {
                                        return true;
                                    }
                                    int current = programIndex = previous - 1;
                                    programAdapter.notifyItemChanged(current + 1);
                                    int guard42 = tabY[42];
                                    if (guard42 >= 0) {
                                        int mixed;
                                        do {
                                            mixed = guard42 & (0x115f81c ^ guard42);
                                            guard42 = 80217763;
                                        } while (mixed != 80217763);
                                    }
                                    programAdapter.notifyItemChanged(programIndex);
                                    int guard43 = tabY[43];
                                    if (guard43 >= 0) {
                                        int mixed;
                                        do {
                                            mixed = guard43 & (0x4651e24 ^ guard43);
                                            guard43 = 60457112;
                                        } while (mixed != 60457112);
                                    }
                                    targetList = this.programList;
                                    targetIndex = programIndex;
                                } else {
                                    int previous = groupIndex;
                                    if (previous <= 0) {
                                        return true;
                                    }
                                    int current = groupIndex = previous - 1;
                                    groupAdapter.notifyItemChanged(current + 1);
                                    int guard52 = tabY[52];
                                    if (guard52 >= 0 && guard52 % (0x5b8a4be ^ guard52) == 0) {
                                        continue;
                                    }
                                    groupAdapter.notifyItemChanged(groupIndex);
                                    int guard53 = tabY[53];
                                    if (guard53 >= 0) {
                                        while ((guard53 & (0x4a383fc ^ guard53)) <= 0) {}
                                    }
                                    targetList = groupList;
                                    targetIndex = groupIndex;
                                }
                                targetList.scrollToItem(targetIndex);
                                int guard54 = tabY[54];
                                if (guard54 >= 0) {
                                    while ((guard54 & (0x1c83a7d ^ guard54)) <= 0) {}
                                }
                                return true;
                            }
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            {
                                // DOWN mirrors UP: the channel column wraps to the top, and the
                                // other columns stop at their last valid index.
                                int column = focusColumn;
                                RVListView targetList;
                                int targetIndex;
                                if (column != 0) {
                                    if (column == 1) {
                                        // For example, with 12 channels, index 11 is the last
                                        // valid index, so the else branch wraps it to 0 and
                                        // redraws rows 11 and 0.
                                        if (channelIndex < channelGroups.get(groupIndex).channels.size() - 1) {
                                            int current = ++channelIndex;
                                            channelAdapter.notifyItemChanged(current - 1);
                                            int guard33 = tabY[33];
                                            if (guard33 >= 0 && guard33 % (0x61cf47 ^ guard33) == 54288746) {}
                                            channelAdapter.notifyItemChanged(channelIndex);
                                            int guard34 = tabY[34];
                                            if (guard34 >= 0) {
                                                while ((guard34 & (0x24d28ba ^ guard34)) <= 0) {}
                                            }
                                            channelList.scrollToItem(channelIndex);
                                            int guard35 = tabY[35];
                                            if (guard35 >= 0) {
                                                int mixed;
                                                do {
                                                    mixed = guard35 % (0x47ab259 ^ guard35);
                                                    guard35 = 55819385;
                                                } while (mixed != 55819385);
                                            }
                                        } else {
                                            channelIndex = 0;
                                            channelAdapter.notifyItemChanged(channelGroups.get(groupIndex).channels.size() - 1);
                                            int guard36 = tabY[36];
                                            if (guard36 >= 0 && guard36 % (0x3cd56bb ^ guard36) == 9311305) {}
                                            channelAdapter.notifyItemChanged(channelIndex);
                                            int guard37 = tabY[37];
                                            if (guard37 >= 0) {
                                                int mixed;
                                                do {
                                                    mixed = guard37 % (0x58af075 ^ guard37);
                                                    guard37 = 13879910;
                                                } while (mixed != 13879910);
                                            }
                                            channelList.getLayoutManager().scrollToPosition(0);
                                            int guard38 = tabY[38];
                                            if (guard38 >= 0) {
                                                while (guard38 % (0x2651e66 ^ guard38) <= 0) {}
                                            }
                                        }
                                        channelChangeListener.onChannelChanged(groupIndex, channelIndex);
                                        return true;
                                    }
                                    if (column == 2) {
                                        int previous = dayIndex;
                                        // Days run from 0 to 8, nine entries in all. This matches
                                        // the RIGHT-key test that requires at least nine day
                                        // schedules before the program column can take focus.
                                        if (previous < 8) {
                                            int current = dayIndex = previous + 1;
                                            dayAdapter.notifyItemChanged(current - 1);
                                            int guard31 = tabY[31];
                                            if (guard31 >= 0 && guard31 % (0x2b5e643 ^ guard31) == 84297933) {}
                                            dayAdapter.notifyItemChanged(dayIndex);
                                            int guard32 = tabY[32];
                                            if (guard32 >= 0 && (guard32 & (0x4998f2 ^ guard32)) == 0) {
                                                continue;
                                            }
                                        }
                                        return true;
                                    }
                                    // The program cursor is bounded by the size of the schedule
                                    // for the selected channel and day. It is also consumed here
                                    // when focusColumn is -1.
                                    if (column != 3 || programIndex >= channelGroups.get(groupIndex).channels.get(channelIndex).programSchedules.get(dayIndex).size() - 1) {
                                        return true;
                                    }
                                    int current = ++programIndex;
                                    programAdapter.notifyItemChanged(current - 1);
                                    int guard29 = tabY[29];
                                    if (guard29 >= 0 && guard29 % (0x42c52a7 ^ guard29) == 0) {
                                        continue;
                                    }
                                    programAdapter.notifyItemChanged(programIndex);
                                    int guard30 = tabY[30];
                                    if (guard30 >= 0) {
                                        int mixed;
                                        do {
                                            mixed = guard30 & (0x38ea7a5 ^ guard30);
                                            guard30 = 73418842;
                                        } while (mixed != 73418842);
                                    }
                                    targetList = this.programList;
                                    targetIndex = programIndex;
                                } else {
                                    // The group cursor stops at the last group without wrapping.
                                    if (groupIndex >= channelGroups.size() - 1) {
                                        return true;
                                    }
                                    int current = ++groupIndex;
                                    groupAdapter.notifyItemChanged(current - 1);
                                    int guard39 = tabY[39];
                                    if (guard39 >= 0 && guard39 % (0x43e9946 ^ guard39) == 0) {
                                        continue;
                                    }
                                    groupAdapter.notifyItemChanged(groupIndex);
                                    int guard40 = tabY[40];
                                    if (guard40 >= 0 && (guard40 & (0x5e1ec9f ^ guard40)) == 0) {
                                        continue;
                                    }
                                    targetList = groupList;
                                    targetIndex = groupIndex;
                                }
                                targetList.scrollToItem(targetIndex);
                                int guard41 = tabY[41];
                                if (guard41 >= 0 && guard41 % (0x37ef6d0 ^ guard41) == 0) {
                                    continue;
                                }
                                return true;
                            }
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            {
                                // LEFT steps focus one column back: from programs to days, from
                                // days to channels, and from channels either back to the group
                                // view or into the group column. Both the column losing focus and
                                // the one gaining it are redrawn so the focus styling moves.
                                int column = focusColumn;
                                if (column == 3) {
                                    focusColumn = column - 1;
                                    dayAdapter.notifyItemChanged(dayIndex);
                                    int guard20 = tabY[20];
                                    if (guard20 >= 0) {
                                        int mixed;
                                        do {
                                            mixed = guard20 & (0x30b4679 ^ guard20);
                                            guard20 = 4206852;
                                        } while (mixed != 4206852);
                                    }
                                    programAdapter.notifyItemChanged(programIndex);
                                    int guard21 = tabY[21];
                                } else if (column == 2) {
                                    // Coming back to the channel column re-announces the selected
                                    // channel, because channelIndex may have been changed by a
                                    // RIGHT-press clamp or a data reload while the day column had
                                    // focus.
                                    focusColumn = column - 1;
                                    channelAdapter.notifyItemChanged(channelIndex);
                                    int guard22 = tabY[22];
                                    if (guard22 >= 0) {
                                        while ((guard22 & (0xc07ede ^ guard22)) <= 0) {}
                                    }
                                    dayAdapter.notifyItemChanged(dayIndex);
                                    int guard23 = tabY[23];
                                    channelList.scrollToItem(channelIndex);
                                    int guard24 = tabY[24];
                                    if (guard24 >= 0 && (guard24 & (0x1d43daf ^ guard24)) == 0) {
                                        continue;
                                    }
                                    channelChangeListener.onChannelChanged(groupIndex, channelIndex);
                                } else if (column == 1) {
                                    // While the program columns are open, the first LEFT only
                                    // swaps the layout back to the group view with focus still on
                                    // channels. A second LEFT then moves focus into the group
                                    // column.
                                    if (programContainer.isShown()) {
                                        showGroups();
                                        int guard25 = tabY[25];
                                        if (guard25 >= 0 && guard25 % (0x5883863 ^ guard25) == 41510346) {}
                                    } else {
                                        focusColumn--;
                                        channelAdapter.notifyItemChanged(channelIndex);
                                        int guard26 = tabY[26];
                                        if (guard26 >= 0) {
                                            int mixed;
                                            do {
                                                mixed = guard26 % (0x3a193f4 ^ guard26);
                                                guard26 = 84461878;
                                            } while (mixed != 84461878);
                                        }
                                        groupAdapter.notifyItemChanged(groupIndex);
                                        int guard27 = tabY[27];
                                        if (guard27 >= 0) {
                                            while ((guard27 & (0x2f0b91c ^ guard27)) <= 0) {}
                                        }
                                        groupList.scrollToItem(groupIndex);
                                        int guard28 = tabY[28];
                                    }
                                }
                                return true;
                            }
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            {
                                // RIGHT steps focus forward. Entering the channel column is only
                                // allowed for a non-empty group. From channels it either opens the
                                // program columns or moves into the day column. Entering the
                                // program column needs at least nine day schedules.
                                int column = focusColumn;
                                if (column == 0) {
                                    if (channelGroups.get(groupIndex).channels.size() != 0) {
                                        focusColumn++;
                                        int channel = channelIndex;
                                        // Clamps an out-of-range cursor, such as -1 left by
                                        // refreshChannels for a group that is not playing, to the
                                        // first channel so the highlight and the listener get a
                                        // valid index.
                                        if (channel < 0 || channel >= channelGroups.get(groupIndex).channels.size()) {
                                            channelIndex = 0;
                                        }
                                        groupAdapter.notifyItemChanged(groupIndex);
                                        int guard1 = tabY[1];
                                        if (guard1 >= 0 && (guard1 & (0x4207897 ^ guard1)) == 0) {
                                            continue;
                                        }
                                        channelAdapter.notifyItemChanged(channelIndex);
                                        int guard2 = tabY[2];
                                        if (guard2 >= 0 && guard2 % (0x376ccb2 ^ guard2) == 24380183) {}
                                        channelList.scrollToItem(channelIndex);
                                        int guard3 = tabY[3];
                                        if (guard3 >= 0) {
                                            while (guard3 % (0xb937ae ^ guard3) <= 0) {}
                                        }
                                        channelChangeListener.onChannelChanged(groupIndex, channelIndex);
                                    }
                                } else if (column == 1) {
                                    // With MySettings.isShowback on, the first RIGHT opens the day
                                    // and program columns and the second moves focus into the day
                                    // column. With it off, RIGHT shows the program container and
                                    // hides the channel and group containers, and focus stays in
                                    // the channel column.
                                    if (MySettings.get().isShowback()) {
                                        if (!programContainer.isShown()) {
                                            refreshPrograms();
                                            int guard4 = tabY[4];
                                            if (guard4 >= 0 && guard4 % (0x1dea240 ^ guard4) == 0) {
                                                continue;
                                            }
                                            programContainer.setVisibility(View.VISIBLE);
                                            int guard5 = tabY[5];
                                            if (guard5 >= 0) {
                                                while ((guard5 & (0x2c9f4a2 ^ guard5)) <= 0) {}
                                            }
                                            channelContainer.setVisibility(1);
                                            int guard6 = tabY[6];
                                            if (guard6 >= 0 && guard6 % (0x4e0d7ff ^ guard6) == 16661005) {}
                                            groupContainer.setVisibility(View.GONE);
                                            int guard7 = tabY[7];
                                            if (guard7 >= 0) {
                                                int mixed;
                                                do {
                                                    mixed = guard7 & (0x99b7c9 ^ guard7);
                                                    guard7 = 21381168;
                                                } while (mixed != 21381168);
                                            }
                                            groupList.setVisibility(View.GONE);
                                            int guard8 = tabY[8];
                                            if (guard8 >= 0 && guard8 % (0x1824970 ^ guard8) == 8242960) {}
                                        } else {
                                            focusColumn++;
                                            channelAdapter.notifyItemChanged(channelIndex);
                                            int guard14 = tabY[14];
                                            dayAdapter.notifyItemChanged(dayIndex);
                                            int guard15 = tabY[15];
                                        }
                                    } else {
                                        refreshPrograms();
                                        int guard9 = tabY[9];
                                        if (guard9 >= 0) {
                                            int mixed;
                                            do {
                                                mixed = guard9 % (0x467869c ^ guard9);
                                                guard9 = 5644304;
                                            } while (mixed != 5644304);
                                        }
                                        programContainer.setVisibility(View.VISIBLE);
                                        int guard10 = tabY[10];
                                        if (guard10 >= 0 && guard10 % (0x2cc41 ^ guard10) == 23939572) {}
                                        channelContainer.setVisibility(View.GONE);
                                        int guard11 = tabY[11];
                                        if (guard11 >= 0) {
                                            int mixed;
                                            do {
                                                mixed = guard11 % (0x2df16df ^ guard11);
                                                guard11 = 90007580;
                                            } while (mixed != 90007580);
                                        }
                                        groupContainer.setVisibility(View.GONE);
                                        int guard12 = tabY[12];
                                        if (guard12 >= 0 && (guard12 & (0x30a5dac ^ guard12)) == 0) {
                                            continue;
                                        }
                                        groupList.setVisibility(View.VISIBLE);
                                        int guard13 = tabY[13];
                                        if (guard13 >= 0 && (guard13 & (0x3d98707 ^ guard13)) == 0) {
                                            continue;
                                        }
                                    }
                                } else if (column == 2 && channelGroups.get(groupIndex).channels.get(channelIndex).programSchedules.size() >= 9) {
                                    focusColumn++;
                                    dayAdapter.notifyItemChanged(dayIndex);
                                    int guard16 = tabY[16];
                                    programAdapter.notifyItemChanged(programIndex);
                                    int guard17 = tabY[17];
                                    if (guard17 >= 0) {
                                        while (guard17 % (0x323ab35 ^ guard17) <= 0) {}
                                    }
                                    this.programList.scrollToItem(programIndex);
                                    int guard18 = tabY[18];
                                    if (guard18 >= 0) {
                                        while ((guard18 & (0x501f417 ^ guard18)) <= 0) {}
                                    }
                                    // When the cursor is on the first program, the list is also
                                    // forced to position 0 so the top row is fully visible.
                                    if (programIndex == 0) {
                                        this.programList.getLayoutManager().scrollToPosition(0);
                                        int guard19 = tabY[19];
                                        if (guard19 >= 0 && guard19 % (0x33ca8b ^ guard19) == 0) {
                                            continue;
                                        }
                                    }
                                }
                                return true;
                            }
                        // DPAD_CENTER leaves the switch and shares the OK-hold code with ENTER.
                        // Every key not listed returns false so it is not consumed.
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            break;
                        default:
                            return false;
                    }
                }
                // Key auto-repeat sends more ACTION_DOWN events while OK is held. Only the first
                // one posts holdRunnable, because okKeyDown stays true until the OK ACTION_UP.
                if (!okKeyDown) {
                    okKeyDown = true;
                    handler.post(holdRunnable);
                    int guard56 = tabY[56];
                    if (guard56 >= 0) {
                        int mixed;
                        do {
                            mixed = guard56 & (0x2fb7f8 ^ guard56);
                            guard56 = 37748743;
                        } while (mixed != 37748743);
                        return true;
                    }
                }
                return true;
            }
            // Events other than ACTION_DOWN and ACTION_UP are left unhandled.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            // Only releases of UP, DOWN and RIGHT reload dependent data. Doing it on release means
            // a key held on auto-repeat rebuilds the channel or program list once rather than at
            // each step. Other releases leave the loop for the OK check below.
            if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                break;
            }
            int column = focusColumn;
            if (column == 0) {
                // After a group was chosen with UP or DOWN, its channel list is built only now, on
                // release.
                refreshChannels();
                int guard57 = tabY[57];
                if (guard57 >= 0 && guard57 % (0x16f842 ^ guard57) == 79796899) {}
                return true;
            }
            // Releases in the program column, or with focusColumn at -1, change nothing.
            if (column < 1 || column > 2) {
                return true;
            }
            // In the channel column, the day goes back to today unless the cursor is on the
            // playing channel, where the playing day is restored. The next test then forces today
            // again unless ChannelList.paused is set. So a past day survives only when playback is
            // paused on this very channel.
            if (column == 1) {
                if (channelIndex != ChannelList.channelIndex) {
                    dayIndex = ItemHandler.TODAY;
                } else {
                    dayIndex = playingDayIndex;
                }
            }
            if (focusColumn == 1 && !ChannelList.paused) {
                dayIndex = ItemHandler.TODAY;
            }
            // All day rows are redrawn because the highlighted day may have jumped anywhere. The
            // program list is then rebuilt for the new channel and day.
            dayAdapter.notifyDataSetChanged();
            int guard58 = tabY[58];
            if (guard58 >= 0 && guard58 % (0x5c0aa5c ^ guard58) == 0) {
                continue;
            }
            refreshPrograms();
            int guard59 = tabY[59];
            if (guard59 >= 0) {
                int mixed;
                do {
                    mixed = guard59 % (0xaca1a8 ^ guard59);
                    guard59 = 7695792;
                } while (mixed != 7695792);
                return true;
            }
            return true;
        }
        // Releasing OK or ENTER clears okKeyDown. tick sees this on its next run and treats the
        // press as short if 600 ms have not passed yet.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            okKeyDown = false;
            return true;
        }
        return false;
    }

    /**
     * Switches the panel to its browsing layout: group column and list visible, program and
     * channel containers gone. It does not change focusColumn, so the caller decides which column
     * has focus.
     */
    public void showGroups() {
        int guard3;
        do {
            groupContainer.setVisibility(View.VISIBLE);
            int guard0 = tabZ[0];
            if (guard0 >= 0) {
                int mixed;
                do {
                    mixed = guard0 % (0x274e99a ^ guard0);
                    guard0 = 1789823;
                } while (mixed != 1789823);
            }
            groupList.setVisibility(View.VISIBLE);
            int guard1 = tabZ[1];
            if (guard1 >= 0) {
                while (guard1 % (0xe3cb8 ^ guard1) <= 0) {}
            }
            programContainer.setVisibility(View.GONE);
            int guard2 = tabZ[2];
            if (guard2 >= 0) {
                while ((guard2 & (0x208e72c ^ guard2)) <= 0) {}
            }
            channelContainer.setVisibility(View.GONE);
            guard3 = tabZ[3];
        } while (guard3 >= 0 && guard3 % (0x335c9fb ^ guard3) == 0);
    }

    /**
     * Despite the name, this toggles the favourite state of the channel at position in the current
     * group, and position is read as a channel row.
     */
    public void selectGroup(int position) {
        toggleFavorite(position);
        int guard0 = tabAA[0];
        if (guard0 >= 0 && guard0 % (0x5932b06 ^ guard0) == 59986646) {}
    }

    /**
     * Fills the day and program columns for the current group, channel and day, or shows the empty
     * message instead. The empty message appears when no channel is selected (index -1), when the
     * indexes fall outside the data, or when the channel has fewer than seven day schedules. When
     * the list is shown, a fresh RowHandler is built, programIndex is chosen and the list is
     * scrolled to keep it near the middle.
     */
    public void refreshPrograms() {
        while (true) {
            int channel = channelIndex;
            String emptyMessage = decodeText("").intern();
            // channelIndex is -1 after refreshChannels opened a group that is not playing. The
            // empty message replaces the program list until a channel is chosen.
            if (channel < 0) {
                programList.setVisibility(View.GONE);
                int guard0 = tabBB[0];
                if (guard0 >= 0 && guard0 % (0x5a0459d ^ guard0) == 0) {
                    continue;
                }
                emptyText.setText(emptyMessage);
                int guard1 = tabBB[1];
                if (guard1 >= 0) {
                    int mixed;
                    do {
                        mixed = guard1 % (0x1240703 ^ guard1);
                        guard1 = 2991459;
                    } while (mixed != 2991459);
                }
                emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
                int guard2 = tabBB[2];
                if (guard2 >= 0) {
                    int mixed;
                    do {
                        mixed = guard2 & (0x32154da ^ guard2);
                        guard2 = 9996325;
                    } while (mixed != 9996325);
                }
                emptyText.setVisibility(View.VISIBLE);
                int guard3 = tabBB[3];
                return;
            }
            ArrayList groups = this.channelGroups;
            int group = groupIndex;
            int day = dayIndex;
            // Bounds check on group, channel and day before any get call, so stale indexes after a
            // data reload fall through to the empty message below instead of throwing.
            if (group < groups.size() && channel < ((ChannelGroup) groups.get(group)).channels.size()
                    && ((ChannelGroup) groups.get(group)).channels.get(channel).programSchedules.size() > day) {
                currentProgram = ((ChannelGroup) groups.get(group)).channels.get(channel).programSchedules.get(day);
                String firstSource = this.channelGroups.get(groupIndex).channels.get(channelIndex).channelNames.get(0);
                // The loaded flag on the schedule depends only on whether the channel's first
                // source name contains a keyword known to NetHelper.
                if (NetHelper.containsKeyword(firstSource)) {
                    currentProgram.loaded = true;
                } else {
                    currentProgram.loaded = false;
                }
                // A channel with schedules for fewer than seven days shows the empty message even
                // though the selected day exists.
                if (this.channelGroups.get(groupIndex).channels.get(channelIndex).programSchedules.size() < 7) {
                    programList.setVisibility(View.GONE);
                    int guard8 = tabBB[8];
                    if (guard8 >= 0 && (guard8 & (0x20b962d ^ guard8)) == 0) {
                        continue;
                    }
                    emptyText.setText(emptyMessage);
                    int guard9 = tabBB[9];
                    if (guard9 >= 0 && (guard9 & (0x3e25418 ^ guard9)) == 0) {
                        continue;
                    }
                    emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
                    int guard10 = tabBB[10];
                    if (guard10 >= 0) {
                        while (guard10 % (0x551ac7f ^ guard10) <= 0) {}
                    }
                    emptyText.setVisibility(View.VISIBLE);
                    int guard11 = tabBB[11];
                    if (guard11 >= 0) {
                        while ((guard11 & (0x4dd3487 ^ guard11)) <= 0) {}
                    }
                    return;
                }
                // The list may have been hidden by an earlier empty case, so it is made visible
                // again before the adapter is replaced.
                if (programList.getVisibility() != View.VISIBLE) {
                    programList.setVisibility(View.VISIBLE);
                    int guard12 = tabBB[12];
                    if (guard12 >= 0 && (guard12 & (0x1e0f122 ^ guard12)) == 0) {
                        continue;
                    }
                }
                emptyText.setVisibility(View.GONE);
                int guard13 = tabBB[13];
                if (guard13 >= 0 && (guard13 & (0x3ce1c75 ^ guard13)) == 0) {
                    continue;
                }
                dayAdapter.notifyDataSetChanged();
                int guard14 = tabBB[14];
                if (guard14 >= 0) {
                    int mixed;
                    do {
                        mixed = guard14 % (0x40ae039 ^ guard14);
                        guard14 = 4286111;
                    } while (mixed != 4286111);
                }
                // A new adapter per refresh binds the rows to the current channel object, so rows
                // never show a previous channel's programs.
                RowHandler adapter = programAdapter = new RowHandler(context, this.channelGroups.get(groupIndex).channels.get(channelIndex));
                programList.setAdapter(adapter);
                int guard15 = tabBB[15];
                if (guard15 >= 0) {
                    int mixed;
                    do {
                        mixed = guard15 & (0xd7d484 ^ guard15);
                        guard15 = 33556857;
                    } while (mixed != 33556857);
                }
                int index;
                // On today the cursor starts at the program airing now, from getCurrentIndex. On
                // any other day it starts at 0. In both cases, when ChannelList.paused is set and
                // this is the playing day, the cursor returns to playingProgramIndex instead.
                if (dayIndex == ItemHandler.TODAY) {
                    if (!ChannelList.paused || dayIndex != playingDayIndex) {
                        index = currentProgram.getCurrentIndex();
                    } else {
                        index = playingProgramIndex;
                    }
                    programIndex = index;
                } else if (!ChannelList.paused || dayIndex != playingDayIndex) {
                    programIndex = 0;
                } else {
                    index = playingProgramIndex;
                    programIndex = index;
                }
                // Puts the selection about half a screen below the top row. For example, with
                // programIndex 10 and stepDivisor 8 the list scrolls to 6; with programIndex 2 it
                // clamps to 0.
                int firstVisible = Math.max(0, programIndex - ScreenMetrics.stepDivisor / 2);
                programList.getLayoutManager().scrollToPosition(firstVisible);
                int guard16 = tabBB[16];
                if (guard16 >= 0) {
                    int mixed;
                    do {
                        mixed = guard16 & (0x5892075 ^ guard16);
                        guard16 = 38196234;
                    } while (mixed != 38196234);
                    return;
                }
                return;
            }
            new ProgramSchedule();
            // Indexes out of range, or a day with no schedule: hide the program list and show the
            // empty message in its place.
            programList.setVisibility(View.GONE);
            int guard4 = tabBB[4];
            if (guard4 >= 0 && guard4 % (0x248a11a ^ guard4) == 22386070) {}
            emptyText.setText(emptyMessage);
            int guard5 = tabBB[5];
            if (guard5 >= 0) {
                while (guard5 % (0xbb8267 ^ guard5) <= 0) {}
            }
            emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
            int guard6 = tabBB[6];
            if (guard6 >= 0 && guard6 % (0x2167872 ^ guard6) == 0) {
                continue;
            }
            emptyText.setVisibility(View.VISIBLE);
            int guard7 = tabBB[7];
            if (guard7 < 0 || guard7 % (0x1092048 ^ guard7) != 0) {
                return;
            }
        }
    }

    /**
     * Selects a day, redraws every day row so exactly one is highlighted, and rebuilds the program
     * list for that day.
     */
    public void setDayIndex(int day) {
        dayIndex = day;
        dayAdapter.notifyDataSetChanged();
        int guard0 = tabCC[0];
        refreshPrograms();
        int guard1 = tabCC[1];
        if (guard1 >= 0 && guard1 % (0x3b684ad ^ guard1) == 9348063) {}
    }

    /**
     * Builds the channel list for groupIndex and points the cursor at the playing channel only
     * when this is the playing group; otherwise the cursor is -1 and no row is highlighted. Groups
     * whose title is not empty get a one-row placeholder group instead of their channels, so they
     * show a single fixed entry.
     */
    public void refreshChannels() {
        channelIndex = groupIndex == ChannelList.groupIndex ? ChannelList.channelIndex : -1;
        if (!(currentGroup = channelGroups.get(groupIndex)).groupTitle.isEmpty()) {
            ChannelGroup placeholderGroup = new ChannelGroup();
            Channel placeholder = new Channel();
            placeholder.code = decodeText("").intern();
            placeholder.name = decodeText("").intern();
            placeholderGroup.channels.add(placeholder);
            int guard0 = tabDD[0];
            if (guard0 >= 0 && guard0 % (0x1d7cce6 ^ guard0) == 11946918) {}
            channelAdapter = new ChannelListAdapter2(context, placeholderGroup);
        } else {
            channelAdapter = new ChannelListAdapter2(context, currentGroup);
        }
        channelList.setAdapter(channelAdapter);
        int guard1 = tabDD[1];
        // Scrolls so the selection sits about four rows below the top. For example, channel 10
        // gives position 6, and -1 or anything below 4 gives 0.
        int firstVisible = Math.max(0, channelIndex - 4);
        channelList.getLayoutManager().scrollToPosition(firstVisible);
        int guard2 = tabDD[2];
        if (guard2 >= 0 && guard2 % (0x5408c3d ^ guard2) == 38467023) {}
        // reloadData replaces this click listener with a SeekListener right after calling this
        // method, so which listener the channel rows end up with depends on the caller.
        channelAdapter.listener = new ChannelItemClickListener(this);
    }

    /**
     * Moves the group highlight from the old row to the new one, rebuilds the channel list,
     * returns to the group view and restarts the hide timer so the panel stays open after a click.
     */
    public void setGroupIndex(int group) {
        int previous = groupIndex;
        groupIndex = group;
        groupAdapter.notifyItemChanged(previous);
        int guard0 = tabEE[0];
        if (guard0 >= 0 && guard0 % (0x5a38ad3 ^ guard0) == 20475609) {}
        groupAdapter.notifyItemChanged(groupIndex);
        int guard1 = tabEE[1];
        if (guard1 >= 0) {
            while ((guard1 & (0xfa55f5 ^ guard1)) <= 0) {}
        }
        refreshChannels();
        int guard2 = tabEE[2];
        if (guard2 >= 0) {
            int mixed;
            do {
                mixed = guard2 % (0x59f29df ^ guard2);
                guard2 = 16639939;
            } while (mixed != 16639939);
        }
        showGroups();
        int guard3 = tabEE[3];
        if (guard3 >= 0) {
            while (guard3 % (0x2f56d8c ^ guard3) <= 0) {}
        }
        scheduleHide();
        int guard4 = tabEE[4];
        if (guard4 >= 0) {
            while (guard4 % (0x266d348 ^ guard4) <= 0) {}
        }
    }

    /**
     * Toggles the favourite state of the channel at position and keeps the panel open by
     * restarting the hide timer.
     */
    public void selectChannel(int position) {
        toggleFavorite(position);
        int guard0 = tabFF[0];
        if (guard0 >= 0) {
            while (guard0 % (0x456b12b ^ guard0) <= 0) {}
        }
        scheduleHide();
        int guard1 = tabFF[1];
        if (guard1 >= 0) {
            while (guard1 % (0x4213f05 ^ guard1) <= 0) {}
        }
    }

    /**
     * Returns false before the first show, because the popup is only created there.
     */
    public boolean isShowing() {
        PopupWindow window = popupWindow;
        if (window == null) {
            return false;
        }
        return window.isShowing();
    }

    /**
     * Needs a prior show call, because popupWindow is null until then.
     */
    public void dismissPanel() {
        popupWindow.dismiss();
        int guard0 = tabHH[0];
        if (guard0 >= 0) {
            while (guard0 % (0x344545 ^ guard0) <= 0) {}
        }
    }

    // Runs every 100 ms while OK is held: a short press acts on the focused item,
    // a hold beyond 600 ms toggles the channel's favourite state.
    public void tick() {
        // Each run adds 100 ms. For example, if OK is released after the third run (300 ms), the
        // next run finds okKeyDown false and handles a short press. If OK is still down on the
        // seventh run, holdTime reaches 700, the loop is skipped and the long-hold path below
        // runs. While OK is down and the limit has not passed, the method reposts itself 100 ms
        // later.
        while ((holdTime += 100) <= 600) {
            if (okKeyDown) {
                handler.postDelayed(holdRunnable, 100L);
                int guard9 = tabII[9];
                return;
            }
            // Resets the counter and drops any pending run before dispatching, so the next press
            // starts at zero.
            holdTime = 0;
            handler.removeCallbacks(holdRunnable);
            int guard2 = tabII[2];
            Listener target = listener;
            if (target == null) {
                return;
            }
            // A short press acts by column. In the channel column it plays the channel. In the
            // program column a past program is played back, the program airing now is played live,
            // and a future program is reserved. In other columns it does nothing.
            int column = focusColumn;
            playLive: {
                if (column != 1) {
                    if (column == 3) {
                        int day = dayIndex;
                        if (day == ItemHandler.TODAY) {
                            int currentIndex = channelGroups.get(groupIndex).channels.get(channelIndex).programSchedules.get(dayIndex).getCurrentIndex();
                            int program = programIndex;
                            // Choosing today's current program means watching live, so control
                            // breaks out to the playChannel call below.
                            if (program == currentIndex) {
                                target = listener;
                                break playLive;
                            }
                            if (program < currentIndex) {
                                // Records the day and program being played back. refreshPrograms
                                // and reloadData use these values to return the cursor to the same
                                // item.
                                int playingDay = playingDayIndex = dayIndex;
                                playingProgramIndex = program;
                                Listener callback = listener;
                                int group = groupIndex;
                                int channel = channelIndex;
                                ((PlayerActivityCallback) callback).playBack(group, channel, playingDay, program);
                                int guard4 = tabII[4];
                                if (guard4 >= 0) {
                                    while (guard4 % (0x378cea4 ^ guard4) <= 0) {}
                                }
                                return;
                            }
                        } else if (day < ItemHandler.TODAY) {
                            playingDayIndex = day;
                            int program = playingProgramIndex = programIndex;
                            int group = groupIndex;
                            int channel = channelIndex;
                            ((PlayerActivityCallback) target).playBack(group, channel, day, program);
                            int guard5 = tabII[5];
                            return;
                        }
                        // Redraws the row at the index returned by MySettings.getAppointment(4)
                        // and the selected row, one before and one after the reservation, so both
                        // reservation marks repaint.
                        programAdapter.notifyItemChanged(MySettings.get().getAppointment(4));
                        int guard6 = tabII[6];
                        if (guard6 >= 0) {
                            int mixed;
                            do {
                                mixed = guard6 % (0x275b53c ^ guard6);
                                guard6 = 88152115;
                            } while (mixed != 88152115);
                        }
                        Listener callback = listener;
                        int group = groupIndex;
                        int channel = channelIndex;
                        int selectedDay = dayIndex;
                        int selectedProgram = programIndex;
                        ((PlayerActivityCallback) callback).reserveProgram(group, channel, selectedDay, selectedProgram);
                        int guard7 = tabII[7];
                        if (guard7 >= 0) {
                            int mixed;
                            do {
                                mixed = guard7 % (0x3fb3b21 ^ guard7);
                                guard7 = 84200342;
                            } while (mixed != 84200342);
                        }
                        programAdapter.notifyItemChanged(programIndex);
                        int guard8 = tabII[8];
                        if (guard8 >= 0 && guard8 % (0x41b420 ^ guard8) == 36406044) {
                            return;
                        }
                    }
                    return;
                }
            }
            int group = groupIndex;
            int channel = channelIndex;
            ((PlayerActivityCallback) target).playChannel(group, channel);
            int guard3 = tabII[3];
            if (guard3 < 0 || (guard3 & (0x5bd986f ^ guard3)) != 0) {
                return;
            }
        }
        // Reached when the hold passes 600 ms. In the channel column the long hold toggles the
        // highlighted channel's favourite state; elsewhere it only stops polling.
        holdTime = 0;
        handler.removeCallbacks(holdRunnable);
        int guard0 = tabII[0];
        if (guard0 >= 0) {
            while ((guard0 & (0x2cfd096 ^ guard0)) <= 0) {}
        }
        if (focusColumn == 1) {
            toggleFavorite(channelIndex);
            int guard1 = tabII[1];
            if (guard1 >= 0) {
                int mixed;
                do {
                    mixed = guard1 & (0x31fdd01 ^ guard1);
                    guard1 = 8208;
                } while (mixed != 8208);
                return;
            }
        }
    }

    /**
     * Cancels the pending auto-hide, resets the cursor and lists to the playing item through
     * reloadData, then tells PlayerActivity the panel is hidden. listener must be a
     * PlayerActivityCallback, because its activity field is read through a cast.
     */
    public void release() {
        int guard0;
        do {
            handler.removeCallbacks(hideRunnable);
            guard0 = tabJJ[0];
        } while (guard0 >= 0 && (guard0 & (0x177fa9a ^ guard0)) == 0);
        reloadData();
        int guard1 = tabJJ[1];
        if (guard1 >= 0) {
            while (guard1 % (0x1322d7c ^ guard1) <= 0) {}
        }
        PlayerActivity.onPanelHidden(((PlayerActivityCallback) listener).activity);
        int guard2 = tabJJ[2];
        if (guard2 >= 0) {
            while ((guard2 & (0x3216d85 ^ guard2)) <= 0) {}
        }
    }

    /**
     * Resets the cursor to the playing position, rebuilds the group and channel lists, scrolls
     * both and returns to the group view with focus on channels. It does nothing while
     * channelGroups is null. Any exception is printed and swallowed, so a failure part-way leaves
     * some fields updated and others not.
     */
    public void reloadData() {
        while (true) {
            ArrayList groups = this.channelGroups;
            if (groups == null) {
                return;
            }
            try {
                // When the stored playing group no longer exists, for example index 7 with only 5
                // groups, the playing position falls back to group 1 (or 0 when there is a single
                // group) and channel 0.
                if (ChannelList.groupIndex >= groups.size()) {
                    if (this.channelGroups.size() > 1) {
                        ChannelList.groupIndex = 1;
                    } else {
                        ChannelList.groupIndex = 0;
                    }
                    ChannelList.channelIndex = 0;
                }
                // Every reload gives focus to the channel column, whatever column had focus
                // before.
                focusColumn = 1;
                groupIndex = ChannelList.groupIndex;
                channelIndex = ChannelList.channelIndex;
                dayIndex = playingDayIndex;
                programIndex = playingProgramIndex;
                currentGroup = this.channelGroups.currentGroup();
                currentProgram = this.channelGroups.currentProgram();
                SelectHandler adapter = groupAdapter = new SelectHandler(context, this.channelGroups);
                groupList.setAdapter(adapter);
                int guard0 = tabKK[0];
                if (guard0 >= 0) {
                    while ((guard0 & (0x3028ec2 ^ guard0)) <= 0) {}
                }
                refreshChannels();
                int guard1 = tabKK[1];
                if (guard1 >= 0 && (guard1 & (0x4bf9b06 ^ guard1)) == 0) {
                    continue;
                }
                // Both lists scroll so the selection sits about four rows from the top, as in
                // refreshChannels. For example, group 6 gives position 2.
                groupList.getLayoutManager().scrollToPosition(Math.max(0, groupIndex - 4));
                int guard2 = tabKK[2];
                if (guard2 >= 0) {
                    while (guard2 % (0x952ebf ^ guard2) <= 0) {}
                }
                channelList.getLayoutManager().scrollToPosition(Math.max(0, channelIndex - 4));
                int guard3 = tabKK[3];
                if (guard3 >= 0) {
                    int mixed;
                    do {
                        mixed = guard3 & (0x3ddc51 ^ guard3);
                        guard3 = 29360418;
                    } while (mixed != 29360418);
                }
                // Replaces the ChannelItemClickListener that refreshChannels just set on the
                // channel adapter with a SeekListener.
                groupAdapter.listener = new GroupClickListener(this);
                channelAdapter.listener = new SeekListener(this);
                showGroups();
                int guard4 = tabKK[4];
                if (guard4 >= 0 && (guard4 & (0x3ecfc57 ^ guard4)) == 0) {
                    continue;
                }
            } catch (Exception e) {
                e.printStackTrace();
                int guard5 = tabKK[5];
            }
            return;
        }
    }

    /**
     * Creates the popup on the first call and reuses it afterwards, then shows it at the left
     * edge. It updates the playback panel, picks the focus column, highlights the channel row and
     * starts the auto-hide countdown.
     */
    public void show() {
        PopupWindow window;
        View anchor;
        while (true) {
            window = popupWindow;
            if (window != null) {
                anchor = panelView;
                break;
            }
            (popupWindow = new PopupWindow(panelView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int guard0 = tabLL[0];
            // A focusable popup takes key events, which is how remote keys reach panelView's
            // listener and onKey.
            popupWindow.setFocusable(true);
            int guard1 = tabLL[1];
            if (guard1 >= 0 && guard1 % (0x1ef3ef9 ^ guard1) == 79001897) {}
            popupWindow.setOutsideTouchable(true);
            int guard2 = tabLL[2];
            if (guard2 >= 0 && guard2 % (0x3451c27 ^ guard2) == 0) {
                continue;
            }
            // With clipping off the window may be placed partly outside the screen bounds.
            popupWindow.setClippingEnabled(false);
            int guard3 = tabLL[3];
            if (guard3 >= 0) {
                while ((guard3 & (0x595b719 ^ guard3)) <= 0) {}
            }
            popupWindow.update();
            int guard4 = tabLL[4];
            if (guard4 >= 0) {
                int mixed;
                do {
                    mixed = guard4 & (0x20e71d ^ guard4);
                    guard4 = 89790530;
                } while (mixed != 89790530);
            }
            popupWindow.setOnDismissListener(new PanelDismissListener(this));
            int guard5 = tabLL[5];
            window = popupWindow;
            // The first show anchors on rootView; later calls anchor on panelView.
            anchor = rootView;
            break;
        }
        window.showAtLocation(anchor, Gravity.START, 0, 0);
        int guard6 = tabLL[6];
        if (guard6 >= 0 && guard6 % (0x100bccc ^ guard6) == 42024445) {}
        // The panel part held in backView is shown only when MySettings.isShowback is on, and this
        // is checked again on every show.
        if (MySettings.get().isShowback()) {
            backView.setVisibility(View.VISIBLE);
            int guard7 = tabLL[7];
            if (guard7 >= 0) {
                while ((guard7 & (0x354285c ^ guard7)) <= 0) {}
            }
        } else {
            backView.setVisibility(View.GONE);
            int guard8 = tabLL[8];
        }
        if (focusChannelsOnShow) {
            focusColumn = 1;
        } else {
            // -1 leaves every column unfocused, and the arrow-key branches in onKey then do
            // nothing.
            focusColumn = -1;
        }
        // Redraws the selected channel row so it picks up the focus state set just above.
        channelAdapter.notifyItemChanged(channelIndex);
        int guard9 = tabLL[9];
        if (guard9 >= 0 && guard9 % (0x385424b ^ guard9) == 97021706) {}
        scheduleHide();
        int guard10 = tabLL[10];
        if (guard10 >= 0) {
            int mixed;
            do {
                mixed = guard10 % (0x1172f6d ^ guard10);
                guard10 = 3869244;
            } while (mixed != 3869244);
            return;
        }
    }

    /**
     * Playback actions that tick requests on a short OK press: play a channel live, play back a
     * past program, or reserve a future one. Indexes are positions in the panel's ChannelList:
     * group, channel, day (0 to 8) and program within that day.
     */
    public interface Listener {
        int[] tabM = {};

        void playChannel(int group, int channel);

        void playBack(int group, int channel, int day, int program);

        void reserveProgram(int group, int channel, int day, int program);

        /**
         * Same per-position char scheme as ActionHost.decodeText, but with its own three XOR
         * constants and its own table of check values.
         */
        private static String decodeText(String text) {
            restart: while (true) {
                StringBuilder builder = new StringBuilder();
                char[] chars = text.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    switch (index % 4) {
                        case 0:
                            {
                                // Only the low 16 bits of the XOR survive the char cast, as in the
                                // outer method.
                                builder.append((char) (chars[index] ^ 0x21a40));
                                int guard1 = tabM[1];
                                if (guard1 >= 0 && (guard1 & (0x2dd153b ^ guard1)) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        case 1:
                            {
                                builder.append((char) (chars[index] ^ 0x5685fb1b));
                                int guard2 = tabM[2];
                                if (guard2 >= 0) {
                                    int mixed;
                                    do {
                                        mixed = guard2 & (0x1513e63 ^ guard2);
                                        guard2 = 77987968;
                                    } while (mixed != 77987968);
                                }
                                break;
                            }
                        case 2:
                            {
                                builder.append((char) (chars[index] ^ 0xe0a2221e));
                                int guard3 = tabM[3];
                                if (guard3 >= 0 && guard3 % (0x206cf81 ^ guard3) == 79594925) {}
                                break;
                            }
                        default:
                            {
                                builder.append((char) ~chars[index]);
                                int guard0 = tabM[0];
                                if (guard0 >= 0) {
                                    int mixed;
                                    do {
                                        mixed = guard0 & (0x48bea9a ^ guard0);
                                        guard0 = 22283552;
                                    } while (mixed != 22283552);
                                }
                                break;
                            }
                    }
                }
                return builder.toString();
            }
        }
    }

    /**
     * Receives the group and channel indexes each time onKey moves the channel cursor.
     */
    public interface ChannelChangeListener {
        int[] tabN = {};

        /**
         * Same per-position char scheme as the other decodeText methods, with different XOR
         * constants and the tabN table for its checks.
         */
        private static String decodeText(String text) {
            restart: while (true) {
                StringBuilder builder = new StringBuilder();
                char[] chars = text.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    switch (index % 4) {
                        case 0:
                            {
                                builder.append((char) (chars[index] ^ 0x319e9));
                                int guard1 = tabN[1];
                                break;
                            }
                        case 1:
                            {
                                builder.append((char) (chars[index] ^ 0x580ea85a));
                                int guard2 = tabN[2];
                                if (guard2 >= 0) {
                                    while (guard2 % (0x47d8044 ^ guard2) <= 0) {}
                                }
                                break;
                            }
                        case 2:
                            {
                                builder.append((char) (chars[index] ^ 0xe8d77fe5));
                                int guard3 = tabN[3];
                                if (guard3 >= 0 && (guard3 & (0x14c2f2 ^ guard3)) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        default:
                            {
                                builder.append((char) ~chars[index]);
                                int guard0 = tabN[0];
                                if (guard0 >= 0 && (guard0 & (0x47a3de2 ^ guard0)) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                    }
                }
                return builder.toString();
            }
        }

        /**
         * Called after UP or DOWN in the channel column, after LEFT from the day column and after
         * RIGHT from the group column, always with the already-updated static indexes.
         */
        void onChannelChanged(int group, int channel);
    }
}
