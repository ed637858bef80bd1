package com.telroro.kanjiaestate.home.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the icon, title and background of one MyCenterGridConfigAdapter grid cell.
 */
public class MyCenterGridConfigAdapter$GongGeViewHolder_ViewBinding implements Unbinder {
    private MyCenterGridConfigAdapter.GongGeViewHolder target;

    @UiThread
    public MyCenterGridConfigAdapter$GongGeViewHolder_ViewBinding(MyCenterGridConfigAdapter.GongGeViewHolder target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.ivGongeIcon = Utils.findRequiredViewAsType(source, R.id.iv_gonge_icon, "field 'ivGongeIcon'", ImageView.class);
        target.tvGonggeTitle = Utils.findRequiredViewAsType(source, R.id.tv_gongge_title, "field 'tvGonggeTitle'", TextView.class);
        target.llUserFeedbackBg = Utils.findRequiredViewAsType(source, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCenterGridConfigAdapter.GongGeViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGongeIcon = null;
        target.tvGonggeTitle = null;
        target.llUserFeedbackBg = null;
    }
}
