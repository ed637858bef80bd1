/*
 * Binds the views of a BigMapActivity layout into the activity's fields and sends clicks on seven
 * of them to its onClick, following Butter Knife's Unbinder contract. The constructor looks each
 * id up under a root view, casting where the field has a specific type. It keeps each clickable
 * view in a field of its own so that unbind can detach its listener later. unbind clears the
 * activity's view fields and every listener, then leaves target null, so a second call throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.baidu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class BigMapActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a null value marks the bindings as already cleared.
   */
  private BigMapActivity target;

  /**
   * These seven fields keep every view that got a listener, including ll_nearby_building, which
   * has no field in the activity, so unbind can still reach it.
   */
  private View backPicView;
  private View educationView;
  private View trafficView;
  private View hospitalView;
  private View shoppingView;
  private View freePhoneView;
  private View nearbyBuildingView;

  @UiThread
  public BigMapActivity_ViewBinding(BigMapActivity activity) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set, or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BigMapActivity_ViewBinding(final BigMapActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used only in the exception message
    // if the id is missing; castView then checks the view's type against the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    backPicView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been re-enabled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which must tell the views apart by the
        // clicked view p0, for example by its id.
        target.onClick(p0);
      }
    });
    // Views that take no click are found and cast in a single step and are not stored in this
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleUpdata = Utils.findRequiredViewAsType(source, R.id.tv_title_updata, "field 'tvTitleUpdata'", TextView.class);
    target.ivBackTitlebarShare = Utils.findRequiredViewAsType(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    target.tvNearbyBuilding = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearbyBuilding'", TextView.class);
    target.ivNearBuilding = Utils.findRequiredViewAsType(source, R.id.iv_nearby, "field 'ivNearBuilding'", ImageView.class);
    target.ivEducation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEducation'", ImageView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onClick'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTrafic = Utils.findRequiredViewAsType(source, R.id.iv_trafic, "field 'ivTrafic'", ImageView.class);
    target.tvTrafic = Utils.findRequiredViewAsType(source, R.id.tv_trafic, "field 'tvTrafic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_trafic, "field 'llTrafic' and method 'onClick'");
    target.llTrafic = Utils.castView(view, R.id.ll_trafic, "field 'llTrafic'", LinearLayout.class);
    trafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHosipital = Utils.findRequiredViewAsType(source, R.id.iv_hosipital, "field 'ivHosipital'", ImageView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onClick'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    hospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShopping = Utils.findRequiredViewAsType(source, R.id.iv_shopping, "field 'ivShopping'", ImageView.class);
    target.tvShopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tvShopping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopping, "field 'llShopping' and method 'onClick'");
    target.llShopping = Utils.castView(view, R.id.ll_shopping, "field 'llShopping'", LinearLayout.class);
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free_phone, "field 'llFreePhone' and method 'onClick'");
    target.llFreePhone = Utils.castView(view, R.id.ll_free_phone, "field 'llFreePhone'", LinearLayout.class);
    freePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is attached here, so nearbyBuildingView is the only reference this class
    // holds to that view.
    view = Utils.findRequiredView(source, R.id.ll_nearby_building, "method 'onClick'");
    nearbyBuildingView = view;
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
    BigMapActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above fires on any later call.
    this.target = null;

    // After these resets the activity's view fields read null, so code that runs after unbind must
    // not touch them.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvTitleUpdata = null;
    target.ivBackTitlebarShare = null;
    target.tvNearbyBuilding = null;
    target.ivNearBuilding = null;
    target.ivEducation = null;
    target.tvEducation = null;
    target.llEducation = null;
    target.ivTrafic = null;
    target.tvTrafic = null;
    target.llTrafic = null;
    target.ivHosipital = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.ivShopping = null;
    target.tvShopping = null;
    target.llShopping = null;
    target.llFreePhone = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    backPicView.setOnClickListener(null);
    backPicView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    trafficView.setOnClickListener(null);
    trafficView = null;
    hospitalView.setOnClickListener(null);
    hospitalView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    freePhoneView.setOnClickListener(null);
    freePhoneView = null;
    nearbyBuildingView.setOnClickListener(null);
    nearbyBuildingView = null;
  }
}
