/*
 * Builds and animates the home screen. initData reports device ids and uploads app data when the
 * stored expiry has passed. It then sets up the pull-down "second floor", the list, the listeners
 * and the location check. The presenter replies through the contract callbacks: getHomeNewPageData
 * turns the home payload into ordered, typed sections for HomeNewPagerAdapter,
 * getHomePageListDataSuccess feeds recommend pages to that adapter, and the history and config
 * callbacks store values through SPUtils. A scroll listener works out scrolldy, which drives the
 * second-floor position, a collapsing title bar and a compact icon bar. EventBus keys such as a
 * city change clear the adapter and request every section again through getPageData.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.di.component.DaggerHomeNewComponent;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.BrowingHistoryHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.utils.TancengHelper;
import com.telroro.kanjiaestate.utils.TancengHelperA;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.config.ConfigPopupInputPhoneNo;
import com.telroro.kanjiaestate.widget.custom.CustomHomeFooterView;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;
import com.telroro.kanjiaestate.widget.view.TwoLevelHeaderView;
import com.telroro.kanjiaestate.widget.view.TwoLevelImageView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :首页新的效果
 */
@SensorsDataFragmentTitle(title = "首页")
public class HomeNewFragment extends AppBasicFragment<HomeNewPresenter> implements HomeNewContract.View,
        View.OnClickListener, HomeNewPagerAdapter.OnItemCheckedButtonListener {
    /**
     * Bound by ButterKnife to ids in fragment_home_new; several callbacks below null-check these
     * views before touching them.
     */
    @BindView(R.id.tv_location_left)
    TextView tvLocationLeft;
    @BindView(R.id.iv_location_icon_left)
    ImageView ivLocationIconLeft;
    @BindView(R.id.cl_location_left)
    ConstraintLayout clLocationLeft;
    @BindView(R.id.tv_search_bar)
    TextView tvSearchBar;
    @BindView(R.id.cl_search_bar)
    ConstraintLayout clSearchBar;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.iv_icon1_bg)
    ImageView ivIcon1Bg;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.iv_icon2_bg)
    ImageView ivIcon2Bg;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.iv_icon3_bg)
    ImageView ivIcon3Bg;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.iv_icon4_bg)
    ImageView ivIcon4Bg;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.iv_icon5_bg)
    ImageView ivIcon5Bg;
    @BindView(R.id.iv_logo)
    TextView ivLogo;
    @BindView(R.id.tv_search_bar3)
    TextView tvSearchBar3;
    @BindView(R.id.cl_icon)
    ConstraintLayout clIcon;
    @BindView(R.id.cl_title_bar)
    ConstraintLayout clTitleBar;
    /**
     * Reused holders for the search bar and title bar layout params; each writer re-reads them
     * from the view before changing height or margins.
     */
    ConstraintLayout.LayoutParams clSearchBarLayoutParams;
    ViewGroup.LayoutParams clTitleBarLayoutParams;
    /**
     * Second-floor image; it sits above the list and is moved only with setTranslationY, so a
     * positive height-sized offset parks it out of view and a negative one leaves just its bottom
     * strip showing.
     */
    @BindView(R.id.secondfloor)
    TwoLevelImageView floor;
    @BindView(R.id.header)
    TwoLevelHeaderView header;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;

    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.iv_home_to_up)
    ImageView ivHomeToUp;
    /**
     * Tip text that always receives the same translation as floor, so the two move as one block.
     */
    @BindView(R.id.tv_floor_tip)
    TextView tvFloorTip;
    /**
     * Extra right margin the search bar gains when the compact bar is fully shown; initCltitle
     * sets it from the icon count, and it stays zero until then.
     */
    private int mSearchBarMaxRightMargin;
    /**
     * Original right and bottom margins of the search bar, captured on the first scroll so the
     * shrink animation can scale from them.
     */
    private int mSearchBarrightMargin;
    private int mSearchBarbottomMargin;
    /**
     * Collapsed title bar height, 75dp once set; the scroll range of the first animation is
     * mTitleBarMaxHeight minus this value.
     */
    private int mTitleBarHeight;
    /**
     * Expanded heights measured lazily; zero means not yet measured, which the scroll listener and
     * initTwoLevelTitle both test.
     */
    private int mSearchBarMaxHeight;
    private int mTitleBarMaxHeight;
    //列表recycleView的LayoutManager
    @Inject
    CustomHomeLinearLayoutManager mLayoutManager;
    @Inject
    HomeNewPagerAdapter mHomeNewPagerAdapter;
    /**
     * Section list handed to the adapter; each entry carries a numeric section type chosen in
     * getHomeNewPageData, and clearHomeData empties it before a reload.
     */
    private ArrayList<HomeNewFragmentEntity> mHomeNewPageDataList;
    private PageStateLayout mPageStateLayout;
    private LoadingDialog mLoadingDialog;
    /**
     * Icon entries of the top row; index 0 to 4 matches the compact-bar icon clicked in
     * onClickJingangAIv.
     */
    private List<HomeNewFragmentEntity.JingangInfoA.jingangListA> mJingangA;
    /**
     * Recommend page number; getPageData and resetHomeRecommendListData reset it to 1, and
     * onLoadMore adds one before each request.
     */
    private int mCurrentPage = 1;//当前页
    private boolean mTanCengStyle;//判断是哪种弹层
    /**
     * Set when the user declines the switch-city dialog; once true, the dialog is not offered
     * again for the life of this fragment.
     */
    public boolean isCancelCityChanged = false;
    private Drawable tvSearchBarDrawable;
    /**
     * Guards the forced login so getHomeConfigSuccess launches it at most once per fragment
     * instance.
     */
    private boolean isShowLoginpage = false;
    /**
     * Set after a city_changed event; while true, getHomeConfigSuccess does not force login.
     */
    private boolean isCityChaned = false;
    /**
     * Raised by the updata_home_browse event and consumed in onResume, which reloads history from
     * the helper's cache and then clears it.
     */
    private boolean IS_GET_BROWHISTORY_DATA = false;
    /**
     * Keeps the "current city" toast to one showing per fragment instance.
     */
    private boolean isShowLocationCity = false;
    /**
     * Current scroll measure in pixels, written by the scroll listener and read by onHeaderMoving,
     * which parks the floor when it exceeds 1000.
     */
    private int scrolldy = 0;
    /**
     * Recommend list filter; getPageData clears it and onItemCheckedButton replaces it with the
     * adapter's map.
     */
    private HashMap<String, Object> filter = new HashMap<>();
    private ImageLoader mImageLoader;
    private boolean isFirstLoading = false;
    /**
     * Last home payload; its brandEntity.url decides whether finishing the second floor opens a
     * web page.
     */
    private HomeNewFragmentEntity mHomeData;
    //判断是否显示二楼提示可下拉
    private boolean isShowTwoLevelTip = false;
    //二楼提示显示时已显示过二楼标记
    private boolean hasShowTwoLevelTip = false;
    //二楼提示高度
    private int twoLevelTipHeight = ConvertUtils.dp2px(50);
    /**
     * Title bar top padding after the tip's half height was added in initTwoLevelTitle.
     */
    private int titleBarPaddingTop = 0;
    //顶部导航栏2完全显示时的滚动距离
    private int titleBar2ShowDistance = ConvertUtils.dp2px(200);

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerHomeNewComponent
                .builder()
                .appComponent(appComponent)
                .homeNewModule(new HomeNewModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates fragment_home_new without attaching it to the container.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_new, container, false);
    }


    /**
     * Order matters: isShowTwoLevelTip is decided before initTwoLevelTitle reads it, and
     * initRecycleView starts the network requests before initListener attaches the scroll, refresh
     * and click handlers.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        reportData();
        // A stored value of 0 means no expiry was ever saved, so the upload also runs on first
        // launch or once the saved time has passed.
        long time = (long) SPUtils.get(getActivity(), "expire_day", 0L);
        if (time == 0 || time < System.currentTimeMillis()) {
            if (mPresenter != null) {
                mPresenter.uploadAppData();
            }
        }

        // The tip shows only while the preference is empty; onTwoLevelFinish writes "false", so
        // every later launch skips it.
        if (StringUtils.isEmpty(((String) SPUtils.get("is_show_twolevel_tip", "")))) {
            isShowTwoLevelTip = true;
        } else {
            isShowTwoLevelTip = false;
        }
        initTwoLevelTitle();
        initPagerLayout();
        initRecycleView();
        initHeadAndBottomView();
        initListener();
        checkCityLocation();
    }

    /**
     * Sends the push registration id, or "" when none is stored, together with the analytics
     * distinct id through the presenter.
     */
    private void reportData() {
        String jpushRegistrationId = (String) SPUtils.get("jpush_registration_id", "");
        if (mPresenter != null) {
            mPresenter.report(jpushRegistrationId, SensorsDataAPI.sharedInstance(getActivity()).getDistinctId());
        }

    }

    /**
     * Creates the page-state layout and the loading dialog; showLoading and hideLoading do nothing
     * until both exist.
     */
    private void initPagerLayout() {
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(mContext).create();
        mLoadingDialog = new LoadingDialog(getActivityContext());
    }

    /**
     * Creates the empty section list, applies the injected layout manager and immediately requests
     * the page data.
     */
    private void initRecycleView() {
        mHomeNewPageDataList = new ArrayList<>();
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        getPageData();
    }

    /**
     * Adds the custom footer for load-more; the header stays the second-floor header bound in the
     * layout.
     */
    private void initHeadAndBottomView() {
        CustomHomeFooterView homeFooterView = new CustomHomeFooterView(mContext);
        refresh.setRefreshFooter(homeFooterView);
        refresh.setEnableLoadMore(true);
        // A drag rate of 1 caps how far the header can be pulled at one header height.
        refresh.setHeaderMaxDragRate(1);//最大拖拽高度
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        clLocationLeft.setOnClickListener(this);
        clSearchBar.setOnClickListener(this);
        mRecycleView.addOnScrollListener(new ScrollListener());
        mHomeNewPagerAdapter.setOnItemCheckedButtonListener(this);
        btAgainLoad.setOnClickListener(this);
        ivHomeToUp.setOnClickListener(this);

        // One listener handles header movement for the second floor and load-more for the
        // recommend list.
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                if (floor == null) {
                    return;
                }
                // The floor is forced visible on any header movement, because initTwoLevelTitle
                // may have left it hidden.
                floor.setVisibility(View.VISIBLE);
                if (floor != null) {
                    //列表已滚远时把二楼移出可见区域
                    if (offset == 0 && scrolldy > 1000) {
                        floor.setTranslationY(floor.getHeight());
                        tvFloorTip.setTranslationY(floor.getHeight());
                    } else if (isShowTwoLevelTip) {
                        floor.drawArc(Math.max(twoLevelTipHeight - offset, 0));
                        floor.setTranslationY(Math.min(twoLevelTipHeight + offset - floor.getHeight(),
                                refresh.getLayout().getHeight() - floor.getHeight()));
                        tvFloorTip.setTranslationY(Math.min(offset + twoLevelTipHeight - floor.getHeight(), refresh.getLayout().getHeight() - floor.getHeight()));
                    } else {
                        floor.drawArc(0);
                        floor.setTranslationY(Math.min(offset - floor.getHeight(), refresh.getLayout().getHeight() - floor.getHeight()));
                        tvFloorTip.setTranslationY(Math.min(offset - floor.getHeight(), refresh.getLayout().getHeight() - floor.getHeight()));
                    }
                }

            }

            // Reports the pull-up, advances the page and requests it with the current filter;
            // nothing happens without a presenter.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    buryPointHomeUpProjectList();
                    mCurrentPage += 1;
                    getHomePageListData(mCurrentPage, filter, true);
                }
            }

            // Left empty because pulling the header here only serves the second floor.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // Drives entering and leaving the second floor; the bottom tabs are hidden while it is
        // open.
        header.setOnTwoLevelListener(new TwoLevelHeaderView.OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {
                //进入二楼时隐藏底部导航
                if (getActivity() != null) {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).getHomeTabs().setVisibility(View.GONE);
                    }
                }
                // Returning true lets the header go on into the second floor.
                return true;
            }

            // Reports result "1", saves the no-tip flag and collapses the tip layout, then closes
            // the floor; with a brand url the web page is launched at 500ms and the floor is
            // closed at 1500ms, otherwise the floor closes at 500ms.
            @Override
            public void onTwoLevelFinish(@NonNull RefreshLayout refreshLayout) {
                buryPointPulldownResult("1");

                SPUtils.put(mContext, "is_show_twolevel_tip", "false");
                isShowTwoLevelTip = false;
                initTwoLevelTitle();

                if (mHomeData == null || mHomeData.brandEntity == null
                        || StringUtil.isEmpty(mHomeData.brandEntity.url)) {

                    // After the delay the list is also scrolled back to the top and the bottom
                    // tabs are shown again, each step null-checked because the view may be gone.
                    header.postDelayed(() -> {
                        if (header != null) {
                            header.finishTwoLevel();
                            if (mRecycleView != null) {
                                mRecycleView.scrollToPosition(0);
                            }
                        }
                        if (getActivity() != null) {
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).getHomeTabs().setVisibility(View.VISIBLE);
                            }
                        }

                    }, 500);
                } else {
                    header.postDelayed(() -> {
                        // Rechecked inside the delayed task, since the payload or context can
                        // change during the 500ms wait.
                        if (mContext == null || mHomeData == null || mHomeData.brandEntity == null || StringUtils.isEmpty(mHomeData.brandEntity.url)) {
                            return;
                        }
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("web_view_url", mHomeData.brandEntity.url);
                        mContext.startActivity(intent);
                    }, 500);
                    header.postDelayed(() -> {
                        if (header != null) {
                            header.finishTwoLevel();
                            if (mRecycleView != null) {
                                mRecycleView.scrollToPosition(0);
                            }
                        }
                        if (getActivity() != null) {
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).getHomeTabs().setVisibility(View.VISIBLE);

                            }
                        }

                    }, 1500);
                }
            }

            // Hides the tip while releasing would enter the second floor and shows it again
            // otherwise.
            @Override
            public void onReleaseToTwoLevel(boolean releaseToTwoLevel) {
                if (tvFloorTip != null) {
                    if (releaseToTwoLevel) {
                        tvFloorTip.setVisibility(View.GONE);
                    } else {
                        tvFloorTip.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Reports result "2" when the pull did not reach the second floor.
            @Override
            public void onTwoLevelFail() {
                buryPointPulldownResult("2");
            }
        });
    }

    /**
     * 判断是否开启二楼提示
     */
    private void initTwoLevelTitle() {
        // hasShowTwoLevelTip makes each direction apply once, so the half-tip height is never
        // added or removed twice; with a 50dp tip, the title bar height, its top padding and the
        // list's top padding each grow by 25dp here and shrink by 25dp in the else branch.
        if (isShowTwoLevelTip && !hasShowTwoLevelTip) {
            hasShowTwoLevelTip = true;

            // The expanded height is measured once; later calls reuse it.
            if (mTitleBarMaxHeight == 0) {
                clTitleBarLayoutParams = clTitleBar.getLayoutParams();
                mTitleBarMaxHeight = clTitleBarLayoutParams.height + twoLevelTipHeight / 2;
            }
            clTitleBarLayoutParams = clTitleBar.getLayoutParams();
            clTitleBarLayoutParams.height = mTitleBarMaxHeight;
            clTitleBar.setLayoutParams(clTitleBarLayoutParams);

            titleBarPaddingTop = clTitleBar.getPaddingTop() + twoLevelTipHeight / 2;
            clTitleBar.setPadding(
                    clTitleBar.getPaddingLeft(),
                    titleBarPaddingTop,
                    clTitleBar.getPaddingRight(),
                    clTitleBar.getPaddingBottom()
            );
            mRecycleView.setPadding(
                    mRecycleView.getPaddingLeft(),
                    mRecycleView.getPaddingTop() + twoLevelTipHeight / 2,
                    mRecycleView.getPaddingRight(),
                    mRecycleView.getPaddingBottom()
            );

            mTitleBarHeight = ConvertUtils.dp2px(75);
            // Posted so that it runs after layout; if floor still reports height 0, its position
            // is estimated from the screen height with a 20dp adjustment.
            floor.post(() -> {
                if (floor.getVisibility() != View.VISIBLE) {
                    floor.setVisibility(View.VISIBLE);
                }
                floor.drawArc(twoLevelTipHeight);
                if (floor.getHeight() == 0) {
                    floor.setTranslationY(twoLevelTipHeight - ScreenUtils.getScreenHeight() + ConvertUtils.dp2px(20));
                    tvFloorTip.setTranslationY(twoLevelTipHeight - ScreenUtils.getScreenHeight() + ConvertUtils.dp2px(20));
                } else {
                    floor.setTranslationY(twoLevelTipHeight - floor.getHeight());
                    tvFloorTip.setTranslationY(twoLevelTipHeight - floor.getHeight());
                }
            });

        } else if (hasShowTwoLevelTip) {
            // Undoes the expansion from the branch above and parks the tip below view at the
            // floor's height.
            hasShowTwoLevelTip = false;

            clTitleBarLayoutParams = clTitleBar.getLayoutParams();
            mTitleBarMaxHeight = clTitleBarLayoutParams.height - twoLevelTipHeight / 2;
            clTitleBarLayoutParams = clTitleBar.getLayoutParams();
            clTitleBarLayoutParams.height = mTitleBarMaxHeight;
            clTitleBar.setLayoutParams(clTitleBarLayoutParams);
            clTitleBar.setPadding(
                    clTitleBar.getPaddingLeft(),
                    clTitleBar.getPaddingTop() - twoLevelTipHeight / 2,
                    clTitleBar.getPaddingRight(),
                    clTitleBar.getPaddingBottom()
            );
            mRecycleView.setPadding(
                    mRecycleView.getPaddingLeft(),
                    mRecycleView.getPaddingTop() - twoLevelTipHeight / 2,
                    mRecycleView.getPaddingRight(),
                    mRecycleView.getPaddingBottom()
            );

            mTitleBarHeight = ConvertUtils.dp2px(75);
            floor.post(() -> tvFloorTip.setTranslationY(floor.getHeight()));

        }
    }

    /**
     * 清空数据
     */
    private void clearHomeData() {
        // Empties the sections, recommend data and history, removes footers and puts the adapter
        // back into its first-loading and animation state; the reload paths call this right before
        // getPageData.
        if (mHomeNewPagerAdapter != null) {
            mHomeNewPagerAdapter.removeAllFooterView();

            if (mHomeNewPageDataList != null) {
                mHomeNewPageDataList.clear();
            }

            if (mHomeNewPagerAdapter.getRecForRootList() != null) {
                mHomeNewPagerAdapter.getRecForRootList().clear();
                mHomeNewPagerAdapter.setRecommendForU(null);
            }

            if (mHomeNewPagerAdapter.getRecForRootList() != null) {
                mHomeNewPagerAdapter.getRecForRootList().clear();
                mHomeNewPagerAdapter.setRecommendForU(null);
            }

            if (mHomeNewPagerAdapter.getHomeBrowseHistoryRes() != null) {
                if (mHomeNewPagerAdapter.getHomeBrowseHistoryRes().getList() != null) {
                    mHomeNewPagerAdapter.getHomeBrowseHistoryRes().getList().clear();
                }
                mHomeNewPagerAdapter.setBrowseHistoryData(null);
            }
            mHomeNewPagerAdapter.setIsAnimStart(true);
            mHomeNewPagerAdapter.setFirstLoading(true);
            mHomeNewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求页面接口
     */
    private void getPageData() {
        // Resets paging, shows the stored city name with "北京" as default, clears the filter and
        // fires the home, splash and config requests, then the browsing-history request; their
        // results come back through the callbacks below in no fixed order.
        mCurrentPage = 1;

        tvLocationLeft.setText((String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京"));
        if (mPresenter != null) {
            filter.clear();
            mPresenter.getHomeAllPageData(filter);
            //闪屏接口
            mPresenter.getSplashAD();
            //获取分享渠道
            mPresenter.getConfig();
        }

        //加载浏览过的楼盘
        getBrowseIds();
    }

    /**
     * Starts the operate title's automatic switching while the fragment is visible and stops it
     * when hidden; onPause and onResume do the same.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mHomeNewPagerAdapter != null && mHomeNewPagerAdapter.getHouseOperateTitleView() != null) {
                mHomeNewPagerAdapter.getHouseOperateTitleView().autoChange();
            }
        } else {
            if (mHomeNewPagerAdapter != null && mHomeNewPagerAdapter.getHouseOperateTitleView() != null) {
                mHomeNewPagerAdapter.getHouseOperateTitleView().cancelAutoChange();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHomeNewPagerAdapter != null && mHomeNewPagerAdapter.getHouseOperateTitleView() != null) {
            mHomeNewPagerAdapter.getHouseOperateTitleView().cancelAutoChange();
        }
    }

    /**
     * 获取首页列表推荐数据
     */
    private void getHomePageListData(int currentPage, HashMap<String, Object> filter, boolean isLoadMore) {
        // Forwards to the presenter; the result arrives in getHomePageListDataSuccess.
        if (mPresenter != null) {
            mPresenter.getHomePageListData(currentPage, filter, isLoadMore);
        }
    }

    /**
     * Resumes the title switching, then applies a deferred history refresh only when the
     * updata_home_browse event raised the flag; the flag is cleared whether or not the cache had
     * entries.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mHomeNewPagerAdapter != null && mHomeNewPagerAdapter.getHouseOperateTitleView() != null) {
            mHomeNewPagerAdapter.getHouseOperateTitleView().autoChange();
        }

        if (IS_GET_BROWHISTORY_DATA) {
            HomeNewFragmentBrowingHistoyEntity homeBrowingHistoryEntity = BrowingHistoryHelper.getInstance().getOutBrowingBeanToSp();
            if (homeBrowingHistoryEntity != null) {
                List<BrowingHistoryList> list = homeBrowingHistoryEntity.getList();
                if (list != null && list.size() > 0) {
                    mHomeNewPagerAdapter.setBrowseHistoryData(homeBrowingHistoryEntity);
                    mHomeNewPagerAdapter.notifyDataSetChanged();
                }
            }
            IS_GET_BROWHISTORY_DATA = false;
        }
    }

    //获取浏览过的楼盘
    public void getBrowseIds() {
        if (mPresenter != null) {
            mPresenter.getBrowsingHistoryData();
        }
    }

    /**
     * Runs on the main thread. city_changed, updata_home and notify_love all clear and reload the
     * whole page; city_changed also blocks the forced login and refreshes analytics properties.
     * projectId re-requests the like state for one item position, and logout drops the history
     * section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBean) {
        if ("city_changed".equals(eventBean.getKey())) {
            isCityChaned = true;
            clearHomeData();
            getPageData();

            //刷新SDK属性
            StatisticInit.refreshSuperProperties();
        } else if ("notify-saved".equals(eventBean.getKey())) {
            if (mHomeNewPagerAdapter != null) {
                mHomeNewPagerAdapter.notifyDataSetChanged();
            }
        } else if ("update_browingHistory_data".equals(eventBean.getKey())) {
            getBrowseIds();
        } else if ("updata_home_browse".equals(eventBean.getKey())) {
            IS_GET_BROWHISTORY_DATA = true;
        } else if ("updata_home".equals(eventBean.getKey())) {//更新首页
            clearHomeData();
            getPageData();
        } else if ("projectId".equals(eventBean.getKey())) {//刷新首页点赞数据
            if (mPresenter != null) {
                String projectId = eventBean.getString();
                int pos = eventBean.getPosition();
                mPresenter.getRecommendItemLike(projectId, 1, 1, pos);
            }
        } else if ("logout".equals(eventBean.getKey())) {
            if (mHomeNewPagerAdapter != null) {
                if (mHomeNewPagerAdapter.getHomeBrowseHistoryRes() != null && mHomeNewPagerAdapter.getHomeBrowseHistoryRes().getList().size() > 0) {
                    mHomeNewPagerAdapter.getHomeBrowseHistoryRes().getList().clear();
                    mHomeNewPagerAdapter.setBrowseHistoryData(null);
                    mHomeNewPagerAdapter.notifyDataSetChanged();
                }
            }
        } else if ("notify_love".equals(eventBean.getKey())) {//刷新当前页列表数据
            clearHomeData();
            getPageData();
        }
    }

    /**
     * Both objects are created in initPagerLayout, so calls before initData are ignored.
     */
    @Override
    public void showLoading() {
        if (mPageStateLayout != null && mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null && mLoadingDialog != null) {
            mLoadingDialog.hide();
        }
    }

    /**
     * Rejects a null message, then shows a short toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty; the fragment never closes itself from the presenter.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public Context getContextInstance() {
        return getActivity();
    }

    @Override
    public FragmentActivity getActivityContext() {
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getHomeNewPageData(HomeNewFragmentEntity data) {
        if (llNoNet != null)
            llNoNet.setVisibility(View.GONE);
        if (data != null) {
            mHomeData = data;
            // The floor tip becomes visible only when the payload carries a brand title.
            if (data.brandEntity != null && !StringUtils.isEmpty(data.brandEntity.title)) {
                tvFloorTip.setVisibility(View.VISIBLE);
            }
            //金刚位A
            HomeNewFragmentEntity.JingangInfoA jgA = data.getJgA();
            if (jgA != null && jgA.getJingangA() != null && jgA.getJingangA().size() > 0) {
                // The compact title bar is built from the same icon list as the first section.
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(0, jgA));
                //初始化顶部导航
                initCltitle(jgA.getJingangA());
            }

            //金刚位B
            HomeNewFragmentEntity.JingangInfoB jgB = data.getJgB();
            if (jgB != null && jgB.getJingangB() != null && jgB.getJingangB().size() > 0) {
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(1, jgB));
            }

            //浏览历史
            mHomeNewPageDataList.add(new HomeNewFragmentEntity(2, "TYPE_BROWING_HISTORY"));

            //房市速递
            HomeNewFragmentEntity.NewhousesignInfo newhousesign = data.getNewhousesign();
            if (newhousesign != null && newhousesign.getDeal() != null) {
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(3, newhousesign));
            }

            //城市均价
            List<HomeNewFragmentEntity.AreaAvgPriceList> areaAvgprice = data.getAreaAvgprice();
            if (areaAvgprice != null && areaAvgprice.size() > 0) {
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(4, areaAvgprice));
            }

            HomeNewFragmentEntity.SpotInfo spot = data.getSpot();
            if (spot != null && spot.getList() != null && spot.getList().size() > 0) {
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(5, spot));
            }

            HomeNewFragmentEntity.FreeInfo free0 = data.getFree0();
            if (free0 != null && free0.getList() != null && free0.getList().size() > 0) {
                String type = free0.getType();
                // Each free slot records its index 0 to 4 before its type letter picks the section
                // type in getFreeEntityPosition.
                free0.setIndex(0);
                getFreeEntityPosition(free0, type);
            }

            HomeNewFragmentEntity.FreeInfo free1 = data.getFree1();
            if (free1 != null && free1.getList() != null && free1.getList().size() > 0) {
                String type = free1.getType();
                free1.setIndex(1);
                getFreeEntityPosition(free1, type);
            }

            HomeNewFragmentEntity.FreeInfo free2 = data.getFree2();
            if (free2 != null && free2.getList() != null && free2.getList().size() > 0) {
                String type = free2.getType();
                free2.setIndex(2);
                getFreeEntityPosition(free2, type);
            }

            HomeNewFragmentEntity.employeeInfo employee = data.getEmployee();
            if (employee != null && employee.getList() != null && employee.getList().size() > 0) {
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(8, employee));
            }

            HomeNewFragmentEntity.QaInfo qa = data.getQa();
            if (qa != null && qa.getQaList() != null && qa.getQaList().size() > 0) {
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(9, qa));
            }

            HomeNewFragmentEntity.FreeInfo free3 = data.getFree3();
            if (free3 != null && free3.getList() != null && free3.getList().size() > 0) {
                String type = free3.getType();
                free3.setIndex(3);
                getFreeEntityPosition(free3, type);
            }

            HomeNewFragmentEntity.FreeInfo free4 = data.getFree4();
            if (free4 != null && free4.getList() != null && free4.getList().size() > 0) {
                String type = free4.getType();
                free4.setIndex(4);
                getFreeEntityPosition(free4, type);
            }

            //网友口碑
            List<HomeNewFragmentEntity.ReferInfoList> referInfoList = data.getReferInfoList();
            if (referInfoList != null && referInfoList.size() > 0) {
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(13, referInfoList));
            }

            //为您推荐
            mHomeNewPageDataList.add(new HomeNewFragmentEntity(14, "TYPE_RECOMMEND"));

            // A non-empty placeholder is saved for other screens and also shown in the search bar.
            if (!TextUtils.isEmpty(data.getSearchplaceholder())) {
                SPUtils.put(getActivity(), SPUtils.HOME_CONTENT, data.getSearchplaceholder());
            }

            if (tvSearchBar != null && data.getSearchplaceholder() != null && !TextUtils.isEmpty(data.getSearchplaceholder())) {
                tvSearchBar.setText(data.getSearchplaceholder());
            }
            // Because the two placeholders are always added, this holds whenever data is non-null.
            if (mHomeNewPageDataList != null && mHomeNewPageDataList.size() > 0) {
                mHomeNewPagerAdapter.setNewData(mHomeNewPageDataList);
            }

            if (mRecycleView != null) {
                // The adapter is attached again on each load, so the first load also wires it to
                // the list.
                mRecycleView.setAdapter(mHomeNewPagerAdapter);
                mHomeNewPagerAdapter.notifyDataSetChanged();
            }

            // Posts phone_number, then shows any popup 500ms later on the search bar's handler.
            EventBus.getDefault().post(new EventBusBean("phone_number"));
            tvSearchBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handlePopup(data);
                }
            }, 500);
        }
    }

    @Override
    public void getHomePageListDataSuccess(HomeNewFragmentListDataEntity entity) {
        // hasmore equal to 1 keeps load-more on; any other value turns it off and swaps in the end
        // footer, removing old footers first so only one remains. An empty page leaves the current
        // recommend data in place.
        if (entity != null) {
            if (refresh != null) {
                refresh.finishLoadMore(true);
            }
            if (1 == entity.getHasmore()) {
                if (refresh != null) {
                    refresh.setEnableLoadMore(true);
                }
            } else {
                if (refresh != null) {
                    refresh.setEnableLoadMore(false);
                }
                mHomeNewPagerAdapter.removeAllFooterView();
                mHomeNewPagerAdapter.addFooterView(RecommendFootView());
            }

            List<HomeNewFragmentListDataEntity.HotProjectList> list = entity.getList();
            if (list != null && list.size() > 0) {
                mHomeNewPagerAdapter.setRecommendForU(entity);
            }

            mHomeNewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflated without a parent; the adapter adds it as the list's end footer.
     */
    private View RecommendFootView() {
        return LayoutInflater.from(mContext).inflate(R.layout.home_recommend_foot_view, null);
    }

    /**
     * Maps a free slot's type letter to a section type: A to 6, B to 7, C to 11, D to 12, E to 16;
     * any other letter adds nothing. type must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    private void getFreeEntityPosition(HomeNewFragmentEntity.FreeInfo free, String type) {
        switch (type) {
            case "A":
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(6, free));
                break;
            case "B":
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(7, free));
                break;
            case "C":
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(11, free));
                break;
            case "D":
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(12, free));
                break;
            case "E":
                mHomeNewPageDataList.add(new HomeNewFragmentEntity(16, free));
                break;
        }
    }

    @Override
    public void getBrowHistoryData(HomeNewFragmentBrowingHistoyEntity homeBrowingHistoryEntity) {
        if (homeBrowingHistoryEntity != null) {
            SPUtils.put(mContext, SPUtils.SHOW_MAX, TextUtils.isEmpty(homeBrowingHistoryEntity.getShowMax()) ? "5" : homeBrowingHistoryEntity.getShowMax());
            BrowingHistoryHelper.getInstance().putHomeBrowingBeanToSp(homeBrowingHistoryEntity);
            List<BrowingHistoryList> list = homeBrowingHistoryEntity.getList();
            if (list != null && list.size() > 0) {
                mHomeNewPagerAdapter.setBrowseHistoryData(homeBrowingHistoryEntity);

                mHomeNewPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getHomeConfigSuccess(HomeNewFragmentConfigEntity homeConfigEntity) {
        if (homeConfigEntity != null) {
            SPUtils.put(mContext, SPUtils.CHNNEL_ID, homeConfigEntity.getChannel().getChannelId());
            SPUtils.put(mContext, SPUtils.PHONE, homeConfigEntity.getChannel().getPhone());
            SPUtils.put(mContext, SPUtils.COMPLAINT_PHONE, homeConfigEntity.getComplaintPhone());
            SPUtils.put(mContext, SPUtils.HOME_HEADER_LIST, homeConfigEntity.getHeaderlisturl());

            String shareChannelStr = new Gson().toJson(homeConfigEntity.getShareChannel());
            SPUtils.put(mContext, SPUtils.SHARE_CHANNEL, shareChannelStr);
            SPUtils.put(mContext, "license_url", homeConfigEntity.getStatementurl());
            SPUtils.put(mContext, SPUtils.BANNER_CANJIA, homeConfigEntity.getAboutjuliurl());

            SPUtils.put(mContext, SPUtils.FEEDBACK_PHONE, homeConfigEntity.getFeedbackphone());
            //意见反馈
            SPUtils.put(mContext, SPUtils.ADVICE_URL, homeConfigEntity.getAdviceurl());

            saveCityCoordinate(homeConfigEntity.getCityCoordinate());

            SPUtils.put(mContext, SPUtils.JD_CARD, GsonUtils.toJson(homeConfigEntity.getJdcard()));

            // Forced login needs: no login, server flag 1, login_times at most 2 and no prior
            // login success; with login_times 2 it shows and saves 3, so later launches skip it,
            // which allows three forced showings in all.
            int loginTime = (int) SPUtils.get("login_times", 0);
            boolean isLoging = (Boolean) SPUtils.get("login_success_flag", false);
            if (!LoginManager.isLogin() && homeConfigEntity.getIsjumplogin() == 1 && loginTime <= 2 && !isLoging) {
                if (!isCityChaned && !isShowLoginpage) {
                    loginTime++;
                    SPUtils.put(mContext, "login_times", loginTime);
                    isShowLoginpage = true;
                    // The load-more state is finished before leaving for the login page.
                    refresh.finishLoadMore();
                    enforceLogin();
                }
            }

            // A server flag of 1 opens LoginJingDongActivity on every config response that carries
            // it.
            if (homeConfigEntity.getIsShowactivity() == 1) {
                Intent intent = new Intent(mContext, LoginJingDongActivity.class);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Shows the no-network layout; its retry button reloads through onClick.
     */
    @Override
    public void getHomeNewPageDataFail() {
        if (llNoNet != null)
            llNoNet.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty; like-state refreshes need no view change here.
     */
    @Override
    public void getRecommendItemLikeSuccess(int pos) {
    }

    /**
     * 保存城市经纬度
     *
     * @param cityCoordinate 经纬度
     */
    private void saveCityCoordinate(String cityCoordinate) {
        // Stores the coordinate string as the server sent it, under the key city_coordinate.
        SPUtils.put(mContext, "city_coordinate", cityCoordinate);
    }

    /**
     * 获取定位权限
     */
    @SuppressLint("CheckResult")
    private void checkCityLocation() {
        // Location starts only when both permissions are already granted; this method does not ask
        // for them, and with any missing it does nothing.
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        RxPermissions rxPermissions = new RxPermissions(this);
        List<String> miss = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = rxPermissions.isGranted(permission);
            if (!granted) miss.add(permission);
        }
        if (miss.isEmpty()) {
            LocationHelper.setOnLocationListener(new LocationHelper.OnLocationListener() {
                @Override
                public void onCompleted() {
                    if (getActivity() == null) {
                        return;
                    }
                    // city_is_same defaults to true, so the switch dialog appears only after
                    // something stored false; the toast shows once per fragment via
                    // isShowLocationCity.
                    boolean isSameCity = (boolean) SPUtils.get(mContext, "city_is_same", true);
                    if (!isShowLocationCity && LocationHelper.sCurrentCityInfo != null && LocationHelper.sCurrentCityInfo.data != null && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_name)) {

                        Toast.makeText(BaseApplication.getInstance(), "当前定位城市:" + LocationHelper.sCurrentCityInfo.data.city_name, Toast.LENGTH_SHORT).show();

                        isShowLocationCity = true;
                    }
                    // The dialog also needs a city id and name and no earlier decline in this
                    // fragment.
                    if (!isSameCity && !isCancelCityChanged && LocationHelper.sCurrentCityInfo != null && LocationHelper.sCurrentCityInfo.data != null && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_id) && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_name)) {
                        showLocationTipDialog(LocationHelper.sCurrentCityInfo.data.city_name);
                    }
                }
            });
            LocationHelper.initLocation();
            return;
        }
    }

    /**
     * 显示是否切换城市的弹窗
     *
     * @param cityName 当前定位城市
     */
    private void showLocationTipDialog(final String cityName) {

        buryShowGPSCitySureWindow();

        OutLoginDialog.Builder builder = new OutLoginDialog.Builder(getContext());

        final OutLoginDialog dialog = builder.create();
        builder.mButtonNo.setText(R.string.location_tip_cancel);
        builder.mButtonNo.setTextColor(getResources().getColor(R.color.colorText));
        builder.mButtonYes.setTextColor(getResources().getColor(R.color.colorKanJia));
        builder.mButtonYes.setText(R.string.location_tip_ok);

        builder.tvText.setVisibility(View.VISIBLE);
        // The resource string is used as a format pattern with the city name inserted.
        String cityTip = String.format(getResources().getString(R.string.location_tip_content), cityName);
        builder.tvText.setText(cityTip);
        builder.tvOut.setVisibility(View.INVISIBLE);

        builder.setButtonClickListener(new OutLoginDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {
                buryClickConfirm();
                SPUtils.put(getActivity(), "city_is_same", true);
                LocationHelper.saveLocationInfo(LocationHelper.sCurrentCityInfo);
                EventBus.getDefault().post(new EventBusBean("city_changed"));
                dialog.dismiss();
            }

            @Override
            public void setNoOnclickListner() {
                buryClickCancel();
                isCancelCityChanged = true;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 跳转登录页
     */
    private void enforceLogin() {
        // Opens HomeActivity with entrance code 1 plus the op type and server op code that this
        // login entry reports.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("bundle_home_entrance", 1);
        intent.putExtra("ops_type", 3);
        intent.putExtra("server_op_type", "10008");
        startActivity(intent);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each branch reports its own event; the trailing trackViewOnClick call runs for every
        // click, including ids with no branch.
        switch (v.getId()) {
            case R.id.cl_location_left://首页选取城市
                buryPointHomeClickCityName();
                // Entrance code 2 opens city selection in HomeActivity.
                Intent intent = new Intent(getActivity(), HomeActivity.class);//跳转到城市选择页
                intent.putExtra("bundle_home_entrance", 2);
                mContext.startActivity(intent);
                break;
            case R.id.cl_search_bar://首页搜索按钮
                buryPointHomeClickSearchEntry();
                mContext.startActivity(new Intent(getActivity(), HomeSeekActivity.class));
                break;
            case R.id.iv_home_to_up:
                mRecycleView.scrollToPosition(0);
                buryPointHomeClickBackTop();
                break;
            case R.id.iv_icon1_bg://金刚位图片点击
                onClickJingangAIv(v, 0);
                break;
            case R.id.iv_icon2_bg://金刚位图片点击
                onClickJingangAIv(v, 1);
                break;
            case R.id.iv_icon3_bg://金刚位图片点击
                onClickJingangAIv(v, 2);
                break;
            case R.id.iv_icon4_bg://金刚位图片点击
                onClickJingangAIv(v, 3);
                break;
            case R.id.iv_icon5_bg://金刚位图片点击
                onClickJingangAIv(v, 4);
                break;
            case R.id.bt_again_load:
                // The retry reloads only when the device reports a network connection; otherwise
                // it shows a toast.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    showMessage(getString(R.string.no_net));
                } else {
                    clearHomeData();
                    getPageData();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * pos 0 to 4 picks the matching entry of mJingangA; when the url needs a login, the jump runs
     * in the checkLogin callback, otherwise it runs at once.
     */
    private void onClickJingangAIv(View v, int pos) {
        //防止多重点击
        CommonUtils.handleDoubleClick(v, 2000);
        if (mJingangA != null) {
            //顶部导航栏点击埋点
            buryPointClickMainNavigation(pos);
        }
        if (PageSkipUtils.isNeedLogin(mJingangA.get(pos).getUrl())) {
            LoginManager.checkLogin(this.mContext, 3, "10025", null, value -> {
                PageSkipUtils.onSkipByProtocol(this.mContext, mJingangA.get(pos).getUrl());
            });
        } else {
            PageSkipUtils.onSkipByProtocol(this.mContext, mJingangA.get(pos).getUrl());
        }

    }

    @Override
    public void onItemCheckedButton(HashMap<String, Object> map) {
        if (mPresenter != null) {
            resetHomeRecommendListData(map);
            getHomePageListData(mCurrentPage, filter, true);
        }
    }

    /**
     * 重置推荐列表的数据
     *
     * @param map
     */
    private void resetHomeRecommendListData(HashMap<String, Object> map) {
        // filter now holds the adapter's map object itself, so the clear() in getPageData also
        // empties that map.
        mCurrentPage = 1;

        filter = map;
        if (mHomeNewPagerAdapter != null) {
            if (mHomeNewPagerAdapter.getRecForRootList() != null) {
                mHomeNewPagerAdapter.getRecForRootList().clear();
                mHomeNewPagerAdapter.setRecommendForU(null);
            }
            mHomeNewPagerAdapter.removeAllFooterView();
        }
    }

    /**
     * When the first child is icon row A, the distance is list padding-top minus that child's top,
     * for example 100 minus 40 gives 60; otherwise it returns 200dp, which puts both title bar
     * animations at their end state.
     */
    private int getDistance() {
        View firstChild = mRecycleView.getChildAt(0);
        if (firstChild.getId() == R.id.rl_root_jingganga)
            //第一个子容器为金刚位A
            return mRecycleView.getPaddingTop() - firstChild.getTop();//得到recycleview paddingtop和顶部距离的差值
        else
            //第一个子容器
            return titleBar2ShowDistance;
    }

    /**
     * Drives the back-to-top button, the floor position and both title bar animations on each
     * scroll.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager == null) return;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            //计算滚动的距离
            int moved = recyclerView.computeVerticalScrollOffset();
            // The back-to-top button appears once the computed scroll offset reaches 30000 pixels.
            if (moved >= 30000) {
                if (ivHomeToUp != null) {
                    ivHomeToUp.setVisibility(View.VISIBLE);
                }
            } else {
                if (ivHomeToUp != null) {
                    ivHomeToUp.setVisibility(View.INVISIBLE);
                }
            }
            //标记是否向上滚动
            boolean isScrolledUp = false;
            if (dy < 0) {
                isScrolledUp = true;
            }

            // Captures expanded sizes on the first scroll unless initTwoLevelTitle already stored
            // the title height.
            if (mTitleBarMaxHeight == 0) {
                clTitleBarLayoutParams = clTitleBar.getLayoutParams();
                mTitleBarMaxHeight = clTitleBarLayoutParams.height;
            }
            if (mSearchBarMaxHeight == 0) {
                clSearchBarLayoutParams = (ConstraintLayout.LayoutParams) clSearchBar.getLayoutParams();
                mSearchBarMaxHeight = clSearchBarLayoutParams.height;
                mSearchBarrightMargin = clSearchBarLayoutParams.rightMargin;
                mSearchBarbottomMargin = clSearchBarLayoutParams.bottomMargin;
            }
            if (mTitleBarHeight == 0) {
                mTitleBarHeight = ConvertUtils.dp2px(75);
            }
            int maxMarginTop = mTitleBarMaxHeight;
            int marginTop = mTitleBarHeight;
            View child = null;
            int pos = linearLayoutManager.findFirstVisibleItemPosition();
            if (pos >= 0) {
                try {
                    child = linearLayoutManager.findViewByPosition(pos);
                } catch (Exception e) {
                    child = null;
                }
            }
            // Falls back to the computed scroll offset when no view is found at the first visible
            // position.
            if (child == null) {
                scrolldy = moved;
            } else {
                scrolldy = getDistance();
            }
            int tipHeight = twoLevelTipHeight;
            // With the tip on, the floor moves up one pixel per pixel scrolled while scrolldy is
            // within the tip height plus 20dp, and is parked below view beyond that.
            if (isShowTwoLevelTip) {
                if (scrolldy <= tipHeight + ConvertUtils.dp2px(20)) {
                    if (floor != null) {
                        floor.setTranslationY(twoLevelTipHeight - floor.getHeight() - scrolldy);
                        tvFloorTip.setTranslationY(twoLevelTipHeight - floor.getHeight() - scrolldy);
                    }
                } else if (scrolldy > tipHeight) {
                    if (floor != null) {
                        floor.setTranslationY(floor.getHeight());
                        tvFloorTip.setTranslationY(floor.getHeight());
                    }
                }

            }
            //首页头部导航栏滚动渐变小球状态
            float scrollableDis = (maxMarginTop - marginTop);
            // scrollableDis is expanded minus collapsed title height; with 95dp and 75dp it is
            // 20dp, so scrolldy of 10dp gives scale 0.5.
            float scale = (float) Math.abs(scrolldy) / Math.abs(scrollableDis);
            // Scrolling down clamps at 1 beyond the range; scrolling up beyond the range leaves
            // the title untouched.
            if (!isScrolledUp && scrolldy <= scrollableDis) {
                titleAlphaChange(scale);
            } else if (!isScrolledUp && scrolldy > scrollableDis) {
                titleAlphaChange(1f);
            } else if (isScrolledUp && scrolldy <= scrollableDis) {
                titleAlphaChange(scale);
            }
            // Example: with scrollableDis 20dp and a 200dp end, scrolldy 110dp gives (110 - 20) /
            // 180 = 0.5.
            float scroll2Alpha = (scrolldy - scrollableDis) / (titleBar2ShowDistance - scrollableDis);
            //顶部导航栏2滚动渐变小球状态
            if (scrolldy > scrollableDis && scrolldy < titleBar2ShowDistance) {
                tvSearchBar.setVisibility(View.GONE);
                tvSearchBar3.setVisibility(View.VISIBLE);
                clIcon.setVisibility(View.VISIBLE);
                changeTitleBar2(scroll2Alpha);
            } else if (scrolldy <= scrollableDis) {
                changeTitleBar2(0f);
                tvSearchBar.setVisibility(View.VISIBLE);
                tvSearchBar3.setVisibility(View.GONE);
                clIcon.setVisibility(View.GONE);
            } else if (scrolldy >= titleBar2ShowDistance) {
                tvSearchBar.setVisibility(View.GONE);
                tvSearchBar3.setVisibility(View.VISIBLE);
                clIcon.setVisibility(View.VISIBLE);
                changeTitleBar2(1f);
            }
        }

    }

    /**
     * Clamps alpha to 0 to 1 and sets color = 255 * alpha, so 0.5 gives 127; the location text
     * gets alpha 255 - 127 = 128, written "80", making "#80FFFFFF". At alpha 1 the location block
     * is hidden.
     */
    private void titleAlphaChange(float alpha) {
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 1) {
            alpha = 1;
        }
        int color = (int) (255 * alpha);
        String colorstr = String.format("%02x", color);
        String alphastr = String.format("%02x", 255 - color);
        ivLogo.setAlpha(1 - alpha);
        clLocationLeft.setAlpha(255 - color);
        tvLocationLeft.setAlpha(255 - color);
        tvLocationLeft.setTextColor(Color.parseColor("#" + alphastr + "FFFFFF"));
        ivLocationIconLeft.setAlpha(255 - color);

        if (color >= 255) {
            clLocationLeft.setVisibility(View.GONE);
        } else {
            clLocationLeft.setVisibility(View.VISIBLE);
        }

        // The search hint scales from 16/16 at alpha 0 down to 14/16, that is 0.875, at alpha 1.
        tvSearchBar.setScaleX((14f + 2f * (1 - alpha)) / 16f);
        tvSearchBar.setScaleY((14f + 2f * (1 - alpha)) / 16f);

        clTitleBarLayoutParams = clTitleBar.getLayoutParams();
        // Title height goes linearly from the expanded to the collapsed value; the search bar
        // loses up to 12dp of height and 15dp of bottom margin.
        clTitleBarLayoutParams.height = (int) (mTitleBarMaxHeight - (mTitleBarMaxHeight - mTitleBarHeight) * alpha);
        clTitleBar.setLayoutParams(clTitleBarLayoutParams);
        if (clSearchBar != null) {
            clSearchBarLayoutParams = (ConstraintLayout.LayoutParams) clSearchBar.getLayoutParams();
            clSearchBarLayoutParams.height = (int) (mSearchBarMaxHeight - ConvertUtils.dp2px(12) * alpha);
            clSearchBarLayoutParams.bottomMargin = (int) (mSearchBarbottomMargin - ConvertUtils.dp2px(15) * alpha);
            clSearchBar.setLayoutParams(clSearchBarLayoutParams);
        }

    }

    /**
     * alpha is not clamped here; callers pass 0, 1 or scroll2Alpha, which lies between 0 and 1
     * only inside its branch.
     */
    private void changeTitleBar2(float alpha) {
        int color = (int) (255 * alpha);
        String colorstr = String.format("%02x", color);
        String alphastr = String.format("%02x", 255 - color);

        clSearchBarLayoutParams = (ConstraintLayout.LayoutParams) clSearchBar.getLayoutParams();
        // The right margin grows from its original value by (mSearchBarMaxRightMargin minus 10dp)
        // times alpha, leaving room for the compact icons.
        clSearchBarLayoutParams.rightMargin = (int) (mSearchBarrightMargin + (mSearchBarMaxRightMargin - ConvertUtils.dp2px(10)) * alpha);
        clSearchBar.setLayoutParams(clSearchBarLayoutParams);

        // Children are read in pairs, with i advancing by two per turn, so clIcon must hold an
        // even number of ImageView children; the first of each pair gets background alpha and the
        // second is scaled.
        for (int i = 0; i < clIcon.getChildCount(); i++) {
            ImageView iv_icon = (ImageView) clIcon.getChildAt(i);
            ImageView iv_icon_bg = (ImageView) clIcon.getChildAt(i + 1);
            //背景
            iv_icon.getBackground().setAlpha(color);
            //小球
            iv_icon_bg.setScaleX(alpha);
            iv_icon_bg.setScaleY(alpha);
            i++;
        }
        // The grey hint text and its cached search icon fade in with the same alpha byte, written
        // as two hex digits.
        tvSearchBar3.setTextColor(Color.parseColor("#" + colorstr + "A9BACF"));
        if (tvSearchBarDrawable == null) {
            Resources res = getResources();
            tvSearchBarDrawable = res.getDrawable(R.drawable.icon_home_search_top_grey);
        }
        tvSearchBarDrawable.setAlpha(color);
        tvSearchBar3.setCompoundDrawablesWithIntrinsicBounds(tvSearchBarDrawable, null, null, null);
        // The list's own icon row shrinks to 0.6 of its size as the compact bar appears.
        if (mHomeNewPagerAdapter != null && mHomeNewPagerAdapter.getJingangAGroup() != null) {
            for (int j = 0; j < mHomeNewPagerAdapter.getJingangAGroup().getChildCount(); j++) {
                mHomeNewPagerAdapter.getJingangAGroup().getChildAt(j).setScaleX(1 - 0.4f * alpha);
                mHomeNewPagerAdapter.getJingangAGroup().getChildAt(j).setScaleY(1 - 0.4f * alpha);
            }
        }
    }

    /**
     * 首页固定部分加载 金刚位
     */
    private void initCltitle(List<HomeNewFragmentEntity.JingangInfoA.jingangListA> jingangA) {
        // Pair i maps to entry i / 2, and pairs at or past size * 2 are hidden; with 3 entries and
        // 10 children, pairs at 0, 2 and 4 are shown and 6 and 8 are hidden.
        this.mJingangA = jingangA;
        int size = jingangA.size();
        if (mImageLoader == null) {
            // The image loader is fetched once from the app component and kept.
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        for (int i = 0; i < clIcon.getChildCount(); i++) {
            ImageView iv_icon = (ImageView) clIcon.getChildAt(i);
            ImageView iv_icon_bg = (ImageView) clIcon.getChildAt(i + 1);
            if (i >= size * 2) {
                iv_icon_bg.setVisibility(View.GONE);
                iv_icon.setVisibility(View.GONE);
            } else {
                iv_icon_bg.setVisibility(View.VISIBLE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setOnClickListener(this);
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(jingangA.get(i / 2).getImg(), iv_icon_bg));
            }
            i++;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clIcon.getLayoutParams();
        // The width is 210dp scaled by size / 5, multiplied before the integer division: 5 icons
        // give 210dp and 3 give 126dp.
        layoutParams.width = ConvertUtils.dp2px(210) * size / 5;
        clIcon.setLayoutParams(layoutParams);

        // The compact bar's width doubles as the search bar's extra right margin, and the grey
        // hint sits 15dp further in.
        mSearchBarMaxRightMargin = ConvertUtils.dp2px(210) * size / 5;
        ConstraintLayout.LayoutParams searchLayoutParams = (ConstraintLayout.LayoutParams) tvSearchBar3.getLayoutParams();
        searchLayoutParams.rightMargin = mSearchBarMaxRightMargin + ConvertUtils.dp2px(15);
        tvSearchBar3.setLayoutParams(searchLayoutParams);
    }

    private void buryPointHomeClickBackTop() {
        // Each tracking helper sends one named event with a double-brace HashMap of page, module
        // and item fields.
        Statistics.onEvent("e_click_back_top", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromItem", "i_back");
                put("toPage", "p_home");
            }
        });
    }

    private void buryPointHomeUpProjectList() {
        Statistics.onEvent("e_pull_up_project_list", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("toPage", "p_home");
            }
        });
    }

    private void buryPointHomeClickSearchEntry() {
        Statistics.onEvent("e_click_search_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_click_search_entry");
                put("toPage", "p_project_search");
            }
        });
    }

    /**
     * 弹层展示
     *
     * @param homeNewEntity
     */
    private void handlePopup(HomeNewFragmentEntity homeNewEntity) {
        // Skips payloads with no popup or an empty popup id; A/B style "A" asks TancengHelperA
        // whether this id may show, any other style asks TancengHelper.
        HomeNewFragmentEntity.tancengInfo tanceng = homeNewEntity.getTanceng();
        if (tanceng == null || TextUtils.isEmpty(tanceng.getId())) {
            return;
        }

        mTanCengStyle = "A".equals(ABTestHelper.getTanCengStyle("p_home"));
        if (mTanCengStyle) {
            if (TancengHelperA.getInstance().isShowA(tanceng.getId())) {
                showPopup(tanceng, "A");
            }
        } else {
            if (TancengHelper.getInstance().isShow(tanceng.getId())) {
                showPopup(tanceng, "B");
            }
        }
    }

    /**
     * 首页底部弹层封装
     *
     * @param entity
     */
    private void showPopup(HomeNewFragmentEntity.tancengInfo entity, String type) {
        // The popup gets the fragment manager and the style letter, and the shown id is recorded
        // through the helper that matches mTanCengStyle.
        ConfigPopupInputPhoneNo popupInputPhoneNo = new ConfigPopupInputPhoneNo(mContext, getFragmentManager(), entity, type);
        popupInputPhoneNo.setFragmentManager(getFragmentManager());
        popupInputPhoneNo.setAnimationEnable(true);
        popupInputPhoneNo.show();
        // Both styles record the shown id in shared preferences, style A under its own keys.
        if (mTanCengStyle) {
            TancengHelperA.getInstance().putToMemory(entity.getId());
        } else {
            TancengHelper.getInstance().putToSP(entity.getId());
        }
    }

    /**
     * 点击首页城市名埋点上报
     */
    private void buryPointHomeClickCityName() {
        Statistics.onEvent("e_click_city_name", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_top_bar");
                put("fromItem", "i_city_name");
                put("toPage", "p_select_city");
            }
        });
    }

    /**
     * 查看全部楼盘埋点
     */
    private void buryPointSeeAllHouseProject() {
        Statistics.onEvent("e_click_view_all_project", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_bottom_haul");
                put("fromItem", "i_all_project");
                put("toPage", "p_project_search_result_list");
            }
        });
    }

    /**
     * 首页确认留电埋点
     */
    private void buryPointOrderLeaveConfirm() {
        // Builds the confirm fields and hands them to DiscountUtils.setDiscountMap, which is given
        // the data here instead of it being sent as an event.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home");
        map.put("toPage", "p_home");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_bottom_haul");
        DiscountUtils.setDiscountMap(map);
    }

    /**
     * 首页留电入口
     */
    private void buryPointLeavePhone() {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_bottom_haul");
                put("fromItem", "i_leave_phone_entry");
                put("toPage", "p_home");
                put("op_type", "900274");
                // login_state is 1 when logged in and 2 otherwise.
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
            }
        });
    }

    /**
     * 顶部导航栏点击
     */
    private void buryPointClickMainNavigation(int currIndex) {
        Statistics.onEvent("e_click_main_navigation", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromItem", "i_main_navigation");
                put("fromModule", "m_top_bar");
                put("fromItemIndex", String.valueOf(currIndex));
                // Reads the entry at currIndex, so mJingangA must hold it; onClickJingangAIv calls
                // this only when the list is non-null.
                put("main_navigation_id", mJingangA.get(currIndex).getId());
                put("to_url", mJingangA.get(currIndex).getUrl());
            }
        });
    }

    /**
     * 二楼下拉结果上报
     */
    private void buryPointPulldownResult(String isPullDown) {
        Statistics.onEvent("e_pulldown_result", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                // pulldown_state is "1" after the floor opened and "2" when the pull fell short.
                put("pulldown_state", String.valueOf(isPullDown));
                put("toPage", "p_webview");
            }
        });
    }

    /**
     * 显示是否切换城市的弹窗
     */
    private void buryShowGPSCitySureWindow() {
        Statistics.onEvent("e_show_gps_city_sure_window", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_gps_city_sure_window");
                put("toPage", "p_home");
            }
        });
    }

    /**
     * 点击是否切换城市的弹窗确认
     */
    private void buryClickConfirm() {
        Statistics.onEvent("e_click_confirm", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromItem", "i_confirm");
                put("fromModule", "m_gps_city_sure_window");
                put("toPage", "p_home");
            }
        });
    }

    /**
     * 点击是否切换城市的弹窗取消
     */
    private void buryClickCancel() {
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromItem", "i_cancel");
                put("fromModule", "m_gps_city_sure_window");
                put("toPage", "p_home");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismisses the loading dialog so it is not left showing when the fragment is destroyed.
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
