/*
 * Runs the app's four-tab main screen. A view pager that cannot be swiped holds the home, house
 * list, intelligence station and user center fragments, and a custom bottom bar switches between
 * them through change(). Tab icons, labels and colors come from a cached theme config read in
 * onCreate while its time window is valid; otherwise built-in drawables and colors are used.
 * reSetTab paints the tabs in their unselected look, and change() then repaints the chosen one.
 * EventBus subscribers, incoming intents and activity results lead back into change() or into the
 * badge, banner, login-bar and floating-view helpers, and analytics events share mCurrIndex and
 * mTimeStart.
 */
package com.telroro.kanjiaestate.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.home.IOnFocusListenable;
import com.telroro.kanjiaestate.adapter.home.MainFPAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceStationFragment;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.recive.BatteryReceiver;
import com.telroro.kanjiaestate.recive.NetworkConnectChangedReceiver;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.FloatingUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.NotificationsUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SDCardUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.UpdateManager;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.badgeview.QBadgeView;
import com.telroro.kanjiaestate.widget.custom.CustomViewPager;
import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * App首页
 */
public class MainActivity extends BaseActivity {

    /**
     * The four icon and label pairs are handled by position: 0 is home, 1 is the house list, 2 is
     * the intelligence station and 3 is the user center. reSetTab paints every pair unselected,
     * and change() then repaints the pair for the chosen index.
     */
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;

    @BindView(R.id.iv_tab_lookhouse)
    ImageView ivTabLookhouse;

    @BindView(R.id.tv_tab_lookhouse)
    TextView tvTabLookhouse;

    @BindView(R.id.iv_tb_findroom)
    ImageView ivTbFindroom;

    @BindView(R.id.tv_tb_findroom)
    TextView tvTbFindroom;

    @BindView(R.id.iv_tab_my)
    ImageView ivTabMy;

    @BindView(R.id.tv_tab_my)
    TextView tvTabMy;

    /**
     * These four containers get the tab click listeners in initListener. llTbFindroom is also the
     * target that the intelligence badge binds to.
     */
    @BindView(R.id.ll_tab_home)
    LinearLayout llTabHome;
    @BindView(R.id.ll_tab_lookhouse)
    LinearLayout llTabLookhouse;
    @BindView(R.id.ll_tb_findroom)
    LinearLayout llTbFindroom;
    @BindView(R.id.ll_tab_my)
    LinearLayout llTabMy;
    /**
     * Holds the fragments in mFragmentList order. initFragment turns off swiping, so the page
     * moves only through setCurrentItem in change().
     */
    @BindView(R.id.vp_home_content)
    CustomViewPager vpHomeContent;

    /**
     * The red point on the user-center tab. onResume and the guarantee A/B test event show it for
     * group "B" while the stored "red_point_on" flag is true, which is its default.
     */
    @BindView(R.id.tv_my_red_point)
    View myRedPointView;

    /**
     * A banner above the tabs. The "show_tab_qa_below_animation" event fills it, animShow slides
     * it in and animHide removes it two seconds after that animation ends.
     */
    @BindView(R.id.ll_below_animation_bg)
    public LinearLayout llBelowAnimationBg;
    @BindView(R.id.tv_below_animation_num)
    TextView tvBelowAnimationNum;
    @BindView(R.id.tv_below_animation_name)
    TextView tvBelowAnimationName;

    @BindView(R.id.ll_main_bg)
    LinearLayout llMainBg;
    @BindView(R.id.ll_home_tabs)
    LinearLayout llHomeTabs;
    @BindView(R.id.bt_home_login)
    TextView btHomeLogin;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * The login bar's image. visible() shows it and invisibleOrGone() hides it, depending on
     * Constants.AB_BRANDUPGRADE.
     */
    @BindView(R.id.iv_bottom_login)
    public ImageView ivBottomLogin;
    @BindView(R.id.tv_login_txt)
    public TextView tvLoginTxt;
    /**
     * Set to true by the close icon. While it stays true, onResume keeps the bottom login bar gone
     * even when the user is logged out.
     */
    public boolean isClickLoginClose;
    @BindView(R.id.ll_bottom_login)
    public LinearLayout llBottomLogin;

    /**
     * Intent extra keys. onNewIntent and handleIntent read push data under the first key and pass
     * it to onHandleScheme.
     */
    public static final String INTENT_KEY_PUSH_DATA = "jpush_data";
    public static final String INTENT_KEY_FRAGMENT_TO = "to_fragment";

    /**
     * 用于保存的Fragment
     */
    public List<Fragment> mFragmentList;

    /**
     * Created lazily in initFragment, so a second call reuses the same instances. Listeners and
     * event handlers call these fields directly.
     */
    private HomeNewFragment mHomeFragment;
    private HouseListFragment mHouseListFragment;
    private IntelligenceStationFragment mIntelligenceStationFragment;
    private MyCenterFragment mUserCenterFragment;

    /**
     * Created in onCreate on the main thread. It times the two-second back-press window and the
     * delay before the banner hides.
     */
    private Handler mHandler;
    /**
     * The badge on the intelligence tab. Whichever of the three badge methods runs first creates
     * it.
     */
    private QBadgeView mBadgeView;

    private Animation animShow;
    private Animation animHide;

    /**
     * Per-tab theme entries, filled only when the cached theme's window is valid. change() and
     * reSetTab read entries 0 to 3, so a valid theme needs at least four items.
     */
    private List<ThemeConfigEntity.ItemConfig> mItemConfigs; // 底部菜单样式
    private BroadcastReceiver mBatteryReceiver; // 电池广播
    private NetworkConnectChangedReceiver mNetworkChangedReceiver; // 网络广播

    /**
     * Wraps mFragmentList and the support fragment manager for the pager.
     */
    private MainFPAdapter mainFPAdapter;

    /**
     * 记录当前Tab
     */
    public int mCurrIndex = -1;

    /**
     * A fresh map is built on every buryPointBottom call and then passed to Statistics.
     */
    private HashMap mMap;
    /**
     * The start of the current page-view interval. initViews sets it, and buryPointPageView resets
     * it after each report, so view_time counts from the last report.
     */
    private long mTimeStart;
    /**
     * Stays false unless a cached theme with a tab section reports a valid time. While it is
     * false, only the built-in tab looks are used.
     */
    private boolean mValidThemeConfig = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The install or upgrade event is sent first, before the receivers are registered and the
        // theme is read.
        initAppInstallEvent();

        mHandler = new Handler();
        mBatteryReceiver = new BatteryReceiver();
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or
        // unregisterReceiver throws for a receiver that was never registered.
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        mNetworkChangedReceiver = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkChangedReceiver, filter);

        // Reads the theme that was saved earlier to the disk cache. If the entry or its tab
        // section is missing, mValidThemeConfig stays false and mItemConfigs stays null.
        ThemeConfigEntity themeEntity = (ThemeConfigEntity) CacheDiskUtils.getInstance().getSerializable(Constants.HOME_THEME_CONFIG);
        if (themeEntity != null && themeEntity.getTab() != null) {
            mValidThemeConfig = themeEntity.getTab().isValidTime(); // 有效时间内
            if (mValidThemeConfig) {
                // Items are copied only inside the valid window. An expired theme therefore falls
                // back to the built-in drawables, just as a missing one does.
                mItemConfigs = themeEntity.getTab().getItems();
            }
        }
        // Both start-up analytics events are sent once per onCreate.
        buryPointAppStart();
        burySettingNotice();
    }

    /**
     * For a first install, this sends the SensorsData installation event with the channel name and
     * a java.sql.Date built from the current clock. When DeviceUtils reports an upgrade, it sends
     * "AppInstall_update" instead. Any exception, including a JSONException from put, is caught
     * and printed, so onCreate goes on.
     */
    private void initAppInstallEvent() {
        try {
            if (!DeviceUtils.isAppUpgrade()) {
                JSONObject properties = new JSONObject();
                properties.put("channel", DeviceUtils.getChannelName(this));
                properties.put("FirstUseTime", new Date(System.currentTimeMillis()));
                SensorsDataAPI.sharedInstance(this).trackInstallation("AppInstall", properties);
            } else {
                Statistics.onEvent("AppInstall_update");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取资源layout ID
     *
     * @return id
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @TargetApi(21)
    @Override
    public void beforeContentView() {
        // The API 21 check guards the flag on older devices, and @TargetApi only silences lint.
        // change() calls this again for tabs 0 and 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Asks the server for its latest version and stores the server version code in preferences
     * before comparing. A dialog appears only when that code is greater than the installed one.
     * is_force 1 gives the "important upgrade" title, and 0 gives the "new version" title. For
     * example, server 25 against installed 24 with is_force 0 shows the optional dialog, while
     * server 24 shows nothing.
     */
    private void upGrade() {
        UserModel userModel = new UserModel();
        userModel.upGrade(new ICallback<ResponseBean<UpgradeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UpgradeResponse> response) {
                UpgradeResponse data = response.data;

                SPUtils.put(MainActivity.this, SPUtils.SERVER_CODE, data.version_code);
                final boolean is_force = data.is_force == 1 ? true : false;
                if (data.version_code > DeviceUtils.getVersionCode(MainActivity.this)) {
                    //创建升级
                    UpdateManager mUpdateUtil = new UpdateManager(MainActivity.this, data.url, data.version_name,
                            DeviceUtils.getVersionName(MainActivity.this), data.size + "", is_force);

                    if (data.is_force == 1) {
                        mUpdateUtil.UpdateInfo(new UpdateDialog.DialogInfo(is_force,"重要升级提示", data.upgrade_desc));
                    } else if (data.is_force == 0) {
                        mUpdateUtil.UpdateInfo(new UpdateDialog.DialogInfo(is_force,"检测到新的版本",data.upgrade_desc));
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // On failure, the error message from the callback is shown as a short toast.
                XToast.showShort(MainActivity.this, errMsg);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The instanceof test is also false for null, so nothing is forwarded before initFragment
        // has created these two fragments.
        if (mUserCenterFragment instanceof IOnFocusListenable) {
            ((IOnFocusListenable) mUserCenterFragment).onWindowFocusChanged(hasFocus);
        }
        if (mHomeFragment instanceof IOnFocusListenable) {
            ((IOnFocusListenable) mHomeFragment).onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void initVariables() {
        // Builds the fragments and the pager first, then switches the status bar text to dark.
        initFragment();
        BarUtils.setStatusBarLightMode(this, true); // 设置状态栏字体为深色
    }

    private void initFragment() {
        // A new list is made on every call, but existing fragments are reused. The order of the
        // adds is the tab index that change() passes to setCurrentItem.
        mFragmentList = new ArrayList<>();

        if (mHomeFragment == null) {
            mHomeFragment = new HomeNewFragment();
        }

        if (mHouseListFragment == null) {
            mHouseListFragment = new HouseListFragment();
        }

        if (mIntelligenceStationFragment == null) {
            mIntelligenceStationFragment = IntelligenceStationFragment.newInstance(1, true);
        }
        if (mUserCenterFragment == null) {
            mUserCenterFragment = new MyCenterFragment();
        }

        // 将Fragment按顺序添加到数组中
        mFragmentList.add(mHomeFragment);
        mFragmentList.add(mHouseListFragment);
        mFragmentList.add(mIntelligenceStationFragment);
        mFragmentList.add(mUserCenterFragment);

        mainFPAdapter = new MainFPAdapter(getSupportFragmentManager(), mFragmentList);
        vpHomeContent.setAdapter(mainFPAdapter);
        // 取消手动滑动
        vpHomeContent.setNoScroll(true);
        // With four pages, a limit of 4 covers every distance between pages, so a created fragment
        // stays attached instead of being rebuilt when the tab changes.
        vpHomeContent.setOffscreenPageLimit(4);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Stores the project-details A/B value in a static field in Constants for other screens to
        // read.
        Constants.AB_HOUSEDETAIL = ABTestHelper.getProjectDetails("p_project_details");

        initListener();

        // The animations must exist before any banner event arrives, because backFindHouse starts
        // animShow without loading it.
        initShowAnimation();
        mTimeStart = System.currentTimeMillis();
        // 延时加载首页
        if (ivTabHome != null) {
            // After 300 ms, the tabs are reset and home is selected. Because mCurrIndex is still
            // -1, change(0) skips the transition event and reports a page view for -1, which
            // buryPointPageView maps to "p_home", with a view_time of about 300 ms.
            ivTabHome.postDelayed(() -> {
                reSetTab();
                change(0);
            }, 300);
        }
        // 角标
        initIntelligenceNotification();
        // 检查版本升级
        upGrade();
    }

    private void initListener() {
        // Tapping home switches to tab 0. If the home fragment's no-network layout is showing,
        // connectivity is checked again. While still offline, a toast is shown and nothing more
        // happens; once back online, "updata_home" is posted so the home page can reload.
        llTabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(0);
                //无网络时
                LinearLayout llNoNet = mHomeFragment.llNoNet;
                if (llNoNet != null && llNoNet.getVisibility() == View.VISIBLE) {
                    final boolean isNoNet = !NetWorkUtil.isConnectedByState(MainActivity.this);
                    if (isNoNet) {
                        XToast.showShort(MainActivity.this, R.string.no_net);
                        return;
                    }

                    EventBus.getDefault().post(new EventBusBean("updata_home"));
                }
            }
        });

        llTabLookhouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(1);
            }
        });

        llTbFindroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The badge is cleared before the switch. If it held a positive count, this also
                // refreshes the station's child fragment.
                clearIntelligenceNotification();
                change(2);
            }
        });

        llTabMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "update_usercenter_states" is posted after the switch, so the user center page
                // is already current when it receives the event.
                change(3);
                //更新个人中心页面
                EventBus.getDefault().post(new EventBusBean("update_usercenter_states"));
            }
        });
    }

    /**
     * 底部菜单切换
     *
     * @param index 底部菜单索引
     */
    public void change(final int index) {
        // A second tap on tab 2 while already there logs a click with click_type 2 and refreshes
        // the child fragment. There is no return, so the repaint and setCurrentItem below still
        // run.
        if (index == 2 && mCurrIndex == index) {
            if (mIntelligenceStationFragment != null) {
                //跳转页面埋点
                buryPointBottom(mCurrIndex, index);
                mIntelligenceStationFragment.refreshChildFragment();
            }
        }
        //点击同一页时，不进行处理
        if (index != mCurrIndex) {
            if (mCurrIndex != -1) {
                //跳转页面埋点
                buryPointBottom(mCurrIndex, index);
            }
            //页面停留点
            buryPointPageView(mCurrIndex);
            mCurrIndex = index;
        }
        // Resets all four tabs to unselected, then the branch below paints the selected one.
        reSetTab();
        // Home removes any floating view and applies the translucent status bar again.
        if (index == 0) {
            //移除悬浮窗
            FloatingUtils.getInstance().removeView(false);
            //首页 -- 沉浸式
            beforeContentView();
            if (ivTabHome != null && tvTabHome != null) {
                // Theme colors go through Color.parseColor, so a malformed color string in the
                // theme makes it throw IllegalArgumentException.
                if (mValidThemeConfig) { // 有效时间内
                    ImageUtils.load(MainActivity.this, mItemConfigs.get(0).getSelectedImage(), ivTabHome);
                    tvTabHome.setTextColor(Color.parseColor(mItemConfigs.get(0).getSelectedColor()));
                } else {
                    ivTabHome.setImageResource(R.drawable.tab_home_pre);
                    tvTabHome.setTextColor(getResources().getColor(R.color.color_031a1f));
                }
            }
        } else if (index == 1) {
            //房源页
            if (ivTabLookhouse != null && tvTabLookhouse != null) {
                if (mValidThemeConfig) { // 有效时间内
                    ImageUtils.load(MainActivity.this, mItemConfigs.get(1).getSelectedImage(), ivTabLookhouse);
                    tvTabLookhouse.setTextColor(Color.parseColor(mItemConfigs.get(1).getSelectedColor()));
                } else {
                    ivTabLookhouse.setImageResource(R.drawable.tab_consultant_pre);
                    tvTabLookhouse.setTextColor(getResources().getColor(R.color.color_031a1f));
                }
            }
        } else if (index == 2) {
            //智能找房
            if (ivTbFindroom != null && tvTbFindroom != null) {
                if (mValidThemeConfig) { // 有效时间内
                    ImageUtils.load(MainActivity.this, mItemConfigs.get(2).getSelectedImage(), ivTbFindroom);
                    tvTbFindroom.setTextColor(Color.parseColor(mItemConfigs.get(2).getSelectedColor()));
                } else {
                    ivTbFindroom.setImageResource(R.drawable.tab_web_pre);
                    tvTbFindroom.setTextColor(getResources().getColor(R.color.color_031a1f));
                }
            }
        } else if (index == 3) {
            // Tab 3 applies the translucent status bar again and posts "user_browse" every time it
            // is shown, including on repeat taps.
            beforeContentView();
            if (ivTabMy != null && tvTabMy != null) {
                if (mValidThemeConfig) { // 有效时间内
                    ImageUtils.load(MainActivity.this, mItemConfigs.get(3).getSelectedImage(), ivTabMy);
                    tvTabMy.setTextColor(Color.parseColor(mItemConfigs.get(3).getSelectedColor()));
                } else {
                    ivTabMy.setImageResource(R.drawable.tab_personalcenter_pre);
                    tvTabMy.setTextColor(getResources().getColor(R.color.color_031a1f));
                }
            }
            EventBus.getDefault().post(new EventBusBean("user_browse"));
        } else {
            //智能找房
            if (ivTbFindroom != null && tvTbFindroom != null) {
                if (mValidThemeConfig) { // 有效时间内
                    ImageUtils.load(MainActivity.this, mItemConfigs.get(2).getSelectedImage(), ivTbFindroom);
                    tvTbFindroom.setTextColor(Color.parseColor(mItemConfigs.get(2).getSelectedColor()));
                } else {
                    ivTbFindroom.setImageResource(R.drawable.tab_web_pre);
                    tvTbFindroom.setTextColor(getResources().getColor(R.color.color_031a1f));
                }
            }
        }
        if (vpHomeContent != null) {
            // Passing false jumps straight to the page without the scroll animation.
            vpHomeContent.setCurrentItem(index, false);
        }
    }

    /**
     * Paints every tab unselected. In theme mode, the method returns early for a null or empty
     * list, and each image, label and color is applied only when it is non-null, so a missing
     * attribute keeps the view's previous look. Without a theme, the built-in labels, the gray
     * color_8d9799 and the unselected drawables are used.
     */
    private void reSetTab() {
        if (mValidThemeConfig){ // 如果在有效时间内
            if ((mItemConfigs == null) || (mItemConfigs.size() <= 0)){
                return;
            }
            if (mItemConfigs.get(0).getDefaultImage() != null) {
                ImageUtils.load(MainActivity.this, mItemConfigs.get(0).getDefaultImage(), ivTabHome);
            }
            if (mItemConfigs.get(0).getText() != null) {
                tvTabHome.setText(mItemConfigs.get(0).getText());
            }
            if (mItemConfigs.get(0).getDefaultColor() != null) {
                tvTabHome.setTextColor(Color.parseColor(mItemConfigs.get(0).getDefaultColor()));
            }
            if (mItemConfigs.get(1).getDefaultImage() != null) {
                ImageUtils.load(MainActivity.this, mItemConfigs.get(1).getDefaultImage(), ivTabLookhouse);
            }
            if (mItemConfigs.get(1).getText() != null) {
                tvTabLookhouse.setText(mItemConfigs.get(1).getText());
            }
            if (mItemConfigs.get(1).getDefaultColor() != null) {
                tvTabLookhouse.setTextColor(Color.parseColor(mItemConfigs.get(1).getDefaultColor()));
            }
            if (mItemConfigs.get(2).getDefaultImage() != null) {
                ImageUtils.load(MainActivity.this, mItemConfigs.get(2).getDefaultImage(), ivTbFindroom);
            }
            if (mItemConfigs.get(2).getText() != null) {
                tvTbFindroom.setText(mItemConfigs.get(2).getText());
            }
            if (mItemConfigs.get(2).getDefaultColor() != null) {
                tvTbFindroom.setTextColor(Color.parseColor(mItemConfigs.get(2).getDefaultColor()));
            }
            if (mItemConfigs.get(3).getDefaultImage() != null) {
                ImageUtils.load(MainActivity.this, mItemConfigs.get(3).getDefaultImage(), ivTabMy);
            }
            if (mItemConfigs.get(3).getText() != null) {
                tvTabMy.setText(mItemConfigs.get(3).getText());
            }
            if (mItemConfigs.get(3).getDefaultColor() != null) {
                tvTabMy.setTextColor(Color.parseColor(mItemConfigs.get(3).getDefaultColor()));
            }
        } else {
            // Each view is null-checked here, unlike in the theme branch above.
            if (tvTabHome != null) {
                tvTabHome.setText(R.string.tab_home_page);
                tvTabHome.setTextColor(getResources().getColor(R.color.color_8d9799));
            }
            if (ivTabHome != null) {
                ivTabHome.setImageResource(R.drawable.tab_home);
            }
            if (tvTabLookhouse != null) {
                tvTabLookhouse.setText(R.string.houses);
                tvTabLookhouse.setTextColor(getResources().getColor(R.color.color_8d9799));
            }
            if (ivTabLookhouse != null) {
                ivTabLookhouse.setImageResource(R.drawable.tab_consultant);
            }
            if (tvTbFindroom != null) {
                tvTbFindroom.setText(R.string.tab_intelligence);
                tvTbFindroom.setTextColor(getResources().getColor(R.color.color_8d9799));
            }
            if (ivTbFindroom != null) {
                ivTbFindroom.setImageResource(R.drawable.tab_web);
            }
            if (tvTabMy != null) {
                tvTabMy.setText(R.string.tab_my);
                tvTabMy.setTextColor(getResources().getColor(R.color.color_8d9799));
            }
            if (ivTabMy != null) {
                ivTabMy.setImageResource(R.drawable.tab_personalcenter);
            }
        }
    }

    /**
     * The badge count is stored per city under the key prefix followed by the city id, with "2"
     * used when no city is stored. For city 5 with a stored 3, the key ends in "_5" and the badge
     * shows 3 at offset (28, 0). If no count is stored, -1 is set at offset (34, 6).
     */
    private void initIntelligenceNotification() {
        if (mBadgeView == null) {
            mBadgeView = new QBadgeView(this);
        }

        int num = (int) SPUtils.get(MainActivity.this, "intelligence_station_red_point_number_" + SPUtils.get(SPUtils.CITY_ID, "2"), -1);
        if (num == -1) {
            mBadgeView.bindTarget(llTbFindroom)
                    .setGravityOffset(34, 6, true).setBadgeNumber(-1);
        } else {
            mBadgeView.bindTarget(llTbFindroom)
                    .setGravityOffset(28, 0, true).setBadgeNumber(num);
        }
    }

    /**
     * A news-flash count is stored and shown only when the city already has a stored value. While
     * the value is -1, the method returns before the put, so no count is ever created for that
     * city.
     */
    private void showIntelligenceNotification(int num) {
        if (mBadgeView == null) {
            mBadgeView = new QBadgeView(this);
        }
        int redPointNum = (int) SPUtils.get(MainActivity.this, "intelligence_station_red_point_number_" + SPUtils.get(SPUtils.CITY_ID, "2"), -1);
        if (redPointNum == -1) {
            return;
        }
        SPUtils.put(MainActivity.this, "intelligence_station_red_point_number_" + SPUtils.get(SPUtils.CITY_ID, "2"), num);
        mBadgeView.bindTarget(llTbFindroom).setGravityOffset(28, 0, true).setBadgeNumber(num);
    }

    /**
     * Refreshes the station's child fragment only when a positive count was stored, then stores 0
     * and sets the badge to 0. Once 0 is stored, showIntelligenceNotification will accept later
     * counts for this city.
     */
    private void clearIntelligenceNotification() {
        if (mBadgeView == null) {
            mBadgeView = new QBadgeView(this);
        }
        int redPointNum = (int) SPUtils.get(MainActivity.this, "intelligence_station_red_point_number_" + SPUtils.get(SPUtils.CITY_ID, "2"), -1);
        if (redPointNum > 0) {
            mIntelligenceStationFragment.refreshChildFragment();
        }
        SPUtils.put(MainActivity.this, "intelligence_station_red_point_number_" + SPUtils.get(SPUtils.CITY_ID, "2"), 0);
        mBadgeView.bindTarget(llTbFindroom).setBadgeNumber(0);
    }

    /**
     * EventBus delivers every posted String to both String subscribers on the main thread, and
     * each one acts only on its own key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHomeFragment(String key) {
        if ("page_home".equals(key)) {
            change(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHouseListFragment(String key) {
        if ("page_house_list".equals(key)) {
            change(1);
        }
    }

    /**
     * Gives other classes access to the bottom tab bar.
     */
    public View getHomeTabs() {
        return llHomeTabs;
    }

    /**
     * Handles the EventBusBean keys in an if-else chain. The guarantee A/B test key is checked in
     * a separate if afterwards, so it runs whatever the chain matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean eventBusBean) {
        if ("event_bus_key_to_intelligence".equals(eventBusBean.getKey()) || "event_bus_key_to_qa".equals(eventBusBean.getKey())) {
            if (mIntelligenceStationFragment != null) {
                // The child item is set before change(2), so the station opens on child item 4.
                mIntelligenceStationFragment.setChildFragmentItem(4);
                change(2);
            }
        } else if ("event_bus_key_to_user_cnter".equals(eventBusBean.getKey())) {
            change(3);
        } else if ("show_tab_qa_below_animation".equals(eventBusBean.getKey())) {
            String houseName = eventBusBean.getString();
            int consultantNum = eventBusBean.getPosition();

            if (llBelowAnimationBg != null) {
                llBelowAnimationBg.setVisibility(View.VISIBLE);
            }
            // An empty house name shows the general answer text, and a non-empty one shows the
            // text for this house. The number comes from getPosition with "个" appended.
            if (TextUtils.isEmpty(houseName)) {
                tvBelowAnimationName.setText(R.string.relevant_answer);
            } else {
                tvBelowAnimationName.setText(R.string.relevant_this_house_answer);
            }
            tvBelowAnimationNum.setText(consultantNum + "个");
            llBelowAnimationBg.startAnimation(animShow);
        } else if ("event_bus_key_to_header_list".equals(eventBusBean.getKey())) {//跳转顾问列表
            Intent intent = new Intent(this, ConsultantActivity.class);
            intent.putExtra("bundle_consultant_entrance", 1);
            startActivity(intent);
        } else if ("notification_news_flash".equals(eventBusBean.getKey())) {//智能找房更新消息，展示红点
            // The count arrives as a string. Integer.valueOf throws NumberFormatException when the
            // string is not numeric.
            showIntelligenceNotification(Integer.valueOf(eventBusBean.getString()));
        } else if ("city_changed".equals(eventBusBean.getKey())) {//修改城市更新红点
            initIntelligenceNotification();
        }

        if ("event_bus_key_guarantee_ab_test".equals(eventBusBean.getKey())) {
            boolean isShow = (boolean) SPUtils.get("red_point_on", true);
            // Group "B" shows the red point while "red_point_on" is true, which is its default.
            // Any other group hides it.
            if (eventBusBean.getString().equals("B")) {
                if (isShow) {
                    myRedPointView.setVisibility(View.VISIBLE);
                } else {
                    myRedPointView.setVisibility(View.GONE);

                }
            } else {
                myRedPointView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The window in milliseconds in which a second back press exits.
     */
    private static final int INTERVAL = 2000;
    private boolean isExit = false;

    @Override
    public void onBackPressedSupport() {
        // Back from any other tab returns to home instead of leaving. On home, the first press
        // sets isExit, shows a toast and schedules a reset after INTERVAL. A press at 1.5 s then
        // exits, while a press at 2.5 s shows the toast again.
        if (mCurrIndex != 0) {
            change(0);
            return;
        }
        if (!isExit) {
            isExit = true;
            XToast.showShort(this, "再点一次退出");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, INTERVAL);
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is -1. Only resultCode 1001, which is neither -1 nor 200, sends the user back
        // to home. The superclass still receives every result afterwards.
        if (resultCode != Activity.RESULT_OK && resultCode != 200) {
            if (resultCode == 1001) {
                change(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Push data is handled first and at once, then scheme data under the "telroro" key. If the
        // intent carries both, both are handled, without the delay that handleIntent uses.
        super.onNewIntent(intent);
        //接收推送
        String jpushData = intent.getStringExtra(INTENT_KEY_PUSH_DATA);
        if (!TextUtils.isEmpty(jpushData)) {
            onHandleScheme(jpushData);
        }
        //接收scheme消息
        final String schemeData = intent.getStringExtra("telroro");
        if (TextUtils.isEmpty(schemeData)) {
            return;
        }
        onHandleScheme(schemeData);
    }

    /**
     * When the link needs login, checkLogin receives the op_type parsed from the link, and
     * navigation continues in the callback. That callback navigates whatever loginStatus value it
     * receives. Links that need no login are followed directly.
     */
    private void onHandleScheme(final String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        if (LoginManager.isNeedLogin(uri)) {
            LoginManager.checkLogin(MainActivity.this, 3, String.valueOf(PageSkipUtils.getBaseEvent(uri).op_type), null, new OnLoginListener() {
                @Override
                public void onLoginComplete(int loginStatus) {
                    PageSkipUtils.onSkipByProtocol(MainActivity.this, uri);
                }
            });
        } else {
            PageSkipUtils.onSkipByProtocol(MainActivity.this, uri);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            String pushData = intent.getStringExtra(INTENT_KEY_PUSH_DATA);  //消息推送
            if (!TextUtils.isEmpty(pushData)) {
                onHandleScheme(pushData);
            }
            String schemeData = intent.getStringExtra("telroro");    //scheme消息
            if (!TextUtils.isEmpty(schemeData)) {
                //2s延时处理
                new Handler().postDelayed(() -> {
                    onHandleScheme(schemeData);
                }, 2000L);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location helper, then unregisters the two receivers that onCreate
        // registered.
        LocationHelper.release();
        // 注销电池及网络广播
        unregisterReceiver(mBatteryReceiver);
        unregisterReceiver(mNetworkChangedReceiver);
    }

    private void initShowAnimation() {
        // When the show animation ends, the banner stays visible and animHide starts 2 s later.
        // When animHide ends, the banner is set to GONE. The banner is therefore on screen for the
        // show animation plus two seconds plus the hide animation.
        animShow = AnimationUtils.loadAnimation(this, R.anim.show_find_house_bluedog);
        animShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (llBelowAnimationBg == null || animation == null) {
                                return;
                            }
                            llBelowAnimationBg.startAnimation(animHide);
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animHide = AnimationUtils.loadAnimation(this, R.anim.hide_find_house_bluedog);
        animHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //打开app上报事件
    private void buryPointAppStart() {
        // Reports the app start with the target page "p_home" and the ROM total and available
        // sizes from SDCardUtils.
        Statistics.onEvent("app_start", new HashMap<String, Object>() {
            {
                put("toPage", "p_home");
                // Rom总大小
                put("disk_summary", SDCardUtils.getRomTotalSize());
                put("disk_remain", SDCardUtils.getRomAvailableSize());
            }
        });
    }

    // 上报app通知开关状态事件
    private void burySettingNotice() {
        // Reports the notification permission state once per onCreate.
        Statistics.onEvent("e_setting_notice", new HashMap<String, Object>() {
            {
                //1、已开启2、已关闭
                put("notice_status", NotificationsUtils.isNotificationEnabled(MainActivity.this) ? "1" : "2");
            }
        });
    }

    //底部Tab栏埋点
    private void buryPointBottom(final int index, final int toIndex) {
        // Builds the bottom-navigation click event. fromPage comes from the tab being left, and
        // toPage, button_title and click_type come from the target. Tab 2 uses the station's
        // current child page name. click_type is 2 only when the target equals mCurrIndex, which
        // happens on a repeat tap. For example, 0 to 2 gives fromPage "p_home", click_type 1 and
        // fromItemIndex "2", which holds the target index.
        mMap = new HashMap<>();
        mMap.put("fromItem", "i_bottom_navigation");
        if (index == 0) {
            mMap.put("fromPage", "p_home");
        } else if (index == 1) {
            mMap.put("fromPage", "p_project_list");
        } else if (index == 2) {
            mMap.put("fromPage", mIntelligenceStationFragment.getChildFragmentPageName());
        } else {
            mMap.put("fromPage", "p_user_center");
        }
        if (toIndex == 0) {
            mMap.put("button_title", getResources().getString(R.string.tab_home_page));
            mMap.put("toPage", "p_home");
            mMap.put("click_type", 1);
        } else if (toIndex == 1) {
            mMap.put("button_title", getResources().getString(R.string.houses));
            mMap.put("toPage", "p_project_list");
            mMap.put("click_type", 1);
        } else if (toIndex == 2) {
            mMap.put("button_title", getResources().getString(R.string.tab_intelligence));
            mMap.put("toPage", mIntelligenceStationFragment.getChildFragmentPageName());
            mMap.put("click_type", mCurrIndex == toIndex ? 2 : 1);
        } else {
            mMap.put("button_title", getResources().getString(R.string.tab_my));
            mMap.put("toPage", "p_user_center");
            mMap.put("click_type", 1);
        }
        mMap.put("fromItemIndex", String.valueOf(toIndex));
        Statistics.onEvent("e_click_bottom_navigation", mMap);
    }

    //页面停留点（特殊）
    private void buryPointPageView(final int index) {
        // Reports the time spent on a page. An unmatched index such as -1 keeps the default
        // "p_home". fromPage and toPage carry the same name, and view_time is the time in
        // milliseconds since mTimeStart. For example, 45 s on the house list yields
        // "p_project_list" with about 45000. mTimeStart is then reset for the next interval.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                String pageName = "p_home";
                switch (index) {
                    case 0:
                        pageName = "p_home";
                        break;
                    case 1:
                        pageName = "p_project_list";
                        break;
                    case 2:
                        pageName = mIntelligenceStationFragment.getChildFragmentPageName();
                        break;
                    case 3:
                        pageName = "p_user_center";
                        break;
                }
                put("fromPage", pageName);
                put("toPage", pageName);
                put("view_time", System.currentTimeMillis() - mTimeStart);
            }
        });
        mTimeStart = System.currentTimeMillis();
    }

    /**
     * True between onResume and onPause. showFloatingView uses it so the floating view appears
     * only while this screen is in front.
     */
    private boolean isFront;

    @Override
    protected void onResume() {
        isFront = true;
        super.onResume();
        // 底部登录条: 未登录且未手动关闭时显示
        llBottomLogin.setVisibility(!LoginManager.isLogin() && !isClickLoginClose ? View.VISIBLE : View.GONE);
        boolean isShow = (boolean) SPUtils.get("red_point_on", true);
        // For A/B group "B", the red point follows the "red_point_on" flag. Other groups leave its
        // current visibility unchanged.
        if (SPUtils.get("ab_test_type").equals("B")) {
            if (isShow) {
                myRedPointView.setVisibility(View.VISIBLE);
            } else {
                myRedPointView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports the page view for the current tab whenever the screen stops.
        buryPointPageView(mCurrIndex);
    }

    @OnClick({R.id.iv_close, R.id.bt_home_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing sets the flag that onResume checks, hides the bar and hides its image.
                isClickLoginClose = true;
                llBottomLogin.setVisibility(View.GONE);
                invisibleOrGone();
                break;
            case R.id.bt_home_login:
                // Sends both login analytics events, then lets LoginManager handle login with an
                // intent to HomeActivity that carries entrance 1.
                buryPointHomeLogin();
                buryPointLoginBt();
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("bundle_home_entrance", 1);
                LoginManager.checkLogin(this, -1, intent, null);
                break;
        }
    }

    public void visible() {
        // When AB_BRANDUPGRADE is true, the image is shown, the text's drawables are removed and a
        // 38 dp left padding is added, which is 114 px at density 3.0. Otherwise, the image is
        // hidden and the text gets a left icon with 10 dp padding, or 30 px at density 3.0, and no
        // padding of its own.
        if (Constants.AB_BRANDUPGRADE) {
            if (ivBottomLogin != null) {
                if (ivBottomLogin.getVisibility() != View.VISIBLE) {
                    ivBottomLogin.setVisibility(View.VISIBLE);
                }
            }

            if (tvLoginTxt != null) {
                tvLoginTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvLoginTxt.setCompoundDrawablePadding(0);
                tvLoginTxt.setPadding(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38.0f,
                        getResources().getDisplayMetrics())), 0, 0, 0);
            }
        } else {
            invisibleOrGone();
            if (tvLoginTxt != null) {
                tvLoginTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_login_icon, 0, 0, 0);
                tvLoginTxt.setCompoundDrawablePadding(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10.0f, getResources().getDisplayMetrics())));
                tvLoginTxt.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Sets GONE only when the image is currently VISIBLE. An INVISIBLE or missing view is left as
     * it is.
     */
    public void invisibleOrGone() {
        if (ivBottomLogin != null) {
            if (ivBottomLogin.getVisibility() == View.VISIBLE) {
                ivBottomLogin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports that the home login was shown, with both A/B test names and their current values.
     * click_type is the string "2".
     */
    public void buryPointHomeLogin() {
        Statistics.onEvent("e_show_home_login", new HashMap<String, Object>() {
            {
                put("fromItem", "i_home_login");
                put("abtest_name1", "login_eject_logic");
                put("abtest_value1", ABTestHelper.getHomeLoginStyle("p_home"));
                put("abtest_name", "login_mode");
                put("abtest_value", ABTestHelper.getLoginAndSecondStyle("p_user_login"));
                put("click_type", "2");
            }
        });
    }

    private void buryPointLoginBt() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home");
        map.put("fromModule", "m_login_streamer");
        map.put("fromItem", "i_login_entry");
        map.put("abtest_name", "login_mode");
        String loginStyle = ABTestHelper.getLoginAndSecondStyle("p_user_login");
        map.put("abtest_value", loginStyle);
        // toPage depends on the login A/B style: A gives the login page, B gives the one-key login
        // page, and C gives home plus the one-key login window module. Any other style sends the
        // event without a toPage.
        switch (loginStyle) {
            case "A":
                map.put("toPage", "p_user_login");
                break;
            case "B":
                map.put("toPage", "p_onekey_login");
                break;
            case "C":
                map.put("toPage", "p_home");
                map.put("toModule", "m_onekey_login_window");
                break;
        }
        Statistics.onEvent("e_click_login_entry", map);
    }

    /**
     * @param eventBusBean 展示悬浮窗的事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloatingView(EventBusBean eventBusBean) {
        // Null events are ignored. Only the "show_floating_view" key is handled, and only while
        // isFront is true, so events posted while the screen is paused show nothing.
        if (eventBusBean == null) {
            return;
        }

        if (eventBusBean.getKey().equals("show_floating_view")) {
            if (isFront) {
                FloatingUtils.getInstance().showView(MainActivity.this,
                        eventBusBean.face, eventBusBean.title, eventBusBean.content, null, null);
            }
        }
    }

}
