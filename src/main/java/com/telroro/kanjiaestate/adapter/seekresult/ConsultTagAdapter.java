/*
 * Turns the items of any list into blue framed labels for a tag flow layout, using String.valueOf
 * on each item, so the label shows the item's toString. onlyAddAll replaces the contents and
 * notifies. getView sets every label property again on a reused view, so no style is left over
 * from an earlier item.
 */
package com.telroro.kanjiaestate.adapter.seekresult;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾问标签: one small framed label per item (its toString), for a FlowTagLayout.
 */
public class ConsultTagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();

    public ConsultTagAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // Converts 4 dp to pixels for the current screen, and the cast drops any fraction. For
        // example, at density 2 this is 8 px, giving 16 px of padding on the sides and 8 px at the
        // top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources().getDisplayMetrics());
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_47b3e3));
        textView.setBackgroundResource(R.drawable.bg_qa_tag_blue_shap);
        textView.setText(String.valueOf(mDataList.get(position)));
        return textView;
    }

    /**
     * Replaces the tags with the given ones and redraws the layout.
     */
    public void onlyAddAll(List<T> datas) {
        // A null list clears the tags and still notifies.
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
