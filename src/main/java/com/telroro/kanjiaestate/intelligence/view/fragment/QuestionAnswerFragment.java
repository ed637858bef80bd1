/*
 * Runs the Q&A home page. It asks the presenter for one page of questions filtered by the selected
 * tag, shows them in a load-more list, and handles liking, search and asking a question. Loading
 * starts the first time the page becomes visible and repeats on each later visibility until a
 * request succeeds. mType and mPage form the query state: a tag tap, a retry and a refresh reset
 * mPage to 1, load-more raises it, and a failed later page lowers it again. Replies arrive in
 * questionSuccess and questionFail, which read mPage to choose between replacing and appending.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.question.QATagAdapter;
import com.telroro.kanjiaestate.adapter.question.QuestionListAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerQuestionAnswerComponent;
import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 问答首页 (A/B p_qa_home "A"): one Q&A list (v1/qa/index) with its tag row, a search bar that
 * opens the Q&A search and a floating button that asks a question.
 */
public final class QuestionAnswerFragment extends AppSupportFragment<QuestionAnswerPresenter> implements QuestionAnswerContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(R.id.rv_qa)
    RecyclerView rvQa;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.iv_search_top)
    ImageView ivSearchTop;
    @BindView(R.id.ll_search_top_frame)
    LinearLayout llserchTopFrame;
    @BindView(R.id.et_search_top_txt)
    EditText etSearchTopTxt;
    @BindView(R.id.iv_search_top_clear)
    ImageView ivSearchTopClear;
    @BindView(R.id.tv_search_top_cancel)
    TextView tvsearchTopCancel;
    @BindView(R.id.rl_search_top)
    RelativeLayout rlSearchTop;
    @BindView(R.id.rv_top_tags)
    RecyclerView rvTopTags;
    @BindView(R.id.ll_below_animation_bg)
    LinearLayout llBelowAnimationBg;
    @BindView(R.id.tv_below_animation_name)
    TextView tvBelowAnimationName;
    @BindView(R.id.tv_below_animation_num)
    TextView tvBelowAnimationNum;
    @BindView(R.id.v_tags_top_line)
    View vTagsTopLine;
    @BindView(R.id.v_tags_below_line)
    View vTagsBelowLine;
    @BindView(R.id.v_tags_below_Top_line)
    View vTagsBelowTopLine;
    @BindView(R.id.speedDial)
    SpeedDialView speedDialView;
    @BindView(R.id.v_below_bg)
    View vBelowBg;

    /**
     * Page name passed to tracking and to the ask screen.
     */
    private static final String PAGE_NAME = "p_qa_home";

    private QuestionListAdapter mQuestionListAdapter;
    private QATagAdapter mTagAdapter;
    private Dialog mLoadingDialog;
    /**
     * Handler that runs the delayed hide of the result count; its callbacks are cleared in
     * onDestroyView.
     */
    private final Handler mHandler = new Handler();
    /**
     * 标签类型, "0" 全部
     */
    private String mType = "0";
    /**
     * 1-based number of the page requested last.
     */
    private int mPage = 1;
    /**
     * Set on the first successful load; while it is false, each return to visibility retries page
     * 1.
     */
    private boolean mLoaded;
    /**
     * Gates showLoading so the dialog only appears while the page is shown.
     */
    private boolean mPageVisible;
    /**
     * 选了标签后在列表下方提示结果数
     */
    private boolean mShowResultNum;
    /**
     * 最近一次点赞的卡片控件
     */
    private CheckBox mCkLike;
    /**
     * Count label from the same tap as mCkLike.
     */
    private TextView mTvLikeNum;

    public static QuestionAnswerFragment newInstance() {
        return new QuestionAnswerFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a fresh Q&A component with this fragment as the view and injects mPresenter. This
        // must happen before loadPage can send anything, because loadPage returns early while
        // mPresenter is null.
        DaggerQuestionAnswerComponent
                .builder()
                .appComponent(appComponent)
                .questionAnswerModule(new QuestionAnswerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_answer, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created here, so showLoading and hideLoading depend on initData having run.
        mLoadingDialog = new LoadingDialog(mContext);
        // 在发现页 tab 中, 不显示返回
        ivBackIcon.setVisibility(View.GONE);

        rvQa.setLayoutManager(new LinearLayoutManager(mContext));
        mQuestionListAdapter = new QuestionListAdapter();
        rvQa.setAdapter(mQuestionListAdapter);
        mQuestionListAdapter.setOnLoadMoreListener(this, rvQa);
        // Remembers the tapped card's like views; the reply in questionLikeSuccess updates
        // whichever card was tapped last.
        mQuestionListAdapter.setOnUserItemCheckListener((answerId, favor, position, ckAskCardLikePic, tvAskCardLikeNum) -> {
            mCkLike = ckAskCardLikePic;
            mTvLikeNum = tvAskCardLikeNum;
            mPresenter.questionLike(answerId, favor);
        });

        rvTopTags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTagAdapter = new QATagAdapter();
        rvTopTags.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuestionResp.QuestionTagInfo tag = mTagAdapter.getItem(position);
            // Ignores tags without a value and taps on the tag already selected, so no duplicate
            // request is sent.
            if (tag == null || tag.value == null || tag.value.equals(mType)) {
                return;
            }
            mType = tag.value;
            mTagAdapter.setValue(mType);
            mTagAdapter.notifyDataSetChanged();
            // Asks for the result count to be shown once the first page for this tag arrives.
            mShowResultNum = true;
            IntelligenceTrance.eClickSelectTab(false, position, mType, 0);
            loadFirstPage();
        });

        llserchTopFrame.setOnClickListener(this);
        etSearchTopTxt.setOnClickListener(this);
        ivSearchTop.setOnClickListener(this);
        btAgainLoad.setOnClickListener(this);
        // Only the main action does anything: it opens the ask screen with empty employee and
        // project extras and this page as the source.
        speedDialView.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                IntelligenceTrance.buryAskClick(PAGE_NAME);
                Intent intent = new Intent(mContext, QuestionActivity.class);
                intent.putExtra("bundle_question_entrance", 1);
                intent.putExtra("employeeId", "");
                intent.putExtra("project", "");
                intent.putExtra("to_ask_pagename", PAGE_NAME);
                mContext.startActivity(intent);
                return true;
            }

            @Override
            public void onToggleChanged(boolean isOpen) {
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPageVisible = true;
        // Loads only until the first success, so a failed first load is retried on the next
        // visibility.
        if (!mLoaded) {
            loadFirstPage();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPageVisible = false;
    }

    private void loadFirstPage() {
        mPage = 1;
        loadPage();
    }

    private void loadPage() {
        // Nothing is sent before injection, and the page state stays as it is.
        if (mPresenter == null) {
            return;
        }
        // City and channel come from saved preferences, with fixed defaults when they are unset.
        String cityId = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "2");
        String channelId = (String) SPUtils.get(mContext, SPUtils.CHNNEL_ID, "-1");
        mPresenter.question(mType, cityId, channelId, mPage);
    }

    @Override
    public void onRefresh() {
        // Scrolls to the top first, so the replaced page 1 is shown from its start.
        rvQa.scrollToPosition(0);
        loadFirstPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before sending, and questionFail lowers it back. For example, if a request for
        // page 3 fails, mPage drops back to 2 and the next load-more asks for 3 again.
        mPage++;
        loadPage();
    }

    @Override
    public void onClick(View v) {
        // The retry button reloads page 1; the three search views all open the Q&A search.
        int id = v.getId();
        if (id == R.id.bt_again_load) {
            loadFirstPage();
        } else if (id == R.id.ll_search_top_frame || id == R.id.et_search_top_txt || id == R.id.iv_search_top) {
            IntelligenceTrance.eClickSearchEntry(false);
            mContext.startActivity(QASearchActivity.newIntent(mContext));
        }
    }

    @Override
    public void questionSuccess(QuestionResp resp) {
        mLoaded = true;
        llNoNet.setVisibility(View.GONE);
        List<QuestionResp.QuestionListInfo> list = resp.list;
        // Page 1 replaces the list. Later pages append, and a null list for them adds nothing.
        if (mPage == 1) {
            mQuestionListAdapter.setNewData(list);
            // A missing or empty tag list keeps the tag row as it was.
            if (resp.tag != null && !resp.tag.isEmpty()) {
                mTagAdapter.setValue(mType);
                mTagAdapter.setNewData(resp.tag);
            }
        } else if (list != null) {
            mQuestionListAdapter.addData(list);
        }
        // A has_more of 1 keeps load-more active; any other value ends it.
        if (resp.has_more == 1) {
            mQuestionListAdapter.loadMoreComplete();
        } else {
            mQuestionListAdapter.loadMoreEnd();
        }
        // Only the first page after a tag tap shows the count. Clearing the flag stops refreshes
        // and later pages from showing it again.
        if (mShowResultNum && mPage == 1) {
            mShowResultNum = false;
            showResultNum(resp.total);
        }
    }

    /**
     * 底部提示结果数, 2 秒后隐藏
     */
    private void showResultNum(int total) {
        tvBelowAnimationName.setText(R.string.relevant_answer);
        tvBelowAnimationNum.setText(getString(R.string.discover_qa_result_num, total));
        llBelowAnimationBg.setVisibility(View.VISIBLE);
        // Drops any pending hide, so a second tag tap restarts the full two seconds.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            // The bound view may already be cleared by the time the delayed hide runs.
            if (llBelowAnimationBg != null) {
                llBelowAnimationBg.setVisibility(View.GONE);
            }
        }, 2 * 1000);
    }

    @Override
    public void questionFail(String errMsg) {
        // A failure on page 1 shows the no-network layout with its retry button. A failure on a
        // later page rolls mPage back and marks load-more as failed.
        if (mPage == 1) {
            llNoNet.setVisibility(View.VISIBLE);
        } else {
            mPage--;
            mQuestionListAdapter.loadMoreFail();
        }
    }

    /**
     * 点赞回调: 1 已点赞, 2 已取消
     */
    @Override
    public void questionLikeSuccess(FavorEntity favorEntity) {
        // With no favor object or no remembered card, there is nothing to update.
        if (favorEntity.favor == null || mCkLike == null || mTvLikeNum == null) {
            return;
        }
        // isFavor 1 marks the card liked and 2 unliked. Any other value leaves the icon and colour
        // as they were but still updates the count.
        if (favorEntity.favor.isFavor == 1) {
            mCkLike.setChecked(true);
            mCkLike.setBackgroundResource(R.drawable.icon_like_blue);
            mTvLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        } else if (favorEntity.favor.isFavor == 2) {
            mCkLike.setChecked(false);
            mCkLike.setBackgroundResource(R.drawable.icon_like);
            mTvLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        mTvLikeNum.setText(String.valueOf(favorEntity.favor.likeNum));
    }

    /**
     * Tab results are not used on this page.
     */
    @Override
    public void tabSuccessOrFailure(@NonNull QaTab qaTab, boolean headerTab) {
    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    @Override
    public FragmentActivity getActivityContext() {
        return _mActivity;
    }

    @Override
    public void showLoading() {
        // Shows no dialog while the page is hidden, and never a second dialog over one already
        // showing.
        if (mPageVisible && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false, so the back press is not handled here.
        return false;
    }

    @Override
    public void onDestroyView() {
        // Removes the pending hide before the views go away.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
