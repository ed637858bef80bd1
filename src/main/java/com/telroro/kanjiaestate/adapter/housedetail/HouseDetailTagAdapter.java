/*
 * Builds one TextView per tag string for a tag flow layout and styles each by matching its text.
 * Callers set the sale status and cooperation tag before calling onlyAddAll, because getView reads
 * those fields at bind time and only onlyAddAll triggers the redraw. The first tag gets the sale
 * state style from CommonUtils, but only when its text equals the status name. A tag equal to the
 * cooperation text gets the outlined style, and every other tag gets a grey fill built by
 * background.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘详情标签: one small tag per text in a FlowTagLayout. The callers put the sale status first
 * and the cooperation tag after it; those two are styled apart (sale state colour, orange
 * outline), the rest are grey.
 */
public class HouseDetailTagAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mTags = new ArrayList<>();
    /**
     * Read by getView for position 0 only. Setting it does not notify the layout, so set it before
     * onlyAddAll.
     */
    private EastateRes.StatusInfo mSellStatus;
    private String mCooperationTag;

    public HouseDetailTagAdapter(Context context) {
        mContext = context;
    }

    public void setSellStatus(EastateRes.StatusInfo sellStatus) {
        mSellStatus = sellStatus;
    }

    public void setCooperationtag(String cooperationTag) {
        mCooperationTag = cooperationTag;
    }

    /**
     * Replaces the tags with these ones.
     */
    public void onlyAddAll(List<String> tags) {
        // Clearing first makes this a replace, not an append. A null list leaves the adapter empty
        // and still notifies.
        mTags.clear();
        if (tags != null) {
            mTags.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTags.size();
    }

    @Override
    public String getItem(int position) {
        return mTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView when one is given. Every property below is then set again,
        // because a reused view still carries the previous tag's colours and background.
        TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        String text = mTags.get(position);
        tag.setText(text);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tag.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(1), ConvertUtils.dp2px(4), ConvertUtils.dp2px(1));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = ConvertUtils.dp2px(6);
        params.bottomMargin = ConvertUtils.dp2px(4);
        tag.setLayoutParams(params);
        // The text must also equal the status name. So when the status is not in the list, a
        // different first tag is not styled as a sale state.
        if (position == 0 && mSellStatus != null && TextUtils.equals(text, mSellStatus.name)) {
            CommonUtils.setNewHouseStateTag(mContext, mSellStatus.value, tag);
        } else if (!TextUtils.isEmpty(mCooperationTag) && TextUtils.equals(text, mCooperationTag)) {
            tag.setTextColor(Color.parseColor("#FF8E56"));
            tag.setBackground(background(Color.WHITE, Color.parseColor("#FF8E56")));
        } else {
            tag.setTextColor(Color.parseColor("#8D9799"));
            tag.setBackground(background(Color.parseColor("#F4F6F7"), 0));
        }
        return tag;
    }

    private GradientDrawable background(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ConvertUtils.dp2px(2));
        drawable.setColor(fill);
        // A stroke of 0 means no outline, which is what the grey style passes. The width 1 is in
        // pixels, not dp.
        if (stroke != 0) {
            drawable.setStroke(1, stroke);
        }
        return drawable;
    }
}
