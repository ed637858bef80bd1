package com.telroro.kanjiaestate.widget.filter.typeview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the confirm and clear buttons, their container and the room-type list of
 * HouseTypeView. The view is its own click listener.
 */
public class HouseTypeView_ViewBinding implements Unbinder {
    private HouseTypeView target;

    @UiThread
    public HouseTypeView_ViewBinding(HouseTypeView target) {
        // The view is its own source, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public HouseTypeView_ViewBinding(HouseTypeView target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.tvConfirmCondition = Utils.findRequiredViewAsType(source, R.id.tv_confirm_condition, "field 'tvConfirmCondition'", TextView.class);
        target.tvClearCondition = Utils.findRequiredViewAsType(source, R.id.tv_clear_condition, "field 'tvClearCondition'", TextView.class);
        target.llConfirmContainer = Utils.findRequiredViewAsType(source, R.id.ll_confirm_container, "field 'llConfirmContainer'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseTypeView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirmCondition = null;
        target.tvClearCondition = null;
        target.llConfirmContainer = null;
        target.recyclerView = null;
    }
}
