/*
 * Binds the seven views of LoginJingDongActivity's layout into its fields and sends clicks on five
 * of them to the activity's onClick, which switches on the view id. The constructor keeps each
 * clickable view in a private field so unbind can later clear its listener. unbind nulls the
 * activity fields and can run only once per binding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class LoginJingDongActivity_ViewBinding implements Unbinder {
  private LoginJingDongActivity target;

  private View tvIdentityCodeView;
  private View btCardView;
  private View ctvAgreeCallView;
  private View ivCloseView;
  private View ivPhoneClearView;

  @UiThread
  public LoginJingDongActivity_ViewBinding(LoginJingDongActivity target) {
    // Searches from the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginJingDongActivity_ViewBinding(final LoginJingDongActivity target, View source) {
    this.target = target;

    View view;
    // The two input fields get no listener here, because the activity adds its own text watchers
    // to them.
    target.etIdentityPhone = Utils.findRequiredViewAsType(source, R.id.et_identity_phone, "field 'etIdentityPhone'", EditText.class);
    // The lookup throws an IllegalStateException with this description when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_identity_code, "field 'tvIdentityCode' and method 'onClick'");
    target.tvIdentityCode = Utils.castView(view, R.id.tv_identity_code, "field 'tvIdentityCode'", TextView.class);
    tvIdentityCodeView = view;
    // Debounced: clicks after the first are dropped until a re-enable task posted to the main
    // thread runs, so a quick double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIdentityInputCode = Utils.findRequiredViewAsType(source, R.id.et_identity_input_code, "field 'etIdentityInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_card, "field 'btCard' and method 'onClick'");
    target.btCard = Utils.castView(view, R.id.bt_card, "field 'btCard'", Button.class);
    btCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click listener is attached. The activity's onClick flips the checked state itself.
    view = Utils.findRequiredView(source, R.id.ctv_agree_call, "field 'ctvAgreeCall' and method 'onClick'");
    target.ctvAgreeCall = Utils.castView(view, R.id.ctv_agree_call, "field 'ctvAgreeCall'", CheckedTextView.class);
    ctvAgreeCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onClick'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    ivPhoneClearView = view;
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
    LoginJingDongActivity target = this.target;
    // A second call throws, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdentityPhone = null;
    target.tvIdentityCode = null;
    target.etIdentityInputCode = null;
    target.btCard = null;
    target.ctvAgreeCall = null;
    target.ivClose = null;
    target.ivPhoneClear = null;

    // Detaching the listeners drops the anonymous listeners' hold on target.
    tvIdentityCodeView.setOnClickListener(null);
    tvIdentityCodeView = null;
    btCardView.setOnClickListener(null);
    btCardView = null;
    ctvAgreeCallView.setOnClickListener(null);
    ctvAgreeCallView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivPhoneClearView.setOnClickListener(null);
    ivPhoneClearView = null;
  }
}
