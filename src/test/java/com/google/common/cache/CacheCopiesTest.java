/*
 * Checks Guava CacheLoader factories and LongAddables. Loaders built from a Function or a Supplier
 * load by calling it, and reload on a plain loader gives an already-completed future.
 * asyncReloading moves reload onto the given executor; here that executor is a list's add method,
 * so queued tasks run only when the test runs them.
 */
package com.google.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CacheCopiesTest {

    @Test
    public void loadersFromAFunctionOrASupplierLoadThroughThemAndReloadAtOnce() throws Exception {
        CacheLoader<String, Integer> byLength = CacheLoader.from((Function<String, Integer>) String::length);
        assertEquals(Integer.valueOf(3), byLength.load("abc"));
        // Reload ignores the old value 9 and loads afresh: "ab" has length 2.
        assertEquals(Integer.valueOf(2), byLength.reload("ab", 9).get());
        // The Supplier-based loader ignores its key, so any Object works.
        assertEquals("v", CacheLoader.from((Supplier<String>) () -> "v").load(new Object()));
    }

    @Test
    public void asyncReloadingRunsReloadOnTheExecutorOnly() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        CacheLoader<String, Integer> loader =
                CacheLoader.asyncReloading(CacheLoader.from((Function<String, Integer>) String::length), queued::add);

        assertEquals(Integer.valueOf(1), loader.load("a"));
        ListenableFuture<Integer> reloaded = loader.reload("abcd", 1);
        assertFalse(reloaded.isDone());
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(Integer.valueOf(4), reloaded.get());
        // loadAll is not overridden, so the wrapped loader reports bulk loading as unsupported.
        try {
            loader.loadAll(Collections.singleton("a"));
            fail();
        } catch (CacheLoader.UnsupportedLoadingOperationException expected) {
        }
    }

    @Test
    public void longAddablesCount() {
        LongAddable counter = LongAddables.create();
        counter.increment();
        counter.add(5);
        assertEquals(6, counter.sum());
    }
}
