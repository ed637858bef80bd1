/*
 * Shows one housing project's detail page. The presenter loads the project by id, and
 * getHouseDetailDataSuccess turns the response into a flat list of typed HouseDetailEntity rows
 * for a RecyclerView whose header is a video-capable head view, building the anchor tabs in the
 * same pass. Two structures tie rows and tabs together: mTabMappingList gives the tab index for
 * each adapter position, and mTabMap gives the adapter position each tab jumps to, so scrolling
 * highlights a tab and tapping a tab scrolls the list. The scroll offset also drives the title bar
 * fade, the tiny floating video window and the hide-then-reshow of the speed-dial question
 * buttons, while lifecycle callbacks pause the video and reset these widgets.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDetailComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailPresenter;
import com.telroro.kanjiaestate.housedetail.view.DraggerLayout;
import com.telroro.kanjiaestate.housedetail.view.HouseDetailHeadView;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailInformationItem;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailPriceItem;
import com.telroro.kanjiaestate.housedetail.view.utils.AppendMap;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.listener.OnLoginCallback;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.FloatingUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.speeddialog.FabWithLabelView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialActionItem;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView$$CC;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.handler.SobotMsgCenterHandler;
import com.sobot.chat.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘详情页
 */

@SensorsDataFragmentTitle(title = "楼盘详情新版")
public class HouseDetailFragment extends AppSupportFragment<HouseDetailPresenter>
        implements HouseDetailContract.View, SobotMsgCenterHandler.SobotMsgCenterCallBack, View.OnClickListener {

    /**
     * List of detail rows. Adapter position 0 is houseDetailHeadView, which initRecyclerView sets
     * as the adapter header, so data rows start at position 1.
     */
    @BindView(R.id.rv_housedetail)
    public RecyclerView rvHousedetail;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * Anchor tabs, hidden until the list has scrolled past totalHeight. Each tab is tagged with
     * one of the INDEX_ constants, and its custom TextView is restyled bold or normal on
     * selection.
     */
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.tablayout_line_bottom)
    View tablayoutLineBottom;
    /**
     * Made visible by getHouseDetailDataError and hidden again by a successful load; btAgainLoad
     * inside it retries the request from onClick.
     */
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    View btAgainLoad;
    @BindView(R.id.view_later_chat_info_list)
    LaterChatInfoListView laterChatInfoListView;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    /**
     * Floating quick-question buttons. initSpeedDial rebuilds their items, and the scroll listener
     * slides them mostly off screen while the user scrolls down.
     */
    @BindView(R.id.speedDial)
    SpeedDialLayoutView speedDialView;
    /**
     * Container handed to the head view for full-screen video playback once head data arrives.
     */
    @BindView(R.id.cl_full_screen_video_coniner)
    ConstraintLayout clFullScreenVideoConiner;
    private ImageButton mIvEastateBackIcon;
    private ImageView mIvEastateShare;
    private CheckBox mCbCollection;
    private TextView mTvTitle;
    private LoadingDialog mLoadingDialog;

    /**
     * Injected, but initRecyclerView replaces it with a new list bound to a new adapter, so every
     * row added later goes into that list. Data index k is shown at adapter position k + 1 because
     * the head view takes position 0.
     */
    @Inject
    ArrayList<HouseDetailEntity> data;
    @Inject
    HouseDetailAdapter adapter;
    HouseDetailHeadView houseDetailHeadView;
    /**
     * Layout manager kept so getFirstItemPos and moveToPosition can query and move the list
     * directly.
     */
    private WrapContentLinearLayoutManager manager;
    /**
     * Height in pixels covered by the title bar and tabs: 90dp plus the status bar. moveToPosition
     * uses it as the scroll offset, and getFirstItemPos uses it as the line that decides which row
     * counts as current.
     */
    private int offsetHeight;
    /**
     * False while a tab tap drives the list, so onScrolled leaves tabs, title bar and floating
     * views alone. The next ACTION_DOWN on the list sets it back to true.
     */
    private boolean isRecyclerScroll = true;
    /**
     * Adapter position last reported as current. It is used to skip tab updates when the position
     * has not changed, and as the fallback result of getFirstItemPos.
     */
    private int lastPos = 0;
    /**
     * Replaced in initData by the "project" argument before any request is sent.
     */
    public String mProjectId = "20006085";
    /**
     * Scroll distance in pixels, 154dp minus the status bar, over which the title bar fades from
     * clear to white; past it the tabs and the tiny video window appear.
     */
    private float totalHeight;
    /**
     * Half of totalHeight. Past this scroll offset the back, share and collect icons switch from
     * their white to their dark drawables.
     */
    private float changeIconHeight;
    private String shareUrl = "";
    /**
     * Lets onTabSelected ignore the selection TabLayout makes on its own when the first tab is
     * added, so building tabs never scrolls the list.
     */
    private boolean firstEnter = true;
    /**
     * Tab counter used while building rows. It is incremented only when a row opens a new tab, so
     * rows added after it inherit the same tab value in mTabMappingList.
     */
    private int index;
    /**
     * Tab currently drawn bold; both the scroll listener and the tab listener reset it to normal
     * before highlighting another.
     */
    private int lastTabIndex;
    /**
     * Prebuilt type-14 rows for the two recommendation lists. They are kept out of data so the
     * list being shown can be swapped by removeBuildData and addLikeBuildItem or addSeeBuildItem.
     */
    private ArrayList<HouseDetailEntity> likeBuild;
    private ArrayList<HouseDetailEntity> seeBuild;
    /**
     * Adapter position of the recommendation title row (type 19); the build rows are inserted
     * directly after it.
     */
    public int likeBuildTitleIndex;
    /**
     * Adapter position of the type-17 row that heads the deal-user comments.
     */
    public int dealUserTitleIndex;
    /**
     * Starts at 1. removeBuildData sets it to 2 when it drops the like rows and to 1 when it drops
     * the see rows.
     */
    public int tabId = 1;
    /**
     * Tab values for likeBuild and seeBuild, one per row, all equal to the recommendation tab
     * index, inserted into mTabMappingList alongside the rows.
     */
    private List<Integer> likeMappingList;
    private List<Integer> seeMappingList;
    /**
     * Tab index for each adapter position, header included; -1 marks rows that own no tab.
     * Example: project, promotion, the type-2 row, special price and apartment in the B layout
     * give [0, 0, 0, 0, 1, 2].
     */
    private List<Integer> mTabMappingList;
    /**
     * Adapter position each tab scrolls to. For the same example it holds 0→1, 1→4 and 2→5.
     */
    private Map<Integer, Integer> mTabMap;
    /**
     * Only one pending callback per kind is kept, so a second like request before the first reply
     * replaces the first callback.
     */
    private UserLikeBack userLikeBack;
    private DealUserLikeBack dealUserLikeBack;
    private CounselorLikeBack counselorLikeBack;
    private Intent mIntent;
    /**
     * Tab ids: they key indexMap, which holds the server-supplied tab labels, and become each
     * tab's tag, reported by buryPointAnchor as point_id.
     */
    public static final int INDEX_PROJECT = 1;
    public static final int INDEX_SPECIAL_PRICE = 2;
    public static final int INDEX_HOUSE_TYPE = 3;
    public static final int INDEX_DYNAMIC = 4;
    public static final int INDEX_GURANTEE = 5;
    public static final int INDEX_AROUND = 6;
    public static final int INDEX_COMMENTS = 7;
    public static final int INDEX_RECOMMEN = 8;
    /**
     * Animators from speedDialView.animate() for the slide-out and slide-back of the floating
     * buttons.
     */
    ViewPropertyAnimator hideSpeedViewPropertyAnimator;
    ViewPropertyAnimator showSpeedViewPropertyAnimator;
    /**
     * Passed in the fragment arguments, handed to the price and information items, and sent with
     * the favorite EventBus posts.
     */
    private String collectionPositionString;

    /**
     * Adapter position of the last row added while building the list; each row add increments it,
     * and tab starts record it in mTabMap.
     */
    private int itemIndex;
    private Map mMap;
    /**
     * Set in onStart and read in onStop to report the page view time.
     */
    private long mTimeStart;
    private long mTimeEnd;
    /**
     * Right margin of speedDialView, read once on the first hide and reused for the slide-out
     * distance.
     */
    private int speedDialViewRightMargin;

    /**
     * 浮层视频
     */
    private boolean draggerViewShowed = false;
    /**
     * Cleared when the tiny video is closed, completes or the page pauses in tiny mode, so
     * scrolling alone cannot bring it back. It is set true again only when the list scrolls back
     * above totalHeight.
     */
    private boolean needDaggerShow = true;
    /**
     * Layout added to draggerLayout that holds the tiny video; the head view gets it as its
     * tiny-video container.
     */
    ConstraintLayout dragView;
    @BindView(R.id.dragger_layout)
    DraggerLayout draggerLayout;

    /**
     * 浮窗显示埋点
     */
    private long draggViewShowStarTime;
    /**
     * Last action item added by initSpeedDial; its label padding and text size are adjusted right
     * after creation.
     */
    FabWithLabelView fabWithLabelView;
    /**
     * 8dp right margin put on the main button in initSpeedDial, also counted in the hide distance.
     */
    private int fabMainLayoutRightMargin;
    ConstraintLayout mainFab;
    /**
     * 视频是否因点击返回而暂停，决定暂停埋点的类型
     * 4、app退到后台
     * 5、点击返回
     */
    private boolean isVideoBackPause = false;
    /**
     * 是否显示浮标
     */
    boolean isShowSpeedDial = true;
    /**
     * Set for the span of the show or hide animation, so repeated calls during the same animation
     * return at once.
     */
    boolean onShowSpeedDialAniming = false;
    boolean onHideSpeedDialAniming = false;

    public static HouseDetailFragment newInstance() {
        return new HouseDetailFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //初始化依赖注入
        DaggerHouseDetailComponent
                .builder()
                .appComponent(appComponent)
                .houseDetailModule(new HouseDetailModule(this))
                .build()
                .inject(HouseDetailFragment.this);
    }

    /**
     * Derives pixel sizes once the activity exists. Example: a 25px status bar at 3x density gives
     * totalHeight 462 - 25 = 437, offsetHeight 270 + 25 = 295 and changeIconHeight 218.5.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int statusBarHeight = getStatusBarHeight();
        totalHeight = ScreenUtils.dip2px(getActivity(), 154) - statusBarHeight;
        offsetHeight = ScreenUtils.dip2px(getActivity(), 90) + statusBarHeight;
        changeIconHeight = totalHeight / 2;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_housedetail, container, false);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires fragment arguments; getArguments returning null would throw here.
        mProjectId = getArguments().getString("project");
        collectionPositionString = getArguments().getString(Constants.COLLECTION_POSITION);
        // Both items are reached through newInstance, and the collection position is handed to
        // each.
        HouseDetailPriceItem.newInstance().setCollectionPositionString(collectionPositionString);
        HouseDetailInformationItem.newInstance().setCollectionPositionString(collectionPositionString);
        Log.e("HouseDetailFragment", "current collectionPosition" + collectionPositionString);
        mLoadingDialog = new LoadingDialog(getActivity());
        // The reply arrives in getHouseDetailDataSuccess or getHouseDetailDataError.
        mPresenter.getHouseDetailData(mProjectId);
        btAgainLoad.setOnClickListener(this);
        // initTitleBar must run before initRecyclerView, which sets drawables on the back, share
        // and collect views that initTitleBar looks up.
        initTitleBar();
        initRecyclerView();
        initHouseDetailItemData();
        initDraggerLayout();
        initBottomData();
        /***
         * 先往 ids 加入这个楼盘的 id
         */
        DisturbTipsHelper.getDisturbTipsHelper().addProjectIds(mProjectId);
    }

    /**
     * Wires the title bar's own views. The share button starts GONE, and both it and the
     * collection checkbox route to onClick.
     */
    private void initTitleBar() {
        mIvEastateBackIcon = titleBar.getLeftImageButton();
        mIvEastateBackIcon.setOnClickListener(new BackIconLisener());
        mTvTitle = titleBar.getCenterTextView();
        View rightCustomView = titleBar.getRightCustomView();
        mIvEastateShare = rightCustomView.findViewById(R.id.iv_eastate_back_share);
        mIvEastateShare.setVisibility(View.GONE);
        mIvEastateShare.setOnClickListener(this);
        mCbCollection = rightCustomView.findViewById(R.id.cb_collection);
        mCbCollection.setOnClickListener(this);
    }

    /**
     * Tells the head view the page is active again for orientation handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != houseDetailHeadView) {
            houseDetailHeadView.setOrientationIsPause(false);

        }
    }

    /**
     * Pauses a playing head video and reports why. The report uses "5" when onBackPressedSupport
     * set isVideoBackPause just before leaving, and "4" otherwise, and it is sent as a full-screen
     * or a normal event depending on the current mode.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != houseDetailHeadView) {
            if (houseDetailHeadView.isPlaying()) {
                isPlaying = true;
                houseDetailHeadView.autoPause();
                String pauseType = "4";
                if (isVideoBackPause) {
                    pauseType = "5";
                } else {
                    pauseType = "4";
                }
                if (houseDetailHeadView.isVideoFullScreen()) {
                    houseDetailHeadView.buryPointVideoPauseFullScreen(pauseType);
                } else {
                    houseDetailHeadView.buryPointVideoPause(pauseType);
                }
            } else {
                isPlaying = false;
            }
        }
        // Reset so a later pause without a back press is reported as "4".
        isVideoBackPause = false;
        if (null != houseDetailHeadView) {
            houseDetailHeadView.setOrientationIsPause(true);
            // A tiny video does not survive a pause: it is hidden, and needDaggerShow stops
            // scrolling from reopening it.
            if (houseDetailHeadView.isVideoTinyScreen()) {
                needDaggerShow = false;
                hideDraggerView();
            }
        }

        // Closes the speed dial and rebuilds its items from projectQuestionList, and clears the
        // questions picked so far.
        if (speedDialView != null) {
            speedDialView.close();
            tempQuestionList.clear();
            initSpeedDial(projectQuestionList);
        }

    }

    private boolean isPlaying;

    /**
     * Releases the head view's player and clears the static house entity held by
     * HouseDetailActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != houseDetailHeadView) houseDetailHeadView.release();
        HouseDetailActivity.globalHouseEntity = null;
    }

    /**
     * Gives the analytics helper the project id used for later events from this page.
     */
    private void initHouseDetailItemData() {
        HouseDetailBuryPointUtils.setProjectId(mProjectId);
    }

    /**
     * Show or update the data loading progress bar
     */
    @Override
    public void showLoading() {
        if (mLoadingDialog != null) mLoadingDialog.show();
    }

    /**
     * Hide progress bar
     */
    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }


    /**
     * Show a message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public Context getContextInstance() {
        return _mActivity;
    }

    @Override
    public TabLayout getTab() {
        return tabLayout;
    }

    /**
     * Turns the project response into rows, tabs and widgets. The A/B value in
     * Constants.AB_HOUSEDETAIL chooses which blocks appear and in what order. With any value other
     * than "B" or "C", only the announcement row is added and no tabs are built.
     */
    @Override
    public void getHouseDetailDataSuccess(HouseDetailEntity entity) {

        if (null != llNoNet) llNoNet.setVisibility(View.GONE);
        setShareContent(entity.getShareInfo());
        // Labels for the tabs come from the server: each index object maps an INDEX_ id to its
        // display text, used when tabs are created below.
        for (HouseDetailEntity.IndexObjBean indexObjBean : entity.getIndexObj()) {
            indexMap.put(indexObjBean.getIndexId(), indexObjBean.getIndexTag());
        }

        // Only in IM-coupon group B and before the "say_hi" preference is set, the chat message
        // center is fetched for the current user, or for an empty uid when logged out. Its
        // callbacks feed initLaterChatInfo.
        if (ABTestHelper.getIMCoupon(mPageName).equals("B") && StringUtil.isEmpty((String) SPUtils.get("say_hi"))) {
            if (LoginManager.isLogin()) {
                currentUid = LoginManager.getUserInfo().user_id;
            } else {
                currentUid = "";
            }
            SobotMsgCenterHandler.getMsgCenterAllData(this, getActivity(), currentUid, this);
        }
        // Head media is requested only after the main data arrives; the reply goes to
        // getHouseDetailHeadDataSuccess.
        mPresenter.getHouseDetailHeadData(mProjectId);
        CommonUtils.convertToEastateDetailEntity(entity.getProjectInfo());
        llBelowBg.setPayInfo("");
        mTvTitle.setMaxLines(1);
        mTvTitle.setMaxEms(10);
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvTitle.setText(entity.getProjectInfo().getProjectName());
        // A server value of 2 checks the collect box; any other value leaves it unchanged.
        if (entity.getProjectInfo().getIsFavorite() == 2) {
            mCbCollection.setChecked(true);
        }
        mCbCollection.setClickable(true);
        mTabMappingList = new ArrayList<>();
        mTabMap = new HashMap<>();
        index = 0;
        itemIndex = 0;
        List<Integer> tabList = new ArrayList<>();

        // Entry for the header at adapter position 0, giving it tab 0. This is why itemIndex is
        // pre-incremented to 1 for the first data row.
        mTabMappingList.add(index);

        tabLayout.removeAllTabs();
        String version = Constants.AB_HOUSEDETAIL;
        if ("B".equals(version)) {

            // 项目信息
            tabList.add(INDEX_PROJECT);
            // The project row opens tab 0 and is its jump target at adapter position 1.
            data.add(new HouseDetailEntity(0, entity));
            mTabMappingList.add(index);
            mTabMap.put(index, ++itemIndex);

            // 限时促销
            if (entity.getPromotionInfo() != null) {
                // Promotion and the type-2 row stay under the current tab without an entry of
                // their own in mTabMap.
                data.add(new HouseDetailEntity(1, entity));
                mTabMappingList.add(index);
                itemIndex++;
            }

            // The B layout always adds this type-2 row; the C layout has no such row.
            data.add(new HouseDetailEntity(2, entity));
            mTabMappingList.add(index);
            itemIndex++;
            // 特价房
            if (entity.getSpecialPriceHouseInfo() != null) {
                tabList.add(INDEX_SPECIAL_PRICE);
                data.add(new HouseDetailEntity(3, entity));
                // Pre-incrementing both counters starts a new tab whose jump target is this row.
                // Example: after three rows, itemIndex goes from 3 to 4, so the new tab maps to
                // position 4.
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            // 面积&价格
            if (entity.getApartmentInfo() != null) {
                tabList.add(INDEX_HOUSE_TYPE);
                data.add(new HouseDetailEntity(4, entity));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            // 项目动态
            if (entity.getDynamicInfo() != null) {
                tabList.add(INDEX_DYNAMIC);
                data.add(new HouseDetailEntity(5, entity));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            // 保障模块
            if (entity.getGuaranteeInfo() != null) {
                tabList.add(INDEX_GURANTEE);
                data.add(new HouseDetailEntity(6, entity.getGuaranteeInfo()));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            // Introduction and consultant recommendation rows map to -1, so scrolling over them
            // keeps the previous tab highlighted.
            if (entity.getIntroduceInfo() != null) {
                data.add(new HouseDetailEntity(10, entity));
                mTabMappingList.add(-1);
                itemIndex++;
            }

            if (entity.getRecommendConsultantInfo() != null) {
                data.add(new HouseDetailEntity(11, entity.getRecommendConsultantInfo()));
                mTabMappingList.add(-1);
                itemIndex++;

            }


            if (entity.getLocalInfo() != null) {
                tabList.add(INDEX_AROUND);
                data.add(new HouseDetailEntity(7, entity));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            if (entity.getConsultantReviewInfo() != null) {
                tabList.add(INDEX_COMMENTS);
                data.add(new HouseDetailEntity(8, entity.getConsultantReviewInfo()));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            // User reviews get the comments tab only when there are no consultant reviews;
            // otherwise they sit under the consultant reviews' tab.
            if (entity.getUserReviewInfo() != null) {
                if (entity.getConsultantReviewInfo() == null) {
                    tabList.add(INDEX_COMMENTS);
                    data.add(new HouseDetailEntity(16, entity.getUserReviewInfo()));
                    mTabMappingList.add(++index);
                    mTabMap.put(index, ++itemIndex);

                } else {
                    data.add(new HouseDetailEntity(16, entity.getUserReviewInfo()));
                    mTabMappingList.add(index);
                    itemIndex++;
                }
            }
            if (entity.getQaQuestion() != null) {
                data.add(new HouseDetailEntity(12, entity));
                mTabMappingList.add(index);
                itemIndex++;

            }

            // In this layout, deal-user comments are added only when their list is non-empty.
            if (entity.getOrderComment() != null) {
                if (entity.getOrderComment().getList() != null && entity.getOrderComment().getList().size() > 0) {
                    initDealUserComment(entity);
                }
            }
            // One recommendation tab covers both lists when either has entries. Its jump target is
            // the title row, whose position is saved before the title and the first list are
            // added.
            if ((entity.getLikeBuild() != null && entity.getLikeBuild().getEastateInfos() != null && entity.getLikeBuild().getEastateInfos().size() > 0)
                    || (entity.getSeeProject() != null && entity.getSeeProject().getEastateInfos() != null && entity.getSeeProject().getEastateInfos().size() > 0)) {
                tabList.add(INDEX_RECOMMEN);
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
                likeBuildTitleIndex = itemIndex;
                initBuildData(entity);
                addBuildTitleItem(entity);
                // The like list is shown first when present; the see list is shown only when the
                // like list is null.
                if (likeBuild != null) {
                    addLikeBuildItem(false);
                } else if (seeBuild != null) {
                    addSeeBuildItem(false);
                }
            }
        } else if ("C".equals(version)) {
            // 项目信息
            tabList.add(INDEX_PROJECT);
            data.add(new HouseDetailEntity(0, entity));
            mTabMappingList.add(index);
            mTabMap.put(index, ++itemIndex);

            // 限时促销
            if (entity.getPromotionInfo() != null) {
                data.add(new HouseDetailEntity(1, entity));
                mTabMappingList.add(index);
                itemIndex++;
            }
            // 特价房
            if (entity.getSpecialPriceHouseInfo() != null) {
                tabList.add(INDEX_SPECIAL_PRICE);
                data.add(new HouseDetailEntity(3, entity));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            // 面积&价格
            if (entity.getApartmentInfo() != null) {
                tabList.add(INDEX_HOUSE_TYPE);
                data.add(new HouseDetailEntity(4, entity));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            // 项目动态
            if (entity.getDynamicInfo() != null) {
                tabList.add(INDEX_DYNAMIC);
                data.add(new HouseDetailEntity(5, entity));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            if (entity.getIntroduceInfo() != null) {
                data.add(new HouseDetailEntity(10, entity));
                mTabMappingList.add(-1);
                itemIndex++;
            }


            if (entity.getRecommendConsultantInfo() != null) {
                data.add(new HouseDetailEntity(11, entity.getRecommendConsultantInfo()));
                mTabMappingList.add(-1);
                itemIndex++;

            }


            if (entity.getLocalInfo() != null) {
                tabList.add(INDEX_AROUND);
                data.add(new HouseDetailEntity(7, entity));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            if (entity.getConsultantReviewInfo() != null) {
                tabList.add(INDEX_COMMENTS);
                data.add(new HouseDetailEntity(8, entity.getConsultantReviewInfo()));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            if (entity.getUserReviewInfo() != null) {
                if (entity.getConsultantReviewInfo() == null) {
                    tabList.add(INDEX_COMMENTS);
                    data.add(new HouseDetailEntity(16, entity.getUserReviewInfo()));
                    mTabMappingList.add(++index);
                    mTabMap.put(index, ++itemIndex);

                } else {
                    data.add(new HouseDetailEntity(16, entity.getUserReviewInfo()));
                    mTabMappingList.add(index);
                    itemIndex++;
                }
            }
            if (entity.getQaQuestion() != null) {
                data.add(new HouseDetailEntity(12, entity));
                mTabMappingList.add(index);
                itemIndex++;

            }


            // 保障模块
            if (entity.getGuaranteeInfo() != null) {
                // In the C layout the guarantee block comes after reviews and Q&A, so its tab
                // falls later than in the B order.
                tabList.add(INDEX_GURANTEE);
                data.add(new HouseDetailEntity(6, entity.getGuaranteeInfo()));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            // Here the deal-user block is added whenever the list is non-null, even if it is
            // empty, which still adds its header and footer rows.
            if (entity.getOrderComment() != null && entity.getOrderComment().getList() != null) {
                initDealUserComment(entity);
            }
            if ((entity.getLikeBuild() != null && entity.getLikeBuild().getEastateInfos() != null && entity.getLikeBuild().getEastateInfos().size() > 0)
                    || (entity.getSeeProject() != null && entity.getSeeProject().getEastateInfos() != null && entity.getSeeProject().getEastateInfos().size() > 0)) {
                tabList.add(INDEX_RECOMMEN);
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
                likeBuildTitleIndex = itemIndex;
                initBuildData(entity);
                addBuildTitleItem(entity);
                if (likeBuild != null) {
                    addLikeBuildItem(false);
                } else if (seeBuild != null) {
                    addSeeBuildItem(false);
                }
            }
        }
        // The announcement row is always last and updates neither itemIndex nor mTabMappingList.
        data.add(new HouseDetailEntity(15, getString(R.string.announcement)));

        // 动态创建tab
        for (int id : tabList) {
            // Tabs follow tabList order, each labelled from indexMap and tagged with its INDEX_
            // id.
            tabLayout.addTab(tabLayout.newTab().setText(indexMap.get(id)).setTag(id));
        }

        // 修改font
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Each tab gets a TextView as its custom view so the scroll and tab listeners can
            // switch its weight and color; the first tab starts bold in the accent color.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tv = new TextView(getActivity());
                tab.setCustomView(tv);
                tv.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.setText(tab.getText());
                tv.setTextColor(getResources().getColor(R.color.color_031a1f));
                tv.setTextSize(16f);
                if (i == 0) {
                    tv.setTypeface(null, Typeface.BOLD);
                    tv.setTextColor(getResources().getColor(R.color.color_00c0eb));
                }

            }
        }
        // Posted so the adapter refresh runs after this callback has finished filling data and
        // tabs.
        new Handler().post(() -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });

        // Every IM-coupon group except A gets the quick-question speed dial and a house entity for
        // the chat screens, marked with send type "1".
        if (!ABTestHelper.getIMCoupon(mPageName).equals("A")) {
            globalHouseEntity = CommonUtils.convertToGlobalHouseEntity(CommonUtils.convertToEastateDetailEntity(entity.getProjectInfo()));
            if (globalHouseEntity != null) {
                globalHouseEntity.sendType = "1";
            }
            if (entity.getProjectQuestionList() != null && entity.getProjectQuestionList().size() > 0) {

                getSpeedDial().setVisibility(View.VISIBLE);
                /**
                 * 展示快捷提问
                 */
                initSpeedDial(entity.getProjectQuestionList());
            } else {
                getSpeedDial().setVisibility(View.GONE);
            }
            // The main button's tip appears 5 s later, unless the view has been unbound by then.
            getSpeedDial().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getSpeedDial() != null) {
                        getSpeedDial().showFabMainTip();
                    }

                }
            }, 5 * 1000);
        }
    }

    /**
     * Only reveals the retry layout; the rows already in data are left as they are.
     */
    @Override
    public void getHouseDetailDataError() {
        if (null != llNoNet)
            llNoNet.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the comment header (type 17), one type-13 row per comment and a type-18 footer, all
     * under the current tab. Example: with 3 comments and itemIndex 9, the header lands at 10,
     * comments at 11 to 13 and the footer at 14.
     */
    private void initDealUserComment(HouseDetailEntity entity) {
        data.add(new HouseDetailEntity(17, entity.getOrderComment()));
        mTabMappingList.add(index);
        itemIndex++;
        dealUserTitleIndex = itemIndex;
        List<HouseDetailEntity.DealUserComment> list = entity.getOrderComment().getList();
        for (int i = 0; i < list.size(); i++) {
            data.add(new HouseDetailEntity(13, list.get(i)));
            mTabMappingList.add(index);
            itemIndex++;
        }

        data.add(new HouseDetailEntity(18, "成交用户底"));
        mTabMappingList.add(index);
        itemIndex++;
    }

    /**
     * 初始化集合
     *
     * @param entity
     */
    private void initBuildData(HouseDetailEntity entity) {
        // Builds both recommendation lists but does not add them to data. Each row is tagged with
        // the current tab index, which at this point is the recommendation tab.
        if (entity.getLikeBuild() != null && entity.getLikeBuild().getEastateInfos() != null) {
            likeBuild = new ArrayList<>();
            likeMappingList = new ArrayList<>();
            List<HouseDetailEntity.EastateInfo> likeBuildEastateInfos = entity.getLikeBuild().getEastateInfos();
            for (int i = 0; i < likeBuildEastateInfos.size(); i++) {
                likeBuild.add(new HouseDetailEntity(14, likeBuildEastateInfos.get(i)));
                likeMappingList.add(index);
            }
        }
        if (entity.getSeeProject() != null && entity.getSeeProject().getEastateInfos() != null) {
            seeBuild = new ArrayList<>();
            seeMappingList = new ArrayList<>();
            List<HouseDetailEntity.EastateInfo> likeBuildEastateInfos = entity.getSeeProject().getEastateInfos();
            for (int i = 0; i < likeBuildEastateInfos.size(); i++) {
                seeBuild.add(new HouseDetailEntity(14, likeBuildEastateInfos.get(i)));
                seeMappingList.add(index);
            }
        }
    }

    /**
     * With both lists non-empty, the title row carries both titles for switching between them;
     * otherwise its payload is null.
     */
    private void addBuildTitleItem(HouseDetailEntity entity) {
        if (entity.getSeeProject() != null && entity.getSeeProject().getEastateInfos() != null && entity.getSeeProject().getEastateInfos().size() > 0
                && entity.getLikeBuild() != null && entity.getLikeBuild().getEastateInfos() != null && entity.getLikeBuild().getEastateInfos().size() > 0) {
            HouseDetailEntity.BuildTabText buildTabText = new HouseDetailEntity().new BuildTabText(entity.getLikeBuild().getTitle(), entity.getSeeProject().getTitle());
            data.add(new HouseDetailEntity(19, buildTabText));
        } else {
            data.add(new HouseDetailEntity(19, null));
        }
    }

    /**
     * Inserts the like rows into data right after the title row, and their tab values into the
     * mapping at the same index. The notify starts one higher because adapter positions include
     * the header.
     */
    public void addLikeBuildItem(boolean isNotify) {
        data.addAll(likeBuildTitleIndex, likeBuild);
        mTabMappingList.addAll(likeBuildTitleIndex, likeMappingList);
        if (isNotify) {
            adapter.notifyItemRangeChanged(likeBuildTitleIndex + 1, likeBuild.size());
        }
    }

    /**
     * Same as addLikeBuildItem but for the see list.
     */
    public void addSeeBuildItem(boolean isNotify) {
        data.addAll(likeBuildTitleIndex, seeBuild);
        mTabMappingList.addAll(likeBuildTitleIndex, seeMappingList);
        if (isNotify) {
            adapter.notifyItemRangeChanged(likeBuildTitleIndex + 1, seeBuild.size());
        }
    }

    /**
     * Drops one recommendation list's rows from data and the same number of mapping entries after
     * the title, without notifying the adapter. The caller re-adds the other list and refreshes.
     */
    public void removeBuildData(int position) {
        if (position == 1) {
            tabId = 2;
            data.removeAll(likeBuild);
            mTabMappingList.subList(likeBuildTitleIndex, likeBuildTitleIndex + likeMappingList.size()).clear();
        } else {
            tabId = 1;
            data.removeAll(seeBuild);
            mTabMappingList.subList(likeBuildTitleIndex, likeBuildTitleIndex + seeMappingList.size()).clear();
        }
    }

    /**
     * The tiny and full-screen containers are set before setData so the head view has both
     * available from the start.
     */
    @Override
    public void getHouseDetailHeadDataSuccess(EastateImageResponse data) {
        houseDetailHeadView.setTinyVideoConier(dragView);
        houseDetailHeadView.setFullVideoConier(clFullScreenVideoConiner);
        houseDetailHeadView.setData(data);
    }

    /**
     * Status 1 confirms a collect and 2 confirms a removal, each with a short toast; other
     * statuses change nothing.
     */
    @Override
    public void favoriteSuccess(FavoriteRes data) {
        if (1 == data.status) {
            XToast.showShorter(getActivity(), R.string.collection_success, 500);
            mCbCollection.setChecked(true);
        } else if (2 == data.status) {
            XToast.showShorter(getActivity(), R.string.cancel_collection, 500);
            mCbCollection.setChecked(false);
        }
    }

    /**
     * Creates the list, the header and the listeners that keep tabs, title bar and floating views
     * in step with scrolling.
     */
    public void initRecyclerView() {
        mIvEastateBackIcon.setImageResource(R.drawable.icon_housedetail_back_white);
        mIvEastateShare.setBackgroundResource(R.drawable.icon_housedetail_share_white);
        mCbCollection.setBackgroundResource(R.drawable.housedetail_collection_selecter);
        manager = new WrapContentLinearLayoutManager(getActivity());
        rvHousedetail.setLayoutManager(manager);
        // Replaces the injected list and adapter with new instances, so later code works on these.
        data = new ArrayList<>();
        adapter = new HouseDetailAdapter(data);
        rvHousedetail.setAdapter(adapter);
        houseDetailHeadView = new HouseDetailHeadView(mContext);
        // A tiny video that is closed or completes is hidden and stays hidden until the list
        // returns above totalHeight.
        houseDetailHeadView.setOnHeadViewCallBack(new HouseDetailHeadView.OnHeadViewCallBack() {
            @Override
            public void onTinyCloseClick() {
                needDaggerShow = false;
                hideDraggerView();
            }

            @Override
            public void onTinyComplete() {
                needDaggerShow = false;
                hideDraggerView();
            }

            @Override
            public void onTinyClick() {
            }
        });
        adapter.setHeaderView(houseDetailHeadView);
        // Used only to see ACTION_DOWN, which re-enables scroll tracking after a tab jump;
        // returning false never steals touches.
        rvHousedetail.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecyclerScroll = true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        rvHousedetail.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isRecyclerScroll) {
                    // getFirstItemPos decides the current row, and its tab value chooses which tab
                    // to highlight.
                    int position = getFirstItemPos();

                    Log.i(TAG, " position:" + position);

                    if (lastPos != position) {
                        tabLayout.setScrollPosition(mTabMappingList.get(position), 0f, true);
                        // Rows mapped to -1 change no highlight, so the last real tab stays bold.
                        if (mTabMappingList.get(position) != -1) {
                            if (tabLayout.getTabAt(lastTabIndex) != null) {
                                TextView lastTv = (TextView) tabLayout.getTabAt(lastTabIndex).getCustomView();
                                lastTv.setTypeface(null, Typeface.NORMAL);
                                lastTv.setTextColor(getResources().getColor(R.color.color_031a1f));
                            }
                            if (tabLayout.getTabAt(mTabMappingList.get(position)) != null) {
                                TextView currentTv = (TextView) tabLayout.getTabAt(mTabMappingList.get(position)).getCustomView();
                                currentTv.setTypeface(null, Typeface.BOLD);
                                currentTv.setTextColor(getResources().getColor(R.color.color_00c0eb));
                            }
                            lastTabIndex = mTabMappingList.get(position);
                        }


                    }

                    lastPos = position;

                    // Alpha grows with the scroll offset and is capped at 255. Example: with
                    // totalHeight 437, an offset of 200 gives 116, and an offset of 600 gives 351,
                    // which is capped to 255.
                    float value = ((rvHousedetail.computeVerticalScrollOffset()) / totalHeight) * 255;
                    int alpha = value > 255 ? 255 : (int) value;
                    titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    mTvTitle.setTextColor(Color.argb(alpha, 3, 26, 31));
                    // Icons switch at half the fade distance so they stay readable as the bar
                    // turns white.
                    if (rvHousedetail.computeVerticalScrollOffset() > changeIconHeight) {
                        mIvEastateBackIcon.setImageResource(R.drawable.icon_housedetail_back);
                        mIvEastateShare.setBackgroundResource(R.drawable.icon_housedetail_share);
                        mCbCollection.setBackgroundResource(R.drawable.housedetail_collection_black_selecter);
                    } else {
                        mIvEastateBackIcon.setImageResource(R.drawable.icon_housedetail_back_white);
                        mIvEastateShare.setBackgroundResource(R.drawable.icon_housedetail_share_white);
                        mCbCollection.setBackgroundResource(R.drawable.housedetail_collection_selecter);
                    }
                    // Past the full fade the tabs appear and the tiny video may open; above it,
                    // tabs hide, needDaggerShow is re-armed and the tiny video goes back into the
                    // header.
                    if (rvHousedetail.computeVerticalScrollOffset() > totalHeight) {
                        tabLayout.setVisibility(View.VISIBLE);
                        titleBar.getButtomLine().setVisibility(View.VISIBLE);
                        tablayoutLineBottom.setVisibility(View.VISIBLE);

                        showDraggerView();
                    } else {
                        tabLayout.setVisibility(View.GONE);
                        titleBar.getButtomLine().setVisibility(View.GONE);
                        tablayoutLineBottom.setVisibility(View.GONE);
                        needDaggerShow = true;
                        hideDraggerView();
                    }

                    // Each downward scroll hides the floating buttons and restarts a 500 ms timer,
                    // so they slide back only after 500 ms without downward movement.
                    if (dy > 0) {
                        hideSpeedDial();
                        showSpeedDialHandler.removeCallbacks(runnable);
                        showSpeedDialHandler.postDelayed(runnable, 500);
                    }

                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores the automatic selection made when the first tab is added.
                if (firstEnter) {
                    firstEnter = false;
                    return;
                }
                int position = tab.getPosition();
                // Stops onScrolled from re-picking a tab while the jump below moves the list.
                isRecyclerScroll = false;
                moveToPosition(manager, rvHousedetail, mTabMap.get(position));
                buryPointAnchor(position, (int) tab.getTag());
                TextView currentTv = (TextView) tab.getCustomView();
                currentTv.setTypeface(null, Typeface.BOLD);
                currentTv.setTextColor(getResources().getColor(R.color.color_00c0eb));
                if (tabLayout.getTabAt(lastTabIndex) != null) {
                    TextView lastTv = (TextView) tabLayout.getTabAt(lastTabIndex).getCustomView();
                    lastTv.setTypeface(null, Typeface.NORMAL);
                    lastTv.setTextColor(getResources().getColor(R.color.color_031a1f));
                }
                lastTabIndex = position;

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView lastTv = (TextView) tab.getCustomView();
                lastTv.setTypeface(null, Typeface.NORMAL);
                lastTv.setTextColor(getResources().getColor(R.color.color_031a1f));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A synthetic ACTION_CANCEL ends any touch sequence the list is tracking before it
                // jumps again to the reselected tab's target.
                MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);
                rvHousedetail.dispatchTouchEvent(motionEvent);
                int position = tab.getPosition();
                isRecyclerScroll = false;
                moveToPosition(manager, rvHousedetail, mTabMap.get(position));
                buryPointAnchor(position, (int) tab.getTag());
                if (position != lastTabIndex) {
                    TextView tabTv = (TextView) tab.getCustomView();
                    tabTv.setTypeface(null, Typeface.BOLD);
                    tabTv.setTextColor(getResources().getColor(R.color.color_00c0eb));
                    if (tabLayout.getTabAt(lastTabIndex) != null) {

                        TextView lastTv = (TextView) tabLayout.getTabAt(lastTabIndex).getCustomView();
                        lastTv.setTypeface(null, Typeface.NORMAL);
                        lastTv.setTextColor(getResources().getColor(R.color.color_031a1f));
                    }
                }
                lastTabIndex = position;
                // A reselect also puts the tiny video window back in its default place.
                resetDragViewPosition();
            }
        });
    }

    /**
     * 获取第一个可见item的索引
     *
     * @return
     */
    public int getFirstItemPos() {
        // Picks the row sitting at the offsetHeight line. Example with offsetHeight 295: if the
        // first fully visible row is at 5 with top 400, the result is 4, the partly hidden row
        // above. If row 5 has top 120 and height 80, row 6 is checked instead, and a top of 200
        // for row 6 returns 6.
        int pos = manager.findFirstCompletelyVisibleItemPosition();
        View firstVisiableView = manager.findViewByPosition(pos);

        // Nothing laid out at that position, so the previous answer is kept.
        if (firstVisiableView == null) {
            return lastPos;
        }
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) firstVisiableView.getLayoutParams();
        int top = firstVisiableView.getTop() - layoutParams1.topMargin;
        // A short row already under the bars cannot be the current section, so the next row
        // decides.
        if (top < offsetHeight && firstVisiableView.getHeight() < offsetHeight) {
            View holderView = manager.findViewByPosition(pos + 1);
            if (holderView != null) {
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) holderView.getLayoutParams();
                top = holderView.getTop() - layoutParams2.topMargin;
                pos += 1;
            }
        }
        if (top < offsetHeight) return pos;
        else return pos - 1;
    }

    /**
     * 滑动到指定位置
     *
     * @param manager
     * @param mRecyclerView
     * @param position
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int position) {
        // Puts the target row just below the bars and records it as current so onScrolled does not
        // treat the jump as a change.
        manager.scrollToPositionWithOffset(position, offsetHeight);
        lastPos = position;
    }

    /**
     * Throws if called before an adapter exists.
     */
    public HouseDetailAdapter getAdapter() {
        if (null == adapter) {
            throw new NullPointerException("Adapter is not instantiated");
        }
        return adapter;
    }

    /**
     * Adds the tiny-video layout and anchors it at the bottom-left, 20dp from the left and 120dp
     * from the bottom.
     */
    public void initDraggerLayout() {
        dragView = (ConstraintLayout) draggerLayout.addDragView(R.layout.view_dragger_housedetail);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) draggerLayout.getClDragger().getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = ConvertUtils.dp2px(20);
        params.bottomMargin = ConvertUtils.dp2px(120);
        draggerLayout.getClDragger().setLayoutParams(params);
    }

    public void resetDragViewPosition() {
        draggerLayout.resetLayout();
    }

    /**
     * Opens the tiny video at most once per trip below totalHeight, and only if needDaggerShow
     * allows it. The flag is set even when nothing is playing, so no retry happens until
     * hideDraggerView clears it.
     */
    public void showDraggerView() {
        if (draggerViewShowed || !needDaggerShow) {
            return;
        }
        draggerViewShowed = true;
        // Only a playing video moves into the window; the renders are re-initialized after the
        // switch, the window is re-placed, and exposure timing starts.
        if (null != houseDetailHeadView && houseDetailHeadView.isPlaying()) {
            draggerLayout.getClDragger().setVisibility(View.VISIBLE);
            houseDetailHeadView.switchToTinyScreenVideo();
            if (null != houseDetailHeadView.getCurrentVideoView()) {
                houseDetailHeadView.getCurrentVideoView().mVideoView.initRenders();
            }
            resetDragViewPosition();
            draggViewShowStarTime = System.currentTimeMillis();
            buryPointEModuleExposure();
        }
    }

    /**
     * Returns the video to the header and reports how long the window was open, in whole seconds.
     * Example: 12,700 ms gives "12".
     */
    public void hideDraggerView() {
        if (!draggerViewShowed) {
            return;
        }
        draggerViewShowed = false;
        if (draggerLayout.getClDragger().getVisibility() == View.VISIBLE) {
            draggerLayout.getClDragger().setVisibility(View.GONE);
            if (null != houseDetailHeadView) {
                houseDetailHeadView.switchToNormalVideo();
                if (null != houseDetailHeadView.getCurrentVideoView()) {
                    houseDetailHeadView.getCurrentVideoView().mVideoView.initRenders();
                }
            }
            long show_time = (System.currentTimeMillis() - draggViewShowStarTime) / 1000;
            buryPointEClickDisapperSmallScreen(String.valueOf(show_time));
        }
    }

    /**
     * Sends the like request and keeps the callback that userLikeSuccess will invoke.
     */
    public void userClickLike(String eid, int type, UserLikeBack back) {
        mPresenter.userLike(eid, type);
        this.userLikeBack = back;
    }

    public void dealUserClickLike(String eid, int type, DealUserLikeBack back) {
        mPresenter.dealUserLike(eid, type);
        this.dealUserLikeBack = back;
    }

    public void counselorClickLike(String counselorId, int type, CounselorLikeBack back) {
        mPresenter.counselorLike(counselorId, type);
        this.counselorLikeBack = back;
    }

    public interface UserLikeBack {
        void success(UserLikeEntity data);
    }

    public interface DealUserLikeBack {
        void success(DealUserLikeEntity data);
    }

    public interface CounselorLikeBack {
        void success(CounselorLikeEntity data);
    }

    /**
     * Forwards the presenter's result to the callback saved by the latest userClickLike; if none
     * was saved, this throws.
     */
    @Override
    public void userLikeSuccess(UserLikeEntity data) {
        userLikeBack.success(data);
    }

    @Override
    public void dealUserLikeSuccess(DealUserLikeEntity data) {
        dealUserLikeBack.success(data);
    }

    @Override
    public void counselorLikeSuccess(CounselorLikeEntity data) {
        counselorLikeBack.success(data);
    }

    /**
     * 返回键
     */
    private class BackIconLisener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressedSupport();
        }
    }

    /**
     * Handles collect, share and retry clicks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_collection:
                AppendMap append = new AppendMap()
                        .append("fromPage",mPageName)
                        .append("fromModule","m_top_bar")
                        .append("fromItem","i_collect")
                        .append("project_id",mProjectId)
                        .append("toPage","p_project_details");
                if (LoginManager.isLogin()) {
                    append.put("login_state",1);
                    // The checkbox has already toggled when its click listener runs, so checked
                    // means the user just asked to collect (type 1), and unchecked means removal
                    // (type 2). EventBus carries the new state to other pages, and
                    // eventBusReceiver here handles the same keys.
                    if (mCbCollection.isChecked()) {
                        append.put("collect_action",1);
                        mPresenter.favorite(mProjectId, 1);
                        EventBus.getDefault().post(new EventBusBean("is_favorite", collectionPositionString));
                    } else {
                        append.put("collect_action",2);
                        mPresenter.favorite(mProjectId, 2);
                        EventBus.getDefault().post(new EventBusBean("no_favorite", collectionPositionString));
                    }
                } else {
                    // A logged-out tap is undone and the login flow starts; the event is logged
                    // with login state 2 and action 1.
                    append.put("login_state",2);
                    append.put("collect_action",1);
                    mCbCollection.setChecked(false);
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("bundle_home_entrance", 1);
                    intent.putExtra("ops_type", 3);
                    intent.putExtra("server_op_type", "10032");
                    ShanYanUtils.PAGE_NAME = mPageName;
                    LoginManager.checkLoginHasResult(getActivity(), -1, intent, new OnLoginCallback() {
                        @Override
                        public void onLoginComplete() {
                            // The box was unchecked above, so a completed login normally sends a
                            // collect request (type 1).
                            if (!mCbCollection.isChecked()) {
                                mPresenter.favorite(mProjectId, 1);
                                EventBus.getDefault().post(new EventBusBean("is_favorite", collectionPositionString));
                            } else {
                                mPresenter.favorite(mProjectId, 2);
                                EventBus.getDefault().post(new EventBusBean("no_favorite", collectionPositionString));
                            }
                        }

                        @Override
                        public void onLoginFailed() {
                            Toast.makeText(getActivity(), "login fail", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                Statistics.onEvent("e_click_collect",append);
                break;
            case R.id.iv_eastate_back_share:
                shareSdk();
                buryPointShare();
                break;
            case R.id.bt_again_load:
                // Retries only with a connection; otherwise it shows the no-network message.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    showMessage(getString(R.string.no_net));
                } else {
                    mPresenter.getHouseDetailData(mProjectId);
                }

                break;
        }

    }

    /**
     * Logs the share tap from the top bar toward the share platform window.
     */
    private void buryPointShare() {
        mMap = new HashMap<>();
        mMap.put("fromPage",mPageName);
        mMap.put("fromModule","m_top_bar");
        mMap.put("fromItem","i_share");
        mMap.put("toPage","p_project_details");
        mMap.put("toModule","m_user_share_platform_window");
        mMap.put("project_id",mProjectId);
        Statistics.onEvent("e_click_share", mMap);
    }

    /**
     * 返回键的动作处理
     */
    @Override
    public boolean onBackPressedSupport() {
        // Back handling in priority order: the service tips dialog, leaving full-screen video,
        // closing an open speed dial, then leaving the page. Showing the tips dialog returns
        // false; the video and speed dial cases consume the press.
        if(DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForProject()){
            Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                put("fromPage", "p_project_details_project");
                put("toPage", "p_project_details_project");
                put("toModule", "m_need_service_windows");
                put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIds());
            }});
            DisturbTipsDialog tipsDialog = new DisturbTipsDialog(getContext(),"p_project_details_project",DisturbTipsHelper.getDisturbTipsHelper().getProjectIds());
            tipsDialog.setFragmentManager(getFragmentManager());
            tipsDialog.setAnimationEnable(true);
            tipsDialog.show();
            tipsDialog.setCanceledOnTouchOutside(true);
            return false;
        } else if (houseDetailHeadView != null && houseDetailHeadView.isVideoFullScreen()){
            houseDetailHeadView.switchToListVideo(true);
            return true;
        } else if(isSpeedDialOpen()){
            closeSpeedDial();
            buryPointEClickFold("-1","2");
            return true;
        } else if (getFragmentManager() == null){
            return false;
        } else {
            // Marks the coming pause as caused by back, so onPause reports pause type "5".
            isVideoBackPause = true;
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                pop();
            } else {
                _mActivity.finish();
            }
            return true;
        }
    }

    /**
     * Shares with values saved by setShareContent; any field that is missing or empty becomes an
     * empty string.
     */
    private void shareSdk() {
        String shareTemp = (String) SPUtils.get(getActivity(), SPUtils.SHARE_HOUSE, "");
        if (!TextUtils.isEmpty(shareTemp)) {
            shareBean = new Gson().fromJson(shareTemp, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }
        String houseUrl = shareBean.houseUrl;
        String houseName = shareBean.houseName;
        String houseSell = shareBean.houseSell;
        String housePhotoPic = shareBean.housePhotoPic;

        String wechatUrl = shareBean.wechatUrl;

        shareUrl = TextUtils.isEmpty(houseUrl) ? "" : houseUrl;
        houseName = TextUtils.isEmpty(houseName) ? "" : houseName;
        houseSell = TextUtils.isEmpty(houseSell) ? "" : houseSell;
        housePhotoPic = TextUtils.isEmpty(housePhotoPic) ? "" : housePhotoPic;
        wechatUrl = TextUtils.isEmpty(wechatUrl) ? "":wechatUrl;
        HashMap<String, Object> objectHashMap = new HashMap<>();

        ShareUtils.shareSdk(getActivity(), shareUrl, houseName, houseSell, housePhotoPic,wechatUrl,mPageName,objectHashMap);
    }

    /**
     * View ids for speed-dial items. Question k uses ids[k] and the "more questions" item uses
     * ids[count], so at most 17 questions fit.
     */
    @IdRes
    int[] ids = {
            R.id.fb_id1, R.id.fb_id2, R.id.fb_id3, R.id.fb_id4, R.id.fb_id5,
            R.id.fb_id6, R.id.fb_id7, R.id.fb_id8, R.id.fb_id9, R.id.fb_id10, R.id.fb_id11, R.id.fb_id12,
            R.id.fb_id13, R.id.fb_id14, R.id.fb_id15, R.id.fb_id16, R.id.fb_id17, R.id.fb_id18
    };
    /**
     * House summary passed to the chat screens; it stays null in IM-coupon group A.
     */
    GlobalHouseEntity globalHouseEntity;


    private HashMap<Integer, String> indexMap = new HashMap<>();


    /**
     * projectQuestionList is the server's quick questions. tempQuestionList collects the questions
     * picked, which are handed to the chat, floating view and bottom bar, and it is cleared on
     * pause.
     */
    ArrayList<ProjectQuestion> projectQuestionList = new ArrayList<>();
    ArrayList<ProjectQuestion> tempQuestionList = new ArrayList<>();

    /**
     * Rebuilds every speed-dial item and listener from scratch, and is called again after most
     * interactions to restore the full set. A null or empty list leaves only the "more questions"
     * item.
     */
    public void initSpeedDial(ArrayList<ProjectQuestion> data) {
        projectQuestionList = data;
        if (projectQuestionList == null || projectQuestionList.size() <= 0) {
            projectQuestionList = new ArrayList<>();
        }

        mainFab = speedDialView.getMainFabLayout();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainFab.getLayoutParams();
        fabMainLayoutRightMargin = ConvertUtils.dp2px(8);
        params.setMargins(0, 0, fabMainLayoutRightMargin, 0);
        mainFab.setLayoutParams(params);

        speedDialView.clearActionItems();

        // The "more" item is added first with id ids[count]. Example: with 3 questions it gets
        // ids[3].
        fabWithLabelView = speedDialView.addActionItem(new SpeedDialActionItem.Builder(ids[projectQuestionList.size()])
                .setFabEnable(false)
                .setLabelArrow(true)
                .setLabelBackgroundDrawable(R.drawable.bg_ask_question_more_speed)
                .setLabel(getString(R.string.more_question))
                .setLabelBackgroundColor(0)
                .create());
        fabWithLabelView.getLabelTextView().setPadding(ConvertUtils.dp2px(18), 0, ConvertUtils.dp2px(18), 0);
        fabWithLabelView.getLabelTextView().setTextSize(14);

        if (projectQuestionList != null && projectQuestionList.size() > 0) {
            for (int i = 0; i < projectQuestionList.size(); i++) {
                // Questions are added from last to first, and each keeps ids[k] for question k, so
                // the lookup below gets k back.
                fabWithLabelView = speedDialView.addActionItem(new SpeedDialActionItem.Builder(ids[projectQuestionList.size() - 1 - i])
                        .setFabEnable(false)
                        .setLabelArrow(true)
                        .setLabelBackgroundDrawable(R.drawable.bg_ask_question_speed)
                        .setLabel(projectQuestionList.get(projectQuestionList.size() - 1 - i).getQuestion())
                        .setLabelBackgroundColor(0)
                        .create());
                fabWithLabelView.getLabelTextView().setPadding(ConvertUtils.dp2px(18), 0, ConvertUtils.dp2px(18), 0);
                fabWithLabelView.getLabelTextView().setTextSize(14);
            }
        }

        speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem actionItem) {
                int id = actionItem.getId();
                int index = 0;
                // Recovers the question index from the item id; ids[count] yields count, meaning
                // "more".
                for (int i = 0; i < ids.length; i++) {
                    if (id == ids[i]) {
                        index = i;
                    }
                }
                // In group B every tap opens the chat screen, with only the tapped question or
                // none for "more", then resets the dial.
                if (ABTestHelper.getHouseDetailAskCoupon(mPageName).equals("B")) {
                    /**
                     * 启用传送门模式
                     */
                    speedDialView.close();
                    initSpeedDial(projectQuestionList);
                    tempQuestionList.clear();
                    if (index < projectQuestionList.size()) {
                        tempQuestionList.add(projectQuestionList.get(index));
                        SobotUtils.startSobot(getActivity(), globalHouseEntity, tempQuestionList);
                        buryPointEClickServiceChatEntry("p_online_service", String.valueOf(index), projectQuestionList.get(index).getId());
                    } else {
                        SobotUtils.startSobot(getActivity(), globalHouseEntity, tempQuestionList);
                        buryPointEClickServiceChatEntry("p_online_service", String.valueOf(index), "-1");
                    }
                    buryPointEClickFold(String.valueOf(index), "1");
                } else {
                    /**
                     * 启用原来的模式
                     */
                    speedDialView.removeActionItem(actionItem);
                    // In the other mode the tapped item is removed, and the answer shows in a
                    // floating window. Picked questions accumulate in tempQuestionList and are
                    // also given to the bottom bar; "more" shows only a greeting, named after the
                    // house when known.
                    if (index == projectQuestionList.size()) {
                        /**
                         * 说明是“更多问题”
                         */
                        if (globalHouseEntity == null) {
                            FloatingUtils.getInstance().showView(getActivity(), "", "在线客服", "您好，请问您想了解哪些信息？", globalHouseEntity, tempQuestionList);
                        } else {
                            FloatingUtils.getInstance().showView(getActivity(), "", "在线客服", "您好，请问您想了解" + globalHouseEntity.getName() + "的哪些信息？", globalHouseEntity, tempQuestionList);
                        }
                        buryPointEClickServiceChatEntry(mPageName, String.valueOf(index), "-1");
                    } else {
                        tempQuestionList.add(projectQuestionList.get(index));
                        FloatingUtils.getInstance().showView(getActivity(), "", "在线客服", projectQuestionList.get(index).getAnswer(), globalHouseEntity, tempQuestionList);
                        llBelowBg.setProjectQuestions(tempQuestionList);
                        buryPointEClickServiceChatEntry(mPageName, String.valueOf(index), projectQuestionList.get(index).getId());
                    }

                    // Once every item has been removed, the dial closes and is refilled.
                    if (speedDialView.getActionItems().size() <= 0) {
                        speedDialView.close();
                        initSpeedDial(projectQuestionList);
                    }
                }

                return true;
            }
        });

        speedDialView.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {

                // A tap on the main button while the dial is open is logged as a fold and restores
                // the full item list.
                if (speedDialView.isOpen()) {
                    initSpeedDial(projectQuestionList);
                    buryPointEClickFold("-1","1");
                }

                return false;
            }

            @Override
            public void onToggleChanged(boolean isOpen) {
                if (isOpen) {
                    buryPointEClickUnfold();
                }
            }
        });

        // A tap on the overlay restores the item list and logs a fold with click position "2".
        speedDialView.setOverlayLayoutClickLisener(new SpeedDialView.OnOverlayLayoutClickLisener() {
            @Override
            public void onOverlayLayoutClick() {
                initSpeedDial(projectQuestionList);
                buryPointEClickFold("-1","2");
            }
        });
    }

    /**
     * 显示浮标
     */
    public void showSpeedDial() {

        // Slides the buttons back to translation 0 over 500 ms. isShowSpeedDial becomes true only
        // when the animation ends, not when it is cancelled.
        if (onShowSpeedDialAniming) {
            return;
        }
        if (speedDialView == null) {
            return;
        }
        speedDialView.showFabMainTipTimely();
        if (speedDialView != null) {
            showSpeedViewPropertyAnimator = speedDialView.animate()
                    .translationX(0)
                    .setDuration(500)
            ;
            showSpeedViewPropertyAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onShowSpeedDialAniming = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onShowSpeedDialAniming = false;
                    isShowSpeedDial = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onShowSpeedDialAniming = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            showSpeedViewPropertyAnimator.start();
        }

    }

    /**
     * 隐藏浮标
     */
    public void hideSpeedDial() {

        // Slides right by the main button width plus both right margins, less 36dp, so only a 36dp
        // strip remains in view.
        if (onHideSpeedDialAniming) {
            return;
        }
        speedDialView.hideFabMainTipTimely();
        if (speedDialViewRightMargin == 0) {
            speedDialViewRightMargin = ((ConstraintLayout.LayoutParams) speedDialView.getLayoutParams()).rightMargin;

        }
        if (speedDialView != null) {
            hideSpeedViewPropertyAnimator = speedDialView.animate()
                    .translationX(speedDialView.getMainFabLayout().getWidth() + speedDialViewRightMargin + fabMainLayoutRightMargin - ConvertUtils.dp2px(36))
                    .setDuration(500)
            ;
            hideSpeedViewPropertyAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onHideSpeedDialAniming = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onHideSpeedDialAniming = false;
                    isShowSpeedDial = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onHideSpeedDialAniming = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            hideSpeedViewPropertyAnimator.start();
        }

    }

    /**
     * 浮标是否展开
     *
     * @return
     */
    public boolean isSpeedDialOpen() {
        // False when the view is unbound.
        if (speedDialView != null) {
            return speedDialView.isOpen();
        } else {
            return false;
        }
    }

    public void closeSpeedDial() {
        if (speedDialView != null) {
            speedDialView.close();
        }
    }

    //滑动时隐藏浮标，延时后重新显示
    Handler showSpeedDialHandler = new Handler();
    /**
     * Posted by the scroll listener to bring the buttons back after scrolling stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showSpeedDial();
        }
    };

    /**
     * Keeps the collect box in step with favorite changes posted here or on other pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean event) {
        if ("is_favorite".equals(event.getKey())) {
            mCbCollection.setChecked(true);
        } else if ("no_favorite".equals(event.getKey())) {
            mCbCollection.setChecked(false);
        }
    }

    /**
     * Opens a new detail activity at the house-type list of this project, with entrance 2 and
     * house type 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String event) {
        if ("go_house_type_list".equals(event)) {
            Intent intent = new Intent(getActivity(), HouseDetailActivity.class);
            intent.putExtra("bundle_housedetail_entrance", 2);
            intent.putExtra("project", mProjectId);
            intent.putExtra(Constants.JUMP_HOUSE_TYPE, 0);
            startActivity(intent);
        }

    }

    public SpeedDialLayoutView getSpeedDial() {
        return speedDialView;
    }

    /**
     * Configures the bottom bar with op types, page name, send type "1" and the analytics maps for
     * each of its actions.
     */
    private void initBottomData() {
        llBelowBg.setFragmentManager(getActivity().getSupportFragmentManager());
        llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), mProjectId);
        llBelowBg.setPageName(getDiscountPageName());
        llBelowBg.setSendType("1");
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    private void setOnFindRoom() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_help_find_room");
        map.put("toPage", "p_help_find_room");
        map.put("project_id", mProjectId);
        llBelowBg.setOnFindRoom(map);
    }

    private void setOnLeavePhoneConfirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", getDiscountPageName());
        map.put("toPage", getDiscountPageName());
        map.put("fromItem","i_order_view");
        map.put("fromModule","m_bottom_bar");
        map.put("project_id", mProjectId);
        llBelowBg.setOnLeavePhoneConfirmMap(map);
    }

    private void setOnLeavePhoneEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("op_type", CommonUtils.getOpTypeSeeHouse());
        map.put("toPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(map);
    }

    private void setOnLineMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        llBelowBg.setOnLineMap(map);
    }

    private void setOnTelPhoneMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        map.put("toPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        llBelowBg.setOnTelPhoneMap(map);
    }


    /**
     * 有未读消息时展示最近一条客服消息，否则展示最近一小时的咨询信息
     */
    private void initLaterChatInfo(List<SobotMsgCenterModel> msgCenterModelList) {

        // With unread messages, shows the newest service message from the first model for 2 s;
        // otherwise it fetches chat activity from the last hour.
        if (SobotApi.getUnreadMsg(getActivity(), currentUid) > 0) {
            laterChatInfoListView.setData("在线客服：" + msgCenterModelList.get(0).getLastMsg());
            laterChatInfoListView.setVisibility(View.VISIBLE);
            laterChatInfoListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != laterChatInfoListView)
                        laterChatInfoListView.setVisibility(View.GONE);
                }
            }, 2 * 1000);
        } else {
            getLaterHourChatInfo();
        }
        laterChatInfoListView.setOnLaterChatClickLisener(new LaterChatInfoListView.OnLaterChatClickLisener() {
            @Override
            public void onLaterChatClick() {
                onLaterChatListViewClick();
            }
        });
    }

    /**
     * Success and failure both show the bar for 2 s, with an empty result on failure. The null
     * checks cover the view being unbound before the reply arrives.
     */
    private void getLaterHourChatInfo() {
        UserModel userModel = new UserModel();
        userModel.latelyHourChatInfo(mProjectId, new ICallback<ResponseBean<ChatUserInfoListRes>>() {

            @Override
            public void onCompleted(ResponseBean<ChatUserInfoListRes> data) {
                if (null != laterChatInfoListView) {
                    laterChatInfoListView.setData(data.data);
                    laterChatInfoListView.setVisibility(View.VISIBLE);
                    laterChatInfoListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != laterChatInfoListView)
                                laterChatInfoListView.setVisibility(View.GONE);
                        }
                    }, 2 * 1000);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (null != laterChatInfoListView) {
                    laterChatInfoListView.setData(new ChatUserInfoListRes());
                    laterChatInfoListView.setVisibility(View.VISIBLE);
                    laterChatInfoListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != laterChatInfoListView)
                                laterChatInfoListView.setVisibility(View.GONE);
                        }
                    }, 2 * 1000);
                }
            }
        });
    }

    /**
     * Entry type is "2" once the say_hi preference is set, otherwise "1" with unread messages and
     * "3" without. The chat opens without the house entity when unread messages exist.
     */
    private void onLaterChatListViewClick() {
        int currentUnreadNum = SobotApi.getUnreadMsg(getActivity(), currentUid);
        if (!StringUtil.isEmpty((String) SPUtils.get("say_hi"))) {
            buryPointEClickServiceChatEntry("2");
        } else {
            if (currentUnreadNum > 0) {
                buryPointEClickServiceChatEntry("1");
            } else {
                buryPointEClickServiceChatEntry("3");
            }
        }
        if (currentUnreadNum > 0) {
            SobotUtils.startSobot(getActivity(), null, tempQuestionList);
        } else {
            SobotUtils.startSobot(getActivity(), globalHouseEntity, tempQuestionList);
        }

    }

    /**
     * Posts to the view's queue so initLaterChatInfo runs there, skipped if the view is gone by
     * then.
     */
    @Override
    public void onLocalDataSuccess(List<SobotMsgCenterModel> msgCenterList) {
        laterChatInfoListView.post(new Runnable() {
            @Override
            public void run() {
                if (null != laterChatInfoListView)
                    initLaterChatInfo(msgCenterList);
            }
        });
    }

    @Override
    public void onAllDataSuccess(List<SobotMsgCenterModel> msgCenterList) {
        laterChatInfoListView.post(new Runnable() {
            @Override
            public void run() {
                if (null != laterChatInfoListView)
                    initLaterChatInfo(msgCenterList);
            }
        });
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        // Reads the platform's status bar dimension and falls back to 0 when it is absent.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start of the visible span reported in onStop.
        mTimeStart = System.currentTimeMillis();
    }

    /**
     * Loads the saved share data and overwrites it from the server only when title, content and
     * url are all present, then saves it back as JSON for shareSdk. An incomplete ShareInfo leaves
     * the stored values untouched.
     */
    private void setShareContent(HouseDetailEntity.ShareInfo data) {
        String temp = (String) SPUtils.get(getContext(), SPUtils.SHARE_HOUSE, "");
        if (null != temp && !TextUtils.isEmpty(temp)) {
            shareBean = new Gson().fromJson(temp, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }
        if (data == null || data.getShareTitle() == null || data.getShareContent() == null || data.getShareUrl() == null) {
            return;
        }
        shareBean.houseName = data.getShareTitle();
        shareBean.houseSell = data.getShareContent();
        shareBean.housePhotoPic = data.getShareImage();
        shareBean.houseUrl = data.getShareUrl();
        shareBean.wechatUrl = data.getShareWechatUrl();
        SPUtils.put(getActivity(), SPUtils.SHARE_HOUSE, new Gson().toJson(shareBean));
    }

    private ShareBean shareBean;
    private String currentUid; // 当前登录用户 id


    @Override
    public void onStop() {
        super.onStop();
        // Reports view time in milliseconds with the A/B value for project details. Example: start
        // 10,000 and stop 25,500 give 15,500.
        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("toPage", mPageName);
            put("view_time", mTimeEnd - mTimeStart);
            put("project_id", mProjectId);
            put("abtest_name", "project_details");
            put("abtest_value", ABTestHelper.getProjectDetails(mPageName));
        }});
    }

    /**
     * Logs tiny-window exposure only when the head view has a current video with data, whose id is
     * included.
     */
    private void buryPointEModuleExposure(){
        if(houseDetailHeadView == null || houseDetailHeadView.getCurrentVideoView() == null
                || houseDetailHeadView.getCurrentVideoView().getVideoData() == null){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage","p_project_details");
        map.put("fromModule","m_video_small_screen");
        map.put("toPage","p_project_details");
        map.put("project_id",mProjectId);
        map.put("video_id",houseDetailHeadView.getCurrentVideoView().getVideoData().getId());
        Statistics.onEvent("e_module_exposure",map);
    }


    /**
     * Same guard as the exposure event. Mute status is "2" when house video volume is on and "1"
     * when it is off.
     */
    private void buryPointEClickDisapperSmallScreen(String showTime){
        if(houseDetailHeadView == null || houseDetailHeadView.getCurrentVideoView() == null
                || houseDetailHeadView.getCurrentVideoView().getVideoData() == null){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage","p_project_details");
        map.put("fromModule","m_video_small_screen");
        map.put("fromItem","i_disapper_small_screen");
        map.put("toPage","p_project_details");
        map.put("project_id",mProjectId);
        map.put("video_id",houseDetailHeadView.getCurrentVideoView().getVideoData().getId());
        map.put("show_time",showTime);
        if(Constants.isHouseVideoVoloumeOpen){
            map.put("mute_status","2");
        } else {
            map.put("mute_status","1");
        }
        Statistics.onEvent("e_click_disapper_small_screen",map);
    }

    /**
     * fromItemIndex is the tapped item index, or "-1" for the main button, overlay or back;
     * click_position is "1" or "2" depending on the caller.
     */
    private void buryPointEClickFold(String fromItemIndex,String clickPostion){
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage","p_project_details");
        map.put("fromModule","m_floating_window");
        map.put("fromItem","i_fold");
        map.put("toPage","p_project_details");
        map.put("fromItemIndex",fromItemIndex);
        map.put("click_position",clickPostion);
        map.put("project_id",mProjectId);
        Statistics.onEvent("e_click_fold",map);
    }

    private void buryPointEClickUnfold(){
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage","p_project_details");
        map.put("fromModule","m_floating_window");
        map.put("fromItem","i_unfold");
        map.put("toPage","p_project_details");
        map.put("project_id",mProjectId);
        Statistics.onEvent("e_click_unfold",map);
    }

    /**
     * question_id is sent as a one-element list; "-1" stands for no specific question.
     */
    private void buryPointEClickServiceChatEntry(String toPage, String fromItemIndex,String question_id){
        List<String> question_ids = new ArrayList<>();
        question_ids.add(question_id);
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage","p_project_details");
        map.put("fromModule","m_floating_window");
        map.put("fromItem","i_service_chat_entry");
        map.put("toPage",toPage);
        map.put("fromItemIndex",fromItemIndex);
        map.put("project_id",mProjectId);
        map.put("question_id",question_ids);
        map.put("abtest_name","adviser_chat_goto");
        map.put("abtest_value", ABTestHelper.getHouseDetailAskCoupon(mPageName));
        if (LoginManager.isLogin()) {
            map.put("login_state",1);
        } else {
            map.put("login_state",2);
        }
        Statistics.onEvent("e_click_service_chat_entry",map);
    }

    /**
     * Bottom-bar chat entry event; entryType comes from onLaterChatListViewClick.
     */
    private void buryPointEClickServiceChatEntry(String entryType){
        Map<String,Object> map = new HashMap<>();
        map.put("fromPage","p_project_details");
        map.put("fromModule","m_bottom_bar");
        map.put("fromItem","i_service_chat_entry");
        map.put("toPage","p_online_service");
        map.put("project_id",mProjectId);
        map.put("click_position","2");
        map.put("entry_type",entryType);
        if (LoginManager.isLogin()) {
            map.put("login_state",1);
        } else {
            map.put("login_state",2);
        }
        Statistics.onEvent("e_click_service_chat_entry",map);

    }


    /**
     * 锚点点击埋点
     *
     * @param position
     * @param tag
     */
    private void buryPointAnchor(int position, int tag) {
        // Logs a tab tap with the tab's position and its INDEX_ tag.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("toPage", "p_project_details");
        map.put("project_id", mProjectId);
        map.put("fromItemIndex", position);
        map.put("point_id", tag);
        Statistics.onEvent("e_click_anchor_point", map);
    }

    /**
     * Page name used for the bottom bar's analytics maps.
     */
    public String getDiscountPageName() {
        return mPageName;
    }

    @Override
    public void killMyself() {
        IView$$CC.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        IView$$CC.launchActivity(this, intent);
    }

    @Override
    public void setData(@Nullable Object o) {
    }

    /**
     * Page name sent with this fragment's events and used for the A/B lookups.
     */
    private static final String mPageName = "p_project_details";

}
