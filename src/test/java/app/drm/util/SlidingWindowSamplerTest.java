package app.drm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SlidingWindowSamplerTest {

    @Test(timeout = 5000)
    public void percentileOverAFullWindowDropsTheOldestWeightFirst() {
        SlidingWindowSampler sampler = new SlidingWindowSampler(10);
        sampler.add(4, 1f);
        sampler.add(4, 5f);
        sampler.add(4, 3f);
        // 12 > 10: the oldest sample shrinks to weight 2; by value: 1 (2), 3 (4), 5 (4).
        assertEquals(10, sampler.totalWeight);
        assertEquals(1f, sampler.percentile(0.2f), 0f);
        assertEquals(3f, sampler.percentile(0.5f), 0f);
        assertEquals(5f, sampler.percentile(1f), 0f);

        // After the value sort, the trim still takes the oldest: 1 (2) and then 5 (4) go.
        sampler.add(6, 9f);
        assertEquals(10, sampler.totalWeight);
        assertEquals(3f, sampler.percentile(0.4f), 0f);
        assertEquals(9f, sampler.percentile(0.5f), 0f);
    }
}
