/*
 * Binds MapFindHouseFragment's views and click handling to an inflated layout. The constructor
 * looks up each required view, assigns it to the fragment's field, and routes clicks on four of
 * them to the fragment's single onClick. unbind reverses this: it nulls the fields and detaches
 * those listeners, and it may be called only once.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.view.CollectionCountView;
import com.telroro.kanjiaestate.house.view.view.MapFindFilterConditionView;
import com.telroro.kanjiaestate.house.view.view.MapFindHouseSearchTitleVIew;
import com.telroro.kanjiaestate.widget.filter.MapFindDropDownMenu;

public class MapFindHouseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds null and throws.
   */
  private MapFindHouseFragment target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View view2131362630;

  private View view2131362516;

  private View view2131362628;

  private View view2131364147;

  @UiThread
  public MapFindHouseFragment_ViewBinding(final MapFindHouseFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.mFilterMenu =
        Utils.findRequiredViewAsType(
            source, R.id.map_find_house_ddm, "field 'mFilterMenu'", MapFindDropDownMenu.class);
    target.mMapFindFilterConditionView =
        Utils.findRequiredViewAsType(
            source, R.id.mfl_condition, "field 'mMapFindFilterConditionView'",
            MapFindFilterConditionView.class);
    target.mMapFindTitleView =
        Utils.findRequiredViewAsType(
            source, R.id.mtv_map_find_house_title, "field 'mMapFindTitleView'",
            MapFindHouseSearchTitleVIew.class);
    target.mBaiDuMapView =
        Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mBaiDuMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'mIvNew' and method 'onClick'");
    target.mIvNew = Utils.castView(view, R.id.iv_new, "field 'mIvNew'", ImageView.class);
    view2131362630 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. All four listeners
    // call the same target.onClick, so the fragment must tell them apart by the view passed in.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.iv_cheap, "field 'mIvCheap' and method 'onClick'");
    target.mIvCheap = Utils.castView(view, R.id.iv_cheap, "field 'mIvCheap'", ImageView.class);
    view2131362516 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // Same pattern as the views above: lookup, cast, keep the view for unbind, and route its click
    // to onClick.
    view =
        Utils.findRequiredView(source, R.id.iv_map_location, "field 'mIvMapLocation' and method 'onClick'");
    target.mIvMapLocation =
        Utils.castView(view, R.id.iv_map_location, "field 'mIvMapLocation'", ImageView.class);
    view2131362628 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    target.collectionCountView =
        Utils.findRequiredViewAsType(
            source, R.id.cc, "field 'collectionCountView'", CollectionCountView.class);
    target.mFilterContentView =
        Utils.findRequiredViewAsType(
            source, R.id.filter_content_view, "field 'mFilterContentView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'mTvHint' and method 'onClick'");
    target.mTvHint = Utils.castView(view, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view2131364147 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindHouseFragment target = this.target;
    // Guards against a second unbind, since target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterMenu = null;
    target.mMapFindFilterConditionView = null;
    target.mMapFindTitleView = null;
    target.mBaiDuMapView = null;
    target.mIvNew = null;
    target.mIvCheap = null;
    target.mIvMapLocation = null;
    target.collectionCountView = null;
    target.mFilterContentView = null;
    target.mTvHint = null;

    // Removing the listeners drops their references to the fragment, and the kept views are then
    // released.
    view2131362630.setOnClickListener(null);
    view2131362630 = null;
    view2131362516.setOnClickListener(null);
    view2131362516 = null;
    view2131362628.setOnClickListener(null);
    view2131362628 = null;
    view2131364147.setOnClickListener(null);
    view2131364147 = null;
  }
}
