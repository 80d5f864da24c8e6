package com.player.activity;

import app.channel.Channel;
import app.channel.ChannelList;
import app.channel.Program;
import app.config.NetHelper;
import app.player.ui.ActionHost;
import app.player.ui.ChannelMenu;
import app.player.ui.ItemHandler;

import java.util.Calendar;

import setting.MySettings;

/** What the channel panel and the channel menu ask of the player screen. */
public class PlayerActivityCallback implements ActionHost.Listener, ActionHost.ChannelChangeListener, ChannelMenu.OnItemChangeListener {

    public final PlayerActivity activity;

    public PlayerActivityCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    static Channel channel(int group, int channel) {
        return PlayerActivity.channelList.get(group).channels.get(channel);
    }

    /** The epoch second at which a programme of a day column of the panel starts. */
    static long startOf(Program program, int day) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, day - ItemHandler.TODAY);
        return midnight.getTimeInMillis() / 1000 + NetHelper.parseTimeSeconds(program.startTime);
    }

    /** Plays a channel live and remembers it as the current one. */
    @Override
    public void playChannel(int group, int channel) {
        ChannelList.groupIndex = group;
        ChannelList.channelIndex = channel;
        if (MySettings.get().isRememberPlay()) MySettings.get().saveChannelIndex(group, channel);
        activity.playChannel(channel(group, channel));
    }

    /** Plays a programme of the past of a channel. */
    @Override
    public void playBack(int group, int channel, int day, int program) {
        ChannelList.groupIndex = group;
        ChannelList.channelIndex = channel;
        Channel playing = channel(group, channel);
        Program shown = playing.programSchedules.get(day).get(program);
        long start = startOf(shown, day);
        long end = start - NetHelper.parseTimeSeconds(shown.startTime) + NetHelper.parseTimeSeconds(shown.endTime);
        activity.playBack(playing, shown.title, start, end <= start ? end + 86400 : end);
    }

    /** Reserves a programme of the future: the panel marks it, the settings keep it. */
    @Override
    public void reserveProgram(int group, int channel, int day, int program) {
        Program shown = channel(group, channel).programSchedules.get(day).get(program);
        MySettings.get().saveAppointmentChannel(group, channel, day, program, startOf(shown, day));
    }

    /** The panel's focus moved to a channel: its EPG is fetched if it has none yet. */
    @Override
    public void onChannelChanged(int group, int channel) {
        Channel focused = channel(group, channel);
        if (focused.programSchedules.size() < ItemHandler.DAYS) activity.loadEpg(focused);
    }

    @Override
    public void onItemChanged(int group, int index) {
        playChannel(group, index);
    }
}
