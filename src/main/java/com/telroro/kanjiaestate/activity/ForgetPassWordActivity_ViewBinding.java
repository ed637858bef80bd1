/*
 * Connects ForgetPassWordActivity's view fields to its layout and sends clicks on the back image,
 * the code button and the submit button to the activity's onClick. The constructor finds, casts
 * and wires every view. unbind nulls the fields and detaches the three listeners. Because unbind
 * empties the target field first, each binding object can be unbound once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  /**
   * Kept only so unbind can detach its click listener; the next two fields do the same for the
   * code and submit buttons.
   */
  private View view2131362500;

  private View view2131363940;

  private View view2131361922;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // The decor view is used as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field and the click handler, then the view is cast; clicks go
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
    target.etPhoneForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_phone_forget_psd, "field 'etPhoneForgetPsd'", EditText.class);
    // The code button's field and id differ in spelling (Psd versus pad), and the lookup here must
    // use the id that the layout actually declares.
    view = Utils.findRequiredView(source, R.id.tv_code_forget_pad, "field 'tvCodeForgetPsd' and method 'onClick'");
    target.tvCodeForgetPsd = Utils.castView(view, R.id.tv_code_forget_pad, "field 'tvCodeForgetPsd'", TextView.class);
    view2131363940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEnterCodeForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_enter_code_forget_psd, "field 'etEnterCodeForgetPsd'", EditText.class);
    target.etEnterNewPsdForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_enter_new_psd_forget_psd, "field 'etEnterNewPsdForgetPsd'", EditText.class);
    // All three clickable views share onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.bt_commit_forget_psd, "field 'btCommitForgetPsd' and method 'onClick'");
    target.btCommitForgetPsd = Utils.castView(view, R.id.bt_commit_forget_psd, "field 'btCommitForgetPsd'", Button.class);
    view2131361922 = view;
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
    ForgetPassWordActivity target = this.target;
    // A second unbind fails here instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.etPhoneForgetPsd = null;
    target.tvCodeForgetPsd = null;
    target.etEnterCodeForgetPsd = null;
    target.etEnterNewPsdForgetPsd = null;
    target.btCommitForgetPsd = null;

    // Removing the listeners releases the anonymous objects that hold the activity through the
    // captured target.
    view2131362500.setOnClickListener(null);
    view2131362500 = null;
    view2131363940.setOnClickListener(null);
    view2131363940 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
  }
}
