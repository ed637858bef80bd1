/*
 * Builds one row of the speed dial in code. The row holds a white single-line label 32dp high and,
 * when the item's fab flag is set, a 40dp round button with the chat icon to its right. Every look
 * of the row is read from the SpeedDialActionItem once, in the constructor. The item is kept so
 * SpeedDialView can tell which item a clicked or removed row belongs to.
 */
package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * The view of one SpeedDialActionItem: its label, and the small round button on the right when
 * the item has one. SpeedDialView makes it in addActionItem.
 */
public class FabWithLabelView extends LinearLayout {

    private final TextView mLabelTextView;
    private final SpeedDialActionItem mActionItem;

    /**
     * Package-private, so only code in this package creates rows.
     */
    FabWithLabelView(Context context, SpeedDialActionItem actionItem) {
        super(context);
        mActionItem = actionItem;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

        mLabelTextView = new TextView(context);
        mLabelTextView.setTextColor(Color.WHITE);
        mLabelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabelTextView.setGravity(Gravity.CENTER_VERTICAL);
        mLabelTextView.setSingleLine(true);
        // With the arrow flag, a label "Rent" is shown as "Rent  ›".
        mLabelTextView.setText(actionItem.isLabelArrow() ? actionItem.getLabel() + "  ›" : actionItem.getLabel());
        // A non-zero colour wins over the drawable; with both at 0 the label keeps no background.
        if (actionItem.getLabelBackgroundColor() != 0) {
            mLabelTextView.setBackgroundColor(actionItem.getLabelBackgroundColor());
        } else if (actionItem.getLabelBackgroundDrawable() != 0) {
            mLabelTextView.setBackgroundResource(actionItem.getLabelBackgroundDrawable());
        }
        addView(mLabelTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(32)));

        if (actionItem.isFabEnable()) {
            ImageView fab = new ImageView(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#00C0EB"));
            fab.setBackground(circle);
            fab.setImageResource(R.drawable.icon_house_detail_chat);
            fab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LayoutParams fabParams = new LayoutParams(dp(40), dp(40));
            // The 8dp left margin is the gap between the label and the button.
            fabParams.leftMargin = dp(8);
            addView(fab, fabParams);
        }
    }

    public TextView getLabelTextView() {
        return mLabelTextView;
    }

    SpeedDialActionItem getActionItem() {
        return mActionItem;
    }

    /**
     * Truncates toward zero: dp(40) at density 1.5 is 60 px.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
