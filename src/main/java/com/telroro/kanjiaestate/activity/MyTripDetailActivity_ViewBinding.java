/*
 * Connects MyTripDetailActivity to its layout. The constructor looks up six views, assigns them to
 * the activity's fields, and routes clicks on the back icon, the feedback text and the retry
 * button to the activity's onClick. unbind reverses this by nulling those fields and removing the
 * listeners. This is why the activity's callbacks check for null views.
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

public class MyTripDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private MyTripDetailActivity target;

  /**
   * Each of these three View fields keeps one clickable view so unbind can remove its listener
   * after the activity's fields are nulled.
   */
  private View view2131362450;

  private View view2131364238;

  private View view2131361914;

  @UiThread
  public MyTripDetailActivity_ViewBinding(MyTripDetailActivity target) {
    // With only the activity given, its window decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripDetailActivity_ViewBinding(final MyTripDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362450 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, so a double
    // tap does not, for example, start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    view2131364238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTripDetail = Utils.findRequiredViewAsType(source, R.id.rv_trip_detail, "field 'rvTripDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure partway through still counts as
    // unbound.
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvTitlebarCollection = null;
    target.rvTripDetail = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131362450.setOnClickListener(null);
    view2131362450 = null;
    view2131364238.setOnClickListener(null);
    view2131364238 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
