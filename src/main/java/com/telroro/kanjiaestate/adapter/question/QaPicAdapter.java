/*
 * Shows each answer image in a list row by loading its url through ImageUtils with a
 * rounded-corner Glide transform and a fallback drawable.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;

public class QaPicAdapter extends BaseQuickAdapter<QuestionResp.ImageInfo, BaseViewHolder> {

    public QaPicAdapter() {
        super(R.layout.rv_item_qa_card_answer_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionResp.ImageInfo item) {
        ImageView mIvPic = holder.getView(R.id.iv_pic);
        // Unlike QATagAdapter, there is no null check here: each item must be non-null, since its
        // url is read directly.
        ImageUtils.load(mContext, item.url, new GlideRoundTransform(mContext), R.drawable.accountbitmap, mIvPic);
    }

}
