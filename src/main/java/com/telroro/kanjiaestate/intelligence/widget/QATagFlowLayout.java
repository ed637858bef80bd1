/*
 * Shows a list of question-and-answer tag entities as single-line text chips wrapping in rows.
 * setData rebuilds all chips from the list and stores each entity on its view as the view tag.
 * onClick reads that entity back and passes it to the registered listener. Sizes and icons are
 * prepared once in init, and every chip reuses them.
 */
package com.telroro.kanjiaestate.intelligence.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.question.model.entity.QAChildTagEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Q&A 标签流布局
 */

public class QATagFlowLayout extends FlexboxLayout implements View.OnClickListener {

    /**
     * One instance is shared by every chip, so changing it changes the margins and height of all
     * tags.
     */
    private ViewGroup.MarginLayoutParams mLayoutParams;
    private int mTagPaddingLeft;
    private int mTagPaddingTopBottom;
    private int mTagMargin;
    private int mTagHeight;
    private int mDrawablePadding;
    private Drawable mIconFire, mIconNew;
    private float mOneDP;
    private QaTagLayoutListner mListner;

    public QATagFlowLayout(Context context) {
        this(context, null);
    }

    public QATagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QATagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from the three-argument constructor, which the shorter constructors chain to, so sizes
     * and icons exist before setData.
     */
    private void init(){
        setFlexDirection(FlexDirection.ROW);
        mOneDP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,getContext().getResources().getDisplayMetrics());
        mTagPaddingLeft = (int)(mOneDP * 10);
        mTagPaddingTopBottom = (int)(mOneDP * 3);
        mTagMargin = (int)(mOneDP * 12);
        // A fixed 26dp height that overrides WRAP_CONTENT in the shared params.
        mTagHeight = (int)(mOneDP * 26);
        mDrawablePadding = (int)(mOneDP * 4);

        mIconFire = getContext().getResources().getDrawable(R.drawable.iv_tag_fire);
        // Bounds are set here because setCompoundDrawables draws a drawable at its existing
        // bounds.
        mIconFire.setBounds(0, 0, mIconFire.getIntrinsicWidth(), mIconFire.getIntrinsicHeight());
        mIconNew = getContext().getResources().getDrawable(R.drawable.iv_tag_new);
        mIconNew.setBounds(0, 0, mIconNew.getIntrinsicWidth(), mIconNew.getIntrinsicHeight());

        mLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.rightMargin = mTagMargin;
        mLayoutParams.topMargin = mTagMargin;
        mLayoutParams.height = mTagHeight;
    }

    public void setData(List<QAChildTagEntity> datas){
        // An empty or null list only hides the layout; chips from a previous call are not removed.
        if (datas == null || datas.isEmpty()){
            setVisibility(GONE);
            return;
        }
        removeAllViews();
        setVisibility(VISIBLE);
        for (int i = 0; i < datas.size(); i++) {
            final QAChildTagEntity entity = datas.get(i);
            if (entity != null) {
                // Stores the index in the full list, so skipped null entries still take up
                // positions; e.g. in [a, null, b], b gets position 2.
                entity.setPosition(i); //设置当前Tag位置
                TextView textView = new TextView(getContext());
                textView.setText(entity.getTitle());
                textView.setTag(entity);
                textView.setGravity(Gravity.CENTER);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_566366));
                textView.setTextSize(14);
                textView.setCompoundDrawablePadding(mDrawablePadding);
                // Type 1 gets the fire icon, type 2 the new icon, and each has its own background;
                // any other type has no icon.
                switch (entity.getType()) {
                    case 1:
                        textView.setCompoundDrawables(mIconFire, null, null, null);
                        textView.setBackgroundResource(R.drawable.shape_solid_colorfff4f1_radius2);
                        break;
                    case 2:
                        textView.setCompoundDrawables(mIconNew, null, null, null);
                        textView.setBackgroundResource(R.drawable.shape_solid_color565366_radius2);
                        break;
                    default:
                        textView.setCompoundDrawables(null, null, null, null);
                        textView.setBackgroundResource(R.drawable.shape_solid_colorf3f6f9_radius2);
                        break;
                }
                // Applied after the background so that padding coming from the background drawable
                // is replaced.
                textView.setPadding(mTagPaddingLeft, mTagPaddingTopBottom, mTagPaddingLeft, mTagPaddingTopBottom);
                textView.setLayoutParams(mLayoutParams);
                textView.setOnClickListener(this);
                addView(textView);
            }
        }
    }

    public void setTagListner(QaTagLayoutListner listner){
        this.mListner = listner;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Only views whose tag is an entity are handled, and nothing is done until a listener is
        // set. When one is set, CommonUtils.handleDoubleClick is called on the view with 1000 ms
        // before the listener runs.
        if (tag instanceof QAChildTagEntity){
            if (mListner != null){
                CommonUtils.handleDoubleClick(view,1000L);
                mListner.onTagClick(view,(QAChildTagEntity)tag);
            }
        }
    }

    public interface QaTagLayoutListner{
        void onTagClick(View view,QAChildTagEntity entity);
    }
}
