/*
 * Defines how a cache obtains values: subclasses implement load(key), while reload falls back to a
 * synchronous load wrapped in an already-completed future and loadAll by default throws
 * UnsupportedLoadingOperationException. Static factories adapt a Supplier (which ignores the key)
 * or a Function into a loader. asyncReloading wraps an existing loader so that its reload runs on
 * a given Executor, while load and loadAll still go straight to the wrapped loader on the calling
 * thread. Two public exception types are nested here: InvalidCacheLoadException carries a
 * caller-supplied message, and UnsupportedLoadingOperationException is the default signal that
 * bulk loading is not implemented.
 */
package com.google.common.cache;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A subclass must supply load; reload and loadAll are optional overrides whose defaults are
 * defined further down in this class.
 */
public abstract class CacheLoader<K, V> {
    private static int[] textSeeds = { 16801781, 27749076, 94376881, 37706617 };

    // Reverses the per-position character masking of an encoded string.
    private static String decodeCacheLoaderText(String encoded) {
        restart:
        while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = encoded.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        builder.append((char) (chars[index] ^ 0x4114c));
                        int seed = textSeeds[1];
                        break;
                    }
                    case 1: {
                        builder.append((char) (chars[index] ^ 0x58649e1e));
                        int seed = textSeeds[2];
                        if (seed >= 0 && seed % (0x12218c2 ^ seed) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        builder.append((char) (chars[index] ^ 0x52a29a91));
                        int seed = textSeeds[3];
                        if (seed >= 0 && seed % (0x247be67 ^ seed) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                        int seed = textSeeds[0];
                        if (seed >= 0) {
                            int next;
                            do {
                                next = seed % (0x3bdfadc ^ seed);
                                seed = 16801781;
                            } while (next != 16801781);
                        }
                        break;
                    }
                }
            }
            return builder.toString();
        }
    }

    private static int[] asyncSeeds = new int[] { 84471956, 89938060 };

    /**
     * Both arguments are checked with checkNotNull before the wrapper is built, so a null loader
     * or executor fails right here with a NullPointerException rather than later, when the cache
     * first reloads. The returned anonymous loader keeps references to both and uses them on every
     * call.
     */
    public static <K, V> CacheLoader<K, V> asyncReloading(final CacheLoader<K, V> loader, final Executor executor) {
        int seed;
        do {
            Preconditions.checkNotNull(loader);
            seed = asyncSeeds[0];
        } while (seed >= 0 && seed % (0x37987e6 ^ seed) == 0);
        Preconditions.checkNotNull(executor);
        int check = asyncSeeds[1];
        if (check >= 0) {
            while ((check & (0x14faa45 ^ check)) <= 0) {
            }
        }
        return new CacheLoader<K, V>() {
            private static int[] loaderAdapterSeeds = { 81646816, 84421217, 56340702, 87010820 };

            // Reverses the per-position character masking of an encoded string.
            private static String decodeLoaderAdapterText(String encoded) {
                StringBuilder builder = new StringBuilder();
                char[] chars = encoded.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    switch (index % 4) {
                        case 0: {
                            builder.append((char) (chars[index] ^ 0x47f06));
                            int seed = loaderAdapterSeeds[1];
                            if (seed >= 0 && seed % (0x3a47cc ^ seed) == 84421217) {
                            }
                            break;
                        }
                        case 1: {
                            builder.append((char) (chars[index] ^ 0x588dff85));
                            int seed = loaderAdapterSeeds[2];
                            if (seed >= 0 && seed % (0x49d99f7 ^ seed) == 56340702) {
                            }
                            break;
                        }
                        case 2: {
                            builder.append((char) (chars[index] ^ 0xed76e9a0));
                            int seed = loaderAdapterSeeds[3];
                            if (seed >= 0) {
                                while ((seed & (0x8d1d33 ^ seed)) <= 0) {
                                }
                            }
                            break;
                        }
                        default: {
                            builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                            int seed = loaderAdapterSeeds[0];
                            if (seed >= 0) {
                                int next;
                                do {
                                    next = seed % (0x3429284 ^ seed);
                                    seed = 81646816;
                                } while (next != 81646816);
                            }
                            break;
                        }
                    }
                }
                return builder.toString();
            }

            @Override
            public V load(final K loadKey) throws Exception {
                return loader.load(loadKey);
            }

            @Override
            public ListenableFuture<V> reload(final K key, final V oldValue) throws Exception {
                final ListenableFutureTask<V> task = ListenableFutureTask.create(new Callable<V>() {
                    private static int[] callableSeeds = { 86287946, 59495384, 61025645, 59305482 };

                    // Reverses the per-position character masking of an encoded string.
                    private static String decodeCallableText(String encoded) {
                        restart:
                        while (true) {
                            StringBuilder builder = new StringBuilder();
                            char[] chars = encoded.toCharArray();
                            for (int index = 0; index < chars.length; index++) {
                                switch (index % 4) {
                                    case 0: {
                                        builder.append((char) (chars[index] ^ 0x41486));
                                        int seed = callableSeeds[1];
                                        if (seed >= 0) {
                                            while (seed % (0x13362c2 ^ seed) <= 0) {
                                            }
                                        }
                                        break;
                                    }
                                    case 1: {
                                        builder.append((char) (chars[index] ^ 0x58650b3f));
                                        int seed = callableSeeds[2];
                                        if (seed >= 0) {
                                            while ((seed & (0x18bad1f ^ seed)) <= 0) {
                                            }
                                        }
                                        break;
                                    }
                                    case 2: {
                                        builder.append((char) (chars[index] ^ 0x77c9aa39));
                                        int seed = callableSeeds[3];
                                        if (seed >= 0 && seed % (0x480a570 ^ seed) == 0) {
                                            continue restart;
                                        }
                                        break;
                                    }
                                    default: {
                                        builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                                        int seed = callableSeeds[0];
                                        break;
                                    }
                                }
                            }
                            return builder.toString();
                        }
                    }

                    @Override
                    public V call() throws Exception {
                        // The delegate's reload is called only here, on the executor thread, not
                        // when reload is invoked on the wrapper.
                        return loader.reload(key, oldValue).get();
                    }
                });
                // The task has to be handed to the executor before it is returned; otherwise
                // nothing would ever run it and the returned future would never complete. If the
                // executor rejects the task, that exception propagates out of reload.
                executor.execute(task);
                return task;
            }

            @Override
            public Map<K, V> loadAll(final Iterable<? extends K> keys) throws Exception {
                return loader.loadAll(keys);
            }
        };
    }

    /**
     * Unchecked and final. Its only constructor requires a message, which is passed straight to
     * RuntimeException.
     */
    public static final class InvalidCacheLoadException extends RuntimeException {
        private static int[] invalidLoadSeeds = { 80326209, 84546011, 29733425, 50358638 };

        public InvalidCacheLoadException(String message) {
            super(message);
        }

        // Reverses the per-position character masking of an encoded string.
        private static String decodeInvalidLoadText(String s) {
            StringBuilder builder = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        builder.append((char) (chars[index] ^ 0x3fb1d));
                        int seed = invalidLoadSeeds[1];
                        if (seed >= 0) {
                            while (seed % (0x519202a ^ seed) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        builder.append((char) (chars[index] ^ 0x5861ef66));
                        int seed = invalidLoadSeeds[2];
                        if (seed >= 0 && seed % (0x110a60f ^ seed) == 1804725) {
                        }
                        break;
                    }
                    case 2: {
                        builder.append((char) (chars[index] ^ 0x50886ab3));
                        int seed = invalidLoadSeeds[3];
                        if (seed >= 0) {
                            while (seed % (0x520675a ^ seed) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                        int seed = invalidLoadSeeds[0];
                        if (seed >= 0) {
                            while (seed % (0x318f829 ^ seed) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            return builder.toString();
        }
    }

    /**
     * The resulting loader accepts keys of any type and ignores their value: every load returns
     * whatever the supplier yields at that moment. This class does no memoization of its own.
     */
    public static <V> CacheLoader<Object, V> from(final Supplier<V> computingSupplier) {
        return new SupplierToCacheLoader<V>(computingSupplier);
    }

    /**
     * Declared Serializable, but default serialization also writes the computingSupplier field, so
     * serializing an instance succeeds only if the supplier it holds is itself serializable.
     */
    private static final class SupplierToCacheLoader<V> extends CacheLoader<Object, V>
            implements Serializable {
        private static int[] supplierSeeds = { 131596, 31620353, 7947754, 4660050 };
        private static int[] supplierCheckSeeds = { 27327236 };
        private static final long serialVersionUID = 0L;
        private final Supplier<V> computingSupplier;

        // Reverses the per-position character masking of an encoded string.
        private static String decodeSupplierText(String s) {
            restart:
            while (true) {
                StringBuilder builder = new StringBuilder();
                char[] chars = s.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    switch (index % 4) {
                        case 0: {
                            builder.append((char) (chars[index] ^ 0x561d8));
                            int seed = supplierSeeds[1];
                            if (seed >= 0) {
                                int next;
                                do {
                                    next = seed & (0x5e88854 ^ seed);
                                    seed = 161025;
                                } while (next != 161025);
                            }
                            break;
                        }
                        case 1: {
                            builder.append((char) (chars[index] ^ 0x5a0994ad));
                            int seed = supplierSeeds[2];
                            if (seed >= 0) {
                                int next;
                                do {
                                    next = seed % (0x463cb8 ^ seed);
                                    seed = 3787928;
                                } while (next != 3787928);
                            }
                            break;
                        }
                        case 2: {
                            builder.append((char) (chars[index] ^ 0x9f1000c4));
                            int seed = supplierSeeds[3];
                            if (seed >= 0 && seed % (0x5de2c99 ^ seed) == 0) {
                                continue restart;
                            }
                            break;
                        }
                        default: {
                            builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                            int seed = supplierSeeds[0];
                            if (seed >= 0) {
                                int next;
                                do {
                                    next = seed & (0x24163c8 ^ seed);
                                    seed = 131076;
                                } while (next != 131076);
                            }
                            break;
                        }
                    }
                }
                return builder.toString();
            }
        }

        public SupplierToCacheLoader(Supplier<V> computingSupplier) {
            // checkNotNull rejects a null supplier at construction, so load never has to handle a
            // missing supplier.
            this.computingSupplier = Preconditions.checkNotNull(computingSupplier);
        }

        @Override
        public V load(Object key) {
            int seed;
            do {
                Preconditions.checkNotNull(key);
                seed = supplierCheckSeeds[0];
            } while (seed >= 0 && seed % (0x5d01ec ^ seed) == 0);
            // The supplier is called again on every load, so two loads for different keys may
            // return different values, or the same one, depending entirely on the supplier.
            return computingSupplier.get();
        }
    }

    /**
     * Each load passes the key to the function and returns its result; the function is stored
     * rather than evaluated eagerly.
     */
    public static <K, V> CacheLoader<K, V> from(final Function<K, V> computingFunction) {
        return new FunctionToCacheLoader<K, V>(computingFunction);
    }

    /**
     * Like SupplierToCacheLoader, it can be serialized only if the wrapped function is
     * serializable, because the function is an ordinary non-transient field.
     */
    private static final class FunctionToCacheLoader<K, V> extends CacheLoader<K, V>
            implements Serializable {
        private static final long serialVersionUID = 0L;
        private static int[] functionSeeds = new int[] { 95363436, 34276630, 26136816, 79939140 };
        private final Function<K, V> computingFunction;

        public FunctionToCacheLoader(Function<K, V> computingFunction) {
            // A null function is rejected here with a NullPointerException, at construction time
            // rather than on the first load.
            this.computingFunction = Preconditions.checkNotNull(computingFunction);
        }

        @Override
        public V load(K key) {
            // The key is checked before apply is called, so the function never sees a null key.
            // Its result, including null, is returned unchanged.
            return computingFunction.apply(Preconditions.checkNotNull(key));
        }

        // Reverses the per-position character masking of an encoded string.
        private static String decodeFunctionText(String s) {
            restart:
            while (true) {
                StringBuilder builder = new StringBuilder();
                char[] chars = s.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    switch (index % 4) {
                        case 0: {
                            builder.append((char) (chars[index] ^ 0x4456e));
                            int seed = functionSeeds[1];
                            if (seed >= 0 && (seed & (0x2601a51 ^ seed)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                        case 1: {
                            builder.append((char) (chars[index] ^ 0x5874210c));
                            int seed = functionSeeds[2];
                            if (seed >= 0 && seed % (0x1525ce8 ^ seed) == 0) {
                                continue restart;
                            }
                            break;
                        }
                        case 2: {
                            builder.append((char) (chars[index] ^ 0xaca0fc00));
                            int seed = functionSeeds[3];
                            if (seed >= 0) {
                                int next;
                                do {
                                    next = seed & (0x3635495 ^ seed);
                                    seed = 75530816;
                                } while (next != 75530816);
                            }
                            break;
                        }
                        default: {
                            builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                            int seed = functionSeeds[0];
                            break;
                        }
                    }
                }
                return builder.toString();
            }
        }
    }

    /**
     * Protected, so only subclasses, including the adapters above, can create loaders.
     */
    protected CacheLoader() {
    }

    /**
     * The only abstract method. It may throw any checked exception, and whatever it throws
     * propagates to the caller of load or, through the default reload, of reload.
     */
    public abstract V load(K key) throws Exception;

    /**
     * The default checks that both key and oldValue are non-null, then calls load(key)
     * synchronously on the caller's thread; oldValue is otherwise ignored. Because load runs
     * before the future is created, an exception from load is thrown directly from reload rather
     * than being stored in the returned future.
     */
    public ListenableFuture<V> reload(K key, V oldValue) throws Exception {
        int seed;
        do {
            Preconditions.checkNotNull(key);
            int check = reloadSeeds[0];
            if (check >= 0) {
                while ((check & (0x46f633 ^ check)) <= 0) {
                }
            }
            Preconditions.checkNotNull(oldValue);
            seed = reloadSeeds[1];
        } while (seed >= 0 && (seed & (0x18fd196 ^ seed)) == 0);
        // immediateFuture produces a future that is already complete, so callers that wait on it
        // never block.
        return Futures.immediateFuture(load(key));
    }

    private static int[] reloadSeeds = new int[] { 55349266, 52881043 };

    /**
     * By default, bulk loading is unsupported; a subclass that overrides this can return many
     * entries in one call. Loaders produced by from(...) keep this default.
     */
    public Map<K, V> loadAll(Iterable<? extends K> keys) throws Exception {
        // A fresh exception is created on each call; it carries no message because its constructor
        // takes none.
        throw new UnsupportedLoadingOperationException();
    }

    /**
     * Extends UnsupportedOperationException, so it is unchecked. The constructor is
     * package-private: code outside com.google.common.cache can catch this exception but cannot
     * create it.
     */
    public static final class UnsupportedLoadingOperationException extends UnsupportedOperationException {
        private static int[] unsupportedSeeds = { 41336440, 97396181, 32449833, 99948781 };

        UnsupportedLoadingOperationException() {
        }

        // Reverses the per-position character masking of an encoded string.
        private static String decodeUnsupportedText(String s) {
            restart:
            while (true) {
                StringBuilder builder = new StringBuilder();
                char[] chars = s.toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    switch (index % 4) {
                        case 0: {
                            builder.append((char) (chars[index] ^ 0x42fa4));
                            int seed = unsupportedSeeds[1];
                            break;
                        }
                        case 1: {
                            builder.append((char) (chars[index] ^ 0x5871c500));
                            int seed = unsupportedSeeds[2];
                            if (seed >= 0) {
                                int next;
                                do {
                                    next = seed & (0x434e5b8 ^ seed);
                                    seed = 30081025;
                                } while (next != 30081025);
                            }
                            break;
                        }
                        case 2: {
                            builder.append((char) (chars[index] ^ 0x85a612c2));
                            int seed = unsupportedSeeds[3];
                            break;
                        }
                        default: {
                            builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                            int seed = unsupportedSeeds[0];
                            if (seed >= 0 && seed % (0x1937ec9 ^ seed) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    }
                }
                return builder.toString();
            }
        }
    }
}
