package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;

import com.telroro.kanjiaestate.widget.loadmoreview.HouseFooterView;

/**
 * 首页列表上拉加载底部: the list footer with the home page's end text.
 */
public class CustomHomeFooterView extends HouseFooterView {

    public CustomHomeFooterView(Context context) {
        super(context, "已经到底了");
    }
}
