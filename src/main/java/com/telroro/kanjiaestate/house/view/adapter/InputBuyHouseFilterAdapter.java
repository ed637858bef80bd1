/*
 * Supplies the tag views for a flow layout of districts: for each position it inflates the solid
 * grey tag layout and writes the district's child_show_text into it.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 购房需求 区域: one tag per district, showing its name.
 */
public class InputBuyHouseFilterAdapter extends TagAdapter<BuyHouseFilyerEntity.District> {

    private final Context mContext;

    public InputBuyHouseFilterAdapter(Context context, List<BuyHouseFilyerEntity.District> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, BuyHouseFilyerEntity.District district) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_tag_txt_gray_solid, parent, false);
        // The layout's root is used when it is itself a TextView; otherwise the text goes to its
        // tv_tag child.
        TextView textView = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.tv_tag);
        // A null district or a null text shows an empty tag instead of failing.
        textView.setText(district == null || district.child_show_text == null ? "" : district.child_show_text);
        return view;
    }
}
