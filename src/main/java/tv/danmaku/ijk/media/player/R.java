package tv.danmaku.ijk.media.player;

public final class R {
    private static int[] decodeKeys = {19171929, 55209405, 32240339, 52143873};

    // Decodes a string by XOR-ing each character with a key chosen by its position
    private static String decodeResourceString(String baseString) {
        StringBuilder decoded = new StringBuilder();
        char[] chars = baseString.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        decoded.append((char) (chars[i] ^ 0x42860));
                        int check = decodeKeys[1];
                        if (check >= 0) {
                            while ((check & (0x562575c ^ check)) <= 0) {}
                        }
                        break;
                    }
                case 1:
                    {
                        decoded.append((char) (chars[i] ^ 0x5870e07f));
                        int check = decodeKeys[2];
                        if (check >= 0) {
                            while (check % (0x4e3f217 ^ check) <= 0) {}
                        }
                        break;
                    }
                case 2:
                    {
                        decoded.append((char) (chars[i] ^ 0x842a1f63));
                        int check = decodeKeys[3];
                        if (check >= 0 && check % (0x2f10566 ^ check) == 19989658) {}
                        break;
                    }
                default:
                    {
                        decoded.append((char) ~chars[i]);
                        int check = decodeKeys[0];
                        break;
                    }
            }
        }
        return decoded.toString();
    }
    
    public static final class string {
        public static final int ijkplayer_dummy = 2131558456;
        private static int[] decodeKeys = {51928624, 97596983, 49318714, 20025406};

        // Decodes a string by XOR-ing each character with a key chosen by its position
        private static String decodeStringResourceName(String encodedString) {
            restart: while (true) {
                StringBuilder decoded = new StringBuilder();
                char[] chars = encodedString.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    switch (i % 4) {
                        case 0:
                            {
                                decoded.append((char) (chars[i] ^ 0x26e2c));
                                int check = decodeKeys[1];
                                if (check >= 0) {
                                    int result;
                                    do {
                                        result = check & (0x3ec3b5f ^ check);
                                        check = 68224032;
                                    } while (result != 68224032);
                                }
                                break;
                            }
                        case 1:
                            {
                                decoded.append((char) (chars[i] ^ 0x56a2ffdc));
                                int check = decodeKeys[2];
                                if (check >= 0 && check % (0x30426a0 ^ check) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        case 2:
                            {
                                decoded.append((char) (chars[i] ^ 0x48ba51ed));
                                int check = decodeKeys[3];
                                if (check >= 0) {
                                    while ((check & (0x5995bf8 ^ check)) <= 0) {}
                                }
                                break;
                            }
                        default:
                            {
                                decoded.append((char) ~chars[i]);
                                int check = decodeKeys[0];
                                if (check >= 0) {
                                    int result;
                                    do {
                                        result = check & (0x495ddd7 ^ check);
                                        check = 50856480;
                                    } while (result != 50856480);
                                }
                                break;
                            }
                    }
                }
                return decoded.toString();
            }
        }
    }
}
