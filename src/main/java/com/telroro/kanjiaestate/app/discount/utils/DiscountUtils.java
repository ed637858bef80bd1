/*
 * Runs the flow for claiming a property discount: setDiscount checks login, a login dialog (phone,
 * then verification code) runs if needed, an optional no-disturb confirmation may follow, and
 * discount sends the request through DiscountService and shows a success dialog or a tip. Every
 * member is static, so the loading dialog, the statistics map and the two outside listeners are
 * shared by every caller until they are replaced. The login dialog's look is chosen by
 * dialogBuilder.getDialogType() (1 to 4), and each type registers its own bind listeners on
 * DiscountDialogUtils before the dialog is created. Each result, success or failure, is reported
 * as a statistics event when a non-empty map has been supplied.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

import java.util.Map;

/**
 * @description 优惠抽象逻辑类
 */
public class DiscountUtils {

    /**
     * One loading dialog shared across calls; discount creates it, and both request callbacks
     * dismiss it and set it back to null, so the next request builds a new one on its own context.
     */
    private static LoadingDialog mLoadingDialog;
    /**
     * Statistics parameters from setDiscountMap; passed to the no-disturb dialog and filled with
     * op_type, order_id and leave_phone_state before each event.
     */
    private static Map mDiscountMap;
    /**
     * Single outside listener, replaced on each setter call, told after login succeeds inside this
     * flow.
     */
    private static onLoginSuccessListener mOnLoginSuccessListener;
    /**
     * Single outside listener, told after a completed request whose code is not 7001.
     */
    private static onDiscountSuccessListener mOnDiscountSuccessListener;


    /**
     * Implemented by callers who need to react to a login made inside the discount flow.
     */
    public interface onLoginSuccessListener {
        void onLoginSuccess();
    }

    /**
     * Implemented by callers who need to react to a completed discount request.
     */
    public interface onDiscountSuccessListener {
        void onDiscountSuccess();
    }

    /**
     * 入口：获取优惠
     */
    public static void setDiscount(final Context context, FragmentManager fragmentManager,
                                   DiscountDialogBuilder dialogBuilder, DiscountBuilder builder) {
        // A logged-in user goes straight to the no-disturb check and the request.
        if (LoginManager.isLogin()) {
            showDisturbDialog(context, fragmentManager, dialogBuilder, builder);
        } else {
            // When logged out and the builder carries a discount interface, nothing happens here;
            // the login dialog is shown only for builders without one.
            if (builder.getDiscountInterface() == null) {
                showLoginLogic(context, fragmentManager, dialogBuilder, builder);
            }
        }
    }

    /**
     * 登录逻辑
     */
    private static void showLoginLogic(final Context context, final FragmentManager fragmentManager,
                                       final DiscountDialogBuilder dialogBuilder, final DiscountBuilder builder) {
        //登录弹窗
        setLoginPhoneDialogView(context, fragmentManager, dialogBuilder);
        //登录成功
        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {
            @Override
            public void loginSuccess() {
                // The outside listener is told first, then the flow resumes with the same
                // arguments, so a logged-out user reaches the request without calling setDiscount
                // again.
                if (mOnLoginSuccessListener != null) {
                    mOnLoginSuccessListener.onLoginSuccess();
                }

                //再获取优惠
                showDisturbDialog(context, fragmentManager, dialogBuilder, builder);
            }
        });

    }

    /**
     * 打扰弹窗（勿扰）
     */
    private static void showDisturbDialog(final Context context, final FragmentManager fragmentManager,
                                          final DiscountDialogBuilder dialogBuilder, final DiscountBuilder builder) {
        // A no-disturb value of 1 asks the user to confirm before the request; any other value
        // sends the request at once.
        if (1 == LoginManager.getUserNoDisturb()) {
            //勿扰弹窗
            final FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
            // Needs context to be an AppCompatActivity, or the cast throws; the confirm dialog
            // uses that activity's support manager, while the passed fragmentManager goes on to
            // the success dialog.
            DiscountDialogUtils.createDisturbDialog(context, manager, mDiscountMap, new DiscountDialogUtils.onDisturbYesListener() {
                @Override
                public void disturbYesListener() {
                    discount(context, fragmentManager, builder, dialogBuilder);
                }
            });
        } else {
            discount(context, fragmentManager, builder, dialogBuilder);
        }
    }

    /**
     * 登录手机号弹窗
     */
    private static void setLoginPhoneDialogView(Context context, FragmentManager manager,
                                                DiscountDialogBuilder dialogBuilder) {
        // The layout ids stay 0 when the dialog type is not 1 to 4, and then no bind listeners are
        // set here.
        int phoneLayout = 0, codeLayout = 0;

        //电话框布局(电话弹窗)，验证码沿用同一布局
        if (dialogBuilder.getDialogType() == 1) {
            //逻辑
            setConsultantViewLogic(context, manager, dialogBuilder);

            // Type 1 shows the code step in the phone layout, and the code bind listener changes
            // its input hint to fit.
            phoneLayout = R.layout.dialog_login_phone_number_consultant;
            codeLayout = R.layout.dialog_login_phone_number_consultant;
        }

        // Type 2 uses separate phone and code layouts; only its phone step gets the clear-icon
        // watcher.
        if (dialogBuilder.getDialogType() == 2) {
            phoneLayout = R.layout.dialog_login_phone_number_sub;
            codeLayout = R.layout.dialog_login_verification_code;
            //逻辑
            setSubViewLogic(context, manager, dialogBuilder);
        }

        if (dialogBuilder.getDialogType() == 3) {
            phoneLayout = R.layout.dialog_login_phone_number_discount;
            codeLayout = R.layout.dialog_login_verification_code_discount;
            //逻辑
            setFavourableViewLogic(context, manager, dialogBuilder);
        }

        // Type 4 and type 3 also decide the success layout in discount, so they stay matched with
        // it.
        if (dialogBuilder.getDialogType() == 4) {
            phoneLayout = R.layout.dialog_login_phone_number_special;
            codeLayout = R.layout.dialog_login_verification_code_special;
            //逻辑
            setSpecialViewLogic(context, manager, dialogBuilder);
        }

        //登录弹窗
        DiscountDialogUtils.createLoginPhoneDialog(context, manager, dialogBuilder, phoneLayout, codeLayout);
    }


    /**
     * 专属登录弹窗
     */
    private static void setSpecialViewLogic(final Context context, FragmentManager manager,
                                            final DiscountDialogBuilder dialogBuilder) {
        //填充绑定其他内容
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                // The first step shows the builder's login content; the code step below swaps in
                // the sent-code message.
                setSpecialData(context, holder, dialogBuilder, dialogBuilder.getLoginContent());
            }
        });

        //填充绑定验证码内容
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String codeNumber) {
                // R.string.dialog_send_code is filled with codeNumber, so the code step keeps the
                // title and button text but changes the body.
                setSpecialData(context, holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, codeNumber));
            }
        });
    }

    /**
     * Shared by both steps of type 4: title and button come from the builder, and only the body
     * text differs.
     */
    private static void setSpecialData(Context context, BindViewHolder holder,
                                       DiscountDialogBuilder dialogBuilder, String content) {
        holder.setText(R.id.tv_title, dialogBuilder.getLoginTitle());
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.bt_confirm, dialogBuilder.getLoginButtonTxt());
    }


    /**
     * 优惠弹窗（逻辑）
     */
    private static void setFavourableViewLogic(final Context context, FragmentManager manager,
                                               final DiscountDialogBuilder dialogBuilder) {
        //填充绑定其他内容
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                setFavourableData(context, holder, dialogBuilder, dialogBuilder.getLoginContent());
            }
        });

        //填充绑定验证码内容
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String codeNumber) {
                setFavourableData(context, holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, codeNumber));
            }
        });
    }

    /**
     * For type 3 the title is not put in a text view; it is split into strings, and each one from
     * index 1 on gets its own inflated rv_item_discount_num view added to ll_num_bg.
     */
    private static void setFavourableData(Context context, BindViewHolder holder,
                                          DiscountDialogBuilder dialogBuilder, String content) {

        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.bt_confirm, dialogBuilder.getLoginButtonTxt());

        LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_num_bg);
        String[] title = dialogBuilder.getLoginTitle().split("");
        //拆成单个字符，从下标1开始添加
        for (int i = 1; i < title.length; i++) {
            // The item is inflated with no parent, so it uses no layout params from ll until
            // addView.
            View view = LayoutInflater.from(context).inflate(R.layout.rv_item_discount_num, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_discount_num);
            tv.setText(title[i]);
            ll.addView(view);
        }
    }

    /**
     * Type 2 binds an icon, title, body and tip text from the builder into both steps.
     */
    private static void setSubViewLogic(final Context context, FragmentManager manager,
                                        final DiscountDialogBuilder dialogBuilder) {
        //填充绑定其他内容
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                // The phone step also gets the clear-icon watcher; the code step further down does
                // not.
                setSubData(holder, dialogBuilder, dialogBuilder.getLoginContent());

                //手机号监听
                setEditTextListener(holder);
            }
        });

        //填充绑定验证码内容
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String codeNumber) {
                setSubData(holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, codeNumber));
            }
        });
    }

    private static void setSubData(BindViewHolder holder,
                                   DiscountDialogBuilder dialogBuilder, String content) {
        // getLoginImage is used as a drawable resource id for the title icon's background.
        holder.setBackgroundRes(R.id.iv_title_icon, dialogBuilder.getLoginImage());
        holder.setText(R.id.tv_title, dialogBuilder.getLoginTitle());
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.tv_tip_txt, dialogBuilder.getLoginTipTxt());
    }


    /**
     * 弹窗（电话）（逻辑）
     */
    private static void setConsultantViewLogic(final Context context, FragmentManager manager,
                                               final DiscountDialogBuilder dialogBuilder) {
        //填充，绑定内容
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                // If the builder has no employee, nothing is bound and no watcher is added.
                EmployeeEntity employee = dialogBuilder.getEmployeeEntity();
                //有咨询师
                if (employee != null) {

                    // Both branches put DateUtils.computeServiceTime() into the %s of the body
                    // text; only the wording depends on whether the employee's login content is
                    // empty.
                    if(!TextUtils.isEmpty(employee.getLoginContent())){
                        String contentUpertModile = String.format("请输入手机号，便于咨询师在%s来电为您解答疑问～", DateUtils.computeServiceTime());
                        setConsultantData(context, holder, employee, contentUpertModile, dialogBuilder);
                    }else{
                        String contentUpertModile = String.format("足不出户获知房源信息，%s来电为你解答疑问", DateUtils.computeServiceTime());
                        setConsultantData(context, holder, employee, contentUpertModile, dialogBuilder);
                    }

                    //手机号监听
                    setEditTextListener(holder);
                }
            }
        });

        //填充绑定验证码内容
        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String codeNumber) {
                // The code step reuses the type 1 phone layout, so the same et_phone field takes
                // the SMS code and only its hint changes.
                EditText phone = (EditText) holder.getView(R.id.et_phone);
                phone.setHint(R.string.enter_sms_code);

                //电话
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                String msg = Utils.formatString(context, R.string.dialog_send_code, codeNumber);
                // The hint still changes with no employee, but the consultant details and message
                // are bound only when one is present.
                if (employeeEntity != null) {
                    setConsultantData(context, holder, employeeEntity, msg, dialogBuilder);
                }
            }
        });
    }

    /**
     * Shows iv_phone_clear while et_phone holds text and hides it (INVISIBLE, keeping its space)
     * when empty; each call adds one more watcher to the field.
     */
    private static void setEditTextListener(BindViewHolder holder) {
        final EditText phone = (EditText) holder.getView(R.id.et_phone);
        final ImageView ivPhoneClear = (ImageView) holder.getView(R.id.iv_phone_clear);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // For example, typing "1" shows the icon, and deleting it leaves length 0, which
                // hides it again.
                if(s.toString().length() > 0) {
                    ivPhoneClear.setVisibility(View.VISIBLE);
                }else{
                    ivPhoneClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private static void setConsultantData(Context context, BindViewHolder holder,
                                          EmployeeEntity employee, String content, DiscountDialogBuilder dialogBuilder) {
        // Loads the photo cropped to a circle, with homeicon_accountbitmap as the placeholder
        // resource.
        ImageUtils.load(context, employee.getPhoto(), new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, (ImageView) holder.getView(R.id.iv_photo));

        holder.setText(R.id.tv_name, employee.getName());

        TextView tvSee = (TextView) holder.getView(R.id.tv_see_num);
        // SpanUtils applies setForegroundColor to the segment appended just before it, so only the
        // count is coloured #47b3e3, between the fixed words.
        tvSee.setText(new SpanUtils().append("实地踩盘").append(employee.getLookHouse())
                .setForegroundColor(Color.parseColor("#47b3e3")).append("处").create());

        TextView tvService = (TextView) holder.getView(R.id.tv_service_num);
        tvService.setText(new SpanUtils().append("为").append(employee.getServiceClient())
                .setForegroundColor(Color.parseColor("#47b3e3")).append("人解答问题").create());

        // The body and tip are set last; the code step calls this with the sent-code message as
        // content.
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.tv_tip_txt, dialogBuilder.getLoginTipTxt());
    }


    /**
     * （具体实现）
     */
    private static void discount(final Context context, final FragmentManager fragmentManager,
                                 final DiscountBuilder builder, final DiscountDialogBuilder dialogBuilder) {

        // The loading dialog lives only while a request runs: it is made here, bound to this
        // context, and the callbacks below release it. The check avoids a second dialog when a
        // request starts while one is already up.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
        }
        // A dialog still showing from an earlier call is left as it is and not shown a second
        // time.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }

        // A callback is installed only if the builder has none, so a reused builder keeps the
        // first one, along with the context, manager and dialog builder it captured.
        if(builder.getDiscountCallback() == null){
            builder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {
                @Override
                public void onCompleted(ResponseBean<DiscountBean> response) {

                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    mLoadingDialog = null;

                    // 7001提示框
                    if (response.code == 7001) {
                        TipDialog tipDialog = new TipDialog(context);
                        tipDialog.show();
                        tipDialog.fillData(response.errMsg);

                    } else {

                        // A builder with a discount interface gets the response itself, and the
                        // built-in success dialog is not shown.
                        if (builder.getDiscountInterface() != null) {
                            builder.getDiscountInterface().discountSuccess(response);
                        } else {
                            int successLayout;
                            if (dialogBuilder.getDialogType() == 4) {
                                successLayout = R.layout.dialog_commit_success_special;
                            } else if (dialogBuilder.getDialogType() == 3) {
                                successLayout = R.layout.dialog_commit_success_discount;
                            } else {
                                successLayout = R.layout.dialog_commit_success;
                            }

                            // A type of 0 leaves the success content unchanged. Otherwise the type
                            // is a string resource filled with the user's mobile, and a nonzero
                            // end type appends a second resource filled with the service time;
                            // with end type 0, only the first part is set.
                            if (dialogBuilder.getSuccessContentType() == 0) {
                                dialogBuilder.setSuccessContent(dialogBuilder.getSuccessContent());
                            } else {
                                if (dialogBuilder.getSuccessContentEndType() == 0) {
                                    dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(),
                                            LoginManager.getUserInfo().mobile));
                                } else {
                                    dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(),
                                            LoginManager.getUserInfo().mobile)
                                            + Utils.formatString(context, dialogBuilder.getSuccessContentEndType(), DateUtils.computeServiceTime()));
                                }
                            }

                            // The layout picked above follows the dialog type: 4 and 3 have their
                            // own, and every other type uses dialog_commit_success.
                            DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, successLayout);
                        }

                        // Runs after either success path, built-in dialog or discount interface,
                        // but not after a 7001 code.
                        if (mOnDiscountSuccessListener != null) {
                            mOnDiscountSuccessListener.onDiscountSuccess();
                        }
                    }

                    //优惠状态埋点
                    setBuryPointLogic(response, builder);
                }

                @Override
                public void onFailed(String errMsg) {
                    // The discount interface hears of the failure before the loading dialog is
                    // released; builders without one get no visible message here.
                    if (builder.getDiscountInterface() != null) {
                        builder.getDiscountInterface().discountFail(errMsg);
                    }

                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    mLoadingDialog = null;
                    //优惠失败状态埋点
                    buryPointLeavePhoneState("-1", "2", builder);

                }
            });
        }

        // Sent after the callback is set and the loading dialog is shown, so the callback is
        // present when the result arrives.
        DiscountService.loadDiscount(builder);
    }


    //埋点（优惠状态）
    private static void setBuryPointLogic(final ResponseBean<DiscountBean> response, final DiscountBuilder builder) {
        // Maps the response to a state: 7002 gives "3", 7001 gives "2", and any other code gives
        // "1" with the order id from response.data.
        if (response.code == 7002) {
            buryPointLeavePhoneState("-1", "3", builder);
        } else if (response.code == 7001) {
            buryPointLeavePhoneState("-1", "2", builder);
        } else {
            //优惠成功状态
            buryPointLeavePhoneState(response.data.getOrderId(), "1", builder);
        }
    }


    //埋点（优惠状态）
    private static void buryPointLeavePhoneState(String orderId, String leavePhoneState, DiscountBuilder builder) {
        //e_click_confirm_leave_phone 点击留电确认
        if (mDiscountMap != null && mDiscountMap.size() > 0) {
            // Writes straight into the map given to setDiscountMap, so the caller's map keeps
            // these three keys after the event.
            mDiscountMap.put("op_type", builder.getOpType());
            // A null or empty order id is logged as "-1"; for example, a success with an empty id
            // logs order_id "-1" with state "1".
            if (orderId == null || TextUtils.isEmpty(orderId)) {
                orderId = "-1";
            }
            mDiscountMap.put("order_id", orderId);
            mDiscountMap.put("leave_phone_state", leavePhoneState);
            Statistics.onEvent("e_click_confirm_leave_phone", mDiscountMap);
        }
    }


    /**
     * 设置外部的监听
     */
    public static void setOnLoginSuccessListener(onLoginSuccessListener onLoginSuccessListener) {
        // Replaces any earlier listener; passing null stops the notice.
        mOnLoginSuccessListener = onLoginSuccessListener;
    }

    public static void setOnDiscountSuccessListener(onDiscountSuccessListener onDiscountSuccessListener) {
        // Replaces any earlier listener; passing null stops the notice.
        mOnDiscountSuccessListener = onDiscountSuccessListener;
    }

    /**
     * 设置埋点参数
     */
    public static void setDiscountMap(Map discountMap) {
        // A null or empty map is ignored and the earlier map stays in use, so this setter alone
        // cannot clear it.
        if (discountMap != null && discountMap.size() > 0) {
            mDiscountMap = discountMap;
        }
    }

}
