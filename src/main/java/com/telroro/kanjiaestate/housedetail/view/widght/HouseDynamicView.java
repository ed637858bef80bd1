/*
 * Compound row for one house dynamic entry. It inflates sub_house_dynamic_item into itself and
 * keeps the title, date and content text views plus a badge image. It fills them first from XML
 * attributes and afterwards through the public setters. The text setters ignore null or empty
 * strings, so passing a blank value keeps whatever text was already shown.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * 楼盘详情楼盘动态小视图
 */
public class HouseDynamicView extends LinearLayout {

    private ImageView isNewImageView;
    private TextView mHouseDynamicContent;
    private TextView mHouseDynamicDate;
    private TextView mHouseDynamicTitle;

    public HouseDynamicView(Context context) {
        super(context);
        initView(null);
    }

    public HouseDynamicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout must be inflated before the lookups below, otherwise findViewById returns
        // null and every setter would throw NullPointerException.
        inflate(getContext(), R.layout.sub_house_dynamic_item, this);

        mHouseDynamicTitle = findViewById(R.id.sub_tv_dynamic_text);
        mHouseDynamicDate = findViewById(R.id.sub_tv_date);
        mHouseDynamicContent = findViewById(R.id.sub_tv_dynamic_content);
        isNewImageView = findViewById(R.id.sub_iv_is_new);

        // Only views created from XML carry attributes; a view built in code keeps the texts and
        // badge state given by the layout itself.
        if (attrs != null) {
            initAttrs(attrs);
        }
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.HouseDynamicView);
        // Styleable indices are read directly: 2 is the badge flag (hidden by default), 3 the
        // title, 1 the date and 0 the content, all read before recycle.
        boolean isNew = ta.getBoolean(2, false);
        isNewImageView.setVisibility(isNew ? VISIBLE : GONE);

        CharSequence title = ta.getText(3);
        mHouseDynamicTitle.setText(title);

        CharSequence date = ta.getText(1);
        mHouseDynamicDate.setText(date);

        CharSequence content = ta.getText(0);
        mHouseDynamicContent.setText(content);
        ta.recycle();
    }

    public void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            mHouseDynamicTitle.setText(title);
        }
    }

    public void setDateText(String date) {
        if (!TextUtils.isEmpty(date)) {
            mHouseDynamicDate.setText(date);
        }
    }

    public void setContentText(String content) {
        if (!TextUtils.isEmpty(content)) {
            mHouseDynamicContent.setText(content);
        }
    }

    public void setIsNewVisibility(boolean isVisibility) {
        isNewImageView.setVisibility(isVisibility ? VISIBLE : GONE);
    }
}
