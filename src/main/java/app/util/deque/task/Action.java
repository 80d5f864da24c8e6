/*
 * An action that the Scheduler holds; finish ends it.
 */
package app.util.deque.task;

public interface Action {
    void finish();
}
