/*
 * Binds MyCommentActivity's back icon, title, three comment check boxes and pager to its fields.
 * Clicks on the back icon and the three check boxes go to the activity's onClick. The constructor
 * finds every id under one root view and throws if one is missing or has the wrong type. unbind,
 * allowed once, nulls those fields and removes the four listeners.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  /**
   * The four clickable views are held here so unbind can detach their listeners.
   */
  private View ivBackPicView;

  private View ckHouseCommentView;

  private View ckTripCommentView;

  private View ckDealCommentView;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Binding uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_house_comment, "field 'ckHouseComment' and method 'onClick'");
    target.ckHouseComment = Utils.castView(view, R.id.ck_house_comment, "field 'ckHouseComment'", CheckBox.class);
    ckHouseCommentView = view;
    // The check box still toggles itself before this debounced listener runs; onClick undoes that
    // by forcing the box checked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_trip_comment, "field 'ckTripComment' and method 'onClick'");
    target.ckTripComment = Utils.castView(view, R.id.ck_trip_comment, "field 'ckTripComment'", CheckBox.class);
    ckTripCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_deal_comment, "field 'ckDealComment' and method 'onClick'");
    target.ckDealComment = Utils.castView(view, R.id.ck_deal_comment, "field 'ckDealComment'", CheckBox.class);
    ckDealCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager has no click binding; swipes reach the activity through the page change listener
    // the activity registers itself.
    target.vpMyComment = Utils.findRequiredViewAsType(source, R.id.vp_my_comment, "field 'vpMyComment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // A cleared target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ckHouseComment = null;
    target.ckTripComment = null;
    target.ckDealComment = null;
    target.vpMyComment = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    ckHouseCommentView.setOnClickListener(null);
    ckHouseCommentView = null;
    ckTripCommentView.setOnClickListener(null);
    ckTripCommentView = null;
    ckDealCommentView.setOnClickListener(null);
    ckDealCommentView = null;
  }
}
