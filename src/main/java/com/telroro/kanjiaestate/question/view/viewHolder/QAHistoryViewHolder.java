/*
 * Binds one search-history row and routes its two touch targets to the adapter callback. setData
 * keeps the bound entity so that later clicks can read its content and real position. Tapping the
 * clear icon asks for the entry to be removed, and tapping the row body reports a history
 * selection.
 */
package com.telroro.kanjiaestate.question.view.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;

/**
 * 历史记录viewHolder
 */
public class QAHistoryViewHolder extends QABaseViewHolder<QASearchCommonEntity> {

    private final TextView tvContent;
    private final View vContainer;
    //清除
    private final ImageView ivClear;
    /**
     * Holds the most recently bound entity and stays null until the first setData, which the click
     * checks guard against.
     */
    private QASearchCommonEntity mData;

    public QAHistoryViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ivClear = itemView.findViewById(R.id.iv_clear);
        vContainer = itemView.findViewById(R.id.v_container);
        tvContent = itemView.findViewById(R.id.tv_content);
        vContainer.setOnClickListener(this);
        ivClear.setOnClickListener(this);
    }

    @Override
    public void setData(QASearchCommonEntity data, int position) {
        this.mData = data;
        //设置数据
        tvContent.setText(data.getContent());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //清除
            case R.id.iv_clear:
                // A removal is requested only when the row has non-empty content. The callback
                // receives both the layout position and the entity's own real position, plus the
                // text to delete.
                if (mCallBack != null && mData != null && !TextUtils.isEmpty(mData.getContent())) {
                    mCallBack.clickRemoveSearchHistory(getLayoutPosition(), mData.getRealPosition(), mData.getContent());
                }
                break;
            //点击历史记录
            case R.id.v_container:
                // Unlike removal, selecting an entry does not require non-empty content.
                if (mCallBack != null && mData != null) {
                    mCallBack.clickHistoryItem(getLayoutPosition(), mData);
                }
                break;
            default:
                break;
        }
    }
}
