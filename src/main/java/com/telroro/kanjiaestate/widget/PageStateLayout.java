package com.telroro.kanjiaestate.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A full-size layer over a page's content. showLoadingView() covers the page with a loading
 * indicator, which also keeps taps from reaching the page, and hide() takes the layer away so
 * the content shows again. It is built through Builder, which lays it over the activity's
 * content.
 */
public class PageStateLayout extends FrameLayout {

    private View mLoadingView;

    public PageStateLayout(Context context) {
        this(context, null);
    }

    public PageStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Swallows taps while a state view covers the page.
        setClickable(true);
        setVisibility(GONE);
    }

    /**
     * 显示加载中
     */
    public void showLoadingView() {
        if (mLoadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            progressBar.setIndeterminate(true);
            mLoadingView = progressBar;
            addView(mLoadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mLoadingView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        bringToFront();
    }

    /**
     * 隐藏状态视图，显示内容
     */
    public void hide() {
        setVisibility(GONE);
    }

    public static class Builder {

        private final Context mContext;
        private PageStateLayout mPageStateLayout;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * target is the activity (or a context wrapping it) whose content the layer covers. With
         * no activity behind it the layer is made but sits in no window, so it shows nothing.
         */
        public Builder initPage(Object target) {
            mPageStateLayout = new PageStateLayout(mContext);
            Activity activity = findActivity(target);
            if (activity != null) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (content != null) {
                    content.addView(mPageStateLayout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            return this;
        }

        public PageStateLayout create() {
            if (mPageStateLayout == null) {
                mPageStateLayout = new PageStateLayout(mContext);
            }
            return mPageStateLayout;
        }

        private static Activity findActivity(Object target) {
            Object current = target;
            while (current instanceof ContextWrapper) {
                if (current instanceof Activity) {
                    return (Activity) current;
                }
                current = ((ContextWrapper) current).getBaseContext();
            }
            return null;
        }
    }
}
