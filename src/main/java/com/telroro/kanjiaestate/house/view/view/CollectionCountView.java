/*
 * A compound view showing a collection badge icon with a count bubble over it. The constructors
 * inflate the layout into this view and set defaults: the unselected icon and a "?" count.
 * setSelected swaps the icon, and setCollectionCount picks a bubble background from the text
 * length.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

public class CollectionCountView extends LinearLayout {
    private ImageView mCollectionImageView;//徽标图标
    private TextView mCollectionCount;//收藏数目

    public CollectionCountView(Context context) {
        // The constructors chain down to the three-argument one with null attributes and style 0.
        this(context, null);
    }

    public CollectionCountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with this as the parent, so the icon and count views become children and can be
        // found right after.
        inflate(context, R.layout.map_collection_view, this);
        mCollectionImageView = (ImageView) findViewById(R.id.map_collection_bg);
        mCollectionCount = (TextView) findViewById(R.id.map_collection_count);

        //默认显示原始图片
        setSelected(false);

        //默认显示收藏个数
        setCollectionCount(null);
    }

    @Override
    public void setSelected(boolean selected) {
        // super is called first so the view's own selected state stays in step with the icon
        // shown.
        super.setSelected(selected);
        //图片显示逻辑
        mCollectionImageView.setImageDrawable(
                selected ? getResources().getDrawable(R.drawable.map_collection_selected_icon)
                        :getResources().getDrawable(R.drawable.map_collection_icon));
    }

    public void setCollectionCount(String count) {
        //数字显示逻辑
        mCollectionCount.setText(TextUtils.isEmpty(count) ? "?" : count);

        // Background depends on text length: 1 character uses the round oval, 2 the double oval
        // and 3 the wider oval; 4 or more leaves the previous background in place.
        if (mCollectionCount.getText().length() == 1) {
            mCollectionCount.setBackground(getResources().getDrawable(R.drawable.map_collection_count_oval));
        } else if (mCollectionCount.getText().length() == 2) {
            mCollectionCount.setBackground(getResources().getDrawable(R.drawable.map_collection_count_dubble_oval));
        } else if (mCollectionCount.getText().length() == 3) {
            mCollectionCount.setBackground(getResources().getDrawable(R.drawable.map_collection_count_three_oval));
        }
    }

    public String getCountString() {
        return mCollectionCount.getText().toString();
    }
}
