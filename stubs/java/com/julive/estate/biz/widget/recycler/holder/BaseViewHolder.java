/*
 * Stand-in for the app maker's own recycler widget library, which is not
 * part of this repository; written from its callers: the holder of one MultiTypeAdapter row. The
 * adapter hands it its model through setData, which keeps the model and calls bind; a click on a
 * view given this holder as its listener reaches onClick(View, T) with the bound model.
 */
package com.julive.estate.biz.widget.recycler.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    @NonNull
    protected final MultiTypeAdapter mAdapter;
    private T mItem;

    public BaseViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        super(itemView);
        mAdapter = adapter;
    }

    public void setData(@NonNull T data) {
        mItem = data;
        bind(data);
    }

    public abstract void bind(@NonNull T data);

    @Override
    public void onClick(View view) {
        if (mItem != null) {
            onClick(view, mItem);
        }
    }

    public void onClick(@NonNull View view, @NonNull T data) {
    }
}
