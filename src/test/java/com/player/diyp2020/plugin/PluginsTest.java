/*
 * Drives each plugin through DpPluginManager and the player screen after registering it with
 * StoreAccess. It checks a source download dialog, a replay rule for low traffic, a media player
 * supplier, engine service binding, a panel mask, menu filtering, and two plugins that do nothing.
 * After each test, register is called with no plugins, so no plugin carries over. Main-looper work
 * runs only when idle is called, so the tests idle after each step that posts to it.
 */
package com.player.diyp2020.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.MainLooper.idle;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.player.ui.ActionHost;
import app.player.ui.CategoryLoader;
import app.player.ui.TrackList;

import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.Storage;
import com.elrevik.android.andy.diy.player.IjkExoMediaPlayer;
import com.elrevik.android.andy.diy.plugin.DpPluginManager;
import com.elrevik.android.andy.diy.plugin.DpPluginStore;
import com.elrevik.android.andy.diy.plugin.StoreAccess;
import com.forcetech.android.ForceTV;
import com.player.activity.PlayerActivity;
import com.player.views.GVideoPlayer;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import setting.MySettings;
import testutil.LocalHttp;

/** Each plugin as DpPluginManager calls it, registered the way DpPluginStore registers it. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {

    @After
    public void dropPlugins() throws Exception {
        // Registering nothing replaces the test's plugins, so the next test starts from an empty
        // store.
        StoreAccess.register();
    }

    /**
     * Reads a private field by name through reflection; getDeclaredField finds only fields
     * declared on the object's own class, not inherited ones.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Builds a PlayerActivity and takes it through create, start and resume with Robolectric's
     * setup().
     */
    static PlayerActivity playerScreen() {
        return Robolectric.buildActivity(PlayerActivity.class).setup().get();
    }

    @Test
    public void sourceDownloadDialogFetchesNothingWhileTheMethodNameIsHiddenAndClearEmptiesItsFolder() throws Exception {
        SourceDownloadPlugin plugin = new SourceDownloadPlugin();
        StoreAccess.register(plugin);
        playerScreen();
        // The custom-telecast invoke returns the plugin's folder; a file is placed in it so the
        // clear button later has something to remove.
        File kept = new File((File) plugin.invoke(SourceDownloadPlugin.METHOD_CUSTOM_TELECAST), "old.txt");
        assertTrue(kept.createNewFile());
        // The plugin adds one menu; its child 0 opens the download dialog.
        Menu menu = DpPluginManager.onMenuCreate().get(0);

        DpPluginManager.onMenuChildClicked(menu, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        EditText edit = dialog.findViewById(android.R.id.edit);
        View form = (View) edit.getParent();
        // The dialog's form holds the URL field and two check boxes: the custom box starts checked
        // and the plain checkbox unchecked.
        assertTrue(((CheckBox) form.findViewById(android.R.id.custom)).isChecked());
        assertFalse(((CheckBox) form.findViewById(android.R.id.checkbox)).isChecked());
        // The local server serves a one-channel list and records each request it gets.
        try (LocalHttp server = new LocalHttp("News,#genre#\nOne,http://tv/1\n")) {
            edit.setText(server.url("/pack.txt"));
            int toasts = ShadowToast.shownToastCount();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time
            // until a new toast appears, because the outcome arrives asynchronously.
            for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts; i++) {
                Thread.sleep(10);
                idle(0);
            }
            // The failure toast: HttpUtils hands back null, having sent no request.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertTrue(server.requests.isEmpty());
        }

        DpPluginManager.onMenuChildClicked(menu, 0); // no longer downloading: the dialog again
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button clears the folder, removing the file created above.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertFalse(kept.exists());
    }

    /** Counts the replays (the position starting over) in the next milliseconds. */
    static int replays(GVideoPlayer player, long ms) {
        int count = 0;
        long last = player.getCurrentPosition();
        // Samples every 250 ms, and each time the position drops below the previous sample counts
        // as one restart; 5500 ms gives 22 samples.
        for (long t = 0; t < ms; t += 250) {
            idle(250);
            long position = player.getCurrentPosition();
            if (position < last) count++;
            last = position;
        }
        return count;
    }

    @Test
    public void breakNetReplaysAfterTheChosenNumberOfLowChecks() throws Exception {
        BreakNetPlugin plugin = new BreakNetPlugin();
        StoreAccess.register(plugin);
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        PlayerActivity activity = controller.get();
        // Starts playing a URL so the plugin has a player to restart.
        PlayerActivity.startPlayback(activity, "http://tv/a", 0, "", "", "");
        idle(0);
        Menu menu = DpPluginManager.onMenuCreate().get(0);
        // The plugin's menu has 10 choices; child 0 turns it off and child 1 is the rule used
        // below.
        assertEquals(10, menu.getChildSize());

        DpPluginManager.onMenuChildClicked(menu, 1); // under 30 KB a second, more than 5 checks
        controller.pause().resume();
        // Traffic reads as unchanging here: every check is low, so the 6th one replays.
        assertEquals(0, replays(activity.videoView, 5500));
        assertEquals(2, replays(activity.videoView, 7000));
        DpPluginManager.onMenuChildClicked(menu, 0); // off
        assertEquals(0, replays(activity.videoView, 8000));
    }

    @Test
    public void mediaPlayerSuppliesItsPlayerOnceItsDecoderIsChosen() throws Exception {
        MediaPlayerPlugin plugin = new MediaPlayerPlugin();
        StoreAccess.register(plugin);
        PlayerActivity activity = playerScreen();
        // The third category CategoryLoader builds for one URL is the decoder list.
        TrackList decoders = CategoryLoader.load(List.of("http://tv/a")).get(2);
        assertEquals("Decoder", decoders.title);
        assertEquals(List.of("Hardware", "Software"), decoders.items); // not the title it waits for (hidden)

        // With the built-in decoders chosen, the plugin is given the second video view as its
        // target but does not swap that view's player yet.
        MySettings.get().saveMediaCodec(PlayerActivity.BUILT_IN_DECODERS);
        PlayerActivity.startPlayback(activity, "http://tv/a", 0, "", "", "");
        assertSame(activity.secondVideoView, plugin.getTarget());
        assertFalse(field(activity.secondVideoView, "mediaPlayer") instanceof IjkExoMediaPlayer);

        // A decoder menu of the title it waits for (empty while hidden) takes its item as the 3rd.
        Menu menu = new Menu("", new ArrayList<>(decoders.items));
        // onMenuCreate returns true when a plugin changed the menu; here one item is added to the
        // two decoders, giving 3.
        assertTrue(DpPluginManager.onMenuCreate(menu));
        assertEquals(3, menu.getChildSize());
        // Restarting the player makes the second view take the plugin's IjkExoMediaPlayer, and it
        // is playing after the looper idles.
        activity.restartPlayer();
        assertTrue(field(activity.secondVideoView, "mediaPlayer") instanceof IjkExoMediaPlayer);
        idle(0);
        assertTrue(activity.secondVideoView.isPlaying());
    }

    @Test
    public void pnpBindsTheEngineServicesWhileThePlayerLivesAndTheServiceRunsForceTv() throws Exception {
        PnpPlugin plugin = new PnpPlugin();
        StoreAccess.register(plugin);
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(app);
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        // Setting up the screen binds 8 service connections.
        assertEquals(8, shadow.getBoundServiceConnections().size());
        List<String> services = new ArrayList<>();
        // Drains the shadow's queue of started services, and each one must resolve through the
        // package manager, so a service the manifest does not declare fails here.
        for (Intent bound; (bound = shadow.getNextStartedService()) != null; ) {
            assertNotNull(bound + " is declared", app.getPackageManager().resolveService(bound, 0));
            services.add(bound.getComponent().getClassName());
        }
        // Only the last 8 started services are compared, since other services may have been
        // started before them.
        assertEquals(List.of(P2p_AService.class.getName(), "com.forcetech.service.P2PService", "com.forcetech.service.P3PService",
                "com.forcetech.service.P4PService", "com.forcetech.service.P5PService", "com.forcetech.service.P6PService",
                "com.forcetech.service.P8PService", "com.forcetech.service.P9PService"),
                services.subList(services.size() - 8, services.size()));
        controller.destroy();
        // Destroying the screen unbinds the first connection it bound.
        assertEquals(shadow.getBoundServiceConnections().get(0), shadow.getUnboundServiceConnections().get(0));

        // The service is created on its own: binding it returns no IBinder but starts the ForceTV
        // engine on port 9001, and unbinding stops the engine.
        ServiceController<P2p_AService> service = Robolectric.buildService(P2p_AService.class).create();
        assertNull(service.get().onBind(new Intent()));
        ForceTV engine = (ForceTV) field(service.get(), "forceTV");
        assertTrue(engine.isRunning());
        assertEquals(9001, engine.getPort());
        service.get().onUnbind(new Intent());
        assertFalse(engine.isRunning());
    }

    @Test
    public void playerMaskLeavesThePanelWhileItsConfigKeysAreHidden() throws Exception {
        PlayerMaskResourcePlugin plugin = new PlayerMaskResourcePlugin();
        // channelPanel is cleared before setup, and the test then sets its own ActionHost built on
        // a list from ChannelListTest.
        PlayerActivity.channelPanel = null;
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        PlayerActivity.channelPanel = new ActionHost(controller.get(), app.channel.ChannelListTest.listOf());
        View row = PlayerActivity.channelPanel.panelView.findViewById(ansheng.tv.apk.R.id.id00ca);
        StoreAccess.register(plugin);
        // Its config as the store hands it (the JSON values as they are), under plain keys of our own.
        plugin.setConfigs(Map.of("mask", new JSONArray("[{\"id\": " + ansheng.tv.apk.R.id.id00ca + ", \"color\": \"#ff0000\"}]")));
        // Pause and resume rerun the screen's lifecycle callbacks now that the plugin is
        // registered.
        controller.pause().resume();
        // The row must not end up with a solid red ColorDrawable background (0xffff0000).
        assertFalse(row.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) row.getBackground()).getColor() == 0xffff0000);
        // The static panel is cleared so it does not leak into later tests.
        PlayerActivity.channelPanel = null;
    }

    @Test
    public void menuManagerFiltersByStoredRulesAndCannotOpenItsAsset() throws Exception {
        MenuManagerPlugin plugin = new MenuManagerPlugin();
        StoreAccess.register(plugin);
        // Its asset ships with rules in the shape filterMenu reads.
        StringBuilder text = new StringBuilder();
        // Reads the asset one char at a time into text; try-with-resources closes the reader.
        try (InputStreamReader in = new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("diyp_plugin_menu_manager.json"))) {
            for (int c; (c = in.read()) >= 0; ) text.append((char) c);
        }
        // The first rule names the parent menu "Screen" and lists one child.
        JSONObject rule = new JSONArray(text.toString()).getJSONObject(0);
        assertEquals("Screen", rule.getString("parent"));
        assertEquals(1, rule.getJSONArray("child").length());

        // Registered under its hidden name, it isn't the one the categories' build looks up.
        assertNull(DpPluginStore.findPlugin(MenuManagerPlugin.PLUGIN_NAME));
        // Categories built for one URL; their count is compared before and after filtering.
        CategoryLoader categories = CategoryLoader.load(List.of("http://tv/a"));
        int count = categories.size();
        plugin.filterMenu(categories); // no stored rules, and the asset's name is hidden: nothing goes
        assertEquals(count, categories.size());
        assertTrue(categories.get(1).items.contains("4:3"));

        // Stored rules are read, but not their keys: each rule takes the first menu titled "".
        TrackList untitled = new TrackList();
        untitled.title = "";
        untitled.items.add("Item");
        categories.add(untitled);
        // Stores the asset's rule text under storageKey(""), the key filterMenu reads it back
        // from.
        Storage.putString(plugin.storageKey(""), text.toString());
        plugin.filterMenu(categories);
        assertEquals(count, categories.size());
        // The untitled list was added and then removed, so the size is back to its earlier count
        // while "4:3" stays in the second category.
        assertFalse(categories.contains(untitled));
        assertTrue(categories.get(1).items.contains("4:3"));
    }

    @Test
    public void leftMenuManagerAndDemoRegisterAndDoNothingButOnlyOneNameFits() throws Exception {
        LeftMenuManager left = new LeftMenuManager();
        DemoPlugin demo = new DemoPlugin();
        StoreAccess.register(left, demo); // both names are hidden: the second is refused
        // The lookup finds the first plugin registered, left.
        assertSame(left, DpPluginStore.findPlugin(""));
        // Registering demo alone replaces the store, so the same lookup now finds demo.
        StoreAccess.register(demo);
        assertSame(demo, DpPluginStore.findPlugin(""));
        playerScreen();
        // Neither plugin adds menus: onMenuCreate gives an empty list and leaves a Screen menu
        // unchanged.
        assertTrue(DpPluginManager.onMenuCreate().isEmpty());
        assertFalse(DpPluginManager.onMenuCreate(new Menu("Screen")));
    }
}
