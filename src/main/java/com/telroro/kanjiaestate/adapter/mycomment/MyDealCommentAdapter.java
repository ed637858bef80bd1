/*
 * Fills one row of the shared comment layout for a deal comment: the house picture with a default
 * image, the house name, and the comment time and text. An extra line is formatted from the
 * consultant's name and the trade time. Tapping the house block opens the house details by project
 * id.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

/**
 * 我的成交评论: the house bought, the comment, and the consultant with the deal date. The house
 * row opens the house details.
 */
public class MyDealCommentAdapter extends BaseQuickAdapter<MyDealCommentRes.MyDealCommentInfo, BaseViewHolder> {

    public MyDealCommentAdapter() {
        super(R.layout.rv_item_my_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDealCommentRes.MyDealCommentInfo item) {
        ImageView ivHousePic = helper.getView(R.id.iv_house_pic);
        ImageUtils.load(mContext, item.index_img, R.drawable.bg_house_card_default_bitmap, ivHousePic);
        helper.setText(R.id.tv_house_name, item.project_name);
        helper.setText(R.id.tv_time, item.create_datetime == null ? "" : item.create_datetime);
        helper.setText(R.id.tv_content, item.content);
        // Missing consultant info or a missing name becomes an empty string, because a null format
        // argument would print as the text null.
        String consultant = item.employee_info == null || item.employee_info.employee_name == null ? "" : item.employee_info.employee_name;
        helper.setText(R.id.tv_extra, mContext.getString(R.string.center_comment_deal_extra, consultant,
                item.trade_datetime == null ? "" : item.trade_datetime));
        helper.getView(R.id.ll_comment_house).setOnClickListener(v -> FragmentUtils.houseDetail(mContext, item.project_id));
    }
}
