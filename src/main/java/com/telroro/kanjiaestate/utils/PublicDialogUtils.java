/*
 * Builds centered SimpleDialog popups for do-not-disturb, phone login and submit success. Login is
 * a two-step chain: the phone dialog checks the number, closes, and opens the verification-code
 * dialog. That dialog sends a code when it binds and, on confirm, checks the code and calls login.
 * A successful login saves the user and then calls the static mOnLoginSuccessListener, which any
 * screen sets through setOnLoginSuccessListener. The do-not-disturb dialog also reports the user's
 * choice to Statistics through the caller's map.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

import java.util.Map;

/**
 * 公共弹窗
 */

public class PublicDialogUtils {

    /**
     * Shared by every login dialog; only the most recently set listener is called, and it fires
     * after each successful login through login().
     */
    public static onLoginSuccessListener mOnLoginSuccessListener;

    public interface onDisturbYesListener {
        void disturbYesListener();
    }

    public interface onLoginSuccessListener {
        void loginSuccess();
    }

    /**
     * 免打扰彈窗
     *
     * @param context
     * @param fragmentManager
     */
    public static void createDisturbDialog(Context context, FragmentManager fragmentManager, Map map, onDisturbYesListener listener) {
        // "No" only closes the dialog and reports choice 2. "Yes" closes the dialog, starts the
        // doDisturb request and reports choice 1 at once, without waiting for the server.
        SimpleDialog.Builder simpleDialog = new SimpleDialog.Builder(fragmentManager);
        simpleDialog.setLayoutRes(R.layout.dialog_donot_disturb)
                .setGravity(Gravity.CENTER)
                .setTag("donot_disturb")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.7f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_no, R.id.btn_yes)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.btn_no:
                                dialog.dismiss();
                                // The caller's map is changed in place, gaining "fromModule" and
                                // "choose_result"; with a null map no event is sent.
                                if (null != map) {
                                    map.put("fromModule", "m_close_no_distrub_windows");
                                    map.put("choose_result", 2);
                                    Statistics.onEvent("e_click_close_no_distrub", map);
                                }
                                break;
                            case R.id.btn_yes:
                                dialog.dismiss();
                                // The no-disturb setting is saved and the caller's listener runs
                                // only after a successful response; a failed request is silent and
                                // saves nothing.
                                new UserModel().doDisturb(2, 2, "", "", new ICallback<ResponseBean<DoDisturbRes>>() {
                                    @Override
                                    public void onCompleted(ResponseBean<DoDisturbRes> result) {
                                        LoginManager.saveNoDisturb(2);
                                        if (null != listener) {
                                            listener.disturbYesListener();
                                        }
                                    }

                                    @Override
                                    public void onFailed(String msg) {

                                    }
                                });
                                if (null != map) {
                                    map.put("fromModule", "m_close_no_distrub_windows");
                                    map.put("choose_result", 1);
                                    Statistics.onEvent("e_click_close_no_distrub", map);
                                }
                                break;
                        }
                    }
                }).create().show();
    }

    /**
     * 登录输入手机号码弹窗
     *
     * @param title
     * @param content
     */
    public static void createLoginPhoneDialog(Context context, FragmentManager fragmentManager, String title, String content) {
        SimpleDialog.Builder simpleDialog = new SimpleDialog.Builder(fragmentManager);
        // Title and content are bound when the view is created; the close button and the confirm
        // button are the only click targets handled.
        simpleDialog.setLayoutRes(R.layout.dialog_login_phone_number)
                .setGravity(Gravity.CENTER)
                .setTag("entry_phone_num")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        viewHolder.setText(R.id.tv_content, content);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.bt_confirm:
                                EditText editText = (EditText) viewHolder.getView(R.id.et_phone);
                                KeyboardUtils.hideSoftInput(editText);

                                // The input is read and checked 300 ms after the keyboard is
                                // hidden; invalid input shows a toast and keeps this dialog open.
                                editText.postDelayed(() -> {
                                    String phone = editText.getText().toString().trim();
                                    if (checkPhone(phone)) {
                                        dialog.dismiss();
                                        // The same title carries over to the code dialog, which
                                        // sends the code to the checked number as soon as it
                                        // binds.
                                        createVerificationCodeDialog(context, fragmentManager, title, phone);
                                    }
                                }, 300);
                                break;
                        }

                    }
                }).create().show();
    }

    /**
     * 输入手机号码校验
     *
     * @param phone
     * @return
     */
    private static boolean checkPhone(String phone) {
        // Checks run in order and stop at the first failure. For example, "1380013" has only 7
        // characters and gets the incomplete-number toast, while an 11-character string goes on to
        // EditUtils.isPhoneNO.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.abtest_input_phone_no);
            return false;
        } else if (phone.length() < 11) {
            ToastUtils.showShort(R.string.phone_number_not_complete);
            return false;
        } else if (!EditUtils.isPhoneNO(phone)) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    /**
     * 输入验证码弹窗
     *
     * @param context
     * @param fragmentManager
     * @param title
     * @param phoneNum
     */
    public static void createVerificationCodeDialog(Context context, FragmentManager fragmentManager, String title, String phoneNum) {
        SimpleDialog.Builder simpleDialog = new SimpleDialog.Builder(fragmentManager);
        simpleDialog.setLayoutRes(R.layout.dialog_login_verification_code)
                .setGravity(Gravity.CENTER)
                .setTag("verification_code")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        viewHolder.setText(R.id.tv_content, "已向" + phoneNum + "发送了验证码");
                        // Opening this dialog sends a code right away, which is why the content
                        // already says a code was sent.
                        getVerifiCode(context, phoneNum, viewHolder);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.tv_code_bt, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.tv_code_bt:
                                // Resending calls getVerifiCode again, which sends a fresh request
                                // and starts a new timer on the same button.
                                getVerifiCode(context, phoneNum, viewHolder);
                                break;
                            case R.id.bt_confirm:
                                //防止重复点击
                                CommonUtils.handleDoubleClick(view.findViewById(R.id.bt_confirm), 2000L);

                                // The code layout also names its input field et_phone, so the code
                                // is read from that id.
                                EditText editText = (EditText) viewHolder.getView(R.id.et_phone);
                                KeyboardUtils.hideSoftInput(editText);
                                // The dialog closes only when login succeeds; a failed login
                                // leaves it open and shows the failure message.
                                editText.postDelayed(() -> {
                                    String code = editText.getText().toString().trim();
                                    if (checkCode(code)) {
                                        login(context, phoneNum, code, dialog);
                                    }
                                }, 300);
                                break;
                        }
                    }
                }).create().show();
    }

    /**
     * 输入验证码校验
     *
     * @param code
     * @return
     */
    private static boolean checkCode(String code) {
        // Only empty input and input shorter than 4 characters are rejected. For example, "123"
        // fails and "1234" passes; there is no upper limit and no digit check here.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.abtest_input_verifi_code);
            return false;
        } else if (code.length() < 4) {
            ToastUtils.showShort(R.string.capture_length);
            return false;
        }
        return true;
    }

    /**
     * 登陆操作
     *
     * @param context
     * @param phoneNum
     * @param code
     * @param dialog
     */
    public static void login(Context context, String phoneNum, String code, SimpleDialog dialog) {
        // Logs in with type 2, the phone number and the code, an empty password field and a null
        // extra argument.
        new UserModel().login(2, phoneNum, "", code, null, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> result) {
                LoginRes loginData = result.data;
                // The response code is copied into the login data so LoginManager.saveUser gets it
                // together with the user fields.
                loginData.code = result.code;
                // The user is saved before the dialog closes and before the listener runs, so the
                // listener can read the stored login.
                save(context, loginData, phoneNum);

                dialog.dismiss();

                if (mOnLoginSuccessListener != null)
                    mOnLoginSuccessListener.loginSuccess();
            }

            @Override
            public void onFailed(String msg) {
                // On failure only the server message is shown; the dialog stays open so the code
                // can be corrected or sent again.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 用户信息保存
     *
     * @param context
     * @param data
     * @param phone
     */
    private static void save(Context context, LoginRes data, String phone) {
        // The phone number typed in the dialog is stored under USER_PHONE, separately from the
        // user data LoginManager saves.
        SPUtils.put(context, SPUtils.USER_PHONE, phone);
        LoginManager.saveUser(data);
    }

    /**
     * 获取验证码
     *
     * @param phoneNum
     * @param viewHolder
     */
    public static void getVerifiCode(Context context, String phoneNum, BindViewHolder viewHolder) {
        // Each call creates a new TimeCount on the same TextView and starts it before the request.
        // If sending fails, the message is shown and the countdown ends so the user can retry.
        TextView verificationCode = (TextView) viewHolder.getView(R.id.tv_code_bt);
        TimeCount timer = new TimeCount(60L, verificationCode);
        timer.start();
        new UserModel().sendCaptcha(phoneNum, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> result) {
                // On success only a toast is shown and the countdown keeps running.
                XToast.showShort(context, R.string.code_send_success);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
                timer.finishNow();
            }
        });
    }

    /**
     * A later call replaces the earlier listener; passing null stops the callback.
     */
    public static void setOnLoginSuccessListener(onLoginSuccessListener listener) {
        mOnLoginSuccessListener = listener;
    }

    /**
     * 提交成功弹窗
     *
     * @param context
     * @param fragmentManager
     * @param title
     * @param content
     */
    public static void createCommitSuccessDialog(Context context, FragmentManager fragmentManager, String title, String content) {
        // Shows the given title and content; the close button and the confirm button both just
        // dismiss the dialog.
        SimpleDialog.Builder simpleDialog = new SimpleDialog.Builder(fragmentManager);
        simpleDialog.setLayoutRes(R.layout.dialog_commit_success)
                .setGravity(Gravity.CENTER)
                .setTag("entry_commit_success")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tv_title, title);
                        viewHolder.setText(R.id.tv_content, content);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            case R.id.bt_confirm:
                                dialog.dismiss();
                                break;
                        }

                    }
                }).create().show();
    }
}
