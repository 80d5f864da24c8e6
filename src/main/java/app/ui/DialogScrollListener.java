/*
 * Implements the NestedScrollView.b_2 interface as a listener that keeps a top view and a bottom
 * view in final fields set once by the constructor. A private decoder with its own guard table
 * works independently of those views.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

public class DialogScrollListener implements NestedScrollView.b_2
{
	/**
	 * Read by decode in rotation: index 1 at position 0, 2 at position 1, 3 at position 2 and 0 at
	 * position 3.
	 */
	private static final int[] guards = new int[] { 60695958, 58336821, 74781388, 8418979 };
    // Decodes a string masked per position with XOR keys and bitwise NOT.
    private static String decode(String arg)
    {
        // Restarts come from positions 0 and 1; each one throws away the partial builder and
        // begins again.
        restart:
        while (true)
        {
            char[] chars;
            int i;
            int value;
            int guard;

            StringBuilder builder = new StringBuilder();
            chars = arg.toCharArray();

            for (i = 0; i < chars.length; i++)
            {
                switch (i % 4)
                {
                    case 0:
                    {
                        value = chars[i] ^ 0x44B59;
                        builder.append((char)value);

                        guard = guards[1];
                        // The mask is zero only when every bit of guard is also set in the key,
                        // and in that case the decode restarts.
                        if (guard >= 0 && (guard & (0x23833dc ^ guard)) == 0)
                            continue restart;
                        break;
                    }
                    case 1:
                    {
                        value = chars[i] ^ 0x587e8309;
                        builder.append((char)value);

                        guard = guards[2];
                        if (guard >= 0 && guard % (0xc1499c ^ guard) == 0)
                            continue restart;
                        break;
                    }
                    case 2:
                    {
                        value = chars[i] ^ 0xb74f2a1c;
                        builder.append((char)value);

                        guard = guards[3];
                        if (guard >= 0)
                        {
                            int check;
                            do
                            {
                                check = guard & (0x188f123 ^ guard);
                                guard = 1664;
                            }
                            while (check != 1664);
                        }
                        break;
                    }
                    default:
                    {
                        // Example: a char of 0xFFBE at position 3 becomes 0x0041, 'A', because
                        // ~0xFFBE is 0xFFFF0041 and the cast keeps the low 16 bits.
                        value = ~chars[i];
                        builder.append((char)value);

                        guard = guards[0];
                        if (guard >= 0)
                        {
                            int check;
                            do
                            {
                                check = guard & (0x44ae210 ^ guard);
                                guard = 60032390;
                            }
                            while (check != 60032390);
                        }
                        break;
                    }
                }
            }
            return builder.toString();
        }
    }

	/**
	 * Final and set once; the constructor does no null check, so either view may be null.
	 */
	public final View topView;

	public final View bottomView;

	public DialogScrollListener(AlertController controller, View topView, View bottomView)
  {
		this.topView = topView;
		this.bottomView = bottomView;
	}
}
