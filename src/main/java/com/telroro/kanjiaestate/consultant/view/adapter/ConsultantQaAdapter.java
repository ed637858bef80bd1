/*
 * Binds question-and-answer items to rows, shows empty text for null fields and reuses the review
 * adapter's like listener type and icon logic. updateLike writes a new like state into the items
 * that match and refreshes their rows.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;

/**
 * 咨询师详情 问答: question, answer, the house it is about and the like count. A tap on the count
 * goes to the like listener.
 */
public class ConsultantQaAdapter extends BaseQuickAdapter<ConsulantQAList.QA, BaseViewHolder> {

    /**
     * A null listener is allowed; the tap handler checks for it before calling.
     */
    private final ConsultantReviewAdapter.OnLikeClickListener mOnLikeClickListener;

    public ConsultantQaAdapter(ConsultantReviewAdapter.OnLikeClickListener onLikeClickListener) {
        super(R.layout.item_consultant_detail_qa);
        this.mOnLikeClickListener = onLikeClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsulantQAList.QA item) {
        helper.setText(R.id.tv_question, "问：" + (item.question == null ? "" : item.question));
        helper.setText(R.id.tv_answer, "答：" + (item.answer == null ? "" : item.answer));
        helper.setText(R.id.tv_project, item.project_name == null ? "" : item.project_name);
        helper.setText(R.id.tv_like, String.valueOf(item.like_num));
        // Only is_like equal to 1 counts as liked; any other value shows the plain icon.
        ConsultantReviewAdapter.setLikeIcon(helper, item.is_like == 1);
        // The lambda reads is_like at tap time from the same item object that updateLike mutates,
        // so a second tap already sees the new state.
        helper.getView(R.id.tv_like).setOnClickListener(v -> {
            if (mOnLikeClickListener != null) {
                mOnLikeClickListener.onLikeClick(item.id, item.is_like == 1);
            }
        });
    }

    /**
     * Shows the new like state of the item with that id.
     */
    public void updateLike(String id, int isLike, int likeNum) {
        for (int i = 0; i < getData().size(); i++) {
            ConsulantQAList.QA item = getData().get(i);
            if (item.id != null && item.id.equals(id)) {
                item.is_like = isLike;
                item.like_num = likeNum;
                // Adapter positions include header views, so the header count is added to the data
                // index. Every item with a matching id is updated, not just the first.
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }
}
