/*
 * Attaches a MyCenterFragment to the views of an already inflated layout and later lets them go.
 * The constructor looks up each required view in source by resource id and stores it in the
 * matching target field. For each clickable view it also installs a listener that forwards to
 * target.onClick, and it keeps that view in a private field. unbind() may run only once after
 * construction: it nulls every target field the constructor set, removes every stored listener and
 * drops the stored views, so neither object keeps the layout reachable.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;

public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to tell that the binding
   * has already been cleared.
   */
  private MyCenterFragment target;

  /**
   * Each view2131… field holds one view that got a click listener, whether or not the fragment
   * also has a field for it, so unbind() can detach that listener later.
   */
  private View view2131363647;

  private View view2131361945;

  private View view2131362124;

  private View view2131364495;

  private View view2131362962;

  private View view2131362992;

  private View view2131362971;

  private View view2131362990;

  private View view2131362999;

  private View view2131362968;

  private View view2131362950;

  /**
   * Every lookup is required: if an id is missing from source, the Utils call throws, and the
   * quoted description names the field or method that failed.
   */
  @UiThread
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup, so each value is copied into its own view2131… field
    // before the next lookup overwrites it.
    View view;
    target.llUserBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_user_below_bg, "field 'llUserBelowBg'", LinearLayout.class);
    target.rvUserGongge = Utils.findRequiredViewAsType(source, R.id.rv_user_gongge, "field 'rvUserGongge'", RecyclerView.class);
    target.mImageViewColleaction = Utils.findRequiredViewAsType(source, R.id.imageview_collection, "field 'mImageViewColleaction'", ImageView.class);
    // Looked up and cast in two steps because the same view needs both a typed fragment field and
    // a listener; castView checks the view against TextView.
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister' and method 'onClick'");
    target.tvFragmentMyLoginRegister = Utils.castView(view, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister'", TextView.class);
    view2131363647 = view;
    // Every listener forwards to the single target.onClick, so the fragment must tell the sources
    // apart by view id; the debouncing base class drops clicks that arrive again in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_v, "field 'tvFragmentMyV' and method 'onClick'");
    target.tvFragmentMyV = Utils.castView(view, R.id.tv_fragment_my_v, "field 'tvFragmentMyV'", TextView.class);
    view2131362124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_my_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvMyEquityNum = Utils.findRequiredViewAsType(source, R.id.tv_my_equity_num, "field 'tvMyEquityNum'", TextView.class);
    target.tvMyServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_my_service_num, "field 'tvMyServiceNum'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_my_browse, "field 'tvBrowse'", TextView.class);
    target.tvMyEquity = Utils.findRequiredViewAsType(source, R.id.tv_my_equity, "field 'tvMyEquity'", TextView.class);
    target.tvMyService = Utils.findRequiredViewAsType(source, R.id.tv_my_service, "field 'tvMyService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment' and method 'onClick'");
    target.ivFragmentMyPhotoUserFragment = Utils.castView(view, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment'", ImageView.class);
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as plain View with no cast, so any view type under these ids is accepted.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
    target.myRedPoint = Utils.findRequiredView(source, R.id.tv_my_red_point, "field 'myRedPoint'");
    // Clickable but stored as a plain View, so unlike the other clickable fields it skips
    // castView.
    view = Utils.findRequiredView(source, R.id.common_my_center_banner, "field 'myCenterBannerBg' and method 'onClick'");
    target.myCenterBannerBg = view;
    view2131362962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCollectionAndBrowse = Utils.findRequiredViewAsType(source, R.id.rl_collection_and_browse, "field 'rlCollectionAndBrowse'", RelativeLayout.class);
    target.myVpBrowseBg = Utils.findRequiredView(source, R.id.common_vp_browse, "field 'myVpBrowseBg'");
    target.viewpagerCollection = Utils.findRequiredViewAsType(source, R.id.viewpager_collection, "field 'viewpagerCollection'", CustomViewpagerBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onClick'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    view2131364495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPointBgConllection = Utils.findRequiredViewAsType(source, R.id.ll_point_bg_conllection, "field 'llPointBgConllection'", LinearLayout.class);
    // From here on, views are bound only for their click listener; the fragment has no field for
    // them, so the view2131… fields are their only reference.
    view = Utils.findRequiredView(source, R.id.ll_user_feedback_bg, "method 'onClick'");
    view2131362992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_share_bg, "method 'onClick'");
    view2131362971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_browse_bg, "method 'onClick'");
    view2131362990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service_bg, "method 'onClick'");
    view2131362999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_equity_bg, "method 'onClick'");
    view2131362968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_juli_bg, "method 'onClick'");
    view2131362950 = view;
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
    MyCenterFragment target = this.target;
    // A second unbind() fails here rather than dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, even though the local copy is still used
    // below to null the fragment's fields.
    this.target = null;

    // Nulling these stops the fragment from holding the old view tree after unbinding; any later
    // use of these fields must handle null.
    target.llUserBelowBg = null;
    target.rvUserGongge = null;
    target.mImageViewColleaction = null;
    target.tvFragmentMyLoginRegister = null;
    target.tvFragmentMyV = null;
    target.tvBrowseNum = null;
    target.tvMyEquityNum = null;
    target.tvMyServiceNum = null;
    target.tvBrowse = null;
    target.tvMyEquity = null;
    target.tvMyService = null;
    target.ivFragmentMyPhotoUserFragment = null;
    target.vTopBg = null;
    target.myRedPoint = null;
    target.myCenterBannerBg = null;
    target.rlCollectionAndBrowse = null;
    target.myVpBrowseBg = null;
    target.viewpagerCollection = null;
    target.tvMyCollection = null;
    target.llPointBgConllection = null;

    // Listeners are removed from the views themselves, because a view that outlives the binding
    // would otherwise still call target.onClick.
    view2131363647.setOnClickListener(null);
    view2131363647 = null;
    view2131362124.setOnClickListener(null);
    view2131362124 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131362962.setOnClickListener(null);
    view2131362962 = null;
    view2131364495.setOnClickListener(null);
    view2131364495 = null;
    view2131362992.setOnClickListener(null);
    view2131362992 = null;
    view2131362971.setOnClickListener(null);
    view2131362971 = null;
    view2131362990.setOnClickListener(null);
    view2131362990 = null;
    view2131362999.setOnClickListener(null);
    view2131362999 = null;
    view2131362968.setOnClickListener(null);
    view2131362968 = null;
    view2131362950.setOnClickListener(null);
    view2131362950 = null;
  }
}
