/*
 * Connects MyServiceListActivity's @BindView fields and @OnClick handler to the views of its
 * layout, and undoes that in unbind. The constructor finds each id under the source view, casts it
 * to the field's type and writes it into the activity. The four clickable views also get a
 * debouncing listener that forwards to target.onClick. Those four are kept in this object's view
 * fields so unbind can detach their listeners. unbind may run only once; after it, all of the
 * activity's bound fields are null.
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

public class MyServiceListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * cleared.
   */
  private MyServiceListActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener. This one
   * holds bt_again_load, and the next three hold bt_fill_in_need, bt_order_service and
   * iv_back_pic.
   */
  private View view2131361914;

  private View view2131361932;

  private View view2131361939;

  private View view2131362450;

  @UiThread
  public MyServiceListActivity_ViewBinding(MyServiceListActivity target) {
    // With no explicit source, views are searched in the activity window's decor view, so the
    // layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceListActivity_ViewBinding(final MyServiceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string to name the field
    // and method in the error. castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362450 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a rapid double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'rvServiceList'", RecyclerView.class);
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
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
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_fill_in_need, "field 'btFillInNeed' and method 'onClick'");
    target.btFillInNeed = Utils.castView(view, R.id.bt_fill_in_need, "field 'btFillInNeed'", Button.class);
    view2131361932 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceListActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so any later callback in
    // the activity sees null for every bound field.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvServiceList = null;
    target.ivNoOrder = null;
    target.tvWhetherTrip = null;
    target.tvContent = null;
    target.btOrderService = null;
    target.tvOr = null;
    target.btFillInNeed = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Detaching listeners removes the anonymous listeners that reference the activity from views
    // that may outlive this binding.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131362450.setOnClickListener(null);
    view2131362450 = null;
  }
}
