/*
 * Runs ChannelLoader through DelayedTask against a local HTTP server twice. The first run reads a
 * plain-text list from the URL saved in settings; the second reads a JSON array from
 * ChannelLoader.channelUrl. Each run is checked through ChannelLoader's static results and
 * PlayerActivity.channelList.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.player.activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import setting.MySettings;
import testutil.LocalHttp;

@RunWith(RobolectricTestRunner.class)
public class ChannelLoaderTest {

    @Test
    public void loaderFetchesTheSourceAndSurvivesTheListsException() throws Exception {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).get();
        try (LocalHttp server = new LocalHttp("News,http://tv/1\nFilm,http://tv/2")) {
            MySettings.get().saveChannelUrl(server.url("/list.txt"));
            // Clearing channelUrl makes the loader fetch the saved settings URL, as the single
            // /list.txt request in the server log shows.
            ChannelLoader.channelUrl = "";

            new DelayedTask(new ChannelLoader(activity)).run();

            assertEquals("[/list.txt]", server.requests.toString());
            assertEquals("News,http://tv/1\nFilm,http://tv/2", ChannelLoader.channelText);
            // A text source leaves groupsJson null, yet the loader still ends initialized, with
            // PlayerActivity.channelList left null.
            assertNull(ChannelLoader.groupsJson);
            assertTrue(ChannelLoader.initialized);
            assertNull(PlayerActivity.channelList);
        }
        try (LocalHttp server = new LocalHttp("[{\"a\":1}]")) {
            // A JSON array body fills groupsJson with its one element and leaves channelText
            // empty.
            ChannelLoader.channelUrl = server.url("/list.json");
            new DelayedTask(new ChannelLoader(activity)).run();
            assertEquals(1, ChannelLoader.groupsJson.length());
            assertEquals("", ChannelLoader.channelText);
        }
    }
}
