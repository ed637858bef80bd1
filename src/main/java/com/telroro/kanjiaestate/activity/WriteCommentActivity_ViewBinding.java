/*
 * Binds the views of the comment-writing screen to fields of a WriteCommentActivity and sends
 * clicks on the back image, the publish button and the reload button to that activity's onClick
 * method. The constructor looks up each view by id under a root view and casts it to the field's
 * type. It also keeps the three clickable views in fields so that unbind can detach their
 * listeners. unbind clears every field it set and may run only once per binding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.StarRatingView;

public class WriteCommentActivity_ViewBinding implements Unbinder {
  private WriteCommentActivity target;

  private View view2131362500;

  private View view2131361949;

  private View view2131361914;

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only serves
    // to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    // Keeping this view lets unbind remove its listener without a second lookup.
    view2131362500 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views share this one handler, so onClick must tell them apart by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", StarRatingView.class);
    target.cbLookEastate = Utils.findRequiredViewAsType(source, R.id.cb_look_eastate, "field 'cbLookEastate'", CheckBox.class);
    target.cbIsOwner = Utils.findRequiredViewAsType(source, R.id.cb_is_owner, "field 'cbIsOwner'", CheckBox.class);
    target.etWriteCommentOutlook = Utils.findRequiredViewAsType(source, R.id.et_write_comment_outlook, "field 'etWriteCommentOutlook'", EditText.class);
    target.rvWirteComment = Utils.findRequiredViewAsType(source, R.id.rv_wirte_comment, "field 'rvWirteComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_write_comment_publish, "field 'btWriteCommentPublish' and method 'onClick'");
    target.btWriteCommentPublish = Utils.castView(view, R.id.bt_write_comment_publish, "field 'btWriteCommentPublish'", Button.class);
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvStarCommentText = Utils.findRequiredViewAsType(source, R.id.tv_star_comment_text, "field 'tvStarCommentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes a second unbind call hit the null check above
    // and throw.
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.srv = null;
    target.cbLookEastate = null;
    target.cbIsOwner = null;
    target.etWriteCommentOutlook = null;
    target.rvWirteComment = null;
    target.btWriteCommentPublish = null;
    target.tvStarCommentText = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps it alive.
    view2131362500.setOnClickListener(null);
    view2131362500 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
