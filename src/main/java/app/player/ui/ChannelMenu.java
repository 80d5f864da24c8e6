/*
 * Builds and drives a popup channel picker that shows one channel group at a time, with buttons
 * and left/right keys cycling through the groups. The constructor inflates and sizes the views,
 * then restores the group and channel from ChannelList's static indices and fills the list through
 * showChannelGroup. Every user action (scroll, focus, group switch, favorite toggle, showing the
 * popup) calls scheduleHide, which restarts a single 10-second delayed task. The selected position
 * and current group live in static fields, so all instances share them. Static cast-and-call
 * helpers at the end take plain Object arguments and fail with ClassCastException on the wrong
 * type.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ansheng.tv.apk.R;

import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;

import com.player.activity.PlayerActivity;
import com.player.activity.PlayerActivityCallback;
import com.player.views.RVListView;

import setting.MySettings;

public class ChannelMenu {

    /**
     * Receives the group index and item position passed through onItemSelected.
     */
    public interface OnItemChangeListener {
        void onItemChanged(int group, int index);
    }

    /**
     * Static, so one listener serves every instance; resetPlayer requires it to be a
     * PlayerActivityCallback.
     */
    public static OnItemChangeListener sharedListener;
    /**
     * Position of the highlighted row in the shown group; static and shared by all instances.
     */
    public static int selectedPosition;
    public static int currentGroupIndex;

    /**
     * Created on the constructing thread, so hideTask runs on that thread's looper.
     */
    public Handler handler = new Handler();
    public Context context;
    public View contentView;
    public PopupWindow popupWindow;
    public View popupView;
    public Runnable hideTask;
    public RVListView channelList;
    public ImageView prevButton;
    public ImageView nextButton;
    public ListController channelAdapter;
    public ChannelList channelManager;
    /**
     * Instance-level callback; onItemSelected does nothing while it is null.
     */
    public OnItemChangeListener listener;
    public LinearLayout titleBox;
    public TextView titleText;

    public ChannelMenu(Context context, ChannelList channelManager) {
        this.context = context;
        this.channelManager = channelManager;
        LayoutInflater inflater = LayoutInflater.from(context);
        popupView = inflater.inflate(R.layout.layout001d, null);
        contentView = inflater.inflate(R.layout.layout0020, null);
        titleBox = contentView.findViewById(R.id.id00b6);
        titleText = contentView.findViewById(R.id.id013c);
        prevButton = contentView.findViewById(R.id.id00a5);
        nextButton = contentView.findViewById(R.id.id00ab);
        channelList = contentView.findViewById(R.id.id00c7);

        // The title is one ninth larger than the base text size, computed in integer arithmetic.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 10 / 9);
        // This view is never attached; it only supplies a Paint with the base text size, so the
        // measured width matches list text.
        TextView measureView = new TextView(this.context);
        measureView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);
        int textWidth = (int) measureView.getPaint().measureText(decodeString("").intern());
        android.view.ViewGroup.LayoutParams params = titleBox.getLayoutParams();
        params.height = ScreenMetrics.tenthH;
        params.width = textWidth;
        titleBox.setLayoutParams(params);
        params = prevButton.getLayoutParams();
        // Each arrow button is three fifths of a tenth of the screen height, e.g. tenthH 100 gives
        // 60.
        params.height = ScreenMetrics.tenthH * 3 / 5;
        prevButton.setLayoutParams(params);
        params = nextButton.getLayoutParams();
        params.height = ScreenMetrics.tenthH * 3 / 5;
        nextButton.setLayoutParams(params);
        // Must run after every findViewById above, because it fills channelList and titleText
        // through showChannelGroup.
        restoreIndex();
        prevButton.setOnClickListener(new PrevClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        // Any change in scroll state, including the start of a fling, pushes the auto-hide
        // deadline back.
        channelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView listView, int state) {
                ChannelMenu.this.scheduleHide();
            }
        });
        contentView.setOnKeyListener(new KeyHandler(this));
    }

    public void restoreIndex() {
        if (channelManager == null) return;
        // A stored group index past the end is reset; with 3 groups and groupIndex 5 it becomes 1
        // and channelIndex becomes 0, while a single group gives 0.
        if (ChannelList.groupIndex >= channelManager.size()) {
            if (channelManager.size() > 1) {
                ChannelList.groupIndex = 1;
            } else {
                ChannelList.groupIndex = 0;
            }
            ChannelList.channelIndex = 0;
        }
        currentGroupIndex = ChannelList.groupIndex;
        selectedPosition = ChannelList.channelIndex;
        showChannelGroup(currentGroupIndex);
    }

    /**
     * Only the group that ChannelList marks as current keeps its saved channel position; any other
     * group opens at its first row.
     */
    public final void showChannelGroup(int group) {
        if (group == ChannelList.groupIndex) {
            selectedPosition = ChannelList.channelIndex;
        } else {
            selectedPosition = 0;
        }
        titleText.setText(channelManager.get(group).groupId);
        ChannelGroup groupItem = channelManager.get(group);
        if (!groupItem.groupTitle.isEmpty()) {
            // Groups with a non-empty title are shown with a single placeholder entry
            ChannelGroup tempGroup = new ChannelGroup();
            Channel tempChannel = new Channel();
            tempChannel.code = decodeString("").intern();
            tempChannel.name = decodeString("").intern();
            tempGroup.channels.add(tempChannel);
            channelAdapter = new ListController(context, tempGroup);
        } else {
            channelAdapter = new ListController(context, groupItem);
        }
        channelList.setAdapter(channelAdapter);
        // Scrolls so the selected row sits about four rows below the top, clamped at zero:
        // selected 10 scrolls to 6, selected 2 scrolls to 0.
        channelList.getLayoutManager().scrollToPosition(Math.max(0, selectedPosition - 4));
        // A new adapter is built on every call, so all four listeners are attached again here; the
        // click binder captures the group index.
        channelAdapter.clickListener = new ChannelItemClickBinder(this, group);
        channelAdapter.focusListener = new ClickForwarder(this);
        channelAdapter.longClickListener = new ViewCallbackListener(this);
        channelAdapter.keyListener = new KeyEventForwarder(this);
    }

    public void showPopup() {
        View anchor;
        // The popup is created once, on the first call, and reused by later calls.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(false);
            // Focusable lets the list inside receive D-pad keys, and outside touches can dismiss
            // it.
            popupWindow.update();
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
            anchor = popupView;
        } else {
            // An already created popup is shown again against its own content view
            anchor = contentView;
        }
        popupWindow.showAtLocation(anchor, Gravity.START, 0, 0);
        scheduleHide();
    }

    public final void nextGroup() {
        // Wraps forward: with 4 groups, index 3 goes to 0.
        currentGroupIndex = currentGroupIndex < channelManager.size() - 1 ? currentGroupIndex + 1 : 0;
        showChannelGroup(currentGroupIndex);
        scheduleHide();
    }

    public final void previousGroup() {
        // Wraps backward: index 0 becomes size minus 1 (3 of 4 groups), index 2 becomes 1.
        currentGroupIndex = (currentGroupIndex > 0 ? currentGroupIndex : channelManager.size()) - 1;
        showChannelGroup(currentGroupIndex);
        scheduleHide();
    }

    /**
     * Reuses one Runnable and removes its pending post before posting again, so at most one run is
     * queued, 10 seconds after the latest call.
     */
    public final void scheduleHide() {
        if (hideTask == null) {
            hideTask = new ChannelRefreshTask(this);
        } else {
            handler.removeCallbacks(hideTask);
        }
        handler.postDelayed(hideTask, 10000L);
    }

    public final void toggleFavorite(int position) {
        ChannelGroup currentGroup = channelManager.get(currentGroupIndex);
        // Only groups with an empty title hold real channels that can be toggled; titled groups
        // show only a placeholder row.
        if (!"".equals(currentGroup.groupTitle)) return;
        Channel channel = currentGroup.channels.get(position);
        if (MySettings.get().isChannelFavored(channel)) {
            // Group 0 is used as the favorites list, so the channel is added to or removed from it
            // and the stored setting is changed to match.
            channelManager.get(0).channels.remove(channel);
            MySettings.get().setFavoredChannel(channel, false);
            app.ui.k.i.toast(channel.code + decodeString("").intern());
        } else {
            channelManager.get(0).channels.add(channel);
            MySettings.get().setFavoredChannel(channel, true);
            app.ui.k.i.toast(channel.code + decodeString("").intern());
        }
        channel.favorite = !channel.favorite;
        // When the current group is group 0 itself, removing the favorite drops the row, so the
        // adapter is told of a removal instead of a change.
        if (currentGroup.channels.contains(channel)) {
            channelAdapter.notifyItemRangeChanged(position, 1);
        } else {
            channelAdapter.notifyItemRemoved(position);
        }
        scheduleHide();
    }

    public void onItemSelected(int group, View view, int position) {
        if (listener != null) {
            listener.onItemChanged(group, position);
        }
    }

    public void onPrevClicked(View view) {
        previousGroup();
    }

    public void onNextClicked(View view) {
        nextGroup();
    }

    /**
     * Acts only on key-down, and returns false so the event is still passed on to other handlers.
     */
    public boolean onDpadKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                nextGroup();
                return false;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                previousGroup();
                return false;
            default:
                return false;
        }
    }

    /**
     * Records focus as the new selection and restarts the hide timer.
     */
    public void onListItemFocused(View view, int position) {
        selectedPosition = position;
        channelList.smoothScrollToPosition(position);
        scheduleHide();
    }

    /**
     * Wraps list navigation at both ends; with 5 channels, Down on position 4 selects 0 and Up on
     * 0 selects 4. Moves inside the list return early and leave scrolling to the list.
     */
    public boolean onMenuKey(View view, int keyCode, KeyEvent event, int position) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                toggleFavorite(position);
                return false;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (position == 0) {
                    selectedPosition = channelManager.get(currentGroupIndex).channels.size() - 1;
                } else {
                    return false;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (position == channelManager.get(currentGroupIndex).channels.size() - 1) {
                    selectedPosition = 0;
                } else {
                    return false;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                previousGroup();
                return false;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                nextGroup();
                return false;
            default:
                return false;
        }
        // Reached only after a wrap: jumps straight to the new row and marks it in the adapter.
        channelList.getLayoutManager().scrollToPosition(selectedPosition);
        channelAdapter.selectPosition(selectedPosition);
        return false;
    }

    public void onFavoriteClicked(View view, int position) {
        toggleFavorite(position);
    }

    public boolean isPopupShowing() {
        // False until showPopup has created the window.
        return popupWindow == null ? false : popupWindow.isShowing();
    }

    public void dismissPopup() {
        // Requires showPopup to have run at least once, otherwise popupWindow is null.
        popupWindow.dismiss();
    }

    public void resetPlayer() {
        // Cancels the pending hide, reloads indices from ChannelList so the menu reopens on the
        // playing channel, then notifies the activity.
        handler.removeCallbacks(hideTask);
        restoreIndex();
        PlayerActivity.onChannelMenuDismissed(((PlayerActivityCallback) sharedListener).activity);
    }

    public static boolean isEnabled() {
        return true;
    }

    // Decodes an obfuscated string literal with a per-position XOR key
    private static String decodeString(String input) {
        // Each char is XORed with a key picked by its index modulo 4, or complemented in the
        // fourth slot; the cast to char keeps only the low 16 bits.
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x41ff1));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x586ff347));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x83d5265b));
                    break;
                default:
                    sb.append((char) ~chars[i]);
                    break;
            }
        }
        return sb.toString();
    }

    public static int indexOfIn(Object str, Object substr) {
        return ((String) str).indexOf((String) substr);
    }

    public static Object getSystemServiceOf(Object activity, Object key) {
        return ((Activity) activity).getSystemService((String) key);
    }

    public static String substringOf(Object str, int start, int end) {
        return ((String) str).substring(start, end);
    }

    public static boolean isRememberPlay2(Object settings) {
        return ((MySettings) settings).isRememberPlay();
    }

    public static String getUserAgentOf(Object settings) {
        return ((MySettings) settings).getUserAgent();
    }

    public static boolean canDrawOverlay(Object context) {
        return Settings.canDrawOverlays((Context) context);
    }

    public static void dismissPanel(Object actionHost) {
        ((ActionHost) actionHost).dismissPanel();
    }

    public static void selectPlayerItem(Object playerActivity, int position) {
        ((PlayerActivity) playerActivity).selectItem(position);
    }

    public static Channel getCurrentChannel(Object channelList) {
        return ((ChannelList) channelList).currentChannel();
    }

    /**
     * XORs length entries starting at offset with mask; offset plus length past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] values, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static void requestSurfaceLayout(Object surfaceView) {
        ((SurfaceView) surfaceView).requestLayout();
    }

    public static void applyLayoutParams(Object view, Object params) {
        ((LinearLayout) view).setLayoutParams((ViewGroup.LayoutParams) params);
    }

    public static int scrambleSeed = -6797;
}
