package com.telroro.kanjiaestate.widget.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * 左侧分类列表Adapter: the left column of a two-column filter. The checked row gets a white
 * background and blue text, so it joins the right column; the others show the list's own
 * background. Subclasses give the text and may restyle each new row in initCheckedTextView.
 */
public abstract class LeftSimpleTextAdapter<T> extends BaseFilterAdapter<T> {

    public LeftSimpleTextAdapter(Context context, List<T> list) {
        super(context, list);
    }

    public abstract String provideText(T t);

    /**
     * Called once for each new row view.
     */
    protected void initCheckedTextView(TextView checkedTextView) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView textView;
        if (convertView instanceof FilterCheckedTextView) {
            textView = (FilterCheckedTextView) convertView;
        } else {
            textView = SimpleTextAdapter.newRow(mContext);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(Color.WHITE));
            background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            textView.setBackground(background);
            initCheckedTextView(textView);
        }
        textView.setText(provideText(getItem(position)));
        return textView;
    }
}
