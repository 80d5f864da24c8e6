/*
 * Runs ConfigTask for one channel, first with no secondary URL saved and then with one pointing at
 * a local server. Each run is checked for sent requests, search results, the channel's schedule
 * list and calls to the source's listener.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.channel.Channel;
import app.channel.ProgramSchedule;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import setting.MySettings;
import testutil.LocalHttp;

@RunWith(RobolectricTestRunner.class)
public class ChannelSourceTest {

    @Test
    public void epgIsFetchedOnlyWithABaseUrlAndStopsAtTheHiddenCharset() throws Exception {
        ChannelSource source = new ChannelSource();
        // A one-element array serves as a counter the lambda can change, since the lambda captures
        // only effectively final locals.
        int[] done = {0};
        source.listener = () -> done[0]++;
        Channel channel = new Channel();
        channel.code = "News";
        List<ProgramSchedule> schedules = channel.programSchedules;
        // Keeps the first schedule so the test can check it is still the same object after both
        // runs.
        ProgramSchedule kept = schedules.get(0);

        // No secondary URL is saved yet. A search for "News" at date offset 0 is expected to find
        // nothing.
        new ConfigTask(source, channel).run();
        assertEquals(0, source.search("News", NetHelper.dateOffset(0)).size());

        try (LocalHttp server = new LocalHttp("{}")) {
            MySettings.get().saveSecondaryUrl(server.url("/epg"));
            new ConfigTask(source, channel).run();
            // URLEncoder is given the hidden charset name: the search ends empty before any request.
            assertEquals(0, server.requests.size());
        }
        // Neither run changes the schedule list or calls the listener.
        assertEquals(1, schedules.size());
        assertSame(kept, schedules.get(0));
        assertEquals(0, done[0]);
    }
}
