/*
 * Maps a DRM scheme UUID to the SessionKeyData, a mime type plus raw bytes, to use for it.
 * SingleSessionProvider answers every UUID with one stored value, while MapSessionProvider looks
 * the UUID up in a HashMap and returns null when it is absent. SessionKeyData compares by content,
 * and both providers define equality over their stored sessions through SearchUtil.areEqual. Each
 * type also carries a static table and a private string-unmasking helper.
 */
package app.drm;

import app.drm.util.SearchUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Provides session data keyed on UUID. */
public interface KeySessionProvider {

    /**
     * Implicitly public static final; read by the checks in the helper below.
     */
    static int sessionTable[] = new int[] { 57237892, 41088559, 60406439, 85326788 };

    /** Decodes a string whose characters were masked by position. */
    private static String unscramble(String input) {
        // The index modulo 4 selects the step: XOR with a constant at 0 to 2 and a complement at
        // 3, each cut to a 16-bit char.
        StringBuilder output = new StringBuilder();
        char[] CS = input.toCharArray();
        for (int i = 0; i < CS.length; i++) {
            switch (i % 4) {
                case 0:
                    output.append((char) (CS[i] ^ 0x3D988));
                    if (sessionTable[1] >= 0) {
                        while (sessionTable[1] % (sessionTable[1] ^ 0x22ED0B4) <= 0) {
                        }
                    }
                    break;
                case 1:
                    output.append((char) (CS[i] ^ 0x5854AA20));
                    if (sessionTable[2] >= 0) {
                        while ((sessionTable[2] & (sessionTable[2] ^ 0x8025B2)) <= 0) {
                        }
                    }
                    break;
                case 2:
                    output.append((char) (CS[i] ^ 0x1D8159D5));
                    break;
                default:
                    output.append((char) (~(CS[i])));
                    if (sessionTable[0] >= 0 && sessionTable[0] % (sessionTable[0] ^ 0x1F1CD67) == 13677729) {

                    }
                    break;
            }
        }
        return output.toString();
    }

    /**
     * Returns the session for the given scheme UUID. MapSessionProvider returns null for an
     * unknown UUID, and SingleSessionProvider ignores the UUID.
     */
    SessionKeyData sessionFor(UUID uuid);

    /**
     * Holds a mime type and data bytes in final fields. The array is stored by reference without a
     * copy, so later writes to the caller's array change equality and hash.
     */
    final class SessionKeyData {

        private static int keyDecodeTable[] = new int[] { 45156897, 91799728, 72990203, 38941659 };

        /** Decodes a string whose characters were masked by position. */
        private static String unscramble(String input) {
            // The checks at indices 2 and 3 can restart decoding from the first character with a
            // fresh builder. The return after a full pass is the only way out.
            outer: while (true) {
                StringBuilder output = new StringBuilder();
                char[] CS = input.toCharArray();
                for (int i = 0; i < CS.length; i++) {
                    switch (i % 4) {
                        case 0: {
                            output.append((char) (CS[i] ^ 0x2E9EE));
                            // The table value seeds only the first pass; later passes reuse the
                            // constant set at the end of the body.
                            int seed = keyDecodeTable[1];
                            if (seed >= 0) {
                                int mixed;
                                do {
                                    mixed = seed & (seed ^ 0x4571715);
                                    seed = 19447968;
                                } while (mixed != 19447968);
                            }
                            break;
                        }
                        case 1:
                            output.append((char) (CS[i] ^ 0x56D76094));
                            if (keyDecodeTable[2] >= 0 && keyDecodeTable[2] % (keyDecodeTable[2] ^ 0x593DDC3) == 12909963) {

                            }
                            break;
                        case 2:
                            output.append((char) (CS[i] ^ 0xEE6BFB3C));
                            if (keyDecodeTable[3] >= 0 && (keyDecodeTable[3] & (keyDecodeTable[3] ^ 0x33D8F56)) == 0) {
                                continue outer;
                            }
                            break;
                        default:
                            output.append((char) (~(CS[i])));
                            if (keyDecodeTable[0] >= 0 && (keyDecodeTable[0] & (keyDecodeTable[0] ^ 0x2F6FE03)) == 0) {
                                continue outer;
                            }
                            break;
                    }
                }
                return output.toString();
            }
        }

        /** The mime type associated with the session data. */
        public final String mimeType;
        /** The array of data that comprises the session. */
        public final byte[] data;

        /**
         * Both arguments must be non-null. Each failed check throws a NullPointerException with no
         * message, and mimeType is checked before data.
         */
        public SessionKeyData(String mimeType, byte[] data) {
            if (mimeType == null) {
                throw new NullPointerException();
            }
            this.mimeType = mimeType;
            if (data == null) {
                throw new NullPointerException();
            }
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            // The instanceof test also rejects null, so the identity shortcut after it never sees
            // null.
            if (!(o instanceof SessionKeyData)) {
                return false;
            }

            if (o == this) {
                return true;
            }

            SessionKeyData j = (SessionKeyData) o;
            // Compares by content: the mime type with String.equals and the bytes element by
            // element. Two instances built from separate but equal arrays are therefore equal.
            return mimeType.equals(j.mimeType) && Arrays.equals(data, j.data);
        }

        @Override
        public int hashCode() {
            // Combines the same two fields equals uses, so equal instances hash alike: res = 31 *
            // Arrays.hashCode(data) + mimeType.hashCode(). For an empty array Arrays.hashCode
            // gives 1, so the result is 31 plus the mime type's hash.
            int res = Arrays.hashCode(data);
            res *= 31;
            res += mimeType.hashCode();
            return res;
        }
    }

    /** Always uses the same session. */
    static final class SingleSessionProvider implements KeySessionProvider {

        /**
         * Read by the seeded loops and the index-3 check in unscramble3.
         */
        private static int singleDecodeTable[] = new int[] { 4136520, 62784388, 8998171, 89591850 };

        /** Decodes a string whose characters were masked by position. */
        private static String unscramble3(String input) {
            // Every index runs a check after its append: seeded loops at 0, 1 and 2, and a table
            // test at 3.
            StringBuilder output = new StringBuilder();
            char[] CS = input.toCharArray();
            for (int i = 0; i < CS.length; i++) {
                switch (i % 4) {
                    case 0: {
                        output.append((char) (CS[i] ^ 0x39A68));
                        int seed = singleDecodeTable[1];
                        if (seed >= 0) {
                            int mixed;
                            do {
                                mixed = seed % (seed ^ 0x1F64B22);
                                seed = 24492766;
                            } while (mixed != 24492766);
                        }
                        break;
                    }
                    case 1: {
                        output.append((char) (CS[i] ^ 0x583A481F));
                        int seed = singleDecodeTable[2];
                        if (seed >= 0) {
                            int mixed;
                            do {
                                mixed = seed % (seed ^ 0x1EC9157);
                                seed = 8998171;
                            } while (mixed != 8998171);
                        }
                        break;
                    }
                    case 2: {
                        output.append((char) (CS[i] ^ 0xDC7F5FBF));
                        int seed = singleDecodeTable[3];
                        if (seed >= 0) {
                            int mixed;
                            do {
                                mixed = seed % (seed ^ 0x4DD7DCD);
                                seed = 12043893;
                            } while (mixed != 12043893);
                        }
                        break;
                    }
                    default:
                        output.append((char) (~(CS[i])));
                        if (singleDecodeTable[0] >= 0) {
                            while ((singleDecodeTable[0] & (singleDecodeTable[0] ^ 0xAA7D62)) <= 0) {
                            }
                        }
                        break;
                }
            }
            return output.toString();
        }

        /**
         * Public and non-final, so it may be replaced after construction; sessionFor and equals
         * read the current value each time.
         */
        public SessionKeyData session;

        /**
         * No null check; the given session is returned as is.
         */
        public SingleSessionProvider(SessionKeyData session) {
            this.session = session;
        }

        @Override
        public SessionKeyData sessionFor(UUID uuid) {
            // The UUID is ignored, so every scheme, and a null UUID, gets the same session.
            return session;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            // Uses an exact class match rather than instanceof, so only another
            // SingleSessionProvider can be equal.
            if (SingleSessionProvider.class != o.getClass()) {
                return false;
            }

            SingleSessionProvider j = (SingleSessionProvider) o;
            return SearchUtil.areEqual(session, j.session);
        }

        @Override
        public int hashCode() {
            // Hashes the stored session, the same field that equals compares.
            return session.hashCode();
        }
    }

    /** Uses one of several sessions. */
    static final class MapSessionProvider implements KeySessionProvider {

        /**
         * Read by the checks in unscramble2 below.
         */
        private static int mapDecodeTable[] = new int[] { 46197966, 56611731, 1517162, 82042507 };

        /** Decodes a string whose characters were masked by position. */
        private static String unscramble2(String input) {
            // The checks at indices 0 and 1 can restart decoding from the first character, while
            // indices 2 and 3 run loops instead.
            outer: while (true) {
                StringBuilder output = new StringBuilder();
                char[] CS = input.toCharArray();
                for (int i = 0; i < CS.length; i++) {
                    switch (i % 4) {
                        case 0:
                            output.append((char) (CS[i] ^ 0x3B0DA));
                            if (mapDecodeTable[1] >= 0 && mapDecodeTable[1] % (mapDecodeTable[1] ^ 0x145F802) == 0) {
                                continue outer;
                            }
                            break;
                        case 1:
                            output.append((char) (CS[i] ^ 0x584634A3));
                            if (mapDecodeTable[2] >= 0 && mapDecodeTable[2] % (mapDecodeTable[2] ^ 0xB53FF0) == 0) {
                                continue outer;
                            }
                            break;
                        case 2:
                            output.append((char) (CS[i] ^ 0xE8E2DD78));
                            if (mapDecodeTable[3] >= 0) {
                                while ((mapDecodeTable[3] & (mapDecodeTable[3] ^ 0x8A83B1)) <= 0) {
                                }
                            }
                            break;
                        default: {
                            output.append((char) (~(CS[i])));
                            int seed = mapDecodeTable[0];
                            if (seed >= 0) {
                                int mixed;
                                do {
                                    mixed = seed & (seed ^ 0x47E6573);
                                    seed = 41977996;
                                } while (mixed != 41977996);
                            }
                            break;
                        }
                    }
                }
                return output.toString();
            }
        }

        /** Sessions keyed on UUID. */
        public final Map<UUID, SessionKeyData> sessions = new HashMap<>();

        @Override
        public SessionKeyData sessionFor(UUID uuid) {
            // HashMap.get returns null both for an unknown UUID and for one mapped to null.
            return sessions.get(uuid);
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }

            // Exact class match, as in SingleSessionProvider.
            if (MapSessionProvider.class != o.getClass()) {
                return false;
            }

            MapSessionProvider j = (MapSessionProvider) o;
            // Different sizes end the comparison at once. With equal sizes, each key of this map
            // is looked up in the other map, where a missing key reads as null.
            if (sessions.size() != j.sessions.size()) {
                return false;
            }

            for (UUID k : sessions.keySet()) {
                // SearchUtil.areEqual decides value equality; the method returns at the first
                // mismatch and skips the remaining keys.
                if (!SearchUtil.areEqual(sessions.get(k), j.sessions.get(k))) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Uses HashMap.hashCode, the sum over entries of key hash XOR value hash, so insertion
            // order does not matter.
            return sessions.hashCode();
        }
    }
}
