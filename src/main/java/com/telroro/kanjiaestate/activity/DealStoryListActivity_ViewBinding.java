/*
 * Connects DealStoryListActivity's view fields to its layout and sends clicks on the back image
 * and on the retry button to the activity's onClick. The constructor finds, casts and wires the
 * views. unbind clears the fields and listeners and can run only once per binding object, because
 * the target field is emptied on the first call.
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

public class DealStoryListActivity_ViewBinding implements Unbinder {
  private DealStoryListActivity target;

  /**
   * Kept only so unbind can detach its click listener; the next field does the same for the retry
   * button.
   */
  private View view2131362500;

  private View view2131361914;

  @UiThread
  public DealStoryListActivity_ViewBinding(DealStoryListActivity target) {
    // The decor view is used as the root, so the whole activity window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealStoryListActivity_ViewBinding(final DealStoryListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once for both the field and the click handler, then cast; clicks reach onClick
    // through ButterKnife's debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDealStroy = Utils.findRequiredViewAsType(source, R.id.rv_deal_stroy, "field 'rvDealStroy'", RecyclerView.class);
    // The retry button shares the same onClick, where it is told apart by its id.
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
    DealStoryListActivity target = this.target;
    // A repeated unbind fails here rather than running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvDealStroy = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Detaching the listeners drops the anonymous objects that hold the activity through the
    // captured target.
    view2131362500.setOnClickListener(null);
    view2131362500 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
