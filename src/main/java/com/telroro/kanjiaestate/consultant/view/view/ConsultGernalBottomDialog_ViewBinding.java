package com.telroro.kanjiaestate.consultant.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the pager, title, dot row and root of the sheet that ConsultGernalBottomDialog
 * inflates. The class is no Dialog, so it binds against the inflated view it is given.
 */
public class ConsultGernalBottomDialog_ViewBinding implements Unbinder {
    private ConsultGernalBottomDialog target;

    @UiThread
    public ConsultGernalBottomDialog_ViewBinding(ConsultGernalBottomDialog target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_web, "field 'mPager'", ViewPager.class);
        target.cbTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'cbTitle'", ConsulantBottomGernalTitleView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultGernalBottomDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.cbTitle = null;
        target.indicator = null;
        target.clRoot = null;
    }
}
