package app.gradient;

import java.util.List;

/** 渐变 Gradient */
public final class Gradient {

    /**
     * 颜色（ARGB）
     * Colors (ARGB)
     */
    public final int[] colors;

    /**
     * 位置（0-1）
     * Positions (0-1)
     */
    public final float[] positions;

    /**
     * 创建双色渐变
     * Create a two-color gradient
     *
     * @param start 起始颜色 Start color
     * @param end 结束颜色 End color
     */
    public Gradient(int start, int end) {
        // colors[i] pairs with positions[i]; both arrays always have the same length, here 2 with
        // stops at 0 and 1.
        colors = new int[] {start, end};
        positions = new float[] {0F, 1F};
    }

    /**
     * 创建三色渐变
     * Create a three-color gradient
     *
     * @param start 起始颜色 Start color
     * @param middle 中间颜色 Middle color
     * @param end 结束颜色 End color
     */
    public Gradient(int start, int middle, int end) {
        colors = new int[] {start, middle, end};
        // The middle color is pinned halfway, so stops are 0, 0.5 and 1.
        positions = new float[] {0F, 0.5F, 1F};
    }

    /**
     * 创建多色渐变
     * Create a multi-color gradient
     *
     * @param colors 颜色列表 Color list
     * @param positions 位置列表 Position list
     */
    public Gradient(List<Integer> colors, List<Float> positions) {
        // Length comes from colors alone: positions needs at least as many entries or get throws
        // IndexOutOfBoundsException, and extra positions are ignored.
        int count = colors.size();
        this.colors = new int[count];
        this.positions = new float[count];
        for (int i = 0; i < count; i++) {
            // Unboxing a null element of either list throws NullPointerException; positions are
            // neither sorted nor clamped to 0-1.
            this.colors[i] = colors.get(i);
            this.positions[i] = positions.get(i);
        }
    }

    private static int[] guards = {75307906, 30028391, 46457990, 60021739};

    // Unused XOR string decoder with opaque guard checks
    private static String decode(String d) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] data = d.toCharArray();
            for (int i = 0; i < data.length; i++) {
                switch (i % 4) {
                    case 0: {
                        result.append((char) (data[i] ^ 0x37db4));
                        int guard = guards[1];
                        if (guard >= 0 && guard % (0x2ba267c ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (data[i] ^ 0x582d307f));
                        int guard = guards[2];
                        if (guard >= 0 && (guard & (0x492f0a3 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (data[i] ^ 0x52a46765));
                        int guard = guards[3];
                        if (guard >= 0 && guard % (0x3eaa8fd ^ guard) == 4306513) {}
                        break;
                    }
                    default: {
                        result.append((char) ~data[i]);
                        int guard = guards[0];
                        break;
                    }
                }
            }
            return result.toString();
        }
    }
}
