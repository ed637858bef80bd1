/*
 * List row with a title, a detail text inside a clickable container, a trailing arrow and a small
 * icon to the right of the title. Construction inflates sub_text_list_item, then initAttrs looks
 * up the child views and applies XML attributes, then initListener wires click handlers that
 * forward to the three callback interfaces. The callbacks are read at click time, so they can be
 * set or replaced at any point after construction, and a null callback makes that click do
 * nothing.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Px;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

public class SubItemTextView extends LinearLayout {

    public static final String BRACKETS_LEFT = "（";
    public static final String BRACKETS_RIGHT = "）";

    private DetailOnClickListener mDetailOnClickListener;
    private TitleOnClickListener mTitleOnClickListener;
    private ImageView mSubIvTitleRight;
    private TitleRightIconOnClickListener mTitleRightIconOnClickListener;

    /**
     * The three single-method interfaces let callers tell apart taps on the title, the detail area
     * and the title's right icon.
     */
    public interface TitleOnClickListener {
        void onClick(View view);
    }

    public interface DetailOnClickListener {
        void onClick(View view);
    }

    public interface TitleRightIconOnClickListener {
        void onClick(View view);
    }

    private ImageView arrowImageView;
    private TextView titleTextView;
    private TextView detailTextView;
    private LinearLayout detailLayout;

    public SubItemTextView(Context context) {
        super(context);
        initView(null);
    }

    public SubItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ImageView getArrowImageView() {
        return arrowImageView;
    }

    /**
     * title右侧图标VISIBLE, GONE, INVISIBLE
     *
     * @param visibility
     */
    public void setTitleRightIconVisibility(int visibility) {
        mSubIvTitleRight.setVisibility(visibility);
    }

    private void initView(AttributeSet attrs) {

        // Inflation has to come before initAttrs, whose findViewById calls would otherwise return
        // null.
        inflate(getContext(), R.layout.sub_text_list_item, this);

        // initAttrs reads everything it needs from the TypedArray, which is recycled right after.
        // Without attributes (a view made in code) the TypedArray holds only the defaults.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SubItemTextView);
        initAttrs(ta);
        ta.recycle();

        // Listeners are attached last because they need the view references found in initAttrs.
        initListener();
    }

    public void setDetail(String detail) {
        detailTextView.setText(detail);
    }

    public void setDetailVisibility(int visibility) {
        detailTextView.setVisibility(visibility);
    }

    public void setDetail(int resId) {
        detailTextView.setBackgroundResource(resId);
    }

    public void setDetailMaxWidth(@Px int maxWidth) {
        detailTextView.setMaxWidth(maxWidth);
    }

    public void setDetailMultiLine() {
        detailTextView.setSingleLine(false);
    }

    public void setDetailColor(int resId) {
        detailTextView.setTextColor(resId);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setTitleColor(int resId) {
        titleTextView.setTextColor(resId);
    }

    /**
     * Returns the displayed text as a plain String, so any spans or styling on the view are
     * dropped.
     */
    public String getTitle() {
        return titleTextView.getText().toString();
    }

    public String getDetail() {
        return detailTextView.getText().toString();
    }

    public void setArrowVisibility(int Visibility) {
        arrowImageView.setVisibility(Visibility);
    }

    private void initAttrs(TypedArray ta) {
        // The child lookups live here rather than in initView, so every other member relies on
        // initAttrs having run once during construction.
        arrowImageView = (ImageView) findViewById(R.id.sub_iv_arrow);
        titleTextView = (TextView) findViewById(R.id.sub_tv_title);
        detailTextView = (TextView) findViewById(R.id.sub_tv_detail);
        detailLayout = (LinearLayout) findViewById(R.id.sub_ll_detail);
        mSubIvTitleRight = (ImageView) findViewById(R.id.sub_iv_title_right);

        // The arrow is shown unless the attribute at index 0 is explicitly false.
        boolean isShowArrow = ta.getBoolean(0, true);
        arrowImageView.setVisibility(isShowArrow ? View.VISIBLE : View.GONE);

        CharSequence title = ta.getText(3);
        titleTextView.setText(title);

        // Text colours fall back to fixed colour resources when index 4 (title) or index 2
        // (detail) is absent.
        int titleColor = ta.getColor(4, getResources().getColor(R.color.color_031a1f));
        titleTextView.setTextColor(titleColor);

        CharSequence detail = ta.getText(1);
        detailTextView.setText(detail);

        int detailColor = ta.getColor(2, getResources().getColor(R.color.color_909799));
        detailTextView.setTextColor(detailColor);

        // Index 5 is an optional left icon for the title. setCompoundDrawables uses the drawable's
        // existing bounds, so it is sized to its minimum size first, e.g. a 24x24 icon gets bounds
        // (0,0,24,24).
        Drawable drawable = ta.getDrawable(5);
        if (null != drawable) {
            int minimumWidth = drawable.getMinimumWidth();
            int minimumHeight = drawable.getMinimumHeight();
            drawable.setBounds(0, 0, minimumWidth, minimumHeight);
            titleTextView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    private void initListener() {
        titleTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTitleOnClickListener != null) {
                    mTitleOnClickListener.onClick(v);
                }
            }
        });

        // This check runs once during construction, so the detail container becomes clickable only
        // if the detail text was visible then; showing or hiding it later does not add or remove
        // this listener.
        if (detailTextView.getVisibility() == View.VISIBLE) {
            detailLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDetailOnClickListener != null) {
                        mDetailOnClickListener.onClick(v);
                    }
                }
            });
        }

        mSubIvTitleRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTitleRightIconOnClickListener != null) {
                    mTitleRightIconOnClickListener.onClick(v);
                }
            }
        });
    }

    public void setTitleOnClickListener(TitleOnClickListener onClick) {
        this.mTitleOnClickListener = onClick;
    }

    public void setDetailOnClickListener(DetailOnClickListener onClick) {
        this.mDetailOnClickListener = onClick;
    }

    public void setTitleRightIconOnClickListener(TitleRightIconOnClickListener onClick) {
        this.mTitleRightIconOnClickListener = onClick;
    }
}
