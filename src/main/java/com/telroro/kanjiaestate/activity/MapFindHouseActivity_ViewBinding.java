/*
 * Binds MapFindHouseActivity's filter layout, map view, location icon, toast text, filter list and
 * house pager to its fields. Clicks on the back, filter and search icons all go to the activity's
 * single onClick. All lookups run once in the constructor against one root view and throw if a
 * required id is missing or has the wrong type. unbind reverses this once, nulling the fields and
 * detaching the three listeners.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.FilterLayout;

public class MapFindHouseActivity_ViewBinding implements Unbinder {
  private MapFindHouseActivity target;

  /**
   * Kept so unbind can clear the listener. All three click views forward to the same onClick,
   * which has to branch on the view's id.
   */
  private View backClickView;

  private View filterClickView;

  private View searchClickView;

  @UiThread
  public MapFindHouseActivity_ViewBinding(MapFindHouseActivity target) {
    // The root defaults to the window's decor view, so the layout has to be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapFindHouseActivity_ViewBinding(final MapFindHouseActivity target, View source) {
    this.target = target;

    View view;
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mFilterLayout'", FilterLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back_pic, "field 'mBack'", ImageView.class);
    backClickView = view;
    // The listener is debounced, so a rapid double tap on back does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titlebar_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_titlebar_filter, "field 'ivFilter'", ImageView.class);
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map view is a required view of the map library's MapView type; a view of another class
    // at this id fails the type check here.
    target.mBaiduMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mBaiduMapView'", MapView.class);
    target.mLoaction = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mLoaction'", ImageView.class);
    target.mToastTextView = Utils.findRequiredViewAsType(source, R.id.text_toast, "field 'mToastTextView'", TextView.class);
    target.mFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'mFilterRecyclerView'", RecyclerView.class);
    target.vpHouseItem = Utils.findRequiredViewAsType(source, R.id.vp_house_image, "field 'vpHouseItem'", ViewPager.class);
    // The search icon has no field on the activity. It is looked up only to attach the click
    // forwarder, so this binding is the only place that holds it.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_search, "method 'onClick'");
    searchClickView = view;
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
    MapFindHouseActivity target = this.target;
    // target also serves as the bound flag; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterLayout = null;
    target.mBack = null;
    target.ivFilter = null;
    target.mBaiduMapView = null;
    target.mLoaction = null;
    target.mToastTextView = null;
    target.mFilterRecyclerView = null;
    target.vpHouseItem = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
