/*
 * String-concatenation helpers built on StringBuilder: some return a finished String, others
 * return the builder so callers can keep appending. Methods that take the caller's builder append
 * to it, so it stays changed after the call.
 */
package app.text;

import lib.view.host.ViewHolderHost;

import org.xmlpull.v1.XmlPullParser;

public class MessageBuilder {

    // region 公共方法

    /**
     * 追加对象的键并返回结果字符串。
     */
    public static String appendKey(ViewHolderHost item, StringBuilder sb) {
        // Appends to the passed builder, so repeated calls on the same builder accumulate keys and
        // each result includes all earlier content.
        sb.append(item.getKey());
        return sb.toString();
    }

    /**
     * 拼接"前缀 + 整数"。
     */
    public static String concatWithInt(String prefix, int value) {
        return new StringBuilder().append(prefix).append(value).toString();
    }

    /**
     * 拼接两个字符串。
     */
    public static String concatStrings(String left, String right) {
        return new StringBuilder().append(left).append(right).toString();
    }

    /**
     * 拼接三个字符串。
     */
    public static String concatThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    /**
     * 追加解析位置与正文。
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String body) {
        // The parser's position description comes before the body, and both remain in the caller's
        // builder.
        sb.append(parser.getPositionDescription());
        sb.append(body);
        return sb.toString();
    }

    /**
     * 创建以给定文本开头的 StringBuilder。
     */
    public static StringBuilder newBuilder(String head) {
        return new StringBuilder().append(head);
    }

    /**
     * 拼接"文本 + 数字 + 文本"。
     */
    public static StringBuilder concatIntString(String prefix, int value, String suffix) {
        // Returns the builder rather than a String, so the caller can keep appending before
        // calling toString.
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * 创建并拼接两个文本。
     */
    public static StringBuilder newBuilderWith(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    // endregion

    // region 私有方法

    private static String decodeStringAlt(String str) {
        // Uses the same per-index rule as PathUtils.decodeString, with different XOR constants for
        // positions 0 to 2.
        StringBuilder builder = new StringBuilder();
        char[] chars = str.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0 -> builder.append((char) (chars[i] ^ 0x2de35));
                case 1 -> builder.append((char) (chars[i] ^ 0x56cc77ab));
                case 2 -> builder.append((char) (chars[i] ^ 0xe269b1ab));
                default -> builder.append((char) ~chars[i]);
            }
        }

        return builder.toString();
    }

    // endregion
}
