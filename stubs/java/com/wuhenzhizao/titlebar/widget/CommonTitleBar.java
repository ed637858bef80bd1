/*
 * Stand-in for the titlebar library's CommonTitleBar (com.wuhenzhizao.titlebar), which no
 * registry serves: a title bar with a back button at the left, the title in the middle, an
 * optional layout or text at the right (app:rightCustomView, app:rightText) and a bottom line. A
 * tap on the back button reaches the OnTitleBarListener as ACTION_LEFT_BUTTON, one on the right
 * text as ACTION_RIGHT_TEXT. Its views are built in code.
 */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.R;

public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;

    private ImageButton mLeftImageButton;
    private TextView mCenterText;
    private View mRightCustomView;
    private TextView mRightText;
    private View mBottomLine;
    private OnTitleBarListener mListener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CharSequence centerText = null;
        int rightCustomLayout = 0;
        CharSequence rightText = null;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
            centerText = array.getText(R.styleable.CommonTitleBar_centerText);
            rightCustomLayout = array.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
            rightText = array.getText(R.styleable.CommonTitleBar_rightText);
            array.recycle();
        }
        initViews(context, centerText, rightCustomLayout, rightText);
    }

    private void initViews(Context context, CharSequence centerText, int rightCustomLayout, CharSequence rightText) {
        int height = dp(44);
        setMinimumHeight(height);

        mLeftImageButton = new ImageButton(context);
        mLeftImageButton.setBackgroundColor(Color.TRANSPARENT);
        mLeftImageButton.setImageDrawable(new BackArrowDrawable(dp(10), dp(18), dp(2)));
        mLeftImageButton.setPadding(dp(15), 0, dp(15), 0);
        mLeftImageButton.setOnClickListener(this);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(mLeftImageButton, leftParams);

        if (rightCustomLayout != 0) {
            mRightCustomView = LayoutInflater.from(context).inflate(rightCustomLayout, this, false);
            LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
            addView(mRightCustomView, rightParams);
        } else if (rightText != null) {
            mRightText = new TextView(context);
            mRightText.setText(rightText);
            mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mRightText.setTextColor(Color.parseColor("#333333"));
            mRightText.setGravity(Gravity.CENTER);
            mRightText.setPadding(dp(15), 0, dp(15), 0);
            mRightText.setOnClickListener(this);
            LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
            rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
            addView(mRightText, rightParams);
        }

        mCenterText = new TextView(context);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterText.setTextColor(Color.parseColor("#333333"));
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setSingleLine(true);
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        // Keeps a long title clear of the buttons at both ends.
        mCenterText.setMaxWidth(getResources().getDisplayMetrics().widthPixels - dp(120));
        if (centerText != null) {
            mCenterText.setText(centerText);
        }
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mCenterText, centerParams);

        mBottomLine = new View(context);
        mBottomLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(mBottomLine, lineParams);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftImageButton) {
            mListener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == mRightText) {
            mListener.onClicked(v, ACTION_RIGHT_TEXT, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.mListener = listener;
    }

    public ImageButton getLeftImageButton() {
        return mLeftImageButton;
    }

    public TextView getCenterTextView() {
        return mCenterText;
    }

    /**
     * The view inflated from app:rightCustomView, or null when the layout gives none.
     */
    public View getRightCustomView() {
        return mRightCustomView;
    }

    public TextView getRightTextView() {
        return mRightText;
    }

    public View getButtomLine() {
        return mBottomLine;
    }

    public interface OnTitleBarListener {
        /**
         * @param action one of the ACTION_* constants
         * @param extra  text that goes with the action, or null
         */
        void onClicked(View v, int action, String extra);
    }

    /**
     * The back arrow: a "<" stroke.
     */
    private static final class BackArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mWidth;
        private final int mHeight;

        BackArrowDrawable(int width, int height, int stroke) {
            mWidth = width;
            mHeight = height;
            mPaint.setColor(Color.parseColor("#333333"));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float inset = mPaint.getStrokeWidth();
            Path path = new Path();
            path.moveTo(b.right - inset, b.top + inset);
            path.lineTo(b.left + inset, b.exactCenterY());
            path.lineTo(b.right - inset, b.bottom - inset);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mWidth;
        }

        @Override
        public int getIntrinsicHeight() {
            return mHeight;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
