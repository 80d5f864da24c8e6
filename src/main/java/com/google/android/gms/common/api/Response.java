/*
 * Holds one mutable result of type T. It may start empty through the public no-argument
 * constructor or be filled by a subclass through the protected one, and setResult can replace it
 * at any time. getResult is protected, so outside this package only subclasses can read the value
 * back. A private decodeString helper maps strings character by character using a static key
 * table.
 */
package com.google.android.gms.common.api;

public class Response<T extends Result> {
    // Decodes a string by XOR-ing each character with a key chosen by its position.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        sb.append((char) (charArray[i] ^ 0x56fb3));
                        int key = responseKeys[1];
                        if (key >= 0) {
                            while ((key & (0x1e2c9aa ^ key)) <= 0) {}
                        }
                        break;
                    }
                case 1:
                    {
                        sb.append((char) (charArray[i] ^ 0x5a0b53fc));
                        int key = responseKeys[2];
                        if (key >= 0) {
                            while ((key & (0x2b66d07 ^ key)) <= 0) {}
                        }
                        break;
                    }
                case 2:
                    {
                        sb.append((char) (charArray[i] ^ 0xa0de6110));
                        int key = responseKeys[3];
                        if (key >= 0) {
                            while (key % (0x57ffc1e ^ key) <= 0) {}
                        }
                        break;
                    }
                default:
                    {
                        sb.append((char) ~charArray[i]);
                        int key = responseKeys[0];
                        if (key >= 0) {
                            while ((key & (0x2cf0dd0 ^ key)) <= 0) {}
                        }
                        break;
                    }
            }
        }
        return sb.toString();
    }

    private static int[] responseKeys = {26910461, 91752095, 18389040, 59324598};
    /**
     * Stays null after the no-argument constructor until setResult is called.
     */
    private T result;

    public Response() {
    }

    protected Response(T t) {
        this.result = t;
    }

    /**
     * Returns null if nothing has been stored yet, and makes no copy.
     */
    protected T getResult() {
        return this.result;
    }

    /**
     * Overwrites any earlier value. null is accepted and returns the object to its empty state.
     */
    public void setResult(T t) {
        this.result = t;
    }
}
