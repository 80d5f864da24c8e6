package app.util.deque;

import app.util.deque.task.Action;

/** Completes the parts of jobs and holds the action that waits for them. */
public class Scheduler {
    public Action action;

    public void complete(Job job) {
        job.remaining--;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
