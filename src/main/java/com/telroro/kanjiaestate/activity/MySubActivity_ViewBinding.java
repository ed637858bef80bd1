/*
 * Connects MySubActivity's @BindView fields and @OnClick handler to its layout's views, and undoes
 * that in unbind. The constructor looks up each required id under the source view, casts it and
 * assigns it to the activity. The three clickable views get debouncing listeners forwarding to
 * target.onClick and are kept here so unbind can detach them. A second unbind throws.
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

public class MySubActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MySubActivity target;

  /**
   * These three fields keep the clickable views, so unbind can clear their listeners. This one
   * holds bt_again_load, and the next two hold bt_empty and iv_back_pic.
   */
  private View view2131361914;

  private View view2131361930;

  private View view2131362450;

  @UiThread
  public MySubActivity_ViewBinding(MySubActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must be set before
    // binding or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubActivity_ViewBinding(final MySubActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, and the description string
    // names the affected field and method.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362450 = view;
    // Extra clicks arriving before the listener re-enables itself on the main thread are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvSubHouse = Utils.findRequiredViewAsType(source, R.id.rv_sub_house, "field 'rvSubHouse'", RecyclerView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_empty, "field 'btEmpty' and method 'onClick'");
    target.btEmpty = Utils.castView(view, R.id.bt_empty, "field 'btEmpty'", Button.class);
    view2131361930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmptyResult = Utils.findRequiredViewAsType(source, R.id.ll_empty_result, "field 'llEmptyResult'", LinearLayout.class);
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
    target.rlSubHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_sub_house_bg, "field 'rlSubHouseBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubActivity target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity callback that touches a bound field sees null.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvSubHouse = null;
    target.ivNodata = null;
    target.tvEmptyTitle = null;
    target.tvEmptyContent = null;
    target.btEmpty = null;
    target.llEmptyResult = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.rlSubHouseBg = null;

    // Removing the listeners drops their references to the activity from the views.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361930.setOnClickListener(null);
    view2131361930 = null;
    view2131362450.setOnClickListener(null);
    view2131362450 = null;
  }
}
