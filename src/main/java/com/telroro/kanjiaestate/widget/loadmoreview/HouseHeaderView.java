/*
 * Header for SmartRefreshLayout lists, built in code as a small spinner and a text in one centred
 * row. onStateChanged maps the pull states to texts and shows the spinner only while refreshing.
 * onFinish swaps in the result text, and its return value is how long the layout waits before
 * sliding back. onInitialized and onMoving do nothing, so the text follows states, not drag
 * distance.
 */
package com.telroro.kanjiaestate.widget.loadmoreview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 列表下拉刷新头部: a text that follows the pull ("下拉刷新", "释放立即刷新"), with a spinner
 * while refreshing. The result text stays for 300 ms before the list slides back.
 */
public class HouseHeaderView extends LinearLayout implements RefreshHeader {

    private static final int FINISH_KEEP_MILLIS = 300;

    private final ProgressBar mProgressBar;
    private final TextView mTitleView;

    public HouseHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.parseColor("#A9BACF"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Converts 8dp of left padding to px to keep the text off the spinner; at density 2 that
        // is 16 px.
        mTitleView.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        mTitleView.setText("下拉刷新");
        addView(mTitleView);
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
        switch (newState) {
            // A new pull, or a return to idle, hides the spinner and resets the text that onFinish
            // left behind.
            case None:
            case PullDownToRefresh:
                mProgressBar.setVisibility(GONE);
                mTitleView.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                // Only the text changes here; the spinner keeps the visibility it had in the state
                // before.
                mTitleView.setText("释放立即刷新");
                break;
            case Refreshing:
                mProgressBar.setVisibility(VISIBLE);
                mTitleView.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner is hidden before the result text shows, so "刷新完成" or "刷新失败" stands alone
        // while the header is held.
        mProgressBar.setVisibility(GONE);
        mTitleView.setText(success ? "刷新完成" : "刷新失败");
        return FINISH_KEEP_MILLIS;
    }
}
