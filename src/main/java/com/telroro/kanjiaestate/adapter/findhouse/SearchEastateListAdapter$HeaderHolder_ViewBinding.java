package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the brand logo of the SearchEastateListAdapter header row.
 */
public class SearchEastateListAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private SearchEastateListAdapter.HeaderHolder target;

    @UiThread
    public SearchEastateListAdapter$HeaderHolder_ViewBinding(SearchEastateListAdapter.HeaderHolder target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.mBrandLogoView = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'mBrandLogoView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchEastateListAdapter.HeaderHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBrandLogoView = null;
    }
}
