/*
 * Tests the plugin layer in a Robolectric application. The bundled config names loadable DpPlugin
 * classes, yet the store's own load run prints a FileNotFoundException and registers nothing. A
 * registered activity plugin gets every lifecycle callback, and a menu plugin adds items to the
 * player settings menu and gets row binding and clicks back. A store lookup returns a registered
 * plugin, HttpUtils.get calls back off the main thread, and forceToast works from a worker. The
 * store is held in a static field, so the @After hook empties it for the next test.
 */
package com.elrevik.android.andy.diy.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;
import app.channel.ChannelListTest;
import app.player.ui.ChannelListAdapter3;
import app.player.ui.PlayerMenu;
import app.player.ui.TrackList;

import com.elrevik.android.andy.diy.Dany;
import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.ViewHolder;
import com.elrevik.android.andy.diy.http.HttpUtils;
import com.elrevik.android.andy.diy.plugin.internal.BaseActivityPlugin;
import com.elrevik.android.andy.diy.plugin.internal.BaseMenuPlugin;
import com.player.activity.PlayerActivity;
import com.player.diyp2020.plugin.LeftMenuManager;
import com.player.diyp2020.plugin.SourceDownloadPlugin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginSystemTest {

    @After
    public void dropPlugins() throws Exception {
        // With no plugins, register waits out any running load, clears both of the store's
        // collections and updates the manager.
        StoreAccess.register();
    }

    @Test
    public void loadPrintsTheHiddenConfigNameFailureAndTheWorkerGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, Dany.app());
        // The shipped config lists plugins the store can create (Class.forName, a DpPlugin, newInstance).
        StringBuilder text = new StringBuilder();
        try (InputStreamReader in = new InputStreamReader(app.getAssets().open("dany_plugins.json"))) {
            char[] buf = new char[4096];
            // read returns -1 at the end, which stops the loop; each chunk holds up to 4096 chars.
            for (int n; (n = in.read(buf)) > 0; ) text.append(buf, 0, n);
        }
        JSONArray listed = new JSONObject(text.toString()).getJSONArray("plugins");
        for (int i = 0; i < listed.length(); i++) {
            Class<?> type = Class.forName(listed.getString(i));
            assertTrue(DpPlugin.class.isAssignableFrom(type) && type.getConstructor().newInstance() != null);
        }

        // Emptying the store first, after any load begun at application start, lets the final
        // emptiness check see only this run's outcome.
        StoreAccess.register();
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // run() reports a failure by printing a stack trace, so System.err is captured with
        // autoflush and restored in finally, even on a timeout.
        System.setErr(new PrintStream(printed, true));
        try {
            // run() as loadPlugins hands it to the pool; get() throws if run() let an exception out.
            ((java.util.concurrent.ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR).submit(StoreAccess.store()).get(10, TimeUnit.SECONDS);
        } finally {
            System.setErr(err);
        }
        // The captured text doubles as the failure message, so a miss shows what was printed.
        assertTrue(printed.toString(), printed.toString().contains("FileNotFoundException"));
        assertTrue(DpPluginStore.plugins().isEmpty());
    }

    /**
     * Writes each callback down; "?" marks a call for some activity other than the one onCreate
     * saw.
     */
    static class LifeRecorder extends BaseActivityPlugin<Activity> {
        final List<String> calls = new ArrayList<>();
        Activity seen;
        Application app;

        @Override public String getPluginName() { return "life"; }
        @Override public void onAppInit(Application application) { app = application; }
        @Override public void onCreate(Activity a) { seen = a; calls.add("create"); }
        @Override public void onStart(Activity a) { calls.add(a == seen ? "start" : "?"); }
        @Override public void onResume(Activity a) { calls.add(a == seen ? "resume" : "?"); }
        @Override public void onPause(Activity a) { calls.add(a == seen ? "pause" : "?"); }
        @Override public void onStop(Activity a) { calls.add(a == seen ? "stop" : "?"); }
        @Override public void onDestroy(Activity a) { calls.add(a == seen ? "destroy" : "?"); }
    }

    @Test
    public void lifecycleReachesARegisteredActivityPlugin() throws Exception {
        LifeRecorder plugin = new LifeRecorder();
        // register ends with updatePlugins, which is expected to call onAppInit with the
        // application, as checked below.
        StoreAccess.register(plugin);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // setup() gives create, start and resume; these three steps add pause, stop and destroy.
        controller.pause().stop().destroy();
        assertSame(controller.get(), plugin.seen);
        assertSame(RuntimeEnvironment.getApplication(), plugin.app);
        assertEquals(List.of("create", "start", "resume", "pause", "stop", "destroy"), plugin.calls);
    }

    /**
     * createMenu() adds a top-level "Extras" menu with one item; createMenu(Menu) appends "Zoom"
     * only to the menu named "Screen" and declines every other menu.
     */
    static class MenuRecorder extends BaseMenuPlugin<Object> {
        final List<String> calls = new ArrayList<>();

        @Override public String getPluginName() { return "menus"; }
        @Override public Menu createMenu() {
            Menu menu = new Menu("Extras");
            menu.addItem("One");
            return menu;
        }
        @Override public boolean createMenu(Menu menu) {
            if (!"Screen".equals(menu.name)) return false;
            menu.addItem("Zoom");
            return true;
        }
        @Override public void displayChild(ViewHolder holder, Menu menu, int position) {
            // Reads the row's text, so the log shows what the row displays at the moment the
            // plugin is called.
            calls.add("show " + menu.name + "/" + menu.getChildName(position) + " in " + ((TextView) holder.getItemView()).getText());
        }
        @Override public boolean onChildClicked(Menu menu, int position) {
            calls.add("click " + menu.name + "/" + menu.getChildName(position));
            return true;
        }
    }

    static ChannelList oneChannel() {
        Channel channel = new Channel();
        channel.channelNames.add("http://tv/a");
        ChannelGroup group = new ChannelGroup();
        group.channels.add(channel);
        // The selected group and channel are static, so they are reset to the only entry before
        // the list is built.
        ChannelList.groupIndex = 0;
        ChannelList.channelIndex = 0;
        return ChannelListTest.listOf(group);
    }

    @Test
    public void settingsMenuTakesPluginItemsAndHandsRowsAndClicksBack() throws Exception {
        MenuRecorder plugin = new MenuRecorder();
        StoreAccess.register(plugin);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        PlayerMenu menu = new PlayerMenu(activity, oneChannel());

        // The plugin's own menu is expected last, after every built-in category.
        int extras = menu.categories.size() - 1;
        TrackList screen = menu.categories.get(1);
        assertEquals("Screen", screen.title);
        // Zoom must come after the Screen category's own items.
        assertEquals("Zoom", screen.items.get(screen.items.size() - 1));
        assertEquals("Extras", menu.categories.get(extras).title);

        // Selecting the first episode of the Extras category is expected to reach onChildClicked
        // as "click Extras/One" before any row is bound.
        PlayerMenu.categoryIndex = extras;
        menu.loadEpisodes();
        menu.selectEpisode(0);
        ChannelListAdapter3 rows = new ChannelListAdapter3(activity, menu.categories.get(extras));
        // Binding row 0 hands the holder to displayChild; the expected "in One" means its TextView
        // already shows the item name when the plugin sees it.
        rows.onBindViewHolder(rows.onCreateViewHolder(new FrameLayout(activity), 0), 0);
        assertEquals(List.of("click Extras/One", "show Extras/One in One"), plugin.calls);
    }

    @Test
    public void foundPluginAnswersItsInvoke() throws Exception {
        SourceDownloadPlugin plugin = new SourceDownloadPlugin();
        StoreAccess.register(plugin);
        // Lookup by name must return the very instance that was registered.
        DpPlugin<?> found = DpPluginStore.findPlugin(SourceDownloadPlugin.PLUGIN_NAME);
        assertSame(plugin, found);
        // The download folder; its sub-folder name is hidden, so it is the files folder itself.
        File dir = (File) found.invoke(SourceDownloadPlugin.METHOD_CUSTOM_TELECAST);
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir(), dir);
    }

    @Test
    public void getCallsBackOnAWorkerWithNullWhileTheMethodNameIsHidden() throws Exception {
        try (testutil.LocalHttp server = new testutil.LocalHttp("one\ntwo\n")) {
            // The callback runs on another thread, so a latch waits up to ten seconds and the
            // array keeps the tag, text and thread for the checks.
            CountDownLatch done = new CountDownLatch(1);
            Object[] got = new Object[3];
            HttpUtils.get("tag", server.url("/list.txt"), (tag, text) -> {
                got[0] = tag;
                got[1] = text;
                got[2] = Thread.currentThread();
                done.countDown();
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("tag", got[0]);
            assertNull(got[1]); // setRequestMethod("") throws before anything is sent
            // The callback must not run on the main thread.
            assertNotSame(Looper.getMainLooper().getThread(), got[2]);
            assertTrue(server.requests.isEmpty());
        }
    }

    @Test
    public void forceToastShowsItsTextFromAnyThread() throws Exception {
        LeftMenuManager plugin = new LeftMenuManager();
        // onAppInit hands the plugin the application, as plugin loading would.
        plugin.onAppInit(RuntimeEnvironment.getApplication());
        Thread worker = new Thread(() -> plugin.forceToast("Saved"));
        worker.start();
        worker.join();
        // The worker has finished, but the toast is expected only once the main looper runs what
        // was queued there.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
