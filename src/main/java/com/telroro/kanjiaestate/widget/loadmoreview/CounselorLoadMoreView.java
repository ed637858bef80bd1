/*
 * Builds the load-more row of a paged list in code rather than from a layout, and hands the base
 * LoadMoreView the ids of its three children through the id getters. The row is 50dp high and
 * holds three children: a spinner with "加载中...", the failure text and the end text. Each child
 * fills the row, and all three are stacked in one FrameLayout. The end text comes from the
 * constructor, so a subclass changes only that text.
 */
package com.telroro.kanjiaestate.widget.loadmoreview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 咨询师列表的加载更多: the row below the list while the next page loads ("加载中..."), after a
 * failed load ("加载失败，点击重试") and at the end ("没有更多咨询师了"). The row is built in code.
 */
public class CounselorLoadMoreView extends LoadMoreView {

    /**
     * generateViewId gives each instance its own three ids, fixed for the object's life, so the
     * getters keep returning the ids that createView set on the views.
     */
    private final int mLoadingViewId = View.generateViewId();
    private final int mLoadFailViewId = View.generateViewId();
    private final int mLoadEndViewId = View.generateViewId();
    private final String mEndText;

    public CounselorLoadMoreView() {
        this("没有更多咨询师了");
    }

    /**
     * endText is what the row says at the end of the list.
     */
    protected CounselorLoadMoreView(String endText) {
        mEndText = endText;
    }

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        // The height is converted from dp to px: at density 3 the row is 150 px high.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(mLoadingViewId);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        loading.addView(progressBar);
        TextView loadingText = text(context, "加载中...");
        // The 8dp left padding keeps the text apart from the spinner in the horizontal row.
        loadingText.setPadding((int) (8 * density), 0, 0, 0);
        loading.addView(loadingText);
        root.addView(loading, matchParent());

        TextView fail = text(context, "加载失败，点击重试");
        fail.setId(mLoadFailViewId);
        root.addView(fail, matchParent());

        TextView end = text(context, mEndText);
        end.setId(mLoadEndViewId);
        root.addView(end, matchParent());
        return root;
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Shared style for the three texts (centred, #A9BACF, 13sp), so every state of the row looks
     * the same.
     */
    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#A9BACF"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return view;
    }

    /**
     * The row is built in createView, so there is no layout.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return mLoadingViewId;
    }

    @Override
    protected int getLoadFailViewId() {
        return mLoadFailViewId;
    }

    @Override
    protected int getLoadEndViewId() {
        return mLoadEndViewId;
    }
}
