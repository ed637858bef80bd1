/*
 * Binds RegisterActivity's three input fields and three clickable views by id, and sends every
 * click to the activity's one onClick through debouncing listeners. The lookups run in the
 * two-argument constructor against a root view, and each clickable view is also held here so
 * unbind can detach its listener. unbind nulls the activity's bound fields and may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
	private RegisterActivity target;

	/**
	 * These fields are kept only so unbind can remove the listener from each clickable view.
	 */
	private View view2131364410;
	private View view2131361937;
	private View view2131362501;

	@UiThread
	public RegisterActivity_ViewBinding(RegisterActivity target) {
		// The decor view is the lookup root, so the layout must already be inflated when this
		// constructor runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
		this.target = target;

		View view;
		target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
		// The view is found untyped first because it is needed both for the typed field and as the
		// owner of the click listener.
		view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'tvRegisterGetCode' and method 'onClick'");
		target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_get_code, "field 'tvRegisterGetCode'", TextView.class);
		view2131364410 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.etRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.et_register_sms_code, "field 'etRegisterSmsCode'", EditText.class);
		target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
		view = Utils.findRequiredView(source, R.id.bt_now_register, "field 'btNowRegister' and method 'onClick'");
		target.btNowRegister = Utils.castView(view, R.id.bt_now_register, "field 'btNowRegister'", Button.class);
		view2131361937 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back_regist, "field 'ivBackRegist' and method 'onClick'");
		target.ivBackRegist = Utils.castView(view, R.id.iv_back_regist, "field 'ivBackRegist'", ImageView.class);
		view2131362501 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RegisterActivity target = this.target;
		// target is cleared first, so a second call throws here rather than reaching listener
		// fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etRegisterPhone = null;
		target.tvRegisterGetCode = null;
		target.etRegisterSmsCode = null;
		target.etRegisterPassword = null;
		target.btNowRegister = null;
		target.ivBackRegist = null;

		// Detaching the listeners removes their hold on the activity through the captured target.
		view2131364410.setOnClickListener(null);
		view2131364410 = null;
		view2131361937.setOnClickListener(null);
		view2131361937 = null;
		view2131362501.setOnClickListener(null);
		view2131362501 = null;
	}
}
