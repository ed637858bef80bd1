/*
 * A text view whose label, text colour and one-pixel rounded outline follow its selected flag:
 * unselected it reads 开盘提醒 in blue, selected it reads 已订阅开盘提醒 in grey.
 */
package com.telroro.kanjiaestate.housedetail.view.widght.rectstateview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 开盘提醒 button of the details page: an outlined box reading "开盘提醒", and "已订阅开盘提醒" in grey
 * once selected (subscribed).
 */
public class RectStateView extends AppCompatTextView {

    public RectStateView(Context context) {
        this(context, null);
    }

    public RectStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 8 dp converted to pixels by hand; at a density of 3 this gives 24 px on each side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setTextSize(14);
        showState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showState();
    }

    /**
     * Builds a new GradientDrawable on each call so the border and the text always share one
     * colour. The stroke is 1 raw pixel, while the corner radius is 4 dp.
     */
    private void showState() {
        int color = isSelected() ? Color.parseColor("#9FA6AF") : Color.parseColor("#00C0EB");
        setText(isSelected() ? "已订阅开盘提醒" : "开盘提醒");
        setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        background.setStroke(1, color);
        setBackground(background);
    }
}
