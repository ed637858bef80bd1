/*
 * Connects BetterDoubleGridView to its inflated layout. The constructor fills the grid and
 * container fields and sends clicks on the clear and confirm buttons to clickDone, and unbind
 * reverses all of this. The two button views are kept so that their listeners can be removed
 * later.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class BetterDoubleGridView_ViewBinding implements Unbinder {
  private BetterDoubleGridView target;

  private View clearConditionView;
  private View confirmConditionView;

  @UiThread
  public BetterDoubleGridView_ViewBinding(BetterDoubleGridView target) {
    // The target itself is the source in which the views are looked up.
    this(target, target);
  }

  @UiThread
  public BetterDoubleGridView_ViewBinding(final BetterDoubleGridView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llConfirmContainer = Utils.findRequiredViewAsType(source, R.id.ll_confirm_container, "field 'llConfirmContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_condition, "method 'clickDone'");
    clearConditionView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run clear or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_condition, "method 'clickDone'");
    confirmConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BetterDoubleGridView target = this.target;
    // Target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llConfirmContainer = null;

    // Removing the listeners stops the buttons from calling clickDone on the view after unbinding.
    clearConditionView.setOnClickListener(null);
    clearConditionView = null;
    confirmConditionView.setOnClickListener(null);
    confirmConditionView = null;
  }
}
