/*
 * Reads and writes the player's settings in the private SharedPreferences file "settings", through
 * one shared instance per application context. Each getter reads its key with a fixed default, and
 * each setter writes it with apply. The on/off settings go through flag and toggle, and the
 * favourite and hidden sets go through set and toggleIn, which copy the stored set before changing
 * it. Some keys are shared: the EPG, base, selected, secondary and replay URLs all read or write
 * the one key epg_url.
 */
package setting;

import android.content.Context;
import android.content.SharedPreferences;

import app.channel.Channel;

import com.player.activity.MyApplication;

import java.util.HashSet;
import java.util.Set;

/** The player's settings, kept in SharedPreferences; each value under a key of its own. */
public class MySettings {

    /**
     * Replaced by get whenever the application context changes.
     */
    private static MySettings instance;

    private final Context context;
    private final SharedPreferences prefs;

    public MySettings(Context context) {
        // The application context keeps this instance from holding on to an activity.
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The settings of the running application. */
    public static synchronized MySettings get() {
        // Rebuilt when none exists or when MyApplication.appContext is a different object from the
        // one it was made with; the method is synchronized, so two threads get the same instance.
        if (instance == null || instance.context != MyApplication.appContext) {
            instance = new MySettings(MyApplication.appContext);
        }
        return instance;
    }

    public void clearSettings() {
        // Removes every key, so each getter returns its default afterwards.
        prefs.edit().clear().apply();
    }

    private boolean flag(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private void toggle(String key, boolean def) {
        // toggle reads with the same default as flag: the first toggle of "epg", default true,
        // stores false.
        prefs.edit().putBoolean(key, !flag(key, def)).apply();
    }

    private Set<String> set(String key) {
        // A copy, because the set SharedPreferences returns must not be changed in place.
        return new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
    }

    private void toggleIn(String key, String value, boolean on) {
        Set<String> values = set(key);
        // Adding a value already present or removing one that is absent leaves the set as it was,
        // but it is still written.
        if (on) values.add(value); else values.remove(value);
        prefs.edit().putStringSet(key, values).apply();
    }

    // Favourites, by channel name.
    public boolean isChannelFavored(Channel channel) {
        // The key is channel.code.
        return set("favorites").contains(channel.code);
    }

    public void setFavoredChannel(Channel channel, boolean favored) {
        toggleIn("favorites", channel.code, favored);
    }

    // Hidden categories, by group id.
    public boolean isCategoryHide(String groupId) {
        return set("hidden_categories").contains(groupId);
    }

    public void toggleHideCategory(String groupId) {
        // Flips membership: a hidden id is shown again and a shown one is hidden.
        toggleIn("hidden_categories", groupId, !isCategoryHide(groupId));
    }

    // The reserved programme: 1 group, 2 channel, 3 day, 4 programme; and its start time in seconds.
    public int getAppointment(int index) {
        // Keys appointment1 to appointment4 match the four saved fields; the result is -1 when
        // nothing is saved or for any other index, such as 5.
        return prefs.getInt("appointment" + index, -1);
    }

    public long getAppointTs() {
        return prefs.getLong("appointment_time", 0L);
    }

    public void saveAppointmentChannel(int group, int channel, int day, int program, long time) {
        // One edit writes all five values, so they apply together.
        prefs.edit().putInt("appointment1", group).putInt("appointment2", channel).putInt("appointment3", day)
                .putInt("appointment4", program).putLong("appointment_time", time).apply();
    }

    // The last played place in the list.
    public int getCategoryIndex() {
        return prefs.getInt("category_index", 0);
    }

    public int getChannelIndex() {
        return prefs.getInt("channel_index", 0);
    }

    public void saveChannelIndex(int group, int channel) {
        // Group and channel are saved in one edit.
        prefs.edit().putInt("category_index", group).putInt("channel_index", channel).apply();
    }

    // The chosen source of each channel.
    public int getUrlIndex(Channel channel) {
        // The key is "url_index_" plus channel.code, so code "abc" uses "url_index_abc"; the
        // default is 0.
        return prefs.getInt("url_index_" + channel.code, 0);
    }

    public void saveUrlIndex(Channel channel, int index) {
        prefs.edit().putInt("url_index_" + channel.code, index).apply();
    }

    public long getSeekPos(String key) {
        return prefs.getLong("seek_" + key, 0L);
    }

    public String getSourceId() {
        // Empty string when unset, as for every string getter here.
        return prefs.getString("source_id", "");
    }

    public void setSourceId(String sourceId) {
        prefs.edit().putString("source_id", sourceId).apply();
    }

    public String getEncodedSource() {
        return prefs.getString("encoded_source", "");
    }

    // The channel list's URL.
    public String getChannelUrl() {
        return prefs.getString("channel_url", "");
    }

    public void saveChannelUrl(String url) {
        prefs.edit().putString("channel_url", url).apply();
    }

    // The EPG / replay URL: chosen in the menu as the second line type, or set by a source download.
    public String getBaseUrl() {
        return prefs.getString("epg_url", "");
    }

    public String getEpgUrl() {
        // Same value as getBaseUrl; getSelectedUrl likewise.
        return getBaseUrl();
    }

    public String getSelectedUrl() {
        return getBaseUrl();
    }

    public void saveSecondaryUrl(String url) {
        // setReplayUrl also writes here, so a new replay URL also replaces the EPG URL.
        prefs.edit().putString("epg_url", url).apply();
    }

    public void setReplayUrl(String url) {
        saveSecondaryUrl(url);
    }

    public String getUserAgent() {
        return prefs.getString("user_agent", "");
    }

    public String getProvince() {
        return prefs.getString("province", "");
    }

    public void saveProvince(String province) {
        prefs.edit().putString("province", province).apply();
    }

    // Choices stored as their index in the menu.
    public int getChannelListStyle() {
        return prefs.getInt("channel_list_style", 0);
    }

    public void saveChannelListStyle(int index) {
        prefs.edit().putInt("channel_list_style", index).apply();
    }

    public int getMediaCodec() {
        // 0 by default; GVideoPlayer turns ijkplayer's mediacodec option on only for index 0.
        return prefs.getInt("media_codec", 0);
    }

    public void saveMediaCodec(int index) {
        prefs.edit().putInt("media_codec", index).apply();
    }

    public int getScreenScale() {
        // Used as the scale mode of AspectRatioMeasurer by both video views.
        return prefs.getInt("screen_scale", 0);
    }

    public void saveScreenScale(int index) {
        prefs.edit().putInt("screen_scale", index).apply();
    }

    public int getTimeOut() {
        return prefs.getInt("time_out", 0);
    }

    public void saveTimeOut(int index) {
        prefs.edit().putInt("time_out", index).apply();
    }

    // On/off settings.
    public boolean isChannelNumHide() { return flag("hide_channel_num", false); }

    public void toggleHideChannelNum() { toggle("hide_channel_num", false); }

    /**
     * The only on/off setting here that defaults to true.
     */
    public boolean isEpg() { return flag("epg", true); }

    public void toggleHideisEpg() { toggle("epg", true); }

    public boolean isEyeProtectMode() { return flag("eye_protect", false); }

    public void toggleEyeProtectMode() { toggle("eye_protect", false); }

    public boolean isQuickExitStyle() { return flag("quick_exit", false); }

    public void toggleExitStyle() { toggle("quick_exit", false); }

    public boolean isRememberPlay() { return flag("remember_play", false); }

    public void toggleRememberPlay() { toggle("remember_play", false); }

    public boolean isRememberURLIndex() { return flag("remember_url_index", false); }

    public void toggleRememberURLIndex() { toggle("remember_url_index", false); }

    public boolean isReverseSwitchStyle() { return flag("reverse_switch", false); }

    public void toggleSwitchStyle() { toggle("reverse_switch", false); }

    public boolean isShiJiListStyle() { return flag("shiji_list", false); }

    public void toggleShiJiListStyle() { toggle("shiji_list", false); }

    public boolean isShowEpgList() { return flag("show_epg_list", false); }

    public void toggleShowEpgList() { toggle("show_epg_list", false); }

    public boolean isShowNetSpeed() { return flag("show_net_speed", false); }

    public void toggleShowNetSpeed() { toggle("show_net_speed", false); }

    public boolean isShowSeekBack() { return flag("show_seek_back", false); }

    public void toggleShowSeekBack() { toggle("show_seek_back", false); }

    public boolean isShowTime() { return flag("show_time", false); }

    public void toggleShowTime() { toggle("show_time", false); }

    public boolean isShowback() { return flag("showback", false); }

    public void toggleShowback() { toggle("showback", false); }

    public boolean isStartAtPowerOn() { return flag("start_at_power_on", false); }

    public void toggleStartAtPowerOn() { toggle("start_at_power_on", false); }

    public boolean isSwitchChannelInAll() { return flag("switch_in_all", false); }

    public void toggleSwitchChannelInAll() { toggle("switch_in_all", false); }

    public boolean isUseP2P() { return flag("use_p2p", false); }

    public void toggleUseP2p() { toggle("use_p2p", false); }

    public boolean isUseWebDiy() { return flag("use_web_diy", false); }

    public void toggleUseWebDiy() { toggle("use_web_diy", false); }
}
