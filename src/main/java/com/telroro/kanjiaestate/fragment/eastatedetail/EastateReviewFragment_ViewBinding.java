/*
 * Wires an EastateReviewFragment to its inflated layout. The constructor finds six views by id,
 * stores them in the fragment's fields, and routes clicks on three comment labels and the reload
 * button to the fragment's onClick. unbind reverses all of this. The four plain View fields keep
 * the clickable views so that unbind can still reach them after the fragment's own fields are
 * nulled.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * @description 楼盘点评
 */

public class EastateReviewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as cleared.
     */
    private EastateReviewFragment target;

    private View view2131364592;
    private View view2131363970;
    private View view2131364026;
    private View view2131361914;

    @UiThread
    public EastateReviewFragment_ViewBinding(final EastateReviewFragment target, View source) {
        this.target = target;

        // Reused for each clickable view. findRequiredView throws IllegalStateException when the
        // id is absent from source, and castView throws when the view is not the given class, so a
        // layout change fails here and never leaves a null field.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_user_comment, "field 'tvUserComment' and method 'onClick'");
        target.tvUserComment = Utils.castView(view, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
        view2131364592 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks. It passes the clicked view on so
        // that onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_consultant_comment, "field 'tvConsultantComment' and method 'onClick'");
        target.tvConsultantComment = Utils.castView(view, R.id.tv_consultant_comment, "field 'tvConsultantComment'", TextView.class);
        view2131363970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deal_comment, "field 'tvDealComment' and method 'onClick'");
        target.tvDealComment = Utils.castView(view, R.id.tv_deal_comment, "field 'tvDealComment'", TextView.class);
        view2131364026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager and the no-network panel take no clicks, so they are looked up and cast in one
        // step and no View is saved for them.
        target.vpEstateReview = Utils.findRequiredViewAsType(source, R.id.vp_estate_review, "field 'vpEstateReview'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        view2131361914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EastateReviewFragment target = this.target;
        // A second call throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserComment = null;
        target.tvConsultantComment = null;
        target.tvDealComment = null;
        target.vpEstateReview = null;
        target.btAgainLoad = null;
        target.llNoNet = null;

        // Listeners are removed through the saved views because the fragment's fields were nulled
        // just above.
        view2131364592.setOnClickListener(null);
        view2131364592 = null;
        view2131363970.setOnClickListener(null);
        view2131363970 = null;
        view2131364026.setOnClickListener(null);
        view2131364026 = null;
        view2131361914.setOnClickListener(null);
        view2131361914 = null;
    }
}
