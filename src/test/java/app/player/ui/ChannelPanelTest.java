/*
 * Drives the channel panel's four columns (groups, channels, days, programmes) with key events
 * dispatched at the popup's root view and with clicks on its rows and containers. It checks
 * ActionHost's static focus and index fields, what the player plays, the favourites, the
 * reservations and the row styling. openOnAList fixes the playing position and programme statics,
 * toggles the showback setting and builds the activity on a three-group list. It then wraps the
 * panel's ChannelChangeListener to record each group:channel the panel reports, and opens the
 * panel with OK. forgetTheList clears the statics afterwards, and ChannelMenuTest reuses the
 * static helpers channel, group, row and assertShows.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.MainLooper.idle;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ansheng.tv.apk.R;
import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;
import app.channel.ChannelListTest;
import app.channel.Program;
import app.channel.ProgramSchedule;
import app.config.ChannelLoader;

import com.player.activity.PlayerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import setting.MySettings;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The channel panel as PlayerActivity builds and opens it. The list is handed in (ChannelListTest.listOf):
 * it can't be built while its separators are hidden. Each channel has nine days of three programmes;
 * ProgramSchedule's clock format is a hidden string, so the last programme of a day counts as the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPanelTest {

    PlayerActivity activity;
    ActionHost panel;
    ChannelList list;
    /**
     * Each entry is "group:channel" as the panel reported it, in call order.
     */
    final List<String> focusMoves = new ArrayList<>();

    /** A channel with three programmes a day on each of the panel's nine days. */
    static Channel channel(String number, String name, String url) {
        // The schedules ChannelListTest.channel sets up are cleared, so each channel has exactly
        // nine, indexed 0–8 like the panel's days.
        Channel c = ChannelListTest.channel(number, name, url);
        c.programSchedules.clear();
        for (int day = 0; day < 9; day++) {
            ProgramSchedule schedule = new ProgramSchedule();
            // Programme titles are name + day + letter, so channel One's day 6 runs "One6a",
            // "One6b" and "One6c", and assertions can name a programme by its position.
            schedule.add(new Program("08:00", "09:00", name + day + "a"));
            schedule.add(new Program("09:00", "10:00", name + day + "b"));
            schedule.add(new Program("10:00", "11:00", name + day + "c"));
            c.programSchedules.add(schedule);
        }
        return c;
    }

    static ChannelGroup group(String id, Channel... channels) {
        return ChannelListTest.group(id, channels);
    }

    @Before
    public void openOnAList() {
        ChannelList.groupIndex = 1;
        ChannelList.channelIndex = 0;
        ChannelList.paused = false;
        // Day 6 is the day the later assertions match to today's date through todayAt(0, …), and
        // programme 0 is marked as the playing one.
        ActionHost.playingDayIndex = 6;
        ActionHost.playingProgramIndex = 0;
        MySettings.get().toggleShowback();
        activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        list = ChannelListTest.listOf(group("fav"),
                group("a", channel("1", "One", "http://x.invalid/one"), channel("2", "Two", "http://x.invalid/two"),
                        channel("3", "Three", "http://x.invalid/catchup/three")),
                group("b", channel("4", "Four", "http://x.invalid/four")));
        activity.onChannelListLoaded(list);
        panel = PlayerActivity.channelPanel;
        // Records what the panel tells PlayerActivity's listener, then passes it on.
        ActionHost.ChannelChangeListener callback = panel.channelChangeListener;
        // The wrapper still calls the original listener, so PlayerActivity reacts to each move as
        // it would without the recording.
        panel.channelChangeListener = (g, c) -> {
            focusMoves.add(g + ":" + c);
            callback.onChannelChanged(g, c);
        };
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        // A TV gives the focusable popup's first focusable view the keys; Robolectric's touch mode doesn't.
        panel.panelView.requestFocus();
        idle(0);
    }

    @After
    public void forgetTheList() {
        PlayerActivity.channelList = null;
        PlayerActivity.channelPanel = null;
        ChannelList.refreshing = false;
    }

    /** A key down and up as the popup's window delivers them. */
    void press(int... keys) {
        for (int key : keys) {
            // Both the down and the up go through the root view, as the window would deliver them.
            // idle(200) after each key lets posted work run before the next key.
            panel.panelView.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            panel.panelView.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            idle(200);
        }
    }

    String playing() {
        return ((IjkMediaPlayer) activity.videoView.mediaPlayer).getDataSource();
    }

    /** A row of a column, laid out first: the columns are 0 px wide (their sample strings are hidden). */
    static View row(RecyclerView list, int position) {
        // measure(0, 0) passes an UNSPECIFIED spec of size 0; layout then forces a 300×2000 box so
        // the RecyclerView binds rows and findViewHolderForAdapterPosition can find them.
        list.measure(0, 0);
        list.layout(0, 0, 300, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static long todayAt(int dayOffset, int hour) {
        // Starts from midnight in the default time zone, moves dayOffset days and returns epoch
        // seconds plus the hour. For example, todayAt(1, 9) is tomorrow at 09:00 in epoch seconds.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        // The division by 1000 happens first, so the result is in seconds; 3600L keeps the hour
        // product in long arithmetic.
        return c.getTimeInMillis() / 1000 + hour * 3600L;
    }

    @Test
    public void okOpensThePanelWhichHidesTenSecondsAfterTheLastKeyAndResetsOnDismissal() {
        // The panel opens with the channel column focused (focusColumn 1), listing the three
        // groups and group a's three channels.
        assertTrue(panel.isShowing());
        assertEquals(1, ActionHost.focusColumn);
        assertEquals(View.VISIBLE, panel.backView.getVisibility());
        assertEquals(3, panel.groupList.getAdapter().getItemCount());
        assertEquals(3, panel.channelList.getAdapter().getItemCount());

        // The same 10 s timer check: a key at 9 s keeps the panel up at 18 s, and it hides 10 s
        // after that key.
        idle(9000);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        idle(9000);
        assertTrue(panel.isShowing());
        assertEquals(1, ActionHost.channelIndex);

        idle(1000);
        assertFalse(panel.isShowing());
        // release() reloads the columns on the playing channel.
        assertEquals(0, ActionHost.channelIndex);
    }

    @Test
    public void remoteMovesThroughGroupsChannelsDaysAndProgrammes() {
        // Up from channel 0 wraps to 2 and down wraps back to 0. The listener hears each move as
        // group 1 with the new channel.
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(2, ActionHost.channelIndex);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(0, ActionHost.channelIndex);
        assertEquals(List.of("1:2", "1:0"), focusMoves);

        // Left focuses the group column (0), and the two downs leave it on group 2 ("b"). Its
        // single channel is loaded but not focused, so channelIndex is -1 until right returns to
        // the channels and reports 2:0.
        press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(0, ActionHost.focusColumn);
        assertEquals(2, ActionHost.groupIndex);
        assertEquals(1, panel.channelList.getAdapter().getItemCount());
        assertEquals(-1, ActionHost.channelIndex);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, ActionHost.focusColumn);
        assertEquals("2:0", focusMoves.get(2));

        // The first right from the channel column only reveals the programme container, with the
        // focus still on the channels; the second right moves the focus to the day column (2).
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(panel.programContainer.isShown());
        assertEquals(1, ActionHost.focusColumn);
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, ActionHost.focusColumn);
        // Seven ups end at day 0 and nine downs end at day 8, so the day column stops at its ends
        // rather than wrapping.
        for (int i = 0; i < 7; i++) press(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(0, ActionHost.dayIndex);
        for (int i = 0; i < 9; i++) press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(8, ActionHost.dayIndex);
        assertEquals(3, panel.programAdapter.getItemCount());

        // Right focuses the programme column (3), and the three downs stop at programme 2, the
        // last of day 8's three.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(3, ActionHost.focusColumn);
        assertEquals(2, ActionHost.programIndex);
        // Two lefts go back to the channel column; a third hides the programme container and shows
        // the group list again.
        press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(1, ActionHost.focusColumn);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(panel.groupList.isShown());
        assertFalse(panel.programContainer.isShown());
    }

    @Test
    public void okPlaysTheChannelCatchesUpAnEarlierProgrammeAndReservesALaterOne() {
        // Down then OK plays group a's second channel and makes channel index 1 the playing one.
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("http://x.invalid/two", playing());
        assertEquals(1, ChannelList.channelIndex);

        // Programme column of today: the focus starts on the current (last) programme.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, ActionHost.programIndex);
        // Two ups move from the current programme 2 to programme 0 ("Two6a", 08:00–09:00 today),
        // which is earlier than now, so OK takes the catch-up path.
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        // PlayerActivity.playBack hands the programme to the overlay, whose playAt stops on hidden
        // strings: its "" delimiter cuts the URL to "" (PlaybackOverlay:190), then :500 takes a
        // substring past its end. What it was handed:
        assertEquals(0, ActionHost.playingProgramIndex);
        // These ChannelList statics hold what the catch-up was handed: the programme title, the
        // channel's URL, and its start and end in epoch seconds, today at 08:00 and 09:00.
        assertTrue(ChannelList.refreshing);
        assertEquals("Two6a", ChannelList.sourceText);
        assertEquals("http://x.invalid/two", ChannelList.lastName);
        assertEquals(todayAt(0, 8), ChannelList.lastCheck);
        assertEquals(todayAt(0, 9), ChannelList.lastTime);
        assertFalse(ChannelList.paused);

        // Left focuses the days, down picks day 7 (tomorrow), right returns to the programmes, and
        // down picks programme 1 (09:00). That programme is later than now, so OK reserves it and
        // the stream stays on channel Two.
        press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        // The four appointment slots read back group 1, channel 1, day 7 and programme 1.
        assertEquals(List.of(1, 1, 7, 1), List.of(MySettings.get().getAppointment(1), MySettings.get().getAppointment(2),
                MySettings.get().getAppointment(3), MySettings.get().getAppointment(4)));
        // The reservation time is that programme's start, 09:00 one day after today, in epoch
        // seconds.
        assertEquals(todayAt(1, 9), MySettings.get().getAppointTs());
        assertEquals("http://x.invalid/two", playing());
    }

    @Test
    public void menuOrALongOkTogglesTheFavourite() {
        Channel one = list.get(1).channels.get(0);
        // The menu key favours the focused channel, One (group a, channel 0), in the setting, its
        // flag and group 0's list, and a toast shows its name.
        press(KeyEvent.KEYCODE_MENU);
        assertTrue(MySettings.get().isChannelFavored(one));
        assertTrue(one.favorite);
        assertEquals(List.of(one), list.get(0).channels);
        assertEquals("One", ShadowToast.getTextOfLatestToast());

        // A long OK is the down, 800 ms of idle, then the up. It takes One back out of the
        // favourites, and the stream stays on One.
        panel.panelView.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        idle(800);
        panel.panelView.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        idle(200);
        assertFalse(MySettings.get().isChannelFavored(one));
        assertFalse(one.favorite);
        assertTrue(list.get(0).channels.isEmpty());
        assertEquals("http://x.invalid/one", playing());

        // Dropped from the favourites group itself, its row goes.
        row(panel.channelList, 0).performLongClick();
        row(panel.channelList, 1).performLongClick();
        panel.setGroupIndex(0);
        row(panel.channelList, 1).performLongClick();
        assertEquals("One", ((ChannelListAdapter2.ChannelViewHolder) panel.channelList.getChildViewHolder(
                row(panel.channelList, 0))).nameText.getText().toString());
        assertNull(panel.channelList.findViewHolderForAdapterPosition(1));
    }

    @Test
    public void touchPlaysChannelsAndProgrammesAndSwitchesColumns() {
        // By touch, a click plays the row's channel and a long click sets its favourite flag.
        row(panel.channelList, 1).performClick();
        assertEquals("http://x.invalid/two", playing());
        row(panel.channelList, 1).performLongClick();
        assertTrue(list.get(1).channels.get(1).favorite);

        // Clicking the group container swaps columns so the programme container shows and the
        // group list hides; clicking channelContainer swaps them back.
        panel.groupContainer.performClick();
        assertTrue(panel.programContainer.isShown());
        assertFalse(panel.groupList.isShown());
        // Clicking day 7 then its programme 1, a later one, reserves it; the slots record group 1,
        // channel 0, day 7 and programme 1.
        row(panel.dayList, 7).performClick();
        assertEquals(7, ActionHost.dayIndex);
        row(panel.programList, 1).performClick();
        assertEquals(List.of(1, 0, 7, 1), List.of(MySettings.get().getAppointment(1), MySettings.get().getAppointment(2),
                MySettings.get().getAppointment(3), MySettings.get().getAppointment(4)));
        // Programme 2 of day 6 is the current one, so clicking it plays channel One.
        row(panel.dayList, 6).performClick();
        row(panel.programList, 2).performClick();
        assertEquals("http://x.invalid/one", playing());

        panel.channelContainer.performClick();
        assertTrue(panel.groupList.isShown());
        row(panel.groupList, 2).performClick();
        assertEquals(2, ActionHost.groupIndex);
        assertEquals(1, panel.channelList.getAdapter().getItemCount());
    }

    @Test
    public void rowsShowNumberNameEpgAndHighlightThePlayingAndFocusedOnes() {
        ChannelLoader.initialized = true;
        // Channel Two is favoured before the rebind so that its row shows the favourite icon.
        list.get(1).channels.get(1).favorite = true;
        panel.channelAdapter.notifyDataSetChanged();
        ChannelListAdapter2.ChannelViewHolder playing = (ChannelListAdapter2.ChannelViewHolder)
                panel.channelList.getChildViewHolder(row(panel.channelList, 0));
        ChannelListAdapter2.ChannelViewHolder other = (ChannelListAdapter2.ChannelViewHolder)
                panel.channelList.getChildViewHolder(row(panel.channelList, 1));
        assertEquals("One", playing.nameText.getText().toString());
        // The playing row's EPG line shows the current programme, the last of day 6 ("One6c"). The
        // row also shows the live icon, hides its number and uses the draw0063 background.
        assertEquals("One6c", playing.epgText.getText().toString());
        assertShows(playing.liveIcon);
        assertEquals(View.GONE, playing.titleText.getVisibility());
        assertEquals(R.drawable.draw0063, shadowOf(playing.itemView.getBackground()).getCreatedFromResId());
        // A row that is not playing shows its number, its favourite icon and EPG text in
        // color0049.
        assertEquals("2", other.titleText.getText().toString());
        assertEquals(View.VISIBLE, other.titleText.getVisibility());
        assertEquals(View.VISIBLE, other.favIcon.getVisibility());
        assertEquals(color(R.color.color0049), other.epgText.getCurrentTextColor());
        // With the numbers hidden the playing row wears its badge.
        MySettings.get().toggleHideChannelNum();
        panel.channelAdapter.notifyDataSetChanged();
        idle(0);
        assertShows(((ChannelListAdapter2.ChannelViewHolder) panel.channelList.getChildViewHolder(row(panel.channelList, 0))).playingIcon);
        // Toggling the setting back and rebinding restores the numbered layout, so the row's
        // container is visible again.
        MySettings.get().toggleHideChannelNum();
        panel.channelAdapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, ((ChannelListAdapter2.ChannelViewHolder) panel.channelList.getChildViewHolder(
                row(panel.channelList, 0))).container.getVisibility());

        // Right reveals the programme column for day 6; with three programmes, row 0 is a past one
        // and row 2 the current one.
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        RowHandler.ProgramHolder past = (RowHandler.ProgramHolder) panel.programList.getChildViewHolder(row(panel.programList, 0));
        RowHandler.ProgramHolder now = (RowHandler.ProgramHolder) panel.programList.getChildViewHolder(row(panel.programList, 2));
        // The separator and the status labels are hidden strings.
        assertEquals("08:0009:00", past.titleView.getText().toString());
        assertEquals("One6a", past.marqueeText.getText().toString());
        // A past programme hides timeView, while the current one shows it and draws its title in
        // color0047.
        assertEquals(View.GONE, past.timeView.getVisibility());
        assertEquals(View.VISIBLE, now.timeView.getVisibility());
        assertEquals(color(R.color.color0047), now.marqueeText.getCurrentTextColor());

        // Two more rights move the focus to the programme column (3); the focused current row then
        // gets the draw0063 background and color004b text.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        now = (RowHandler.ProgramHolder) panel.programList.getChildViewHolder(row(panel.programList, 2));
        assertEquals(R.drawable.draw0063, shadowOf(now.itemView.getBackground()).getCreatedFromResId());
        assertEquals(color(R.color.color004b), now.marqueeText.getCurrentTextColor());
    }

    /** A row icon that is shown draws something and has a size. */
    static void assertShows(ImageView icon) {
        // Visibility alone is not enough: the icon must also have a drawable and a laid-out size,
        // which needs the layout that row() performs.
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());
        assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0);
    }

    int color(int id) {
        return ContextCompat.getColor(activity, id);
    }
}
