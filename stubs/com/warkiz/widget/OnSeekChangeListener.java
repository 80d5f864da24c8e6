/*
 * Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.warkiz.widget, not served). Seeking is
 * done with the remote's keys here: nothing calls a listener method, so it declares none.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
}
