/*
 * Binds comment items to rows, showing the avatar, user name, a five-star score line, the text,
 * the house name joined with the time, and a like count whose icon reflects the user's like state.
 * The fragment uses this adapter for every non-QA tab. Taps on the count go through
 * OnLikeClickListener, and updateLike writes a new state back into matching items. setLikeIcon is
 * package-visible, so the QA adapter shares the same icon choice.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.jess.arms.utils.ArmsUtils;

/**
 * 咨询师详情 带看评价 / 成交评价: the user, the stars, the text, the house and the like count. A tap
 * on the count goes to the like listener.
 */
public class ConsultantReviewAdapter extends BaseQuickAdapter<ConsulantUserCommentList.Comment, BaseViewHolder> {

    /**
     * A tap on an item's like count; liked tells whether the user already likes it.
     */
    public interface OnLikeClickListener {
        void onLikeClick(String id, boolean liked);
    }

    private final OnLikeClickListener mOnLikeClickListener;

    public ConsultantReviewAdapter(OnLikeClickListener onLikeClickListener) {
        super(R.layout.item_consultant_detail_review);
        this.mOnLikeClickListener = onLikeClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsulantUserCommentList.Comment item) {
        // An empty or null avatar URL skips the image load.
        if (!TextUtils.isEmpty(item.avatar)) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.avatar, helper.getView(R.id.iv_avatar)));
        }
        helper.setText(R.id.tv_user_name, item.user_name == null ? "" : item.user_name);
        // 5 stars, the score's filled: a score of 4 gives ★★★★☆.
        StringBuilder stars = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            // A score below 1 gives five hollow stars, and a score above 5 gives five filled ones.
            stars.append(i <= item.score ? "★" : "☆");
        }
        helper.setText(R.id.tv_score, stars.toString());
        helper.setText(R.id.tv_content, item.content == null ? "" : item.content);
        String project = item.project_name == null ? "" : item.project_name;
        // The time follows two spaces after the house name, or stands alone when there is no house
        // name; for example, house "A" and time "T" give "A  T".
        if (!TextUtils.isEmpty(item.create_time)) {
            project = TextUtils.isEmpty(project) ? item.create_time : project + "  " + item.create_time;
        }
        helper.setText(R.id.tv_project, project);
        helper.setText(R.id.tv_like, String.valueOf(item.like_num));
        setLikeIcon(helper, item.is_like == 1);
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
            ConsulantUserCommentList.Comment item = getData().get(i);
            if (item.id != null && item.id.equals(id)) {
                item.is_like = isLike;
                item.like_num = likeNum;
                // Adapter positions include header views, so the header count is added; every item
                // whose id matches is rewritten.
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }

    static void setLikeIcon(BaseViewHolder helper, boolean liked) {
        TextView like = helper.getView(R.id.tv_like);
        // Only the left drawable is set; passing 0 for the other three clears them.
        like.setCompoundDrawablesWithIntrinsicBounds(liked ? R.drawable.icon_like_blue : R.drawable.icon_like, 0, 0, 0);
    }
}
