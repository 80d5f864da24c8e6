/*
 * Checks how the settings menu draws its category column. It opens the menu with category 1
 * current, then compares each row's label text, text colour and background against colour and
 * drawable resources. It does this twice: once while the categories column holds the focus, and
 * again after a left key moves the focus to the items column.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testutil.MainLooper.idle;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ansheng.tv.apk.R;

import com.player.activity.PlayerActivity;
import com.player.views.RVListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings menu's category rows, bound into its RVListView. */
@RunWith(RobolectricTestRunner.class)
public class CategoryAdapterTest {

    @Test
    public void rowsShowTheTitlesAndMarkTheCurrentCategoryByDrawableOrByColour() {
        PlayerActivity activity = PlayerMenuTest.activityWithMenu();
        PlayerMenu menu = activity.playerMenu;
        PlayerMenu.categoryIndex = 1;
        PlayerMenu.selectedIndex = 0;
        menu.showMenu();
        idle(0);
        RVListView list = menu.categoryList;
        assertSame(menu.categoryAdapter, list.getAdapter());
        int plain = ContextCompat.getColor(activity, R.color.color004b);
        int current = ContextCompat.getColor(activity, R.color.color0047);
        // Drawables loaded from the same resource share a ConstantState, so comparing it tells
        // whether a row's background came from draw0063 without comparing pixels.
        Drawable.ConstantState focused = ContextCompat.getDrawable(activity, R.drawable.draw0063).getConstantState();

        for (int i = 0; i < menu.categories.size(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView label = row.findViewById(R.id.id014e);
            assertEquals(menu.categories.get(i).title, label.getText().toString());
            assertEquals(plain, label.getCurrentTextColor());
            // While the categories column is focused, only the current category, index 1, wears
            // that background, and every label keeps the plain colour.
            assertEquals(i == 1, row.getBackground().getConstantState() == focused);
        }

        PlayerMenuTest.key(menu, KeyEvent.KEYCODE_DPAD_LEFT); // focus to the items column
        idle(0);
        for (int i = 0; i < menu.categories.size(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i == 1 ? current : plain, ((TextView) row.findViewById(R.id.id014e)).getCurrentTextColor());
            // Once the focus leaves the column, no row keeps the drawable: each background is a
            // ColorDrawable of colour 0, and only the current row's label switches colour.
            assertTrue(row.getBackground() instanceof ColorDrawable);
            assertEquals(0, ((ColorDrawable) row.getBackground()).getColor());
        }
    }
}
