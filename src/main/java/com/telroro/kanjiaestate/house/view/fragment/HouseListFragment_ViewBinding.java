/*
 * Binds a HouseListFragment's layout views into its fields and wires seven clickable views to the
 * fragment's onClickView method. The constructor searches the given root by id and throws if a
 * required id is missing or has the wrong type. Clickable views are kept in this class's own
 * fields so unbind can remove their listeners. tv_map_find_house and iv_animation_delete are bound
 * only for clicks and fill no fragment field. unbind nulls the fragment's fields, detaches every
 * listener, and may run only once.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the fragment can undo all of these bindings through one call.
 */
public class HouseListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards signals that the bindings were already cleared.
   */
  private HouseListFragment target;

  /**
   * Holds the back image view so unbind can clear its listener. The other View fields below do the
   * same for the other clickable views.
   */
  private View view2131297415;

  private View view2131297689;

  private View view2131298075;

  private View view2131297207;

  private View view2131297647;

  private View view2131297189;

  private View view2131297002;

  /**
   * Must run on the main thread before the fragment reads any bound field.
   */
  @UiThread
  public HouseListFragment_ViewBinding(final HouseListFragment target, View source) {
    this.target = target;

    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
    // The view is found untyped first because it is needed for the field cast, for the stored
    // reference and for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back_pic, "field 'ivBack'", ImageView.class);
    view2131297415 = view;
    // The debouncing listener ignores a click that follows another debounced click before the main
    // thread runs again, so a double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onClickView with the clicked view, so the
        // fragment must branch on that argument.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
    target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Plain View fields need no cast; only the presence of the id is checked.
    target.verticleLine = Utils.findRequiredView(source, R.id.v_verticle_line, "field 'verticleLine'");
    view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
    target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
    view2131298075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.menu_filter, "field 'mFilterMenu'", DropDownMenu.class);
    target.mHouseListView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'mHouseListView'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_container, "field 'llTitleBarContainer'", LinearLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClickView'");
    target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.v_empty_view, "field 'emptyView'");
    target.mBrandView = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mBrandView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
    target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // The description names only the method, because this view has no fragment field and is kept
    // only in the binding for unbind.
    view = Utils.findRequiredView(source, R.id.tv_map_find_house, "method 'onClickView'");
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Like the map view above, this one is bound only for its click, so the fragment cannot reach
    // it through a field.
    view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClickView'");
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing this.target first makes a second call fail at the
    // check below.
    HouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it no longer holds the old views. It must not read them
    // after this.
    target.mRootLayout = null;
    target.ivBack = null;
    target.mChooseCityText = null;
    target.verticleLine = null;
    target.mSearchBarContent = null;
    target.mFilterMenu = null;
    target.mHouseListView = null;
    target.topView = null;
    target.llTitleBarContainer = null;
    target.ivBanner = null;
    target.mSeekView = null;
    target.mLLAnimation = null;
    target.emptyView = null;
    target.mBrandView = null;
    target.mReloadButton = null;
    target.mNoNetLayout = null;
    target.mRefresh = null;

    // Each listener captures the fragment, so setting it to null drops the reference from the view
    // back to the fragment before the stored view is released.
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
  }
}
