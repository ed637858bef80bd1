/*
 * Footer for SmartRefreshLayout lists, built in code as a horizontal row of a small spinner and a
 * text. The refresh layout drives it through three callbacks: onStateChanged sets the idle and
 * loading text, onFinish sets the result text, and setNoMoreData sets the end state. mNoMoreData
 * is shared by the three, and while it is true the state and finish callbacks leave the no-more
 * text in place. bottomMargin is optional and resizes the footer.
 */
package com.telroro.kanjiaestate.widget.loadmoreview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 列表上拉加载底部: "上拉加载更多", a spinner with "正在加载..." while a page loads, and the
 * no-more text once the list has ended.
 */
public class HouseFooterView extends LinearLayout implements RefreshFooter {

    private static final int FOOTER_HEIGHT_DP = 60;
    private static final int BOTTOM_MARGIN_DP = 50;

    private final ProgressBar mProgressBar;
    private final TextView mTitleView;
    private final String mNoMoreText;
    /**
     * Set only by setNoMoreData, and stays true until that method is called again with false.
     */
    private boolean mNoMoreData;

    public HouseFooterView(Context context) {
        this(context, "没有更多了");
    }

    protected HouseFooterView(Context context, String noMoreText) {
        super(context);
        mNoMoreText = noMoreText;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.parseColor("#A9BACF"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitleView.setPadding(dp(8), 0, 0, 0);
        mTitleView.setText("上拉加载更多");
        addView(mTitleView);
    }

    /**
     * Keeps the footer's text clear of a bar laid over the bottom of the list: the footer grows by
     * 50dp and its text stays in the upper 60dp, the part shown while loading.
     */
    public void bottomMargin() {
        // Example at density 2: bottom padding 100 px and height (60 + 50) * 2 = 220 px, leaving
        // 120 px above the padding for the centred spinner and text.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), dp(BOTTOM_MARGIN_DP));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp(FOOTER_HEIGHT_DP + BOTTOM_MARGIN_DP)));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // With no more data, later pulls must not replace the end text with "上拉加载更多" or "正在加载...".
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
                mProgressBar.setVisibility(GONE);
                mTitleView.setText("上拉加载更多");
                break;
            case Loading:
                mProgressBar.setVisibility(VISIBLE);
                mTitleView.setText("正在加载...");
                break;
            // Other states, such as pulling up, keep whatever text is showing, including a result
            // text left by onFinish.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressBar.setVisibility(GONE);
        if (!mNoMoreData) {
            mTitleView.setText(success ? "加载完成" : "加载失败");
        }
        // Returns 0 ms, so the footer keeps no delay after a load, unlike the header's 300.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mProgressBar.setVisibility(GONE);
        // Passing false restores the idle text and lets the state callbacks change the text again.
        mTitleView.setText(noMoreData ? mNoMoreText : "上拉加载更多");
        return true;
    }

    /**
     * Truncates toward zero: dp(8) at density 2.75 is 22 px.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
