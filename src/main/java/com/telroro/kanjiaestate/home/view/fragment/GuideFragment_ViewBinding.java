/*
 * Binds GuideFragment's ViewPager and skip text into its fields, sends skip-text clicks to its
 * onClick, and clears all of this in unbind.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  /**
   * Retained only so that unbind can detach the click listener from the skip text.
   */
  private View skipView;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    // The pager has no click handler, so only a typed field binding is made and its view is not
    // kept.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mSkipText' and method 'onClick'");
    target.mSkipText = Utils.castView(view, R.id.tv_skip, "field 'mSkipText'", TextView.class);
    skipView = view;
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
    GuideFragment target = this.target;
    // Unbinding twice throws IllegalStateException, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSkipText = null;

    skipView.setOnClickListener(null);
    skipView = null;
  }
}
