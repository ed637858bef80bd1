/*
 * Shows a bottom bar with three buttons: online consultation, discount or viewing appointment, and
 * free call. onFinishInflate inflates the layout, picks an A/B variant from ABTestHelper using
 * mPageName, and wires the click listeners. Variant text and styling are applied only later, when
 * the host calls setPayInfo. The host must also hand over analytics maps, op types, the project id
 * and a FragmentManager through the setters. Each click writes abtest_name/abtest_value into the
 * host's map before recording the event, then starts chat, the find-house page, a phone call or a
 * discount dialog, depending on the variant and on whether pay info is set.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.LeavePhoneBottomBarUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.zhichi.StartSobotChat;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class LeavePhoneNumBottomBar extends FrameLayout {

    /**
     * The three TextViews are found in initView and are null until onFinishInflate has run.
     */
    private TextView mTvOnlineConsultant; //在线咨询
    private TextView mTvDiscount; //领优惠
    private TextView mTvTelPhone; //免费电话
    private Context mContext;
    /**
     * Chosen once in onFinishInflate and switched on by every click and style method; a null value
     * here would make those String switches throw.
     */
    private String mWitchProgram;  //哪个方案
    /**
     * Starts as "" so that, until setPayInfo supplies text, discount clicks take the plain
     * viewing-appointment path.
     */
    private String mPayInfo = "";  //支付信息
    /**
     * These are final fields with literal initializers, hence constant variables, which is what
     * lets them serve as case labels in the String switches.
     */
    private final String TEST_A = "A"; //测试A
    private final String TEST_B = "B"; //测试B
    private final String TEST_C = "C"; //测试C
    /**
     * The maps are owned by the host and changed in place: each event adds abtest keys to them
     * before it is recorded.
     */
    private Map mOnTelPhoneMap; //免费电话埋点
    private Map mOnLineMap; //在线咨询埋点
    private Map mOnLeavePhoneEntryMap; //点击留资入口
    private Map mOnLeavePhoneConfirmMap; //确认点击留资
    private Map mOnFindRoom; //点击购房委托
    private String mProjectId = ""; //楼盘id
    private String mOrderOpType; //获取预约看房留资方式（发起预约，不携带优惠信息申请一次交互）
    private String mDiscountOpType; //获取预约看房留资方式（申请优惠，申请一次交互）
    private FragmentManager mFragmentManager;
    private String mPageName;//pageName

    public LeavePhoneNumBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public LeavePhoneNumBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeavePhoneNumBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflating with this as parent but attachToRoot false gives the child layout params from this
     * FrameLayout, and addView then attaches it explicitly.
     */
    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_eastate_detail_below_bar, this, false);
        addView(view);
        mTvOnlineConsultant = view.findViewById(R.id.tv_online_consultant);
        mTvDiscount = view.findViewById(R.id.tv_discount);
        mTvTelPhone = view.findViewById(R.id.tv_tel_phone);
    }

    /**
     * Must run after onFinishInflate, since it reads mWitchProgram and the inflated views.
     */
    private void initDiscountView(){
        //修改布局样式及文案
        setViewTextAndStyle();
        //设置领优惠点击状态
        setPayInfoViewTextAndStyle();
    }

    private void initListener(){
        //在线咨询点击事件
        setOnlineClick();
        //免费电话点击事件
        setOnTelPhoneClick();
        //领优惠点击事件
        setOnDiscountClick();
    }

    /**
     * The order matters: the views must exist before listeners are attached. A page name set after
     * this point no longer affects the variant choice.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView(getContext());
        if (TextUtils.isEmpty(mWitchProgram)){
            mWitchProgram = ABTestHelper.getLeavePhoneNumEntryCopyAndStyle(mPageName);
        }
        initListener();
    }

    /**
     * 修改布局样式及文案
     */
    private void setViewTextAndStyle(){
        // A keeps the fixed order of labels and gradients. B and C both pass flag 1, differing
        // only in the left icon and label (chat versus help-find-house). Any other value leaves
        // the inflated layout as it is.
        switch (mWitchProgram){
            case TEST_A:
                //设置文案
                mTvDiscount.setText(R.string.order_see_house);
                mTvTelPhone.setText(R.string.free_call);

                mTvDiscount.setBackgroundResource(R.drawable.shape_gradient_colorff8e56_colorfa5f35);
                mTvTelPhone.setBackgroundResource(R.drawable.shape_gradient_color58cff9_color47b3e3);

                //在线咨询图标文字
                LeavePhoneBottomBarUtil.changeABTestStyleTop(mTvOnlineConsultant, getResources().getDrawable(R.drawable.icon_house_detail_chat), "在线咨询");
                break;
            case TEST_B:
                setViewStyleLogic(R.drawable.icon_house_detail_chat, mContext.getString(R.string.online_consultant), 1);
                break;
            case TEST_C:
                setViewStyleLogic(R.drawable.icon_house_detail_help_house, mContext.getString(R.string.dialog_login_title_help_find_house), 1);
                break;
            default:

                break;
        }
        // Text and background changes can alter the button sizes, so a new layout pass is
        // requested.
        requestLayout();
    }

    /**
     * 在线咨询图标及文案逻辑判断
     */
    private int setOnChatLogic(){
        // Variant C, or a consultant button that is not clickable, always gets the plain chat
        // icon. Otherwise the icon id comes from DateUtils.onLineTime().
        if (!TEST_C.equals(mWitchProgram)){
            //判断当前时间是否在客服在线时间内
            if (mTvOnlineConsultant.isClickable()) {
                return DateUtils.onLineTime();
            } else {
                return R.drawable.icon_house_detail_chat;
            }
        }
        return R.drawable.icon_house_detail_chat;
    }

    /**
     * 样式逻辑处理
     * @param drawableId  图标
     * @param text  左侧文案
     */
    private void setViewStyleLogic(int drawableId, String text, int flag){
        //在线咨询图标文字
        LeavePhoneBottomBarUtil.changeABTestStyleTop(mTvOnlineConsultant, getResources().getDrawable(drawableId), text);
        // With flag 1, the discount button shows the appointment text on the orange gradient and
        // the call button shows the call text on the blue one. Any other flag swaps both the texts
        // and the gradients between the two buttons.
        if (flag == 1){
            //预约看房
            mTvDiscount.setBackgroundResource(R.drawable.shape_gradient_colorff8e56_colorfa5f35);
            //免费电话
            mTvTelPhone.setBackgroundResource(R.drawable.shape_gradient_color58cff9_color47b3e3);

            LeavePhoneBottomBarUtil.changeABTestText(mTvDiscount, mContext.getString(R.string.bottom_order_house), 5, 10);
            LeavePhoneBottomBarUtil.changeABTestText(mTvTelPhone, mContext.getString(R.string.bottom_tel_chat), 5, 10);
        } else {
            mTvDiscount.setBackgroundResource(R.drawable.shape_gradient_color58cff9_color47b3e3);
            mTvTelPhone.setBackgroundResource(R.drawable.shape_gradient_colorff8e56_colorfa5f35);

            LeavePhoneBottomBarUtil.changeABTestText(mTvDiscount, mContext.getString(R.string.bottom_tel_chat), 5, 10);
            LeavePhoneBottomBarUtil.changeABTestText(mTvTelPhone, mContext.getString(R.string.bottom_order_house), 5, 10);
        }
    }

    /**
     * 设置领优惠点击状态
     */
    private void setPayInfoViewTextAndStyle(){
        // Empty or null pay info leaves the discount button untouched.
        if (!TextUtils.isEmpty(mPayInfo)){
            //设置领优惠文字
            if (mPayInfo.length() > 5){
                // The stored field itself is shortened, so later uses, such as the login-success
                // relabel, see the short form. For example, "1234567" becomes "12345...". Calling
                // again keeps "12345...", because its first five characters are the same.
                mPayInfo = mPayInfo.substring(0, 5) + "...";
            }

            // A logged-out user sees a "login to get the discount" label; after login,
            // DiscountUtils' callback in setDiscountLogic swaps in the plain label.
            if (!LoginManager.isLogin()){
                setPayInfoText("登录领优惠\n" + mPayInfo, "登录领优惠", mTvDiscount);
            } else {
                setPayInfoText("领优惠\n" + mPayInfo, "领优惠", mTvDiscount);
            }
        }
        requestLayout();
    }

    /**
     * 领优惠文字逻辑
     */
    private void setPayInfoText(String payText, String labelText, TextView view){
        // Variant A shows only the one-line label. Every other variant shows the two-line label
        // plus the pay info, styled through changeABTestText.
        if (!TEST_A.equals(mWitchProgram)){
            LeavePhoneBottomBarUtil.changeABTestText(view, payText, 6, 10);
        } else {
            view.setText(labelText);
        }
    }

    /**
     * 在线咨询点击事件
     */
    private void setOnlineClick(){
        mTvOnlineConsultant.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A and B both open the chat and send e_click_service_chat_entry. C opens the
                // find-house page and records through mOnFindRoom, which therefore has to be set
                // before a click under C.
                switch (mWitchProgram){
                    case TEST_A:
                        //跳转到在线客服
                        StartSobotChat.startChat(mContext);
                        buryPointOnLine();
                        break;
                    case TEST_B:
                        //跳转到在线客服
                        StartSobotChat.startChat(mContext);
                        buryPointOnLine();
                        break;
                    case TEST_C:
                        FragmentUtils.skipSeekHouse(mContext);
                        buryPointHelpHouse();
                        break;
                    default:

                        break;
                }
                // The analytics SDK's click tracking runs after the variant action in each
                // listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 领优惠点击事件
     */
    public void setOnDiscountClick(){
        mTvDiscount.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Handled in setDiscountLogic.
                setDiscountLogic();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 免费电话点击事件
     */
    public void setOnTelPhoneClick(){
        mTvTelPhone.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                setOnTelPhoneLogic();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 免费电话点击逻辑
     */
    private void setOnTelPhoneLogic(){
        // The call itself sits inside this check, so with a null or empty mOnTelPhoneMap a tap
        // places no call at all.
        if (mOnTelPhoneMap != null && mOnTelPhoneMap.size() > 0){
            // The same mapping holds in every analytics method here: B gives entrycopy_new, C
            // gives entrystyle, and anything else, A included, gives entrycopy.
            mOnTelPhoneMap.put("abtest_name", "leavephone_entrance");
            if (TEST_B.equals(mWitchProgram)){
                mOnTelPhoneMap.put("abtest_value", "entrycopy_new");
            } else if (TEST_C.equals(mWitchProgram)){
                mOnTelPhoneMap.put("abtest_value", "entrystyle");
            } else {
                mOnTelPhoneMap.put("abtest_value", "entrycopy");
            }
            // The number is read from SharedPreferences under SPUtils.PHONE, with "" as the
            // default.
            CommonUtils.publicCall(mContext, (String) SPUtils.get(mContext, SPUtils.PHONE, ""), mOnTelPhoneMap);
        }
    }

    /**
     * 领优惠点击逻辑
     */
    private void setDiscountLogic(){
        //埋点
        buryPointLeavePhoneEntry();
        // Unlike the entry event, the confirm map is not sent here. It is handed to DiscountUtils
        // for use when the lead is actually submitted.
        buryPointLeavePhoneConfrim();

        HashMap<String,String> map = new HashMap<String, String>();

        // Non-empty pay info opens the favourable-discount dialog with mDiscountOpType. Otherwise
        // the plain viewing-appointment dialog opens with mOrderOpType. Both use mProjectId.
        if (!TextUtils.isEmpty(mPayInfo)){
            // Without a FragmentManager set through setFragmentManager, no dialog is shown,
            // although the analytics above still fire.
            if (mFragmentManager != null){
                // The dialog's amount and text come from the stored pay_info_num and pay_info
                // preferences, not from the truncated mPayInfo.
                DiscountUtils.setDiscount(mContext,
                        mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForGetFavourable((String) SPUtils.get("pay_info_num", ""),
                                (String) SPUtils.get("pay_info", ""),
                                "抢优惠",
                                R.string.abtest_content_reicver),
                        DiscountFactory.makeDiscountForSeeHouse(mDiscountOpType, mProjectId));
                // After the user logs in from the dialog, the label loses its login prefix while
                // keeping the truncated pay info.
                DiscountUtils.setOnLoginSuccessListener(new DiscountUtils.onLoginSuccessListener() {
                    @Override
                    public void onLoginSuccess() {
                        setPayInfoText("领优惠\n" + mPayInfo, "领优惠", mTvDiscount);
                    }
                });
            }
        } else {
            // Hands DiscountUtils the map created above.
            DiscountUtils.setDiscountMap(map);
            if (mFragmentManager != null){
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(), DiscountFactory.makeDiscountForSeeHouse(mOrderOpType, mProjectId));
            }
        }
    }

    public void setFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    /**
     * 购房委托埋点
     */
    private void buryPointHelpHouse(){
        // Unlike the other analytics methods, this one has no null or size check before writing to
        // mOnFindRoom.
        mOnFindRoom.put("abtest_name", "leavephone_entrance");
        if (TEST_B.equals(mWitchProgram)){
            mOnFindRoom.put("abtest_value", "entrycopy_new");
        } else if (TEST_C.equals(mWitchProgram)){
            mOnFindRoom.put("abtest_value", "entrystyle");
        } else {
            mOnFindRoom.put("abtest_value", "entrycopy");
        }
        //帮找房
        Statistics.onEvent("e_click_help_find_room_entry", mOnFindRoom);
    }

    /**
     * e_click_service_chat_entry 点击在线咨询入口
     */
    private void buryPointOnLine(){
        // A null or empty map skips the event, but the chat still opens in setOnlineClick.
        if (mOnLineMap != null && mOnLineMap.size() > 0) {
            // The source module, source item and target page are added next to the host's own
            // keys.
            mOnLineMap.put("fromModule", "m_bottom_bar");
            mOnLineMap.put("fromItem", "i_service_chat_entry");
            mOnLineMap.put("toPage", "p_online_service");
            mOnLineMap.put("abtest_name", "leavephone_entrance");
            if (TEST_B.equals(mWitchProgram)){
                mOnLineMap.put("abtest_value", "entrycopy_new");
            } else if (TEST_C.equals(mWitchProgram)){
                mOnLineMap.put("abtest_value", "entrystyle");
            } else {
                mOnLineMap.put("abtest_value", "entrycopy");
            }
            //聊天入口
            Statistics.onEvent("e_click_service_chat_entry", mOnLineMap);
        }
    }

    /**
     * 点击留资入口
     */
    private void buryPointLeavePhoneEntry(){
        // Sent right away with Statistics, before any dialog opens.
        if (mOnLeavePhoneEntryMap != null && mOnLeavePhoneEntryMap.size() > 0) {
            mOnLeavePhoneEntryMap.put("abtest_name", "leavephone_entrance");
            if (TEST_B.equals(mWitchProgram)){
                mOnLeavePhoneEntryMap.put("abtest_value", "entrycopy_new");
            } else if (TEST_C.equals(mWitchProgram)){
                mOnLeavePhoneEntryMap.put("abtest_value", "entrystyle");
            } else {
                mOnLeavePhoneEntryMap.put("abtest_value", "entrycopy");
            }
            //点击留资入口
            Statistics.onEvent("e_click_leave_phone_entry", mOnLeavePhoneEntryMap);
        }
    }

    /**
     * 确认点击留资
     */
    private void buryPointLeavePhoneConfrim(){
        // Skipped for a null or empty map, in which case DiscountUtils keeps whatever map it
        // already held.
        if (mOnLeavePhoneConfirmMap != null && mOnLeavePhoneConfirmMap.size() > 0) {
            mOnLeavePhoneConfirmMap.put("abtest_name", "leavephone_entrance");
            if (TEST_B.equals(mWitchProgram)){
                mOnLeavePhoneConfirmMap.put("abtest_value", "entrycopy_new");
            } else if (TEST_C.equals(mWitchProgram)){
                mOnLeavePhoneConfirmMap.put("abtest_value", "entrystyle");
            } else {
                mOnLeavePhoneConfirmMap.put("abtest_value", "entrycopy");
            }
            //确认点击留资
            DiscountUtils.setDiscountMap(mOnLeavePhoneConfirmMap);
        }
    }

    public void setOnTelPhoneMap(Map onTelPhoneMap) {
        this.mOnTelPhoneMap = onTelPhoneMap;
    }

    public void setOnLineMap(Map onLineMap) {
        this.mOnLineMap = onLineMap;
    }

    public void setOnLeavePhoneEntryMap(Map onLeavePhoneEntryMap) {
        this.mOnLeavePhoneEntryMap = onLeavePhoneEntryMap;
    }

    public void setOnLeavePhoneConfirmMap(Map onLeavePhoneConfirmMap) {
        this.mOnLeavePhoneConfirmMap = onLeavePhoneConfirmMap;
    }

    public void setOnFindRoom(Map onFindRoom) {
        this.mOnFindRoom = onFindRoom;
    }

    /**
     * mOrderOpType serves the no-pay-info dialog and mDiscountOpType the pay-info dialog. Set
     * these before the first discount tap.
     */
    public void setOpTypes(String orderOpType, String discountOpType, String projectId){
        this.mOrderOpType = orderOpType;
        this.mDiscountOpType = discountOpType;
        this.mProjectId = projectId;
    }

    /**
     * Entry point for applying variant text and styling; it must be called after inflation. Each
     * call re-truncates and re-labels the discount button.
     */
    public void setPayInfo(String payInfo){
        mPayInfo = payInfo;
        initDiscountView();
    }

    /**
     * The page name only affects the variant if it is set before onFinishInflate reads it.
     */
    public void setPageName(String pageName){
        this.mPageName = pageName;
    }

    private String mSendType; //在线咨询发送的卡片类型, "1" 楼盘
    private java.util.ArrayList<com.telroro.kanjiaestate.bean.response.ProjectQuestion> mProjectQuestions; //页面上已问的快捷问题

    public void setSendType(String sendType){
        this.mSendType = sendType;
    }

    public void setProjectQuestions(java.util.ArrayList<com.telroro.kanjiaestate.bean.response.ProjectQuestion> projectQuestions){
        this.mProjectQuestions = projectQuestions;
    }
}
