package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.intelligence.view.itemtype.NewsContentItemType;

/**
 * 可展开的正文: shows a text cut to a number of lines, with "全文" to open it and "收起" to fold it
 * again, and a "阅读原文" link that opens the source page. The open state is kept on the list
 * item, so a recycled row shows it as the user left it. A tap on the text itself goes to
 * OnContentClickListener. textSize and textColor from the layout apply to the text.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.textColor};
    private static final int LINK_COLOR = Color.parseColor("#00C0EB");

    private final TextView mContentView;
    private final TextView mToggleView;
    private final TextView mUrlView;
    private OnContentClickListener mOnContentClickListener;
    private NewsContentItemType mItem;
    private int mMaxLines;
    private String mUrl;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContentView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        int textSize = a.getDimensionPixelSize(0, 0);
        ColorStateList textColor = a.getColorStateList(1);
        a.recycle();
        if (textSize > 0) {
            mContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != null) {
            mContentView.setTextColor(textColor);
        }
        mContentView.setEllipsize(TextUtils.TruncateAt.END);
        mContentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnContentClickListener != null) {
                    mOnContentClickListener.onContentClick();
                }
            }
        });
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mToggleView = link(context);
        mToggleView.setVisibility(GONE);
        mToggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItem != null) {
                    mItem.isExpanded = !mItem.isExpanded;
                }
                applyExpanded();
            }
        });
        addView(mToggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mUrlView = link(context);
        mUrlView.setText("阅读原文");
        mUrlView.setVisibility(GONE);
        mUrlView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("web_view_url", mUrl);
                if (!(getContext() instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                getContext().startActivity(intent);
            }
        });
        addView(mUrlView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView link(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(LINK_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(0, (int) (4 * context.getResources().getDisplayMetrics().density), 0, 0);
        return view;
    }

    /**
     * Shows content cut to maxLines (unless the item is open) and the "阅读原文" link when showUrl
     * is true and url is not empty. contentType, type, projectId and employId describe the item
     * for tracking and do not change what is shown.
     */
    public void refreshData(int contentType, String content, int maxLines, String url, boolean showUrl,
                            String type, String projectId, String employId, NewsContentItemType item) {
        mItem = item;
        mMaxLines = maxLines;
        mUrl = url;
        mUrlView.setVisibility(showUrl && !TextUtils.isEmpty(url) ? VISIBLE : GONE);
        mToggleView.setVisibility(GONE);
        // Laid out in full first, so the line count tells whether the fold is needed.
        mContentView.removeOnLayoutChangeListener(mFoldChecker);
        mContentView.setMaxLines(Integer.MAX_VALUE);
        mContentView.setText(content);
        mContentView.addOnLayoutChangeListener(mFoldChecker);
    }

    /**
     * Runs once after the full text is laid out, then folds it if it has more than mMaxLines
     * lines. The change is posted so it does not relayout during the layout pass.
     */
    private final OnLayoutChangeListener mFoldChecker = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mContentView.removeOnLayoutChangeListener(this);
            final boolean foldable = mContentView.getLineCount() > mMaxLines;
            mContentView.post(new Runnable() {
                @Override
                public void run() {
                    mToggleView.setVisibility(foldable ? VISIBLE : GONE);
                    applyExpanded();
                }
            });
        }
    };

    private void applyExpanded() {
        if (mToggleView.getVisibility() != VISIBLE) {
            mContentView.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        boolean expanded = mItem != null && mItem.isExpanded;
        mContentView.setMaxLines(expanded ? Integer.MAX_VALUE : mMaxLines);
        mToggleView.setText(expanded ? "收起" : "全文");
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.mOnContentClickListener = onContentClickListener;
    }

    public interface OnContentClickListener {
        void onContentClick();
    }
}
