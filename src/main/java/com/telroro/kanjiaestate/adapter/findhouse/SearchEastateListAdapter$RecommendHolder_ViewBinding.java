package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the tip text and the recommend button of the SearchEastateListAdapter recommend row.
 * The holder sets the button listener itself.
 */
public class SearchEastateListAdapter$RecommendHolder_ViewBinding implements Unbinder {
    private SearchEastateListAdapter.RecommendHolder target;

    @UiThread
    public SearchEastateListAdapter$RecommendHolder_ViewBinding(SearchEastateListAdapter.RecommendHolder target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsText'", TextView.class);
        target.mRecommendButton = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'mRecommendButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchEastateListAdapter.RecommendHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTipsText = null;
        target.mRecommendButton = null;
    }
}
