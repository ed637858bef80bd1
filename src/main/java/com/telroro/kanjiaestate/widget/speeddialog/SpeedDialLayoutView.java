package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 房源详情的快捷提问浮标: a SpeedDialView whose main button can show a tip beside it
 * ("有问题？问问我"). showFabMainTip shows the tip; while the dial is slid away the page hides
 * the tip with hideFabMainTipTimely and brings it back with showFabMainTipTimely, which only
 * shows it again if it was shown before.
 */
public class SpeedDialLayoutView extends SpeedDialView {

    private final TextView mTipView;
    private boolean mTipShown;

    public SpeedDialLayoutView(Context context) {
        this(context, null);
    }

    public SpeedDialLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTipView = new TextView(context);
        mTipView.setText("有问题？问问我");
        mTipView.setTextColor(Color.WHITE);
        mTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTipView.setGravity(Gravity.CENTER);
        mTipView.setPadding(dp(12), 0, dp(12), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC031A1F"));
        background.setCornerRadius(dp(14));
        mTipView.setBackground(background);
        mTipView.setVisibility(GONE);
        ConstraintLayout.LayoutParams tipParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, dp(28));
        tipParams.endToStart = getMainFab().getId();
        tipParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        tipParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        tipParams.rightMargin = dp(8);
        getMainFabLayout().addView(mTipView, tipParams);
    }

    /**
     * 显示浮标提示
     */
    public void showFabMainTip() {
        mTipShown = true;
        mTipView.setVisibility(VISIBLE);
    }

    public void showFabMainTipTimely() {
        if (mTipShown) {
            mTipView.setVisibility(VISIBLE);
        }
    }

    public void hideFabMainTipTimely() {
        mTipView.setVisibility(GONE);
    }
}
