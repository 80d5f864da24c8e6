package app.drm.util;

import app.upstream.DataSpec;

import java.util.Arrays;

/** Small helpers of the media classes: equality, floor search, resumed ranges and long halves. */
public final class SearchUtil {

    private SearchUtil() {
    }

    /** Equality that allows nulls: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Returns the index of the largest element of the sorted array that is below key, or equal to
     * it when inclusive is set. With nothing below, this is -1, or 0 when stayInBounds is set.
     */
    public static int binarySearch(long[] array, long key, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, key);
        index = index < 0 ? -(index + 2) : (inclusive ? index : index - 1);
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Returns the spec for what is left of dataSpec once bytesLoaded of it have been loaded. */
    public static DataSpec remainderOf(DataSpec dataSpec, int bytesLoaded) {
        if (bytesLoaded == 0) {
            return dataSpec;
        }
        long remainingLength = dataSpec.length == -1 ? -1 : dataSpec.length - bytesLoaded;
        return new DataSpec(dataSpec.absoluteStreamPosition + bytesLoaded, dataSpec.position + bytesLoaded,
                remainingLength);
    }

    /** The upper 32 bits of value. */
    public static int highInt(long value) {
        return (int) (value >>> 32);
    }

    /** The long whose upper 32 bits are high and lower 32 bits are low. */
    public static long joinInts(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
