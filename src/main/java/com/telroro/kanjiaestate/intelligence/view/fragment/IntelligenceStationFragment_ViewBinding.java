package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the pager and the root layout of IntelligenceStationFragment.
 */
public class IntelligenceStationFragment_ViewBinding implements Unbinder {
    private IntelligenceStationFragment target;

    @UiThread
    public IntelligenceStationFragment_ViewBinding(IntelligenceStationFragment target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_intelligence_station, "field 'mViewPager'", ViewPager.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.cl_intelligence_station_root, "field 'mRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntelligenceStationFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mRoot = null;
    }
}
