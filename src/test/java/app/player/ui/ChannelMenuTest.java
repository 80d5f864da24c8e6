/*
 * Drives the channel menu popup through its rows' key listeners, its clicks and long clicks, and
 * its prev and next buttons. It checks the group named in the title, the row icons, the auto-hide
 * timer, what gets played and the favourites group. Each test starts from openOnAList, which does
 * four things: sets the static playing position to group 1, channel 0; selects list style 1;
 * builds the activity on a three-group list whose group 0 is the empty favourites group; and
 * presses OK to open the menu. forgetTheList clears the activity's statics so the next test starts
 * without this list.
 */
package app.player.ui;

import static app.player.ui.ChannelPanelTest.channel;
import static app.player.ui.ChannelPanelTest.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testutil.MainLooper.idle;

import android.view.KeyEvent;
import android.view.View;

import app.channel.Channel;
import app.channel.ChannelList;
import app.channel.ChannelListTest;

import com.player.activity.PlayerActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import setting.MySettings;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The channel menu as PlayerActivity builds and opens it (list style 1), on a handed-in list
 * (ChannelListTest.listOf: the real one can't be built while its separators are hidden). The menu's
 * width is measured from a hidden string, so it is 0 px wide and its rows can't take the focus: keys
 * go to a row's own key listener, and OK is the row's click.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelMenuTest {

    PlayerActivity activity;
    ChannelMenu menu;
    ChannelList list;

    @Before
    public void openOnAList() {
        // The playing position is set before the list is loaded, so the menu opens on group 1
        // ("a") with its first channel.
        ChannelList.groupIndex = 1;
        ChannelList.channelIndex = 0;
        MySettings.get().saveChannelListStyle(1);
        activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        list = ChannelListTest.listOf(group("fav"),
                group("a", channel("1", "One", "http://x.invalid/one"), channel("2", "Two", "http://x.invalid/two"),
                        channel("3", "Three", "http://x.invalid/three")),
                group("b", channel("4", "Four", "http://x.invalid/four")));
        activity.onChannelListLoaded(list);
        menu = activity.channelMenu;
        // OK goes straight to the activity's onKeyDown, which opens the menu; idle(0) then runs
        // whatever the opening posted to the main looper.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        idle(0);
    }

    @After
    public void forgetTheList() {
        // These are static fields on PlayerActivity, so without clearing them this test's list and
        // panel would still be there in the next test.
        PlayerActivity.channelList = null;
        PlayerActivity.channelPanel = null;
        ChannelList.refreshing = false;
    }

    View row(int position) {
        // Uses the panel test's helper, which lays the 0 px list out at a fixed size first so that
        // the row's view holder exists.
        return ChannelPanelTest.row(menu.channelList, position);
    }

    /** A key down on a row, through the key listener the list gave it. */
    void press(int position, int key) {
        View row = row(position);
        // View keeps its listeners in a private ListenerInfo, so the key listener the list set on
        // the row is read by reflection.
        Object info = ReflectionHelpers.callInstanceMethod(row, "getListenerInfo");
        View.OnKeyListener listener = ReflectionHelpers.getField(info, "mOnKeyListener");
        // Only ACTION_DOWN is sent; the idle afterwards lets any posted UI update run before the
        // caller asserts.
        listener.onKey(row, key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        idle(0);
    }

    String title() {
        return menu.titleText.getText().toString();
    }

    @Test
    public void okShowsThePlayingGroupWhichHidesTenSecondsAfterTheLastKeyAndIsRestored() {
        assertTrue(menu.isPopupShowing());
        assertEquals("a", title());
        assertEquals(3, menu.channelAdapter.getItemCount());
        ChannelPanelTest.assertShows(((ListController.ChannelViewHolder) menu.channelList.getChildViewHolder(row(0))).playIcon);
        // Toggling the hide-numbers setting and rebinding swaps the playing row's play icon for
        // the badge animation. The second toggle puts the setting back to where this test found
        // it.
        MySettings.get().toggleHideChannelNum();
        menu.channelAdapter.notifyDataSetChanged();
        ChannelPanelTest.assertShows(((ListController.ChannelViewHolder) menu.channelList.getChildViewHolder(row(0))).badgeAnim);
        MySettings.get().toggleHideChannelNum();
        menu.channelAdapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, ((ListController.ChannelViewHolder) menu.channelList.getChildViewHolder(row(0))).container.getVisibility());
        // Switches the menu to group 2 ("b") without playing anything, so the title and row count
        // change while ChannelList's playing position stays at group 1.
        Channel.showChannelGroup(menu, 2);
        assertEquals("b", title());
        assertEquals(1, menu.channelAdapter.getItemCount());

        // Idling 9 s, pressing a key, then idling 9 s more still leaves the popup up, so the key
        // restarted a 10 s timer. One more second, 10 s after the key, hides it.
        idle(9000);
        press(0, KeyEvent.KEYCODE_DPAD_RIGHT);
        idle(9000);
        assertTrue(menu.isPopupShowing());
        assertEquals(2, ChannelMenu.currentGroupIndex);
        idle(1000);
        assertFalse(menu.isPopupShowing());
        // resetPlayer() shows the playing group again for the next opening.
        assertEquals(1, ChannelMenu.currentGroupIndex);
        assertEquals("a", title());
    }

    @Test
    public void upDownWrapLeftRightAndTheArrowsChangeGroupAndOkPlays() {
        // Up on the first row wraps to the last (position 2 of group a's three), and down on the
        // last row wraps back to 0.
        press(0, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(2, ChannelMenu.selectedPosition);
        press(2, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(0, ChannelMenu.selectedPosition);

        // Right steps forward through the groups and wraps from the last (b) to the first (fav).
        // prevButton steps back to b, and two nextButton clicks go b → fav → a.
        press(0, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("b", title());
        press(0, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("fav", title());
        menu.prevButton.performClick();
        assertEquals("b", title());
        menu.nextButton.performClick();
        menu.nextButton.performClick();
        assertEquals("a", title());

        // Clicking row 1 of group a plays that channel's URL and records group 1, channel 1 as the
        // playing position.
        row(1).performClick();
        assertEquals("http://x.invalid/two", ((IjkMediaPlayer) activity.videoView.mediaPlayer).getDataSource());
        assertEquals(List.of(1, 1), List.of(ChannelList.groupIndex, ChannelList.channelIndex));
    }

    @Test
    public void menuOrALongClickTogglesTheFavourite() {
        // Channel "Two" is the second channel of group 1 ("a").
        Channel two = list.get(1).channels.get(1);
        // The menu key on row 1 favours the channel in three places: the setting, the channel's
        // own flag and group 0's channel list. A toast shows its name.
        press(1, KeyEvent.KEYCODE_MENU);
        assertTrue(MySettings.get().isChannelFavored(two));
        assertTrue(two.favorite);
        assertEquals(List.of(two), list.get(0).channels);
        assertEquals("Two", ShadowToast.getTextOfLatestToast());

        // A long click on the same row undoes all three.
        row(1).performLongClick();
        assertFalse(MySettings.get().isChannelFavored(two));
        assertFalse(two.favorite);
        assertTrue(list.get(0).channels.isEmpty());

        // Dropped from the favourites group itself, its row goes.
        row(0).performLongClick();
        row(2).performLongClick();
        menu.prevButton.performClick();
        row(1).performLongClick();
        assertEquals("One", ((ListController.ChannelViewHolder) menu.channelList.getChildViewHolder(row(0))).nameView.getText().toString());
        assertNull(menu.channelList.findViewHolderForAdapterPosition(1));
    }
}
