/*
 * Shows the user-center tool entries as a RecyclerView grid, with one icon and one title per cell,
 * and turns a tap on a cell into a tracked navigation. The list comes in through setNewData, and
 * getItemCount and onBindViewHolder read it directly. Each bind goes through
 * GongGeViewHolder.setData, which loads the icon, picks the label and installs a click listener.
 * On a tap an analytics event is sent first. The entry's URL is then opened, behind a login check
 * when LoginManager says the URL needs one.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 我的模块下方的宫格的配置列表
 */

public class MyCenterGridConfigAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Null until setNewData is called. getItemCount reports zero in that case, so onBindViewHolder
     * never reads a null list.
     */
    private List<UserCenterEntity.ToolList> mGongGeData;
    private final String userId;

    public MyCenterGridConfigAdapter(Context context) {
        mContext = context;
        // Read once from SharedPreferences when the adapter is built, with an empty string when no
        // user id is stored.
        userId = (String) SPUtils.get(mContext,SPUtils.USER_ID,"");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.rv_item_user_center_grid,parent,false);
        return new GongGeViewHolder(child);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GongGeViewHolder itemHolder = (GongGeViewHolder) holder;
        itemHolder.setData(mGongGeData.get(position));
    }

    @Override
    public int getItemCount() {
        return mGongGeData == null ? 0 : mGongGeData.size();
    }

    /**
     * Keeps the given reference as it is. No notify method is called here, so the grid redraws
     * only when the caller triggers it.
     */
    public void setNewData(List<UserCenterEntity.ToolList> data){
        mGongGeData = data;
    }


    public class GongGeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gonge_icon)
        ImageView ivGongeIcon;
        @BindView(R.id.tv_gongge_title)
        TextView tvGonggeTitle;
        @BindView(R.id.ll_user_feedback_bg)
        LinearLayout llUserFeedbackBg;

        public GongGeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(UserCenterEntity.ToolList toolList) {
            //图标
            LogUtils.d(toolList.getImg());
            ImageUtils.load(mContext,toolList.getImg(),0,ivGongeIcon);
            //title
            if (!TextUtils.isEmpty(toolList.getTitle())){
                tvGonggeTitle.setText(toolList.getTitle());
            }else {
                tvGonggeTitle.setText(toolList.getBannerAlt());
            }

            llUserFeedbackBg.setOnClickListener(v -> {
                HashMap<String,Object> map = new HashMap<>();
                map.put("fromPage","p_user_center");
                map.put("fromItem","i_user_navigation");
                // getLayoutPosition is read when the tap happens, so the reported index is the
                // cell's current position, not the one it had when it was bound.
                map.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                map.put("button_title",toolList.getTitle());
                map.put("user_navigation_id",toolList.getId());
                map.put("to_url",toolList.getUrl());
                Statistics.onEvent("e_click_user_navigation",map);
                // When the URL needs login, the page name for the login flow is set first. The
                // skip to the URL is then passed to checkLogin as its callback instead of running
                // at once.
                if (LoginManager.isNeedLogin(toolList.getUrl())) {
                    ShanYanUtils.PAGE_NAME = "p_user_center";
                    LoginManager.checkLogin(v.getContext(), 3, "10023", null, unused ->
                            PageSkipUtils.onSkipByProtocol(mContext,toolList.getUrl()));
                } else {
                    // URLs that need no login are opened at once, with no check.
                    PageSkipUtils.onSkipByProtocol(mContext,toolList.getUrl());
                }
            });
        }
    }
}
