/*
 * Runs everything that follows the phone-login dialog in the discount flow. editLoginLogic creates
 * the shared loading dialog, sets up and shows the phone and code dialog, and registers a
 * login-success listener. On login, dialog coupon values 2 and 3 claim a coupon of type 1 or 2
 * first, and both coupon outcomes then go to showDisturbDialog with no subscription builder. Any
 * other value goes straight to showDisturbDialog. That method checks the user's no-disturb flag,
 * then runs either discount or subscription; a subscription success then also runs discount. The
 * static mLoadingDialog is shown by discount and dismissed in its callbacks.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountBuilder;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountService;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

/**
 * @description: 编辑登录后处理逻辑
 */
public class EditLoginUtils {
    /**
     * Shared by every caller. Each editLoginLogic call replaces it with a dialog bound to the
     * newest context, and discount and its callbacks show and dismiss whichever instance is
     * current at that moment.
     */
    private static LoadingDialog mLoadingDialog;

    /**
     * 修改登录之后的处理逻辑
     */
    public static void editLoginLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder, final SubDiscountBuilder subDiscountBuilder) {

        // Created before the login dialog so that discount, reached later through the login
        // listener, finds a dialog to show.
        mLoadingDialog = new LoadingDialog(context);

        // Picks the layouts and registers the bind listeners for the dialog type before the dialog
        // itself is created.
        setLoginPhoneDialogView(context, fragmentManager, dialogBuilder, discountBuilder);

        // Login success decides the whole next step: claim a coupon for coupon values 2 and 3,
        // otherwise go directly to the disturb check with the caller's subscription builder.
        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {
            @Override
            public void loginSuccess(LoginRes loginRes) {

                //领取京东或者滴滴权益
                if (2 == dialogBuilder.getDialogIsCoupon()) {
                    // Type 1 selects the dialog_house_detail_jd_* strings later on; isJdCoupon
                    // decides eligibility, while isCanOrder is passed as isCou.
                    setGetJdAndDiDiCoupon(context, fragmentManager, dialogBuilder, discountBuilder, LoginManager.isJdCoupon(), LoginManager.isCanOrder(), 1);
                } else if (3 == dialogBuilder.getDialogIsCoupon()) {
                    // Type 2 selects the dialog_house_detail_didi_* strings; eligibility comes
                    // from isDiDiCoupon.
                    setGetJdAndDiDiCoupon(context, fragmentManager, dialogBuilder, discountBuilder, LoginManager.isDiDiCoupon(), LoginManager.isCanOrder(), 2);
                } else {
                    // Any other coupon value, for example 0 or 1, skips coupons and keeps
                    // subDiscountBuilder, so the subscription flow is still reachable.
                    showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, subDiscountBuilder);
                }
            }
        });
    }

    /**
     * 领取京东或者滴滴权益
     */
    private static void setGetJdAndDiDiCoupon(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder, boolean isCoupon, boolean isCou, final int isJdOrDidiType) {

        // Optional hooks; when null, no start, success or not-eligible notice is sent.
        final CouponInterface couponInterface = discountBuilder.getCouponInterface();

        // Both halves require isCoupon and together cover either isCou value, so this runs exactly
        // when isCoupon is true; the block below is its complement, so exactly one of the two
        // runs.
        if ((isCoupon && isCou) || (isCoupon && !isCou)) {
            if (couponInterface != null) {
                // Announces the claim before the request is sent.
                couponInterface.getCouponInterface();
            }

            // Installs a callback only when the builder has none, so an existing callback stays in
            // place with the context and type it captured.
            if (discountBuilder.getCouponCallback() == null) {
                discountBuilder.setCouponCallback(new ICallback<ResponseBean<CommonBean>>() {

                    @Override
                    public void onCompleted(ResponseBean<CommonBean> responseBean) {

                        if (couponInterface != null) {
                            // Notified only after the server confirms the claim.
                            couponInterface.getCouponInterfaceSuccess();
                        }
                        // Type 1 picks the jd login text, any other type the didi one; this
                        // becomes the success dialog content later.
                        if (1 == isJdOrDidiType) {
                            dialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_jd_login_content));
                        } else {
                            dialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_didi_login_content));
                        }
                        // Passes null so showDisturbDialog continues with discount, never with the
                        // subscription flow.
                        showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, null);
                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showShort(message);
                        // A failed claim still continues the flow after the toast, so the discount
                        // step is not lost.
                        showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, null);
                    }
                });
            }
            // Set before loadCoupon so the request reads the current type.
            discountBuilder.setCouponType(isJdOrDidiType);
            DiscountService.loadCoupon(discountBuilder);
        }

        //不可领取京东或者滴滴权益
        if ((!isCoupon && isCou) || (!isCoupon && !isCou)) {

            if (couponInterface != null) {
                // The not-eligible path sends no request and sets the *_success_content strings
                // instead of the login ones.
                couponInterface.notGetCouponInterface();
            }
            if (1 == isJdOrDidiType) {
                dialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_jd_success_content));
            } else {
                dialogBuilder.setSuccessContent(context.getString(R.string.dialog_house_detail_didi_success_content));
            }

            // Same continuation as the claim path, again without a subscription builder.
            showDisturbDialog(context, fragmentManager, dialogBuilder, discountBuilder, null);
        }
    }

    /**
     * 谢绝打扰和砍价/订阅/资讯/咨询
     */
    private static void showDisturbDialog(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder, final SubDiscountBuilder subDiscountBuilder) {

        //拒绝打扰
        if (1 == LoginManager.getUserNoDisturb()) {

            // Uses the activity's own fragment manager rather than the parameter, so context must
            // be an AppCompatActivity here or the cast throws. The prompt opens only when the
            // no-disturb flag equals 1.
            DiscountDialogUtils.createDisturbDialog(context, ((AppCompatActivity) context).getSupportFragmentManager(), discountBuilder.getMap(), new DiscountDialogUtils.onDisturbYesListener() {

                //接受打扰
                @Override
                public void disturbYesListener() {
                    // A null subscription builder selects discount; on both coupon paths it is
                    // always null.
                    if (subDiscountBuilder == null) {
                        discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
                    } else {
                        subDiscountLogic(context, fragmentManager, subDiscountBuilder, dialogBuilder, discountBuilder);
                    }

                }
            });
        }
        //接受打扰
        else {
            // Same choice as in the prompt, made at once when the no-disturb flag is not 1.
            if (subDiscountBuilder == null) {
                discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
            } else {
                subDiscountLogic(context, fragmentManager, subDiscountBuilder, dialogBuilder, discountBuilder);
            }
        }
    }

    /**
     * 砍价业务
     */
    private static void discount(final Context context, final FragmentManager fragmentManager, final DiscountBuilder discountBuilder, final DiscountDialogBuilder dialogBuilder, final SubDiscountBuilder subDiscountBuilder) {
        // Shown before either branch; each branch dismisses it on its own.
        if (mLoadingDialog != null && (!mLoadingDialog.isShowing())) {
            mLoadingDialog.show();
        }

        //不请求砍价接口，直接展示成功弹窗
        if (2 == discountBuilder.getGetDiscountInterface()) {
            // No request is sent, so responseBean is null here and is passed on to setMapParameter
            // as null.
            setDiscountViewLogic(context, fragmentManager, dialogBuilder, discountBuilder, null);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

            // The global success listener fires even though no discount request was made.
            if (DiscountUtils.mOnDiscountSuccessListener != null) {
                DiscountUtils.mOnDiscountSuccessListener.onDiscountSuccess();
            }
        }

        //砍价业务
        else {

            // As with the coupon callback, an existing callback is kept and this one is not
            // installed.
            if (discountBuilder.getDiscountCallback() == null) {
                discountBuilder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {

                    @Override
                    public void onCompleted(ResponseBean<DiscountBean> responseBean) {

                        //处理参数
                        LoginManager.saveDiscountParameter(responseBean);

                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }

                        // In the subscription flow the success dialog was already shown by
                        // subDiscountLogic, so only the map parameters are recorded.
                        if (subDiscountBuilder != null) {
                            DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), responseBean);
                        }

                        //砍价弹窗
                        else {
                            // Code 7001 shows a TipDialog with the server's errMsg instead of the
                            // success UI; the listeners and tracking below still run.
                            if (responseBean.code == 7001) {
                                TipDialog tipDialog = new TipDialog(context);
                                tipDialog.show();
                                tipDialog.fillData(responseBean.errMsg);
                            } else {
                                // A discount interface on the builder takes precedence over the
                                // default success dialog.
                                if (discountBuilder.getDiscountInterface() != null) {
                                    discountBuilder.getDiscountInterface().discountSuccess(responseBean);
                                } else {
                                    setDiscountViewLogic(context, fragmentManager, dialogBuilder, discountBuilder, responseBean);
                                }
                            }
                        }

                        if (DiscountUtils.mOnDiscountSuccessListener != null) {
                            DiscountUtils.mOnDiscountSuccessListener.onDiscountSuccess();
                        }
                        // Fires after the global listener, on every completed response, including
                        // a 7001 one.
                        if (discountBuilder.getDiscountDialogConfrimInterface() != null) {
                            discountBuilder.getDiscountDialogConfrimInterface().discountSuccess();
                        }

                        //设置砍价后的埋点
                        DiscountUtils.setBuryPointLogic(responseBean, discountBuilder);
                    }

                    @Override
                    public void onFailed(String message) {

                        // Failure only notifies the interface and dismisses loading; no success
                        // dialog or toast is shown.
                        if (discountBuilder.getDiscountInterface() != null) {
                            discountBuilder.getDiscountInterface().discountFail(message);
                        }
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        //失败时的埋点
                        DiscountUtils.buryPointLeavePhoneState(-1, "-1", "2", discountBuilder);
                    }
                });
            }
            // Sent after the callback check so the response reaches whichever callback the builder
            // holds.
            DiscountService.loadDiscount(discountBuilder);
        }
    }

    /**
     * 砍价成功逻辑
     */
    private static void setDiscountViewLogic(final Context context, final FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder, ResponseBean<DiscountBean> responseBean) {
        // A content type of 0 keeps the existing text; otherwise the type is used as a format
        // resource filled with the user's mobile number.
        if (dialogBuilder.getSuccessContentType() == 0) {
            dialogBuilder.setSuccessContent(dialogBuilder.getSuccessContent());
        } else {
            if (dialogBuilder.getSuccessContentEndType() == 0) {
                dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
            } else {
                // A non-zero end type appends a second formatted string filled with the computed
                // service time, e.g. the mobile text followed by the time text.
                dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile) + Utils.formatString(context, dialogBuilder.getSuccessContentEndType(), DateUtils.computeServiceTime()));
            }
        }
        // The success dialog is created before the map parameters are recorded; responseBean may
        // be null on the no-request path.
        DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder, R.layout.dialog_commit_success);
        DiscountDialogUtils.setMapParameter(discountBuilder.getPageName(), discountBuilder.getOpType(), responseBean);
    }

    /**
     * 设置输入电话弹窗 得数据
     */
    private static void setLoginPhoneDialogView(Context context, FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {

        // Both ids stay 0 when the dialog type is neither 1 nor 2, and those zeros are passed to
        // createLoginPhoneDialog.
        int setOnBindViewId = 0;
        int setOnBindCodeViewId = 0;

        //咨询师视图逻辑，顶部图片换成咨询师的照片
        if (dialogBuilder.getDialogType() == 1) {
            //咨询师布局视图
            setConsultantViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);

            // The consultant type reuses one layout for both the phone step and the code step.
            setOnBindViewId = R.layout.dialog_login_phone_number_consultant;
            //咨询师发验证码布局视图
            setOnBindCodeViewId = R.layout.dialog_login_phone_number_consultant;
        }

        //订阅视图逻辑
        if (dialogBuilder.getDialogType() == 2) {
            //订阅布局视图
            setSubViewLogic(context, fragmentManager, dialogBuilder, discountBuilder);

            // The subscription type uses a separate verification-code layout for the second step.
            setOnBindViewId = R.layout.dialog_login_phone_number_sub;
            //订阅发验证吗布局视图
            setOnBindCodeViewId=R.layout.dialog_login_verification_code;
        }

        // Must come after the view-logic calls, since their bind listeners are registered first.
        DiscountDialogUtils.createLoginPhoneDialog(context, fragmentManager, setOnBindViewId, setOnBindCodeViewId, dialogBuilder, discountBuilder);
    }

    /**
     * 设置咨询师视图逻辑
     */
    private static void setConsultantViewLogic(final Context context, FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {
        // Registers what fills the phone-step view when it is bound; the employee is read at bind
        // time, so one set on the builder later is still used.
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                if (employeeEntity != null) {
                    // Only checks whether the login content is empty to choose between the two
                    // hint texts; the content itself is not shown, and both texts take the service
                    // time.
                    if (!TextUtils.isEmpty(employeeEntity.getLoginContent())) {
                        setConsultantData(context, holder, employeeEntity, String.format("请输入手机号，便于咨询师在%s来电为您解答疑问～", DateUtils.computeServiceTime()), dialogBuilder);
                    } else {
                        setConsultantData(context, holder, employeeEntity, String.format("足不出户获知房源信息，%s来电为你解答疑问", DateUtils.computeServiceTime()), dialogBuilder);
                    }
                    // Edit-text handling is attached only when an employee exists.
                    DiscountUtils.setEditTextListener(holder);
                }
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phoneLocation) {
                ((EditText) holder.getView(R.id.et_phone)).setHint(R.string.enter_sms_code);
                // As in the phone step, nothing is bound without an employee.
                EmployeeEntity employeeEntity = dialogBuilder.getEmployeeEntity();
                if (employeeEntity != null) {
                    // The code-step hint is dialog_send_code formatted with the phone location
                    // passed in by the dialog.
                    setConsultantData(context, holder, employeeEntity, Utils.formatString(context, R.string.dialog_send_code, phoneLocation), dialogBuilder);
                }
            }
        });
    }

    /**
     * 设置咨询师登录视图参数
     * @param employeeEntity 参数数据源
     * @param content 提示文案
     * */
    private static void setConsultantData(final Context context, BindViewHolder holder, EmployeeEntity employeeEntity, String content, DiscountDialogBuilder dialogBuilder) {

        // Loads the photo cropped to a circle, with homeicon_accountbitmap as the placeholder.
        ImageUtils.load(context, employeeEntity.getPhoto(), new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, (ImageView) holder.getView(R.id.iv_photo));
        holder.setText(R.id.tv_name, employeeEntity.getName());

        ((TextView) holder.getView(R.id.tv_see_num)).setText(new SpanUtils().append("实地踩盘").append(employeeEntity.getLookHouse()).setForegroundColor(Color.parseColor("#47b3e3")).append("处").create());
        ((TextView) holder.getView(R.id.tv_service_num)).setText(new SpanUtils().append("为").append(employeeEntity.getServiceClient()).setForegroundColor(Color.parseColor("#47b3e3")).append("人解答问题").create());
        // The hint text chosen by the caller goes last, into tv_content.
        holder.setText(R.id.tv_content, content);

    }

    /**
     * 设置订阅视图逻辑
     */
    private static void setSubViewLogic(final Context context, FragmentManager fragmentManager, final DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {

        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                // The phone step shows the builder's login content; the code step reuses the same
                // icon and title with the formatted send-code text.
                setSubData(holder, dialogBuilder, dialogBuilder.getLoginContent());
                // Edit-text handling is attached only on the phone step.
                DiscountUtils.setEditTextListener(holder);
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phoneLocation) {
                setSubData(holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, phoneLocation));
            }
        });
    }

    /**
     * 设置订阅视图参数
     * */
    private static void setSubData(BindViewHolder holder, final DiscountDialogBuilder dialogBuilder, String content) {
        // The login image is used as a background resource id, not loaded from a URL.
        holder.setBackgroundRes(R.id.iv_title_icon, dialogBuilder.getLoginImage());
        holder.setText(R.id.tv_title, dialogBuilder.getLoginTitle());
        holder.setText(R.id.tv_content, content);
    }

    /**
     * 订阅业务
     */
    private static void subDiscountLogic(final Context context, final FragmentManager fragmentManager, final SubDiscountBuilder subDiscountBuilder, final DiscountDialogBuilder dialogBuilder, final DiscountBuilder discountBuilder) {
        // Unlike the discount and coupon callbacks, this always replaces the builder's callback.
        subDiscountBuilder.setSubDiscountCallback(new ICallback<ResponseBean<CommonBean>>() {

            @Override
            public void onCompleted(ResponseBean<CommonBean> responseBean) {
                if (SubDiscountUtils.mOnSubDiscountSuccessListener != null) {
                    // The global subscription listener gets the raw response before the status
                    // check.
                    SubDiscountUtils.mOnSubDiscountSuccessListener.onSubDiscountSuccess(responseBean);
                }
                // Status 2 stops here. Any other status shows the success dialog and then runs
                // discount, whose callback sees a non-null subscription builder and only records
                // the map parameters.
                if (subDiscountBuilder.getStatus() != 2) {
                    dialogBuilder.setSuccessContent(Utils.formatString(context, dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                    DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, discountBuilder, R.layout.dialog_commit_success);
                    discount(context, fragmentManager, discountBuilder, dialogBuilder, subDiscountBuilder);
                }
            }

            @Override
            public void onFailed(String message) {
                // Failure only shows a toast; discount is not run and no dialog is shown.
                ToastUtils.showShort(message);
            }
        });
        // Sent after the callback is set so the response reaches it.
        SubDiscountService.loadSubDiscount(subDiscountBuilder);
    }
}
