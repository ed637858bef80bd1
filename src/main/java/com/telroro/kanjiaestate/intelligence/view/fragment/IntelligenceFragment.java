/*
 * Shows one scrolling feed whose content depends on a numeric page type: types 1, 2 and 3 are the
 * news-flash, recommended and video feeds with pull-to-refresh, and types 10000 to 10003 are the
 * question-and-answer search, tag, recommended-tag and consultant lists. SmartRefreshLayout
 * gestures reach onRefresh and onLoadMore, which choose a presenter request by type and pass a
 * timestamp taken from the adapter's list or from SPUtils. The presenter answers through refresh,
 * loadMore, error, qaIndexSuccess and like, which update the adapter, the refresh footer state,
 * the date decoration offsets and a lazily inflated empty/error view. The static fields (keyword,
 * tag choices, the video cursor, totals, tip height) are shared by every instance, so one
 * instance's writes are seen by the others. Visibility callbacks drive video autoplay through
 * GSYVideoManager, and for type 1 a Timer polls for new items every two minutes until onDestroy.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerIntelligenceComponent;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.adapter.IntelligenceAdapter;
import com.telroro.kanjiaestate.intelligence.view.adapter.TxtAdapter;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.AskAndServiceBottomBar;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.intelligence.view.utils.Utils;
import com.telroro.kanjiaestate.intelligence.view.video.ScrollCalculatorHelper;
import com.telroro.kanjiaestate.intelligence.widget.DateItemDecoration;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity;
import com.telroro.kanjiaestate.question.view.utils.QATrance;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseFooterView;
import com.telroro.kanjiaestate.widget.loadmoreview.HouseHeaderView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.model.ViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快讯、问答、推荐页面
 */
public final class IntelligenceFragment extends AppSupportFragment<IntelligencePresenter> implements IntelligenceContract.View, OnRefreshLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private static final String TAG = "IntelligenceFragment";

    /**
     * Argument keys written by the four-argument newInstance and read back in initView; the
     * title-bar flag also decides back-press handling.
     */
    private static final String FRAGMENT_PAGE_TYPE = "fragment_page_type";
    private static final String FRAGMENT_PAGE_TITLE_BAR = "fragment_page_title_bar";
    private static final String FRAGMENT_PAGE_KEYWORD = "fragment_page_keyword";

    /**
     * Refresh container for header and footer; the scroll listener and response callbacks still
     * check it for null before use.
     */
    @BindView(R.id.srl_intelligence_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv_intelligence_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.nsv_intelligence)
    NestedScrollView mNestedScrollView;
    /**
     * Shown only after a type 10000 refresh, with the search-result page name set on it.
     */
    @BindView(R.id.asb_bottombar)
    AskAndServiceBottomBar mBottomBar;

    // 标签
    @BindView(R.id.fl_qa_tags)
    public FrameLayout mTagsFrameLayout;
    /**
     * Its bottom edge is the threshold the scroll listener compares the first item against to show
     * or hide the tag bar on types 10001 and 10002.
     */
    @BindView(R.id.view_qa_divider_tags_down)
    View mDownDivider;
    @BindView(R.id.rv_qa_tags)
    RecyclerView mTagsRecyclerView;
    //快讯tip
    @BindView(R.id.tv_intelligence_tips)
    TextView mTipsText;
    /**
     * Height is set to sTipsTextHeight when a tip appears and animated back to 0 by the dismiss
     * animator.
     */
    @BindView(R.id.fl_intelligence_tips)
    FrameLayout mTipsFrame;
    /**
     * Width runs from half to full screen width while the show animator plays, and its colour goes
     * from translucent to opaque.
     */
    @BindView(R.id.view_intelligence_tips)
    View mTipsView;
    //搜索图标
    @BindView(R.id.iv_qa_search)
    ImageView mSearchImage;

    /**
     * Inflated at most once, in error(); after that mExceptionView is reused and the stub is no
     * longer consulted.
     */
    @BindView(R.id.vs_intelligence_exception)
    ViewStub mExceptionStub;

    /**
     * Its mViewModelList supplies the paging timestamps, the empty checks in onRefresh and
     * onSupportVisible, and the bounds for the paused-video lookup.
     */
    IntelligenceAdapter mAdapter;

    /**
     * Created on the first non-empty tag list and only refreshed on later calls.
     */
    private TxtAdapter mTxtAdapter;

    /**
     * Replaced by the FRAGMENT_PAGE_TYPE argument in initView; every branch below keys off it, and
     * values from 10000 up follow the question-and-answer rules (no pull refresh, loading dialog).
     */
    public int type = 1;  // 默认快讯页面

    // 1 快讯 2 推荐 3 视频 4 问问
    public static int currentType = 2;  // 当前页面
    /**
     * Written only for type 3, from the total string of a refresh or load-more response; a total
     * that is not a number leaves the previous value.
     */
    public static int sTotal = 1;
    /**
     * Paging cursor for the video feed: stored from each type 3 response and sent as a string on
     * the next load-more.
     */
    public static int nextPage = 0;  // 视频页面是参数
    /**
     * Computed once as 28dp in onActivityCreated while still zero; the tip frame height, list top
     * padding and decoration top offset all animate from it.
     */
    public static float sTipsTextHeight;
    // 问答标签
    public static String tagType = "0";  // 问答
    /**
     * "0" or an empty string means no tag chosen yet; qaIndexSuccess then picks the first tag from
     * the response.
     */
    public static String tagTypeRecommend = "0"; // 问答推荐
    /**
     * Set from the arguments; when false the title bar is hidden and onBackPressedSupport returns
     * false.
     */
    private boolean mShowTitleBar = false;

    /**
     * Starts true so the first onSupportVisible autoplays; onSupportInvisible then records whether
     * a video was playing so it is resumed only in that case.
     */
    private boolean mIsAutoPlay = true;
    /**
     * Lets showLoading open the dialog only while the page is visible.
     */
    private boolean mPageVisible;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Created only when type is 10000 or above, the same condition showLoading and hideLoading
     * test.
     */
    private Dialog mLoadingDialog;

    /**
     * Chooses which video item plays from the scroll position; built with this page's video tag.
     */
    private ScrollCalculatorHelper mScrollCalculatorHelper;

    /**
     * Exists only for type 1; created by startTimer and cancelled in onDestroy.
     */
    private Timer mTimer;

    /**
     * Carries the delayed autoplay runnable; onDestroy clears all its pending callbacks.
     */
    private Handler mHandler = new Handler();
    /**
     * The tip animators; each new tip cancels both before creating new ones, and onDestroy cancels
     * and nulls them.
     */
    private ValueAnimator showValueAnimator;
    private ValueAnimator dismissValueAnimator;

    // 用户行为数据统计 起始时间
    private long timestamp;

    private HouseFooterView footer;
    /**
     * Its mTopOffset and mBottomOffset fields are written directly by the tip animation and the
     * paging callbacks.
     */
    public DateItemDecoration mDateItemDecoration;
    /**
     * 问答搜索keyword
     */
    public static String keyword = "";

    /**
     * Null for type 10000, where initView removes it from the layout.
     */
    CommonTitleBar mTitleBar;
    /**
     * Null until error() first inflates the stub.
     */
    View mExceptionView;
    /**
     * Page number for types 2 and 10000 to 10002: reset to 1 on refresh and incremented before
     * each load-more, so the first load-more after a refresh asks for page 2.
     */
    int page;//加载更多页码

    /**
     * Plain feed page without a title bar or keyword.
     */
    public static IntelligenceFragment newInstance(int type) {
        return newInstance(type, false, null);
    }

    public static IntelligenceFragment newInstance(int type, @Nullable String keyword) {
        return newInstance(type, false, keyword);
    }

    public static IntelligenceFragment newInstance(int type, boolean isQuestionAnswerSearch) {
        return newInstance(type, isQuestionAnswerSearch, null);
    }

    /**
     * Stores all three values as arguments; a null keyword is read back as "" because getString
     * with a default returns the default for a null value.
     */
    public static IntelligenceFragment newInstance(int type, boolean isQuestionAndAnswer, @Nullable String keyword) {
        IntelligenceFragment fragment = new IntelligenceFragment();
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_PAGE_TYPE, type);
        args.putBoolean(FRAGMENT_PAGE_TITLE_BAR, isQuestionAndAnswer);
        args.putString(FRAGMENT_PAGE_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects the presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerIntelligenceComponent
                .builder()
                .appComponent(appComponent)
                .intelligenceModule(new IntelligenceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reads the arguments before inflating so type is known when deciding whether to drop the
     * title bar.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt(FRAGMENT_PAGE_TYPE, type);
            mShowTitleBar = args.getBoolean(FRAGMENT_PAGE_TITLE_BAR, false);
            keyword = args.getString(FRAGMENT_PAGE_KEYWORD, "");
        }
        View view = inflater.inflate(R.layout.fragment_intelligence, container, false);

        mTitleBar = (CommonTitleBar) view.findViewById(R.id.title_bar);
        // For the search page the title bar is removed from the root, which makes initTitleBar
        // return early because mTitleBar is then null.
        if (type == 10000 && view instanceof ViewGroup) {
            ((ViewGroup) view).removeView(mTitleBar);
            mTitleBar = null;
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // sTipsTextHeight is static, so this tolerance check computes the 28dp value only while it
        // is still unset and reuses it for later instances.
        if (Math.abs(sTipsTextHeight - 0f) < 0.001f) {
            sTipsTextHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog exists only for types >= 10000. showLoading and hideLoading both test the
        // type, so they never touch it while it is null.
        if (type >= 10000) { // 问答，
            mLoadingDialog = new LoadingDialog(mContext);
        }

        // Header is set for every type, although types 10000 and above disable pull refresh below.
        mRefresh.setRefreshHeader(new HouseHeaderView(mContext));

        footer = new HouseFooterView(mContext);
        // The three question-and-answer list types get the footer's bottom margin; type 10003 and
        // the feed types do not.
        if (type == 10000
                || type == 10001
                || type == 10002) {
            footer.bottomMargin();
        }
        mRefresh.setRefreshFooter(footer);
        mRefresh.setEnableLoadMore(true);
        mRefresh.setHeaderHeight(60f);
        mRefresh.setHeaderMaxDragRate(2f);
        mRefresh.setHeaderTriggerRate(0.4f);
        mRefresh.setOnRefreshLoadMoreListener(this);
        // Once no more data is reported the footer follows the content, and load-more is not
        // triggered while the content does not fill the screen.
        mRefresh.setEnableFooterFollowWhenNoMoreData(true);
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // Question-and-answer pages cannot be pulled to refresh; their refresh runs only through
        // onRefresh() calling the listener method directly.
        if (type >= 10000) { // 问答，
            mRefresh.setEnableRefresh(false);
        }
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        ArmsUtils.configRecyclerView(mRecyclerView, mLinearLayoutManager);
        mAdapter = new IntelligenceAdapter(mContext, mPresenter);

        DateItemDecoration.Builder builder = DateItemDecoration.builder(mContext.getApplicationContext());
        // Date tags are drawn only in the news-flash feed.
        if (type == 1) {
            builder.showDateTag();
        }
        // Kept in a field so paging, tip and tag code can adjust its offsets and skip rule later.
        mRecyclerView.addItemDecoration(mDateItemDecoration = builder.build());

        mRecyclerView.setAdapter(mAdapter);

        // The tag from formatVideoTag(type) is also compared with GSYVideoManager's play tag in
        // onSupportVisible to tell whether another page owns the playing video.
        mScrollCalculatorHelper = new ScrollCalculatorHelper(mRecyclerView, R.id.video_item_player, VideoItemType.formatVideoTag(type));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Scroll events reach the video helper only when the layout is idle or has just
            // finished a refresh or load, not during drag, refresh or loading.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 当页面正在刷新或加载中时，不应该处理滚动状态变化
                if (mRefresh == null || mRefresh.getState() == RefreshState.None || mRefresh.getState() == RefreshState.LoadFinish || mRefresh.getState() == RefreshState.RefreshFinish) {
                    mScrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mRefresh == null || mRefresh.getState() == RefreshState.None || mRefresh.getState() == RefreshState.LoadFinish || mRefresh.getState() == RefreshState.RefreshFinish) {
                    mScrollCalculatorHelper.onScrolled(mLinearLayoutManager, recyclerView, dy);
                    // Tag pages keep the tag bar hidden while the first item's bottom is still
                    // below the divider's bottom; for example, first-item bottom 400px against
                    // divider bottom 120px keeps it hidden, and scrolling until the bottom is
                    // under 120px shows it.
                    if (type == 10001 || type == 10002) {
                        if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            View childAt = mLinearLayoutManager.findViewByPosition(0);
                            if (childAt != null) {
                                if (childAt.getBottom() < mDownDivider.getBottom()) {
                                    mDownDivider.setVisibility(View.VISIBLE);
                                    mTagsFrameLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mDownDivider.setVisibility(View.INVISIBLE);
                                    mTagsFrameLayout.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                mDownDivider.setVisibility(View.VISIBLE);
                                mTagsFrameLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mDownDivider.setVisibility(View.VISIBLE);
                            mTagsFrameLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        initTitleBar();
        mSearchImage.setOnClickListener(this);
        // Only type 1 starts polling.
        startTimer();
    }

    /**
     * 初始化自定义标题栏
     */
    private void initTitleBar() {
        // Returns when initView removed the bar for type 10000.
        if (mTitleBar == null) {
            return;
        }
        if (mShowTitleBar) {
            String title = getTitleByType();
            mTitleBar.getCenterTextView().setText(title); // 设置标题
            // On this branch mShowTitleBar is true, so onBackPressedSupport delegates to the
            // parent implementation.
            mTitleBar.setListener((view, action, extra) -> {
                // 2: 左侧返回按钮
                if (action == 2) {
                    onBackPressedSupport();
                }
            });
            mTitleBar.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setVisibility(View.GONE);
        }
    }

    /**
     * 根据页面类型获取标题
     *
     * @return 标题
     */
    private String getTitleByType() {
        // Types outside 1 to 4, including all question-and-answer types, keep this default title.
        String title = "快讯";
        switch (type) {
            case 1: title = "快讯";
                break;
            case 2: title = "推荐";
                break;
            case 3: title = "视频";
                break;
            case 4: title = "问问";
                break;
        }
        return title;
    }

    /**
     * Picks the request by type and passes the adapter's originalSize and current list size so the
     * presenter can place the new page; type 10003 sends no timestamp or page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // Uses the last item's timestamp, or, when the list is empty, the saved refresh
            // timestamp under a key built from type, a fixed text and the city id (default "2");
            // for type 1 in city "2" the key is "1intelligence_refresh_timestamp2".
            long timestamp = mAdapter.mViewModelList.size() == 0
                    ? (long) SPUtils.get(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"), 0L)
                    : mAdapter.mViewModelList.get(mAdapter.mViewModelList.size() - 1).timestamp;
            //新闻资讯
            if (type == 1) {
                // The second argument is 2 for load-more, where onRefresh passes 1 for the same
                // request.
                mPresenter.newsFlashList(timestamp, 2, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
            } else if (type == 2) {//推荐资讯
                page++;
                mPresenter.recommendList(timestamp, page, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
            } else if (type == 3) {
                // The video feed pages by the static nextPage cursor instead of page and sends no
                // timestamp.
                mPresenter.videoList(String.valueOf(nextPage), null, null, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
            } else if (type == 10000) {//问答
                page++;
                // Search sends the keyword with tag mode 0; the tag page sends tagType with mode 1
                // and the recommended-tag page sends tagTypeRecommend with mode 2.
                mPresenter.qa(timestamp, page, null, 0, null, keyword, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
            } else if (type == 10001) {//问答标签页
                page++;
                mPresenter.qa(timestamp, page, tagType, 1, null, null, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
            } else if (type == 10002) {//问答推荐标签页
                page++;
                mPresenter.qa(timestamp, page, tagTypeRecommend, 2, null, null, mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
            } else if (type == 10003) {
                mPresenter.getTopEmployee(mAdapter.originalSize, mAdapter.mViewModelList.size(), type);
            }
            // Reserves 58dp at the bottom for the footer while loading; loadMore and refresh reset
            // it to 0 when more data remains.
            if (mDateItemDecoration != null) {
                mDateItemDecoration.mBottomOffset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58, getResources().getDisplayMetrics()));
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more because error() may have turned it off for a short list.
        mRefresh.setEnableLoadMore(true);
        if (mPresenter != null) {
            long timestamp;
            // With items present, the newest item's timestamp is both sent and saved, so a later
            // request on an empty list reuses it.
            if (mAdapter.mViewModelList.size() == 0) {
                timestamp = (long) SPUtils.get(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"), 0L);
            } else {
                timestamp = mAdapter.mViewModelList.get(0).timestamp;
                SPUtils.put(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"), timestamp);
            }
            //新闻资讯
            if (type == 1) {
                mPresenter.newsFlashList(timestamp, 1, 0, 0, type);
            } else if (type == 2) {//推荐资讯
                page = 1;
                mPresenter.recommendList(timestamp, page, 0, 0, type);
            } else if (type == 3) {
                // The video offset is saved per city name (default "北京") with "offset" appended,
                // defaulting to "0".
                String offset = (String) SPUtils.get(mContext, SPUtils.get(mContext, SPUtils.CITY_NAME, "北京") + "offset", "0");
                mPresenter.videoList(null, offset, null, 0, 0, type);
            } else if (type == 10000) {//问答
                page = 1;
                mPresenter.qa(timestamp, page, null, 0, null, keyword, 0, 0, type);
            } else if (type == 10001) {//问答标签页
                page = 1;
                mPresenter.qa(timestamp, page, tagType, 1, null, null, 0, 0, type);
            } else if (type == 10002) {//问答推荐标签页
                page = 1;
                mPresenter.qa(timestamp, page, tagTypeRecommend, 2, null, null, 0, 0, type);
            } else if (type == 10003) {
                mPresenter.getTopEmployee(0, 0, type);
            }
        }
        IntelligenceTrance.refresh(type);
    }


    /**
     * Entry point for the swipe listener, the retry button, EventBus events and first visibility:
     * scrolls to the top, hides the tag bar, then either requests directly (question-and-answer
     * types, which cannot pull-refresh) or calls autoRefresh so the header animates and the
     * refresh listener above runs.
     */
    @Override
    public void onRefresh() {
        if (!mAdapter.mViewModelList.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        mDownDivider.setVisibility(View.INVISIBLE);
        mTagsFrameLayout.setVisibility(View.INVISIBLE);
        if (mRefresh != null) {
            if (type >= 10000) {
                onRefresh(mRefresh);
            } else {
                //自动刷新
                mRefresh.autoRefresh();
            }
        }
    }

    /**
     * 刷新页面，改变状态栏和刷新tips
     *
     * @param tips
     */
    private void tips(@NonNull String tips) {
        // Clamps a numeric count: "150" becomes "99+" and "-3" becomes "0"; text that is not a
        // number is left unchanged after the caught parse error.
        try {
            int text = Integer.parseInt(tips);
            if (text > 99) {
                tips = "99+";
            } else if (text < 0) {
                tips = "0";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String text;

        // Only types 1 and 2 show a tip; other types return before any view is touched.
        if ("0".equals(tips)) {
            if (type == 1) {
                text = "快讯内容已更新哦～";
            } else if (type == 2) {
                text = "推荐内容已更新哦～";
            } else {
                return;
            }
        } else {
            if (type == 1) {
                text = String.format("新增了%s条快讯", tips);
            } else if (type == 2) {
                text = String.format("为你推荐了%s条新内容哦～", tips);
            } else {
                return;
            }
        }

        // Starting state of the show animation: half the screen width and the translucent colour.
        mTipsView.getLayoutParams().width = Math.round(ScreenUtils.getScreenWidth() * 0.5f);
        mTipsView.setBackgroundColor(Color.parseColor("#7F00C0EB"));

        // Frame height and list top padding are both set to the tip height so the tip sits above
        // the first item; with clipToPadding off, items still draw under the padding while
        // scrolling.
        mTipsFrame.getLayoutParams().height = Math.round(sTipsTextHeight);
        mRecyclerView.setPadding(0, Math.round(sTipsTextHeight), 0, 0);
        mRecyclerView.setClipToPadding(false);

        if (mDateItemDecoration != null) {
            mDateItemDecoration.mTopOffset = Math.round(sTipsTextHeight);
        }

        mTipsText.setText(text);

        // Show is cancelled first because cancelling a running show fires its end listener, which
        // builds a dismiss animator that the next check then cancels.
        if (showValueAnimator != null) {
            cancelAnimator(showValueAnimator);
        }
        if (dismissValueAnimator != null) {
            cancelAnimator(dismissValueAnimator);
        }
        // After a 100ms delay the show runs 200ms; at fraction 0.5 the width is three quarters of
        // the screen.
        showValueAnimator = ValueAnimator.ofFloat(0, 1);
        showValueAnimator.setDuration(200);
        showValueAnimator.setStartDelay(100);
        showValueAnimator.setInterpolator(IntelligenceStationFragment.INTERPOLATOR);
        showValueAnimator.addUpdateListener(animation -> {
            float value = animation.getAnimatedFraction();
            mTipsView.getLayoutParams().width = Math.round(Utils.evaluateFloat(value, ScreenUtils.getScreenWidth() * 0.5f, ScreenUtils.getScreenWidth() * 1.f));
            mTipsView.setBackgroundColor(Utils.evaluateArgb(value, Color.parseColor("#7F00C0EB"), Color.parseColor("#FF00C0EB")));
            mTipsView.requestLayout();
            mTipsView.invalidate();
        });
        showValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (dismissValueAnimator != null) {
                    cancelAnimator(dismissValueAnimator);
                }
                // After a 2000ms hold the dismiss runs 200ms, shrinking frame height, list padding
                // and decoration top offset together from sTipsTextHeight to 0 so the list moves
                // back up in step.
                dismissValueAnimator = ValueAnimator.ofFloat(0, 1);
                dismissValueAnimator.setDuration(200);
                dismissValueAnimator.setStartDelay(2000);
                dismissValueAnimator.setInterpolator(IntelligenceStationFragment.INTERPOLATOR);
                dismissValueAnimator.addUpdateListener(valueAnimator -> {
                    float value = valueAnimator.getAnimatedFraction();
                    mTipsFrame.getLayoutParams().height = Math.round(Utils.evaluateFloat(value, sTipsTextHeight, 0f));
                    mRecyclerView.setPadding(0, Math.round(Utils.evaluateFloat(value, sTipsTextHeight, 0f)), 0, 0);
                    if (mDateItemDecoration != null) {
                        mDateItemDecoration.mTopOffset = Math.round(Utils.evaluateFloat(value, sTipsTextHeight, 0f));
                    }
                    mTipsFrame.requestLayout();
                    mTipsFrame.invalidate();
                });
                dismissValueAnimator.start();
            }
        });
        showValueAnimator.start();
    }

    @Override
    public void showLoading() {
        // The dialog is non-null exactly when type is 10000 or above, so the type test must come
        // before the isShowing call.
        if (type >= 10000 && mPageVisible) {  // 问答，
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses without checking visibility, so a dialog opened before the page hid still
        // closes.
        if (type >= 10000) { // 问答，
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {
    }


    /**
     * -------------- 接口请求 --------------
     */

    @Override
    public void loadMore(@NonNull List<IntelligenceViewModel> vml, int nextPage, @NonNull String total, int dateItemCreated) {

        // The third argument is noMoreData: it is false for type 3 and whenever nextPage is 1; for
        // example, type 2 with nextPage 0 marks the end of the list.
        if (mRefresh != null) {
            mRefresh.finishLoadMore(0, true, !(type == 3 || nextPage == 1));
            // When no more data is reported the footer stays under the content, so 58dp of bottom
            // offset is kept; when nextPage is 1 it is 0.
            if (nextPage != 1 && mDateItemDecoration != null) {
                mDateItemDecoration.mBottomOffset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58, getResources().getDisplayMetrics()));
            } else if (nextPage == 1 && mDateItemDecoration != null) {
                mDateItemDecoration.mBottomOffset = 0;
            }
        }

        // The video feed keeps its response cursor and total in the static fields for the next
        // load-more.
        if (type == 3) {
            IntelligenceFragment.nextPage = nextPage;
            try {
                IntelligenceFragment.sTotal = Integer.parseInt(total);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Appends the page; dateItemCreated is passed through unchanged from the presenter.
        mAdapter.loadMore(vml, dateItemCreated);
    }

    @Override
    public void refresh(@NonNull final List<IntelligenceViewModel> vml, int nextPage, @NonNull final String total, int dateItemCreated) {
        // The red-dot reset event is posted only when this page is visible.
        if (isSupportVisible()) {
            //下拉刷新红点 隐藏
            EventBus.getDefault().post(new EventBusBean("notification_news_flash", String.valueOf(0)));
        }
        if (mRefresh != null) {
            // Question-and-answer types never start a pull refresh, so only feed types finish one.
            if (type < 10000) { // 问答
                mRefresh.finishRefresh(0, true);
            }
            // Same noMoreData rule as loadMore; when more data remains the footer is left
            // untouched.
            if (!(type == 3 || nextPage == 1)) {
                mRefresh.finishLoadMore(0, true, true);
            }
            if (nextPage != 1 && mDateItemDecoration != null) {
                mDateItemDecoration.mBottomOffset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58, getResources().getDisplayMetrics()));
            } else if (nextPage == 1 && mDateItemDecoration != null) {
                mDateItemDecoration.mBottomOffset = 0;
            }
        }

        // Types 10001 to 10003 have no extra step here.
        switch (type) {
            case 1: // 快讯
            case 2: // 推荐

                // Saves the newest item's timestamp as the refresh key that onLoadMore, onRefresh
                // and the polling timer read.
                if (!vml.isEmpty()) {
                    SPUtils.put(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"), vml.get(0).timestamp);
                }
                tips(total);
                IntelligenceTrance.moduleExposure(type);
                break;
            case 3: // 视频
                IntelligenceFragment.nextPage = nextPage;
                try {
                    IntelligenceFragment.sTotal = Integer.parseInt(total);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 10000: // 问答搜索
                ToastUtils.showShort(String.format("共找到%s条相关问答", total));
                mBottomBar.showView(mBottomBar.getShowHide());
                mBottomBar.setPageName("p_qa_search_result_list");
                try {
                    // A non-numeric total skips the search trace; an empty result is traced from
                    // error() instead.
                    if (Integer.parseInt(total) > 0) {
                        QATrance.clickKeyboardConfirm(keyword, 1);
                    }
                } catch (NumberFormatException ignored) {
                }
                break;
        }

        if (mRecyclerView.getVisibility() != View.VISIBLE) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // Replaces the list; an empty result then shows the empty state through error(null), which
        // also finishes the refresh and disables load-more.
        mAdapter.refresh(vml, dateItemCreated);
        if (vml.isEmpty()) {
            error(null);
        } else {
            if (mExceptionView != null) {
                mExceptionView.setVisibility(View.GONE);
            }
        }
        if (!mAdapter.mViewModelList.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        // Autoplay runs after a 300ms delay and only while visible.
        startAutoPlayVideo();
    }


    @Override
    public void error(@Nullable String message) {
        // null, empty, "0" and "1" are handled as an empty result: finish refresh (feed types) and
        // disable load-more; any other text finishes load-more with noMoreData false so the user
        // can try again.
        if (mRefresh != null) {
            if (!(TextUtils.isEmpty(message) || "0".equals(message) || "1".equals(message))) {
                mRefresh.finishLoadMore(0, true, false);
            } else {
                if (type < 10000) { // 问答，
                    mRefresh.finishRefresh(0, true);
                }
                // With fewer than two items load-more is disabled; for example, a refresh
                // returning one item leaves the footer off until the next refresh.
                if (mAdapter == null || mAdapter.mViewModelList.size() < 2) {
                    mRefresh.setEnableLoadMore(false);
                }
            }
        }
        // A ViewStub can be inflated only once, so the inflated view is kept and reused.
        if (mExceptionView == null) {
            if (mExceptionStub == null) {
                return;
            }
            mExceptionView = mExceptionStub.inflate();
        }
        // A null message shows the empty icon and text without the retry button; any non-null
        // message, including "0", shows the network error text and the retry button.
        mExceptionView.setVisibility(View.VISIBLE);
        ((ImageView) mExceptionView.findViewById(R.id.iv_exception_information)).setImageResource(message == null ? R.drawable.icon_empty_video_list : R.drawable.network);
        ((TextView) mExceptionView.findViewById(R.id.tv_exception_information)).setText(message == null ? getEmptyMsg() : "您的网络好像不太给力，请稍后再试");
        mExceptionView.findViewById(R.id.bt_again_load).setVisibility(message == null ? View.GONE : View.VISIBLE);
        // Retry goes through onRefresh(), so it also scrolls up and hides the tag bar.
        mExceptionView.findViewById(R.id.bt_again_load).setOnClickListener(v -> onRefresh());
        // An empty search result is traced with 2, matching the 1 sent from refresh when results
        // exist.
        if (type == 10000 && message == null) {
            QATrance.clickKeyboardConfirm(keyword, 2);
        }
    }

    private String getEmptyMsg() {
        String message;
        // Type 10003 has its own consultant text; the other question-and-answer types invite a
        // question and feed types get the news text.
        if (type >= 10000) { // 问答，
            if (type == 10003) {
                message = "暂时没有找到咨询师哦";
            } else {
                message = "没有找到相关问答内容，\n点击屏幕下方按钮立即提问！";
            }
        } else {
            message = "暂无楼市资讯发布，请继续关注\n小居第一时间更新～";
        }
        return message;
    }

    @Override
    public void tabConfigSuccessOrFailure(@NonNull List<Tab> info) {
    }

    @Override
    public void setData(@Nullable Object object) {
    }

    /**
     * 初始化标签列表
     *
     * @param tags
     */
    public void initTagsRecyclerView(@NonNull List<QuestionResp.QuestionTagInfo> tags) {
        // An empty list leaves the decoration's skip rule and the tag adapter unchanged.
        if (tags.isEmpty()) {
            return;
        }
        mDateItemDecoration.setSkipFirst(true);
        if (mTxtAdapter == null) {
            mTagsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mTagsRecyclerView.setHasFixedSize(true);
            mTagsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mTxtAdapter = new TxtAdapter(this);
            mTagsRecyclerView.setAdapter(mTxtAdapter);
        }
        mTxtAdapter.refresh(tags);
    }

    /**
     * Cancels only when running, then removes every listener so the animator stops resizing views;
     * used by tips and onDestroy.
     */
    public static void cancelAnimator(@NonNull ValueAnimator valueAnimator) {
        if (valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.removeAllListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tip animators, pending autoplay, all videos and the polling timer together.
        if (showValueAnimator != null) {
            cancelAnimator(showValueAnimator);
            showValueAnimator = null;
        }
        if (dismissValueAnimator != null) {
            cancelAnimator(dismissValueAnimator);
            dismissValueAnimator = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        GSYVideoManager.releaseAllVideos();
        stopTimer();
    }

    @Override
    public void onSupportVisible() {
        //切换页面自动刷新
        if (mAdapter.mViewModelList.isEmpty()) {
            onRefresh();
        }
        super.onSupportVisible();
        mPageVisible = true;
        mAdapter.visible = true;
        // Starts the visible period that onSupportInvisible reports.
        timestamp = System.currentTimeMillis();
        if (type >= 10000) {  // 问答，
            return;
        }
        // If the shared player holds another page's video, it is released before this page resumes
        // or autoplays.
        if (!GSYVideoManager.instance().getPlayTag().equals(VideoItemType.formatVideoTag(type))) {
            GSYVideoManager.releaseAllVideos();
        }
        if (mIsAutoPlay) {
            // A play position above 0 is resumed; otherwise a new autoplay is scheduled.
            if (GSYVideoManager.instance().getPlayPosition() > 0) {
                GSYVideoManager.onResume();
            } else {
                startAutoPlayVideo();
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Clears the visible flag before the type check so the loading dialog is gated for every
        // type.
        mPageVisible = false;
        mAdapter.visible = false;
        IntelligenceTrance.pageView(type, System.currentTimeMillis() - timestamp);
        if (type >= 10000) { // 问答，
            return;
        }
        // Captures the playing state before pausing so onSupportVisible resumes only a video that
        // was playing.
        mIsAutoPlay = GSYVideoManager.instance().isPlaying();
        GSYVideoManager.onPause();
        if (mAdapter != null) {
            int videoPosition = GSYVideoManager.instance().getPlayPosition();
            // A pause trace is sent only for a position above 0 inside the list that holds a video
            // item.
            if (videoPosition > 0 && videoPosition < mAdapter.mViewModelList.size()) {
                ViewModel viewModel = mAdapter.mViewModelList.get(videoPosition);
                if (viewModel instanceof VideoItemType) {
                    IntelligenceTrance.videoPause((VideoItemType) viewModel, "4");
                }
            }
        }
    }

    /**
     * EventBus接收消息
     *
     * @param eventCenter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagesReceiver(EventBusBean eventCenter) {
        // Both keys lead to a full refresh; the handler runs on the main thread.
        if (eventCenter != null && "notification_qa_like".equals(eventCenter.getKey())) {
            onRefresh();
        } else if (eventCenter != null && "notification_qa_tags".equals(eventCenter.getKey())) {
            onRefresh();
        }
    }

    /**
     * 找到点赞的条目
     *
     * @param like 点赞
     */
    @Override
    public void like(@NonNull FavorEntity.FavorInfo like) {
        // Updates the model and, when the row is laid out, its holder at the same position; an
        // off-screen row gets only the model change.
        int position = like.position;
        DateItemDecoration.IDateItem iDateItem = mAdapter.getDataByPosition(position);
        //更新model 数据
        if (iDateItem instanceof UserLikeItemType) {
            ((UserLikeItemType) iDateItem).setPeopleNum(like.likeNum);
        }
        //更新UI数据
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder instanceof UserLikeItemType.UserLikeViewHolder) {
            ((UserLikeItemType.UserLikeViewHolder) viewHolder).setUserLikeText(mContext, like.likeNum);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 自动播放视频
     */
    private void startAutoPlayVideo() {
        // Skipped while hidden; the posted runnable plays only when the list has items, and
        // onDestroy removes it if still pending.
        if (!isSupportVisible()) {
            return;
        }
        mHandler.postDelayed(() -> {
            if (mLinearLayoutManager != null && mLinearLayoutManager.getItemCount() > 0) {
                mScrollCalculatorHelper.playVideo(mRecyclerView);
            }
        }, 300);
    }

    /**
     * 处理回退事件
     *
     * @return
     */
    @Override
    public boolean onBackPressedSupport() {
        // Without a title bar the page reports the back press as not handled.
        if (mShowTitleBar) {
            return super.onBackPressedSupport();
        } else {
            return false;
        }
    }

    @Override
    public void qaIndexSuccess(@NonNull QuestionResp tags) {
        // A missing tag list becomes empty so the checks below and initTagsRecyclerView can read
        // it.
        if (tags.tag == null) {
            tags.tag = new ArrayList<>();
        }
        if (type == 10001) {
            // The first tag is chosen only when none is set yet; for example, tagType "0" and tags
            // [a, b] select a's value.
            if (!tags.tag.isEmpty() && (TextUtils.isEmpty(tagType) || "0".equals(tagType))) {
                tagType = tags.tag.get(0).value;
            }
        } else if (type == 10002) {
            if (!tags.tag.isEmpty() && (TextUtils.isEmpty(tagTypeRecommend) || "0".equals(tagTypeRecommend))) {
                tagTypeRecommend = tags.tag.get(0).value;
            }
        }
        // The parent receives type minus 10000: 1 for the tag page and 2 for the recommended-tag
        // page.
        Fragment fragment = getParentFragment();
        if (fragment instanceof FragmentCallback) {
            ((FragmentCallback) fragment).callback(tags.tag, type - 10000);
        }
        initTagsRecyclerView(tags.tag);
    }

    @Override
    public void onClick(View v) {
        CommonUtils.handleDoubleClick(v, 1000L);
        if (v.getId() == R.id.iv_qa_search) { // 问问搜索
            IntelligenceTrance.eClickSearchEntry(false);
            mContext.startActivity(QASearchActivity.newIntent(mContext));
        }
    }

    /**
     * Type 1 polls with the saved refresh timestamp every 120000ms (2 minutes), first after one
     * interval, on the Timer's own thread.
     */
    private void startTimer() {
        if (type == 1) {
            if (mTimer == null) {
                mTimer = new Timer();
            }
            mTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    if (mPresenter != null) {
                        long timestamp = (long) SPUtils.get(mContext, type + "intelligence_refresh_timestamp" + SPUtils.get(mContext, SPUtils.CITY_ID, "2"), 0L);
                        mPresenter.newAdditions(timestamp);
                    }
                }
            }, 1000 * 60 * 2, 1000 * 60 * 2);
        }
    }

    private void stopTimer() {
        // Only type 1 creates a timer; nulling it lets startTimer build a new one.
        if (type == 1) {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }
    }

}
