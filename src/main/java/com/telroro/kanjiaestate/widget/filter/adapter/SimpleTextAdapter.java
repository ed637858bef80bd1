/*
 * Builds single-line text rows for single-choice filter lists. getView reuses a recycled
 * FilterCheckedTextView or makes one with newRow and runs the subclass hook, then sets the text
 * from provideText. The highlight comes from TEXT_COLORS following the row's checked state, so the
 * ListView's choice marking alone drives it. LeftSimpleTextAdapter builds its rows with the same
 * newRow.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * 单选文字列表Adapter: one line of text per row; the checked row's text turns blue. Subclasses
 * give the text and may restyle each new row in initCheckedTextView.
 */
public abstract class SimpleTextAdapter<T> extends BaseFilterAdapter<T> {

    /**
     * The first matching state set wins: a checked row takes the first colour, and any other row
     * falls through to the empty set and takes the second.
     */
    static final ColorStateList TEXT_COLORS = new ColorStateList(
            new int[][]{{android.R.attr.state_checked}, {}},
            new int[]{Color.parseColor("#00C0EB"), Color.parseColor("#031A1F")});

    public SimpleTextAdapter(Context context, List<T> list) {
        super(context, list);
    }

    public abstract String provideText(T t);

    /**
     * Called once for each new row view.
     */
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView textView;
        // A convertView of any other type, or none, is replaced by a new row, and only then does
        // the hook run.
        if (convertView instanceof FilterCheckedTextView) {
            textView = (FilterCheckedTextView) convertView;
        } else {
            textView = newRow(mContext);
            initCheckedTextView(textView);
        }
        textView.setText(provideText(getItem(position)));
        return textView;
    }

    static FilterCheckedTextView newRow(Context context) {
        // Sizes are in dp scaled by density, e.g. on a density of 3 a row is 132 px high with 60
        // px padding on each side.
        float density = context.getResources().getDisplayMetrics().density;
        FilterCheckedTextView textView = new FilterCheckedTextView(context);
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding((int) (20 * density), 0, (int) (20 * density), 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(TEXT_COLORS);
        textView.setSingleLine(true);
        return textView;
    }
}
