/*
 * Stand-in for IndicatorSeekBar's IndicatorStayLayout (com.warkiz.widget, not served): the layout
 * that holds a seek bar and the indicator that stays over it.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
