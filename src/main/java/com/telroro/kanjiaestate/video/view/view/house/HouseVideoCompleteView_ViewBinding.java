/*
 * Connects a HouseVideoCompleteView to its inflated children. iv_back, tv_reop and tv_next are
 * looked up, stored in the view's fields and wired so each click calls onBack, onReOpen or onNext
 * on the view. The same three views are kept here so unbind can clear the fields and then detach
 * their click listeners.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoCompleteView_ViewBinding implements Unbinder {
    private HouseVideoCompleteView target;

    private View view2131362498;
    private View view2131364414;
    private View view2131364300;

    @UiThread
    public HouseVideoCompleteView_ViewBinding(HouseVideoCompleteView target) {
        // Uses the view as its own source, so the search covers its own subtree.
        this(target, target);
    }

    @UiThread
    public HouseVideoCompleteView_ViewBinding(final HouseVideoCompleteView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
        // ivBack is declared as View, so the found view is assigned without a castView type check.
        target.ivBack = view;
        view2131362498 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable step posted by
        // the previous accepted click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reop, "field 'tvReOpen' and method 'onReOpen'");
        // castView throws if tv_reop is not a TextView; findRequiredView has already thrown if it
        // was missing.
        target.tvReOpen = Utils.castView(view, R.id.tv_reop, "field 'tvReOpen'", TextView.class);
        view2131364414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReOpen(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131364300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNext(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseVideoCompleteView target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvReOpen = null;
        target.tvNext = null;

        // Removing the listeners keeps the kept views from calling back into the released target.
        view2131362498.setOnClickListener(null);
        view2131362498 = null;
        view2131364414.setOnClickListener(null);
        view2131364414 = null;
        view2131364300.setOnClickListener(null);
        view2131364300 = null;
    }
}
