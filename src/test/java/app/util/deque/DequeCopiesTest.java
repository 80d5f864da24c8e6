/*
 * Checks middle removal in CircularArrayDeque with items put both before and after their starting
 * place, that a Java-serialized copy keeps its order and stays usable, and that SchedulerTask
 * reports to its callback and clears the scheduler's action only on the finish that uses up the
 * job's remaining count.
 */
package app.util.deque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Queue;

import org.junit.Test;

public class DequeCopiesTest {

    @Test
    public void removingFromTheMiddleKeepsOrderAndSize() {
        CircularArrayDeque<Integer> wrappedHead = new CircularArrayDeque<>();
        for (int i = 3; i <= 8; i++) {
            wrappedHead.offer(i);
        }
        wrappedHead.addFirst(2);
        wrappedHead.addFirst(1);
        // The deque reads 1 to 8 here; taking out 3 and then 7 leaves 1, 2, 4, 5, 6, 8 and a size
        // of 6.
        assertTrue(wrappedHead.remove((Object) 3));
        assertTrue(wrappedHead.remove((Object) 7));
        assertEquals(Arrays.asList(1, 2, 4, 5, 6, 8), new ArrayList<>(wrappedHead));
        assertEquals(6, wrappedHead.size());

        Queue<Integer> wrappedTail = new CircularArrayDeque<>();
        for (int i = 0; i < 12; i++) {
            // Each offer is undone by its poll, so the deque is empty again when the six items
            // below go in.
            wrappedTail.offer(i);
            wrappedTail.poll();
        }
        for (int i = 1; i <= 6; i++) {
            wrappedTail.offer(i);
        }
        assertTrue(wrappedTail.remove((Object) 4));
        assertEquals(Arrays.asList(1, 2, 3, 5, 6), new ArrayList<>(wrappedTail));
        // After the removal the head must still give 1, and the size drops from 5 to 4.
        assertEquals(Integer.valueOf(1), wrappedTail.poll());
        assertEquals(4, wrappedTail.size());
    }

    @Test
    public void aSerializedCopyKeepsItsItemsInOrder() throws Exception {
        CircularArrayDeque<Integer> deque = new CircularArrayDeque<>();
        // Each round offers i, polls the head away and puts -i in front: after round 3 it reads
        // -3, 2, 3, so round 20 ends with -20 followed by 2 to 20, twenty items.
        for (int i = 1; i <= 20; i++) {
            deque.offer(i);
            deque.poll();
            deque.addFirst(-i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(deque);
        }
        CircularArrayDeque<Integer> copy = (CircularArrayDeque<Integer>)
                new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(new ArrayList<>(deque), new ArrayList<>(copy));
        copy.offer(0);
        // Offering 0 makes 21 items, and the poll must give the copy's first item, -20, leaving
        // 20.
        assertEquals(Integer.valueOf(-20), copy.poll());
        assertEquals(20, copy.size());
    }

    @Test
    public void schedulerTaskReportsOnceTheJobsLastPartIsDone() {
        Scheduler scheduler = new Scheduler();
        Job job = new Job();
        job.remaining = 2;
        Object[] result = {"none"};
        SchedulerTask task = new SchedulerTask(scheduler, job, r -> result[0] = r);
        scheduler.setAction(task);

        // With remaining at 2, the first finish must keep the task as the action without calling
        // back; the second clears the action and passes null, replacing the starting "none".
        task.finish();
        assertSame(task, scheduler.action);
        assertEquals("none", result[0]);
        task.finish();
        assertNull(scheduler.action);
        assertNull(result[0]);
    }
}
