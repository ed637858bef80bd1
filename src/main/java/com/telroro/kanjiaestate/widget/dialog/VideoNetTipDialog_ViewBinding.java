/*
 * Connects VideoNetTipDialog to its views. The constructor finds tv_cancel and tv_continus, stores
 * them in the dialog's fields and sets debouncing click listeners that call onCancel and
 * onContinus. unbind reverses this by clearing the fields and the listeners, and it may run only
 * once.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class VideoNetTipDialog_ViewBinding implements Unbinder {
  private VideoNetTipDialog target;

  private View tvCancelView;
  private View tvContinusView;

  @UiThread
  public VideoNetTipDialog_ViewBinding(VideoNetTipDialog target) {
    // Uses the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNetTipDialog_ViewBinding(final VideoNetTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continus, "field 'tvContinus' and method 'onContinus'");
    target.tvContinus = Utils.castView(view, R.id.tv_continus, "field 'tvContinus'", TextView.class);
    tvContinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinus(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNetTipDialog target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvContinus = null;

    // The listeners are removed so the views no longer call into the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvContinusView.setOnClickListener(null);
    tvContinusView = null;
  }
}
