/*
 * Base of the filter list adapters: it keeps the row list, answers count and item from it, and
 * uses the row position as the item id, leaving getView to subclasses.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选列表Adapter基类: holds the rows of a filter list. setList replaces them; null stands for no
 * rows.
 */
public abstract class BaseFilterAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;

    public BaseFilterAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<T>() : list;
    }

    public void setList(List<T> list) {
        this.mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        // There is no bounds check, so a position outside 0..getCount()-1 throws from the list.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
