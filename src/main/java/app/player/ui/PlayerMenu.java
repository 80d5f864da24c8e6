/*
 * Builds a remote-driven popup menu for the player screen and applies whatever the user picks in
 * it. The menu has two columns: categories and the items of the current category. Key presses
 * reach handleKey, which moves focus between the columns through focusColumn (1 for categories, 0
 * or below for items) and steps categoryIndex or selectedIndex. Pressing ENTER, or clicking an
 * item through selectEpisode, runs executeSelected, which maps the category title to an action
 * number and then writes MySettings or calls PlayerActivity through callback. The indices and
 * focus are static, so every instance shares them and they persist between openings. Each
 * interaction restarts a 10-second timer on handler, and showMenu must run once before dismissMenu
 * or any action that dismisses menuPopup, because that popup is created lazily.
 */
package app.player.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import ansheng.tv.apk.R;

import app.channel.ChannelList;
import app.config.ChannelLoader;
import app.config.NetHelper;

import com.player.activity.PlayerActivity;
import com.player.diyp2020.DanyProxy;
import com.player.views.RVListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import setting.MySettings;

/**
 * Owns every popup it shows (main menu, submenu, tip overlays), and the views, adapters and timer
 * behind them; one instance per ChannelList source.
 */
public class PlayerMenu {
    public Context context;
    public ChannelList dataSource;
    public View menuView;
    public View anchorView;
    public PopupWindow menuPopup;
    public CategoryAdapter categoryAdapter;
    public ChannelListAdapter3 episodeAdapter;
    /**
     * Static, so all instances share it: 1 means the category column has focus, 0 or any negative
     * value means the item column; LEFT and RIGHT in handleKey move it by one.
     */
    public static int focusColumn = 1;
    /**
     * Static row of the highlighted item inside the current category; handleKey keeps it between 0
     * and the item count minus one, and LEFT resets it to 0.
     */
    public static int selectedIndex = 0;
    /**
     * Static position in categories; it survives closing and reopening, so showMenu reloads the
     * items of the same category.
     */
    public static int categoryIndex = 0;
    public CategoryLoader categories;
    public RVListView episodeList;
    public RVListView categoryList;
    public View tipView;
    /**
     * Static list rebuilt with three entries by each constructor call; action 8 reads it at
     * selectedIndex, so that category can have at most three items.
     */
    public static ArrayList<String> urls;
    /**
     * Same scheme as urls, read by action 11 at selectedIndex, so again at most three items line
     * up with it.
     */
    public static ArrayList<String> altUrls;
    /**
     * Decides where focus lands when the menu opens: true gives focusColumn 1, false gives -1; it
     * starts true.
     */
    public boolean forwardDirection;
    public TextView titleText;
    public View submenuContent;
    public Button actionButton;
    public ImageView qrImage;
    /**
     * Replaced by a new PopupWindow every time executeSelected opens the submenu; the action
     * button dismisses it, so the button only works after one of those branches has run.
     */
    public PopupWindow submenuPopup;
    public Handler handler;
    /**
     * Created on the first scheduleAutoHide call and reused afterwards, so removeCallbacks can
     * always find the pending post.
     */
    public Runnable hideRunnable;
    /**
     * When set, it must be a PlayerActivity.MenuCallbackImpl, because executeSelected and
     * confirmClearCache cast it to reach the activity; null makes most branches skip their
     * activity-side step.
     */
    public MenuCallback callback;
    public TextView infoText;
    /**
     * True when an item was chosen through selectEpisode and false when it was chosen through
     * ENTER; only the local-file branch of action 9 reads it.
     */
    public boolean playing;

    /** What the menu acts on: the player screen that opened it. */
    public interface MenuCallback {
    }

    /**
     * Inflates all views, sizes them from ScreenMetrics, renders the QR code, wires listeners and
     * fills urls/altUrls; source must already have a current channel, because its channelNames
     * build the categories.
     */
    public PlayerMenu(Context context, ChannelList source) {
        this.forwardDirection = true;
        this.handler = new Handler();
        this.playing = false;
        this.context = context;
        this.dataSource = source;
        LayoutInflater inflater = LayoutInflater.from(context);

        // anchorView is never added to the menu; it only serves as the parent view passed to
        // showAtLocation for every popup this class opens.
        anchorView = inflater.inflate(R.layout.layout001d, null);
        menuView = inflater.inflate(R.layout.layout0036, null);

        episodeList = (RVListView)menuView.findViewById(R.id.id00cc);
        categoryList = (RVListView)menuView.findViewById(R.id.id00cd);

        // A TextView that is never shown; it exists only to measure a decoded label at the menu's
        // text size, so both columns get the width of that text in pixels.
        TextView measureView = new TextView(this.context);
        measureView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);

        int menuWidth = (int)measureView.getPaint().measureText(decodeString("").intern());


        // Both lists get the same measured width, so the two columns line up regardless of their
        // contents.
        ViewGroup.LayoutParams layoutParams = this.categoryList.getLayoutParams();
        layoutParams.width = menuWidth;
        this.categoryList.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = this.episodeList.getLayoutParams();
        layoutParams2.width = menuWidth;
        this.episodeList.setLayoutParams(layoutParams2);

        this.tipView = inflater.inflate(R.layout.layout0038, null);

        this.submenuContent = inflater.inflate(R.layout.layout0040, null);

        this.titleText = (TextView)this.submenuContent.findViewById(R.id.id0167);
        this.qrImage = (ImageView)this.submenuContent.findViewById(R.id.id0168);
        this.actionButton = (Button)this.submenuContent.findViewById(R.id.id0169);

        // The title combines decoded text, the device's local address from NetHelper and port
        // 2020; urlData below is assembled the same way, so the caption and the QR code refer to
        // the same address.
        this.titleText.setText(
                new StringBuilder().append(
                        decodeString("").intern())
                        .append(
                                NetHelper.localIpAddress())
                        .append(
                                decodeString("").intern())
                        .append(
                                2020)
                        .toString());



        this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);

        ViewGroup.LayoutParams buttonParams = this.actionButton.getLayoutParams();
        // The button is one fifth of the screen wide; on a 1920-pixel-wide screen, 1920 / 5 gives
        // 384 pixels.
        buttonParams.width = ScreenMetrics.screenSize.x / 5;
        buttonParams.height = ScreenMetrics.tenthH;

        this.actionButton.setLayoutParams(buttonParams);

        // Text is 1.2 times the base size using integer-style scaling: a base of 30 gives 30 * 12
        // / 10 = 36.
        this.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize * 12 / 10);

        String urlData = decodeString("").intern() +
            NetHelper.localIpAddress() +
            decodeString("").intern() +
            2020 +
            "";

        // Square QR side equal to two fifths of the screen height: a 1080-pixel screen gives 1080
        // * 2 / 5 = 432 pixels.
        int qrSize = ScreenMetrics.screenSize.y * 2 / 5;

        String characterSet = decodeString("").intern();
        String errorCorrection = decodeString("").intern();
        String margin = decodeString("").intern();

        Bitmap qrBitmap = null;

        if (!TextUtils.isEmpty(urlData)) {
            if (qrSize >= 0 && qrSize >= 0) {
                try {
                    // Only hints whose decoded value is non-empty are added, so QRCodeWriter falls
                    // back to its own defaults for the rest.
                    Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();

                    if (!TextUtils.isEmpty(errorCorrection)) {
                        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
                    }

                    if (!TextUtils.isEmpty(margin)) {
                        hints.put(EncodeHintType.MARGIN, margin);
                    }

                    if (!TextUtils.isEmpty(characterSet)) {
                        hints.put(EncodeHintType.CHARACTER_SET, characterSet);
                    }

                    // ZXing returns a qrSize-by-qrSize BitMatrix, and get(x, y) reports whether
                    // each cell is a dark module.
                    BitMatrix matrix = new QRCodeWriter().encode(urlData, BarcodeFormat.QR_CODE, qrSize, qrSize, hints);

                    // Row-major buffer: pixel (x, y) sits at y * qrSize + x, for example (5, 2) at
                    // 2 * 432 + 5 = 869 on a 432-pixel code.
                    int[] pixels = new int[qrSize * qrSize];

                    for (int y = 0; y < qrSize; y++) {
                        for (int x = 0; x < qrSize; x++) {
                            if (matrix.get(x, y)) {
                                pixels[y * qrSize + x] = Color.BLACK;
                            } else {
                                pixels[y * qrSize + x] = Color.WHITE;
                            }
                        }
                    }

                    // setPixels uses qrSize as the stride because every row of the buffer is
                    // exactly qrSize wide.
                    qrBitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.ARGB_8888);
                    qrBitmap.setPixels(pixels, 0, qrSize, 0, 0, qrSize, qrSize);
                } catch (WriterException error) {
                    error.printStackTrace();
                }
            }
        }

        Drawable qrDrawable = new BitmapDrawable(this.context.getResources(), qrBitmap);

        this.qrImage.setImageDrawable(qrDrawable);

        ViewGroup.LayoutParams qrParams = this.qrImage.getLayoutParams();

        // height = y * 2 / 5 is the same integer value as qrSize, so the view shows the bitmap at
        // one-to-one size.
        int qrWidth = ScreenMetrics.screenSize.y * 2;
        qrParams.height = qrWidth / 5;
        qrParams.width = qrParams.height;
        this.qrImage.setLayoutParams(qrParams);


        this.actionButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Closes the submenu that holds this button, then covers the screen with
                        // tipView on a black background at alpha 191 of 255.
                        PlayerMenu.this.submenuPopup.dismiss();

                        PopupWindow popup = new PopupWindow(PlayerMenu.this.tipView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        popup.setBackgroundDrawable(new ColorDrawable(Color.argb(191, 0, 0, 0)));
                        popup.setFocusable(true);
                        popup.setOutsideTouchable(true);
                        popup.update();
                        popup.showAtLocation(PlayerMenu.this.anchorView, Gravity.START, 0, 0);
                        // The main menu is dismissed after the overlay is shown; the overlay popup
                        // is only a local, so nothing else in this class can close it later.
                        PlayerMenu.this.menuPopup.dismiss();
                    }
                });



        this.infoText = (TextView)this.tipView.findViewById(R.id.id013f);

        // Info line: decoded fragments joined with the local address, port 2020 and the value of
        // app.ui.k.i.folderName().
        this.infoText.setText(new StringBuilder().append(decodeString("").intern()).append(NetHelper.localIpAddress()).append(decodeString("").intern()).append(2020).append(decodeString("").intern()).append(app.ui.k.i.folderName()).append(decodeString("").intern()).toString());

        this.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.textSize);


        // The categories are built from the current channel's names; loadEpisodes rebuilds them
        // the same way every time the menu opens or the category changes.
        this.categories = CategoryLoader.load(source.currentChannel().channelNames);

        this.categoryAdapter = new CategoryAdapter(this.context, this.categories);
        this.categoryList.setAdapter(this.categoryAdapter);
        
        // Clicks on category rows go to a PlayerEventForwarder holding this menu; selectCategory
        // is the public entry that updates categoryIndex and reloads the items.
        this.categoryAdapter.itemClickListener = new PlayerEventForwarder(this);

        // handleKey matches View.OnKeyListener's signature; key events reach the menu through this
        // KeyDispatcher holding the instance.
        this.menuView.setOnKeyListener(new KeyDispatcher(this));

        this.episodeList.addOnScrollListener(new EpisodeClickListener(this));


        // The static lists are replaced rather than appended to, so creating a second menu does
        // not grow them past three entries.
        urls = new ArrayList<>();

        urls.add(decodeString("").intern());
        urls.add(decodeString("").intern());
        urls.add(decodeString("").intern());
        altUrls = new ArrayList<>();
        altUrls.add(decodeString("").intern());
        altUrls.add(decodeString("").intern());
        altUrls.add(decodeString("").intern());
    }

    /**
     * Maps each character by its position modulo 4: positions 0 to 2 are XORed with a constant,
     * and position 3 is bitwise complemented. The char cast keeps only the low 16 bits, so for
     * position 1 only 0x48ab of 0x586248ab has any effect. Output length always equals input
     * length.
     */
    private static String decodeString(String encodedStr) {
        StringBuilder decodedStr = new StringBuilder();
        char[] arr = encodedStr.toCharArray();

        for(int i = 0; i < arr.length; ++i) {
            switch(i % 4) {
                case 0:
                    decodedStr.append((char)((int)arr[i] ^ 0x3fc09));
                    break;
                case 1:
                    decodedStr.append((char)((int)arr[i] ^ 0x586248ab));
                    break;
                case 2:
                    decodedStr.append((char)((int)arr[i] ^ 0x50a5f279));
                    break;
                default:
                    decodedStr.append((char)(~arr[i]));
            }
        }

        return decodedStr.toString();
    }

    /**
     * Creates menuPopup on the first call only, then shows it at the end edge, resets the focus
     * column, reloads the items and restarts the hide timer.
     */
    public void showMenu() {
        if (this.menuPopup == null) {
            this.menuPopup = new PopupWindow(this.menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.menuPopup.setFocusable(true);
            this.menuPopup.setOutsideTouchable(true);
            this.menuPopup.update();

            // The dismiss listener is attached once with the popup, so reopening does not stack
            // listeners.
            this.menuPopup.setOnDismissListener(new PlayerUiHelper(this));
        }

        this.menuPopup.showAtLocation(this.anchorView, Gravity.END, 0, 0);


        // Opening with forwardDirection false gives -1: that is still the item column, but ENTER
        // requires exactly 0, so one RIGHT press (-1 to 0) is needed before ENTER acts.
        if (this.forwardDirection) {
            this.focusColumn = 1;
        } else {
            this.focusColumn = -1;
        }

        // The items are reloaded before the category row is refreshed, so the highlighted category
        // and the item list match the static categoryIndex.
        loadEpisodes();
        this.categoryAdapter.notifyItemChanged(this.categoryIndex);
        this.menuView.requestFocus();

        scheduleAutoHide();
    }

    /**
     * Each call pushes the deadline to 10 seconds after the latest interaction: a pending post is
     * removed before the new one, so at most one is queued.
     */
    public final void scheduleAutoHide() {
        if (this.hideRunnable != null) {
            this.handler.removeCallbacks(this.hideRunnable);
        } else {
            this.hideRunnable = new AutoHideTask(this);
        }

        this.handler.postDelayed(this.hideRunnable, 10000);
    }


    public void loadEpisodes() {
        try {
            this.categories = CategoryLoader.load(this.dataSource.currentChannel().channelNames);
            this.episodeAdapter = new ChannelListAdapter3(this.context, this.categories.get(this.categoryIndex));
            this.episodeList.setAdapter(this.episodeAdapter);
            // Scrolls the category column, not the item column, so the current category is visible
            // after a reload.
            this.categoryList.getLayoutManager().scrollToPosition(this.categoryIndex);
            // The click listener is reattached because every reload creates a fresh adapter.
            this.episodeAdapter.clickListener = new EpisodeSelectListener(this);
        } catch (Exception error) {
            error.printStackTrace();

        }
    }

    /**
     * Click path: unlike ENTER, it sets playing to true, so the local-file branch of action 9 only
     * runs for clicks.
     */
    public void selectEpisode(int position) {
        this.selectedIndex = position;
        this.playing = true;
        executeSelected();
        scheduleAutoHide();
    }

    /**
     * After categoryIndex changes, every category row is redrawn and the items reload;
     * selectedIndex is left unchanged here.
     */
    public void selectCategory(int position) {
        this.categoryIndex = position;
        loadEpisodes();
        this.categoryAdapter.notifyDataSetChanged();
        scheduleAutoHide();
    }

    public void resetToFirst() {
        // 移除隐藏任务，确保菜单不会自动隐藏
        this.handler.removeCallbacks(this.hideRunnable);

        // 根据方向标志重置焦点列
        this.focusColumn = this.forwardDirection ? 1 : -1;

        // 重置分类索引为第一个分类
        this.categoryIndex = 0;
        // Only the category rows are redrawn; the item list keeps its current adapter until
        // loadEpisodes runs again.
        this.categoryAdapter.notifyDataSetChanged();
    }


    /**
     * menuPopup exists only after showMenu has run once.
     */
    public void dismissMenu() {
        this.menuPopup.dismiss();
    }

    /**
     * Only ACTION_DOWN events are handled, and the method always returns false, so the view's
     * default key handling still runs after this logic.
     */
    public boolean handleKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Item column: from selectedIndex 3, UP gives 2, and rows 3 and 2 are both
                    // redrawn so the highlight moves. A negative focusColumn is clamped to 0
                    // first.
                    if (this.focusColumn <= 0) {
                        this.focusColumn = 0;
                        if (this.selectedIndex > 0) {
                            --this.selectedIndex;
                            this.episodeAdapter.notifyItemChanged(this.selectedIndex + 1);
                            this.episodeAdapter.notifyItemChanged(this.selectedIndex);
                            this.episodeList.smoothScrollToPosition(this.selectedIndex);
                        }
                    } else if (this.focusColumn == 1 && this.categoryIndex > 0) {
                        --this.categoryIndex;
                        loadEpisodes();
                        this.categoryAdapter.notifyItemChanged(this.categoryIndex + 1);
                        this.categoryAdapter.notifyItemChanged(this.categoryIndex);
                        this.categoryList.smoothScrollToPosition(this.categoryIndex);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (this.focusColumn <= 0) {
                        this.focusColumn = 0;
                        // Lower bound is the item count minus one: with 5 items, index 4 stays at
                        // 4.
                        if (this.selectedIndex < this.categories.get(this.categoryIndex).items.size() - 1) {
                            ++this.selectedIndex;
                            this.episodeAdapter.notifyItemChanged(this.selectedIndex - 1);
                            this.episodeAdapter.notifyItemChanged(this.selectedIndex);
                            this.episodeList.smoothScrollToPosition(this.selectedIndex);
                        }
                    } else if (this.focusColumn == 1 && this.categoryIndex < this.categories.size() - 1) {
                        ++this.categoryIndex;
                        loadEpisodes();
                        this.categoryAdapter.notifyItemChanged(this.categoryIndex - 1);
                        this.categoryAdapter.notifyItemChanged(this.categoryIndex);
                        this.categoryList.smoothScrollToPosition(this.categoryIndex);
                    }
                    break;
                // Only the category column can move left, landing on column 0 with the first item
                // selected.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (this.focusColumn == 1) {
                        this.focusColumn = this.focusColumn - 1;
                        this.selectedIndex = 0;
                        this.categoryAdapter.notifyItemChanged(this.categoryIndex);
                        this.episodeAdapter.notifyItemChanged(this.selectedIndex);
                    }
                    break;
                // Adds one: 0 becomes 1 (category column), and -1 becomes 0, which stays in the
                // item column.
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (this.focusColumn <= 0) {
                        this.focusColumn = this.focusColumn + 1;
                        this.categoryAdapter.notifyItemChanged(this.categoryIndex);
                        this.episodeAdapter.notifyItemChanged(this.selectedIndex);
                    }
                    break;
                // Only exact column 0 triggers; playing is cleared so the branches that depend on
                // it behave as a key press.
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (this.focusColumn == 0) {
                        this.playing = false;
                        executeSelected();
                    }
                    break;
            }

            // Any key-down event, even an unhandled one, restarts the 10-second timer.
            this.scheduleAutoHide();
        }

        return false;
    }

    /**
     * Reads the item at categoryIndex and selectedIndex without bounds checks, so an out-of-range
     * index throws to the caller.
     */
    public final void executeSelected() {
        // 调用DanyProxy的方法来处理子项点击
        DanyProxy.onMenuChildClicked(this);
        // 获取选中的项目名称
        String selectedItem = this.categories.get(this.categoryIndex).items.get(this.selectedIndex);
        String categoryTitle = this.categories.get(this.categoryIndex).title;
        // 先按分类名的哈希值分流，再比较名称，确定要执行的操作
        int action;
        switch (categoryTitle.hashCode()) {
            case 67316076:
                action = categoryTitle.equals(decodeString("").intern()) ? 11 : -1;
                break;
            case 635630334:
                action = categoryTitle.equals(decodeString("").intern()) ? 10 : -1;
                break;
            case 660855327:
                action = categoryTitle.equals(decodeString("").intern()) ? 4 : -1;
                break;
            case 781717710:
                action = categoryTitle.equals("") ? 7 : -1;
                break;
            case 810714924:
                action = categoryTitle.equals("") ? 9 : -1;
                break;
            case 928183580:
                action = categoryTitle.equals(decodeString("").intern()) ? 6 : -1;
                break;
            case 932176382:
                action = categoryTitle.equals(decodeString("").intern()) ? 1 : -1;
                break;
            case 1002688128:
                action = categoryTitle.equals(decodeString("").intern()) ? 8 : -1;
                break;
            case 1002714896:
                action = categoryTitle.equals(decodeString("").intern()) ? 0 : -1;
                break;
            case 1081946996:
                action = categoryTitle.equals(decodeString("").intern()) ? 2 : -1;
                break;
            case 1105199167:
                action = categoryTitle.equals(decodeString("").intern()) ? 5 : -1;
                break;
            case 1200063975:
                action = categoryTitle.equals(decodeString("").intern()) ? 3 : -1;
                break;
            default:
                action = -1;
                break;
        }

        // Action -1 falls to the default branch and only the final redraw happens.
        switch (action) {
            case 0:
                if (this.callback != null) {
                    // The static ChannelList.counter is set before the activity call, so onAltLine
                    // sees the chosen position.
                    ChannelList.counter = this.selectedIndex;
                    PlayerActivity.onAltLine(((PlayerActivity.MenuCallbackImpl) this.callback).activity);
                }
                break;

            case 1:
                // The row position itself is stored as the scale index and applied to both video
                // views, so row order must match the scale values.
                MySettings.get().saveScreenScale(this.selectedIndex);
                if (this.callback != null) {
                    PlayerActivity activity = ((PlayerActivity.MenuCallbackImpl) this.callback).activity;
                    activity.videoView.setScreenScale(this.selectedIndex);
                    activity.secondVideoView.setScreenScale(this.selectedIndex);
                }
                break;

            case 2:
                MySettings.get().saveMediaCodec(this.selectedIndex);
                if (this.callback != null) {
                    PlayerActivity activity = ((PlayerActivity.MenuCallbackImpl) this.callback).activity;
                    // The flag is set before restartPlayer, so the restarted player sees the codec
                    // change.
                    activity.videoView.codecChanged = true;
                    activity.restartPlayer();
                }
                break;

            case 3:
                // selectedItem names a category whose hidden flag flips; the message depends on
                // the flag read after the flip, and the channel list is rebuilt so the change
                // takes effect at once.
                MySettings.get().toggleHideCategory(selectedItem);
                if (MySettings.get().isCategoryHide(selectedItem)) {
                    app.ui.k.i.toast(selectedItem + decodeString("").intern());
                } else {
                    app.ui.k.i.toast(selectedItem + decodeString("").intern());
                }
                if (this.callback != null) {
                    PlayerActivity activity = ((PlayerActivity.MenuCallbackImpl) this.callback).activity;
                    PlayerActivity.channelList = new ChannelList(activity);
                    activity.refreshChannelList();
                }
                break;

            // Actions 4 to 6 only persist the choice; the activity is not told.
            case 4:
                MySettings.get().saveChannelListStyle(this.selectedIndex);
                break;

            case 5:
                MySettings.get().saveTimeOut(this.selectedIndex);
                break;

            case 6:
                MySettings.get().saveProvince(selectedItem);
                break;

            case 7:
                if (this.callback != null) {
                    PlayerActivity activity = ((PlayerActivity.MenuCallbackImpl) this.callback).activity;
                    // Rows 0 to 4 choose a PlayerActivity layout call; row 5 opens the submenu.
                    switch (this.selectedIndex) {
                        case 0:
                            PlayerActivity.playOnTop(activity);
                            break;
                        case 1:
                            PlayerActivity.playOnBottom(activity);
                            break;
                        case 2:
                            PlayerActivity.playOnLeft(activity);
                            break;
                        case 3:
                            PlayerActivity.playOnRight(activity);
                            break;
                        case 4:
                            PlayerActivity.playScaled(activity);
                            break;
                        case 5:
                            // Half the screen width, centred, on a background of alpha 3 that is
                            // almost invisible; the main menu closes and the button takes focus so
                            // the remote can press it.
                            this.submenuPopup = new PopupWindow(this.submenuContent, ScreenMetrics.screenSize.x / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                            this.submenuPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(3, 0, 0, 0)));
                            this.submenuPopup.setFocusable(true);
                            this.submenuPopup.setOutsideTouchable(true);
                            this.submenuPopup.update();
                            this.submenuPopup.showAtLocation(this.anchorView, Gravity.CENTER, 0, 0);
                            this.menuPopup.dismiss();
                            this.actionButton.requestFocus();
                            break;
                        default:
                            throw new NullPointerException();
                    }
                }
                break;

            case 8:
                // The substring in the item decides whether the URL at the same position is stored
                // as the secondary URL or as the main channel URL; if neither matches, nothing is
                // saved.
                if (selectedItem.contains(decodeString("").intern())) {
                    MySettings.get().saveSecondaryUrl(urls.get(this.selectedIndex));
                    app.ui.k.i.toast(decodeString("").intern());
                } else if (selectedItem.contains(decodeString("").intern())) {
                    MySettings.get().saveChannelUrl(urls.get(this.selectedIndex));
                    app.ui.k.i.toast(decodeString("").intern());
                }
                break;

            case 9:
                // Each branch toggles one flag, then reads it back to choose between an on message
                // and an off message.
                if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleShowTime();
                    if (MySettings.get().isShowTime()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleShowNetSpeed();
                    if (MySettings.get().isShowNetSpeed()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleEyeProtectMode();
                    if (MySettings.get().isEyeProtectMode()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleHideChannelNum();
                    if (MySettings.get().isChannelNumHide()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleHideisEpg();
                    if (MySettings.get().isEpg()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleShiJiListStyle();
                    if (MySettings.get().isShiJiListStyle()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleShowEpgList();
                    if (MySettings.get().isShowEpgList()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleShowback();
                    if (MySettings.get().isShowback()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    // The image path is the app's files directory plus a decoded suffix;
                    // createFromPath returns null for a missing or unreadable file, which selects
                    // the near-transparent colour instead.
                    Drawable cachedImage = Drawable.createFromPath(this.context.getFilesDir() + decodeString("").intern());
                    // A fixed popup of 0xbf by 0xbf pixels (191 by 191) showing tipView, placed at
                    // the start edge.
                    PopupWindow popup = new PopupWindow(this.tipView, 0xbf, 0xbf);
                    popup.setBackgroundDrawable(cachedImage != null ? cachedImage : new ColorDrawable(Color.argb(3, 0, 0, 0)));
                    popup.setFocusable(true);
                    popup.setOutsideTouchable(true);
                    popup.update();
                    popup.showAtLocation(this.anchorView, Gravity.START, 0, 0);
                    this.menuPopup.dismiss();
                } else if (selectedItem.equals(decodeString("").intern())) {
                    // Runs only for a clicked item (playing is true); an ENTER press does nothing
                    // here.
                    if (this.playing) {
                        PlayerActivity.playLocalFile(((PlayerActivity.MenuCallbackImpl) this.callback).activity);
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    this.submenuPopup = new PopupWindow(this.submenuContent, ScreenMetrics.screenSize.x / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                    this.submenuPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(3, 0, 0, 0)));
                    this.submenuPopup.setFocusable(true);
                    this.submenuPopup.setOutsideTouchable(true);
                    this.submenuPopup.update();
                    this.submenuPopup.showAtLocation(this.anchorView, Gravity.CENTER, 0, 0);
                    this.menuPopup.dismiss();
                    this.actionButton.requestFocus();
                }
                break;

            case 10:
                if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleExitStyle();
                    if (MySettings.get().isQuickExitStyle()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    // The activity is notified only when the feature is switched on; switching it
                    // off just changes the setting and the message.
                    MySettings.get().toggleUseP2p();
                    if (MySettings.get().isUseP2P()) {
                        if (this.callback != null) {
                            PlayerActivity.onUseP2PChange(((PlayerActivity.MenuCallbackImpl) this.callback).activity);
                        }
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleUseWebDiy();
                    if (MySettings.get().isUseWebDiy()) {
                        if (this.callback != null) {
                            PlayerActivity.onWebdavChanged(((PlayerActivity.MenuCallbackImpl) this.callback).activity);
                        }
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleRememberPlay();
                    if (MySettings.get().isRememberPlay()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleRememberURLIndex();
                    if (MySettings.get().isRememberURLIndex()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleSwitchChannelInAll();
                    if (MySettings.get().isSwitchChannelInAll()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleStartAtPowerOn();
                    if (MySettings.get().isStartAtPowerOn()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleSwitchStyle();
                    if (MySettings.get().isReverseSwitchStyle()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    MySettings.get().toggleShowSeekBack();
                    if (MySettings.get().isShowSeekBack()) {
                        app.ui.k.i.toast(decodeString("").intern());
                    } else {
                        app.ui.k.i.toast(decodeString("").intern());
                    }
                } else if (selectedItem.equals(decodeString("").intern())) {
                    EditText input = new EditText(this.context);
                    input.setSingleLine();
                    // The positive button's listener holds this menu and the input box;
                    // confirmClearCache takes the same EditText, DialogInterface and button
                    // arguments. The negative button uses a shared DialogCancelListener.
                    new AlertDialog.Builder(this.context).setTitle(decodeString("").intern()).setMessage(decodeString("").intern()).setView(input).setPositiveButton(decodeString("").intern(), new InputDialogClickListener(this, input)).setNegativeButton(decodeString("").intern(), DialogCancelListener.INSTANCE).show();
                }
                break;

            case 11:
                // Every row position maps to the altUrls entry at that position, stored as the
                // main channel URL.
                MySettings.get().saveChannelUrl(altUrls.get(this.selectedIndex));
                app.ui.k.i.toast(decodeString("").intern());
                break;

            default:
                break;
        }
        // Redraws every item row after any action, including unmatched ones, so toggled states and
        // labels refresh.
        episodeAdapter.notifyDataSetChanged();
    }


    /**
     * Checks the dialog text against a decoded phrase; on a match it wipes the settings and the
     * files, then asks the activity to reload.
     */
    public void confirmClearCache(EditText input, DialogInterface dialog, int which) {
        String message;
        if (input.getText().toString().equals(decodeString("").intern())) {
            MySettings.get().clearSettings();

            // If rootDir does not exist, the method returns after settings are cleared, so there
            // is no reload message and no result text.
            File root = new File(ChannelList.rootDir);
            if (!root.exists()) {
                return;
            }

            // listFiles returns null when the path is not a readable directory; only direct
            // children are deleted, and File.delete fails on a non-empty subfolder.
            File[] files = root.listFiles();

            if (files != null) {
                File[] arr = files;
                int len = files.length;

                for(int i = 0; i < len; ++i) {
                    arr[i].delete();
                }
            }

            // The channel URL is cleared before MSG_RELOAD is posted, so the reload starts without
            // the old address.
            ChannelLoader.channelUrl = "";
            ((PlayerActivity.MenuCallbackImpl) this.callback).activity.mainHandler.sendEmptyMessage(PlayerActivity.MSG_RELOAD);
            message = decodeString("").intern();
        } else {
            message = decodeString("").intern();
        }

        // The same call delivers both outcomes; only the text differs between a match and a
        // mismatch.
        app.ui.k.i.toast(message);
    }
}
