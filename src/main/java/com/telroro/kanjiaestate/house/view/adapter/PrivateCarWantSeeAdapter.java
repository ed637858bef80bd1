/*
 * Supplies the tag views for a flow layout of houses: for each position it inflates the solid grey
 * tag layout and shows the entity's desc text, which is empty when the entity or its text is null.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 看房定制车 大家想看的楼盘: one tag per house, showing its name.
 */
public class PrivateCarWantSeeAdapter extends TagAdapter<PrivateCarWantSeeEntity> {

    private final Context mContext;

    public PrivateCarWantSeeAdapter(Context context, List<PrivateCarWantSeeEntity> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, PrivateCarWantSeeEntity entity) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_tag_txt_gray_solid, parent, false);
        // Same lookup as the district tags: the root if it is a TextView, otherwise its tv_tag
        // child.
        TextView textView = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.tv_tag);
        textView.setText(entity == null || entity.getDesc() == null ? "" : entity.getDesc());
        return view;
    }
}
