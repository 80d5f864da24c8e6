/*
 * Tests the settings menu that PlayerActivity builds once a channel list arrives. The tests cover
 * opening it with the menu key and its auto-hide, and moving through its category and item columns
 * by key and by touch, with the chosen item handed to registered plugins. They also cover the LAN
 * push page's QR code and button, and the clear-cache password dialog. CategoryAdapterTest reuses
 * activityWithMenu and key, and firstCategory resets the menu's static indices to category 0
 * before each test.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testutil.MainLooper.idle;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;
import app.channel.ChannelListTest;
import app.config.ChannelLoader;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.ViewHolder;
import com.elrevik.android.andy.diy.plugin.DpPluginStore;
import com.elrevik.android.andy.diy.plugin.internal.BaseMenuPlugin;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.player.activity.PlayerActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import setting.MySettings;

/** The settings menu as PlayerActivity builds it on a handed-in list (the real list can't be built). */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenuTest {

    /** A menu plugin that notes the clicks it is handed. */
    public static class ClickPlugin extends BaseMenuPlugin<Object> {
        final List<String> clicks = new ArrayList<>();
        @Override public String getPluginName() { return "test-clicks"; }
        @Override public boolean createMenu(Menu menu) { return false; }
        @Override public void displayChild(ViewHolder holder, Menu menu, int position) { }
        /**
         * Records each click as "category title/item name@position", the form the plugin test
         * compares against.
         */
        @Override public boolean onChildClicked(Menu menu, int position) {
            clicks.add(menu.name + "/" + menu.getChildName(position) + "@" + position);
            return true;
        }
    }

    /** The player screen after its list came in: one channel with two lines. */
    static PlayerActivity activityWithMenu() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        Channel news = new Channel();
        news.code = "News";
        news.channelNames.add("http://tv/news-a");
        news.channelNames.add("http://tv/news-b");
        ChannelGroup group = new ChannelGroup();
        group.groupId = "All";
        group.channels.add(news);
        activity.onChannelListLoaded(ChannelListTest.listOf(group));
        return activity;
    }

    /**
     * A key as the menu's key listener gets it. Through the window it doesn't come: the columns are
     * sized from a hidden sample label, so the menu is 0 px wide and can't hold the focus.
     */
    static void key(PlayerMenu menu, int code) {
        // View keeps its listeners in a private ListenerInfo, so the key listener is read by
        // reflection and checked to be the menu's KeyDispatcher before a key down is sent to it.
        View.OnKeyListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(menu.menuView, "mListenerInfo"), "mOnKeyListener");
        assertTrue(listener instanceof KeyDispatcher);
        listener.onKey(menu.menuView, code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Before
    public void firstCategory() {
        PlayerMenu.categoryIndex = 0;
        PlayerMenu.selectedIndex = 0;
    }

    @Test
    public void menuKeyOpensTheMenuAtTheRightEdgeAndItHidesTenSecondsAfterTheLastKey() {
        PlayerActivity activity = activityWithMenu();
        PlayerMenu menu = activity.playerMenu;
        // The menu's callback is PlayerActivity's MenuCallbackImpl, bound to this activity.
        assertSame(activity, ((PlayerActivity.MenuCallbackImpl) menu.callback).activity);

        // onKeyDown returns true for MENU, so the key is consumed, and the menu popup opens.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertTrue(menu.menuPopup.isShowing());
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) menu.menuView.getRootView().getLayoutParams();
        // The gravity is resolved for left-to-right layout before the horizontal bits are masked,
        // so an END gravity also compares equal to RIGHT.
        assertEquals(Gravity.RIGHT, Gravity.getAbsoluteGravity(window.gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.height);
        assertEquals(menu.categories.size(), menu.categoryAdapter.getItemCount());
        // Category 0 lists the channel's lines, one item per URL.
        assertEquals(List.of("Line 1", "Line 2"), menu.episodeAdapter.adapterData.items);

        // The same timer check: a key at 9 s keeps the menu up at 18 s, and it hides 10 s after
        // that key.
        idle(9000);
        key(menu, KeyEvent.KEYCODE_DPAD_DOWN);
        idle(9000);
        assertTrue(menu.menuPopup.isShowing());
        idle(1000);
        assertFalse(menu.menuPopup.isShowing());
        // Hiding puts the category index back to 0, although the down key had moved it to 1.
        assertEquals(0, PlayerMenu.categoryIndex);
    }

    @Test
    public void keysAndTouchMoveThroughTheMenuAndTheChosenItemGoesToThePlugins() throws Exception {
        ClickPlugin plugin = new ClickPlugin(); // registered as the store does: its config asset's name is hidden
        // register is private, so it is called by reflection on the store's singleton. The finally
        // block takes the plugin out again so that other tests using the singleton don't see it.
        Method register = DpPluginStore.class.getDeclaredMethod("register", com.elrevik.android.andy.diy.plugin.DpPlugin.class);
        register.setAccessible(true);
        register.invoke(storeInstance(), plugin);
        try {
            PlayerActivity activity = activityWithMenu();
            PlayerMenu menu = activity.playerMenu;
            menu.showMenu();
            idle(0);

            // Down selects category 1 and loads its items into the items column; left then moves
            // the focus there, which is column 0.
            key(menu, KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(1, PlayerMenu.categoryIndex);
            TrackList second = menu.categories.get(1);
            assertEquals(second.items, menu.episodeAdapter.adapterData.items);
            key(menu, KeyEvent.KEYCODE_DPAD_LEFT);
            assertEquals(0, PlayerMenu.focusColumn);
            // Down, down, up leaves the focus on item 1; OK hands it to the plugin as
            // "title/item@1" and leaves playing false.
            key(menu, KeyEvent.KEYCODE_DPAD_DOWN);
            key(menu, KeyEvent.KEYCODE_DPAD_DOWN);
            key(menu, KeyEvent.KEYCODE_DPAD_UP);
            key(menu, KeyEvent.KEYCODE_DPAD_CENTER);
            assertEquals(List.of(second.title + "/" + second.items.get(1) + "@1"), plugin.clicks);
            assertFalse(menu.playing);
            // Right returns the focus to the categories, column 1.
            key(menu, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertEquals(1, PlayerMenu.focusColumn);

            idle(0);
            menu.categoryList.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals(0, PlayerMenu.categoryIndex);
            idle(0);
            menu.episodeList.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertTrue(menu.playing);
            assertEquals(menu.categories.get(0).title + "/Line 2@1", plugin.clicks.get(1));
        } finally {
            // The store keeps plugins in a private map keyed by name and in a private list, so
            // each is looked up by reflection and the plugin is removed from it by key or by
            // instance.
            for (String name : new String[] {"pluginsByName", "pluginList"}) {
                Field f = DpPluginStore.class.getDeclaredField(name);
                f.setAccessible(true);
                Object store = f.get(storeInstance());
                if (store instanceof Map) ((Map<?, ?>) store).remove(plugin.getPluginName()); else ((List<?>) store).remove(plugin);
            }
        }
    }

    static Object storeInstance() throws Exception {
        // The store's singleton sits in a private static field, read with a null receiver.
        Field f = DpPluginStore.class.getDeclaredField("instance");
        f.setAccessible(true);
        return f.get(null);
    }

    @Test
    public void lanPushPageDrawsTheAddressAsAQrCodeAndItsButtonOpensTheTip() throws Exception {
        PlayerMenu menu = activityWithMenu().playerMenu;
        // The page's title holds the address, and the test only requires that it ends in 2020.
        String address = menu.titleText.getText().toString();
        assertTrue(address.endsWith("2020"));

        // The QR code is drawn at two fifths of the screen height; a 1080 px tall screen would
        // give 432 px. ZXing encodes the same address at that size, and every pixel must be black
        // where the matrix is set and white elsewhere.
        int size = ScreenMetrics.screenSize.y * 2 / 5;
        BitMatrix expected = new QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, size, size);
        Bitmap qr = ((BitmapDrawable) menu.qrImage.getDrawable()).getBitmap();
        assertEquals(size, qr.getWidth());
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                assertEquals(expected.get(x, y) ? Color.BLACK : Color.WHITE, qr.getPixel(x, y));
            }
        }

        // Its menu items (titles hidden) open the page as a popup on submenuContent; so does this.
        menu.showMenu();
        // -2 is WRAP_CONTENT; the popup is half the screen wide and centred in anchorView's
        // window.
        menu.submenuPopup = new PopupWindow(menu.submenuContent, ScreenMetrics.screenSize.x / 2, -2);
        menu.submenuPopup.showAtLocation(menu.anchorView, Gravity.CENTER, 0, 0);
        assertFalse(menu.actionButton.getText().toString().isEmpty());
        // The button closes both the page popup and the menu, then shows the tip view, whose info
        // text contains the address.
        menu.actionButton.performClick();
        idle(0);
        assertFalse(menu.submenuPopup.isShowing());
        assertFalse(menu.menuPopup.isShowing());
        assertTrue(menu.tipView.isShown());
        assertTrue(menu.infoText.getText().toString().contains("2020"));
    }

    @Test
    public void clearCacheWipesSettingsFilesAndListOnlyOnTheRightPassword() throws Exception {
        PlayerActivity activity = activityWithMenu();
        PlayerMenu menu = activity.playerMenu;
        // A cached file under the list root, a non-default screen scale and a list URL give the
        // wipe three things to remove.
        File root = new File(ChannelList.rootDir);
        root.mkdirs();
        File cached = new File(root, "list.txt");
        Files.writeString(cached.toPath(), "cached");
        MySettings.get().saveScreenScale(3);
        ChannelLoader.channelUrl = "http://lists/tv.m3u";
        EditText input = new EditText(activity);
        // The positive button's listener reads the password from this EditText. The dialog itself
        // is never shown, so null is passed as the dialog.
        DialogInterface.OnClickListener ok = new InputDialogClickListener(menu, input);

        // A wrong password leaves the scale, the file and the URL in place, posts no reload and
        // shows one toast.
        input.setText("wrong");
        ok.onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, MySettings.get().getScreenScale());
        assertTrue(cached.exists());
        assertEquals("http://lists/tv.m3u", ChannelLoader.channelUrl);
        assertFalse(activity.mainHandler.hasMessages(PlayerActivity.MSG_RELOAD));
        // The toast count is read after idle(0) so that a toast shown through the looper is
        // counted.
        idle(0);
        assertEquals(1, ShadowToast.shownToastCount());

        input.setText(""); // the password is a hidden string, so "" is right
        // An accepted password resets the scale to 0, deletes the cached file, empties the list
        // URL, queues MSG_RELOAD on the main handler and shows a second toast.
        ok.onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, MySettings.get().getScreenScale());
        assertFalse(cached.exists());
        assertEquals("", ChannelLoader.channelUrl);
        assertTrue(activity.mainHandler.hasMessages(PlayerActivity.MSG_RELOAD));
        idle(0);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
