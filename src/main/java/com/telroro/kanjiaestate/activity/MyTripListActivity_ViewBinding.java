/*
 * Connects MyTripListActivity to its layout. The constructor looks up twelve views, assigns them
 * to the activity's fields, and sends clicks on the back icon, the order-service button, the
 * fill-in button and the retry button to the activity's onClick. unbind nulls all twelve fields
 * and removes the four listeners, so the activity's success and failure callbacks can find null
 * views after it runs.
 */
package com.telroro.kanjiaestate.activity;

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

public class MyTripListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private MyTripListActivity target;

  /**
   * Each of these four View fields keeps one clickable view so unbind can remove its listener
   * after the activity's fields are nulled.
   */
  private View view2131362450;

  private View view2131361939;

  private View view2131361932;

  private View view2131361914;

  @UiThread
  public MyTripListActivity_ViewBinding(MyTripListActivity target) {
    // With only the activity given, its window decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripListActivity_ViewBinding(final MyTripListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks the
    // id. castView then checks the expected widget type.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362450 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick. This keeps a
    // double tap from opening two dialogs or starting two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTripList = Utils.findRequiredViewAsType(source, R.id.rv_trip_list, "field 'rvTripList'", RecyclerView.class);
    target.tvWhetherTrip = Utils.findRequiredViewAsType(source, R.id.tv_whether_trip, "field 'tvWhetherTrip'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_order_service, "field 'btOrderService' and method 'onClick'");
    target.btOrderService = Utils.castView(view, R.id.bt_order_service, "field 'btOrderService'", Button.class);
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fill_in_need, "field 'btFillInNeed' and method 'onClick'");
    target.btFillInNeed = Utils.castView(view, R.id.bt_fill_in_need, "field 'btFillInNeed'", Button.class);
    view2131361932 = view;
    // The fill-in button forwards to the same onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    // Holds the background that tripListSuccess switches between white and the page colour.
    target.rlTripListBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_list_bg, "field 'rlTripListBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripListActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure partway through still counts as
    // unbound.
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvTripList = null;
    target.tvWhetherTrip = null;
    target.tvContent = null;
    target.btOrderService = null;
    target.btFillInNeed = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.ivNoOrder = null;
    target.tvOr = null;
    target.rlTripListBg = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131362450.setOnClickListener(null);
    view2131362450 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
