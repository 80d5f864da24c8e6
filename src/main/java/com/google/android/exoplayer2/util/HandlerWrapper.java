/*
 * Declares a message-queue handle bound to a Looper. Callers post Runnables at once, at the front
 * or after a delay, and send integer-coded messages either empty or as Message objects obtained
 * from the same wrapper. A Message reports its target wrapper and is dispatched with sendToTarget.
 * Messages are removed by their what code or by an Object token. Two private static decoders, one
 * here and one in Message, map characters by index modulo 4 and read separate key arrays.
 */
package com.google.android.exoplayer2.util;

import android.os.Looper;

public interface HandlerWrapper {
    int[] handlerKeys = {28041596, 64533292, 91001558, 74397152};

    boolean hasMessages(int what);

    boolean post(Runnable runnable);

    boolean postAtFrontOfQueue(Runnable runnable);

    /**
     * delayMs is a long here, but sendEmptyMessageDelayed takes an int, so a long delay must be
     * narrowed before it can be used there.
     */
    boolean postDelayed(Runnable runnable, long delayMs);

    void removeCallbacksAndMessages(Object token);

    void removeMessages(int what);

    boolean sendEmptyMessage(int what);

    boolean sendEmptyMessageAtTime(int what, long uptimeMs);

    boolean sendEmptyMessageDelayed(int what, int delayMs);

    /**
     * Message is the nested HandlerWrapper.Message rather than android.os.Message: the member type
     * declared below hides any imported Message.
     */
    boolean sendMessageAtFrontOfQueue(Message msg);

    Looper getLooper();

    /**
     * The four overloads take the what code plus optional int arguments and an object, and each
     * returns the nested Message type declared below.
     */
    Message obtainMessage(int what);

    Message obtainMessage(int what, int arg1, int arg2);

    Message obtainMessage(int what, int arg1, int arg2, Object obj);

    Message obtainMessage(int what, Object obj);

    // Decodes a string whose characters were XOR-ed with a key chosen by position.
    private static String decodeHandlerString(String encodedString) {
        retry:
        while (true) {

            StringBuilder sb = new StringBuilder();
            char[] ar = encodedString.toCharArray();

            for (int i = 0; i < ar.length; i++) {
                switch (i % 4) {
                    case 0: {
                        sb.append((char) (ar[i] ^ 0x34346));
                        // When the key is non-negative the do-while runs at least once. After the
                        // first pass key holds 20048954, and the loop ends once the remainder
                        // equals it.
                        int key = handlerKeys[1];
                        if (key >= 0) {
                            int result;
                            do {
                                result = key % (0x28bd055 ^ key);
                                key = 20048954;
                            } while (result != 20048954);
                        }
                        break;
                    }
                    case 1:
                        sb.append((char) (ar[i] ^ 0x581cd641));
                        if (handlerKeys[2] >= 0 && (handlerKeys[2] & (handlerKeys[2] ^ 0x228523a)) == 0) {
                            continue retry;
                        }
                        break;
                    case 2:
                        sb.append((char) (ar[i] ^ 0x1c32bccd));
                        // The branch body is empty, so this test changes nothing; the character
                        // appended above is the whole effect of this case.
                        if (handlerKeys[3] >= 0 && (handlerKeys[3] % (handlerKeys[3] ^ 0x8ee6b5)) == 74397152) {
                        }
                        break;
                    default: {
                        sb.append((char) (~ar[i]));
                        int key = handlerKeys[0];
                        if (key >= 0) {
                            int result;
                            do {
                                result = key % (0x1f7da14 ^ key);
                                key = 3863516;
                            } while (result != 3863516);
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }


    /**
     * Nested contract for a queued message: getTarget returns the HandlerWrapper it belongs to,
     * and sendToTarget dispatches it. It carries its own key array and decoder.
     */
    public interface Message {
        int[] messageKeys = {6888856, 84239113, 61027279, 933855};

        HandlerWrapper getTarget();

        void sendToTarget();

        // Decodes a string whose characters were XOR-ed with a key chosen by position.
        private static String decodeMessageString(String encodedString) {
            retry:
            while (true) {

                StringBuilder sb = new StringBuilder();
                char[] ar = encodedString.toCharArray();

                for (int i = 0; i < ar.length; i++) {
                    switch (i % 4) {
                        case 0:
                            sb.append((char) (ar[i] ^ 0x31ab1));
                            // The loop body is empty and its condition reads only messageKeys, so
                            // it does not alter the character appended above.
                            while (messageKeys[1] >= 0 && (messageKeys[1] & (messageKeys[1] ^ 0xc0998f)) <= 0) {
                            }
                            break;
                        case 1:
                            sb.append((char) (ar[i] ^ 0x580eafdc));
                            while (messageKeys[2] >= 0 && (messageKeys[2] % (messageKeys[2] ^ 0x41c636c)) <= 0) {
                            }
                            break;
                        case 2:
                            sb.append((char) (ar[i] ^ 0xe8d86522));
                            // continue retry leaves the for loop and starts a new pass over the
                            // same input with a fresh builder.
                            if (messageKeys[3] >= 0 && (messageKeys[3] % (messageKeys[3] ^ 0x3e57fef)) == 0) {
                                continue retry;
                            }
                            break;
                        default:
                            sb.append((char) (~ar[i]));
                            while (messageKeys[0] >= 0 && (messageKeys[0] % (messageKeys[0] ^ 0x1437a6a)) <= 0) {
                            }
                            break;
                    }
                }
                return sb.toString();
            }
        }
    }
}
