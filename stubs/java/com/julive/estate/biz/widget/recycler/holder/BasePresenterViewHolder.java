/*
 * Stand-in for the app maker's own recycler widget library, which is not
 * part of this repository; written from its callers: a row holder that reaches the presenter its
 * MultiTypeAdapter holds.
 */
package com.julive.estate.biz.widget.recycler.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;

public abstract class BasePresenterViewHolder<T, P> extends BaseViewHolder<T> {

    public BasePresenterViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        super(itemView, adapter);
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) mAdapter.getPresenter();
    }
}
