/*
 * Fills the shared comment row for a trip comment. The picture is hidden, the trip tags are put
 * before the text, and an extra line names the consultant.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;

/**
 * 我的行程评论: the houses of the trip, the comment with its tags, and the consultant.
 */
public class MyTripCommentAdapter extends BaseQuickAdapter<MyTripCommentRes.MyTripCommentInfo, BaseViewHolder> {

    public MyTripCommentAdapter() {
        super(R.layout.rv_item_my_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTripCommentRes.MyTripCommentInfo item) {
        // setGone with false hides the view, because this row type has no picture to show.
        helper.setGone(R.id.iv_house_pic, false);
        helper.setText(R.id.tv_house_name, item.project_name);
        helper.setText(R.id.tv_time, item.create_datetime == null ? "" : item.create_datetime);
        // Tags are joined with slashes on their own first line; for example, tags A and B give "A
        // / B" and a line break before the comment. A trip with no tags adds nothing.
        String tags = item.tags == null || item.tags.isEmpty() ? "" : TextUtils.join(" / ", item.tags) + "\n";
        helper.setText(R.id.tv_content, tags + (item.content == null ? "" : item.content));
        String consultant = item.employee_info == null || item.employee_info.employee_name == null ? "" : item.employee_info.employee_name;
        helper.setText(R.id.tv_extra, mContext.getString(R.string.center_comment_trip_extra, consultant));
    }
}
