/*
 * Connects the views of a MyPraiseGetFragment layout to the fragment's fields, then disconnects
 * them again. The constructor finds each required view in source by id, casts it and stores it on
 * the target. It also attaches debounced click listeners to the retry and order buttons, and both
 * forward to target.onClick. unbind must be called once afterwards to null those fields and detach
 * the listeners.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyPraiseGetFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it, so a null target means the bindings are already
   * cleared.
   */
  private MyPraiseGetFragment target;

  /**
   * The retry button, kept here so unbind can still detach its listener after target.btAgainLoad
   * has been nulled.
   */
  private View view2131361914;

  private View view2131361940;

  @UiThread
  public MyPraiseGetFragment_ViewBinding(final MyPraiseGetFragment target, View source) {
    this.target = target;

    View view;
    target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
    // The raw View is fetched first because it serves both the typed field and the listener; a
    // missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361914 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // Both buttons reach the same onClick, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
    target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
    view2131361940 = view;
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
    MyPraiseGetFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyComment = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.llNoResult = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btOrder = null;

    // The listeners are removed through the saved views because the matching target fields were
    // nulled just above.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
  }
}
