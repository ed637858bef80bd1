/*
 * Shows a single-image activity popup on the home page and reports its exposure, picture taps and
 * closes as analytics events. The constructor keeps the config entry and style type. bindView
 * inflates the layout, loads the entry's image, records today's date in shared preferences and
 * wires both views to onClick. show fires the exposure event, a picture tap logs a click and jumps
 * to the entry's URL, and the close button logs a close and dismisses. Every event builder reads
 * the config entry directly, so the entry must be non-null once the dialog is shown or tapped.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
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

public class ConfigPopupA extends BaseDialog implements View.OnClickListener{

    /**
     * Rounded picture that shows the entry's image and is the tap target for opening the entry's
     * URL.
     */
    private RoundImageView mActivityPic;

    private Context mContext;
    private ImageView mCloseView;
    private HomeNewFragmentEntity.tancengInfo mConfigData;
    /**
     * Popup style type, used only as the abtest_value1 of every event; an empty or null value is
     * sent as "-1".
     */
    private String tancengstyleType;

    public ConfigPopupA(@NonNull Context context, HomeNewFragmentEntity.tancengInfo configData,String tancengstyleType) {
        super(context);
        mContext = context;
        mConfigData = configData;
        this.tancengstyleType = tancengstyleType;
    }

    @Override
    public View bindView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_config_for_single, null);

        mActivityPic = view.findViewById(R.id.iv_config_pic);
        mCloseView = view.findViewById(R.id.iv_close);

        // With no config entry the image load is skipped, but the view still inflates and gets its
        // listeners.
        if(mConfigData != null)
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHomeTanCeng(mConfigData.getImg(), mActivityPic));

        // Written on every bindView call whatever the config or style, so the stored value is the
        // date the view was last built; ConfigPopupInputPhoneNo writes the same key.
        SPUtils.put(getContext(), "open_dialog_next_day_for_config", DateUtils.getNowDate());

        mActivityPic.setOnClickListener(this);
        mCloseView.setOnClickListener(this);

        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the close button dismisses the dialog. A picture tap records
        // e_click_activity_window, opens the configured page and leaves the dialog open.
        switch (view.getId()) {
            case R.id.iv_close:   //关闭弹窗
                addCloseEvent();
                dismiss();
                break;
            case R.id.iv_config_pic:  //打开页面
                addClickPopupEvent();
                doOpen();
                break;
        }
        // Runs after the switch for every click, including ids that match neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void show() {
        // The exposure event is sent only after super.show() returns, so nothing is recorded if
        // showing throws.
        super.show();
        addShowEvent();
    }

    private void doOpen() {
        // Calls handleDoubleClick on the picture with 2000 before each jump; the jump goes through
        // the protocol handler with the raw entry URL.
        CommonUtils.handleDoubleClick(mActivityPic,2000);
        PageSkipUtils.onSkipByProtocol(mContext,mConfigData.getUrl());
    }

    /**
     * 配置弹层埋点
     */
    private void addShowEvent(){
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage", "p_home"); // p_home 主页
        map.put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块
        map.put("banner_id", mConfigData.getId()); // 当前弹窗弹窗id
        map.put("to_url", mConfigData.getUrl()); // 跳转链接
        // Empty or null flags and edition are sent as "-1". For example, an entry with flags ""
        // and edition "v2" yields abtest_name "-1" and abtest_value "v2". The to_url above is sent
        // unchanged even when it is empty.
        map.put("abtest_name", TextUtils.isEmpty(mConfigData.getFlags()) ? "-1" : mConfigData.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfigData.getEdition()) ? "-1" : mConfigData.getEdition());
        map.put("abtest_name1", "popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        Statistics.onEvent("e_show_activity_window", map);
    }

    /**
     * 关闭配置入口
     */
    private void addCloseEvent(){
        // Carries fromItem i_close and toPage p_home, which the exposure event lacks, and has no
        // to_url.
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage", "p_home"); // p_home 主页
        map.put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块
        map.put("fromItem", "i_close"); // i_close 关闭
        map.put("toPage", "p_home"); // p_home 主页
        map.put("banner_id", mConfigData.getId()); // 当前弹窗弹窗id
        map.put("abtest_name", TextUtils.isEmpty(mConfigData.getFlags()) ? "-1" : mConfigData.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfigData.getEdition()) ? "-1" : mConfigData.getEdition());
        map.put("abtest_name1", "popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        Statistics.onEvent("e_click_close", map);
    }

    /**
     * 配置入口点击
     */
    private void addClickPopupEvent(){
        // Has the same fields as the exposure event plus fromItem i_activity_window; to_url is
        // sent unchanged.
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage", "p_home"); // p_home 主页
        map.put("fromModule", "m_activity_window"); // m_activity_window 活动弹窗模块
        map.put("fromItem", "i_activity_window"); // i_activity_window
        map.put("banner_id", mConfigData.getId()); // 当前弹窗弹窗id
        map.put("to_url", mConfigData.getUrl()); // 跳转链接
        map.put("abtest_name", TextUtils.isEmpty(mConfigData.getFlags()) ? "-1" : mConfigData.getFlags());
        map.put("abtest_value", TextUtils.isEmpty(mConfigData.getEdition()) ? "-1" : mConfigData.getEdition());
        map.put("abtest_name1", "popup_eject");
        map.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        Statistics.onEvent("e_click_activity_window", map);
    }
}
