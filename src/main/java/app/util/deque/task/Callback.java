/*
 * Receives one result as a plain Object, its type left open.
 */
package app.util.deque.task;

public interface Callback {
    void onResult(Object result);
}
