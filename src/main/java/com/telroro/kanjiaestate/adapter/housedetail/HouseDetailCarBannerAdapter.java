/*
 * A PagerAdapter that builds each banner page in code: a FrameLayout holding a center-cropped
 * image that fills the page, with the title laid over it on the left and centered vertically.
 * setNewData replaces the adapter's own list and notifies the pager. Taps go to the optional
 * OnItemListener with the page position, and destroyItem removes the page view from the container.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘详情专车·优惠轮播: one page per market banner (its picture with its title over it); a tap
 * reports the page's position to the listener.
 */
public class HouseDetailCarBannerAdapter extends PagerAdapter {

    public interface OnItemListener {
        void onItem(int position);
    }

    private final Context mContext;
    /**
     * setNewData copies into this list, so later changes to the caller's list do not reach the
     * pager.
     */
    private final List<EastateRes.HouseDetailBannerInfo> mList = new ArrayList<>();
    private OnItemListener mOnItemListener;

    public HouseDetailCarBannerAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list empties the banner.
     */
    public void setNewData(List<EastateRes.HouseDetailBannerInfo> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        EastateRes.HouseDetailBannerInfo info = mList.get(position);
        FrameLayout page = new FrameLayout(mContext);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageUtils.load(mContext, info.getBannerImg(), image);
        TextView title = new TextView(mContext);
        title.setText(info.getBannerTitle());
        // The color is an opaque ARGB value and the size is 15 sp. The left margin below is 15 dp
        // converted to pixels.
        title.setTextColor(0xFF031A1F);
        title.setTextSize(15);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
        params.leftMargin = ConvertUtils.dp2px(15);
        page.addView(title, params);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemListener != null) {
                    // This is the position the page was created for, captured when instantiateItem
                    // ran.
                    mOnItemListener.onItem(position);
                }
            }
        });
        // The page must be added to the container before it is returned. The view itself serves as
        // the key object, which is why isViewFromObject compares by identity.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem; the object is that same view.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
