/*
 * Binds MyDealCommentFragment's seven annotated fields to views in the inflated layout and routes
 * clicks on the retry and empty-state buttons to its onClick. unbind nulls those fields and
 * detaches both listeners. The two View fields hold the clickable views so their listeners can be
 * removed after the fragment's references are cleared. The constructor must run on the UI thread.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * des:我的交易点评fragment
 */

public class MyDealCommentFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which makes any later unbind throw.
     */
    private MyDealCommentFragment target;
    private View view2131361914;
    private View view2131361940;

    @UiThread
    public MyDealCommentFragment_ViewBinding(final MyDealCommentFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup throws IllegalStateException if the id is missing or the view is of another
        // type, so the layout and the fields must agree.
        target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        view2131361914 = view;
        // Rapid repeat taps are filtered. The clicked view is passed on so that onClick can branch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
        target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
        view2131361940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDealCommentFragment target = this.target;
        // Refuses a second unbind instead of working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyComment = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.llNoResult = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.btOrder = null;

        // Listeners are detached through the saved views because the fragment's fields are already
        // null here.
        view2131361914.setOnClickListener(null);
        view2131361914 = null;
        view2131361940.setOnClickListener(null);
        view2131361940 = null;
    }
}
