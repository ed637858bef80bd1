/*
 * Connects the layout's views to HeadLineListActivity's fields and forwards clicks on the back
 * icon and the retry button to its onViewClicked. The constructor looks up each view by id and
 * fails if a view is missing or has the wrong type. unbind reverses all of this and can succeed
 * only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HeadLineListActivity_ViewBinding implements Unbinder {
  private HeadLineListActivity target;

  private View ivBackView;
  private View btAgainLoadView;

  @UiThread
  public HeadLineListActivity_ViewBinding(HeadLineListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLineListActivity_ViewBinding(final HeadLineListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive back to back, so a quick double
    // tap on back or retry reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHeadLine = Utils.findRequiredViewAsType(source, R.id.rv_head_line, "field 'rvHeadLine'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onViewClicked'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvHeadLine = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // already set to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
