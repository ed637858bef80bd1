/*
 * Builds the home feed's row of tab titles and a ViewPager of child fragments from a tab list the
 * presenter returns, and keeps the two in step. When the page first becomes visible, or the stored
 * city id changes, the presenter's tabConfig call leads to tabConfigSuccessOrFailure. That method
 * tears down any earlier tabs, adds new TextViews to the ConstraintLayout root chained right to
 * left, creates one fragment per titled tab and selects the starting page. A page change listener
 * then resizes tab titles while swiping, and clicks on titles switch or refresh pages. A dot
 * beside the type 3 tab is shown or hidden according to a timestamp and a flag kept in shared
 * preferences.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerIntelligenceComponent;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.model.entities.TabItem;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.intelligence.view.utils.Utils;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView$$CC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * 首页信息流List
 */
public final class IntelligenceStationFragment extends AppSupportFragment<IntelligencePresenter> implements IntelligenceContract.View, View.OnClickListener {

    private static final String TAG = "IntelligenceStationFragment";
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String LOCATE_POSITION_TYPE = "locate_position_type";
    private static final String SHOW_BOTTOM_PADDING = "show_bottom_padding";
    /**
     * Value the A/B test for the p_qa_home page must return for the question tab to use
     * QuestionAnswerFragment instead of QAFragment.
     */
    private static final String ABTEST_NAME = "A";

    @BindView(R.id.vp_intelligence_station)
    ViewPager mViewPager;
    /**
     * Created on the first tab load and reused afterwards; later loads only notify it.
     */
    PagerAdapter mPagerAdapter;

    @BindView(R.id.cl_intelligence_station_root)
    ConstraintLayout mRoot;

    /**
     * Type of the tab to select. The default 1 is replaced by the type of the first tab the server
     * marks selected. setChildFragmentItem sets 4, and the no-match fallback may set it to the
     * first tab's type. It is sent to tabConfig unless bottom padding is shown.
     */
    int type = 1;
    private boolean isShowBottomPadding = false;

    /**
     * Titled tabs in list order; null until the first tab config arrives, which is how
     * onSupportVisible knows to request it.
     */
    List<TabItem> mTabItemList;
    /**
     * Offset added to each page id so fragments created after a reload get ids different from the
     * previous set; grows by the old tab count on every reload.
     */
    private long itemID;
    /**
     * The dot added beside the type 3 tab, or null; kept so a reload can remove it from the root.
     */
    private View mVideoRedPointView;
    private SharedPreferences.OnSharedPreferenceChangeListener mChangeListener;
    private Dialog mLoadingDialog;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * True between onSupportVisible and onSupportInvisible; gates the loading dialog.
     */
    private boolean mPageVisible;

    /**
     * Stores only the locate type, so bottom padding stays off.
     */
    public static IntelligenceStationFragment newInstance(int locatePositionType) {
        IntelligenceStationFragment fragment = new IntelligenceStationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LOCATE_POSITION_TYPE, locatePositionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static IntelligenceStationFragment newInstance(int locatePositionType, boolean isShowBottomPadding) {
        IntelligenceStationFragment fragment = new IntelligenceStationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LOCATE_POSITION_TYPE, locatePositionType);
        bundle.putBoolean(SHOW_BOTTOM_PADDING, isShowBottomPadding);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this fragment's fields such as the presenter.
        DaggerIntelligenceComponent
                .builder()
                .appComponent(appComponent)
                .intelligenceModule(new IntelligenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments may be absent, in which case type stays 1 and padding stays off.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(LOCATE_POSITION_TYPE, type);
            isShowBottomPadding = bundle.getBoolean(SHOW_BOTTOM_PADDING, false);
        }
        return inflater.inflate(R.layout.fragment_intelligence_station, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // showLoading and hideLoading use this dialog without a null check, so it must exist
        // before the presenter starts loading.
        mLoadingDialog = new LoadingDialog(mContext);
        initViewPager();
    }

    private void initViewPager() {
        // Reserves 54dp under the pages when the bottom padding flag is set, otherwise clears it;
        // on a density of 3 this is 162px.
        int paddingBottom = isShowBottomPadding ? SizeUtils.dp2px(54f) : 0;
        if (mViewPager != null) {
            mViewPager.setPadding(0, 0, 0, paddingBottom);
        }
    }

    @Override
    public void onSupportVisible() {
        // Tab config is requested only while no tabs exist; later reloads come from the city id
        // listener. With bottom padding on, type 0 is sent instead of type.
        if (mTabItemList == null && mPresenter != null) {
            mPresenter.tabConfig(isShowBottomPadding? 0 : type);
        }
        super.onSupportVisible();
        mPageVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mPageVisible = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        // The dialog is only shown while the page is visible.
        if (mPageVisible && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only when showing, so repeated calls have no effect.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Rebuilds tabs and pages from the given list; an empty list leaves no tabs and an adapter
     * with no pages.
     */
    @Override
    public void tabConfigSuccessOrFailure(@NonNull final List<Tab> list) {
        // 内存重启或程序启动
        if (mTabItemList == null) {
            // First load: capacity matches the tab count and page ids start at 0.
            mTabItemList = new ArrayList<>(list.size());
            itemID = 0L;
        } else {
            // Reload: if the first load had 3 tabs with page ids 0 to 2, the new pages get ids
            // from 3 upward. FragmentPagerAdapter looks up existing fragments by an id-based tag,
            // so it does not reuse the removed ones.
            itemID += mTabItemList.size();
            // The dot belongs to the old tab views, so it is removed with them.
            if (mVideoRedPointView != null) {
                mRoot.removeView(mVideoRedPointView);
                mVideoRedPointView = null;
            }
            // Old fragments are removed and committed synchronously so they are gone before the
            // adapter is asked for new pages; state loss is tolerated so this can run after state
            // is saved.
            FragmentManager childFM = getChildFragmentManager();
            FragmentTransaction ft = childFM.beginTransaction();
            for (TabItem it : mTabItemList) {
                mRoot.removeView(it.textView);
                ft.remove(it.fragment);
            }
            ft.commitNowAllowingStateLoss();
            childFM.executePendingTransactions();
            mTabItemList.clear();
            // The old listener holds scroll state for the old tabs; a fresh one is added at the
            // end.
            if (mOnPageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
            }
        }
        // Per-character pixel widths for tab titles. textSize14 is 15dp and textSize22 is 23dp, so
        // a 4-character title is 4×15dp wide unselected and 4×23dp selected.
        final float textSize14 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        final float textSize22 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23, getResources().getDisplayMetrics());
        // margin30 is 20dp from the parent's right edge for the rightmost tab; margin2 is 16dp
        // between neighbouring tabs.
        final int margin30 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        final int margin2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        final int margin4 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // selectedType becomes the type of the first tab with selected == 1, or stays -1 when none
        // is marked.
        int selectedType = -1;
        // 查找当前选中的item
        for (int i = 0; i < list.size(); i++) {
            Tab tab = list.get(i);
            if (selectedType == -1 && tab.selected == 1) {
                selectedType = tab.type;
            }
        }
        // Only the default type 1 defers to the server's choice; a type from arguments or
        // setChildFragmentItem is kept. If no tab is marked, type becomes -1 and the fallback
        // below picks a tab.
        if (type == 1) {
            type = selectedType;
        }
        int newid = View.NO_ID;
        boolean found = false;
        int selectindex = 0;
        // Walks the list backwards so each new title can be constrained to the left of the one
        // added just before it, with the last tab pinned to the parent's right.
        for (int i = list.size() - 1; i >= 0; i--) {
            Tab tab = list.get(i);
            // Tabs with empty titles get neither a view nor a page.
            if (!TextUtils.isEmpty(tab.title)) {
                TextView textView = new TextView(getContext());
                textView.setOnClickListener(this);
                int viewId = View.generateViewId();
                textView.setId(viewId);
                textView.setIncludeFontPadding(false);
                textView.getPaint().setFakeBoldText(tab.type == type);
                ConstraintLayout.LayoutParams clayoutParams;
                if (tab.type == type) {
                    // Index in build order, which is reversed later. With 4 titled tabs and the
                    // selected one at list index 1, that tab is built third, so selectindex is 2
                    // here.
                    selectindex = mTabItemList.size();
                    clayoutParams = new ConstraintLayout.LayoutParams(Math.round(tab.title.length() * textSize22), ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setTextSize(22);
                    textView.setTextColor(Color.parseColor("#FF031A1F"));
                    found = true;
                } else {
                    clayoutParams = new ConstraintLayout.LayoutParams(Math.round(tab.title.length() * textSize14), ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setTextSize(14);
                    textView.setTextColor(Color.parseColor("#FF566366"));
                }
                // The first view added, the rightmost tab, aligns its baseline with
                // tv_intelligence_station_qa and its bottom with the icon. Each later one sits
                // left of the previous view and shares its baseline.
                if (newid == View.NO_ID) {
                    clayoutParams.rightMargin = margin30;
                    clayoutParams.baselineToBaseline = R.id.tv_intelligence_station_qa;
                    clayoutParams.bottomToBottom = R.id.iv_julive_intelligence_station_icon;
                    clayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                } else {
                    clayoutParams.rightMargin = margin2;
                    clayoutParams.baselineToBaseline = newid;
                    clayoutParams.rightToLeft = newid;
                    // Fallback when no tab matched type: the tab at list index 0 is styled as
                    // selected and type takes its value. found stays false, so selectindex stays
                    // 0, which after the reverse is that same tab. This branch is not reached for
                    // a single titled tab, or when index 0 has an empty title.
                    if (i == 0 && !found) {
                        type = tab.type;
                        clayoutParams.width = Math.round(tab.title.length() * textSize22);
                        textView.setTextSize(22);
                        textView.setTextColor(Color.parseColor("#FF031A1F"));
                        textView.getPaint().setFakeBoldText(true);
                    }
                }
                textView.setText(tab.title);
                // The next tab anchors to this view.
                newid = viewId;
                mRoot.addView(textView, clayoutParams);
                TabItem tabItem = new TabItem(tab.type, tab.title);
                tabItem.textView = textView;
                // Type 4 is the question tab; every other type gets an IntelligenceFragment for
                // its type and may get the dot.
                if (tab.type == 4) {
                    // 发现 问问 tab
                    if (ABTestHelper.getQuestionStylePage("p_qa_home").equals(ABTEST_NAME)) {
                        tabItem.fragment = QuestionAnswerFragment.newInstance();
                    } else {
                        tabItem.fragment = QAFragment.newInstance();
                    }
                } else {
                    tabItem.fragment = IntelligenceFragment.newInstance(tab.type);
                    // newid is already this view's id here, so the dot anchors to this tab.
                    showVideoRedPointView(newid, tab, textView);
                }
                mTabItemList.add(tabItem);
            }
        }
        // Puts tabs back into list order, matching the order of the ViewPager pages.
        Collections.reverse(mTabItemList);
        if (found) {
            // Converts the build-order index: 4 - 1 - 2 = 1 in the example above.
            selectindex = mTabItemList.size() - 1 - selectindex;
        }
        if (mPagerAdapter == null) {
            mViewPager.setAdapter(mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mTabItemList.get(position).fragment;
                }

                @Override
                public int getCount() {
                    return mTabItemList.size();
                }

                @Override
                public long getItemId(int position) {
                    // Adds itemID so page ids after a reload differ from earlier ones.
                    return super.getItemId(position) + itemID;
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // Reporting every page as gone makes notifyDataSetChanged destroy and
                    // re-create all pages on reload.
                    return POSITION_NONE;
                }
            });
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }
        // Keeps every tab's page alive, so swiping never destroys a fragment.
        mViewPager.setOffscreenPageLimit(mTabItemList.size());
        // Runs before the listener below is added, so this jump does not reach its resizing code.
        mViewPager.setCurrentItem(selectindex);
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            // Left page index of the current drag; -1 until the first scroll event after the pager
            // goes idle.
            int position = -1;
            // Page the pager rested on before settling; used to reset titles skipped by a jump.
            int previousPosition = mViewPager.getCurrentItem();
            int state = ViewPager.SCROLL_STATE_IDLE;

            private void fixbugs(int position) {
                // Runs only while settling before any scroll event of this gesture is recorded. It
                // steps previousPosition one page at a time toward position, passing fraction 0
                // for each passed title within the bounds checks. With previousPosition 0,
                // position 3 and 5 tabs, titles 0, 1 and 2 get fraction 0 and previousPosition
                // ends at 3.
                if (state == ViewPager.SCROLL_STATE_SETTLING && this.position == -1) {
                    if (previousPosition < position) {
                        if (previousPosition >= 0 && previousPosition < mTabItemList.size() - 2) {
                            TextView textView = mTabItemList.get(previousPosition).textView;
                            Utils.evaluateTextView(textView, 0, textSize14 * textView.getText().length(), textSize22 * textView.getText().length());
                        }
                        previousPosition++;
                        fixbugs(position);
                    } else if (previousPosition > position + 1) {
                        if (previousPosition >= 2 && previousPosition < mTabItemList.size()) {
                            TextView textView = mTabItemList.get(previousPosition).textView;
                            Utils.evaluateTextView(textView, 0, textSize14 * textView.getText().length(), textSize22 * textView.getText().length());
                        }
                        previousPosition--;
                        fixbugs(position);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                fixbugs(position);
                // Dragging forward past a page resets, with fraction 0, the title that left the
                // visible pair; moving from position 1 to 2 resets title 1.
                if (this.position < position) {
                    if (this.position >= 0 && this.position < mTabItemList.size() - 2) {
                        TextView textView = mTabItemList.get(this.position).textView;
                        Utils.evaluateTextView(textView, 0, textSize14 * textView.getText().length(), textSize22 * textView.getText().length());
                    }
                    this.position = position;
                } else if (this.position > position) {
                    if (this.position >= 1 && this.position < mTabItemList.size() - 1) {
                        TextView textView = mTabItemList.get(this.position + 1).textView;
                        Utils.evaluateTextView(textView, 0, textSize14 * textView.getText().length(), textSize22 * textView.getText().length());
                    }
                    this.position = position;
                }
                // Blends the pair being scrolled between: current gets 1 - positionOffset and next
                // gets positionOffset, with the 14 and 22 based widths. Halfway from page 0 to
                // page 1, both get 0.5.
                if (position >= 0 && position < mTabItemList.size() - 1) {
                    TextView current = mTabItemList.get(position).textView;
                    TextView next = mTabItemList.get(position + 1).textView;
                    if (current != null && next != null) {
                        Utils.evaluateTextView(current, 1 - positionOffset, textSize14 * current.getText().length(), textSize22 * current.getText().length());
                        Utils.evaluateTextView(next, positionOffset, textSize14 * next.getText().length(), textSize22 * next.getText().length());
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page removes the dot from its tab, if it has one.
                dismissVideoRedPointView(mTabItemList.get(position).textView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                this.state = state;
                // On idle the drag is over: remember the resting page and reset position so the
                // next gesture starts fresh.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    previousPosition = mViewPager.getCurrentItem();
                    position = -1;
                }
            }
        };
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    private void reflectViewPager() {
    }

    @Override
    public void error(String message) {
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
    public void loadMore(@NonNull List<IntelligenceViewModel> list, int type, @NonNull String timeLineId, int page) {
    }

    @Override
    public void refresh(@NonNull List<IntelligenceViewModel> list, int type, @NonNull String timeLineId, int page) {
    }

    @Override
    public void like(@NonNull FavorEntity.FavorInfo info) {

    }

    @Override
    public void qaIndexSuccess(@NonNull QuestionResp data) {
        // do nothing
    }

    private void showVideoRedPointView(int constraintId, @NonNull Tab tab, @NonNull TextView textView) {
        // Only the type 3 tab gets a dot, and not when it is the selected tab.
        if (tab.type == 3 && tab.type != type) {
            // When no timestamp is stored, the default is now, which counts as the same day.
            long timespan = (Long) SPUtils.get(mContext, "intelligence_station_timestamp", System.currentTimeMillis());
            // Skips the dot when it was dismissed before and the stored timestamp is from today.
            // Once dismissed, the dot returns on the first load of a later day. That load stores
            // the day's timestamp, so later loads that day skip the dot even if it was not
            // dismissed again.
            if (Utils.isSameDay(timespan, System.currentTimeMillis(), TimeZone.getDefault()) && (Boolean) SPUtils.get(mContext, "intelligence_station_video_red_point", false)) {
                return;
            }
            SPUtils.put(mContext, "intelligence_station_timestamp", System.currentTimeMillis());
            // 视频元素
            mVideoRedPointView = new View(getContext());
            // 8dp square dot at the tab's top-right corner, pushed 3dp up and 4dp right by
            // negative margins.
            int red_point_width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(red_point_width, red_point_width);
            params.topToTop = constraintId;
            params.rightToRight = constraintId;
            params.topMargin = -Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
            params.rightMargin = -Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
            mVideoRedPointView.setBackgroundResource(R.drawable.shape_solid_colorff5834_radius4);
            mRoot.addView(mVideoRedPointView, params);
            // The tag links the tab to its dot so dismissVideoRedPointView can find and remove it.
            textView.setTag(mVideoRedPointView);
        }
    }

    private void dismissVideoRedPointView(@NonNull View view) {
        // Acts only on a tab carrying a dot, and records the dismissal that showVideoRedPointView
        // checks.
        if (view.getTag() instanceof View) {
            SPUtils.put(mContext, "intelligence_station_video_red_point", true);
            mRoot.removeView((View) view.getTag());
            view.setTag(null);
            mVideoRedPointView = null;
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        // Tapping the tab already shown refreshes its page when the fragment implements
        // OnRefreshListener, logging the click with 2. Tapping another tab switches to it and logs
        // the from and to types with 1.
        if (v == mTabItemList.get(mViewPager.getCurrentItem()).textView) {
            if (mTabItemList.get(mViewPager.getCurrentItem()).fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                IntelligenceTrance.clickTab(mTabItemList.get(mViewPager.getCurrentItem()).type, mTabItemList.get(mViewPager.getCurrentItem()).type, mViewPager.getCurrentItem(), 2);
                ((SwipeRefreshLayout.OnRefreshListener) mTabItemList.get(mViewPager.getCurrentItem()).fragment).onRefresh();
            }
        } else {
            for (int i = 0; i < mTabItemList.size(); i++) {
                if (v == mTabItemList.get(i).textView) {
                    // Captured before switching so the log can name the previous tab.
                    int fromIndex = mViewPager.getCurrentItem();
                    mViewPager.setCurrentItem(i);
                    IntelligenceTrance.clickTab(mTabItemList.get(fromIndex).type, mTabItemList.get(mViewPager.getCurrentItem()).type, mViewPager.getCurrentItem(), 1);
                    break;
                }
            }
        }
    }

    /**
     * 指定选中某项子Fragment
     */
    public void setChildFragmentItem(int pos) {
        // Setting type to 4 also makes the next tab rebuild select the type 4 tab; the pager is
        // left alone until tabs exist.
        type = 4;
        if (mViewPager != null && mTabItemList != null && mTabItemList.size() >= pos) {
            mViewPager.setCurrentItem(pos);
        }
    }

    public void refreshChildFragment() {
        // Does nothing until tabs exist, and refreshes only fragments that implement
        // OnRefreshListener.
        if (mViewPager != null && mTabItemList != null && mTabItemList.size() > 0) {
            TabItem item = mTabItemList.get(mViewPager.getCurrentItem());
            Fragment fragment = item != null ? item.fragment : null;
            if (fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            }
        }
    }

    public String getChildFragmentPageName() {
        // 导购信息流
        String pageName = "p_new_flash_list";
        if (mTabItemList != null && mTabItemList.size() > 0) {
            TabItem item = mTabItemList.get(mViewPager.getCurrentItem());
            if (item != null) {
                switch (item.type) {
                    case 1:
                        // 导购信息流
                        pageName = "p_new_flash_list";
                        break;
                    case 2:
                        // 内容列表页
                        pageName = "p_recommend_list";
                        break;
                    case 3:
                        // 视频列表页
                        pageName = "p_video_list";
                        break;
                    case 4:
                        Fragment fragment = item.fragment;
                        // QAFragment reports its own page name; any other fragment here gets
                        // p_qa_home.
                        if (fragment instanceof QAFragment) {
                            pageName = ((QAFragment) fragment).getChildFragmentPageName();
                        } else {
                            pageName = "p_qa_home";
                        }
                        break;
                    default:
                        // 导购信息流
                        pageName = "p_new_flash_list";
                }
            }
        }
        return pageName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered once per view; the null check prevents a second registration if onCreateView
        // runs again before onDestroyView.
        if (mChangeListener == null) {
            SPUtils.register(mContext, mChangeListener = (sharedPreferences, key) -> {
                // A city change requests tab config again, which rebuilds every tab through the
                // reload branch of tabConfigSuccessOrFailure.
                if (SPUtils.CITY_ID.equals(key) && mPresenter != null) {
                    mPresenter.tabConfig(isShowBottomPadding? 0 : type);
                }
            });
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters and clears so the next onCreateView registers a new listener.
        if (mChangeListener != null) {
            SPUtils.unregister(mContext, mChangeListener);
            mChangeListener = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static final Interpolator INTERPOLATOR = f -> f - 1.0F + 1.0F;

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
