/*
 * Shows the about screen: app name and version, a hint when a newer version code is stored, the
 * cache size, and entries for feedback, sharing and a web page. initData creates the page-state
 * layout, fills the texts, builds the server picker and title-bar listener, then measures the
 * cache. onViewClicked handles every tap: it logs Statistics events and reopens CenterActivity
 * with an entrance code for feedback and sharing. When Constants.isDebug is set, the icon opens a
 * server-environment picker whose choice rewrites the stored host and clears stored login data.
 * Otherwise ten quick taps on the version text toast the channel name.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.telroro.kanjiaestate.center.di.component.DaggerAboutJuliveComponent;
import com.telroro.kanjiaestate.center.di.module.AboutJuliveModule;
import com.telroro.kanjiaestate.center.presenter.AboutJulivePresenter;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ServerEnv;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.PromptDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.readystatesoftware.chuck.Chuck;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于页面
 */
@EPageView(pageName = "p_about_julive")
@SensorsDataFragmentTitle(title = "关于示例")
public class AboutJuliveFragment extends AppSupportFragment<AboutJulivePresenter> implements AboutJuliveContract.View{

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_check_up_version)
    TextView tvCheckUpVersion;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;

    /**
     * Null until initData runs, which is why showLoading and hideLoading check it before use.
     */
    private PageStateLayout mPageStateLayout;

    /**
     * Sent as fromPage in every statistics event from this page; it equals the EPageView page
     * name.
     */
    private final String mPageName = "p_about_julive";

    public static AboutJuliveFragment newInstance() {
        AboutJuliveFragment fragment = new AboutJuliveFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerAboutJuliveComponent
                .builder()
                .appComponent(appComponent)
                .aboutJuliveModule(new AboutJuliveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_julive, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        String appName = getResources().getString(R.string.app_name);
        String versionName = DeviceUtils.getVersionName();
        tvVersionName.setText(appName+" v"+versionName);

        // SERVER_CODE defaults to 0, so with nothing stored the hint stays hidden. For example, a
        // stored 12 against an installed 10 shows it. The cast assumes the stored value is an int.
        int newVersionCode = (int) SPUtils.get(mContext, SPUtils.SERVER_CODE, 0);
        int versionCode = DeviceUtils.getVersionCode();
        if(newVersionCode>versionCode){
            //有新版本
            tvCheckUpVersion.setVisibility(View.VISIBLE);
        }else {
            //无新版本
            tvCheckUpVersion.setVisibility(View.GONE);
        }

        initServerPicker();

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    // Only action 2 is handled; every other title-bar action does nothing.
                    case 2:
                        //左边区域被点击
                        onBackPressedSupport();
                        break;
                    default:
                        break;
                }
            }
        });

        refreshCacheSize();
    }

    /**
     * Sums the size of the internal app cache directory and shows it in a readable unit. It runs
     * at start and again after a successful clear.
     */
    private void refreshCacheSize() {
        tvClearCache.setText(StringUtil.byte2FitMemorySize(FileUtils.getDirLength(PathUtils.getInternalAppCachePath())));
    }

    /**
     * Built by initServerPicker during initData; the icon tap checks it for null.
     */
    private OptionsPickerView mServerOptions;

    private void initServerPicker() {
        // Only the first-level position is used. It indexes the ServerEnv list both for the host
        // that is written and for the dialog message.
        mServerOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                writeSP(ServerEnv.getServerEnv().get(options1).hostValue);
                showInfoDialog(options1);
            }
        })
                .build();
        // The picker is filled from the same list that onOptionsSelect indexes, so a picker
        // position maps straight to a list entry.
        mServerOptions.setPicker(ServerEnv.getServerEnv());//一级选择器
    }

    /**
     * Stores the chosen host under api_environment and resets the token and user fields to empty
     * strings or -1. This leaves no stored login from the previous environment.
     */
    private void writeSP(String hostValue) {
        SPUtils.put(mContext, "api_environment", hostValue);
        SPUtils.put(mContext, SPUtils.ACCESS_TOKEN, "");
        SPUtils.put(mContext, SPUtils.USER_PHONE, "");
        SPUtils.put(mContext, SPUtils.USER_ID, "");
        SPUtils.put(mContext, SPUtils.USER_NICK_NAME, "");
        SPUtils.put(mContext, SPUtils.USER_MOBILE, "");
        SPUtils.put(mContext, SPUtils.USER_AVATAR, "");
        SPUtils.put(mContext, SPUtils.USER_SEX, -1);
        SPUtils.put(mContext, SPUtils.CAN_ORDER, -1);
        SPUtils.put(mContext, "is_coupon", -1);
        SPUtils.put(mContext, "didi_coupon", -1);
    }

    /**
     * Picks the message by picker position, so the array order has to follow the ServerEnv list
     * order. Position 2, for example, gives the third message.
     */
    private void showInfoDialog(int options1) {
        String title = "提示";
        String[] contents = {"已切换到正式环境",
                "已切换到沙盒环境",
                "已切换到测试环境(5)",
                "已切换到测试环境(6)",
                "已切换到测试环境(34)",
                "已切换到测试环境(35)"};
        String content = contents[options1];
        // Every message gets the same restart advice appended after a comma.
        content += "," + "请彻底退出应用,再重新启动。你的明白？";

        PromptDialog promptDialog = new PromptDialog(mContext);
        promptDialog
                .setDialogType(0)
                .setTitleText(title)
                .setContentText(content)
                .setPositiveListener("OK", new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if(mPageStateLayout != null){
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if(mPageStateLayout != null){
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull rejects a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
    @Override
    public Context getContextInstance() {
        return mContext;
    }

    @Override
    public void refreshUpgradeFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Holds the uptimes of the last COUNTS taps for continuousClick. Its length must equal COUNTS,
     * because the array is recreated with that size.
     */
    long[] mHits = new long[10];
    final static int COUNTS = 10;//点击次数
    /**
     * Window in milliseconds: all ten taps must fall within 2000 ms.
     */
    final static long DURATION = 2 * 1000;//规定有效时间

    @OnClick({R.id.iv_icon, R.id.tv_check_up_version, R.id.v_line_upgrade, R.id.tv_share,
         R.id.tv_buy_house,R.id.tv_feedback,R.id.tv_clear_cache,R.id.v_line_clear,
        R.id.tv_version_name})
    public void onViewClicked(View view) {
        Map<String, Object> baseInfo;
        switch (view.getId()) {
            case R.id.iv_icon:
                // The picker opens only when Constants.isDebug is set and initServerPicker has
                // already run.
                if (Constants.isDebug && mServerOptions != null) {
                    mServerOptions.show();
                }
                break;
            case R.id.tv_buy_house:
                Intent intent = new Intent(mContext, WebActivity.class);
                // Opens WebActivity with the URL stored under BANNER_CANJIA, or an empty string if
                // none is stored.
                intent.putExtra("web_view_url", (String) SPUtils.get(mContext, SPUtils.BANNER_CANJIA, ""));
                mContext.startActivity(intent);
                break;
            case R.id.tv_version_name:
                // When isDebug is set, the version text opens the screen from
                // Chuck.getLaunchIntent; otherwise each tap feeds the ten-tap counter.
                if (Constants.isDebug) {
                    startActivity(Chuck.getLaunchIntent(mContext));
                } else {
                    continuousClick();
                }
                break;
            case R.id.tv_check_up_version:
            // The text and its row line share this case, which only logs the upgrade event and
            // starts nothing else.
            case R.id.v_line_upgrade:
                baseInfo = new HashMap<>();
                baseInfo.put("fromPage", mPageName);
                baseInfo.put("fromItem", "i_click_mine_page_upgrade");
                baseInfo.put("toPage", "p_user_center");
                Statistics.onEvent("e_click_mine_page_upgrade", baseInfo);
                break;
            case R.id.tv_clear_cache:
            case R.id.v_line_clear:
                //清除缓存
                boolean result = CleanUtils.cleanInternalCache();
                // The size is refreshed and the toast shown only when cleanInternalCache reports
                // success; on failure the screen stays as it was.
                if(result){
                    refreshCacheSize();
                    showMessage("清除完毕");
                }
                break;
            case R.id.tv_feedback:
                //意见反馈
                baseInfo = new HashMap<>();
                baseInfo.put("fromPage", mPageName);
                baseInfo.put("fromItem", "i_user_suggest");
                baseInfo.put("toPage", "p_user_suggest");
                Statistics.onEvent("e_click_user_suggest_entry", baseInfo);

                // Reopens CenterActivity at the feedback entrance, using the extra keys
                // CenterActivity copies into FeedBackFragment: source 4, and object id and type 0.
                Intent intent2 = new Intent(mContext, CenterActivity.class);
                intent2.putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_FEEDBACK);
                intent2.putExtra("feedback_soruce", "4");
                intent2.putExtra("feedback_objId","0");
                intent2.putExtra("feedback_type","0");
                startActivity(intent2);
                break;
            case R.id.tv_share:
                //弹分享弹窗
                baseInfo = new HashMap<>();
                baseInfo.put("fromPage", mPageName);
                baseInfo.put("fromItem", "i_share_entry");
                baseInfo.put("toPage", "p_about_julive");
                baseInfo.put("toModule", "m_user_share_platform_window");
                Statistics.onEvent("e_click_share", baseInfo);

                Intent intent3 = new Intent(mContext, CenterActivity.class);
                // The share entrance makes CenterActivity load MainFlutterFragment.
                intent3.putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_SHAREFRIEND);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    @OnLongClick(R.id.iv_icon)
    public boolean onLongClick() {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    private void continuousClick() {
        // Shifting left by one and storing the newest time last keeps mHits[0] at the first of the
        // last ten taps. Example: taps from 10000 to 11800 ms uptime; on the tenth tap the window
        // starts at 9800, mHits[0] is 10000, so the toast shows.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续10次点击
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // The reset means the next ten taps are counted from scratch instead of firing on
            // every later tap.
            mHits = new long[COUNTS];//重新初始化数组
            //显示渠道包名
            Toast.makeText(mContext, "渠道包名->"+ DeviceUtils.getChannelName(mContext), Toast.LENGTH_LONG).show();
        }
    }

}
