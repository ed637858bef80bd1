/*
 * Fills one row per like received: the liker's round avatar with a default picture, their name
 * formatted into a fixed string, the liked content, the house name and the time. The house name is
 * clickable and opens the house details only when a project id is present.
 */
package com.telroro.kanjiaestate.adapter.mypraise;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

/**
 * 我收到的赞: who liked what. The house name opens the house details.
 */
public class MyPraiseGetAdapter extends BaseQuickAdapter<MyPraiseGetRes.PraiseGetInfo, BaseViewHolder> {

    public MyPraiseGetAdapter() {
        super(R.layout.rv_item_my_praise_get);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPraiseGetRes.PraiseGetInfo item) {
        ImageView ivUserAvatar = helper.getView(R.id.iv_user_avatar);
        // GlideCircleTransform crops the avatar to a circle; the drawable is the fallback picture.
        ImageUtils.load(mContext, item.user_avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivUserAvatar);
        helper.setText(R.id.tv_user_name, mContext.getString(R.string.center_praise_get_user, item.user_name == null ? "" : item.user_name));
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_house_name, item.project_name == null ? "" : item.project_name);
        helper.setText(R.id.tv_time, item.create_datetime == null ? "" : item.create_datetime);
        helper.getView(R.id.tv_house_name).setOnClickListener(v -> {
            // An empty project id does nothing, so a like on something without a house stays on
            // this screen.
            if (!TextUtils.isEmpty(item.project_id)) {
                FragmentUtils.houseDetail(mContext, item.project_id);
            }
        });
    }
}
