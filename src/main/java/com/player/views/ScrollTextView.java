package com.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line TextView whose text scrolls (marquee) whenever its ellipsize is set to MARQUEE,
 * whether or not it has the focus.
 */
public class ScrollTextView extends TextView {

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setMarqueeRepeatLimit(-1);
    }

    /** A marquee runs only in a focused view: this one counts as focused. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
