/*
 * Static drawing helpers: cached display density, a global float setting, a matrix's scale, bitmap
 * resizing, line or cubic paths, offscreen layers, and trimming a path to a start/end/offset
 * window. The trim and matrix-scale routines work through shared static objects (pathMeasure,
 * segmentPath, tempSegment, pointBuffer), so each call overwrites what the previous call left in
 * them. applyTrimData turns percentage and degree values into fractions and then hands them to
 * applyTrim. Stream-closing and network-exception checks sit alongside.
 */
package app.graphics.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;

import app.graphics.Logger;
import app.graphics.model.content.TrimPathData;
import app.graphics.model.value.FloatValue;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

/**
 * 绘制工具类，负责全局设置读取、矩阵计算、路径构建与裁剪、图层隔离等。
 */
public final class PathUtils {
    // region 静态变量

    public static final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Scratch paths reused by applyTrim; their contents are replaced on every trim call.
     */
    public static final Path segmentPath = new Path();
    public static final Path tempSegment = new Path();

    /** 矩阵映射点缓存（两个点，共 4 个 float，原地映射），避免 GC */
    public static final float[] pointBuffer = new float[4];

    /** sqrt(2)/2，用于矩阵缩放因子计算，避免每次开方 */
    public static final float SQRT2_HALF = (float) (Math.sqrt(2) / 2);

    /** 缓存设备密度，避免重复调用 Resources.getDisplayMetrics */
    public static float density = -1;

    // endregion

    // region 公共方法

    /**
     * 获取设备像素密度（缓存优化）。
     */
    public static float getDensity() {
        // The value -1 means not yet read; the first call fills the cache from system resources
        // and later calls return it unchanged.
        if (density == -1) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * 读取系统全局浮点设置，默认值为 1.0。
     */
    public static float getGlobalFloatSetting(Context context) {
        // Falls back to 1.0 when the setting is not present.
        return Settings.Global.getFloat(context.getContentResolver(), decodeString("").intern(), 1.0f);
    }

    /**
     * 计算矩阵的缩放因子。
     */
    public static float getMatrixScale(Matrix matrix) {
        // Maps the origin and (√2/2, √2/2), which are one unit apart, and returns their mapped
        // distance; a uniform scale of 2 maps them to (0,0) and (1.414,1.414), giving 2, and any
        // translation cancels in the difference.
        pointBuffer[0] = 0;
        pointBuffer[1] = 0;
        pointBuffer[2] = SQRT2_HALF;
        pointBuffer[3] = SQRT2_HALF;
        matrix.mapPoints(pointBuffer);
        return (float) Math.hypot(pointBuffer[2] - pointBuffer[0], pointBuffer[3] - pointBuffer[1]);
    }

    /**
     * 对 4 个浮点数计算哈希值，值为 0 的参数跳过。
     */
    public static int hashFloats(float a, float b, float c, float d) {
        int hash = 17;
        // Each non-zero value multiplies the running hash after ×31 and the product is truncated
        // to int, e.g. (2,0,0,0) gives (int)(17·31·2) = 1054; zero arguments leave the hash
        // unchanged.
        if (a != 0) hash = (int) (hash * 31 * a);
        if (b != 0) hash = (int) (hash * 31 * b);
        if (c != 0) hash = (int) (hash * 31 * c);
        if (d != 0) hash = (int) (hash * 31 * d);
        return hash;
    }

    /**
     * 缩放位图到目标尺寸，如无需缩放则直接返回原图，否则回收原图。
     */
    public static Bitmap scaleBitmap(Bitmap inputBitmap, int dstWidth, int dstHeight) {
        // Matching sizes return the same object without recycling; otherwise the caller's bitmap
        // is recycled and must not be used afterward.
        if (inputBitmap.getWidth() == dstWidth && inputBitmap.getHeight() == dstHeight) {
            return inputBitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(inputBitmap, dstWidth, dstHeight, true);
        inputBitmap.recycle();
        return scaled;
    }

    /**
     * 构建从起点到终点的路径：有非零控制点时为三次贝塞尔曲线，否则为直线。
     */
    public static Path buildCurvePath(PointF start, PointF end, PointF controlStart, PointF controlEnd) {
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // Control points are offsets from their own endpoint (controlStart from start, controlEnd
        // from end); a null or all-zero pair yields a straight line.
        if (controlStart == null || controlEnd == null || (controlStart.length() == 0 && controlEnd.length() == 0)) {
            path.lineTo(end.x, end.y);
        } else {
            path.cubicTo(start.x + controlStart.x, start.y + controlStart.y, end.x + controlEnd.x, end.y + controlEnd.y, end.x, end.y);
        }
        return path;
    }

    /**
     * 创建离屏图层，实现图层隔离。
     */
    public static void saveLayerCompat(Canvas canvas, RectF bounds, Paint paint, int saveFlags) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            canvas.saveLayer(bounds, paint, saveFlags);
        } else {
            canvas.saveLayer(bounds, paint);
        }

        Logger.endSection(decodeString("").intern());
    }

    /**
     * 对路径应用 start/end/offset 裁剪变换。
     */
    public static void applyTrim(Path path, float start, float end, float offset) {
        // forceClosed is false, so an open path's length does not include a closing segment.
        pathMeasure.setPath(path, false);
        float totalLength = pathMeasure.getLength();
        String e = decodeString("").intern();
        // start 1 with end 0 leaves the path untouched.
        if (start == 1f && end == 0f) {
            Logger.endSection(e);
            return;
        }
        // Paths shorter than one unit, or a window spanning the whole length (end − start ≈ 1),
        // are also left as they are.
        if (totalLength < 1f || Math.abs(end - start - 1f) < 0.01) {
            Logger.endSection(e);
            return;
        }
        // Fractions become distances along the path: length 100, start 0.2, end 0.6 and offset 0.5
        // give 20..60, shifted to 70..110.
        float newStart = start * totalLength;
        float newEnd = end * totalLength;
        float minValue = Math.min(newStart, newEnd);
        float maxValue = Math.max(newStart, newEnd);
        float offsetValue = (offset * totalLength);
        minValue += offsetValue;
        maxValue += offsetValue;
        // Both ends are wrapped only when both lie past the end, so a window like 70..110 stays as
        // one that crosses the end.
        if (minValue >= totalLength && maxValue >= totalLength) {
            minValue = MathUtils.floorMod(minValue, totalLength);
            maxValue = MathUtils.floorMod(maxValue, totalLength);
        }
        if (minValue < 0) {
            minValue = MathUtils.floorMod(minValue, totalLength);
        }
        if (maxValue < 0) {
            maxValue = MathUtils.floorMod(maxValue, totalLength);
        }
        // Equal ends mean an empty window, so the path is cleared.
        if (minValue == maxValue) {
            path.reset();
            Logger.endSection(e);
            return;
        }
        // If wrapping left min above max, min moves back one length so the window crosses the
        // start instead.
        if (minValue >= maxValue) {
            minValue -= totalLength;
        }
        segmentPath.reset();
        pathMeasure.getSegment(minValue, maxValue, segmentPath, true);
        // A window crossing the end is drawn as min..length plus 0..(max − length): 70..110
        // becomes 70..100 and 0..10, since getSegment clamps the out-of-range end.
        if (maxValue > totalLength) {
            tempSegment.reset();
            pathMeasure.getSegment(0, maxValue % totalLength, tempSegment, true);
            segmentPath.addPath(tempSegment);
        } else if (minValue < 0) {
            tempSegment.reset();
            pathMeasure.getSegment(minValue + totalLength, totalLength, tempSegment, true);
            segmentPath.addPath(tempSegment);
        }
        // The trimmed result replaces the caller's path in place.
        path.set(segmentPath);
        Logger.endSection(e);
    }

    /**
     * 解析 TrimPathData 并应用裁剪。
     */
    public static void applyTrimData(Path path, TrimPathData trimPath) {
        if (trimPath == null || trimPath.hidden) {
            return;
        }

        // start and end are percentages (÷100) and offset is in degrees (÷360), so an offset of
        // 180 shifts the window by half the path length.
        applyTrim(path, ((FloatValue) trimPath.start).getFloatValue() / 100f, ((FloatValue) trimPath.end).getFloatValue() / 100f, ((FloatValue) trimPath.offset).getFloatValue() / 360f);
    }

    /**
     * Null does nothing; runtime exceptions from close propagate, while checked ones are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * instanceof is false for null, so a null argument returns false; InterruptedIOException also
     * covers its subclasses such as timeouts.
     */
    public static boolean isNetworkException(Throwable t) {
        return t instanceof SocketException
                || t instanceof ClosedChannelException
                || t instanceof InterruptedIOException
                || t instanceof ProtocolException
                || t instanceof SSLException
                || t instanceof UnknownHostException
                || t instanceof UnknownServiceException;
    }

    // endregion

    // region 私有方法

    private static String decodeString(String str) {
        // Each character is changed by a rule picked by its index mod 4, XOR with a constant for
        // three positions and bitwise NOT for the fourth, with the result cut to a 16-bit char.
        StringBuilder builder = new StringBuilder();
        char[] chars = str.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0 -> builder.append((char) (chars[i] ^ 0x3d34e));
                case 1 -> builder.append((char) (chars[i] ^ 0x5853d30c));
                case 2 -> builder.append((char) (chars[i] ^ 0x1c07245b));
                default -> builder.append((char) ~chars[i]);
            }
        }

        return builder.toString();
    }

    // endregion
}
