package com.telroro.kanjiaestate.adapter.consult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签: one view of the given layout per item (its toString), for a FlowTagLayout. The layout is
 * a TextView, or holds one with the id tv_tag.
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final int mLayoutId;
    private final List<T> mDataList = new ArrayList<>();

    public TagAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        TextView textView = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.tv_tag);
        if (textView != null) {
            textView.setText(String.valueOf(mDataList.get(position)));
        }
        return view;
    }

    /**
     * Replaces the tags with the given ones and redraws the layout.
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
