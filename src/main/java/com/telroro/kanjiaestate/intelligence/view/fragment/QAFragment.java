/*
 * Runs the question-and-answer screen: a collapsing header with a rotating tip banner and two
 * entry texts, a tab bar over a pager of IntelligenceFragment pages, and a bottom ask bar. The
 * first time the page becomes visible with no tabs built, it asks the presenter for the tab config
 * and the header list. The presenter answers through tabSuccessOrFailure, which either builds the
 * tabs and pager or refills the tip banner. Tab selection, child callbacks and refreshes all share
 * the static IntelligenceFragment.currentType, which getChildFragmentPageName reads later. The
 * banner flips only while the page is visible and holds two or more tips.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerQuestionAnswerComponent;
import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.model.entities.TabItem;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter;
import com.telroro.kanjiaestate.intelligence.view.utils.AskAndServiceBottomBar;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the presenter's contract view and handles its own clicks and refreshes; as a
 * FragmentCallback it lets child pages report their tag type back.
 */
public final class QAFragment extends AppSupportFragment<QuestionAnswerPresenter> implements QuestionAnswerContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, FragmentCallback {

    @BindView(R.id.main_appbar) AppBarLayout mAppBarLayout;
    @BindView(R.id.main_collapsing) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.view_flipper) ViewFlipper mTipsViewFlipper;
    @BindView(R.id.tv_qa_banner_help) TextView mHelpText;
    @BindView(R.id.tv_qa_banner_edit) TextView mEditText;
    @BindView(R.id.tl_qa_tabs) TabLayout mTabsTabLayout;
    @BindView(R.id.vp_qa) ViewPager mQaViewPager;
    @BindView(R.id.asb_bottombar) AskAndServiceBottomBar mBottomBar;
    /**
     * Stays null until the first successful tab load, and onSupportVisible uses that null to
     * decide whether to request tabs. Every tab handler indexes this list by pager or tab
     * position, so its order must match the adapter's pages.
     */
    List<TabItem> mTabItemList;
    PagerAdapter mPagerAdapter;
    private static final String TAG = "QAFragment";
    /**
     * Created in initData; showLoading uses it without a null check, while hideLoading and
     * onDestroyView do check.
     */
    private Dialog mLoadingDialog;
    /**
     * Added to every page id the adapter reports from getItemId.
     */
    private long itemID;
    public static final int STATE_IDLE = 0;
    public static final int STATE_COLLAPSED = 1;
    public static final int STATE_EXPANDED = 2;
    /**
     * True from onSupportVisible until onSupportInvisible; showLoading opens the dialog only while
     * this is true.
     */
    private boolean mPageVisible;

    public static QAFragment newInstance() {
        return new QAFragment();
    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    @Override
    public FragmentActivity getActivityContext() {
        return _mActivity;
    }

    /**
     * On success, builds the tabs and pager from qaTab. Otherwise it uses the tab titles as banner
     * tips and replaces whatever the flipper held before.
     */
    @Override
    public void tabSuccessOrFailure(@NonNull QaTab qaTab, boolean success) {
        if (success) {
            initTabLayoutAndViewPager(qaTab);
        } else {
            // Old tips are removed first so that a repeated call does not stack duplicates.
            mTipsViewFlipper.removeAllViews();
            if (mTipsViewFlipper.isFlipping()) {
                mTipsViewFlipper.stopFlipping();
            }
            if (qaTab.list != null && !qaTab.list.isEmpty()) {
                TextView textView;
                for (int i = 0; i < qaTab.list.size(); i++) {
                    Tab tab = qaTab.list.get(i);
                    textView = new TextView(mContext);
                    textView.setTextSize(12);
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setSingleLine();
                    textView.setTextColor(getResources().getColor(R.color.color_8D9799));
                    textView.setText(tab.title);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    // Each tip fills the flipper.
                    mTipsViewFlipper.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
            else {
                // With no tabs at all, a single fixed prompt is shown so the banner is never
                // empty.
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setTextColor(getResources().getColor(R.color.color_8D9799));
                textView.setText("点击屏幕下方按钮立即提问！");
                textView.setGravity(Gravity.CENTER_VERTICAL);
                mTipsViewFlipper.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Flipping needs at least two tips; a single tip stays still.
            if (mTipsViewFlipper.getChildCount() > 1) {
                mTipsViewFlipper.startFlipping();
            } else {
                mTipsViewFlipper.stopFlipping();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        // Both presenter requests run only while no tab list exists, so coming back to the page
        // after a successful load does not reload the tabs.
        if (mTabItemList == null) {
            if (mPresenter != null) {
                mPresenter.tabConfig();
            }
            if (mPresenter != null) {
                mPresenter.headerList();
            }
        }
        super.onSupportVisible();
        mPageVisible = true;
        // Restarts the banner that onSupportInvisible stopped, but only when there are at least
        // two tips.
        if (!mTipsViewFlipper.isFlipping() && mTipsViewFlipper.getChildCount() > 1) {
            mTipsViewFlipper.startFlipping();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPageVisible = false;
        if (mTipsViewFlipper.isFlipping()) {
            mTipsViewFlipper.stopFlipping();
        }
    }

    /**
     * Returning false means this fragment does not consume the back press.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false ;
    }

    @Override
    public void questionSuccess(QuestionResp questionResp) {

    }

    @Override
    public void questionFail(String message) {

    }

    /**
     * 点赞回调
     */
    @Override
    public void questionLikeSuccess(FavorEntity favorEntity) {

    }

    /**
     * Shows nothing while the page is hidden, and never opens the dialog a second time.
     */
    @Override
    public void showLoading() {
        if (mPageVisible) {
            if (mLoadingDialog.isShowing()) {
                return;
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds the dependency graph with a module bound to this view, then injects the presenter
     * into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionAnswerComponent
                .builder()
                .appComponent(appComponent)
                .questionAnswerModule(new QuestionAnswerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa, container, false);
    }

    /**
     * A child's type is recorded only when it equals the type of the tab the pager currently
     * shows. This way a page in the background cannot overwrite currentType.
     */
    @Override
    public void callback(@NonNull List<QuestionResp.QuestionTagInfo> childTagsBeans, int type) {
        if (mTabItemList != null && !mTabItemList.isEmpty() && mQaViewPager != null && type == mTabItemList.get(mQaViewPager.getCurrentItem()).type) {
            // type页签id
            IntelligenceFragment.currentType = type;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog must exist before any showLoading call, because that method does not check
        // for null.
        mLoadingDialog = new LoadingDialog(mContext);
        mHelpText.setOnClickListener(this);
        mEditText.setOnClickListener(this);
    }

    /**
     * 初始化tab和viewpager
     */
    private void initTabLayoutAndViewPager(@NonNull QaTab json) {

        // The selection listener is attached before the tab layout is linked to the pager and the
        // pager is filled.
        mTabsTabLayout.addOnTabSelectedListener(getTabListener());
        mTabsTabLayout.setupWithViewPager(mQaViewPager);
        mTabItemList = new ArrayList<>(json.list.size());
        int index = 0;
        // Holds the position of the first tab whose type equals defaultShow. It stays -1 when no
        // tab matches, and the pager then opens at index 0.
        int posi = -1;   //默认加载的position
        for (int i = 0; i < json.list.size(); i++) {
            Tab tab = json.list.get(i);
            if (posi == -1 && tab.type == json.defaultShow) {
                posi = i;
            }
            // Each child page gets its tab type offset by 10000; for example, tab type 2 gives
            // child type 10002.
            int childType = tab.type + 10000;
            TabItem tabItem = new TabItem(tab.type, tab.title, IntelligenceFragment.newInstance(childType));
            mTabItemList.add(tabItem);
        }
        if (posi != -1) {
            index = posi;
        }

        // Titles, fragments and count all come straight from mTabItemList, so the pages follow
        // that list exactly.
        mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTabItemList.get(position).title;
            }

            @Override
            public Fragment getItem(int position) {
                return mTabItemList.get(position).fragment;
            }

            @Override
            public int getCount() {
                return mTabItemList.size();
            }

            // FragmentPagerAdapter names the fragments it stores by this id. A different itemID
            // therefore makes it create new entries instead of reusing the ones stored under the
            // old id.
            @Override
            public long getItemId(int position) {
                return super.getItemId(position) + itemID;
            }

            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified, so pages are rebuilt rather than kept in place.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };

        mQaViewPager.setAdapter(mPagerAdapter);
        // Keeps every tab's fragment alive off screen, so switching tabs never rebuilds them.
        mQaViewPager.setOffscreenPageLimit(mTabItemList.size());
        mQaViewPager.setCurrentItem(index);
        // Sets the bottom bar for the opening tab here; later tab changes reach it through the
        // selection listener.
        if (!mTabItemList.isEmpty()) {
            showQuestionAskBar(mTabItemList.get(index).type);
        }
    }

    @NotNull
    private TabLayout.OnTabSelectedListener getTabListener() {
        return new TabLayout.OnTabSelectedListener() {
            // Sets the bottom bar and the shared currentType for the newly selected tab. It then
            // logs the click together with whether that child's tag frame is invisible.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (mTabItemList != null && !mTabItemList.isEmpty()) {
                    showQuestionAskBar(mTabItemList.get(tab.getPosition()).type);

                    IntelligenceFragment.currentType = mTabItemList.get(tab.getPosition()).type;
                    if (mTabItemList.get(tab.getPosition()).fragment instanceof IntelligenceFragment) {
                        IntelligenceTrance.eClickTab(((IntelligenceFragment) mTabItemList.get(tab.getPosition()).fragment).mTagsFrameLayout.getVisibility() == View.INVISIBLE, tab.getPosition(), String.valueOf(mTabItemList.get(tab.getPosition()).type));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again logs the click. For any type except 3, it also
            // refreshes that child and scrolls the header so the tabs come into view.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                if (mTabItemList != null && !mTabItemList.isEmpty()) {

                    if (mTabItemList.get(tab.getPosition()).fragment instanceof IntelligenceFragment) {
                        IntelligenceTrance.eClickTab(((IntelligenceFragment) mTabItemList.get(tab.getPosition()).fragment).mTagsFrameLayout.getVisibility() == View.INVISIBLE, tab.getPosition(), String.valueOf(mTabItemList.get(tab.getPosition()).type));
                    }

                    TabItem tabItem = mTabItemList.get(tab.getPosition());
                    if (tabItem != null && tabItem.type != 3) {
                        Fragment fragment = tabItem.fragment;
                        if (fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                            ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
                            scrollToTop();
                        }
                    }
                }
            }
        };
    }

    /**
     * Types 1 and 2 show the ask bar, each with its own page name; any other type hides the bar.
     */
    private void showQuestionAskBar(int type) {
        switch (type) {
            case 1:
                mBottomBar.showView(mBottomBar.getShowHide());
                mBottomBar.setPageName("p_qa_home_update_list");
                break;
            case 2:
                mBottomBar.setPageName("p_qa_home_recommend_list");
                mBottomBar.showView(mBottomBar.getShowHide());
                break;
            default:
                mBottomBar.hideView();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Debounces taps over a window of 1000 ms.
        CommonUtils.handleDoubleClick(v, 1000L);
        Intent intent = null;
        switch (v.getId()) {
            // The help text opens the ask screen with entrance 1 and empty employee and project
            // extras.
            case R.id.tv_qa_banner_help:
                IntelligenceTrance.buryTitleAskClick("p_qa_home");
                intent = new Intent(mContext, QuestionActivity.class);
                intent.putExtra("bundle_question_entrance", 1);
                intent.putExtra("employeeId", "");
                intent.putExtra("project", "");
                intent.putExtra("to_ask_pagename", "p_ask_someone");
                mContext.startActivity(intent);
                break;

            // The edit text logs the search-entry click and then opens search.
            case R.id.tv_qa_banner_edit:
                IntelligenceTrance.eClickSearchEntry(true);
                intent = QASearchActivity.newIntent(mContext);
                mContext.startActivity(intent);

                break;
            default:
                break;
        }
    }

    /**
     * Stops the banner and closes any open dialog before the superclass tears the view down.
     */
    @Override
    public void onDestroyView() {
        if (mTipsViewFlipper.isFlipping()) {
            mTipsViewFlipper.stopFlipping();
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Reloads the header list first, then the page currently shown.
     */
    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.headerList();
        }
        refreshChildFragment();
    }

    /**
     * Refreshes only the page shown in the pager. It skips type 3 tabs and children that do not
     * listen for refresh.
     */
    public void refreshChildFragment() {
        if (mTabItemList != null && !mTabItemList.isEmpty() && mQaViewPager != null) {
            TabItem tabItem = mTabItemList.get(mQaViewPager.getCurrentItem());
            if (tabItem != null && tabItem.type != 3) {
                Fragment fragment = tabItem.fragment;
                if (fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                    ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
                    scrollToTop();
                }
            }
        }
    }

    /**
     * Collapses the header just far enough that the tab bar sits at the top edge, and does nothing
     * when the tabs are already visible.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            // A negative sum means the tab bar is above the top edge. For example, tabs at y 600
            // with an offset of -700 give -100, so the offset becomes -600 and the tabs touch the
            // top. An offset of -300 gives 300, so the header is left as it is.
            if (topAndBottomOffset + mTabsTabLayout.getY() < 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(-Math.round(mTabsTabLayout.getY()));
            }
        }
    }

    /**
     * Maps the shared currentType to a page name: types 1, 2 and 3 each have one, and any other
     * value gives an empty string.
     */
    public String getChildFragmentPageName() {
        if (IntelligenceFragment.currentType == 1) {
            return "p_qa_home_update_list";
        } else if (IntelligenceFragment.currentType == 2) {
            return "p_qa_home_recommend_list";
        } else if (IntelligenceFragment.currentType == 3) {
            return "p_qa_home_adviser_list";
        }
        return "";
    }
}
