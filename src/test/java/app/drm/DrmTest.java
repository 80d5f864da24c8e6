/*
 * Tests the DRM helpers. Key session providers look up init data by scheme UUID and compare by
 * content. MediaDrm events pass through DrmEventListener and SessionEventSink to a
 * DrmSessionController handler on the main looper. The wrappers open a MediaDrm and hand back the
 * URL and data of framework key and provision requests.
 */
package app.drm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaDrm;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DrmTest {

    /**
     * Two scheme UUIDs. The first is the only one stored in the map providers, so the second
     * serves as a scheme with no entry.
     */
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    private static final UUID PLAYREADY = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

    @Test
    public void keySessionProvidersLookUpInitDataByScheme() {
        KeySessionProvider.SessionKeyData data = new KeySessionProvider.SessionKeyData("video/mp4", new byte[] {1, 2});
        KeySessionProvider.SingleSessionProvider single = new KeySessionProvider.SingleSessionProvider(data);
        KeySessionProvider.MapSessionProvider map = new KeySessionProvider.MapSessionProvider();
        map.sessions.put(WIDEVINE, data);
        KeySessionProvider.MapSessionProvider same = new KeySessionProvider.MapSessionProvider();
        same.sessions.put(WIDEVINE, new KeySessionProvider.SessionKeyData("video/mp4", new byte[] {1, 2}));

        // A SingleSessionProvider returns its one entry for any scheme, even one it was never
        // given. A MapSessionProvider returns null for a scheme it does not hold.
        assertSame(data, single.sessionFor(PLAYREADY));
        assertSame(data, map.sessionFor(WIDEVINE));
        assertNull(map.sessionFor(PLAYREADY));
        // Two maps built from separate but equal byte arrays compare equal, and a one-byte
        // difference makes the data unequal, so SessionKeyData compares its bytes by content.
        assertEquals(map, same);
        assertEquals(single, new KeySessionProvider.SingleSessionProvider(same.sessionFor(WIDEVINE)));
        assertNotEquals(data, new KeySessionProvider.SessionKeyData("video/mp4", new byte[] {1, 3}));
    }

    @Test
    public void mediaDrmEventsReachTheSessionHandler() {
        final List<Integer> events = new ArrayList<>();
        // The callback records each message's what value and returns true to mark the message
        // handled.
        DrmSessionController controller = new DrmSessionController(Looper.getMainLooper(), message -> {
            events.add(message.what);
            return true;
        });
        // The listener gets null for its first argument. Events reach the controller only through
        // the SessionEventSink.
        DrmEventListener listener = new DrmEventListener(null, new DrmSessionController.SessionEventSink(controller));

        listener.onEvent(null, new byte[] {1}, MediaDrm.EVENT_KEY_REQUIRED, 0, null);
        listener.onEvent(null, new byte[] {1}, MediaDrm.EVENT_PROVISION_REQUIRED, 0, null);
        // The events are delivered as looper messages, so the list stays empty until the main
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // Each message's what is the MediaDrm event type, in the order the events were sent.
        assertEquals(List.of(MediaDrm.EVENT_KEY_REQUIRED, MediaDrm.EVENT_PROVISION_REQUIRED), events);
    }

    @Test
    public void wrappersOpenMediaDrmAndPassOnItsRequests() {
        // Both wrappers throw NullPointerException when given a null UUID.
        assertThrows(NullPointerException.class, () -> new MediaDrmWrapper(null));
        assertThrows(NullPointerException.class, () -> new MediaCryptoWrapper(null));
        MediaDrmWrapper drm = new MediaDrmWrapper(WIDEVINE);
        assertNotNull(drm.mediaDrm);

        // The framework request classes are built by reflection, with their private data and URL
        // fields set directly.
        MediaDrm.KeyRequest keyRequest = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
        ReflectionHelpers.setField(keyRequest, "mData", new byte[] {4});
        ReflectionHelpers.setField(keyRequest, "mDefaultUrl", "https://license");
        KeyRequestWrapper key = new KeyRequestWrapper(drm, keyRequest);
        MediaDrm.ProvisionRequest provisionRequest = ReflectionHelpers.callConstructor(MediaDrm.ProvisionRequest.class);
        ReflectionHelpers.setField(provisionRequest, "mData", new byte[] {5});
        ReflectionHelpers.setField(provisionRequest, "mDefaultUrl", "https://provision");
        ProvisionRequestWrapper provision = new ProvisionRequestWrapper(drm, provisionRequest);

        // The wrappers pass on the request's URL and data unchanged.
        assertEquals("https://license", key.getUrl());
        assertArrayEquals(new byte[] {4}, key.getData());
        assertEquals("https://provision", provision.getUrl());
        assertArrayEquals(new byte[] {5}, provision.getData());
        // Closes the MediaDrm the wrapper opened.
        drm.mediaDrm.close();
    }
}
