/*
 * Builds and shows centered SimpleDialog popups for a two-step phone login, plus a do-not-disturb
 * prompt and a commit-success notice. The phone dialog checks the number after a 300 ms delay and
 * then replaces itself with the code dialog. The code dialog sends a code as soon as it binds and
 * logs in once the typed code passes its checks. Three static listener fields are shared by every
 * call, so the last registered listener serves all later dialogs. On login success the phone and
 * user are saved before the success listener runs.
 */
package com.telroro.kanjiaestate.app.discount.utils;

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
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

import java.util.Map;

/**
 * Holds no state besides the three static listener fields; each create method builds a fresh
 * dialog through SimpleDialog.Builder on the given FragmentManager.
 */
public class DiscountDialogUtils {
    /**
     * One process-wide slot; when null, a successful login only saves the user and closes the
     * dialog.
     */
    public static onLoginSuccessListener mOnLoginSuccessListener;
    /**
     * Called from the phone dialog's bindView so the caller can fill the layout; when null the
     * layout stays as inflated.
     */
    public static onBindViewListener mOnBindViewListener;
    /**
     * Gets the same phone number that was passed to createVerificationCodeDialog, alongside the
     * holder.
     */
    public static OnBindCodeViewListener mOnBindCodeViewListener;
    /**
     * Fired after login completes, once the user is saved and the code dialog is dismissed.
     */
    public interface onLoginSuccessListener{
        void loginSuccess();
    }
    // 免打扰弹窗
    public static void createDisturbDialog(final Context context, FragmentManager fragmentManager,
                                                 Map param,final onDisturbYesListener listener) {
        // Takes 70% of the screen width; an outside tap closes it with no statistics event, since
        // only the two buttons report one.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(R.layout.dialog_donot_disturb)
                .setGravity(Gravity.CENTER)
                .setTag("donot_disturb")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.7f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_no,R.id.btn_yes)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View view, SimpleDialog simpleDialog) {
                        // Both buttons dismiss first; the param map is changed in place, so the
                        // caller's map gains fromModule and choose_result (2 for no, 1 for yes).
                        switch (view.getId()){
                            case R.id.btn_no:
                                simpleDialog.dismiss();
                                // A null param only skips the statistics event; the dialog still
                                // closes.
                                if(param!=null){
                                    param.put("fromModule","m_close_no_distrub_windows");
                                    param.put("choose_result",2);
                                    Statistics.onEvent("e_click_close_no_distrub", param);
                                }
                                break;
                            case R.id.btn_yes:
                                simpleDialog.dismiss();
                                // The request goes out after the dialog is gone, so a failure has
                                // no visible effect: onFailed neither saves state nor calls the
                                // listener.
                                final UserModel userModel = new UserModel();
                                userModel.doDisturb(2, 2,"","",new ICallback<ResponseBean<DoDisturbRes>>(){
                                    @Override
                                    public void onCompleted(ResponseBean<DoDisturbRes> doDisturbResResponseBean) {
                                        // Runs asynchronously, so the yes statistics event below
                                        // is normally sent before the value 2 is saved and the
                                        // listener is told.
                                        LoginManager.saveNoDisturb(2);
                                        if(listener!=null){
                                            listener.disturbYesListener();
                                        }
                                    }
                                    @Override
                                    public void onFailed(String error) { }
                                });
                                if(param!=null){
                                    param.put("fromModule","m_close_no_distrub_windows");
                                    param.put("choose_result",1);
                                    Statistics.onEvent("e_click_close_no_distrub", param);
                                }
                                break;
                        }
                    }
                }).create().show();
    }
    public static void createLoginPhoneDialog(final Context context, FragmentManager fragmentManager, final DiscountDialogBuilder builder,
                                            int layoutResId,final int loginLayoutResId) {
        // layoutResId is the phone-entry layout, which must hold iv_close, bt_confirm,
        // iv_phone_clear and et_phone; loginLayoutResId is only passed on to the code dialog.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(layoutResId)
                .setGravity(Gravity.CENTER)
                .setTag("entry_phone_num")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (mOnBindViewListener != null) {
                            mOnBindViewListener.bindView(viewHolder);
                        }
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm, R.id.iv_phone_clear)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog simpleDialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                simpleDialog.dismiss();
                                break;
                            case R.id.bt_confirm:
                                // Passes the confirm button and a 2000 ms window to
                                // CommonUtils.handleDoubleClick before any validation runs.
                                CommonUtils.handleDoubleClick(view.findViewById(R.id.bt_confirm),2000);
                                final EditText etPhone = viewHolder.getView(R.id.et_phone);
                                KeyboardUtils.hideSoftInput(etPhone);
                                // The number is read 300 ms after the keyboard is hidden; only a
                                // valid number closes this dialog and opens the next one, while an
                                // invalid one leaves it open with the toast from checkPhone.
                                etPhone.postDelayed(()->{
                                    String phone = etPhone.getText().toString().trim();
                                    if(checkPhone(phone)){
                                        simpleDialog.dismiss();
                                        // The trimmed number is used both to request the code and
                                        // later to log in.
                                        createVerificationCodeDialog(context, fragmentManager, phone, builder,loginLayoutResId);
                                    }
                                },300);
                                break;
                            case R.id.iv_phone_clear:
                                final EditText editText = viewHolder.getView(R.id.et_phone);
                                editText.setText("");
                                break;
                        }
                    }
                }).create().show();
    }
    public static void createVerificationCodeDialog(final Context context,
                                                    FragmentManager fragmentManager, final String phoneNum, final DiscountDialogBuilder builder,
                                                    int layoutResId) {
        // The code layout must also hold an et_phone view, read here as the code field, and a
        // tv_code_bt that shows the countdown.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(layoutResId)
                .setGravity(Gravity.CENTER)
                .setTag("verification_code")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        if (mOnBindCodeViewListener != null) {
                            mOnBindCodeViewListener.bindView(viewHolder, phoneNum);
                        }
                        // Runs after the optional caller hook, so each time this dialog binds it
                        // sends a code request and starts the 60-second countdown.
                        getVerifiCode(context, phoneNum, viewHolder);
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.tv_code_bt, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog simpleDialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                                simpleDialog.dismiss();
                                break;
                            case R.id.bt_confirm:
                                CommonUtils.handleDoubleClick(view.findViewById(R.id.bt_confirm),2000);
                                final EditText etPhone = viewHolder.getView(R.id.et_phone);
                                KeyboardUtils.hideSoftInput(etPhone);
                                // Same 300 ms delay as the phone step; the dialog is passed to
                                // login so it is closed only when login succeeds.
                                etPhone.postDelayed(()->{
                                    String code = etPhone.getText().toString().trim();
                                    if(checkCode(code)){
                                        login(context,phoneNum,code,simpleDialog);
                                    }
                                },300);
                                break;
                            case R.id.tv_code_bt:
                                // A tap sends another request and starts a new TimeCount on the
                                // same view.
                                getVerifiCode(context, phoneNum, viewHolder);
                                break;
                        }
                    }
                }).create().show();
    }
    /**
     * Logs in with the phone and code; on failure the error text is shown as a toast and the code
     * dialog stays open for another try.
     */
    public static void login(final Context context, final String phoneNum, String code,
                              final SimpleDialog simpleDialog) {
        UserModel userModel = new UserModel();
        userModel.login(2, phoneNum, "", code ,null,new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> loginRes) {
                // The response's code is copied onto its data object, so the saved LoginRes
                // carries it.
                LoginRes loginResData = loginRes.data;
                loginResData.code = loginRes.code;
                save(context, loginResData, phoneNum);
                // The user is saved before the dialog closes and the listener runs, so the
                // listener can rely on the stored login.
                simpleDialog.dismiss();
                if(mOnLoginSuccessListener!=null){
                    mOnLoginSuccessListener.loginSuccess();
                }
            }
            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
            }
        });
    }
    /**
     * The holder's layout must contain tv_code_bt; called both when the code dialog binds and when
     * tv_code_bt is tapped.
     */
    public static void getVerifiCode(final Context context, String phoneNum, BindViewHolder viewHolder){
        TextView countDown = viewHolder.getView(R.id.tv_code_bt);
        // The 60-second countdown on tv_code_bt starts before the request; a failed send ends it so
        // the user can retry.
        TimeCount timeCount = new TimeCount(60L, countDown);
        timeCount.start();
        UserModel userModel = new UserModel();
        userModel.sendCaptcha(phoneNum, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> commonBeanResponseBean) {
                // Success only shows a toast; the countdown keeps running to its end.
                XToast.showShort(context, R.string.code_send_success);
            }
            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
                timeCount.finishNow();
            }
        });
    }
    public static void createCommitSuccessDialog(final Context context,
                                                  FragmentManager fragmentManager,
                                                 final DiscountDialogBuilder dialogBuilder, int layoutResId) {
        // Image, title, content and tip come from dialogBuilder; the close and confirm buttons
        // both just dismiss.
        new SimpleDialog.Builder(fragmentManager)
                .setLayoutRes(layoutResId)
                .setGravity(Gravity.CENTER)
                .setTag("entry_commit_success")
                .setDimAmount(0.6f)
                .setScreenWidthAspect(context, 0.8f)
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // A success image of 0 means none, which leaves iv_pic with the layout's
                        // own background.
                        if(dialogBuilder.getSuccessImage()!=0) {
                            viewHolder.setBackgroundRes(R.id.iv_pic, dialogBuilder.getSuccessImage());
                        }
                        viewHolder.setText(R.id.tv_title,dialogBuilder.getSuccessTitle());
                        viewHolder.setText(R.id.tv_content,dialogBuilder.getSuccessContent());
                        String loginTipTxt = dialogBuilder.getLoginTipTxt();
                        // A null or empty tip leaves tv_tip_txt with the layout's text.
                        if(loginTipTxt!=null&&!TextUtils.isEmpty(loginTipTxt)){
                            viewHolder.setText(R.id.tv_tip_txt, loginTipTxt);
                        }
                    }
                })
                .addOnClickListener(R.id.iv_close, R.id.bt_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog simpleDialog) {
                        switch (view.getId()) {
                            case R.id.iv_close:
                            case R.id.bt_confirm:
                                simpleDialog.dismiss();
                                break;
                        }
                    }
                }).create().show();
    }
    /**
     * Stores the phone through SPUtils under USER_PHONE and the login result through LoginManager.
     */
    private static void save(Context context, LoginRes loginResData, String phoneNum){
        SPUtils.put(context,SPUtils.USER_PHONE, phoneNum);
        LoginManager.saveUser(loginResData);
    }
    /**
     * Stops at the first failed rule, each with its own toast: empty, shorter than 11 characters,
     * then EditUtils.isPhoneNO. For example "138" fails the length rule and never reaches
     * isPhoneNO.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.abtest_input_phone_no);
            return false;
        }
        if (phone.length() < 11) {
            ToastUtils.showShort(R.string.phone_number_not_complete);
            return false;
        }
        if (!EditUtils.isPhoneNO(phone)) {
            ToastUtils.showShort(R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }
    /**
     * Checks only that the code is non-empty and at least 4 characters long, not what it contains;
     * "123" fails on length, while "abcd" passes.
     */
    private static boolean checkCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.abtest_input_verifi_code);
            return false;
        }
        if (code.length() < 4) {
            ToastUtils.showShort(R.string.capture_length);
            return false;
        }
        return true;
    }
    /**
     * Hook for the phone dialog's bindView, registered through setOnBindViewListener.
     */
    public interface onBindViewListener {
        void bindView(BindViewHolder viewHolder);
    }
    /**
     * Hook for the code dialog's bindView, called before the code request is sent.
     */
    public interface OnBindCodeViewListener {
        void bindView(BindViewHolder viewHolder, String phone);
    }
    /**
     * Each setter overwrites a single static slot; passing null clears it.
     */
    public static void setOnLoginSuccessListener(onLoginSuccessListener listener) {
        mOnLoginSuccessListener = listener;
    }
    public static void setOnBindViewListener(onBindViewListener listener) {
        mOnBindViewListener = listener;
    }
    public static void setOnBindCodeViewListener(OnBindCodeViewListener listener) {
        mOnBindCodeViewListener = listener;
    }
    /**
     * Called only after the doDisturb request completes and the no-disturb value has been saved.
     */
    public interface onDisturbYesListener{
        void disturbYesListener();
    }
}
