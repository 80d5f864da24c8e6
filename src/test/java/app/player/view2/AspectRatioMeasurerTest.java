package app.player.view2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioMeasurerTest {

    /** Measures a 400x300 video in an 800x400 space for a scale mode: "width x height". */
    static String measure(int mode) {
        AspectRatioMeasurer m = new AspectRatioMeasurer(new View(RuntimeEnvironment.getApplication()));
        m.videoWidth = 400;
        m.videoHeight = 300;
        m.scaleMode = mode;
        m.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST));
        // The stretched mode hands back the specs themselves, whose size the view reads through the mask.
        return (m.measuredWidth & View.MEASURED_SIZE_MASK) + "x" + (m.measuredHeight & View.MEASURED_SIZE_MASK);
    }

    @Test
    public void eachScaleModeSizesTheVideoItsWay() {
        assertEquals("533x400", measure(AspectRatioMeasurer.SCALE_BEST_FIT));
        assertEquals("800x600", measure(AspectRatioMeasurer.SCALE_WRAP_CONTENT));
        assertEquals("400x300", measure(2));
        assertEquals("800x400", measure(AspectRatioMeasurer.SCALE_CENTER_CROP));
        assertEquals("711x400", measure(AspectRatioMeasurer.SCALE_16_9));
        assertEquals("533x400", measure(AspectRatioMeasurer.SCALE_4_3));
    }
}
