/*
 * Drives the question-and-answer search screen. Typing feeds a debounced watcher that calls the
 * presenter's suggest, and the presenter pushes lists back through setResultSuccessUi,
 * setResultEmptyUi or setKeywordEmptyUi, which replace the adapter's items in place. The adapter
 * calls back into this fragment for history deletions, history taps and recommendation taps, and
 * each of these reports a QATrance event before it changes the list or navigates. A keyboard
 * search saves the keyword and then opens QASearchResultFragment. onDestroyView must release the
 * watcher's handler so a queued suggestion does not reach the presenter after the view is gone.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.question.contract.QASearchContract;
import com.telroro.kanjiaestate.question.di.component.DaggerQASearchComponent;
import com.telroro.kanjiaestate.question.di.module.QASearchModule;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.presenter.QASearchPresenter;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.question.view.adapter.QASearchAdapter;
import com.telroro.kanjiaestate.question.view.utils.QATrance;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.edittext.ClearEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 泛搜索页面
 *
 */
public class QASearchFragment extends AppSupportFragment<QASearchPresenter> implements QASearchContract.View,
        QASearchAdapter.QAViewHolderCallback {

    @BindView(R.id.et_search_content)
    ClearEditText mEtSearchContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.rv_recycleView)
    RecyclerView mRvRecycleView;
    @BindView(R.id.tv_quick_questioning)
    TextView mTvQuickQuestioning;
    /**
     * Kept in a field so onDestroyView can release its handler.
     */
    private TextWatcherDebounce mTextWatcher;
    /**
     * This is the list handed to the adapter constructor, and the history-removal methods index it
     * by adapter position.
     */
    private List<QASearchCommonEntity> mInfos = new ArrayList<>();
    private QASearchAdapter mAdapter;
    private LoadingDialog mLoadingDialog;

    public static QASearchFragment newInstance() {
        return new QASearchFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQASearchComponent
                .builder()
                .appComponent(appComponent)
                .qASearchModule(new QASearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Created here against the host activity; showLoading and hideLoading both null-check it.
        mLoadingDialog = new LoadingDialog(_mActivity);
        return layoutInflater.inflate(R.layout.fragment_qa_search, viewGroup, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle bundle) {
        // After the debounce, the latest text goes to the presenter as a suggestion query.
        // Clearing the box sends "" with no delay.
        mTextWatcher = new TextWatcherDebounce() {
            @Override
            public void onTextChangedDebounce(CharSequence s, int start, int before, int count) {
                if (mPresenter != null) {
                    mPresenter.suggest(s.toString());
                }
            }
        };

        // Tracks the clear icon as delete type 1 with the current keyword and index 0. Removing a
        // history row uses type 2.
        mEtSearchContent.setOnClickDeleteIconListener(() -> QATrance.clickDeleteIcon(1, getSearchKeyword(), 0));

        // Only the IME search action with non-empty text saves the keyword and opens the result
        // page. Returning true consumes every editor action, including other action IDs.
        mEtSearchContent.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String querey = getSearchKeyword();
                        if (!TextUtils.isEmpty(querey)) {
                            if (mPresenter != null) {
                                this.mPresenter.saveHistoryKeyword(querey);
                            }
                            openSearchResultPage(querey);
                        }
                    }
                    return true;
                }
        );

        // Loads the empty-keyword content directly, because the watcher is attached only
        // afterwards and no text change has happened yet.
        if (mPresenter != null) {
            mPresenter.suggest("");
        }

        mEtSearchContent.addTextChangedListener(mTextWatcher);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvRecycleView.setLayoutManager(layoutManager);

        // An adapter that survives a view recreation is reused with its existing mInfos.
        if (mAdapter == null) {
            mAdapter = new QASearchAdapter(mInfos, this);
        }
        mRvRecycleView.setAdapter(mAdapter);
        // Lifting a finger on the list hides the keyboard. Returning false leaves scrolling and
        // item clicks to the RecyclerView.
        mRvRecycleView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                hideSoftInput();
            }
            return false;
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The keyboard is shown whenever this page becomes visible and hidden when it is covered,
        // for example after the result page is pushed.
        showSoftInput(mEtSearchContent);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@Nullable String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showLong(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending suggestion runnable before the view is torn down.
        TextWatcherDebounce.release(mTextWatcher);
        super.onDestroyView();
    }

    /**
     * Replaces all rows in place and redraws the whole list.
     */
    @Override
    public void setResultSuccessUi(List<QASearchCommonEntity> newInfos) {
        mAdapter.getInfos().clear();
        mAdapter.getInfos().addAll(newInfos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setResultEmptyUi() {
        mAdapter.getInfos().clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setKeywordEmptyUi(List<QASearchCommonEntity> newInfos) {
        // A null list is ignored, so the current rows stay on screen.
        if (newInfos == null) {
            return;
        }
        mAdapter.getInfos().clear();
        mAdapter.getInfos().addAll(newInfos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clickClearAllSearchHistory(int position) {
        // Removes every row from position to the end, walking backwards so the unvisited indexes
        // do not shift. Example: with 6 rows and position 3 it removes rows 5, 4 and 3, then calls
        // notifyItemRangeRemoved(3, 3). If position is at or past the end, nothing is removed and
        // the presenter is not asked to clear anything.
        int invokeCount = 0;
        for (int index = mInfos.size() - 1; index >= 0 && index >= position; index--) {
            invokeCount++;
            mInfos.remove(index);
        }
        if (invokeCount > 0) {
            mAdapter.notifyItemRangeRemoved(position, invokeCount);
            if (mPresenter != null) {
                this.mPresenter.clearAllSearchHistory();
            }
        }
    }

    @Override
    public void clickRemoveSearchHistory(int position, int historyIndex, String historyContent) {
        QATrance.clickDeleteIcon(2, historyContent, historyIndex);
        // removing the last history entry also removes its title row
        if (position > 0 && position == mInfos.size() - 1 && mInfos.get(position - 1).getType() == 1) {
            // Example: with 6 rows where row 4 has type 1 and row 5 is the only row after it,
            // removing position 5 calls clickClearAllSearchHistory(4). That drops both rows and
            // clears all history instead of removing one keyword.
            clickClearAllSearchHistory(position - 1);
            return;
        }
        // Otherwise only this row goes, and the presenter deletes just this keyword.
        mAdapter.removeItem(position);
        if (mPresenter != null) {
            mPresenter.removeSearchHistory(historyContent);
        }
    }

    @Override
    public void clickHistoryItem(int absolutePosition, QASearchCommonEntity data) {
        String historyKw = data.getContent();
        // Gives the entry's index within the history section. Example: with the title at 2, a tap
        // at 5 gives 5 - 2 - 1 = 2. A negative result falls back to the absolute position.
        int historyIdx = absolutePosition - data.getHistoryTitlePosition() - 1;
        QATrance.clickSearchHistoryQuery(historyIdx >= 0 ? historyIdx : absolutePosition, data.getContent());
        // setText fires the debounced watcher, so a suggest call for this keyword is still queued.
        // The cursor is then moved to the end of the text.
        mEtSearchContent.setText(historyKw);
        mEtSearchContent.setSelection(historyKw.length());
        // Unlike a keyboard search, a history tap does not call saveHistoryKeyword.
        openSearchResultPage(historyKw);
    }

    private void openSearchResultPage(String keyword) {
        // The keyword travels as the new fragment's argument.
        start(QASearchResultFragment.newInstance(keyword));
    }

    @Override
    public void openQADetail(String detailId) {
        // An empty detail id is ignored. Recommendation taps also come through here.
        if (!TextUtils.isEmpty(detailId)) {
            startActivity(QADetailActivity.createIntent(mContext, detailId, "", ""));
        }
    }

    @Override
    public void onClickRecommendHouse(int position, GlobalHouseEntity data) {
        // Recommendation kind 1 is a house and kind 2 is a question; each is tracked with its
        // position, id and the current keyword.
        QATrance.clickRecommendQuery(1, position, data.getProjectId(), getSearchKeyword());
        FragmentUtils.houseDetail(mContext, data.getProjectId());
    }

    @Override
    public void onClickRecommendQuestion(int position, String detailId) {
        QATrance.clickRecommendQuery(2, position, detailId, getSearchKeyword());
        openQADetail(detailId);
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    /**
     * Returns "" when the text is null, so callers can test or track it without a null check.
     */
    @Override
    public String getSearchKeyword() {
        Editable editable = mEtSearchContent.getText();
        return editable == null ? "" : editable.toString();
    }

    @OnClick(R.id.tv_cancel)
    public void clickCancelBtn(View ignore) {
        QATrance.clickCancel();
        killMyself();
    }

    @OnClick(R.id.tv_quick_questioning)
    public void clickQuickQuestion(View view) {
        CommonUtils.handleDoubleClick(view, 1000);
        QATrance.clickAsk(1);
        Intent intent = new Intent(getActivity(), QuestionActivity.class);
        // Entrance 1 and the page name tell QuestionActivity which screen opened it. The result
        // page sends the same entrance with its own page name.
        intent.putExtra("bundle_question_entrance", 1);
        intent.putExtra("to_ask_pagename", "p_qa_search");
        startActivity(intent);
    }

    /**
     * Collapses rapid onTextChanged calls into a single onTextChangedDebounce call that carries
     * only the latest arguments. The no-argument Handler binds to the constructing thread's
     * Looper, so construct it on a Looper thread (here, initData on the UI thread).
     */
    public abstract static class TextWatcherDebounce implements TextWatcher {

        // 延迟事件
        private static final long DELAY_TIME = 300;

        private Handler mHandler;

        /**
         * A single runnable is reused, and each text change overwrites its fields.
         */
        private TextChangedRunnable mDelayRunnable;

        public TextWatcherDebounce() {
            mHandler = new Handler();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancelling before overwriting means only the last change is delivered. Example:
            // typing "a", "ab", "abc" within 300 ms gives one call with "abc" 300 ms after the
            // last keystroke. Empty text is posted with delay 0, so cleared-box content appears at
            // once.
            if (mDelayRunnable == null) {
                mDelayRunnable = new TextChangedRunnable();
            }
            mHandler.removeCallbacks(mDelayRunnable);
            mDelayRunnable.mContent = s;
            mDelayRunnable.mStart = start;
            mDelayRunnable.mBefore = before;
            mDelayRunnable.mCount = count;

            mHandler.postDelayed(mDelayRunnable, TextUtils.isEmpty(s) ? 0 : DELAY_TIME);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        public abstract void onTextChangedDebounce(CharSequence s, int start, int before, int count);

        /**
         * Non-static so that run can reach the enclosing watcher's abstract callback.
         */
        private class TextChangedRunnable implements Runnable {
            private CharSequence mContent;
            private int mStart;
            private int mBefore;
            private int mCount;

            @Override
            public void run() {
                onTextChangedDebounce(mContent, mStart, mBefore, mCount);
            }
        }

        /**
         * 解决内存泄露
         */
        public static void release(TextWatcherDebounce debounceTextWatch) {
            // Accepts null. removeCallbacksAndMessages(null) drops every pending post on this
            // handler.
            if (debounceTextWatch != null) {
                debounceTextWatch.mHandler.removeCallbacksAndMessages(null);
            }
        }
    }
}
