/*
 * Binds BuyHouseDemandFragment's fields to views found in the given source view and routes clicks
 * from cancel, confirm, the checkbox row and the empty area into the fragment's single onClick,
 * each through a debouncing listener. The four clickable views are kept in fields so that unbind
 * can remove their listeners after clearing every bound field. unbind drops the target first, so
 * calling it a second time throws IllegalStateException.
 */
package com.telroro.kanjiaestate.im.view.fragment;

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
import com.jaygoo.widget.RangeSeekBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BuyHouseDemandFragment_ViewBinding implements Unbinder {
  private BuyHouseDemandFragment target;

  private View view2131363914;

  private View view2131363952;

  private View view2131362797;

  private View view2131362272;

  @UiThread
  public BuyHouseDemandFragment_ViewBinding(final BuyHouseDemandFragment target, View source) {
    this.target = target;

    View view;
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // A view that is both a field and a click source is looked up once: it is found, cast to the
    // field's type, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancel, "field 'tvCancle'", TextView.class);
    view2131363914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener sends its view to the same onClick, which tells the four views apart by
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131363952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvFilterPrice'", TextView.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rsb_price, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.districtLayout = Utils.findRequiredViewAsType(source, R.id.tfl_district, "field 'districtLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_checked_container, "field 'llCheckedContainer' and method 'onClick'");
    target.llCheckedContainer = Utils.castView(view, R.id.ll_checked_container, "field 'llCheckedContainer'", LinearLayout.class);
    view2131362797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    // The empty area is only a click source, so no field receives it.
    view = Utils.findRequiredView(source, R.id.fl_empty_view, "method 'onClick'");
    view2131362272 = view;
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
    BuyHouseDemandFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRootView = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.tvFilterPrice = null;
    target.rangeSeekBar = null;
    target.districtLayout = null;
    target.llCheckedContainer = null;
    target.ivChecked = null;

    // Each stored view loses its listener so that later clicks no longer reach the fragment.
    view2131363914.setOnClickListener(null);
    view2131363914 = null;
    view2131363952.setOnClickListener(null);
    view2131363952 = null;
    view2131362797.setOnClickListener(null);
    view2131362797 = null;
    view2131362272.setOnClickListener(null);
    view2131362272 = null;
  }
}
