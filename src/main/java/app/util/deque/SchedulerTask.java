/*
 * Wraps a job and callback as an `Action` whose `finish` reports the job to its scheduler. Once
 * the job shows nothing remaining, `finish` also clears the scheduler's current action and calls
 * the callback with null. The three fields are fixed at construction.
 */
package app.util.deque;

import app.util.deque.task.Action;
import app.util.deque.task.Callback;

public final class SchedulerTask implements Action {
    public final Scheduler scheduler;
    public final Job job;
    public final Callback callback;

    public SchedulerTask(Scheduler scheduler, Job job, Callback callback) {
        this.scheduler = scheduler;
        this.job = job;
        this.callback = callback;
    }

    // Kontrol akışı koruma değerleri
    private static int[] decodeGuards = {};
    private static String unscramble(String y) {
        final StringBuilder r = new StringBuilder();
        final char[] chars = y.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            int guard;
            switch (i % 4) {
                case 0:
                    r.append((char) (chars[i] ^ 0x45962));
                    guard = decodeGuards[1];
                    break;
                case 1:
                    r.append((char) (chars[i] ^ 0x58804565));
                    guard = decodeGuards[2];
                    if (guard >= 0) {
                        while ((guard & (0x3985bac ^ guard)) <= 0) {}
                    }
                    break;
                case 2:
                    r.append((char) (chars[i] ^ 0xba45e4b2));
                    guard = decodeGuards[3];
                    if (guard >= 0) {
                        int probe;
                        do {
                            probe = guard % (0x1955fe7 ^ guard);
                            guard = 5067908;
                        } while (probe != 5067908);
                    }
                    break;
                default:
                    r.append((char) (~chars[i]));
                    guard = decodeGuards[0];
                    if (guard >= 0) {
                        while ((guard & (0x20a7d65 ^ guard)) <= 0) {}
                    }
                    break;
            }
        }
        return r.toString();
    }

    @Override
    public final void finish() {
        // remaining is read only after `complete(job)` returns, so any change that `complete`
        // makes to the job is seen by the check below.
        scheduler.complete(job);
        // Both conditions must hold. When callback is null, the scheduler's action is left as it
        // is, even when remaining is zero.
        if (job.remaining == 0) if (callback != null) {
            // Runs before the callback, so the callback is invoked only after the scheduler's
            // action has been set to null.
            scheduler.setAction(null);
            callback.onResult(null);
        }
    }
}
