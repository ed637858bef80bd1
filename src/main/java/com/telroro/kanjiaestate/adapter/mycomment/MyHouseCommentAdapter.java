/*
 * Fills the shared comment row for a house comment: the house picture, name, time and text, plus
 * an extra line with the number of attached photos and the like count. Tapping the house block
 * opens the house details.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

/**
 * 我的楼盘评论: the house, the comment with its photo count and its likes. The house row opens
 * the house details.
 */
public class MyHouseCommentAdapter extends BaseQuickAdapter<MyHouseCommentRes.MyHouseCommentInfo, BaseViewHolder> {

    public MyHouseCommentAdapter() {
        super(R.layout.rv_item_my_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHouseCommentRes.MyHouseCommentInfo item) {
        ImageView ivHousePic = helper.getView(R.id.iv_house_pic);
        ImageUtils.load(mContext, item.index_img, R.drawable.bg_house_card_default_bitmap, ivHousePic);
        helper.setText(R.id.tv_house_name, item.project_name);
        helper.setText(R.id.tv_time, item.create_datetime == null ? "" : item.create_datetime);
        helper.setText(R.id.tv_content, item.content);
        // A null photo list counts as zero; for example, three review images format as 3.
        int images = item.review_img == null ? 0 : item.review_img.size();
        helper.setText(R.id.tv_extra, mContext.getString(R.string.center_comment_house_extra, images, item.like_num));
        // Set on every bind, so a recycled row opens the house of its current item.
        helper.getView(R.id.ll_comment_house).setOnClickListener(v -> FragmentUtils.houseDetail(mContext, item.project_id));
    }
}
