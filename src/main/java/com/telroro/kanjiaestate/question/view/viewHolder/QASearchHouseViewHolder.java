/*
 * Binds a recommended-projects row, which is a title plus a horizontal RecyclerView of houses. The
 * constructor sets up the nested adapter on one list, and each setData refills that list and
 * notifies the adapter. Item taps from the nested list come back through onItemClick and go on to
 * the outer adapter callback.
 */
package com.telroro.kanjiaestate.question.view.viewHolder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.view.adapter.QASearchHouseAdapter;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索联想列表推荐楼盘
 */
public class QASearchHouseViewHolder extends QABaseViewHolder<QASearchCommonEntity> implements DefaultAdapter.OnRecyclerViewItemClickListener<GlobalHouseEntity> {

    //标题
    private final TextView mTvName;
    //容器
    private final RecyclerView mRecycleView;
    //楼盘列表
    private List<GlobalHouseEntity> mHouses = new ArrayList<>();
    //适配器
    private final QASearchHouseAdapter mAdapter;

    public QASearchHouseViewHolder(View itemView) {
        super(itemView);
        mTvName = itemView.findViewById(R.id.tv_name);
        mRecycleView = itemView.findViewById(R.id.rv_recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mAdapter = new QASearchHouseAdapter(mHouses);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setData(QASearchCommonEntity data, int position) {
        mTvName.setText(data.getContent());
        List<GlobalHouseEntity> houseEntityList = data.getHouseEntityList();
        // Clearing first means a null house list leaves the row empty rather than showing the
        // previous bind's houses.
        mHouses.clear();
        if (houseEntityList != null) {
            mHouses.addAll(houseEntityList);
        }
        // A full data-set refresh is used because the list contents may change entirely on every
        // bind.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int viewType, GlobalHouseEntity data, int position) {
        if (mCallBack != null) {
            // The position here is the item's index within the horizontal house list, not the
            // outer row's position.
            mCallBack.onClickRecommendHouse(position, data);
        }
    }
}
