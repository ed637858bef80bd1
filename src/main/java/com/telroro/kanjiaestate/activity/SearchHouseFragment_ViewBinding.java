/*
 * Connects a SearchHouseFragment to the views under a root view that the caller supplies. It binds
 * the same filter bar, result list and no-network views as the activity binding, but has no back
 * icon. The single constructor finds each required view, stores it in the fragment, and attaches
 * listeners that forward to onClick or onClickView. unbind, which may be called only once,
 * reverses all of this.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.search.SearchHouseResultView;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchHouseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private SearchHouseFragment target;

  /**
   * Each of the nine View fields below holds one view that received a click listener. unbind needs
   * these references to detach the listeners, since one of the views has no matching fragment
   * field.
   */
  private View view7f090377;

  private View view7f0903c3;

  private View view7f0903c2;

  private View view7f090366;

  private View view7f090367;

  private View view7f09037b;

  private View view7f090372;

  private View view7f090370;

  private View view7f09035a;

  @UiThread
  public SearchHouseFragment_ViewBinding(final SearchHouseFragment target, View source) {
    // source must be a view whose subtree contains every id bound below. Any missing id makes
    // findRequiredView throw IllegalStateException with the quoted description, leaving the
    // fragment partly bound.
    this.target = target;

    View view;
    // castView throws when the found view is not a LinearLayout, so retyping this header in the
    // layout breaks binding immediately.
    view = Utils.findRequiredView(source, R.id.area_find_house_ll_main, "field 'areaFindHouseLlMain' and method 'onClick'");
    target.areaFindHouseLlMain = Utils.castView(view, R.id.area_find_house_ll_main, "field 'areaFindHouseLlMain'", LinearLayout.class);
    view7f090377 = view;
    // The debounce drops a click that arrives before the main thread runs its reset, and the flag
    // is shared by all such listeners. Two quick taps on any bound views therefore produce a
    // single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_find_house_ll_main, "field 'totalFindHouseLlMain' and method 'onClick'");
    target.totalFindHouseLlMain = Utils.castView(view, R.id.total_find_house_ll_main, "field 'totalFindHouseLlMain'", LinearLayout.class);
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_type_find_house_ll_main, "field 'roomTypeFindHouseLlMain' and method 'onClick'");
    target.roomTypeFindHouseLlMain = Utils.castView(view, R.id.room_type_find_house_ll_main, "field 'roomTypeFindHouseLlMain'", LinearLayout.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_find_house_ll_main, "field 'moreFindHouseLlMain' and method 'onClick'");
    target.moreFindHouseLlMain = Utils.castView(view, R.id.more_find_house_ll_main, "field 'moreFindHouseLlMain'", LinearLayout.class);
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_find_house_ll_main, "field 'sortFindHouseLlMain' and method 'onClick'");
    target.sortFindHouseLlMain = Utils.castView(view, R.id.sort_find_house_ll_main, "field 'sortFindHouseLlMain'", LinearLayout.class);
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to mLLAnimation are only stored on the fragment. They get no listener,
    // so no reference to them is kept here.
    target.selectFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.select_find_house_ll_main, "field 'selectFindHouseLlMain'", FlexboxLayout.class);
    target.ivAreaFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_area_find_house_ll_main, "field 'ivAreaFindHouseLlMain'", ImageView.class);
    target.ivTotalFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_total_find_house_ll_main, "field 'ivTotalFindHouseLlMain'", ImageView.class);
    target.ivRoomTypeFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_room_type_find_house_ll_main, "field 'ivRoomTypeFindHouseLlMain'", ImageView.class);
    target.ivMoreFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_more_find_house_ll_main, "field 'ivMoreFindHouseLlMain'", ImageView.class);
    target.ivSortFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_sort_find_house_ll_main, "field 'ivSortFindHouseLlMain'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMore'", TextView.class);
    // vTopBg is bound as a plain View with no cast, so any view type under v_top_bg satisfies it.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
    target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
    // The search bar text and the reload button are routed to onClickView, while every other
    // clickable view here goes to onClick.
    view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
    target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mHouseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_recycler_view, "field 'mHouseRecyclerView'", XRecyclerView.class);
    target.mSearchResultView = Utils.findRequiredViewAsType(source, R.id.view_search_result, "field 'mSearchResultView'", SearchHouseResultView.class);
    // The seek entrance icon goes to onClick, so that method must tell it apart from the filter
    // headers by the p0 view it receives.
    view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClick'");
    target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
    target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
    // Only a listener is bound for iv_animation_delete, with no fragment field. view7f09035a is
    // the sole reference unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClick'");
    view7f09035a = view;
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
    // Clears target before the teardown, so a second unbind throws IllegalStateException at the
    // check.
    SearchHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views from a tree it no longer shows.
    target.areaFindHouseLlMain = null;
    target.totalFindHouseLlMain = null;
    target.roomTypeFindHouseLlMain = null;
    target.moreFindHouseLlMain = null;
    target.sortFindHouseLlMain = null;
    target.selectFindHouseLlMain = null;
    target.ivAreaFindHouseLlMain = null;
    target.ivTotalFindHouseLlMain = null;
    target.ivRoomTypeFindHouseLlMain = null;
    target.ivMoreFindHouseLlMain = null;
    target.ivSortFindHouseLlMain = null;
    target.tvArea = null;
    target.tvRoomType = null;
    target.tvMore = null;
    target.vTopBg = null;
    target.mLLAnimation = null;
    target.mSearchBarContent = null;
    target.mHouseRecyclerView = null;
    target.mSearchResultView = null;
    target.mSeekView = null;
    target.mReloadButton = null;
    target.mNoNetLayout = null;

    // Removing each listener matters because every listener captures the fragment through target.
    // A view that outlives the binding would otherwise keep the fragment reachable.
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
