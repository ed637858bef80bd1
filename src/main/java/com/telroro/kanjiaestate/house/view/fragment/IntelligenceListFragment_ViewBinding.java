package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar, the leave-phone bar and the list of IntelligenceListFragment.
 */
public class IntelligenceListFragment_ViewBinding implements Unbinder {
    private IntelligenceListFragment target;

    @UiThread
    public IntelligenceListFragment_ViewBinding(IntelligenceListFragment target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
        target.mIntelligenceListView = Utils.findRequiredViewAsType(source, R.id.rv_intelligence, "field 'mIntelligenceListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntelligenceListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.llBelowBg = null;
        target.mIntelligenceListView = null;
    }
}
