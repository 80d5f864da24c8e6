/*
 * Works as a factory for LongAddable counters, choosing the implementation once, when the class is
 * initialized. The static initializer tries to construct a LongAdder. If that succeeds, a supplier
 * creating LongAdder instances is stored in SUPPLIER. If it throws anything, a supplier creating
 * PureJavaLongAddable instances is stored instead. Each later create() call delegates to that
 * stored supplier, so every counter in a JVM has the same type. PureJavaLongAddable implements the
 * counter contract on top of AtomicLong. The class and each supplier carry their own key table and
 * a private character-mapping helper that none of the counting paths read.
 */
package com.google.common.hash;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicLong;

final class LongAddables {
    /**
     * Private and not final, so this class could reassign it; the static helper reads it only for
     * its key checks.
     */
    private static int[] keys = {69670134, 47910746, 28603482, 43035163};
    /**
     * Written exactly once, at the end of the static initializer, after the try/catch has settled
     * which supplier to use.
     */
    private static final Supplier<LongAddable> SUPPLIER;

    /**
     * Returns a new counter on each call, because both suppliers construct a fresh instance inside
     * get().
     */
    public static LongAddable create() {
        return SUPPLIER.get();
    }

    // XORs each character with a key chosen by its position.
    private static String decodeString(String input) {
        // Characters at positions 0, 1 and 2 of each group of four are XORed with constants
        // truncated to 16 bits; position 3 is complemented. A restart rebuilds the same string
        // from the start.
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            builder.append((char) (chars[i] ^ 0x65eb0));
                            int key = keys[1];
                            if (key >= 0) {
                                while (key % (0x2fe116f ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[i] ^ 0x5b884a3b));
                            int key = keys[2];
                            if (key >= 0) {
                                int rest;
                                do {
                                    rest = key % (0x4ad19c2 ^ key);
                                    key = 28603482;
                                } while (rest != 28603482);
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[i] ^ 0x78eaa8a2));
                            int key = keys[3];
                            if (key >= 0 && key % (0x1e928e5 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            builder.append((char) ~chars[i]);
                            int key = keys[0];
                            if (key >= 0) {
                                int rest;
                                do {
                                    rest = key & (0x393f21e ^ key);
                                    key = 69469408;
                                } while (rest != 69469408);
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    static {
        // Uses a local variable so that the final field can be assigned in one place after either
        // branch.
        Supplier<LongAddable> supplier;
        try {
            // Constructs a throwaway instance purely as a probe: if LongAdder cannot be loaded or
            // built, this throws and control goes to the catch.
            new LongAdder();
            // Reached only if the probe succeeded, so get() can construct LongAdder without
            // repeating the check.
            supplier = new Supplier<LongAddable>() {
                // A separate key table belongs to this anonymous class and is read only by its own
                // helper, never by get().
                private static int[] keys = {80940997, 61846279, 61492259, 44704364};

                @Override
                public LongAddable get() {
                    return new LongAdder();
                }

                private static String decodeString(String input) {
                    StringBuilder builder = new StringBuilder();
                    char[] chars = input.toCharArray();
                    for (int i = 0; i < chars.length; i++) {
                        switch (i % 4) {
                            case 0:
                                {
                                    builder.append((char) (chars[i] ^ 0x2b449));
                                    int key = keys[1];
                                    if (key >= 0) {
                                        int rest;
                                        do {
                                            rest = key & (0x3cc45d0 ^ key);
                                            key = 2339335;
                                        } while (rest != 2339335);
                                    }
                                    break;
                                }
                            case 1:
                                {
                                    builder.append((char) (chars[i] ^ 0x56be4584));
                                    int key = keys[2];
                                    if (key >= 0) {
                                        while (key % (0x208d4d1 ^ key) <= 0) {}
                                    }
                                    break;
                                }
                            case 2:
                                {
                                    builder.append((char) (chars[i] ^ 0xaf0dfcc4));
                                    int key = keys[3];
                                    if (key >= 0) {
                                        while (key % (0xb09596 ^ key) <= 0) {}
                                    }
                                    break;
                                }
                            default:
                                {
                                    builder.append((char) ~chars[i]);
                                    int key = keys[0];
                                    break;
                                }
                        }
                    }
                    return builder.toString();
                }
            };
        } catch (Throwable e) {
            // Catching Throwable, not just Exception, also covers linkage errors such as a missing
            // class, which a failed probe could raise.
            supplier = new Supplier<LongAddable>() {
                private static int[] keys = {13115803, 31243793, 43237441, 27277509};

                @Override
                public LongAddable get() {
                    // The fallback counter depends only on AtomicLong, so it does not depend on
                    // LongAdder.
                    return new LongAddables.PureJavaLongAddable();
                }

                private static String decodeString(String input) {
                    restart: while (true) {
                        StringBuilder builder = new StringBuilder();
                        char[] chars = input.toCharArray();
                        for (int i = 0; i < chars.length; i++) {
                            switch (i % 4) {
                                case 0:
                                    {
                                        builder.append((char) (chars[i] ^ 0x335bb));
                                        int key = keys[1];
                                        if (key >= 0 && key % (0x3c877c6 ^ key) == 0) {
                                            continue restart;
                                        }
                                        break;
                                    }
                                case 1:
                                    {
                                        builder.append((char) (chars[i] ^ 0x581b66bf));
                                        int key = keys[2];
                                        if (key >= 0 && key % (0x55b8829 ^ key) == 43237441) {}
                                        break;
                                    }
                                case 2:
                                    {
                                        builder.append((char) (chars[i] ^ 0x1a8a26ae));
                                        int key = keys[3];
                                        break;
                                    }
                                default:
                                    {
                                        builder.append((char) ~chars[i]);
                                        int key = keys[0];
                                        if (key >= 0) {
                                            while (key % (0x5e90d12 ^ key) <= 0) {}
                                        }
                                        break;
                                    }
                            }
                        }
                        return builder.toString();
                    }
                }
            };
        }

        // Publishing from the static initializer makes this value visible to every thread before
        // create() can run.
        SUPPLIER = supplier;
    }

    /**
     * Reuses AtomicLong's storage, so every operation goes through a single shared atomic value;
     * all updates contend on that one field.
     */
    private static final class PureJavaLongAddable extends AtomicLong implements LongAddable {
        private static int[] keys6 = {93619086, 34295885, 71127870, 670072};
        private static int[] addKeys = {89181276};
        private static int[] incrementKeys = {77750595};

        @Override
        public void increment() {
            // Atomic increment; the key read below does not affect the counter.
            this.getAndIncrement();
            int key = incrementKeys[0];
        }

        @Override
        public void add(long x) {
            int key;
            // (key & (m ^ key)) keeps the set bits of key that lie outside m, and it is zero only
            // when every set bit of key is inside m. That would need key <= m, but 89181276
            // exceeds 0x54fce22 = 89116194, so the body runs once and x is added once per call.
            do {
                this.getAndAdd(x);
                key = addKeys[0];
            } while (key >= 0 && (key & (0x54fce22 ^ key)) == 0);
        }

        @Override
        public long sum() {
            // A single volatile read of the accumulated value; concurrent adds may land just
            // before or after it.
            return this.get();
        }

        /**
         * Same per-position mapping as the other helpers, but it reads keys6; a restart
         * regenerates an identical string from index 0.
         */
        private static String decodeString5(String input) {
            restart: while (true) {
                StringBuilder builder = new StringBuilder();
                char[] chars = input.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    switch (i % 4) {
                        case 0:
                            {
                                builder.append((char) (chars[i] ^ 0x51e22));
                                int key = keys6[1];
                                if (key >= 0 && (key & (0x172281a ^ key)) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        case 1:
                            {
                                builder.append((char) (chars[i] ^ 0x59eeb499));
                                int key = keys6[2];
                                if (key >= 0 && (key & (0xefd411 ^ key)) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        case 2:
                            {
                                builder.append((char) (chars[i] ^ 0xe32a2b22));
                                int key = keys6[3];
                                if (key >= 0 && key % (0x4f2e978 ^ key) == 670072) {}
                                break;
                            }
                        default:
                            {
                                builder.append((char) ~chars[i]);
                                int key = keys6[0];
                                if (key >= 0) {
                                    int rest;
                                    do {
                                        rest = key % (0x3a364e9 ^ key);
                                        key = 93619086;
                                    } while (rest != 93619086);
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
