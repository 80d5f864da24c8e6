/*
 * Stand-in for the IndicatorSeekBar library (com.warkiz.widget, not served), in the variant this
 * project uses, whose progress is a long: it keeps min, max, progress and a buffered percentage
 * and draws them as a plain bar. Only the members that this project calls are here.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorSeekBar extends View {

    /** The content view of the indicator that stays shown. */
    public View S;
    /** The indicator, if one is shown. */
    public Indicator N;
    /** Whether the indicator stays shown. */
    public boolean Q;
    /** The progress values of the ticks. */
    public float[] B = new float[0];
    /** The progress before the last change, and the progress. */
    public long h, v;

    private long min, max = 100;
    private long bufferedPercent;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        S = this;
    }

    public void setMin(long min) {
        this.min = min;
        if (max < min) max = min;
        b(v);
    }

    public void setMax(long max) {
        this.max = max;
        if (min > max) min = max;
        b(v);
    }

    public void setProgress(long progress) {
        h = v;
        b(progress);
    }

    public long getProgress() {
        return v;
    }

    /** Sets the progress and the buffered share, in percent of the bar. */
    public void a(long progress, long bufferedPercent) {
        this.bufferedPercent = Math.max(0, Math.min(100, bufferedPercent));
        setProgress(progress);
    }

    /** Moves the thumb to the progress, kept within min and max. */
    public void b(long progress) {
        v = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    /** Tells the listener, if any, that the progress changed. */
    public static void a(IndicatorSeekBar seekBar, boolean fromUser) {
        seekBar.invalidate();
    }

    /** Updates the indicator that stays shown. */
    public void i() {
        if (N != null) N.b();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f, span = right - left;
        paint.setStrokeWidth(Math.max(4f, getHeight() / 6f));
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, y, left + span * bufferedPercent / 100f, y, paint);
        float done = max > min ? (float) (v - min) / (max - min) : 0f;
        paint.setColor(Color.rgb(0x21, 0x96, 0xf3));
        canvas.drawLine(left, y, left + span * done, y, paint);
        canvas.drawCircle(left + span * done, y, Math.max(6f, getHeight() / 3f), paint);
    }
}
