/*
 * Looks up the views of a video list screen by resource id, assigns them to the fragment's fields
 * and routes a retry button's clicks to the fragment's onViewClick. The constructor does all
 * lookups from the given source view at once. The unbind method reverses this: it nulls every
 * bound field and detaches the listener, and it may run only once.
 */
package com.telroro.kanjiaestate.video.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class VideoListFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which nulls it so a second call can be detected.
   */
  private VideoListFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btAgainLoad;

  @UiThread
  public VideoListFragment_ViewBinding(final VideoListFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or has another view type, naming the quoted
    // field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", RecyclerView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", ConstraintLayout.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.clFullScreenVideoConier = Utils.findRequiredViewAsType(source, R.id.cl_full_screen_video_coniner, "field 'clFullScreenVideoConier'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_again_load, "method 'onViewClick'");
    btAgainLoad = view;
    // The debouncing listener ignores a click that arrives while one is already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvVideoList = null;
    target.llNoNet = null;
    target.clEmpty = null;
    target.mRefresh = null;
    target.clFullScreenVideoConier = null;

    // Detaching the listener keeps the button from holding the fragment through the anonymous
    // class.
    btAgainLoad.setOnClickListener(null);
    btAgainLoad = null;
  }
}
