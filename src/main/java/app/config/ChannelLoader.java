/*
 * Fetches the channel source over HTTP and leaves it in static fields: as a JSON array when the
 * body parses as one, otherwise as raw text. It then builds a ChannelList and hands it to the
 * activity on the UI thread. Because the fields are static, each call replaces what an earlier
 * load left.
 */
package app.config;

import android.text.TextUtils;

import app.channel.ChannelList;
import app.ui.k;

import com.player.activity.PlayerActivity;

import org.json.JSONArray;
import org.json.JSONException;

import setting.MySettings;

/** Fetches the channel source that the settings name, then builds the channel list from it. */
public class ChannelLoader {

    public static JSONArray groupsJson;
    public static String channelText = "";
    public static boolean skipJsonGroups;
    public static boolean initialized;
    public static String channelUrl = "";

    private final PlayerActivity activity;

    public ChannelLoader(PlayerActivity activity) {
        this.activity = activity;
    }

    public void loadConfig() {
        // A URL set earlier is kept; the settings are read only while channelUrl is empty.
        if (TextUtils.isEmpty(channelUrl)) {
            channelUrl = MySettings.get().getChannelUrl();
        }
        // Resetting first means a failed or skipped fetch leaves both empty rather than holding
        // stale data.
        groupsJson = null;
        channelText = "";
        if (!TextUtils.isEmpty(channelUrl)) {
            try {
                String body = k.i.httpGet(channelUrl);
                try {
                    groupsJson = new JSONArray(body);
                } catch (JSONException notJson) {
                    // If httpGet throws, neither field is set, so both stay empty.
                    channelText = body;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Set even when the fetch failed, so the list below is always built.
        initialized = true;
        try {
            ChannelList list = new ChannelList(activity);
            // The list is built on the calling thread, but the callback goes to the UI thread.
            activity.runOnUiThread(() -> activity.onChannelListLoaded(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
