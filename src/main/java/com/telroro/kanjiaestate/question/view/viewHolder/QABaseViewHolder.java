/*
 * Base holder for every row in the Q&A search list. It caches the row's Context and holds the
 * adapter callback that subclasses use to report clicks. It also sends each click through a
 * double-click check before BaseHolder's own handling.
 */
package com.telroro.kanjiaestate.question.view.viewHolder;

import android.content.Context;
import android.view.View;

import com.telroro.kanjiaestate.question.view.adapter.QASearchAdapter;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.base.BaseHolder;

public abstract class QABaseViewHolder<T> extends BaseHolder<T> {
    protected Context mContext;
    /**
     * Null until setCallBack is called, which is why every subclass checks it before use.
     */
    protected QASearchAdapter.QAViewHolderCallback mCallBack;

    public QABaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setCallBack(QASearchAdapter.QAViewHolderCallback callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Runs on every click before BaseHolder.onClick, with the clicked view and a 1000L value.
        CommonUtils.handleDoubleClick(v, 1000L);
        super.onClick(v);
    }
}
