/*
 * Builds either a gradient Shader or a ColorStateList with its current color from one XML color
 * resource. a(Resources, int, Theme) reads the root tag. One tag name yields a ColorStateList
 * through ColorStateListInflaterCompat. Another yields a gradient, whose stops come from child
 * item tags or else from start, optional center and end colors, and which becomes a linear, sweep
 * or radial shader. Any other root, or a document with no element, raises XmlPullParserException.
 * Afterwards a() tells gradients apart, b() tells whether the color depends on view state, and
 * a(int[]) updates c for a given state.
 */
package b.e.e.b;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.R;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;

import app.gradient.Gradient;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class a {

    /**
     * Every entry starts at -1, so, as initialised, each guardN >= 0 test in the parser is false
     * and none of those branches or loops runs.
     */
    private static int[] parseGuards = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    private static int[] decodeGuards = {};

    /**
     * Set only for gradient results; null when the resource was a color state list.
     */
    public final Shader a;

    /**
     * Set only for color-state-list results; null for gradients.
     */
    public final ColorStateList b_4;

    /**
     * The current color. It is the list's default color when built, 0 for gradients, and is
     * replaced by a(int[]) when the state changes it.
     */
    public int c;

    /**
     * Stores the three values as given, with no validation; the factory below passes a shader with
     * (null, 0), or null with a list and its default color.
     */
    public a(Shader shader, ColorStateList colorStateList, int color) {
        this.a = shader;
        this.b_4 = colorStateList;
        this.c = color;
    }

    /**
     * Never returns null: it either returns an instance or throws XmlPullParserException, and I/O
     * errors from the parser pass through as IOException.
     */
    public static a a(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The outer loop reopens the parser from the resource only when a guard continue fires;
        // otherwise it ends by return, throw or the break at the missing-start-tag check.
        while (true) {
            XmlPullParser xml = resources.getXml(resId);
            AttributeSet attrs = Xml.asAttributeSet(xml);
            int next;
            // Skips text, comments and the document start until the first element or the end of
            // input.
            do {
                next = xml.next();
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT);
            if (next != XmlPullParser.START_TAG) {
                // A document with no element leaves the loop and reaches the throw at the end of
                // the method.
                break;
            }
            String name = xml.getName();
            int tagType = -1;
            // The hash code is compared first and then confirmed with equals. tagType 0 means the
            // color-state-list root, 1 the gradient root, and -1 any other tag, which leads to the
            // exception that quotes the tag name.
            int hashCode = name.hashCode();
            String gradientTag = decode("").intern();
            if (hashCode != 89650992) {
                if (hashCode == 1191572447
                        && name.equals(decode("").intern())) {
                    tagType = 0;
                }
            } else if (name.equals(gradientTag)) {
                tagType = 1;
            }
            if (tagType != 0) {
                if (tagType == 1) {
                    // The parser has not moved since name was read, so this reads the same root
                    // tag name again before the gradient attributes are parsed.
                    String innerName = xml.getName();
                    if (innerName.equals(gradientTag)) {
                        // Resolves attributes against the theme. The getNamed helpers return the
                        // given default, 0 or 0.0F, when the named attribute is absent, so an
                        // omitted coordinate or color becomes zero.
                        TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, R.styleable.GradientColor);
                        int startXIndex = R.styleable.GradientColor_android_startX;
                        float startX = TypedArrayUtils.getNamedFloat(array, xml, decode("").intern(), startXIndex, 0.0F);
                        int startYIndex = R.styleable.GradientColor_android_startY;
                        float startY = TypedArrayUtils.getNamedFloat(array, xml, decode("").intern(), startYIndex, 0.0F);
                        int endXIndex = R.styleable.GradientColor_android_endX;
                        float endX = TypedArrayUtils.getNamedFloat(array, xml, decode("").intern(), endXIndex, 0.0F);
                        int endYIndex = R.styleable.GradientColor_android_endY;
                        float endY = TypedArrayUtils.getNamedFloat(array, xml, decode("").intern(), endYIndex, 0.0F);
                        int centerXIndex = R.styleable.GradientColor_android_centerX;
                        float centerX = TypedArrayUtils.getNamedFloat(array, xml, decode("").intern(), centerXIndex, 0.0F);
                        int centerYIndex = R.styleable.GradientColor_android_centerY;
                        float centerY = TypedArrayUtils.getNamedFloat(array, xml, decode("").intern(), centerYIndex, 0.0F);
                        int typeIndex = R.styleable.GradientColor_android_type;
                        int type = TypedArrayUtils.getNamedInt(array, xml, decode("").intern(), typeIndex, 0);
                        int startColorIndex = R.styleable.GradientColor_android_startColor;
                        int startColor = TypedArrayUtils.getNamedColor(array, xml, decode("").intern(), startColorIndex, 0);
                        String centerColorAttr = decode("").intern();
                        // Recorded separately because a missing center color also reads as 0; this
                        // flag, not the value, decides between the three-color and two-color
                        // fallback.
                        boolean hasCenterColor = TypedArrayUtils.hasAttribute(xml, centerColorAttr);
                        int centerColor = TypedArrayUtils.getNamedColor(array, xml, centerColorAttr, R.styleable.GradientColor_android_centerColor, 0);
                        int endColorIndex = R.styleable.GradientColor_android_endColor;
                        int endColor = TypedArrayUtils.getNamedColor(array, xml, decode("").intern(), endColorIndex, 0);
                        int tileModeIndex = R.styleable.GradientColor_android_tileMode;
                        int tileMode = TypedArrayUtils.getNamedInt(array, xml, decode("").intern(), tileModeIndex, 0);
                        int gradientRadiusIndex = R.styleable.GradientColor_android_gradientRadius;
                        float gradientRadius = TypedArrayUtils.getNamedFloat(array, xml, decode("").intern(), gradientRadiusIndex, 0.0F);
                        // All attribute values are read before recycling; the array must not be
                        // touched after this.
                        array.recycle();
                        int guard = parseGuards[0];
                        if (guard >= 0 && (guard & (0x2c8419e ^ guard)) == 0) {
                            continue;
                        }
                        // This is the depth of direct children. For example, a root gradient at
                        // depth 1 gives innerDepth 2: item tags at depth 2 are collected, deeper
                        // tags fail depth <= innerDepth, and the root's END_TAG at depth 1 stops
                        // the scan.
                        int innerDepth = xml.getDepth() + 1;
                        // Kept in parallel: the color at index i pairs with the offset at index i,
                        // which is why each item adds to both.
                        ArrayList<Float> offsets = new ArrayList<>(20);
                        ArrayList<Integer> colors = new ArrayList<>(20);
                        while (true) {
                            int event = xml.next();
                            if (event == XmlPullParser.END_DOCUMENT) {
                                break;
                            }
                            int depth = xml.getDepth();
                            if (depth < innerDepth && event == XmlPullParser.END_TAG) {
                                break;
                            }
                            // Only start tags of the item name at child depth count; other child
                            // tags are skipped without error.
                            if (event == XmlPullParser.START_TAG && depth <= innerDepth
                                    && xml.getName().equals(decode("").intern())) {
                                TypedArray itemArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, R.styleable.GradientColorItem);
                                boolean hasColor = itemArray.hasValue(R.styleable.GradientColorItem_android_color);
                                boolean hasOffset = itemArray.hasValue(R.styleable.GradientColorItem_android_offset);
                                // An item missing either color or offset is rejected, so the lists
                                // never get a color without its offset.
                                if (!hasColor || !hasOffset) {
                                    StringBuilder builder = new StringBuilder().append(xml.getPositionDescription());
                                    int firstGuard = parseGuards[4];
                                    if (firstGuard >= 0) {
                                        while (firstGuard % (0xe50f67 ^ firstGuard) <= 0) {}
                                    }
                                    StringBuilder withSuffix = builder.append(decode("").intern());
                                    int secondGuard = parseGuards[5];
                                    if (secondGuard >= 0) {
                                        while ((secondGuard & (0x3076b1f ^ secondGuard)) <= 0) {}
                                    }
                                    String message = withSuffix.toString();
                                    throw new XmlPullParserException(message);
                                }
                                // The 0 defaults cannot apply here because both attributes were
                                // confirmed present.
                                int color = itemArray.getColor(R.styleable.GradientColorItem_android_color, 0);
                                float offset = itemArray.getFloat(R.styleable.GradientColorItem_android_offset, 0.0F);
                                itemArray.recycle();
                                int firstGuard = parseGuards[1];
                                if (firstGuard >= 0) {
                                    while (firstGuard % (0xa9976d ^ firstGuard) <= 0) {}
                                }
                                // Colors are added before offsets for every item, so both lists
                                // always have the same size when the scan ends.
                                colors.add(Integer.valueOf(color));
                                int secondGuard = parseGuards[2];
                                if (secondGuard >= 0) {
                                    while ((secondGuard & (0x26bf238 ^ secondGuard)) <= 0) {}
                                }
                                offsets.add(Float.valueOf(offset));
                                int thirdGuard = parseGuards[3];
                                if (thirdGuard >= 0) {
                                    int probe;
                                    do {
                                        probe = thirdGuard & (0x4380029 ^ thirdGuard);
                                        thirdGuard = 25591122;
                                    } while (probe <= 0);
                                }
                            }
                        }
                        Gradient stops;
                        // Item tags take priority: with one or more items the attribute colors are
                        // ignored; with none, stops stay null and the fallback below applies.
                        if (colors.size() > 0) {
                            stops = new Gradient(colors, offsets);
                        } else {
                            stops = null;
                        }
                        if (stops == null) {
                            // With a center color the fallback has three stops (start, center,
                            // end); without it, two (start, end).
                            if (hasCenterColor) {
                                stops = new Gradient(startColor, centerColor, endColor);
                            } else {
                                stops = new Gradient(startColor, endColor);
                            }
                        }
                        Shader shader;
                        // type 1 gives a radial shader, 2 a sweep shader, and any other value,
                        // including the default 0, a linear one. For tileMode, 1 maps to REPEAT, 2
                        // to MIRROR and anything else to CLAMP; the sweep shader takes no tile
                        // mode.
                        if (type != 1) {
                            if (type != 2) {
                                int[] stopColors = stops.colors;
                                float[] stopOffsets = stops.positions;
                                Shader.TileMode mode = tileMode != 1
                                        ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                                        : Shader.TileMode.REPEAT;
                                shader = new LinearGradient(startX, startY, endX, endY, stopColors, stopOffsets, mode);
                            } else {
                                int[] stopColors = stops.colors;
                                float[] stopOffsets = stops.positions;
                                shader = new SweepGradient(centerX, centerY, stopColors, stopOffsets);
                            }
                        } else {
                            // A radial gradient needs a positive radius. An omitted radius reads
                            // as 0.0F and is rejected here as a parse error instead of reaching
                            // the RadialGradient constructor.
                            if (gradientRadius <= 0.0F) {
                                String message = decode("").intern();
                                throw new XmlPullParserException(message);
                            }
                            int[] stopColors = stops.colors;
                            float[] stopOffsets = stops.positions;
                            Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                                    : Shader.TileMode.REPEAT;
                            shader = new RadialGradient(centerX, centerY, gradientRadius, stopColors, stopOffsets, mode);
                        }
                        // Gradient results carry no color list, and their color stays 0.
                        return new a(shader, null, 0);
                    }
                    // The error message is built from the parser's position, a fixed suffix and
                    // the tag name that failed the gradient check.
                    StringBuilder builder = new StringBuilder().append(xml.getPositionDescription());
                    int firstGuard = parseGuards[6];
                    if (firstGuard >= 0 && firstGuard % (0x40d5dac ^ firstGuard) == 0) {
                        continue;
                    }
                    StringBuilder withSuffix = builder.append(decode("").intern());
                    int secondGuard = parseGuards[7];
                    if (secondGuard >= 0 && (secondGuard & (0x5d05ac8 ^ secondGuard)) == 0) {
                        continue;
                    }
                    StringBuilder withName = withSuffix.append(innerName);
                    int thirdGuard = parseGuards[8];
                    if (thirdGuard >= 0) {
                        int probe;
                        do {
                            probe = thirdGuard % (0x192a6f5 ^ thirdGuard);
                            thirdGuard = 41814867;
                        } while (probe <= 0);
                    }
                    String message = withName.toString();
                    throw new XmlPullParserException(message);
                }
                // Unknown root tag: the message gives the position, a fixed suffix and the tag
                // name found.
                StringBuilder builder = new StringBuilder().append(xml.getPositionDescription());
                int firstGuard = parseGuards[9];
                if (firstGuard >= 0) {
                    while (firstGuard % (0x17de566 ^ firstGuard) <= 0) {}
                }
                StringBuilder withSuffix = builder.append(decode("").intern());
                int secondGuard = parseGuards[10];
                if (secondGuard >= 0) {
                    int probe;
                    do {
                        probe = secondGuard & (0x189f369 ^ secondGuard);
                        secondGuard = 35916820;
                    } while (probe <= 0);
                }
                StringBuilder withName = withSuffix.append(name);
                int thirdGuard = parseGuards[11];
                if (thirdGuard >= 0) {
                    int probe;
                    do {
                        probe = thirdGuard & (0x579cb67 ^ thirdGuard);
                        thirdGuard = 8791192;
                    } while (probe <= 0);
                }
                String message = withName.toString();
                throw new XmlPullParserException(message);
            }
            // The parser still sits on the root start tag, which is where the inner inflater
            // expects to begin. The starting color is the list's default.
            ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(resources, xml, attrs, theme);
            int defaultColor = colorStateList.getDefaultColor();
            return new a(null, colorStateList, defaultColor);
        }
        // Reached only when the document had no start tag at all.
        String message = decode("").intern();
        throw new XmlPullParserException(message);
    }

    // Decodes an obfuscated string; the guard checks may restart the decoding.
    private static String decode(String s) {
        // Positions 1 and 2 can restart the decode, discarding the partial builder each time.
        retry: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                switch (index % 4) {
                    case 0:
                        {
                            builder.append((char) (chars[index] ^ 0x584ea));
                            int guard = decodeGuards[1];
                            if (guard >= 0) {
                                int probe;
                                do {
                                    probe = guard & (0x234e67b ^ guard);
                                    guard = 96665604;
                                } while (probe != 96665604);
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[index] ^ 0x5a17378f));
                            int guard = decodeGuards[2];
                            if (guard >= 0 && (guard & (0xc8722c ^ guard)) == 0) {
                                continue retry;
                            }
                            break;
                        }
                    case 2:
                        {
                            // Only the low 16 bits of this constant, 0x4c28, reach the char after
                            // the cast.
                            builder.append((char) (chars[index] ^ 0xd23e4c28));
                            int guard = decodeGuards[3];
                            if (guard >= 0 && guard % (0x26c5740 ^ guard) == 0) {
                                continue retry;
                            }
                            break;
                        }
                    default:
                        {
                            builder.append((char) ~chars[index]);
                            int guard = decodeGuards[0];
                            // The check has an empty body and no effect on the result.
                            if (guard >= 0 && guard % (0x6d4db5 ^ guard) == 8991083) {}
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    /**
     * True exactly for gradient results.
     */
    public boolean a() {
        return a != null;
    }

    /**
     * Acts only on stateful color lists. It looks up the color for the given state, falling back
     * to the default, and returns true only when that changes c. For example, with c red and a
     * state mapped to blue, c becomes blue and the call returns true; the same call again returns
     * false.
     */
    public boolean a(int[] state) {
        if (b()) {
            ColorStateList colorStateList = this.b_4;
            int colorForState = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
            if (colorForState != c) {
                c = colorForState;
                return true;
            }
        }
        return false;
    }

    /**
     * Gradients are never stateful. A color-state-list result is stateful only when the list
     * itself reports state-dependent colors.
     */
    public boolean b() {
        if (a == null) {
            ColorStateList colorStateList = this.b_4;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }
}
