/*
 * Binds the header row above the search history. The row has no data of its own. A tap on its
 * clear-all text logs the clear event and then asks the adapter callback to clear all history.
 */
package com.telroro.kanjiaestate.question.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.view.utils.QATrance;

/**
 * 搜索历史title
 */
public class QAHistoryTitleViewHolder extends QABaseViewHolder<QASearchCommonEntity> {

    private final TextView tvClearAll;

    public QAHistoryTitleViewHolder(View itemView) {
        super(itemView);
        tvClearAll = itemView.findViewById(R.id.tv_clear_all);
        // The holder itself is the listener, so the click passes through QABaseViewHolder.onClick
        // before reaching the id check below.
        tvClearAll.setOnClickListener(this);
    }

    @Override
    public void setData(QASearchCommonEntity data, int position) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_clear_all) {
            // When no callback is set, the clear event is not logged either, so tracking and the
            // clear request always happen together.
            if (mCallBack != null) {
                QATrance.clickClearHistory();
                // getLayoutPosition gives this header's place in the current layout, not in the
                // data source.
                mCallBack.clickClearAllSearchHistory(getLayoutPosition());
            }
        }
    }
}
