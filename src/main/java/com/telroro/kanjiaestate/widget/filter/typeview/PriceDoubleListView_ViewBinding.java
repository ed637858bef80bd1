/*
 * Attaches PriceDoubleListView's price fields, unit label and confirm click to a target, and
 * detaches them again. The constructor looks up each view by id, fills the target's fields and
 * routes confirm clicks to target.onClick. unbind reverses this and may run only once.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class PriceDoubleListView_ViewBinding implements Unbinder {
  private PriceDoubleListView target;

  /**
   * Holds the confirm button so unbind can remove its click listener.
   */
  private View view2131361958;

  @UiThread
  public PriceDoubleListView_ViewBinding(PriceDoubleListView target) {
    // Uses the target view itself as the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public PriceDoubleListView_ViewBinding(final PriceDoubleListView target, View source) {
    this.target = target;

    View view;
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131361958 = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession before
    // it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceDoubleListView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.tvPriceUnit = null;

    view2131361958.setOnClickListener(null);
    view2131361958 = null;
  }
}
