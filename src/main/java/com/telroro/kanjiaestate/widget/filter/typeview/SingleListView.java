/*
 * A white single-choice list without dividers that is its own click listener. adapter() and
 * onItemClick() set the rows source and the callback, and both return this for chaining. setList
 * replaces the rows through the adapter and checks the given row. On a tap the list marks the row
 * checked itself, then onItemClick passes that row's item on.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telroro.kanjiaestate.widget.filter.adapter.SimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

/**
 * 单列筛选列表: one column of options, one of them checked. A tap checks the option and reports
 * it.
 */
public class SingleListView<T> extends ListView implements AdapterView.OnItemClickListener {

    private SimpleTextAdapter<T> mAdapter;
    private OnFilterItemClickListener<T> mOnItemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setBackgroundColor(Color.WHITE);
        setDivider(null);
        setOnItemClickListener(this);
    }

    public SingleListView<T> adapter(SimpleTextAdapter<T> adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onItemClick(OnFilterItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * A checkedPosition of -1 checks no row. adapter() must have been called first.
     */
    public void setList(List<T> list, int checkedPosition) {
        mAdapter.setList(list);
        if (checkedPosition != -1) {
            setItemChecked(checkedPosition, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap before adapter() or onItemClick() have been called is not reported, though the
        // list still checks the row.
        if (mAdapter != null && mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(mAdapter.getItem(position));
        }
    }
}
