/*
 * Assigns ConsultantListFragment's annotated fields from the inflated layout and routes taps on
 * the sort icon and the retry button to its onViewClick. The constructor fills the fields and
 * attaches the listeners; unbind undoes both and may run only once.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConsultantListFragment_ViewBinding implements Unbinder {
    private ConsultantListFragment target;

    /**
     * Holds the clickable views so unbind can detach their listeners after the fragment's fields
     * are cleared.
     */
    private View view2131362539;
    private View view2131361914;

    @UiThread
    public ConsultantListFragment_ViewBinding(final ConsultantListFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error message.
        target.mRecyCounselor = Utils.findRequiredViewAsType(source, R.id.rv_counselor, "field 'mRecyCounselor'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        view = Utils.findRequiredView(source, R.id.iv_consult_sort, "field 'ivCounselorSort' and method 'onViewClick'");
        target.ivCounselorSort = Utils.castView(view, R.id.iv_consult_sort, "field 'ivCounselorSort'", ImageView.class);
        view2131362539 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, then forwards the tap to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mbtnAgainLoad' and method 'onViewClick'");
        target.mbtnAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'mbtnAgainLoad'", Button.class);
        view2131361914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultantListFragment target = this.target;
        // target is cleared on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyCounselor = null;
        target.mTitleBar = null;
        target.ivCounselorSort = null;
        target.mbtnAgainLoad = null;
        target.llNoNet = null;

        // Detaching the listeners stops these views from keeping a reference to the fragment after
        // unbinding.
        view2131362539.setOnClickListener(null);
        view2131362539 = null;
        view2131361914.setOnClickListener(null);
        view2131361914 = null;
    }
}
