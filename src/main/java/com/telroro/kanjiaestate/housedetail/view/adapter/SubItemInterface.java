package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One kind of section of the details list: the layout of its row and how the row shows an item.
 */
public interface SubItemInterface<T> {

    int getLayoutId();

    void handleConvert(BaseViewHolder holder, Context context, T item);
}
