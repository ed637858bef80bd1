/*
 * Shows a popup that offers a reward for leaving a phone number. The popup fills its reward text
 * from a JSON card cached in shared preferences and sends both of its buttons through onClick.
 * Tapping take records two analytics payloads and hands a discount request to DiscountUtils. A
 * successful request stores a flag and opens a confirmation dialog, while tapping close logs a
 * cancel event. Every dismiss resets the shared DisturbTipsHelper, and the constructors differ
 * only in which id lists they fill, leaving the rest null so the payload builders skip them.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.DiscountInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ConfigResponse;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisturbTipsDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private TextView mBountyText;
    private Button mTakeButton;
    private ImageView mCloseImage;
    /**
     * Passed to DiscountUtils.setDiscount exactly as stored, so it is null there unless
     * setFragmentManager was called before the take button is tapped.
     */
    private FragmentManager mFragmentManager;
    private String mPage;
    /**
     * Only the lists filled by the chosen constructor are non-null; each payload key is added only
     * for a non-null, non-empty list.
     */
    private List<String> mProjectIds;
    private List<String> mQuestionId;
    private List<String> mProjectDynamicIds;
    private List<String> mHouseTypeIds;


    public DisturbTipsDialog(@NonNull Context context,String page,List<String> projectIds) {
        super(context);
        this.mContext = context;
        this.mPage = page;
        this.mProjectIds = projectIds;
    }

    public DisturbTipsDialog(@NonNull Context context,String page,List<String> projectIds, List<String> questionIds) {
        super(context);
        this.mContext = context;
        this.mPage = page;
        this.mProjectIds = projectIds;
        this.mQuestionId = questionIds;
    }

    /**
     * Wraps the single dynamic id in a fixed-size one-element list so it can be sent the same way
     * as the other id lists.
     */
    public DisturbTipsDialog(@NonNull Context context,String page,List<String> projectIds, String projectDynamicIds) {
        super(context);
        this.mContext = context;
        this.mPage = page;
        this.mProjectIds = projectIds;
        this.mProjectDynamicIds = Arrays.asList(projectDynamicIds);
    }

    /**
     * Both single ids become one-element lists, so the payloads carry project_ids and
     * house_type_ids as lists of one.
     */
    public DisturbTipsDialog(@NonNull Context context,String page,String projectId,String houseTypeId) {
        super(context);
        this.mContext = context;
        this.mPage = page;
        this.mProjectIds = Arrays.asList(projectId);
        this.mHouseTypeIds = Arrays.asList(houseTypeId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_take:
                //埋点
                buryPointClickLeavePhoneEntry();
                // Runs before setDiscount, so the confirm map is already stored in DiscountUtils
                // when the discount request is made.
                buryPointOrderLeaveConfirm();

                //领取
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForTanCeng(0, "",
                                "", 0, R.string.dialog_success_content_disturb),
                        DiscountFactory.makeDiscountForLogin("900092", 1,"",
                                new DiscountInterface() {
                                    @Override
                                    public void discountSuccess(ResponseBean<DiscountBean> discountBeanResponseBean) {
                                        // On success, writes TANCENG = 2 to preferences and then
                                        // shows the confirmation dialog; on failure, only the
                                        // error message is toasted.
                                        SPUtils.put(BaseApplication.getInstance(),SPUtils.TANCENG, 2);
                                        createLeavePhoneDialog();
                                    }
                                    @Override
                                    public void discountFail(String errMsg) {
                                        ToastUtils.showShort(errMsg);
                                    }
                                }));
                // Dismisses at once without waiting for the callbacks. The callbacks touch none of
                // this dialog's views and rely only on mContext and preferences.
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();

                //取消留电关闭留电弹窗埋点
                Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
                    {
                        put("fromPage", mPage);
                        put("fromModule", "m_need_service_windows");
                        put("fromItem", "i_cancel");
                        put("toPage", mPage);
                    }
                });
                break;
        }
        // Records the click for every view, including ids that match neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 留电创建成功弹窗
     */
    private void createLeavePhoneDialog() {
        // Casts mContext, so a context that is not a BaseActivity throws ClassCastException here.
        // The dialog is 254 wide, dims the background to 0.6 and closes through btn_know or a tap
        // outside.
        new SimpleDialog.Builder(((BaseActivity) mContext).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_leave_phone)
                .setGravity(Gravity.CENTER)
                .setTag("leave_phone")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_know)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder holder, View view, SimpleDialog dialog) {
                        int viewID = view.getId();
                        if (viewID == R.id.btn_know) {
                            dialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
    }


    @Override
    public View bindView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_disturb_tips,
                null);
        mBountyText = view.findViewById(R.id.tv_bounty);
        mTakeButton = view.findViewById(R.id.btn_take);
        mCloseImage = view.findViewById(R.id.iv_close);
        // Reads the cached card JSON; an empty stored value leaves the bounty text as the layout
        // default.
        if (!TextUtils.isEmpty((String) SPUtils.get(getContext(), SPUtils.JD_CARD, ""))) {
            ConfigResponse.JDCard card = GsonUtils.fromJson((String) SPUtils.get(getContext(), SPUtils.JD_CARD,
                    ""), ConfigResponse.JDCard.class);
            if (card != null && !TextUtils.isEmpty(card.text)) {
                // String.split treats card.value as a regex and drops trailing empty parts.
                // Example: text "get X now" with value "X" gives ["get ", " now"] and renders "get
                // X  now" with X emphasised. If the value is missing, or sits at either end, the
                // length is not 2 and the plain text is shown instead.
                String[] arr = card.text.split(card.value);
                if (arr != null && arr.length == 2) {
                    // The matched value is drawn at 16dp in bold red between the two surrounding
                    // parts, and each part gains an extra space.
                    mBountyText.setText(
                            new SpanUtils().append(arr[0] + " ")
                                    .append(card.value)
                                    .setFontSize(16, true)
                                    .setForegroundColor(Color.parseColor("#FF0000"))
                                    .setBold()
                                    .append(" " + arr[1])
                                    .create()
                    );
                } else {
                    mBountyText.setText(card.text);
                }
            }
        }
        mTakeButton.setOnClickListener(this);
        mCloseImage.setOnClickListener(this);
        return view;
    }


    @Override
    public void show() {
        // Calls super.show first so the window exists before its attributes are changed. Full
        // width, wrapped height and zero decor padding let the content reach the screen edges.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets the helper after every dismissal, whether it came from take, close or elsewhere.
        DisturbTipsHelper.getDisturbTipsHelper().reset();
    }


    /**
     * 点击留电入口
     */
    private void buryPointClickLeavePhoneEntry() {
        // Builds the map as an anonymous HashMap with an initializer block. login_state is 1 when
        // logged in and 2 otherwise, and op_type matches the code passed to makeDiscountForLogin.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPage);
                put("fromModule", "m_need_service_windows");
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPage);
                put("op_type","900092");
                put("login_state", LoginManager.isLogin() ? 1: 2);

                if (null != mProjectIds && mProjectIds.size() > 0){
                    put("project_ids",mProjectIds);
                }
                if (null != mQuestionId && mQuestionId.size() > 0){
                    put("question_id",mQuestionId);
                }
                if (null != mProjectDynamicIds && mProjectDynamicIds.size() > 0){
                    put("project_dynamic_ids",mProjectDynamicIds);
                }
                if (null != mHouseTypeIds && mHouseTypeIds.size() > 0){
                    put("house_type_ids",mHouseTypeIds);
                }
            }
        });
    }

    /**
     *
     * 确认留电
     */
    private void buryPointOrderLeaveConfirm() {
        // Carries the same id lists as the entry event but without op_type or login_state, and is
        // handed to DiscountUtils instead of Statistics.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("fromPage", mPage);
        mMap.put("fromModule", "m_need_service_windows");
        mMap.put("fromItem", "i_confirm_leave_phone");
        mMap.put("toPage", mPage);

        if (null != mProjectIds && mProjectIds.size() > 0){
            mMap.put("project_ids",mProjectIds);
        }
        if (null != mQuestionId && mQuestionId.size() > 0){
            mMap.put("question_id",mQuestionId);
        }
        if (null != mProjectDynamicIds && mProjectDynamicIds.size() > 0){
            mMap.put("project_dynamic_ids",mProjectDynamicIds);
        }
        if (null != mHouseTypeIds && mHouseTypeIds.size() > 0){
            mMap.put("house_type_ids",mHouseTypeIds);
        }
        DiscountUtils.setDiscountMap(mMap);
    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

}
