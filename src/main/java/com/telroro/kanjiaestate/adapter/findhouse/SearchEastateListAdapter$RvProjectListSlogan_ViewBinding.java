package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the slogan row of SearchEastateListAdapter: its title, the recommended list with its
 * container, and the slogan image with its container.
 */
public class SearchEastateListAdapter$RvProjectListSlogan_ViewBinding implements Unbinder {
    private SearchEastateListAdapter.RvProjectListSlogan target;

    @UiThread
    public SearchEastateListAdapter$RvProjectListSlogan_ViewBinding(SearchEastateListAdapter.RvProjectListSlogan target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mRecommendedView = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'mRecommendedView'", RecyclerView.class);
        target.mRecommendedLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommended, "field 'mRecommendedLayout'", LinearLayout.class);
        target.mSloganView = Utils.findRequiredViewAsType(source, R.id.iv_slogan, "field 'mSloganView'", ImageView.class);
        target.mSloganLayout = Utils.findRequiredViewAsType(source, R.id.ll_slogan, "field 'mSloganLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchEastateListAdapter.RvProjectListSlogan target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRecommendedView = null;
        target.mRecommendedLayout = null;
        target.mSloganView = null;
        target.mSloganLayout = null;
    }
}
