/*
 * Tests several small utilities: PathUtils' matrix scale and network-failure check, ByteMatrix
 * cells and printing, ObjectUtil's null-handling equality, and a class-path check that
 * JdkConstants is found at one location.
 */
package app.graphics.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;

import app.player.view.ByteMatrix;

import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ObjectUtil;

@RunWith(RobolectricTestRunner.class)
public class MiscCopiesTest {

    @Test
    public void pathUtilsMeasureScaleAndTellNetworkFailures() {
        Matrix matrix = new Matrix();
        matrix.setScale(3f, 3f);
        // A uniform scale of 3 is read back from the matrix within 0.001.
        assertEquals(3f, PathUtils.getMatrixScale(matrix), 0.001f);
        // An UnknownHostException counts as a network failure; an IllegalStateException does not.
        assertTrue(PathUtils.isNetworkException(new UnknownHostException()));
        assertFalse(PathUtils.isNetworkException(new IllegalStateException()));
    }

    @Test
    public void byteMatrixKeepsCellsAndPrintsRowsWithHiddenCellMarks() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        // A true value is stored as 1, and an int value is stored as given.
        matrix.setCell(2, 1, true);
        matrix.setCell(0, 0, 5);
        assertEquals(1, matrix.getCell(2, 1));
        assertEquals(5, matrix.getCell(0, 0));
        // Each of the two rows ends with a newline, and the cells add no visible characters.
        assertEquals("\n\n", matrix.toString());
    }

    @Test
    public void objectUtilComparesNullSafely() {
        assertTrue(ObjectUtil.isEqual(null, null));
        assertFalse(ObjectUtil.isEqual(null, "a"));
        // Equality is by equals, not identity, so two distinct "a" strings are equal.
        assertTrue(ObjectUtil.isEqual("a", new String("a")));
    }

    @Test
    public void oneJdkConstantsOnTheClassPath() throws Exception {
        // getResources returns one URL per class-path entry holding the class. The set merges
        // repeated URLs, so exactly one location must remain.
        assertEquals(1, new HashSet<>(Collections.list(getClass().getClassLoader()
                .getResources("org/intellij/lang/annotations/JdkConstants.class"))).size());
    }
}
