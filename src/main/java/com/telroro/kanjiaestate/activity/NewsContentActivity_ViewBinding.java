/*
 * Connects NewsContentActivity's view fields and its onClick handler to views found in the layout,
 * and later removes those links. The constructor looks up each view id under a root view and
 * assigns it to the matching field. For the four clickable views it also keeps a reference and
 * sets a listener that forwards to target.onClick. unbind may run only once: it nulls the target's
 * fields and removes each stored listener.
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

public class NewsContentActivity_ViewBinding implements Unbinder {
  private NewsContentActivity target;

  private View ivBackPicView;
  private View btAgainLoadView;
  private View subscribeDynmicView;
  private View orderHouseView;

  @UiThread
  public NewsContentActivity_ViewBinding(NewsContentActivity target) {
    // With no root given, lookups start from the activity window's decor view, so the content
    // layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsContentActivity_ViewBinding(final NewsContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; the description names both
    // the field and the method because this view serves both.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and type-checked in one call and need no stored
    // reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvNewsContent = Utils.findRequiredViewAsType(source, R.id.rv_news_content, "field 'rvNewsContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe_dynmic, "field 'mSubscribeView' and method 'onClick'");
    target.mSubscribeView = Utils.castView(view, R.id.tv_subscribe_dynmic, "field 'mSubscribeView'", TextView.class);
    subscribeDynmicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_house, "field 'mOrderView' and method 'onClick'");
    target.mOrderView = Utils.castView(view, R.id.tv_order_house, "field 'mOrderView'", TextView.class);
    orderHouseView = view;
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
    NewsContentActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvNewsContent = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.mSubscribeView = null;
    target.mOrderView = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // callbacks.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
    subscribeDynmicView.setOnClickListener(null);
    subscribeDynmicView = null;
    orderHouseView.setOnClickListener(null);
    orderHouseView = null;
  }
}
