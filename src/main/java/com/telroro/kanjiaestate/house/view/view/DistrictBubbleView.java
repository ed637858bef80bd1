/*
 * Builds a map bubble for a business district from the map_bubble_view layout, showing a name with
 * a count, a price and an area. Both constructors inflate the layout and look up the three text
 * views and the root view once. Callers fill the texts through the setters and pick one of three
 * looks with setDistrictBubbleStatus. That method reads the hot flag at the moment it runs, so
 * setIsHot has to be called before it.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * 商圈地址气泡
 */

public class DistrictBubbleView extends LinearLayout {

    private TextView mName;
    private TextView mPrice;
    private TextView mArea;
    private View rootView;
    /**
     * Only the value 1 selects the tagged background variants; it starts at 0, so a bubble that
     * never gets setIsHot uses the plain backgrounds.
     */
    private int isHot;
    public DistrictBubbleView(Context context) {
        super(context);
        initView(null);
    }

    public DistrictBubbleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs){
        //加载布局
        inflate(getContext(), R.layout.map_bubble_view, this);
        mName = findViewById(R.id.district_name);
        mPrice = findViewById(R.id.district_price);
        mArea = findViewById(R.id.district_area);
        rootView = findViewById(R.id.district_root_view);
    }

    public void setNameAndCount(String name,String count) {
        // Names longer than four characters are cut to their first four plus an ellipsis, so name
        // "ABCDEF" with count "3" shows as "ABCD... 3个". Both arguments must be non-null, since
        // length() and equals() are called on them.
        String s = name.length()>4?name.substring(0,4)+"...":name;
        mName.setText(s+" "+count+"个");
        // Only a count of exactly "0" switches to the grey sold-out look; any other count leaves
        // the current look unchanged.
        if (count.equals("0")){
            setDistrictBubbleStatus(2);
        }
    }

    public void setPrice(String price){
        mPrice.setText(price);
    }

    public void setArea(String area){
        mArea.setText(area);
    }

    public void setIsHot(int isHot){
        this.isHot = isHot;
    }

    /**
     * Status 1 is the normal look, 2 the grey sold-out look and 3 the selected look with white
     * text; any other value changes nothing.
     */
    public void setDistrictBubbleStatus(int status){
        switch (status) {
            case 1:
                rootView.setBackgroundResource(isHot == 1 ? R.drawable.map_district_bubble_view_tag : R.drawable.map_district_bubble_view);
                mPrice.setTextColor(getResources().getColor(R.color.color_566366));
                mName.setTextColor(getResources().getColor(R.color.color_031a1f));
                mArea.setTextColor(getResources().getColor(R.color.color_566366));
                break;
            case 2:
                rootView.setBackgroundResource(isHot == 1 ? R.drawable.map_district_bubble_sale_out_view_tag : R.drawable.map_district_bubble_sale_out_view);
                mPrice.setTextColor(getResources().getColor(R.color.color_8d9799));
                mName.setTextColor(getResources().getColor(R.color.color_8d9799));
                mArea.setTextColor(getResources().getColor(R.color.color_8d9799));
                break;

            case 3:
                rootView.setBackgroundResource(isHot == 1 ? R.drawable.map_district_bubble_selected_view_tag : R.drawable.map_district_bubble_selected_view);
                mPrice.setTextColor(getResources().getColor(R.color.color_ffffff));
                mName.setTextColor(getResources().getColor(R.color.color_ffffff));
                mArea.setTextColor(getResources().getColor(R.color.color_ffffff));
                break;
            default:
                break;
        }
    }
}
