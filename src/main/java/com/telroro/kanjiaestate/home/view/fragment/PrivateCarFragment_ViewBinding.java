/*
 * Binds views from a PrivateCarFragment layout to the fragment's fields and sends clicks on five
 * of them to the fragment's single onClick method; unbind undoes all of it. The constructor looks
 * up each view in the given source by resource id and assigns typed views to the target's fields.
 * It also keeps the clickable views in private fields so that unbind can detach their listeners
 * later. unbind may run only once per binding, because a second call finds target already cleared
 * and throws.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PrivateCarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind call
   * is detected.
   */
  private PrivateCarFragment target;

  /**
   * Each of these listener-holding view fields is set in the constructor and cleared in unbind. It
   * exists only so that unbind can reach the view and remove its click listener.
   */
  private View view2131364381;

  private View view2131364371;

  private View view2131364322;

  private View view2131364378;

  private View view2131364380;

  @UiThread
  public PrivateCarFragment_ViewBinding(final PrivateCarFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail rather than leave the field null when the id is missing or the
    // view has the wrong type. The quoted string names the field or method in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_private_car_time, "field 'mPrivateCarTime' and method 'onClick'");
    target.mPrivateCarTime = Utils.castView(view, R.id.tv_private_car_time, "field 'mPrivateCarTime'", TextView.class);
    view2131364381 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick. Each of the five
    // views therefore calls the fragment's onClick once per burst, passing the tapped view so
    // onClick can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_car_building_search, "field 'mPrivateCarBuildingSearch' and method 'onClick'");
    target.mPrivateCarBuildingSearch = Utils.castView(view, R.id.tv_private_car_building_search, "field 'mPrivateCarBuildingSearch'", TextView.class);
    view2131364371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClientCount = Utils.findRequiredViewAsType(source, R.id.tv_client_count, "field 'mTvClientCount'", RiseNumberTextView.class);
    target.mTvMoneyPerCapita = Utils.findRequiredViewAsType(source, R.id.tv_money_per_capita, "field 'mTvMoneyPerCapita'", TextView.class);
    target.mRgPrivateCarGender = Utils.findRequiredViewAsType(source, R.id.rg_private_car_gender, "field 'mRgPrivateCarGender'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    view2131364322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two support views get a click listener only. The fragment has no field for them, so only
    // the listener field here refers to them.
    view = Utils.findRequiredView(source, R.id.tv_private_car_support_all, "method 'onClick'");
    view2131364378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_car_support_detail, "method 'onClick'");
    view2131364380 = view;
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
    // Copying target to a local lets this.target be cleared first, so a later unbind call throws,
    // while the fields below are still reached through the local.
    PrivateCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mPrivateCarTime = null;
    target.mPrivateCarBuildingSearch = null;
    target.mTvClientCount = null;
    target.mTvMoneyPerCapita = null;
    target.mRgPrivateCarGender = null;
    target.mTvOk = null;

    // Each anonymous listener captured the fragment. Removing the listeners from the views, not
    // just nulling these fields, stops the views from keeping the fragment reachable.
    view2131364381.setOnClickListener(null);
    view2131364381 = null;
    view2131364371.setOnClickListener(null);
    view2131364371 = null;
    view2131364322.setOnClickListener(null);
    view2131364322 = null;
    view2131364378.setOnClickListener(null);
    view2131364378 = null;
    view2131364380.setOnClickListener(null);
    view2131364380 = null;
  }
}
