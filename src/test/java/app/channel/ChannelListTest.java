/*
 * Tests of ChannelList's channel selection, number lookup, local file listing and JSON export,
 * plus the leading-number file comparator. listOf supplies a ChannelList whose real methods run
 * over a backing list of groups. The static ChannelList.groupIndex and ChannelList.channelIndex
 * are shared state, so each case sets both before the call it checks and reads them back
 * afterwards. The file test writes into ChannelList.rootDir and reads the listing back through
 * loadCacheJson.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The list can't be built while its separators are hidden (its constructor always throws), so the
 * selection is tried on a list whose groups are handed in: a mock whose own methods run for real.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {

    /**
     * The first argument is stored in name and the second in code. Each remaining argument is
     * appended to channelNames in the order given.
     */
    public static Channel channel(String number, String name, String... urls) {
        Channel c = new Channel();
        c.name = number;
        c.code = name;
        for (String url : urls) c.channelNames.add(url);
        return c;
    }

    /**
     * Appends the channels to the group in argument order, so a channel's offset within the group
     * is its position in the call.
     */
    public static ChannelGroup group(String id, Channel... channels) {
        ChannelGroup g = new ChannelGroup();
        g.groupId = id;
        for (Channel c : channels) g.channels.add(c);
        return g;
    }

    /** A ChannelList holding the given groups, its constructor skipped. */
    public static ChannelList listOf(ChannelGroup... groups) {
        // Copies the groups into a mutable ArrayList. List.of throws on a null group, so every
        // group passed in must be non-null.
        List<ChannelGroup> backing = new ArrayList<>(List.of(groups));
        // With CALLS_REAL_METHODS, Mockito creates the object without running its constructor. Its
        // fields keep their default values, and every method not stubbed below runs its real body.
        ChannelList list = mock(ChannelList.class, withSettings().defaultAnswer(CALLS_REAL_METHODS));
        // doAnswer(...).when(list) is used because when(list.size()) would run the real size()
        // while stubbing. Each answer reads backing afresh on every call.
        doAnswer(a -> backing.size()).when(list).size();
        doAnswer(a -> backing.get((Integer) a.getArgument(0))).when(list).get(org.mockito.ArgumentMatchers.anyInt());
        doAnswer(a -> backing.iterator()).when(list).iterator();
        return list;
    }

    @Test
    public void currentSelectionFallsBackAndMovesOnPastTheEndOfAGroup() {
        Channel one = channel("1", "One"), two = channel("2", "Two"), three = channel("3", "Three");
        ChannelList list = listOf(group("fav"), group("a", one, two), group("b", three));

        // With three groups, index 9 is out of range. The expected result is group "a" at index 1,
        // not the empty "fav" group at index 0, and channelIndex is reset to 0.
        ChannelList.groupIndex = 9;
        ChannelList.channelIndex = 5;
        assertEquals("a", list.currentGroup().groupId);
        assertEquals(0, ChannelList.channelIndex);

        // Group "a" holds two channels, so channelIndex 2 is past its end. The selection is
        // expected to move on to the first channel of group "b" and set groupIndex to 2.
        ChannelList.groupIndex = 1;
        ChannelList.channelIndex = 2;
        assertSame(three, list.currentChannel());
        assertEquals(2, ChannelList.groupIndex);

        ChannelList.groupIndex = 2;
        ChannelList.channelIndex = 0;
        // Nine empty schedules are added, and currentProgram is expected to return the one at
        // index 6.
        three.programSchedules.clear();
        for (int day = 0; day < 9; day++) three.programSchedules.add(new ProgramSchedule());
        assertSame(three.programSchedules.get(6), list.currentProgram());
    }

    @Test
    public void locateFindsTheOffsetWithinTheGroupOfTheNumber() {
        ChannelList list = listOf(group("fav"), group("a", channel("1", "One"), channel("2", "Two")),
                group("b", channel("3", "Three"), channel("4", "Four"), channel("5", "Five")));
        // Its group key and channel key are hidden strings, so they are one key: the offset is kept.
        assertEquals(Map.of("", 0), list.locate(3));
        // Channels count on through the groups: "a" holds 1 and 2, "b" holds 3, 4 and 5. So 5 is
        // offset 2 in "b", 2 is offset 1 in "a", and 6, past every channel, gives 0.
        assertEquals(Map.of("", 2), list.locate(5));
        assertEquals(Map.of("", 1), list.locate(2));
        assertEquals(Map.of("", 0), list.locate(6));
    }

    @Test
    public void localFilesAreNumberedAlikeByDeleteAndTheCacheListing() throws Exception {
        // Writes three files into rootDir. Their order in listFiles is the numbering that deleteAt
        // and the cache listing are checked against.
        File dir = new File(ChannelList.rootDir);
        dir.mkdirs();
        for (String name : new String[] {"a", "b", "c"}) {
            java.nio.file.Files.writeString(new File(dir, name).toPath(), name + " line");
        }
        File[] listed = dir.listFiles();
        JSONArray before = ChannelList.loadCacheJson().getJSONArray("");
        assertEquals(listed.length, before.length());

        // Number 2 removes listed[1], so deleteAt counts from 1 in listFiles order.
        ChannelList.deleteAt(2);

        assertFalse(listed[1].exists());
        assertTrue(listed[0].exists() && listed[2].exists());
        assertEquals(listed.length - 1, ChannelList.loadCacheJson().getJSONArray("").length());

        // saveFile opens its file, then stops: its charset is a hidden string.
        ChannelList.saveFile("d", "text");
        // The file is created but left with zero bytes.
        assertTrue(new File(ChannelList.rootDir + "d").exists());
        assertEquals(0, new File(ChannelList.rootDir + "d").length());
    }

    @Test
    public void channelFilesSortByTheirLeadingNumberAndEqualNumbersCompareEqual() {
        // The constructor is given null. Comparison goes by the number before the underscore
        // alone, and the result is exactly -1, 0 or 1.
        FileNameComparator byNumber = new FileNameComparator(null);
        File one = new File("1_a.txt"), otherOne = new File("1_b.txt"), two = new File("2_a.txt");
        assertEquals(0, byNumber.compare(one, one));
        assertEquals(0, byNumber.compare(one, otherOne));
        assertEquals(-1, byNumber.compare(one, two));
        assertEquals(1, byNumber.compare(two, otherOne));
    }

    @Test
    public void toJsonWritesEachGroupWithItsChannels() throws Exception {
        // One group holding one channel with two URLs. The export must hold one entry per group,
        // and the URLs must keep their order, with the second at index 1.
        ChannelList list = listOf(group("a", channel("1", "One", "http://x/1", "http://x/2")));
        JSONArray json = list.toJson();
        assertEquals(1, json.length());
        // The keys are hidden strings, so each later value takes the place of the one before.
        JSONArray channels = json.getJSONObject(0).getJSONArray("");
        JSONObject one = channels.getJSONObject(0);
        assertEquals(1, one.length());
        assertEquals("http://x/2", one.getJSONArray("").getString(1));
    }
}
