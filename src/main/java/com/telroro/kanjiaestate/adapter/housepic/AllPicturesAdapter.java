/*
 * Shows image groups as vertical rows, each bound by an AllPicturesViewHolder that renders the
 * group's label and its own image grid. The list is held exactly as passed to the constructor.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;

import java.util.List;

/**
 * Description: 所有图片适配器
 */
public class AllPicturesAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<EastateImageResponse.ListsInfo> mListsInfos;

    public AllPicturesAdapter(Context context, List<EastateImageResponse.ListsInfo> listsInfos) {
        mContext = context;
        mListsInfos = listsInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent and wrapped in a new holder.
        return new AllPicturesViewHolder(View.inflate(mContext, R.layout.item_all_pictures, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllPicturesViewHolder viewHolder = (AllPicturesViewHolder) holder;

        viewHolder.setData(mContext, mListsInfos.get(position));

        // Only the last row shows the bottom view; other rows set it to GONE explicitly because
        // holders are recycled between positions.
        if (position == mListsInfos.size() - 1) {
            viewHolder.bottomView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mListsInfos == null ? 0 : mListsInfos.size();
    }

}
