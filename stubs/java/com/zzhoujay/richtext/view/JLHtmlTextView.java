/*
 * Stand-in for the app maker's JLHtmlTextView, shipped in its copy of RichText
 * (com.zzhoujay.richtext.view), which no registry serves; written from its callers: a text view
 * for rendered answers that, while not expanded, is cut at 305dp (the height QADetailActivity
 * tests its answer against) and then tells its OnShowMoreCallback that there is more to show.
 */
package com.zzhoujay.richtext.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class JLHtmlTextView extends TextView {

    private static final int COLLAPSED_MAX_HEIGHT_DP = 305;

    private boolean mExpand;
    private boolean mShowMoreNotified;
    private OnShowMoreCallback mOnShowMoreCallback;

    public JLHtmlTextView(Context context) {
        super(context);
    }

    public JLHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JLHtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnShowMoreCallback {
        void onShowMore();
    }

    public void setOnShowMoreCallback(OnShowMoreCallback callback) {
        mOnShowMoreCallback = callback;
    }

    public boolean getExpand() {
        return mExpand;
    }

    /**
     * true shows the whole text; false cuts it at the collapsed height.
     */
    public void setExpand(boolean expand) {
        if (mExpand != expand) {
            mExpand = expand;
            mShowMoreNotified = false;
            requestLayout();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        mShowMoreNotified = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mExpand) {
            return;
        }
        int maxHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, COLLAPSED_MAX_HEIGHT_DP, getResources().getDisplayMetrics()));
        if (getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
            if (!mShowMoreNotified && mOnShowMoreCallback != null) {
                mShowMoreNotified = true;
                // Posted: the callback changes other views, which must not happen while measuring.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnShowMoreCallback != null) {
                            mOnShowMoreCallback.onShowMore();
                        }
                    }
                });
            }
        }
    }
}
