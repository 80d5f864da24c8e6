/*
 * Checks that favourites, hidden categories and the secondary URL written through the shared
 * MySettings instance are read by a second instance on the same application. It also checks that
 * changes made through either instance are seen by the other, and that clearSettings leaves the
 * base URL as an empty string.
 */
package setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.channel.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {

    @Test
    public void favouritesAndChoicesOutliveTheInstanceAndClearing() {
        Channel news = new Channel();
        news.code = "News";
        MySettings.get().setFavoredChannel(news, true);
        MySettings.get().toggleHideCategory("Sport");
        // The secondary URL saved here is read back through getBaseUrl.
        MySettings.get().saveSecondaryUrl("http://epg/");

        MySettings other = new MySettings(RuntimeEnvironment.getApplication());
        assertTrue(other.isChannelFavored(news));
        assertTrue(other.isCategoryHide("Sport"));
        assertEquals("http://epg/", other.getBaseUrl());

        other.setFavoredChannel(news, false);
        other.toggleHideCategory("Sport");
        assertFalse(MySettings.get().isChannelFavored(news));
        assertFalse(MySettings.get().isCategoryHide("Sport"));

        MySettings.get().clearSettings();
        assertEquals("", other.getBaseUrl());
    }
}
