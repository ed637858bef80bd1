/*
 * Stand-in for RangeSeekBar's OnRangeChangedListener (com.jaygoo.widget), which no registry
 * serves: the range a RangeSeekBar shows, whenever it changes, and the start and end of a drag.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
