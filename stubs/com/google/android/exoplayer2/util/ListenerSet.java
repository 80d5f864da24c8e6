// Stand-in for ExoPlayer 2's ListenerSet (not served on Maven Central): the two event interfaces
// that the adapters implement, and the set of listeners that an AnalyticsCollector keeps and releases.
package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {

    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Told to each listener once an iteration over the listeners ends, with the flags it raised. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private boolean released;

    public void add(T listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** Drops every listener; none is added afterwards. */
    public void release() {
        listeners.clear();
        released = true;
    }

    public int size() {
        return listeners.size();
    }
}
