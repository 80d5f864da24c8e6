/*
 * Holds two shared Executor instances created when the class is initialized; the class itself
 * cannot be instantiated. MAIN_THREAD hands each Runnable to a Handler bound to the main Looper,
 * so work submitted from any thread runs later on the main thread, in posting order. Both the
 * nested executor and the outer class also carry a private static string decoder that transforms
 * chars by index modulo 4 and reads its own int table. In these decoders a restart rebuilds the
 * output from the first char.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * A collection of TaskExecutors implementations.
 */
public final class TaskExecutors {
    /**
     * One shared instance, so every task sent through it goes through the same Handler and
     * main-thread queue.
     */
    public static final Executor MAIN_THREAD =
            new TaskExecutors.zza();
    /**
     * Package-private, so only classes in this package can reach it.
     */
    static final Executor zzw =
            new zzt();

    /**
     * Private constructor: the class only serves its static executors.
     */
    private TaskExecutors() {
    }

    /**
     * An Executor that runs Runnables on the main thread.
     */
    private static final class zza implements Executor {
        /**
         * Table read only by OF.
         */
        private static int[] eDW = {14654015, 40039316, 4334602, 48419088};
        /**
         * Binding to getMainLooper() instead of the current thread's looper lets this executor be
         * built on any thread, even one with no looper.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * Read by execute after each post.
         */
        private static int[] eDX = {50736367};

        public zza() {
        }

        @Override
        public final void execute(Runnable command) {
            // post enqueues the runnable and returns at once; the command runs later on the main
            // thread, not inside this call. The check below runs after the post, so it cannot keep
            // the command from being queued.
            this.mHandler.post(command);
            int key = eDX[0];
            if (key >= 0) {
                int masked;
                do {
                    masked = key & (0x3f64a69 ^ key);
                    key = 9350;
                } while (masked != 9350);
                return;
            }
        }

        // Decodes an XOR-obfuscated string; each position uses one of four keys, and some checks on eDW restart decoding.
        private static String OF(String encodedText) {
            // The label marks an endless loop. continue restart drops the partial builder and
            // starts again at index 0, so a returned string never mixes two passes.
            restart:
            while (true) {
                StringBuilder decodedText = new StringBuilder();
                char locationChars[] = encodedText.toCharArray();

                for (int i = 0; i < locationChars.length; i++) {
                    switch (i % 4) {
                        case 0:
                            // The char cast keeps the low 16 bits, so the effective mask is
                            // 0x9C56.
                            decodedText.append((char)(locationChars[i] ^ 0x39C56));
                            int key2 = eDW[1];
                            if (key2 >= 0) {
                                int check2;
                                do {
                                    check2 = key2 % (0x43927d4 ^ key2);
                                    key2 = 40039316;
                                } while (check2 != 40039316);
                            }
                            break;
                        case 1:
                            // Effective mask after the cast is 0x5ADE.
                            decodedText.append((char)(locationChars[i] ^ 0x583a5adE));
                            int key3 = eDW[2];
                            // When this test holds, decoding starts over from the first char.
                            if (key3 >= 0 && (key3 & (0x10abafe ^ key3)) == 0) {
                                continue restart;
                            }
                            break;
                        case 2:
                            // Effective mask after the cast is 0x9E17.
                            decodedText.append((char)(locationChars[i] ^ 0xDC819e17));
                            int key4 = eDW[3];
                            if (key4 >= 0) {
                                while (key4 % (0x25fcadd ^ key4) <= 0) {
                                    continue;
                                }
                            }
                            break;
                        default:
                            // NOT then char cast gives 0xFFFF minus the code, e.g. 0x0041 to
                            // 0xFFBE.
                            decodedText.append((char)~locationChars[i]);
                            int key1 = eDW[0];
                            if (key1 >= 0) {
                                int check1;
                                do {
                                    check1 = key1 & (0x2579098 ^ key1);
                                    key1 = 8915495;
                                } while (check1 != 8915495);
                            }
                            break;
                    }
                }
                // Reached only when the for loop covers every index without a restart.
                return decodedText.toString();
            }
        }
    }

    // Decodes an XOR-obfuscated string; each position uses one of four keys, and some checks on fKi restart decoding.
    private static String Wz(String encodedText) {
        // continue restart discards the partial builder and begins again at index 0, so a returned
        // result comes from one uninterrupted pass.
        restart:
        while (true) {
            StringBuilder decodedText = new StringBuilder();
            char alarmChars[] = encodedText.toCharArray();

            for (int i = 0; i < alarmChars.length; i++) {
                switch (i % 4) {
                    case 0:
                        // Effective mask after the char cast is 0x85F9.
                        decodedText.append((char)(alarmChars[i] ^ 0x485f9));
                        int key2 = fKi[1];
                        if (key2 >= 0) {
                            while ((key2 & (0x30cf834 ^ key2)) <= 0) {
                                continue;
                            }
                        }
                        break;
                    case 1:
                        // Effective mask after the cast is 0xE082.
                        decodedText.append((char)(alarmChars[i] ^ 0x588ee082));
                        int key3 = fKi[2];
                        if (key3 >= 0) {
                            int check3;
                            do {
                                check3 = key3 % (0x31b4b32 ^ key3);
                                key3 = 84734380;
                            } while (check3 != 84734380);
                        }
                        break;
                    case 2:
                        // Effective mask after the cast is 0xF316.
                        decodedText.append((char)(alarmChars[i] ^ 0xedc0f316));
                        int key4 = fKi[3];
                        if (key4 >= 0) {
                            while ((key4 & (0x781daf ^ key4)) <= 0) {
                                continue;
                            }
                        }
                        break;
                    default:
                        // NOT then char cast gives 0xFFFF minus the code.
                        decodedText.append((char)~alarmChars[i]);
                        int key1 = fKi[0];
                        // When this test on fKi[0] holds, decoding starts over from the first
                        // char.
                        if (key1 >= 0 && (key1 & (0x17cfc8 ^ key1)) == 0) {
                            continue restart;
                        }
                        break;
                }
            }
            return decodedText.toString();
        }
    }

    /**
     * Static table read only by Wz, indexed 0 to 3 by position class.
     */
    private static int[] fKi = {64105805, 9594462, 84734380, 60439776};

}
