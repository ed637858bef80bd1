/*
 * Registration screen that collects a phone number, an SMS code and a password and passes them to
 * a RegisterPresenter. Getting a code takes two steps: a click checks the phone and asks the
 * presenter whether it is registered, and only the hasRegistSuccess callback starts the countdown
 * and requests the code. The register button stays disabled until all three fields are non-empty,
 * and a click on it then checks the network and the format rules before it calls register. The
 * mTime countdown is shared by the code callbacks and onDestroy.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IRegisterView;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IRegisterPresenter;
import com.telroro.kanjiaestate.presenter.RegisterPresenter;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * 用户注册
 */
public class RegisterActivity extends MvpActivity<IRegisterPresenter> implements IRegisterView, TextWatcher {

	@BindView(R.id.et_register_phone)
	EditText etRegisterPhone;
	@BindView(R.id.tv_register_get_code)
	TextView tvRegisterGetCode;
	@BindView(R.id.et_register_sms_code)
	EditText etRegisterSmsCode;
	@BindView(R.id.et_register_password)
	EditText etRegisterPassword;
	@BindView(R.id.bt_now_register)
	Button btNowRegister;
	@BindView(R.id.iv_back_regist)
	ImageView ivBackRegist;

	/**
	 * Null until the first reply that the phone is not registered; each such reply replaces it
	 * with a new countdown.
	 */
	private TimeCount mTime;

	@Override
	protected IRegisterPresenter createPresenter(IBaseView view) {
		return new RegisterPresenter(this);
	}

	@Override
	public void initVariables() {
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_now_register;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// Starts disabled because the fields are empty; the same watcher on all three fields
		// recomputes the state after every edit.
		btNowRegister.setEnabled(false);
		etRegisterPhone.addTextChangedListener(this);
		etRegisterSmsCode.addTextChangedListener(this);
		etRegisterPassword.addTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Emptiness is tested on untrimmed text, so a field holding only spaces still enables the
		// button; isCheck rejects such input on click.
		if (TextUtils.isEmpty(etRegisterPhone.getText().toString()) || TextUtils.isEmpty(etRegisterSmsCode.getText().toString()) || TextUtils.isEmpty(etRegisterPassword.getText().toString())) {
			btNowRegister.setEnabled(false);

		} else {
			btNowRegister.setEnabled(true);
		}
	}

	@Override
	public void registerSuccess(LoginRes loginRes) {
		// RESULT_OK tells the caller that registration went through; the LoginRes itself is not
		// used here.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void registerFail(String text) {
		XToast.showShort(this, text);
	}

	@Override
	public void sendCodeSuccess() {
		XToast.showShort(this, "验证码已发送");
	}

	@Override
	public void sendCodeFail(String text) {
		XToast.showShort(this, text);
		// Ends the countdown started in hasRegistSuccess, if there is one, instead of letting it
		// run out.
		if (mTime != null) {
			mTime.finishNow();
		}
	}

	@Override
	public void hasRegistSuccess(IfRegistRes ifRegistRes) {
		// Only is_reg equal to 0 starts the countdown of 60 on the get-code view and requests the
		// code; any other value, such as 1, only shows the already-registered toast.
		if (ifRegistRes.is_reg == 0) {
			// 倒计时开始
			mTime = new TimeCount(60L, tvRegisterGetCode);
			mTime.start();
			mPresenter.getCaptrue(etRegisterPhone.getText().toString().trim());
		} else {
			XToast.showShort(this, "用户已注册");
		}
	}

	@Override
	public void hasRegistFail(String message) {

	}

	@OnClick({R.id.tv_register_get_code, R.id.bt_now_register, R.id.iv_back_regist})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back_regist:
				finish();
				break;
			case R.id.tv_register_get_code:
				// Both request paths check the network before any presenter call, so an offline
				// tap only shows a toast.
				if (!NetWorkUtil.isConnectedByState(this)) {
					XToast.showShort(this, R.string.no_net);
				} else {
					if (checkPhone(etRegisterPhone)) {
						mPresenter.hasRegist(etRegisterPhone.getText().toString().trim());
					}
				}
				break;
			case R.id.bt_now_register:
				if (!NetWorkUtil.isConnectedByState(this)) {
					XToast.showShort(this, R.string.no_net);
				} else {
					if (isCheck()) {
						mPresenter.register(etRegisterPhone.getText().toString().trim(),
								etRegisterSmsCode.getText().toString().trim(),
								etRegisterPassword.getText().toString().trim());
					}
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mTime != null) {
			// Cancelling stops the countdown from updating tvRegisterGetCode after the activity is
			// destroyed.
			mTime.cancel();
		}
	}

	/**
	 * 检查输入内容是否正确
	 */
	private boolean isCheck() {
		//手机号检测
		if (!EditUtils.isPhoneNO(etRegisterPhone.getText().toString().trim())) {
			etRegisterPhone.setError(getString(R.string.phone_number_not_complete));
			return false;
		}
		//验证码检测
		if (etRegisterSmsCode.length() != 4) {
			etRegisterSmsCode.setError(getString(R.string.capture_length));
			return false;
		}
		//密码检测
		if (etRegisterPassword.getText().toString().trim().length() < 6) {
			etRegisterPassword.setError(getString(R.string.pst_min_length));
			return false;
		}
		return true;
	}

	/**
	 * 检查手机号
	 */
	private boolean checkPhone(EditText et_phone) {
		// Length is checked before the pattern, so a 10-digit entry gets the incomplete message
		// rather than the not-legal one.
		if (et_phone.getText().toString().trim().length() < 11) {
			et_phone.setError(getString(R.string.phone_number_not_complete));
			return false;
		}

		if (!EditUtils.isPhoneNO(et_phone.getText().toString().trim())) {
			et_phone.setError(getString(R.string.phone_number_not_legal));
			return false;
		}
		return true;
	}
}
