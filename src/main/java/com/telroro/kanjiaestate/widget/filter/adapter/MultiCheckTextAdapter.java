/*
 * Base for ListView adapters whose rows show a label with a checkbox; subclasses supply each
 * item's text and checked state through provideText and isChecked. getView reuses a recycled row
 * through the holder stored in its tag. It then treats any item whose text equals "不限" as the
 * unlimited option: that item's checkbox is made invisible and its selection is shown by text
 * color instead. The items come from mList in BaseFilterAdapter.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选Adapter基类，实现了一些子类通用的方法。比如 convertView的Holder创建，数据绑定等。
 */
public abstract class MultiCheckTextAdapter<T> extends BaseFilterAdapter<T> {
    public Map<Integer, Boolean> selectedPosMap = new HashMap<>();
    private final LayoutInflater mInflater;

    public MultiCheckTextAdapter(Context context, List<T> list) {
        super(context, list);
        mInflater = LayoutInflater.from(context);
    }

    public abstract String provideText(T t);

    public abstract boolean isChecked(T t);

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemHolder holder;
        // Only new rows are inflated and looked up; recycled rows carry their FilterItemHolder in
        // the tag set just below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_multi_check, parent, false);
            holder = new FilterItemHolder();
            holder.checkedTextView = (TextView) convertView.findViewById(R.id.text_item_text);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_house_type);
            convertView.setTag(holder);
        } else {
            holder = (FilterItemHolder) convertView.getTag();
        }
        T t = mList.get(position);
        // 不限项：隐藏选中标记，按是否选中设置文字颜色
        if (provideText(t).equals("不限")) {
            // INVISIBLE, unlike GONE, keeps the box's space in the row layout.
            holder.checkBox.setVisibility(View.INVISIBLE);
            if (isChecked(t)) {
                holder.checkedTextView.setTextColor(Color.parseColor("#00C0EB"));
            } else {
                holder.checkedTextView.setTextColor(Color.parseColor("#031A1F"));
            }
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The color is reset because a recycled row may last have shown a highlighted "不限"
            // item.
            holder.checkedTextView.setTextColor(Color.parseColor("#031A1F"));
        }
        holder.checkedTextView.setText(provideText(t));
        // The checked state is set on every bind, so a recycled row never keeps a stale tick.
        holder.checkBox.setChecked(isChecked(t));
        return convertView;
    }


    public static class FilterItemHolder {
        TextView checkedTextView;
        CheckBox checkBox;
    }
}
