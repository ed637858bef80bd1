package com.telroro.kanjiaestate.adapter.tripcomment;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.utils.ImageUtils;

import java.util.List;

/**
 * The houses of a commented trip. A house not yet commented on (is_evaluate 1) offers the house
 * comment page; one already commented on (2) shows that it is done.
 */
public class CommentSuccessAdapter extends BaseQuickAdapter<TripWriteCommentRes.ListBean, BaseViewHolder> {

    /**
     * The extra under which the house comment page gets the row's position; it hands the position
     * back in the "comment_success_data" event once the comment is published.
     */
    public static final String EXTRA_POSITION = "comment_success_position";

    public CommentSuccessAdapter(Context context, List<TripWriteCommentRes.ListBean> data) {
        super(R.layout.rv_item_comment_success, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TripWriteCommentRes.ListBean item) {
        ImageView ivHousePic = helper.getView(R.id.iv_house_pic);
        ImageUtils.load(mContext, item.index_img, R.drawable.bg_house_card_default_bitmap, ivHousePic);
        helper.setText(R.id.tv_house_name, item.project_name);
        Button btComment = helper.getView(R.id.bt_comment);
        boolean done = item.is_evaluate == 2;
        btComment.setEnabled(!done);
        btComment.setText(done ? R.string.center_house_commented : R.string.center_house_to_comment);
        final int position = getData().indexOf(item);
        btComment.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, UserHouseCommentActivity.class);
            intent.putExtra("project", item.project_id);
            intent.putExtra("comment_topage", "p_comment_jouney_success");
            intent.putExtra(EXTRA_POSITION, position);
            mContext.startActivity(intent);
        });
    }
}
