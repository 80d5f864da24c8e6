package app.util.deque;

/** A piece of work made of parts; remaining counts the parts not yet completed. */
public class Job {
    public int remaining;
}
