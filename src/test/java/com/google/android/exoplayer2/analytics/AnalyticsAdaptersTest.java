/*
 * Checks that AnalyticsCollector's adapters pass their captured EventTime and event values to the
 * matching AnalyticsListener method, as logged by PlayerAdaptersTest.recorder. It also checks that
 * one collector task leaves the collector with no listeners after one was added.
 */
package com.google.android.exoplayer2.analytics;

import static com.google.android.exoplayer2.PlayerAdaptersTest.recorder;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.FlagSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AnalyticsAdaptersTest {

    @Test
    public void analyticsAdaptersDeliverWhatTheyCapturedAndReleaseTheListeners() {
        List<List<Object>> calls = new ArrayList<>();
        AnalyticsListener listener = recorder(AnalyticsListener.class, calls);
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
        LoadEventInfo load = new LoadEventInfo();
        MediaLoadData data = new MediaLoadData();
        IOException error = new IOException();
        Player.PositionInfo from = new Player.PositionInfo();
        Player.PositionInfo to = new Player.PositionInfo();
        Player player = new Player() {};
        FlagSet flags = new FlagSet();
        AnalyticsCollector collector = new AnalyticsCollector();

        new AnalyticsCollector$$ExternalSyntheticLambda35(time, load, data, error, true).invoke(listener);
        // The reason, 1, goes in second and is expected last in the call.
        new AnalyticsCollector$$ExternalSyntheticLambda10(time, 1, from, to).invoke(listener);
        new AnalyticsCollector$$ExternalSyntheticLambda61(time).invoke(listener);
        // This adapter is expected to call nothing: five adapters run but only four calls are
        // logged, and the fourth is the onEvents from the next adapter.
        AnalyticsCollector$$ExternalSyntheticLambda59.INSTANCE.invoke(listener, flags);
        new AnalyticsCollector$$ExternalSyntheticLambda58(collector, player).invoke(listener, flags);

        assertEquals(asList(asList("onLoadError", time, load, data, error, true),
                asList("onPositionDiscontinuity", time, from, to, 1),
                asList("onPlayerReleased", time)), calls.subList(0, 3));
        assertEquals("onEvents", calls.get(3).get(0));
        assertSame(player, calls.get(3).get(1));
        // The Events passed on must wrap the very FlagSet handed to invoke.
        assertSame(flags, ((AnalyticsListener.Events) calls.get(3).get(2)).flags);
        assertEquals(4, calls.size());

        collector.addListener(listener);
        // Running this task after addListener must leave the collector with no listeners.
        new AnalyticsCollector$$ExternalSyntheticLambda60(collector).run();
        assertEquals(0, collector.listeners.size());
    }
}
