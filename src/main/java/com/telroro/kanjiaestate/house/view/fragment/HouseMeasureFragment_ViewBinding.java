/*
 * Binds a HouseMeasureFragment's layout views into its fields and routes four clickable views to
 * the fragment's onViewClick method. The constructor looks up each id under the given root and
 * throws if one is missing or has the wrong type. It keeps each clickable view in this class so
 * unbind can remove the listener, and unbind then nulls the fragment's fields and may run only
 * once.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.loading.ThumbsUpLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Implements Unbinder so the fragment can release all bindings through one call.
 */
public class HouseMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks the bindings as cleared.
   */
  private HouseMeasureFragment target;

  /**
   * Holds the reload button so unbind can detach its listener. The other View fields below do the
   * same for the other clickable views.
   */
  private View view2131297524;

  private View view2131298211;

  private View view2131298208;

  private View view2131298182;

  /**
   * Must run on the main thread before the fragment uses any bound field.
   */
  @UiThread
  public HouseMeasureFragment_ViewBinding(final HouseMeasureFragment target, View source) {
    this.target = target;

    View view;
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.llbelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llbelowBg'", LinearLayout.class);
    // Found untyped first so the same View can be cast into the field, stored, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onViewClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131297524 = view;
    // The debouncing listener drops a click that follows another debounced click before the main
    // thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClick and pass the clicked view, so the fragment
        // must branch on that argument.
        target.onViewClick(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvMeasureRecommend = Utils.findRequiredViewAsType(source, R.id.rv_measure_recommend, "field 'mRvMeasureRecommend'", RecyclerView.class);
    target.mUpLoveAnim = Utils.findRequiredViewAsType(source, R.id.tl_upLoveAnim, "field 'mUpLoveAnim'", ThumbsUpLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_love, "field 'mTvDetailLove' and method 'onViewClick'");
    target.mTvDetailLove = Utils.castView(view, R.id.tv_detail_love, "field 'mTvDetailLove'", TextView.class);
    view2131298211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'mTvDiscount' and method 'onViewClick'");
    target.mTvDiscount = Utils.castView(view, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    view2131298208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'mTvTelPhone' and method 'onViewClick'");
    target.mTvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'mTvTelPhone'", TextView.class);
    view2131298182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fragment's fields makes a repeated unbind throw at the next
    // check.
    HouseMeasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoNet = null;
    target.llbelowBg = null;
    target.btAgainLoad = null;
    target.mTitleBar = null;
    target.mRvMeasureRecommend = null;
    target.mUpLoveAnim = null;
    target.mTvDetailLove = null;
    target.mTvDiscount = null;
    target.mTvTelPhone = null;

    // Each listener captures the fragment, so it is detached before the stored view reference is
    // dropped.
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131298211.setOnClickListener(null);
    view2131298211 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
  }
}
