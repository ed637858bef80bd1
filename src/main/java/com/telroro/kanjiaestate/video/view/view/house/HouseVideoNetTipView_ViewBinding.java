/*
 * Connects a HouseVideoNetTipView to iv_back and tv_play, routing their clicks to onBack and
 * onPlay. Only iv_back is stored on the view, while both views are kept here for unbind. unbind
 * clears the field and then removes both listeners so the kept views no longer call the view.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoNetTipView_ViewBinding implements Unbinder {
    private HouseVideoNetTipView target;

    private View view2131362498;
    private View view2131364356;

    @UiThread
    public HouseVideoNetTipView_ViewBinding(HouseVideoNetTipView target) {
        this(target, target);
    }

    @UiThread
    public HouseVideoNetTipView_ViewBinding(final HouseVideoNetTipView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; ivBack is a plain View, so no cast check is
        // needed.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
        target.ivBack = view;
        view2131362498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_play, "method 'onPlay'");
        view2131364356 = view;
        // DebouncingOnClickListener drops clicks that arrive before the re-enable step posted by
        // the previous accepted click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlay(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseVideoNetTipView target = this.target;
        // Unbinding twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;

        view2131362498.setOnClickListener(null);
        view2131362498 = null;
        view2131364356.setOnClickListener(null);
        view2131364356 = null;
    }
}
