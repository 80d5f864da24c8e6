/*
 * Declares the abstract contract of an action bar: window title, showing state, display options,
 * home-as-up, title visibility, key shortcuts, configuration changes, the themed context and
 * starting a support action mode. Three nested types sit beside it. A helper class offers static
 * adapters that cast plain Object arguments to concrete Android, player and settings types and
 * forward one call each. Layout params add a gravity to margin params, and an interface reports
 * visibility changes. Each type, including the outer class, keeps its own guard table and private
 * decoder, so changing one table affects only the decoder of that type.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;

import com.player.views.RVListView;

import app.channel.Channel;

import net.HttpHelper;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class ActionBarBase
{
  /**
   * Guard table read only by the outer decode at the end of this class; each nested type declares
   * its own.
   */
  private static final int[] guards = new int[] { 47844976, 31059909, 30522956, 92830060 };
	/**
	 * Static adapters: each takes Object arguments, casts them to the type it needs and forwards
	 * one call. A wrong argument type throws ClassCastException at the cast, and a null receiver
	 * throws NullPointerException at the call.
	 */
	@Deprecated
	public abstract static class ActionBarHelper
  {
    public static boolean enabled;

    private static final int[] guards = new int[] { 82075111, 81142500, 60970319, 85617768 };
    /**
     * Each of these one-element tables is read by exactly one adapter: applyTextColor,
     * logException, saveSourceIndex, makeSingleLine and refreshListView, in that order.
     */
    private static final int[] textColorGuard = new int[] { 87775549 };
    private static final int[] logGuard = new int[] { 41026818 };
    private static final int[] saveIndexGuard = new int[] { 90210986 };
    private static final int[] singleLineGuard = new int[] { 34978726 };
    private static final int[] refreshGuard = new int[] { 87999451 };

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
              value = chars[i] ^ 0x4a737;
              builder.append((char)value);

              guard = guards[1];
              if (guard >= 0 && (guard & (0x396d6ef ^ guard)) == 0)
                continue restart;
              break;
            }
            case 1:
            {
              value = chars[i] ^ 0x59c40fbe;
              builder.append((char)value);

              guard = guards[2];
              if (guard >= 0 && guard % (0x1ca2a6e ^ guard) == 20567598)
                ;
              break;
            }
            case 2:
            {
              value = chars[i] ^ 0x6bc2cc6d;
              builder.append((char)value);

              guard = guards[3];
              if (guard >= 0)
              {
                int check;
                do
                {
                  // This check uses the remainder rather than a mask. Division throws
                  // ArithmeticException only if (K ^ guard) is zero, which happens only when guard
                  // equals the key.
                  check = guard % (0x1d5532b ^ guard);
                  guard = 4926757;
                }
                while (check != 4926757);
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
                  check = guard % (0x2146cd0 ^ guard);
                  guard = 82075111;
                }
                while (check != 82075111);
              }
              break;
            }
          }
        }
        return builder.toString();
      }
    }

    /**
     * Sets the colour as a packed ARGB int on the TextView; the guard test afterwards does not
     * touch the view.
     */
    public static void applyTextColor(Object arg0, int arg1)
    {
      ((android.widget.TextView)arg0).setTextColor(arg1);

      int guard = textColorGuard[0];
      if (guard >= 0 && guard % (0x280bea2 ^ guard) == 87775549)
        ;
    }
    
    public static java.lang.Thread getCurrentThread()
    {
			return java.lang.Thread.currentThread();
    }
    
    public static boolean isSwitchingAll(Object arg)
    {
			return ((MySettings) arg).isSwitchChannelInAll();
    }
    
    /**
     * The refresh runs at least once. It is repeated only while the guard check holds, and the
     * guard table is read again after each refresh.
     */
    public static void refreshListView(Object arg0, Object arg1)
    {
      int guard;
      do
      {
        ((RVListView)arg0).refresh((android.content.Context)arg1);
        guard = refreshGuard[0];
      }
      while (guard >= 0 && guard % (0x4961ae1 ^ guard) == 0);
    }
    
    /**
     * Forwards to Activity.moveTaskToBack: with false, the task moves back only if this activity
     * is the task's root; with true, it moves from any activity. The result reports whether the
     * task moved.
     */
    public static boolean moveToBackground(Object arg0, boolean arg1)
    {
			return ((android.app.Activity)arg0).moveTaskToBack(arg1);
    }
    
    public static boolean isFallbackEnabled()
    {
			return false;
    }
    
    public static void makeSingleLine(Object arg)
    {
      ((EditText)arg).setSingleLine();

      int guard = singleLineGuard[0];
      if (guard >= 0 && guard % (0xc34709 ^ guard) == 34978726)
        ;
    }
    
    /**
     * Casts both arguments to String and returns whatever HttpHelper.request returns; its
     * IOException passes to the caller unchanged.
     */
    public static String requestContent(Object arg0, Object arg1) throws java.io.IOException
    {
			return HttpHelper.request((String)(arg0), (String)(arg1));
    }
    
    /**
     * The save happens before the guard loop, so it has already taken effect whatever the loop
     * then does.
     */
    public static void saveSourceIndex(Object arg0, Object arg1, int arg2)
    {
			((MySettings) arg0).saveUrlIndex((Channel) arg1, arg2);

      int guard = saveIndexGuard[0];
      if (guard >= 0)
      {
        while (guard % (0x46870e7 ^ guard) <= 0) {}
      }
    }
    
    /**
     * Uri.parse does not validate its input, so a malformed string yields a Uri here instead of an
     * exception.
     */
    public static android.net.Uri parseUri(Object arg)
    {
			return android.net.Uri.parse((String) arg);
    }
    
    /**
     * The stack trace goes to standard error before the guard loop. The method either returns
     * inside the if or reaches its end when the guard is negative; both paths have the same
     * effect.
     */
    public static void logException(Object arg0)
    {
      ((Exception) arg0).printStackTrace();

      int guard = logGuard[0];
      if (guard >= 0)
      {
        int check;
        do
        {
          check = guard % (0xd59966 ^ guard);
          guard = 41026818;
        }
        while (check != 41026818);
				return;
      }
    }
    
    // XORs a slice of the array with the key and returns it as text.
    public static java.lang.String decodeShorts(short[] arg0, int arg1, int arg2, int arg3)
    {
      // arg1 is the start offset, arg2 the length and arg3 the key. Example with key 1 and slice
      // {0x42, 0x44}: 0x42 ^ 1 = 0x43 and 0x44 ^ 1 = 0x45, giving "CE". A length of 0 returns an
      // empty string, a negative length throws NegativeArraySizeException, and a slice past the
      // end throws ArrayIndexOutOfBoundsException.
      char b[] = new char[arg2];
      
      for (int i = 0; i < arg2; i++)
        b[i] = (char) (arg0[i+arg1] ^ arg3);

      return new java.lang.String(b);
    }
    
    public static void notifyPrepared(Object arg0, Object arg1)
    {
			((IMediaPlayer.OnPreparedListener) arg0).onPrepared((IMediaPlayer) arg1);
    }
    
    public abstract void onExecute();

  }

  /**
   * Margin layout params with an extra gravity field. The field starts at 0, and each constructor
   * sets it or leaves it according to its source.
   */
  public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams
  {
    private static final int[] guards = new int[] { 93239290, 10113544, 29656317, 91222068 };
    
    public int gravity = 0;
    
    public ActionBarLayoutParams(int width, int height)
    {
      super(width, height);
      // These params default to start-aligned and vertically centred.
      this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }

    public ActionBarLayoutParams(Context context, AttributeSet attrs)
    {
      super(context, attrs);
      // Reads android:layout_gravity through the ActionBarLayout styleable; getInt returns the
      // default 0 when the attribute is absent. recycle hands the TypedArray back for reuse, so it
      // must not be read after this point.
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
      this.gravity = a.getInt(R.styleable.ActionBarLayout_android_layout_gravity, 0);
      a.recycle();
    }

    public ActionBarLayoutParams(ViewGroup.LayoutParams source)
    {
      // Gravity keeps its initial 0 here. Overloads are chosen by static type, so an
      // ActionBarLayoutParams passed as a ViewGroup.LayoutParams comes to this constructor and
      // loses its gravity.
      super(source);
    }

    public ActionBarLayoutParams(ActionBarLayoutParams source)
    {
      // The superclass copy takes size and margins; gravity is copied by hand because the parent
      // class has no such field.
      super(source);
      this.gravity = source.gravity;
    }
    
    // Decodes a string masked per position with XOR keys and bitwise NOT.
    private static String decode(String arg)
    {
      char[] chars;
      int i;
      int value;
      int guard;

      StringBuilder builder = new StringBuilder();
      chars = arg.toCharArray();

      // This decoder has no restart label, so output is only ever appended, never discarded and
      // rebuilt.
      for (i = 0; i < chars.length; i++)
      {
        switch (i % 4)
        {
          case 0:
          {
            value = chars[i] ^ 0x47A4B;
            builder.append((char)value);

            guard = guards[1];
            if (guard >= 0)
            {
              int check;
              do
              {
                check = guard & (0x266c4d6 ^ guard);
                guard = 9966088;
              }
              while (check != 9966088);
            }
            break;
          }
          case 1:
          {
            value = chars[i] ^ 0x588d8384;
            builder.append((char)value);

            guard = guards[2];
            if (guard >= 0)
            {
              int check;
              do
              {
                check = guard & (0x175c6fc ^ guard);
                guard = 8388609;
              }
              while (check != 8388609);
            }
            break;
          }
          case 2:
          {
            value = chars[i] ^ 0xec1a9a96;
            builder.append((char)value);

            guard = guards[3];
            if (guard >= 0)
            {
              while (guard % (0x4fc59e2 ^ guard) <= 0) {}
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
                check = guard % (0x1a6aa59 ^ guard);
                guard = 23501399;
              }
              while (check != 23501399);
            }

            break;
          }
        }
      }
      return builder.toString();
    }
  }
  
  public interface VisibilityListener
  {
    /**
     * Interface fields are implicitly public, static and final: the array reference is fixed, but
     * its elements can still be changed by any code that can see it.
     */
    final int[] guards = new int[] { 42320462, 35181718, 70823462, 56995709 };
    
    public void onVisibilityChanged(boolean isVisible);
    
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
              value = chars[i] ^ 0x5594F;
              builder.append((char)value);

              guard = guards[1];
              break;
            }
            case 1:
            {
              value = chars[i] ^ 0x5a08a4a6;
              builder.append((char)value);

              guard = guards[2];
              if (guard >= 0)
              {
                while (guard % (0xabffdd ^ guard) <= 0) {}
              }
              break;
            }
            case 2:
            {
              value = chars[i] ^ 0x9eba9e63;
              builder.append((char)value);

              guard = guards[3];
              // At positions 2 and 3, a zero remainder restarts the whole decode with an empty
              // builder. Position 0 runs no check, so it never restarts.
              if (guard >= 0 && guard % (0x2dbcdd ^ guard) == 0)
                continue restart;
              break;
            }
            default:
            {
              value = ~chars[i];
              builder.append((char)value);

              guard = guards[0];
              if (guard >= 0 && guard % (0xb92b6f ^ guard) == 0)
                continue restart;
              break;
            }
          }
        }
        return builder.toString();
      }
    }
  }
  
	public abstract void setWindowTitle(CharSequence title);

	public abstract void setShowing(boolean push);

	public abstract boolean isShowing();

  public abstract ActionMode startSupportActionMode(ActionMode.Callback callback);

	public abstract int getDisplayOptions();

	public abstract void setHomeAsUpEnabled(boolean b);

	public abstract void setTitleHidden(boolean b);

	public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

	public abstract void onConfigurationChanged(Configuration newConfig);
  
	public abstract Context getThemedContext();

  // Decodes a string masked per position with XOR keys and bitwise NOT.
  private static String decode(String arg0)
  {
    char[] chars;
    int index = 0;
    int value = 0;
    int guard;

    StringBuilder builder = new StringBuilder();

    chars = arg0.toCharArray();

    // Uses a while loop with an index that is increased at the end of each pass. With no restart,
    // the output grows by exactly one char per input char.
    while (index < chars.length)
    {
      switch (index % 4)
      {
        case 0:
        {
          value = chars[index] ^ 0x2E8B5;
          builder.append((char)value);

          guard = guards[1];
          break;
        }
        case 1:
        {
          value = chars[index] ^ 0x56d7552f;
          builder.append((char)value);

          guard = guards[2];
          if (guard >= 0)
          {
            int check;
            do
            {
              check = guard & (0x2e6abf0 ^ guard);
              guard = 17896460;
            }
            while (check != 17896460);
          }
          break;
        }
        case 2:
        {
          value = chars[index] ^ 0xee6aa1a5;
          builder.append((char)value);

          guard = guards[3];
          if (guard >= 0 && guard % (0x136b63c ^ guard) == 13216284)
            ;
          break;
        }
        default:
        {
          value = ~chars[index];
          builder.append((char)value);

          guard = guards[0];
          if (guard >= 0)
          {
            int check;
            do
            {
              check = guard % (0x386cb8a ^ guard);
              guard = 2130556;
            }
            while (check != 2130556);
          }
          break;
        }
      }
      index+=1;
    }
    return builder.toString();
  }
}
