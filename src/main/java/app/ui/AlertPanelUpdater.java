/*
 * Holds an AlertController and two views, and when run passes the controller's A field together
 * with both views to the static AlertController.a. Implementing Runnable lets that call be handed
 * off and executed later by whatever runs it. The three references are fixed at construction. A
 * private decoder and its guard table sit beside this and take no part in run.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertPanelUpdater implements Runnable
{
	/**
	 * Read by decode in rotation: index 1 at position 0, 2 at position 1, 3 at position 2 and 0 at
	 * position 3.
	 */
	private static final int[] guards = new int[] { 9492161, 55383174, 99546794, 72436242 };
    // Decodes a string masked per position with XOR keys and bitwise NOT.
    private static String decode(String arg)
    {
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
                        value = chars[i] ^ 0x2c9aa;
                        builder.append((char)value);

                        guard = guards[1];
                        if (guard >= 0)
                        {
                            int check;
                            do
                            {
                                check = guard % (0x53c40a4 ^ guard);
                                guard = 55383174;
                            }
                            while (check != 55383174);
                        }
                        break;
                    }
                    case 1:
                    {
                        value = chars[i] ^ 0x56ca270a;
                        builder.append((char)value);

                        guard = guards[2];
                        // A zero remainder at position 1 discards everything built so far and
                        // starts the decode again.
                        if (guard >= 0 && guard % (0x38daf6f ^ guard) == 0)
                            continue restart;
                        break;
                    }
                    case 2:
                    {
                        value = chars[i] ^ 0xdf3c0c8a;
                        builder.append((char)value);

                        guard = guards[3];
                        if (guard >= 0)
                        {
                            int check;
                            do
                            {
                                check = guard & (0x38cd9cc ^ guard);
                                guard = 72417810;
                            }
                            while (check != 72417810);
                        }
                        break;
                    }
                    default:
                    {
                        value = ~chars[i];
                        builder.append((char)value);

                        guard = guards[0];
                        if (guard >= 0)
                        {
                            int check;
                            do
                            {
                                check = guard % (0x119438b ^ guard);
                                guard = 9492161;
                            }
                            while (check != 9492161);
                        }
                        break;
                    }
                }
            }
            return builder.toString();
        }
    }

	/**
	 * The single guard read by run after the delegated call.
	 */
	private static final int[] runGuards = new int[] { 66991130 };

	/**
	 * Final and assigned once, so every run uses the same controller and views. The constructor
	 * does no null check, so a null controller makes run throw NullPointerException when it reads
	 * A.
	 */
	public final AlertController controller;

	public final View firstView;

	public final View secondView;

	public AlertPanelUpdater(AlertController controller, View firstView, View secondView)
  {
		this.controller = controller;
		this.firstView = firstView;
		this.secondView = secondView;
	}

	@Override public void run()
  {
		// A is read when run executes, not at construction, so any change to that field between
		// creation and execution is seen here.
		AlertController.a(this.controller.A, this.firstView, this.secondView);

      int guard = runGuards[0];
      // The do-while runs once with the stored guard and then with the constant set inside it. run
      // returns from inside the if, and a negative guard simply reaches the end of the method.
      if (guard >= 0)
      {
        int check;
        do
        {
          check = guard & (0x53606a7 ^ guard);
          guard = 46673944;
        }  while (check != 46673944);
        return;
      }

	}
}
