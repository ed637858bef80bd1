/*
 * Stand-in for the app maker's own recycler widget library, which is not
 * part of this repository; written from its callers: one row model of a MultiTypeAdapter. Each
 * model names its view type and layout and makes the holder for that layout; the model a
 * MultiTypeAdapter registers for a view type makes the holders of that type.
 */
package com.julive.estate.biz.widget.recycler.model;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

public abstract class ViewModel<VH extends BaseViewHolder> {

    @NonNull
    public abstract VH newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter);

    @LayoutRes
    public abstract int layoutResID();

    public abstract int viewType();
}
