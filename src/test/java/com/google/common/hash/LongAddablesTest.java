/*
 * Checks that LongAddables.create gives a counter starting at 0 whose increments and adds sum up,
 * here 1 + 41 = 42.
 */
package com.google.common.hash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongAddablesTest {

    @Test
    public void countersFromCreateAddUp() {
        LongAddable counter = LongAddables.create();
        counter.increment();
        counter.add(41);
        assertEquals(42, counter.sum());
        assertEquals(0, LongAddables.create().sum());
    }
}
