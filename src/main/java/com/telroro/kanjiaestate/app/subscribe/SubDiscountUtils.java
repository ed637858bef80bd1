/*
 * Runs a subscribe-to-price-drop flow: a logged-in user's subscription is submitted at once,
 * otherwise a phone-login dialog is shown and the same submission runs when DiscountDialogUtils
 * reports login success. After a subscription response whose builder status is not 2, a success
 * dialog shows the user's mobile number and a discount request follows, whose outcome is logged as
 * a statistics event. The two success listeners and the event map are static, so each setter call
 * replaces the value for every later flow.
 */
package com.telroro.kanjiaestate.app.subscribe;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountService;
import com.telroro.kanjiaestate.app.discount.utils.DiscountDialogUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Utils;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

import java.util.Map;

public class SubDiscountUtils {

    private static onDiscountSuccessListener mOnDiscountSuccessListener;
    private static onSubDiscountSuccessListener mOnSubDiscountSuccessListener;
    private static Map mDiscountMap;

    /**
     * The login check only decides timing: submission happens now, or after the login dialog
     * succeeds.
     */
    public static void setSubDiscount(Context context, FragmentManager fragmentManager,
                                DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder, SubDiscountBuilder subDiscountBuilder) {
        if (LoginManager.isLogin()) {
            subDiscountLogic(context, fragmentManager, subDiscountBuilder, dialogBuilder, discountBuilder);
        } else {
            showLoginLogic(context, fragmentManager, dialogBuilder, discountBuilder, subDiscountBuilder);
        }
    }

    /**
     * 订阅降价
     */
    private static void subDiscountLogic(Context context, FragmentManager fragmentManager,
                                         SubDiscountBuilder subDiscountBuilder,
                                         DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder) {
        // The default callback is installed only when the builder has none, so a caller-supplied
        // callback replaces the whole chain of success dialog, discount request and event.
        if (subDiscountBuilder.getSubDiscountCallback() == null) {
            subDiscountBuilder.setSubDiscountCallback(new ICallback<ResponseBean<CommonBean>>() {
                @Override
                public void onCompleted(ResponseBean<CommonBean> response) {
                    if (mOnSubDiscountSuccessListener != null) {
                        mOnSubDiscountSuccessListener.onSubDiscountSuccess(response);
                    }
                    // The listener is notified for every status, but status 2 skips the success
                    // dialog and the discount request.
                    if (subDiscountBuilder.getStatus() != 2) {
                        dialogBuilder.setSuccessContent(Utils.formatString(context,
                                dialogBuilder.getSuccessContentType(), LoginManager.getUserInfo().mobile));
                        DiscountDialogUtils.createCommitSuccessDialog(context, fragmentManager, dialogBuilder, R.layout.dialog_commit_success);
                        // The discount request is sent after the success dialog is created, using
                        // the same discount builder from the entry call.
                        discount(discountBuilder);
                    }
                }

                // A failed subscription only shows the error text; no dialog, discount request or
                // event follows.
                @Override
                public void onFailed(String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
        // The request is sent whether the callback was just installed or already present.
        SubDiscountService.loadSubDiscount(subDiscountBuilder);
    }


    /**
     * 显示登录弹窗逻辑
     */
    private static void showLoginLogic(Context mContext, FragmentManager fragmentManager,
                                DiscountDialogBuilder dialogBuilder, DiscountBuilder discountBuilder, SubDiscountBuilder subDiscountBuilder) {
        setLoginPhoneDialogView(mContext, fragmentManager, dialogBuilder);
        // The builders of this call are captured, so the submission after login uses exactly these
        // arguments.
        DiscountDialogUtils.setOnLoginSuccessListener(new DiscountDialogUtils.onLoginSuccessListener() {
            @Override
            public void loginSuccess() {
                subDiscountLogic(mContext, fragmentManager, subDiscountBuilder, dialogBuilder, discountBuilder);
            }
        });
    }

    private static void setLoginPhoneDialogView(Context mContext, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder) {
        // Both layout ids stay 0 unless the dialog type is 2, and only type 2 registers the bind
        // listeners.
        int layoutId = 0, layoutCodeId = 0;
        if (dialogBuilder.getDialogType() == 2) {
            layoutId = R.layout.dialog_login_phone_number_sub;
            layoutCodeId = R.layout.dialog_login_verification_code;
            // The bind listeners are registered before the dialog is created so they are in place
            // when its views are bound.
            setSubViewLogic(mContext, fragmentManager, dialogBuilder);
        }
        DiscountDialogUtils.createLoginPhoneDialog(mContext, fragmentManager, dialogBuilder, layoutId, layoutCodeId);
    }

    /**
     * 手机验证码，订阅降价弹窗
     */
    private static void setSubViewLogic(Context context, FragmentManager fragmentManager, DiscountDialogBuilder dialogBuilder) {
        DiscountDialogUtils.setOnBindViewListener(new DiscountDialogUtils.onBindViewListener() {
            @Override
            public void bindView(BindViewHolder holder) {
                // The phone screen shows the builder's login content, and the phone field also
                // gets the clear-icon watcher.
                setSubData(holder, dialogBuilder, dialogBuilder.getLoginContent());
                setEditTextListener(holder);
            }
        });

        DiscountDialogUtils.setOnBindCodeViewListener(new DiscountDialogUtils.OnBindCodeViewListener() {
            @Override
            public void bindView(BindViewHolder holder, String phoneNumber) {
                // The code screen reuses the same header views but shows the send-code text
                // formatted with the entered phone number.
                setSubData(holder, dialogBuilder, Utils.formatString(context, R.string.dialog_send_code, phoneNumber));
            }
        });
    }

    /**
     * Both dialog screens fill the same four view ids, so each layout must contain them.
     */
    private static void setSubData(BindViewHolder holder, DiscountDialogBuilder dialogBuilder, String content) {
        holder.setBackgroundRes(R.id.iv_title_icon, dialogBuilder.getLoginImage());
        holder.setText(R.id.tv_title, dialogBuilder.getLoginTitle());
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.tv_tip_txt, dialogBuilder.getLoginTipTxt());
    }

    /**
     * 降价
     */
    private static void discount(DiscountBuilder discountBuilder) {
        // As with the subscription callback, a preset discount callback replaces the listener
        // notification and the event logging.
        if (discountBuilder.getDiscountCallback() == null) {
            discountBuilder.setDiscountCallback(new ICallback<ResponseBean<DiscountBean>>() {
                @Override
                public void onCompleted(ResponseBean<DiscountBean> response) {
                    if (mOnDiscountSuccessListener != null) {
                        mOnDiscountSuccessListener.onDiscountSuccess();
                    }
                    // The discount listener fires before the event is logged, for every completed
                    // response including codes 7001 and 7002.
                    setBuryPointLogic(response, discountBuilder);
                }

                @Override
                public void onFailed(String errorMsg) {
                    // A failed request is logged with state "2", the same as response code 7001.
                    buryPointLeavePhoneState("-1", "2", discountBuilder);
                }
            });
        }
        DiscountService.loadDiscount(discountBuilder);
    }

    /**
     * 埋点
     */
    private static void setBuryPointLogic(ResponseBean<DiscountBean> response, DiscountBuilder discountBuilder) {
        // For example, code 7002 logs state "3" and code 7001 logs state "2", both with order id
        // "-1"; any other code logs state "1" with the returned order id, which requires
        // response.data to be non-null.
        if (response.code == 7002) {
            buryPointLeavePhoneState("-1", "3", discountBuilder);
        } else if (response.code == 7001) {
            buryPointLeavePhoneState("-1", "2", discountBuilder);
        } else {
            buryPointLeavePhoneState(response.data.getOrderId(), "1", discountBuilder);
        }
    }

    /**
     * 埋点逻辑
     *
     * @param leavePhoneState 提交状态参数(1 成功, 其他失败)
     */
    private static void buryPointLeavePhoneState(String orderId, String leavePhoneState, DiscountBuilder discountBuilder) {
        // No event is sent until a non-empty map has been set; the map is written in place, so
        // these keys persist between events.
        if (mDiscountMap != null && mDiscountMap.size() > 0) {
            mDiscountMap.put("op_type", discountBuilder.getOpType());
            // A null or empty order id is logged as "-1", matching the failure cases.
            if (orderId == null || TextUtils.isEmpty(orderId)) {
                orderId = "-1";
            }
            mDiscountMap.put("order_id", orderId);
            mDiscountMap.put("leave_phone_state", leavePhoneState);
            Statistics.onEvent("e_click_confirm_leave_phone", mDiscountMap);
        }
    }

    public static void setSubDiscountMap(Map map) {
        // A null or empty map is ignored and the previously set map stays in use.
        if (map != null && map.size() > 0) {
            mDiscountMap = map;
        }
    }

    public static void setOnSubDiscountSuccessListener(onSubDiscountSuccessListener onSubDiscountSuccessListener) {
        // Only one listener is held; passing null stops notifications.
        mOnSubDiscountSuccessListener = onSubDiscountSuccessListener;
    }

    public static void setOnDiscountSuccessListener(onDiscountSuccessListener onDiscountSuccessListener) {
        mOnDiscountSuccessListener = onDiscountSuccessListener;
    }

    public interface onSubDiscountSuccessListener {
        void onSubDiscountSuccess(ResponseBean<CommonBean> response);
    }

    public interface onDiscountSuccessListener {
        void onDiscountSuccess();
    }

    /**
     * The watcher only toggles the clear icon; this method adds no click handling to it.
     */
    private static void setEditTextListener(BindViewHolder viewHolder) {
        EditText editPhoneText = viewHolder.getView(R.id.et_phone);
        ImageView clearPhoneView = viewHolder.getView(R.id.iv_phone_clear);

        editPhoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // as text appears or is removed.
                if (editable.toString().length() > 0) {
                    clearPhoneView.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
