/*
 * Shows the same single-image home popup as ConfigPopupA, but a picture tap can start a
 * phone-leaving discount flow instead. When the entry's isleavephone is "1", show also sends a
 * leave-phone exposure event. A tap then logs the entry click, hands a confirm-tracking map to
 * DiscountUtils and opens a discount dialog through the stored FragmentManager, dismissing this
 * popup once that flow reports success. Any other value opens the entry's URL. Today's date is
 * stored only for style type "B". setFragmentManager can replace the FragmentManager before a tap,
 * and the config entry must be non-null when showing or tapping.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class ConfigPopupInputPhoneNo extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Used only by discount(); it holds whatever the constructor or the last setFragmentManager
     * call supplied.
     */
    private FragmentManager mFragmentManager;
    private HomeNewFragmentEntity.tancengInfo mConfig;
    private String tancengstyleType;

    private RoundImageView mBannerPic;
    private ImageView mLinearClose;
    /**
     * Page name used by the double-brace event maps; the other builders write the same "p_home"
     * literally.
     */
    private final static String mPageName = "p_home";


    public ConfigPopupInputPhoneNo(@NonNull Context context, FragmentManager fragmentManager, HomeNewFragmentEntity.tancengInfo config,String tancengstyleType) {
        super(context);
        mContext = context;
        mFragmentManager = fragmentManager;
        mConfig = config;
        this.tancengstyleType = tancengstyleType;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    @Override
    public View bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_config_for_single, null);
        mBannerPic = view.findViewById(R.id.iv_config_pic);
        mLinearClose = view.findViewById(R.id.iv_close);

        // "B".equals is null-safe, so a null style simply skips the write. Only style B stamps the
        // next-day key, whereas ConfigPopupA stamps it on every build.
        if("B".equals(tancengstyleType))
            SPUtils.put(getContext(), "open_dialog_next_day_for_config", DateUtils.getNowDate());

        // Listeners are attached before the image load, and they are attached even when mConfig is
        // null.
        initListener();

        if(mConfig != null){
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHomeTanCeng(mConfig.getImg(), mBannerPic));
        }
        return view;
    }

    /**
     * init listener
     */
    private void initListener() {
        mBannerPic.setOnClickListener(this);
        mLinearClose.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.iv_config_pic:   //打开页面
                // Called on every picture tap before either branch, whereas ConfigPopupA calls it
                // inside doOpen.
                CommonUtils.handleDoubleClick(mBannerPic,2000);
                addClickPopupEvent();
                // This is an exact string match: "1" goes to the discount flow, while null, "",
                // "0" or " 1" open the URL. Neither path dismisses the dialog here.
                if (!TextUtils.isEmpty(mConfig.getIsleavephone()) && mConfig.getIsleavephone().equals("1")) {
                    discount();
                } else {
                    doOpen();
                }
                break;
            case R.id.iv_close:    //关闭弹窗
                addCloseEvent();
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show() {
        super.show();
        // The regular exposure is always sent. For a leave-phone entry a second, separate exposure
        // follows, so one show produces two events.
        addShowEvent(mConfig.getUrl());
        if (!TextUtils.isEmpty(mConfig.getIsleavephone()) && mConfig.getIsleavephone().equals("1")) {
            addShowEventLeave();
        }
    }

    /**
     * 打开页面
     */
    private void doOpen() {
        PageSkipUtils.onSkipByProtocol(mContext, mConfig.getUrl());
    }

    private void discount() {
        // Both tracking steps run before the field check, so they happen even when a missing text
        // stops the discount dialog from opening.
        addClickPositiveEvent();
        buryPointOrderLeaveConfirm();
        // All four texts must be non-null; if any is null, the tap opens no dialog and the popup
        // stays open. Empty strings pass this check.
        if (mConfig.getTitle() != null && mConfig.getContent() != null && mConfig.getSuccessContent() != null && mConfig.getSuccessTitle() != null) {
            // The "10050" passed to the see-house factory matches the op_type sent in
            // addClickPositiveEvent.
            DiscountUtils.setDiscount(mContext, mFragmentManager,
                    DiscountDialogFactory.makeDiscountDialogForTanCengFormServer(0, mConfig.getTitle(),
                            mConfig.getContent(), 0, mConfig.getSuccessTitle(), mConfig.getSuccessContent(), 0), DiscountFactory.makeDiscountForSeeHouse("10050", ""));
            // Registered on DiscountUtils after setDiscount. On success the popup dismisses
            // itself; without success it stays open.
            DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
                @Override
                public void onDiscountSuccess() {
                    dismiss();
                }
            });
        }
    }

    /**
     * 留电登记确认埋点
     */
    private void buryPointOrderLeaveConfirm() {
        // This map is not sent here. It is a raw Map with fromItem i_confirm_leave_phone and is
        // stored in DiscountUtils through setDiscountMap.
        Map map = new HashMap();
        map.put("fromPage", "p_home"); // p_home 主页;
        map.put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块;
        map.put("fromItem", "i_confirm_leave_phone"); // i_confirm_leave_phone 确认留电;
        map.put("toPage", "p_home");
        map.put("banner_id", mConfig.getId()); // 当前弹窗弹窗id;
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        DiscountUtils.setDiscountMap(map);
    }

    /**
     * 配置弹层曝光（留电）
     */
    private void addShowEventLeave() {
        // Has the same fields as addShowEvent minus to_url, and is sent under its own event name.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home"); // p_home 主页
        map.put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块
        map.put("banner_id", mConfig.getId()); // 当前弹窗弹窗id
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        Statistics.onEvent("e_show_activity_leave_phone_window", map);

    }

    /**
     * 配置弹层埋点
     *
     * @param url 跳转的链接
     */
    private void addShowEvent(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home"); // p_home 主页
        map.put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块
        map.put("banner_id", mConfig.getId()); // 当前弹窗弹窗id
        // Unlike addClickPopupEvent and ConfigPopupA, an empty or null URL is sent as "-1" here;
        // for example, url "" gives to_url "-1".
        map.put("to_url", !TextUtils.isEmpty(mConfig.getUrl()) ? mConfig.getUrl() : "-1"); // 跳转链接
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        Statistics.onEvent("e_show_activity_window", map);
    }

    /**
     * 关闭配置入口
     */
    private void addCloseEvent() {
        // Double-brace initialisation builds an anonymous HashMap subclass whose initializer reads
        // mConfig and tancengstyleType from this dialog when the close is tapped.
        Statistics.onEvent("e_click_close", new HashMap<String, Object>() {{
            put("fromPage", mPageName); // p_home 主页
            put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块
            put("fromItem", "i_close"); // i_close 关闭
            put("toPage", mPageName); // p_home 主页
            put("banner_id", mConfig.getId()); // 当前弹窗弹窗id
            put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
            put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
            put("abtest_name1", "popup_eject");
            put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        }});
    }


    /**
     * 配置弹层 电话留资入口点击
     */
    private void addClickPositiveEvent() {
        // op_type is fixed at "10050", and login_state comes from LoginManager at the moment of
        // the tap, not when the dialog was built.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {{
            put("fromPage", mPageName); // p_home 主页
            put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块
            put("fromItem", "i_leave_phone_entry"); // i_leave_phone_entry
            put("toPage", mPageName); // p_home 主页
            put("banner_id", mConfig.getId()); // 当前弹窗弹窗id
            put("op_type", "10050");
            put("login_state", LoginManager.isLogin() ? 1 : 2); // 1 登录,2 未登录
            put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
            put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
            put("abtest_name1", "popup_eject");
            put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        }});
    }

    /**
     * 配置入口点击
     */
    private void addClickPopupEvent() {
        // to_url is sent unchanged here, so an empty URL stays empty rather than becoming "-1".
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home"); // p_home 主页
        map.put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块
        map.put("fromItem", "i_activity_window"); // i_activity_window
        map.put("banner_id", mConfig.getId()); // 当前弹窗弹窗id
        map.put("to_url", mConfig.getUrl()); // 跳转链接
        map.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        map.put("abtest_name1", "popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        Statistics.onEvent("e_click_activity_window", map);
    }

}
