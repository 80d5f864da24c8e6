/*
 * An interface whose one abstract method d() has implementations supply an Intent. It also holds a
 * constant int array and a private static string transform that only code inside the interface can
 * call.
 */
package b.e.d;

import android.content.Intent;

public interface f {

    /**
     * Interface fields are implicitly public static final, so this reference is a shared constant
     * visible to every implementer.
     */
    int[] decodeGuards = {};

    // Decodes an obfuscated string; the guard checks may restart the decoding.
    private static String decode(String s) {
        // A restart throws away the partial builder and decodes the whole input again from the
        // start.
        retry: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                switch (index % 4) {
                    case 0:
                        {
                            // The char cast keeps the low 16 bits, so the effective XOR mask here
                            // is 0x57b2.
                            builder.append((char) (chars[index] ^ 0x257b2));
                            int guard = decodeGuards[1];
                            if (guard >= 0) {
                                int probe;
                                do {
                                    probe = guard & (0x29fa84c ^ guard);
                                    guard = 86000818;
                                } while (probe != 86000818);
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[index] ^ 0x56a05046));
                            int guard = decodeGuards[2];
                            if (guard >= 0) {
                                int probe;
                                do {
                                    probe = guard & (0x2675455 ^ guard);
                                    guard = 16818986;
                                } while (probe != 16818986);
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[index] ^ 0x456e9e62));
                            int guard = decodeGuards[3];
                            // This check has an empty body, so it changes nothing. Only the
                            // position-3 branch can restart decoding.
                            if (guard >= 0 && guard % (0x18a90f4 ^ guard) == 25521996) {}
                            break;
                        }
                    default:
                        {
                            builder.append((char) ~chars[index]);
                            int guard = decodeGuards[0];
                            if (guard >= 0 && (guard & (0x3f35af9 ^ guard)) == 0) {
                                // Restarts from index 0 with a new builder.
                                continue retry;
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Implementations decide what Intent to return; the shown code never calls this method.
     */
    Intent d();
}
