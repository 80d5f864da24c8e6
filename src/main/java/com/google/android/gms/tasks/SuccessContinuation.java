/*
 * Declares a one-method callback that turns a result into a further Task and may throw any
 * Exception. Alongside it sit a private static char-by-char string decoder and the int table it
 * reads.
 */
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {

    /**
     * Declared to throw Exception, so implementations may fail with checked exceptions, and
     * whoever calls then must handle them.
     */
    public abstract Task<TContinuationResult> then(TResult result) throws Exception;

    // Decodes an XOR-obfuscated string; each position uses one of four keys, with opaque checks on mju in between.
    private static String aSv(String encodedText) {
        // Private interface methods need Java 9 or later; each char is transformed by its index
        // modulo 4, and empty input returns an empty string.
        StringBuilder decodedText = new StringBuilder();
        char deviceChars[] = encodedText.toCharArray();

        for (int i = 0; i < deviceChars.length; i++) {
            switch (i % 4) {
                case 0:
                    // The char cast keeps the low 16 bits, so the effective mask is 0x1F77.
                    decodedText.append((char)(deviceChars[i] ^ 0x41F77));
                    int key2 = mju[1];
                    if (key2 >= 0) {
                        while ((key2 & (0x2e659b ^ key2)) <= 0) {
                            continue;
                        }
                    }
                    break;
                case 1:
                    // Effective mask after the cast is 0xECA6.
                    decodedText.append((char)(deviceChars[i] ^ 0x586fecA6));
                    int key3 = mju[2];
                    if (key3 >= 0) {
                        while (key3 % (0xf8198 ^ key3) <= 0) {
                            continue;
                        }
                    }
                    break;
                case 2:
                    // Effective mask after the cast is 0x97B8.
                    decodedText.append((char)(deviceChars[i] ^ 0x83d497b8));
                    int key4 = mju[3];
                    break;
                default:
                    // Bitwise NOT then the char cast yields 0xFFFF minus the code.
                    decodedText.append((char)~deviceChars[i]);
                    int key1 = mju[0];
                    if (key1 >= 0 && key1 % (0x1d1921a ^ key1) == 71900976) {
                        continue;
                    }
                    break;
            }
        }
        return decodedText.toString();
    }

    /**
     * As an interface field this array is implicitly public static final; the reference is fixed,
     * but its elements can still be written.
     */
    int[] mju = {71900976, 34101181, 35874853, 28241084};

}
