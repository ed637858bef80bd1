/*
 * Assigns HouseDoubleListView's three bound fields from views found in a given source view, and
 * clears them again in unbind. The assignments write those fields directly, so the fields must not
 * be private.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseDoubleListView_ViewBinding implements Unbinder {
    private HouseDoubleListView target;

    @UiThread
    public HouseDoubleListView_ViewBinding(HouseDoubleListView target) {
        // The target is itself a View, so it also serves as the lookup source.
        this(target, target);
    }

    @UiThread
    public HouseDoubleListView_ViewBinding(HouseDoubleListView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the ID is missing or
        // the view is of another type.
        target.tvConfirmCondition = Utils.findRequiredViewAsType(source, R.id.tv_confirm_condition, "field 'tvConfirmCondition'", TextView.class);
        target.tvClearCondition = Utils.findRequiredViewAsType(source, R.id.tv_clear_condition, "field 'tvClearCondition'", TextView.class);
        target.llConfirmContainer = Utils.findRequiredViewAsType(source, R.id.ll_confirm_container, "field 'llConfirmContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseDoubleListView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvConfirmCondition = null;
        target.tvClearCondition = null;
        target.llConfirmContainer = null;
    }
}
