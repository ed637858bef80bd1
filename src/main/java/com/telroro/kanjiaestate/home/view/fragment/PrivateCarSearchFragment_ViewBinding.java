package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the title bar, the search box with its clear icon, the result list and the hot
 * building tags of PrivateCarSearchFragment. The fragment attaches its own listeners.
 */
public class PrivateCarSearchFragment_ViewBinding implements Unbinder {
    private PrivateCarSearchFragment target;

    @UiThread
    public PrivateCarSearchFragment_ViewBinding(PrivateCarSearchFragment target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mEvBuildingSearch = Utils.findRequiredViewAsType(source, R.id.ev_building_search, "field 'mEvBuildingSearch'", EditText.class);
        target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
        target.mTvPrivateCarHotBuildingTitle = Utils.findRequiredViewAsType(source, R.id.tv_private_car_hot_building_title, "field 'mTvPrivateCarHotBuildingTitle'", TextView.class);
        target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mTagFlow'", TagFlowLayout.class);
        target.mIvClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateCarSearchFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mEvBuildingSearch = null;
        target.mRvSearchResult = null;
        target.mTvPrivateCarHotBuildingTitle = null;
        target.mTagFlow = null;
        target.mIvClearSearch = null;
    }
}
