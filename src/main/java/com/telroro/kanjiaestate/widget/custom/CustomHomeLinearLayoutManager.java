/*
 * Adds nothing to its parent: super(context) gives a vertical, non-reversed layout for the home
 * list.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 首页列表的LayoutManager: a vertical LinearLayoutManager.
 */
public class CustomHomeLinearLayoutManager extends LinearLayoutManager {

    public CustomHomeLinearLayoutManager(Context context) {
        super(context);
    }
}
