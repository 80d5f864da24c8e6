/*
 * Checks that ExoPlayerImpl's listener adapters each make one call on a Player.EventListener with
 * the values they captured. It also checks that a playback-info update handed over from
 * ExoPlayerImplInternal reaches the player only after the main looper runs. The Proxy-based
 * recorder, which AnalyticsAdaptersTest also uses, logs each call as its method name followed by
 * its arguments.
 */
package com.google.android.exoplayer2;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerAdaptersTest {

    /** A listener of the given type that writes each call down as [name, arguments...]. */
    public static <T> T recorder(Class<T> type, List<List<Object>> calls) {
        // The handler returns null for every method, so it suits listener methods returning void
        // or an object; a method returning a primitive would make the proxy throw
        // NullPointerException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>(asList(method.getName()));
                    // A method with no parameters arrives with args as null.
                    if (args != null) {
                        call.addAll(asList(args));
                    }
                    calls.add(call);
                    return null;
                }));
    }

    @Test
    public void playerAdaptersDeliverWhatTheyCaptured() {
        List<List<Object>> calls = new ArrayList<>();
        Player.EventListener listener = recorder(Player.EventListener.class, calls);
        PlaybackInfo info =
                new PlaybackInfo(3, null, true, new TrackGroupArray(), new ArrayList<>(), true, 1);
        ExoPlayerImpl player = new ExoPlayerImpl(Clock.DEFAULT, Looper.getMainLooper());
        player.mediaMetadata = new MediaMetadata();
        Player.PositionInfo from = new Player.PositionInfo();
        Player.PositionInfo to = new Player.PositionInfo();
        FlagSet flags = new FlagSet();

        new ExoPlayerImpl$$ExternalSyntheticLambda3(info).invoke(listener);
        // The reason, 2, is captured first but expected last in onPositionDiscontinuity.
        new ExoPlayerImpl$$ExternalSyntheticLambda17(2, from, to).invoke(listener);
        new ExoPlayerImpl$$ExternalSyntheticLambda18(player).invoke(listener);
        ExoPlayerImpl$$ExternalSyntheticLambda14.INSTANCE.invoke(listener);
        new ExoPlayerImpl$$ExternalSyntheticLambda15(player).invoke(listener, flags);

        assertEquals(asList(asList("onPlayerStateChanged", true, 3),
                asList("onPositionDiscontinuity", from, to, 2),
                asList("onMediaMetadataChanged", player.mediaMetadata),
                asList("onSeekProcessed")), calls.subList(0, 4));
        assertEquals("onEvents", calls.get(4).get(0));
        assertSame(player, calls.get(4).get(1));
        assertSame(flags, ((Player.Events) calls.get(4).get(2)).flags);
        // Five adapters and five calls: none of them calls the listener more than once.
        assertEquals(5, calls.size());

        // an update from the playback thread is posted to the application looper and taken on there
        new ExoPlayerImpl$$ExternalSyntheticLambda0(player)
                .onPlaybackInfoUpdate(new ExoPlayerImplInternal.PlaybackInfoUpdate(info));
        // The update is only posted, so nothing changes until the main looper is idled.
        assertNull(player.playbackInfo);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(info, player.playbackInfo);
    }
}
