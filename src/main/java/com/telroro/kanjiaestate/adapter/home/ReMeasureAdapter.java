/*
 * Lists recommended measured projects, showing a name and description on each row. The list given
 * to the constructor becomes the adapter's data. A tap on a row with a non-empty project id opens
 * HouseDetailsPageActivity, passing that id under the extra key "project".
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;

import java.util.List;

/**
 * 首页楼盘测量推荐适配器: one measured project per row; a tap opens its details.
 */
public class ReMeasureAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.CommendProjectListInfo.CommendList, BaseViewHolder> {

    public ReMeasureAdapter(List<HomeNewFragmentEntity.CommendProjectListInfo.CommendList> data) {
        super(R.layout.item_home_re_measure, data);
        setOnItemClickListener((adapter, view, position) -> {
            // The item is read when the tap happens, so taps follow any later changes to the data
            // list.
            HomeNewFragmentEntity.CommendProjectListInfo.CommendList item = getItem(position);
            if (item != null && !TextUtils.isEmpty(item.getProjectId())) {
                Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                intent.putExtra("project", item.getProjectId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.CommendProjectListInfo.CommendList item) {
        helper.setText(R.id.tv_measure_name, item.getName());
        helper.setText(R.id.tv_measure_desc, item.getDesc());
    }
}
