/*
 * Runs an activity built on d_2 through setup, a key press, and a pause with state saving,
 * checking its lifecycle state at each step. It then exercises class a with a two-entry colour
 * list and checks that loading one from a framework colour resource stops with a parser error.
 */
package b.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import org.robolectric.RuntimeEnvironment;

import b.e.d.d_2;
import b.e.e.b.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class AndroidXCopiesTest {

    public static class KeyActivity extends d_2 {
        int lastKeyDown;

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            lastKeyDown = keyCode;
            return true;
        }
    }

    @Test
    public void componentActivityKeepsItsLifecycleAndDispatchesKeys() {
        // setup() runs create, start and resume, so the state must be RESUMED.
        ActivityController<KeyActivity> controller = Robolectric.buildActivity(KeyActivity.class).setup();
        KeyActivity activity = controller.get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());

        // A down event should reach the override above, and its true return must come back out of
        // dispatchKeyEvent.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertEquals(KeyEvent.KEYCODE_DPAD_UP, activity.lastKeyDown);

        // Pausing alone would leave the lifecycle at STARTED; the expected CREATED state follows
        // from saving instance state after the pause.
        controller.pause().saveInstanceState(new Bundle());
        assertEquals(Lifecycle.State.CREATED, activity.getLifecycle().getCurrentState());
    }

    @Test
    public void complexColourFollowsTheStateOfItsColourList() {
        ColorStateList list = new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {Color.RED, Color.BLUE});
        a colour = new a(null, list, Color.BLUE);
        assertFalse(colour.a());
        assertTrue(colour.b());
        assertTrue(colour.a(new int[] {android.R.attr.state_pressed}));
        assertEquals(Color.RED, colour.c);
        // The same pressed set a second time is expected to return false, unlike the first call.
        assertFalse(colour.a(new int[] {android.R.attr.state_pressed}));
    }

    /** The tag names "selector" and "gradient" are hidden strings, so no tag is recognised. */
    @Test
    public void complexColourFromXmlStopsAtItsHiddenTagNames() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try {
            a.a(context.getResources(), android.R.color.primary_text_dark, context.getTheme());
            fail();
        } catch (XmlPullParserException expected) {
            // The framework resource is a colour state list whose root element is a selector, and
            // the message must end with that tag name.
            assertTrue(expected.getMessage().endsWith("selector"));
        }
    }
}
