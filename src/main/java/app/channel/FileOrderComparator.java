/*
 * Orders File objects by the integer before the first occurrence of a decoded separator in their
 * names, putting names that contain the separator ahead of names that lack it. decode turns each
 * char by its position mod 4, XOR with one of three constants or a bitwise complement, so output
 * length equals input length. The constructor takes a ChannelList but keeps nothing from it.
 */
package app.channel;

import java.io.File;
import java.util.Comparator;

public class FileOrderComparator implements Comparator {

    // Decodes an encoded string literal.
    private static String decode(String input)
    {
        StringBuilder builder = new StringBuilder();
        char chars[] = input.toCharArray();
        for (int index=0; index<chars.length; index++) {
            switch (index % 4) {
                case 0: {
                    builder.append((char) (chars[index] ^ 0x4628b));
                    int guard = guardsO[1];
                    if (guard >= 0) {
                        int check;
                        do {
                            check = guard & (0x46c311 ^ guard);
                            guard = 20521152;
                        } while (check != 20521152);
                    }
                    break;
                }
                case 1: {
                    builder.append((char) (chars[index] ^ 0x588139fc));
                    int guard = guardsO[2];
                    if (guard >= 0) {
                        int check;
                        do {
                            check = guard % (0x2f8605a ^ guard);
                            guard = 5113317;
                        } while (check != 5113317);
                    }
                    break;
                }
                case 2: {
                    builder.append((char) (chars[index] ^ 0xba9b7120));
                    int guard = guardsO[3];
                    if (guard >= 0 && guard % (0x57ff0dc ^ guard) == 21139392) {
                    }
                    break;
                }
                default: {
                    builder.append((char) ( ~ chars[index]));
                    int guard = guardsO[0];
                    break;
                }
            }
        }
        return builder.toString();
    }

    // Values read by the guard checks in decode.
    private static int[] guardsO = {};

    public FileOrderComparator(ChannelList channelList) {
    }

    @Override
    public int compare(Object file1, Object file2) {
        File aFile = (File) file1;
        File bFile = (File) file2;
        String aName = aFile.getName();
        String separator = decode("").intern();
        // Returns -1 when a's name has the separator and b's either lacks it or has a prefix
        // number not smaller than a's; otherwise 1, so 0 is never returned. For prefixes 3 and 10,
        // 3 is not greater than 10 and gives -1; a non-numeric prefix makes parseInt throw
        // NumberFormatException.
        if (aName.contains(separator) && (!bFile.getName().contains(separator) || Integer.parseInt(aFile.getName().split(separator)[0]) <= Integer.parseInt((bFile.getName().split(separator)[0])))) {
            return -1;
        }
        return 1;
    }

}
