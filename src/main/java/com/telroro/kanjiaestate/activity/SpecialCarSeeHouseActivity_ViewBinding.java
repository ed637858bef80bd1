/*
 * Connects SpecialCarSeeHouseActivity's fields to views in its layout by id. Clicks from six views
 * (back icon, both gender checkboxes, date text, date arrow, confirm button) go to the one
 * onClick(View), which dispatches on the view id. Each clickable view is also kept in its own
 * field so unbind can remove its listener, while tvTitle and tvOrderNum are bound without
 * listeners. unbind clears every field and listener and may be called only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SpecialCarSeeHouseActivity_ViewBinding implements Unbinder {
  private SpecialCarSeeHouseActivity target;

  /**
   * Each holds the same view object as the matching target field, so listeners can still be
   * removed after target's fields are cleared.
   */
  private View ivBackPicClick;
  private View ckManClick;
  private View ckWomanClick;
  private View tvDataClick;
  private View ivCheckDataClick;
  private View btOrderConfirmClick;

  @UiThread
  public SpecialCarSeeHouseActivity_ViewBinding(SpecialCarSeeHouseActivity target) {
    // Looks up views from the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCarSeeHouseActivity_ViewBinding(final SpecialCarSeeHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is missing,
    // and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicClick = view;
    // Each listener passes the clicked view on, so onClick can tell the six sources apart with
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the booking counter need only a lookup with a type check, since neither takes
    // clicks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_man, "field 'ckMan' and method 'onClick'");
    target.ckMan = Utils.castView(view, R.id.ck_man, "field 'ckMan'", CheckBox.class);
    ckManClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_woman, "field 'ckWoman' and method 'onClick'");
    target.ckWoman = Utils.castView(view, R.id.ck_woman, "field 'ckWoman'", CheckBox.class);
    ckWomanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onClick'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_data, "field 'ivCheckData' and method 'onClick'");
    target.ivCheckData = Utils.castView(view, R.id.iv_check_data, "field 'ivCheckData'", ImageView.class);
    ivCheckDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_confirm, "field 'btOrderConfirm' and method 'onClick'");
    target.btOrderConfirm = Utils.castView(view, R.id.bt_order_confirm, "field 'btOrderConfirm'", Button.class);
    btOrderConfirmClick = view;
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
    SpecialCarSeeHouseActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvOrderNum = null;
    target.ckMan = null;
    target.ckWoman = null;
    target.tvData = null;
    target.ivCheckData = null;
    target.btOrderConfirm = null;

    // Listeners are detached through the saved views, since target's view fields have just been
    // cleared.
    ivBackPicClick.setOnClickListener(null);
    ivBackPicClick = null;
    ckManClick.setOnClickListener(null);
    ckManClick = null;
    ckWomanClick.setOnClickListener(null);
    ckWomanClick = null;
    tvDataClick.setOnClickListener(null);
    tvDataClick = null;
    ivCheckDataClick.setOnClickListener(null);
    ivCheckDataClick = null;
    btOrderConfirmClick.setOnClickListener(null);
    btOrderConfirmClick = null;
  }
}
