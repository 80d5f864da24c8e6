/*
 * Extends OnSeekChangeListener with a shared seeds array and a private static decoder that only
 * code inside this interface can call; implementers get the listener contract unchanged.
 */
package app.player.bridge;

/** Internal string decoding helpers */
public interface TextDecoder extends com.warkiz.widget.OnSeekChangeListener {
    /**
     * As an interface field it is implicitly public static final: the array reference is fixed,
     * but any code can change its elements.
     */
    int[] seeds = { 82259238, 19175035, 61532208, 73022831 };

    /**
     * Each position XORs with the low 16 bits of a mask or, where index % 4 is 3, takes the NOT;
     * unlike the class decoders, it has no restart.
     */
    private static String decodeTextList(String s) {
        StringBuilder r = new StringBuilder();
        char[] cs = s.toCharArray();
        for(int i = 0; i < cs.length; i++) {
            switch(i % 4) {
                case 0:
                    r.append((char)(cs[i] ^ 0x4eb7a));
                    int first = seeds[1];
                    if (first >= 0) {
                        while ((first & (0x274c731 ^ first)) <= 0) {}
                    }
                    break;
                case 1:
                    r.append((char)(cs[i] ^ 0x59df42e5));
                    int second = seeds[2];
                    break;
                case 2:
                    r.append((char)(cs[i] ^ 0xae3499e8));
                    int third = seeds[3];
                    break;
                default:
                    r.append((char)(~cs[i]));
                    int fourth = seeds[0];
                    break;
            }
        }
        return r.toString();
    }
}
