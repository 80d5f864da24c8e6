/*
 * Stand-in for IndicatorSeekBar's indicator (com.warkiz.widget, not served): the bubble over the
 * thumb that shows the progress as text.
 */
package com.warkiz.widget;

import android.widget.TextView;

public class Indicator {

    private final IndicatorSeekBar seekBar;
    private final TextView text;

    public Indicator(IndicatorSeekBar seekBar, TextView text) {
        this.seekBar = seekBar;
        this.text = text;
    }

    /** Shows the seek bar's progress. */
    public void b() {
        text.setText(String.valueOf(seekBar.getProgress()));
    }
}
