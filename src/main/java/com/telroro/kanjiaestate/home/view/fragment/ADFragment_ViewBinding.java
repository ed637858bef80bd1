/*
 * Wires ADFragment's image and countdown views into its fields and routes clicks on both to its
 * single onClick, then undoes all of this in unbind.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ADFragment_ViewBinding implements Unbinder {
  private ADFragment target;

  /**
   * Kept so that unbind can remove the click listeners after the fragment's own fields are nulled.
   */
  private View adView;
  private View countDownView;

  @UiThread
  public ADFragment_ViewBinding(ADFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mADImage' and method 'onClick'");
    target.mADImage = Utils.castView(view, R.id.iv_ad, "field 'mADImage'", ImageView.class);
    adView = view;
    // Both views forward to the same onClick, which tells them apart by view id.
    // DebouncingOnClickListener filters repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mCountDownText' and method 'onClick'");
    target.mCountDownText = Utils.castView(view, R.id.tv_count_down, "field 'mCountDownText'", TextView.class);
    countDownView = view;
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
    ADFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mADImage = null;
    target.mCountDownText = null;

    adView.setOnClickListener(null);
    adView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
  }
}
