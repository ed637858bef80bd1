/*
 * Fills the view fields of a ServiceDetailHolder from its layout and empties them again. The
 * constructor finds each id under source and writes the cast view into the holder. unbind nulls
 * the held target and then the same seven fields, so the two are called once each, in that order.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the city, service id, the three dates and the explanation of ServiceDetailHolder.
 */
public class ServiceDetailHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ServiceDetailHolder target;

    @UiThread
    public ServiceDetailHolder_ViewBinding(ServiceDetailHolder target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.tvWhereCity = Utils.findRequiredViewAsType(source, R.id.tv_where_city, "field 'tvWhereCity'", TextView.class);
        target.tvServiceId = Utils.findRequiredViewAsType(source, R.id.tv_service_id, "field 'tvServiceId'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
        target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        // The background container is bound as a LinearLayout, so the layout must hold that type
        // at this id.
        target.llServiceBg = Utils.findRequiredViewAsType(source, R.id.ll_service_bg, "field 'llServiceBg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceDetailHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference leaves the holder with no view from its former layout.
        target.tvWhereCity = null;
        target.tvServiceId = null;
        target.tvCreateTime = null;
        target.tvBackTime = null;
        target.tvCloseTime = null;
        target.tvExplain = null;
        target.llServiceBg = null;
    }
}
