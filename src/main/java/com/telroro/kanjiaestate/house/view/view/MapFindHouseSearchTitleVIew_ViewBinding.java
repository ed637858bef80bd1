/*
 * Wires a MapFindHouseSearchTitleVIew to its views. The constructor finds the required back and
 * search views in source, stores them in the target's fields, and attaches debouncing click
 * listeners that call onBack and onSearch. unbind reverses this by nulling those fields and
 * removing the listeners, and it may run only once per binding.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MapFindHouseSearchTitleVIew_ViewBinding implements Unbinder {
  private MapFindHouseSearchTitleVIew target;

  private View ivBackView;
  private View tvSearchView;

  @UiThread
  public MapFindHouseSearchTitleVIew_ViewBinding(MapFindHouseSearchTitleVIew target) {
    // Uses the view itself as the source, since its children are inflated directly into it.
    this(target, target);
  }

  @UiThread
  public MapFindHouseSearchTitleVIew_ViewBinding(final MapFindHouseSearchTitleVIew target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when the id is missing, so a layout
    // without iv_back or tv_search fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onSearch'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindHouseSearchTitleVIew target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.tvSearch = null;

    // Removing the listeners means the views no longer hold anonymous listeners that reference the
    // old target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
