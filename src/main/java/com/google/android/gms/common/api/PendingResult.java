/*
 * Defines the abstract contract for an operation whose Result of type R comes later. Callers may
 * await it with or without a time limit, cancel it, check whether it was cancelled, or register a
 * ResultCallback with or without a time limit. Three further hooks, getSequenceId, then and
 * addStatusListener, throw UnsupportedOperationException in this class, so subclasses that support
 * them must override them. The nested StatusListener interface receives a Status through
 * onComplete. Private decodeString helpers in the class and in StatusListener transform strings
 * character by character using their own key tables.
 */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
    // Decodes a string by XOR-ing each character with a key chosen by its position.
    private static String decodeString(String str) {
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // Indices 0, 4, 8 and so on are XOR-ed with this constant; the restart
                            // check that follows cannot alter the appended character.
                            sb.append((char) (charArray[i] ^ 0x27ec9));
                            int key = pendingResultKeys[1];
                            if (key >= 0 && key % (0x14125e6 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 1:
                        {
                            // Here the key is only read, so position 1 never waits or restarts.
                            sb.append((char) (charArray[i] ^ 0x56ae67ce));
                            int key = pendingResultKeys[2];
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0x78c77d6e));
                            int key = pendingResultKeys[3];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key % (0x23c4df ^ key);
                                    key = 1983277;
                                } while (value != 1983277);
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = pendingResultKeys[0];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key & (0x590214c ^ key);
                                    key = 2100355;
                                } while (value != 2100355);
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }

    /**
     * This is the untimed counterpart of the overload below, which takes an explicit limit.
     */
    public abstract R await();

    /**
     * time is counted in timeUnit, so time = 500 with MILLISECONDS waits up to half a second.
     */
    public abstract R await(long time, TimeUnit timeUnit);

    public abstract void cancel();

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it, so callers must know
     * that the concrete type supports sequence ids before calling.
     */
    public Integer getSequenceId() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isCanceled();

    public abstract void setResultCallback(ResultCallback<? super R> resultCallback);

    /**
     * Timed variant of setResultCallback: time is counted in timeUnit, so time = 2 with SECONDS means
     * two seconds.
     */
    public abstract void setResultCallback(ResultCallback<? super R> resultCallback, long time, TimeUnit timeUnit);

    /**
     * Throws UnsupportedOperationException in this base class. R goes in through resultTransform,
     * and a TransformedResult of S can only come out of an overriding subclass.
     */
    public <S extends Result> TransformedResult<S> then(ResultTransform<? super R, ? extends S> resultTransform) {
        throw new UnsupportedOperationException();
    }

    /**
     * This is also unsupported unless overridden; the base class does not store the listener
     * passed here.
     */
    public void addStatusListener(StatusListener statusListener) {
        throw new UnsupportedOperationException();
    }

    /**
     * Although it is declared below decodeString, the static initializer sets it before any static
     * method runs.
     */
    private static int[] pendingResultKeys = {27266183, 88421142, 85135614, 65871654};

    /**
     * The interface has a single abstract method, so it can be written as a lambda; onComplete
     * receives a Status rather than the full Result.
     */
    public interface StatusListener {
        /**
         * As an interface field, this table is public static final and separate from
         * pendingResultKeys, which the outer decodeString uses.
         */
        int[] statusListenerKeys = {26716497, 81935345, 47307292, 42922253};

        void onComplete(Status status);

        // Decodes a string by XOR-ing each character with a key chosen by its position.
        private static String decodeString(String str) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            sb.append((char) (charArray[i] ^ 0x1ca41));
                            int key = statusListenerKeys[1];
                            if (key >= 0) {
                                while (key % (0x379be1d ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x5669bc1e));
                            int key = statusListenerKeys[2];
                            if (key >= 0) {
                                while (key % (0x5441490 ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0x21eda4eb));
                            int key = statusListenerKeys[3];
                            if (key >= 0) {
                                while ((key & (0x365ab7c ^ key)) <= 0) {}
                            }
                            break;
                        }
                    default:
                        {
                            // Indices 3, 7, 11 and so on are complemented; for example, 0x00FF
                            // becomes 0xFF00.
                            sb.append((char) ~charArray[i]);
                            int key = statusListenerKeys[0];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key & (0x4186c39 ^ key);
                                    key = 25657664;
                                } while (value != 25657664);
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }
}
