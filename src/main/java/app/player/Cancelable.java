/*
 * Declares a single-method cancel contract whose implementations PlayerBridge keeps in its
 * listener list. A private static decoder beside it unmasks strings with a per-position rotating
 * transform, using the key table below.
 */
package app.player;

public interface Cancelable {
    // Decodes an XOR-masked string; the key checks may restart decoding from the start.
    private static String decodeString(String paramString) {
        restart:
        while (true) {
            StringBuilder localStringBuilder = new StringBuilder();
            char[] charArray = paramString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        localStringBuilder.append((char) (charArray[i] ^ 295588));
                        int j = xorKeys[1];
                        // This check ANDs the key with the key XOR a constant rather than taking a
                        // remainder. A zero result throws away the partial string and restarts at
                        // index 0.
                        if (j >= 0 && (j & (0x5f258a2 ^ j)) == 0)
                            continue restart;
                        break;
                    }
                    case 1: {
                        localStringBuilder.append((char) (charArray[i] ^ 0x588e7067));
                        int j = xorKeys[2];
                        if (j >= 0 && j % (0x1ba2d52 ^ j) == 1198802) {
                        }
                        break;
                    }
                    case 2: {
                        localStringBuilder.append((char) (charArray[i] ^ 0xed972c36));
                        int j = xorKeys[3];
                        if (j >= 0 && j % (0xe6ff7c ^ j) == 2855420) {
                        }
                        break;
                    }
                    case 3: {
                        // Every fourth character, at indices 3, 7 and so on, is complemented
                        // instead of XORed, so no mask applies to it.
                        localStringBuilder.append((char) ~charArray[i]);
                        int j = xorKeys[0];
                        if (j >= 0) {
                            while ((j & (0x268c974 ^ j)) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            return localStringBuilder.toString();
        }
    }

    static int[] xorKeys = {33436680, 50473845, 31968202, 13640732};

    /**
     * This is the only abstract method, so the interface can be implemented with a lambda.
     */
    void cancel();

}
