/*
 * Watches how many bytes the device receives each second and asks the player activity to replay
 * when that amount stays under a chosen floor for several checks in a row. A menu position picked
 * by the user goes through updateIndex, which looks up a Point in limits, persists the position
 * through Storage and starts a self-rescheduling message on a main-looper Handler. handleMessage
 * compares each received delta with the Point and sends itself again, while onStop and onResume
 * cancel and restart that chain.
 */
package com.player.diyp2020.plugin;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.elrevik.android.andy.diy.Dany;
import com.elrevik.android.andy.diy.Menu;
import com.elrevik.android.andy.diy.Storage;
import com.elrevik.android.andy.diy.ViewHolder;
import com.elrevik.android.andy.diy.plugin.internal.ActivityMenuPlugin;
import com.player.activity.PlayerActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Replays the stream when the received traffic stays below the selected limit for too long.
 */
public class BreakNetPlugin extends ActivityMenuPlugin implements Handler.Callback {
    private final String title = decodeString("").intern();
    /**
     * Ten entries for menu positions 0 to 9; position 0 has no key in limits, so choosing it turns
     * the check off.
     */
    private final List<String> items = Arrays.asList(
            decodeString("").intern(),
            decodeString("").intern(),
            decodeString("").intern(),
            decodeString("").intern(),
            decodeString("").intern(),
            decodeString("").intern(),
            decodeString("").intern(),
            decodeString("").intern(),
            decodeString("").intern(),
            decodeString("").intern());
    // x: minimum KB per check, y: number of low-traffic checks tolerated
    private final Map<Integer, Point> limits = new HashMap<>();

    /**
     * Positions 1 to 9 pair a floor of 30, 50 or 70 KB per check with a tolerance of 5, 10 or 15
     * low checks; any other index looks up null and means disabled.
     */
    public BreakNetPlugin() {
        limits.put(1, new Point(30, 5));
        limits.put(2, new Point(30, 10));
        limits.put(3, new Point(30, 15));
        limits.put(4, new Point(50, 5));
        limits.put(5, new Point(50, 10));
        limits.put(6, new Point(50, 15));
        limits.put(7, new Point(70, 5));
        limits.put(8, new Point(70, 10));
        limits.put(9, new Point(70, 15));
    }

    private Point limit;
    private Handler handler;
    /**
     * Saved position, 0 when disabled, used by onResume to decide whether to restart checks and by
     * displayChild to mark the selected row.
     */
    private int index;
    /**
     * Consecutive checks below limit.x, reset by any check at or above the floor and after each
     * replay.
     */
    private int lowTrafficChecks;
    private long lastTraffic;

    private static final int WHAT_REPLAY = 0x1023;
    public static final String PLUGIN_NAME = "";

    @Override
    public String getPluginName() {
        return decodeString("").intern();
    }

    private boolean background;
    @Override
    public void init(Object object) {
        init((PlayerActivity) object);
    }

    public void init(PlayerActivity target) {
        super.init(target);
        // Main looper, so checks run on the same thread as the lifecycle callbacks that touch
        // these fields; it must exist before updateIndex, which uses it.
        handler = new Handler(Looper.getMainLooper(), this);
        // Restores the saved position, defaulting to 0; updateIndex writes it back, so a saved
        // value outside 1 to 9 is stored again as 0.
        updateIndex(Storage.getInt(storageKey(decodeString("").intern()), 0));
    }

    private static final String STORAGE_KEY_BREAK_NET = "";
    @Override
    public void onCreate(Activity activity) {
        if (!(activity instanceof PlayerActivity)) {
            return;
        }
        super.onCreate(activity);
        init(((PlayerActivity) activity));
    }

    @Override
    public void onResume(Activity activity) {
        if (activity != getTarget()) {
            return;
        }
        super.onResume(activity);
        background = false;
        if (index <= 0) {
            return;
        }
        // Removing first keeps a single chain; otherwise a still-queued message plus this one
        // would run two checks per second and raise the counter twice as fast.
        handler.removeMessages(WHAT_REPLAY);
        handler.sendEmptyMessageDelayed(WHAT_REPLAY, 1000);
    }

    @Override
    public void onStop(Activity activity) {
        if (activity != getTarget()) {
            return;
        }
        super.onStop(activity);
        background = true;
        handler.removeMessages(WHAT_REPLAY);
    }

    @Override
    public void onDestroy(Activity activity) {
        if (activity != getTarget()) {
            return;
        }
        super.onDestroy(activity);
    }

    @Override
    public Menu createMenu() {
        Menu menu = new Menu(decodeString("").intern());
        menu.addItems(items);
        return menu;
    }

    @Override
    public boolean createMenu(Menu menu) {
        return false;
    }

    @Override
    public void displayChild(ViewHolder holder, Menu menu, int position) {
        String name = menu.name;
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Objects.requireNonNull(this);
        if (!decodeString("").intern().equals(name)) {
            return;
        }
        Resources resources = Dany.app().getResources();
        int textColorSelected = resources.getColor(ansheng.tv.apk.R.color.color0047);
        int textColor = resources.getColor(ansheng.tv.apk.R.color.color004b);
        // Unselected rows only get their colour set; the selected row also gets its child name
        // wrapped in a prefix and suffix.
        boolean selected = index == position;
        @SuppressWarnings("all")
        TextView textView = (TextView) holder.getItemView();
        if (!selected) {
            textView.setTextColor(textColor);
            return;
        }
        textView.setText(decodeString("").intern() + menu.getChildName(position) + decodeString("").intern());
        textView.setTextColor(textColorSelected);
    }

    @Override
    public boolean onChildClicked(Menu menu, int position) {
        if (!Objects.equals(decodeString("").intern(), menu.name)) {
            return false;
        }
        updateIndex(position);
        return true;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != WHAT_REPLAY) {
            return false;
        }
        @SuppressWarnings("all")
        PlayerActivity activity = (PlayerActivity) getTarget();
        // Each early return below sends no new message, which ends the loop until onResume or
        // updateIndex starts it again.
        Point point = limit;
        if (point == null) {
            return true;
        }
        if (activity == null) {
            return true;
        }
        if (background) {
            return true;
        }
        // TrafficStats counts bytes received by the whole device, so traffic from other apps also
        // counts toward the floor.
        long trafficBytes = TrafficStats.getTotalRxBytes();
        // Bytes since the previous check divided by 1024 give whole KB; for example 61,440 new
        // bytes give 60 KB, above a floor of 50.
        long currentTraffic = (trafficBytes - lastTraffic) / 0x400;
        if (currentTraffic < point.x) {
            lowTrafficChecks++;
        } else {
            lowTrafficChecks = 0;
        }
        // Strictly greater, so a tolerance of y needs y+1 low checks: with Point(50, 5) the sixth
        // consecutive check under 50 KB, about six seconds, triggers a replay.
        if (lowTrafficChecks > point.y) {
            toast(decodeString("").intern());
            activity.replay();
            lowTrafficChecks = 0;
        }
        lastTraffic = trafficBytes;
        handler.sendEmptyMessageDelayed(WHAT_REPLAY, 1000);
        return true;
    }

    private void updateIndex(int index) {
        limit = limits.get(index);
        handler.removeMessages(WHAT_REPLAY);
        if (limit == null) {
            this.index = 0;
            toast(decodeString("").intern());
            lastTraffic = 0;
        } else {
            this.index = index;
            toast(decodeString("").intern());
            // Fresh baseline so the first delta covers only the 1024 ms until the first check.
            lastTraffic = TrafficStats.getTotalRxBytes();
            handler.sendEmptyMessageDelayed(WHAT_REPLAY, 0x400);
        }
        Storage.putInt(storageKey(decodeString("").intern()), this.index);
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String a) {
        // Each character is XORed with one of three constants picked by its position modulo 4,
        // every fourth is bit-inverted, and the char cast keeps only the low 16 bits.
        StringBuilder builder = new StringBuilder();
        char[] chars = a.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x37b05));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0x582d18fa));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x52a1acec));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }
}
