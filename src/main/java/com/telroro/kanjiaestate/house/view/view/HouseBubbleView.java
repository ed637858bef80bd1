/*
 * Builds a map bubble for a housing estate from the map_house_bubble_view layout, with a name, an
 * average price and a left-side icon on a constrained background. Construction inflates the layout
 * once and keeps the four child views. The public setters then change the text and the icon. The
 * status setter goes through one private helper that sets the background and both text colours
 * together, so the three always change as a set.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * 楼盘地址气泡
 */
public class HouseBubbleView extends LinearLayout {

    private ConstraintLayout mClHouseBubbleBg;
    private TextView mTvHouseBubbleName;
    private TextView mTvHouseBubblePrice;
    private ImageView mIvHouseBubbleIcon;
    private Context mContext;

    public HouseBubbleView(Context context) {
        // Null attributes route this form through the two-argument constructor, so initView runs
        // exactly once either way.
        this(context,null);
    }

    public HouseBubbleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView(){
        //加载布局
        inflate(getContext(), R.layout.map_house_bubble_view, this);

        mClHouseBubbleBg = findViewById(R.id.cl_house_bubble_bg);
        mTvHouseBubbleName = findViewById(R.id.tv_house_bubble_name);
        mTvHouseBubblePrice = findViewById(R.id.tv_house_bubble_price);
        mIvHouseBubbleIcon = findViewById(R.id.iv_house_bubble_icon);
    }


    /**
     * 设置地址气泡内的小区名称
     */
    public void setName(String name) {
        mTvHouseBubbleName.setText(name);
    }

    /**
     * 设置地址气泡内的均价
     */
    public void setPrice(String price) {
        mTvHouseBubblePrice.setText(price);
    }

    /**
     * 设置地址气泡内的左侧图标
     */
    public void setIcon(int icon) {
        switch (icon) {
            // 1为特惠，2为新推，3为热卖。
            case 1:
                mIvHouseBubbleIcon.setBackgroundResource(R.drawable.house_bubble_discount);
                break;
            case 2:
                mIvHouseBubbleIcon.setBackgroundResource(R.drawable.house_bubble_new);
                break;
            case 3:
                mIvHouseBubbleIcon.setBackgroundResource(R.drawable.house_bubble_hot);
                break;
            // Any other value leaves the icon's current background untouched.
            default:
        }
    }

    /**
     *   房屋气泡样式
     */
    public void setHouseBubbleStatus(int records_status){
        if (3 == records_status){
            setHouseBubbleStyle(R.drawable.map_house_bubble_sell_out, R.color.color_8D9799, R.color.color_8D9799);
        } else if (1==records_status) {
            setHouseBubbleStyle(R.drawable.map_house_bubble_pre,R.color.colorWhite,R.color.colorWhite);
        }else {
            setHouseBubbleStyle(R.drawable.map_house_bubble,R.color.color_031a1f,R.color.color_566366);
        }
    }

    /**
     * 修改气泡的样式
     */
    private void setHouseBubbleStyle(int ResOfBg, int colorOfName, int colorOfPrice){
        mClHouseBubbleBg.setBackgroundResource(ResOfBg);
        mTvHouseBubbleName.setTextColor(getResources().getColor(colorOfName));
        mTvHouseBubblePrice.setTextColor(getResources().getColor(colorOfPrice));
    }

}
