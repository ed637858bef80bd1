/*
 * Binds each view field of HomeNewFragment to the view with the matching resource id inside the
 * inflated layout, and releases those fields again on unbind. The constructor looks every view up
 * in the given source view and casts it to the field's declared type. unbind nulls the same set of
 * fields, so a field added to the constructor must also be cleared there. The stored target
 * doubles as the "still bound" marker, which allows exactly one unbind per binding.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.TwoLevelHeaderView;
import com.telroro.kanjiaestate.widget.view.TwoLevelImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment's fields; null means the bindings have already been
   * cleared.
   */
  private HomeNewFragment target;

  /**
   * Every lookup is required, so a missing id or a view of another class fails immediately with an
   * exception naming the quoted field, rather than leaving a null field to fail later.
   */
  @UiThread
  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeaderView.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.secondfloor, "field 'floor'", TwoLevelImageView.class);
    target.tvFloorTip = Utils.findRequiredViewAsType(source, R.id.tv_floor_tip, "field 'tvFloorTip'", TextView.class);
    target.ivHomeToUp = Utils.findRequiredViewAsType(source, R.id.iv_home_to_up, "field 'ivHomeToUp'", ImageView.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    target.clLocationLeft = Utils.findRequiredViewAsType(source, R.id.cl_location_left, "field 'clLocationLeft'", ConstraintLayout.class);
    // The view with id iv_logo is cast to TextView here, so the layout must declare a TextView
    // under that id or binding fails.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", TextView.class);
    target.clSearchBar = Utils.findRequiredViewAsType(source, R.id.cl_search_bar, "field 'clSearchBar'", ConstraintLayout.class);
    target.tvLocationLeft = Utils.findRequiredViewAsType(source, R.id.tv_location_left, "field 'tvLocationLeft'", TextView.class);
    target.ivLocationIconLeft = Utils.findRequiredViewAsType(source, R.id.iv_location_icon_left, "field 'ivLocationIconLeft'", ImageView.class);
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    target.tvSearchBar = Utils.findRequiredViewAsType(source, R.id.tv_search_bar, "field 'tvSearchBar'", TextView.class);
    target.tvSearchBar3 = Utils.findRequiredViewAsType(source, R.id.tv_search_bar3, "field 'tvSearchBar3'", TextView.class);
    target.clIcon = Utils.findRequiredViewAsType(source, R.id.cl_icon, "field 'clIcon'", ConstraintLayout.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
    target.ivIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
    target.ivIcon1Bg = Utils.findRequiredViewAsType(source, R.id.iv_icon1_bg, "field 'ivIcon1Bg'", ImageView.class);
    target.ivIcon2Bg = Utils.findRequiredViewAsType(source, R.id.iv_icon2_bg, "field 'ivIcon2Bg'", ImageView.class);
    target.ivIcon3Bg = Utils.findRequiredViewAsType(source, R.id.iv_icon3_bg, "field 'ivIcon3Bg'", ImageView.class);
    target.ivIcon4Bg = Utils.findRequiredViewAsType(source, R.id.iv_icon4_bg, "field 'ivIcon4Bg'", ImageView.class);
    target.ivIcon5Bg = Utils.findRequiredViewAsType(source, R.id.iv_icon5_bg, "field 'ivIcon5Bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewFragment target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later unbind call is rejected by the check
    // above.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be freed while the fragment object lives on;
    // code that touches these fields after unbind sees null.
    target.llNoNet = null;
    target.mRecycleView = null;
    target.refresh = null;
    target.header = null;
    target.floor = null;
    target.tvFloorTip = null;
    target.ivHomeToUp = null;
    target.btAgainLoad = null;
    target.clLocationLeft = null;
    target.ivLogo = null;
    target.clSearchBar = null;
    target.tvLocationLeft = null;
    target.ivLocationIconLeft = null;
    target.clTitleBar = null;
    target.tvSearchBar = null;
    target.tvSearchBar3 = null;
    target.clIcon = null;
    target.ivIcon1 = null;
    target.ivIcon2 = null;
    target.ivIcon3 = null;
    target.ivIcon4 = null;
    target.ivIcon5 = null;
    target.ivIcon1Bg = null;
    target.ivIcon2Bg = null;
    target.ivIcon3Bg = null;
    target.ivIcon4Bg = null;
    target.ivIcon5Bg = null;
  }
}
