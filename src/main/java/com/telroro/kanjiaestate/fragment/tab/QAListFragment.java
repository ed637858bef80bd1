/*
 * Shows a paged list of questions and answers, either for every project or for one project whose
 * id comes from the fragment arguments. initVariables reads the arguments. initViews then builds
 * the list adapter, header, footers, tag lists, listeners and animations, in that order, because
 * the later steps use the adapter and views the earlier ones create. Requests go through the
 * presenter's question and questionLike calls, and the results come back in questionSuccess,
 * questionaFail and questionLikeSuccess. The page number, query, tag type and last submitted
 * search text are fields shared by the scroll, click, key, activity-result and event-bus handlers,
 * and each of them ends in refreshData or loadData.
 */
package com.telroro.kanjiaestate.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.activity.view.IQuestionView;
import com.telroro.kanjiaestate.adapter.question.QATagAdapter;
import com.telroro.kanjiaestate.adapter.question.QuestionListAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IQuestionPresenter;
import com.telroro.kanjiaestate.presenter.QuestionPresenter;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.LiuHaiPingUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.loadmoreview.QaListLoadMoreView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The presenter is created from this view, and every network result comes back through the
 * IQuestionView callbacks. A header search box and a title-bar search box sit side by side, and
 * both are driven by the same search state.
 */
@SensorsDataFragmentTitle(title = "问答主页")
public class QAListFragment extends MvpFragment<IQuestionPresenter> implements IQuestionView,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Query sent with every page request. refreshData replaces it, and onLoadMoreRequested reuses
     * it, so later pages keep the same filter.
     */
    private String mSearchContent = "";
    /**
     * Any empty value, including null when the argument is missing, selects home mode, because
     * every check here uses TextUtils.isEmpty.
     */
    private String mProjectId = "";  //是否是楼盘，若没有，则是劝盘问问
    /**
     * Tag value sent with each request. Tag clicks set it, and onActivityResult sets it back to
     * "0".
     */
    private String mType = "0";      //类型：默认为0全部
    /**
     * One-based page number. refreshData resets it to 1, and onLoadMoreRequested increments it
     * before each request.
     */
    private int mPage = 1;


    private Intent mIntent;
    private QuestionListAdapter mQuestionListAdapter;
    private Button mBtQa;
    private ImageView mIvHeadPic;
    private TextView mTvSearchQa;
    private TextView mTvShareQa;
    private TextView mTvAskQa;
    private TextView mTvSearchCancel;
    private LinearLayout mLlSearchFrame;
    private EditText mEtSearchTxt;
    private ImageView mIvSearchClear;
    private CardView mCvSearchBg;
    private RecyclerView mRvSearchTag;
    private LinearLayout mLlThreeBtBg;
    private TextView mTvQuesEmptyTitle;
    private TextView mTvQuesEmptyContent;
    private TextView mTvQuesEmptyBt;
    private int mEmptyViewRequestCode = 200;
    /**
     * Created in initViews and used only to delay the hide animation of the result-count bar.
     * onDestroy clears its pending callbacks.
     */
    private Handler mHandler;
    /**
     * One tag adapter is attached to both the header tag row and the pinned top tag row, so both
     * rows show the same data and the same selected value.
     */
    private QATagAdapter mTagAdapter;
    /**
     * The share fields are overwritten only when a response carries share data with non-empty
     * content. Otherwise the earlier values stay: empty strings at first, and null for mWechatUrl.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shareImageUrl = "";
    private String mWechatUrl;
    /**
     * Footer shown when a response has no items. It is inflated without a parent so it can be
     * added to and removed from the adapter repeatedly.
     */
    private View mEmptyView;
    /**
     * Footer shown after the last page, but only when that last response had items. Its texts
     * depend on home versus project mode.
     */
    private View mLoadEndView;
    private TextView mTvNoMoreTxt;
    /**
     * The show and hide animations of the result-count bar. When the show animation ends, the hide
     * animation is scheduled 2 s later.
     */
    private Animation animShow;
    private Animation animHide;
    /**
     * Running sum of vertical scroll since the last refresh. It decides whether the title-bar
     * search controls appear, at 200 dp or more, or the plain title shows, at 0 or less.
     * refreshData zeroes it because the list is emptied.
     */
    private int mTotalDy;
    public @BindView(R.id.ll_below_animation_bg)
    LinearLayout llBelowAnimationBg;
    @BindView(R.id.tv_below_animation_name)
    TextView tvBelowAnimationName;
    @BindView(R.id.tv_below_animation_num)
    TextView tvBelowAnimationNum;
    /**
     * Set to false by a keyboard search. The next questionSuccess then shows the result count and
     * sets it back to true, so the count appears for the first successful response after a search.
     */
    private boolean isShowBelowAnimation = true;
    private String mPageName = "";  // 上报埋点统计，页面名
    private String mEventProjectId = ""; // 上报埋点统计，楼盘ID
    private String mToPageName = ""; //上报埋点时的Topage，等同于从哪个页面来
    /**
     * Last submitted search text. setSerachJudge copies it into whichever search box becomes
     * active, and cancel, clear and activity results reset it to "".
     */
    private String mSearchContentTXt;
    private String mAnswerId;
    /**
     * Views of the list item whose like box was tapped most recently. Only the latest tap is held,
     * and questionLikeSuccess writes its result into these views.
     */
    private CheckBox mCkAskCardLikePic;
    private TextView mTvAskCardLikeNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    public @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rv_qa)
    RecyclerView rvQa;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.iv_titlebar_ask)
    ImageView ivTitlebarAsk;
    @BindView(R.id.iv_titlebar_share)
    ImageView ivTitlebarShare;
    @BindView(R.id.ll_titlebar_search)
    LinearLayout llTitlebarSearch;
    @BindView(R.id.iv_top_search_clear)
    ImageView ivTopSearchClear;
    @BindView(R.id.et_search_txt)
    EditText etSearchTxt;
    @BindView(R.id.rv_top_tags)
    RecyclerView rvTopTags;
    @BindView(R.id.v_tags_top_line)
    View vTagsTopLine;
    @BindView(R.id.v_tags_below_line)
    View vTagsBelowLine;
    @BindView(R.id.iv_want_ask)
    ImageView mWantAskView;
    @BindView(R.id.v_top_bg)
    View vTopBg;

    /**
     * Passes this fragment as the view, so presenter results arrive in the callbacks below.
     */
    @Override
    protected IQuestionPresenter createPresenter(IBaseView view) {
        return new QuestionPresenter(this);
    }

    /**
     * Requests with the current fields and does not reset mPage or the list. For example, if the
     * request for page 3 failed, the retry button asks for page 3 again.
     */
    @Override
    public void loadData() {
        mPresenter.question(mSearchContent, mProjectId, mType, mPage);
    }

    /**
     * Starts a fresh query. It zeroes the scroll total, empties the list, sets page 1 and stores
     * the query. mType is not changed here, so callers set it themselves. For example, a tag click
     * with value "3" sets mType to "3" and then calls question("", projectId, "3", 1).
     */
    private void refreshData(String searchContent, String type) {
        mTotalDy = 0;
        if (mQuestionListAdapter != null) {
            mQuestionListAdapter.setNewData(null);
        }
        mPage = 1;
        mSearchContent = searchContent;
        mPresenter.question(searchContent, mProjectId, type, mPage);
    }

    @Override
    public void initVariables() {
        // Requires arguments. getArguments() returns null for a fragment created without them, and
        // these calls would then throw. A missing key yields null, which the emptiness checks
        // treat as home mode.
        mProjectId = getArguments().getString("project");
        mToPageName = getArguments().getString("to_question_pagename");
        mAnswerId = getArguments().getString("answer_id");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registers this fragment for eventBusReceiver.
        EventBus.getDefault().register(this);
        mHandler = new Handler();
        // initRvView must come before intHeadView, initNoMoreView and initListener, which all use
        // mQuestionListAdapter. initEmptyDataView and intHeadView must come before initJudge and
        // initListener, which use the views they create.
        initEmptyDataView();
        initRvView();
        intHeadView();
        initNoMoreView();
        initJudge();
        initListener();
        initShowAnimation();
        addViewScreenEvent();
        setLiuHaiPingUI();
    }

    private void setLiuHaiPingUI() {
        // On a notched device the top background takes the notch height, read from index 1 of the
        // size array. On other devices it keeps its layout height.
        boolean hasNotchHuawei = LiuHaiPingUtils.hasNotchAtHuawei(getActivity());

        int notchHeight = LiuHaiPingUtils.getNotchSizeAtHuawei(getActivity())[1];
        if (hasNotchHuawei) {
            if(vTopBg != null){
                // The top background shows only in home mode when the page was not opened from the
                // project QA page. Otherwise it is removed.
                if (TextUtils.isEmpty(mProjectId) && !"p_project_qa".equals(mToPageName)) {
                    vTopBg.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layPar = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, notchHeight);
                    vTopBg.setLayoutParams(layPar);
                } else {
                    vTopBg.setVisibility(View.GONE);
                }
            }
        } else {
            if(vTopBg != null){
                if (TextUtils.isEmpty(mProjectId) && !"p_project_qa".equals(mToPageName)) {
                    vTopBg.setVisibility(View.VISIBLE);
                } else {
                    vTopBg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Wires load-more, tag clicks, Enter-key searches, clear-icon toggling, scroll-driven title
     * bar changes, click handling and like taps. It depends on the adapters and views already
     * created by initViews.
     */
    private void initListener() {
        // 加载更多
        mQuestionListAdapter.setOnLoadMoreListener(this, rvQa);
        // item 点击事件监听
        mTagAdapter.setOnItemClickListener(this);
        //键盘搜索
        mEtSearchTxt.setOnKeyListener(new SearchKeyListener(mEtSearchTxt, "m_title_bar"));
        // Both search boxes use the same key listener, and the module name only changes the
        // analytics fields.
        etSearchTxt.setOnKeyListener(new SearchKeyListener(etSearchTxt, "m_top_bar"));
        // 监听EditText变化
        mEtSearchTxt.addTextChangedListener(new EtTxtChangedListener(mIvSearchClear, mEtSearchTxt));
        // Each box toggles its own clear icon.
        etSearchTxt.addTextChangedListener(new EtTxtChangedListener(ivTopSearchClear, etSearchTxt));
        //rv的滑动监听
        rvQa.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个可见item的position
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition <= 0) {
                    rvTopTags.setVisibility(View.GONE);
                    llTitlebarSearch.setVisibility(View.GONE);
                    ivTitlebarAsk.setVisibility(View.GONE);
                    ivTitlebarShare.setVisibility(View.GONE);
                    vTagsTopLine.setVisibility(View.GONE);
                    vTagsBelowLine.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    rvTopTags.setVisibility(View.VISIBLE);
                    vTagsTopLine.setVisibility(View.VISIBLE);
                    vTagsBelowLine.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.INVISIBLE);
                }
                mTotalDy += dy;   //上负下正
                // Between 0 and dp2px(200), for example after 120 dp of scrolling, neither branch
                // runs, and the title bar keeps the state set above or by earlier scrolls.
                if (mTotalDy <= 0) {
                    llTitlebarSearch.setVisibility(View.GONE);
                    ivTitlebarAsk.setVisibility(View.GONE);
                    ivTitlebarShare.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                    // Back at the top, the header box is refilled from the stored query.
                    setSerachJudge(mEtSearchTxt, mIvSearchClear);
                } else if (mTotalDy > 0 && mTotalDy >= ConvertUtils.dp2px(200)) {
                    llTitlebarSearch.setVisibility(View.VISIBLE);
                    ivTitlebarAsk.setVisibility(View.VISIBLE);
                    ivTitlebarShare.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.INVISIBLE);
                    // Past 200 dp the title-bar box takes over and is refilled from the same
                    // stored query.
                    setSerachJudge(etSearchTxt, ivTopSearchClear);
                }
            }
        });
        // 点击事件
        btAgainLoad.setOnClickListener(this);
        mTvShareQa.setOnClickListener(this);
        mTvSearchQa.setOnClickListener(this);
        mTvAskQa.setOnClickListener(this);
        mTvQuesEmptyBt.setOnClickListener(this);
        ivTitlebarAsk.setOnClickListener(this);
        ivTitlebarShare.setOnClickListener(this);
        mTvSearchCancel.setOnClickListener(this);
        mIvSearchClear.setOnClickListener(this);
        ivTopSearchClear.setOnClickListener(this);
        ivBackIcon.setOnClickListener(this);
        mBtQa.setOnClickListener(this);
        //点赞
        mQuestionListAdapter.setOnUserItemCheckListener(new QuesLikeListener());
        //我来提问
        mWantAskView.setOnClickListener(this);

    }

    /**
     * Stores the tapped item's like box and count view, then asks the presenter to toggle the like
     * by question id and position.
     */
    private class QuesLikeListener implements QuestionListAdapter.OnCheckUserItemListener {

        @Override
        public void onUserItemClick(String questionId, int position, int itemType,
                                    CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum) {
            mCkAskCardLikePic = ckAskCardLikePic;
            mTvAskCardLikeNum = tvAskCardLikeNum;
            mPresenter.questionLike(questionId, position);
        }
    }

    /**
     * Inflates the no-results footer. Its texts are set later by initJudge.
     */
    private void initEmptyDataView() {
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.question_empty, null);
        mTvQuesEmptyTitle = (TextView) mEmptyView.findViewById(R.id.tv_ques_empty_title);
        mTvQuesEmptyContent = (TextView) mEmptyView.findViewById(R.id.tv_ques_empty_content);
        mTvQuesEmptyBt = (TextView) mEmptyView.findViewById(R.id.tv_ques_empty_bt);
    }

    /**
     * Home mode, with an empty project id, and project mode differ in back-button visibility,
     * analytics page name, title and no-results texts. The back button also shows whenever the
     * caller was the project QA page, even in home mode.
     */
    private void initJudge() {
        if (TextUtils.isEmpty(mProjectId)) {  //问问首页
            ivBackIcon.setVisibility(View.GONE);
            mEventProjectId = "";
            mPageName = "p_qa_home";
            tvTitle.setText(R.string.buy_house_qa);
            mTvQuesEmptyTitle.setText(R.string.not_find_question_content);
            mTvQuesEmptyContent.setText(R.string.check_frist_time_answer);
            mTvQuesEmptyBt.setText(R.string.i_want_ask);
        } else {  //楼盘问答
            ivBackIcon.setVisibility(View.VISIBLE);
            mEventProjectId = mProjectId;
            mPageName = "p_project_qa";
            mTvQuesEmptyTitle.setText(R.string.not_find_answer);
            mTvQuesEmptyContent.setText(R.string.check_look_more_answer);
            mTvQuesEmptyBt.setText(R.string.look_more_answer);
        }
        if("p_project_qa".equals(mToPageName)){
            ivBackIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the header at adapter position 0, which the scroll listener depends on. The tag adapter
     * is attached to both the header tag row and the pinned top row.
     */
    private void intHeadView() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_qa_list, rvQa, false);
        mQuestionListAdapter.addHeaderView(headView);
        mIvHeadPic = (ImageView) headView.findViewById(R.id.iv_head_pic);
        mTvSearchQa = (TextView) headView.findViewById(R.id.tv_search_qa);
        mTvShareQa = (TextView) headView.findViewById(R.id.tv_share_qa);
        mTvAskQa = (TextView) headView.findViewById(R.id.tv_ask_qa);
        mTvSearchCancel = (TextView) headView.findViewById(R.id.tv_search_cancel);
        mEtSearchTxt = (EditText) headView.findViewById(R.id.et_search_txt);
        mIvSearchClear = (ImageView) headView.findViewById(R.id.iv_search_clear);
        mLlSearchFrame = (LinearLayout) headView.findViewById(R.id.ll_search_frame);
        mCvSearchBg = (CardView) headView.findViewById(R.id.cv_search_bg);
        mRvSearchTag = (RecyclerView) headView.findViewById(R.id.rv_search_tag);
        mLlThreeBtBg = (LinearLayout) headView.findViewById(R.id.ll_three_bt_bg);

        mRvSearchTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvTopTags.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTagAdapter = new QATagAdapter();
        mRvSearchTag.setAdapter(mTagAdapter);
        rvTopTags.setAdapter(mTagAdapter);
    }

    /**
     * Installs the custom load-more view. The end footer is only inflated here, and
     * questionSuccess adds or removes it.
     */
    private void initNoMoreView() {
        mQuestionListAdapter.setLoadMoreView(new QaListLoadMoreView());
        mLoadEndView = LayoutInflater.from(getActivity()).inflate(R.layout.no_more_footer_qa, rvQa, false);
        mTvNoMoreTxt = (TextView) mLoadEndView.findViewById(R.id.tv_no_more_txt);
        mBtQa = (Button) mLoadEndView.findViewById(R.id.bt_qa);
    }

    private void initRvView() {
        rvQa.setLayoutManager(new LinearLayoutManager(getActivity()));
        mQuestionListAdapter = new QuestionListAdapter();
        rvQa.setAdapter(mQuestionListAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_qa_list;
    }

    /**
     * Called for every page. A response with items is appended, so after refreshData empties the
     * list, page 1 starts from nothing. A response with no items adds the empty footer and clears
     * the list, whichever page number it was.
     */
    @Override
    public void questionSuccess(QuestionRes questionRes) {
        if (null != llNoNet) {
            llNoNet.setVisibility(View.GONE);
        }
        String projectName = questionRes.project_name;
        if (!TextUtils.isEmpty(mProjectId)) {  //楼盘的Title
            // In project mode the title becomes a fixed prefix plus the project name from the
            // response.
            tvTitle.setText("问问-" + projectName);
        }
        mQuestionListAdapter.setPageName(mProjectId, projectName);
        List<QuestionRes.QuesListInfo> questionListInfo = questionRes.list;
        if (null != questionListInfo && questionListInfo.size() > 0) {
            if (mEmptyView != null) {
                // Items arrived, so the no-results footer from an earlier empty response is taken
                // away.
                mQuestionListAdapter.removeFooterView(mEmptyView);
            }
            mQuestionListAdapter.addData(questionListInfo);
            List<QuestionRes.QuesTagInfo> tagList = questionRes.tag;
            if (null != tagList && tagList.size() > 0) {
                // Tags are replaced only when this response has both items and tags. Otherwise the
                // previous tags stay.
                mTagAdapter.setNewData((List) tagList);
            }
        } else {
            if (mEmptyView != null) {
                // Removing the footer before adding it keeps it from being added twice after
                // repeated empty responses.
                mQuestionListAdapter.removeFooterView(mEmptyView);
                mQuestionListAdapter.addFooterView(mEmptyView);
            }
            mQuestionListAdapter.setNewData(null);
        }
        //分享内容
        if (null != questionRes.share && !TextUtils.isEmpty(questionRes.share.content)) {
            shareUrl = questionRes.share.url;
            shareTitle = questionRes.share.title;
            shareContent = questionRes.share.content;
            shareImageUrl = questionRes.share.imageurl;
            mWechatUrl = questionRes.share.wechat_url;
        }
        // A has_more of 1 keeps load-more active. Any other value, for example 0, ends paging.
        if (1 == questionRes.has_more) {
            if(mLoadEndView != null){
                mQuestionListAdapter.removeFooterView(mLoadEndView);
            }
            mQuestionListAdapter.loadMoreComplete();
        } else {
            mQuestionListAdapter.loadMoreEnd();
            // The end footer appears only when this last response had items, so a fully empty
            // result shows only the no-results footer.
            if (null != questionListInfo && questionListInfo.size() > 0) {
                if (mLoadEndView != null) {
                    mQuestionListAdapter.removeFooterView(mLoadEndView);
                    mQuestionListAdapter.addFooterView(mLoadEndView);
                }
            } else {
                if (mLoadEndView != null) {
                    mQuestionListAdapter.removeFooterView(mLoadEndView);
                }
            }
            if (TextUtils.isEmpty(mProjectId)) {
                mTvNoMoreTxt.setText(R.string.qa_list_no_more_textview_text_normal);
                mBtQa.setText(R.string.qa_list_no_more_button_text_normal);
            } else {
                mTvNoMoreTxt.setText(R.string.qa_list_no_more_textview_text_building);
                mBtQa.setText(R.string.qa_list_no_more_button_text_building);
            }
        }
        // 搜索后显示结果数提示
        if (!isShowBelowAnimation) {
            if (ivBackIcon.getVisibility() == View.INVISIBLE) {
                llBelowAnimationBg.setVisibility(View.GONE);
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("show_tab_qa_below_animation");
                eventBusBean.setString(mProjectId);
                eventBusBean.setPosition(questionRes.total);
                EventBus.getDefault().post(eventBusBean);
            } else {
                llBelowAnimationBg.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mProjectId)) {
                    tvBelowAnimationName.setText(R.string.relevant_answer);
                } else {
                    tvBelowAnimationName.setText(R.string.relevant_this_house_answer);
                }
                tvBelowAnimationNum.setText(questionRes.total + "个");
                llBelowAnimationBg.startAnimation(animShow);
            }
            isShowBelowAnimation = true;
        }
    }

    @Override
    public void questionaFail(String error) {
        if (null != llNoNet) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), error);
    }

    @Override
    public void questionLikeSuccess(QuestionLikeRes questionLikeRes) {
        if (questionLikeRes.favor.is_favor == 1) {
            mCkAskCardLikePic.setChecked(true);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation mAnimationLike = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mCkAskCardLikePic.startAnimation(mAnimationLike);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }
        if (questionLikeRes.favor.is_favor == 2) {
            mCkAskCardLikePic.setChecked(false);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        mTvAskCardLikeNum.setText("" + questionLikeRes.favor.favor_number);
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        mPresenter.question(mSearchContent, mProjectId, mType, mPage);
        buryPointLoadMore();

    }

    /**
     * Records a load-more event with the current page name as both source and target.
     */
    private void buryPointLoadMore() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("toPage", mPageName);
        maps.put("project_id", mEventProjectId);
        Statistics.onEvent("e_pulldown_page", maps);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_icon: //返回按钮
                // When the helper reports that the tips should show, the back button opens the
                // tips dialog for this project and stays on the page. Otherwise it finishes the
                // activity and records the back event.
                if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForCommon()) {
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {{
                        put("fromPage", "p_project_qa");
                        put("toPage", "p_project_qa");
                        put("toModule", "m_need_service_windows");
                        put("project_ids", Arrays.asList(mProjectId));
                    }});
                    DisturbTipsDialog disturbTipsDialog = new DisturbTipsDialog(getActivity(), "p_project_qa", Arrays.asList(mProjectId));
                    disturbTipsDialog.setFragmentManager(getFragmentManager());
                    disturbTipsDialog.setAnimationEnable(true);
                    disturbTipsDialog.show();
                    disturbTipsDialog.setCanceledOnTouchOutside(true);
                } else {
                    getActivity().finish();
                    buryPointBack();
                }
                break;
            case R.id.bt_again_load: //重试
                // Retries only when a connection is present, and otherwise shows the no-network
                // toast.
                if (NetWorkUtil.isConnectedByState(getContext())) {
                    loadData();
                } else {
                    XToast.showShort(getActivity(), R.string.no_net);
                }
                break;
            case R.id.iv_titlebar_ask:// 标题栏提问按钮
            case R.id.tv_ask_qa:// 无搜索框的询问按钮
                // The title-bar ask icon and the header ask button open the same question screen
                // with this project id and page name.
                mIntent = new Intent(getActivity(), QuestionActivity.class);
                mIntent.putExtra("bundle_question_entrance", 1);
                mIntent.putExtra("employeeId", "");
                mIntent.putExtra("project", mProjectId);
                mIntent.putExtra("to_ask_pagename", mPageName);
                startActivity(mIntent);
                buryPointAsk();
                break;
            case R.id.iv_want_ask:// 浮动提问按钮
                // The floating ask button opens the same screen, and only its analytics module
                // differs.
                mIntent = new Intent(getActivity(), QuestionActivity.class);
                mIntent.putExtra("bundle_question_entrance", 1);
                mIntent.putExtra("employeeId", "");
                mIntent.putExtra("project", mProjectId);
                mIntent.putExtra("to_ask_pagename", mPageName);
                startActivity(mIntent);
                buryPointAskForFloating();
                break;
            case R.id.bt_qa: //去提问
                if (TextUtils.isEmpty(mProjectId)) {  //问问首页为再次提问，楼盘详情为跳转到问问首页
                    mIntent = new Intent(getActivity(), QuestionActivity.class);
                    mIntent.putExtra("bundle_question_entrance", 1);
                    mIntent.putExtra("employeeId", "");
                    mIntent.putExtra("to_ask_pagename", "p_qa_home");
                    startActivity(mIntent);
                    buryPointNoProjectBottom();
                } else {
                    mIntent = new Intent(getActivity(), QAListActivity.class);
                    mIntent.putExtra("project", "");
                    mIntent.putExtra("to_question_pagename", "p_project_qa");
                    startActivity(mIntent);
                    buryPointProjectBottom();
                }
                break;
            case R.id.tv_search_qa:// 搜索按钮，弹出搜索框
                // Opens the header search frame and refills it from the stored query.
                showSearchAnimation();
                setSerachJudge(mEtSearchTxt, mIvSearchClear);
                buryPointLongSearch();
                CommonUtils.showEtWindow(mEtSearchTxt);
                break;
            case R.id.tv_search_cancel:// 搜索弹框取消
                // Cancel logs the current text, clears the stored query, reloads without a search
                // and closes the frame.
                setCancelJudge(mEtSearchTxt, mIvSearchClear, mTvSearchCancel, mLlSearchFrame, mLlThreeBtBg, "m_title_bar");
                break;
            case R.id.iv_search_clear:// 搜索EditText text清除按钮
                clearSearchTxt(mEtSearchTxt, mIvSearchClear, "m_title_bar");
                break;
            case R.id.iv_top_search_clear:// 搜索EditText text清除按钮
                clearSearchTxt(etSearchTxt, ivTopSearchClear, "m_top_bar");
                break;
            case R.id.iv_titlebar_share:// 标题栏分享按钮
            case R.id.tv_share_qa:// 无搜索框的分享按钮
                shareSdk();
                buryPointShare();
                break;
            case R.id.tv_ques_empty_bt:// 无内容显示页按钮
                // mEmptyViewRequestCode is the request code, and onActivityResult resets the
                // list when code 200 comes back.
                refreshEmptyData(mEmptyViewRequestCode);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Fades the search frame in over 500 ms. The three-button row becomes INVISIBLE, so it keeps
     * its space in the header.
     */
    private void showSearchAnimation() {
        mLlSearchFrame.setVisibility(View.VISIBLE);
        AlphaAnimation sbAlph = new AlphaAnimation(0, 1);
        sbAlph.setDuration(500);
        sbAlph.setFillAfter(true);
        mLlSearchFrame.startAnimation(sbAlph);

        mLlThreeBtBg.setVisibility(View.INVISIBLE);
        mTvSearchCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the three-button row and removes both the cancel button and the search frame.
     */
    private void hideSearchAnimation() {
        AlphaAnimation sbAlph = new AlphaAnimation(1, 0);
        sbAlph.setDuration(500);
        sbAlph.setFillAfter(true);
        mLlSearchFrame.startAnimation(sbAlph);

        mLlThreeBtBg.setVisibility(View.VISIBLE);
        mTvSearchCancel.setVisibility(View.GONE);
        mLlSearchFrame.setVisibility(View.GONE);
    }

    /**
     * Records a share click from the top bar.
     */
    private void buryPointShare() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromModule", "m_top_bar");
        maps.put("fromItem", "i_share");
        maps.put("toPage", mPageName);
        maps.put("toModule", "m_user_share_platform_window");
        Statistics.onEvent("e_click_share", maps);
    }

    /**
     * Records a back click. toPage is the calling page name passed in the arguments.
     */
    private void buryPointBack() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromItem", "i_back");
        maps.put("toPage", mToPageName);
        maps.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_back", maps);
    }

    /**
     * Logs the trimmed text, clears the stored query and reloads page 1 with the current tag and
     * no search. The box text itself is left as is until setSerachJudge runs.
     */
    private void setCancelJudge(EditText mEtSearchTxt, ImageView mIvSearchClear, TextView mTvSearchCancel, LinearLayout mLlSearchFrame, LinearLayout mLlThreeBtBg, String module) {
        buryPointCancel(mEtSearchTxt.getText().toString().trim(), module);
        mSearchContentTXt = "";
        refreshData("", mType);

        hideSearchAnimation();
    }

    /**
     * Empties the box and the stored query, hides the clear icon and reloads page 1 with the
     * current tag.
     */
    private void clearSearchTxt(EditText mEtSearchTxt, ImageView mIvSearchClear, String module) {
        buryPointClearTxt(mEtSearchTxt.getText().toString().trim(), module);
        mEtSearchTxt.setText("");
        mSearchContentTXt = "";
        mIvSearchClear.setVisibility(View.GONE);
        refreshData("", mType);

    }

    /**
     * Copies the stored query into the given box. When no query is stored, it clears the box,
     * shows the hint and hides the clear icon. setText also triggers the box's text watcher, which
     * shows the clear icon again for non-empty text.
     */
    private void setSerachJudge(EditText mEtSearchTxt, ImageView mIvSearchClear) {
        if (!TextUtils.isEmpty(mSearchContentTXt)) {
            mEtSearchTxt.setText(mSearchContentTXt);
        } else {
            mEtSearchTxt.setText("");
            mEtSearchTxt.setHint(R.string.search_want_question_ask);
            mIvSearchClear.setVisibility(View.GONE);
        }
    }

    /**
     * Records opening the search frame from the title bar.
     */
    private void buryPointLongSearch() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromModule", "m_title_bar");
        maps.put("fromItem", "i_search_entry");
        maps.put("toPage", mPageName);
        maps.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_search_entry", maps);
    }

    /**
     * Records a search cancel along with the text that was in the box.
     */
    private void buryPointCancel(String cont, String module) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromModule", module);
        maps.put("fromItem", "i_cancel");
        maps.put("toPage", mPageName);
        maps.put("project_id", mEventProjectId);
        maps.put("query", cont);
        Statistics.onEvent("e_click_cancel", maps);
    }

    /**
     * Records a clear-button tap along with the text that was cleared.
     */
    private void buryPointClearTxt(String cont, String module) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromModule", module);
        maps.put("fromItem", "i_clear");
        maps.put("toPage", mPageName);
        maps.put("project_id", mEventProjectId);
        maps.put("query", cont);
        Statistics.onEvent("e_click_clear", maps);
    }

    /**
     * Records the project-mode bottom button that opens the home list.
     */
    private void buryPointProjectBottom() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_project_qa");
        maps.put("fromModule", "m_bottom_bar");
        maps.put("fromItem", "i_view_more");
        maps.put("toPage", "p_qa_home");
        maps.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_view_more", maps);
    }

    /**
     * Records the home-mode bottom button that opens the question screen. No project id is sent.
     */
    private void buryPointNoProjectBottom() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", "p_qa_home");
        maps.put("fromModule", "m_bottom_bar");
        maps.put("fromItem", "i_ask");
        maps.put("toPage", "p_ask_someone");
        Statistics.onEvent("e_click_ask", maps);
    }

    /**
     * The project id is always sent here, even when it is empty.
     */
    private void buryPointAsk() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromModule", "m_title_bar");
        maps.put("fromItem", "i_ask");
        maps.put("toPage", "p_ask_someone");
        maps.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_ask", maps);
    }

    /**
     * Unlike buryPointAsk, the project id is left out when it is empty.
     */
    private void buryPointAskForFloating() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromModule", "m_floating_window");
        maps.put("fromItem", "i_ask");
        maps.put("toPage", "p_ask_someone");
        if (!TextUtils.isEmpty(mEventProjectId)) {
            maps.put("project_id", mEventProjectId);
        }
        Statistics.onEvent("e_click_ask", maps);
    }

    /**
     * 刷新无内容显示页数据
     */
    private void refreshEmptyData(int requestCode) {
        // In home mode the question screen is opened. In project mode a new list activity is
        // opened in home mode, with an empty project id. Both are started for a result with the
        // given request code, so returning resets this list in onActivityResult.
        if (TextUtils.isEmpty(mProjectId)) {  //问问首页
            Map<String, Object> maps = new HashMap<>();
            maps.put("fromPage", "p_qa_home");
            maps.put("fromModule", "m_search_no_result");
            maps.put("fromItem", "i_ask");
            maps.put("toPage", "p_ask_someone");
            Statistics.onEvent("e_click_ask", maps);
            mIntent = new Intent(getActivity(), QuestionActivity.class);
            mIntent.putExtra("bundle_question_entrance", 1);
            mIntent.putExtra("employeeId", "");
            mIntent.putExtra("project", "");
            mIntent.putExtra("to_ask_pagename", "p_qa_home");
            startActivityForResult(mIntent, requestCode);
        } else {  //楼盘问答
            Map<String, Object> maps = new HashMap<>();
            maps.put("fromPage", "p_project_qa");
            maps.put("fromModule", "m_search_no_result");
            maps.put("fromItem", "i_view_more");
            maps.put("toPage", "p_qa_home");
            maps.put("project_id", mEventProjectId);
            Statistics.onEvent("e_click_view_more", maps);
            mIntent = new Intent(getActivity(), QAListActivity.class);
            mIntent.putExtra("project", "");
            mIntent.putExtra("to_question_pagename", "p_project_qa");
            startActivityForResult(mIntent, requestCode);
        }
    }

    /**
     * 分享
     */
    private void shareSdk() {
        // Sends the share fields last taken from a response. Nothing happens once the fragment is
        // detached, because getActivity() is then null.
        HashMap<String, Object> mObject = new HashMap<>();
        if (getActivity() != null) {
            ShareUtils.shareSdk(getActivity(), shareUrl, shareTitle, shareContent, shareImageUrl, mWechatUrl, mPageName, mObject);
        }
    }

    /**
     * 埋点
     */
    private void buryPointTagItem(int position) {
        // mType already holds the clicked tag's value when this runs, because onItemClick sets it
        // first.
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromItem", "i_select_tab");
        maps.put("fromItemIndex", String.valueOf(position));
        maps.put("toPage", mPageName);
        maps.put("tag", mType);
        maps.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_select_tab", maps);

    }

    /**
     * Records a keyboard search along with the submitted query and the module of the box used.
     */
    private void buryPointKeycodeEnter(String searchString, String module) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("fromModule", module);
        maps.put("fromItem", "i_keyboard_confirm");
        maps.put("toPage", mPageName);
        maps.put("project_id", mEventProjectId);
        maps.put("query", searchString);
        Statistics.onEvent("e_click_keyboard_confirm", maps);
    }

    // 标签item点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionRes.QuesTagInfo item = (QuestionRes.QuesTagInfo) adapter.getItem(position);
        String value = item.value;
        mTagAdapter.setValue(value);
        mType = value;
        refreshData("", value);
        buryPointTagItem(position);
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed hide so it cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 键盘enter搜索按键事件监听
    private class SearchKeyListener implements View.OnKeyListener {
        private EditText mEtQaSearch;
        private String mFromModule;

        public SearchKeyListener(EditText etQaSearch, String fromModule) {
            mEtQaSearch = etQaSearch;
            mFromModule = fromModule;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-up event is handled, so one Enter press triggers one search rather than
            // one for the down event and one for the up event.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == android.view.KeyEvent.ACTION_UP)) {
                String searchString = mEtQaSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchString)) {
                    XToast.showShort(getActivity(), R.string.please_input_search_content);
                } else {
                    isShowBelowAnimation = false;
                    mSearchContentTXt = searchString;
                    refreshData(searchString, mType);
                    buryPointKeycodeEnter(searchString, mFromModule);
                }
            }
            // Returning false leaves the key event to the box's default handling.
            return false;
        }
    }

    // 监听EditText变化
    private class EtTxtChangedListener implements TextWatcher {
        private ImageView mIvClearTxt;
        private EditText mEditText;

        public EtTxtChangedListener(ImageView ivClearTxt, EditText editText) {
            mIvClearTxt = ivClearTxt;
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mIvClearTxt.setVisibility(View.GONE);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String etTxt = mEditText.getText().toString();
            if (!TextUtils.isEmpty(etTxt)) {
                mIvClearTxt.setVisibility(View.VISIBLE);
            } else {
                mIvClearTxt.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String etTxt = mEditText.getText().toString();
            if (!TextUtils.isEmpty(etTxt)) {
                mIvClearTxt.setVisibility(View.VISIBLE);
            } else {
                mIvClearTxt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mEmptyViewRequestCode) {
            rvQa.scrollToPosition(0);
            mType = "0";
            if (mTagAdapter != null) {
                mTagAdapter.setNewData(null);
                mTagAdapter.setValue(mType);
            }
            refreshData("", "0");
            mSearchContentTXt = "";
            etSearchTxt.setText("");
            hideSearchAnimation();
        } else if (requestCode == 300) {
            rvQa.scrollToPosition(0);
            mType = "0";
            if (mTagAdapter != null) {
                mTagAdapter.setNewData(null);
                mTagAdapter.setValue(mType);
            }
            refreshData("", "0");
            mSearchContentTXt = "";
            mEtSearchTxt.setText("");
            hideSearchAnimation();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean) {
        String key = eventBusBean.getKey();
        if ("updata_qa".equals(key) || "city_changed".equals(key)) {
            if (mQuestionListAdapter != null) {
                mQuestionListAdapter.setNewData(null);
            }
            if (mTagAdapter != null) {
                mTagAdapter.setNewData(null);
            }
            loadData();
        }
    }

    /**
     * Reports a screen view with a fixed title and this class's screen name. A JSON error is only
     * printed, and the view still opens.
     */
    private void addViewScreenEvent() {
        try {
            JSONObject properties = new JSONObject();

            properties.put("$title", "问答聚合页")
                    .put("$screen_name", "com.telroro.kanjiaestate.fragment.tab.QAListFragment");
            SensorsDataAPI.sharedInstance(getActivity()).trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 底部结果数提示的显示、隐藏动画
    private void initShowAnimation() {
        // The show animation's listener schedules the hide animation, and the hide animation's
        // listener removes the bar.
        animShow = AnimationUtils.loadAnimation(getActivity(), R.anim.show_find_house_bluedog);
        animShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the bar visible after the show animation, then starts the hide animation
                // 2000 ms later through mHandler. onDestroy cancels that call if it is still
                // pending.
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (llBelowAnimationBg != null && animation != null) {
                                llBelowAnimationBg.startAnimation(animHide);
                            }
                        }
                    }, 2 * 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animHide = AnimationUtils.loadAnimation(getActivity(), R.anim.hide_find_house_bluedog);
        animHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes the bar once it has faded out.
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

}
