/*
 * Runs the older house search page for whichever screen hosts it: filter tabs that open their
 * menus in one shared popup, the chosen conditions as removable chips, the paged result list and a
 * keyword taken from the search page. The host passes in its tabs and arrows, sets the
 * package-private view fields, and only then calls init, which uses those views. Every list
 * request is built fresh from mMenuAdapter's current selection plus mKeyword. The host forwards
 * its presenter callbacks to the obtain, finish and NoNet methods, and its activity results to
 * onSearchResult.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter;
import com.telroro.kanjiaestate.house.view.adapter.FilterMenuAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.telroro.kanjiaestate.widget.search.SearchHouseResultView;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Map;

/**
 * The work of the older house search page, shared by SearchHouseActivity and
 * SearchHouseFragment: five filter tabs (区域, 总价, 户型, 更多, 排序) that drop their menu in a
 * popup, the chosen conditions as removable chips, the result list with load more, and the
 * keyword from the search page.
 */
class SearchHouseController {

    /**
     * Request code that openSearch starts with; onSearchResult ignores results carrying any other
     * code.
     */
    static final int REQUEST_SEARCH = 1101;
    /**
     * Index i here is tab index i everywhere in this class: the menus are built in this order, so
     * the tabs and arrows handed to the constructor must be in the same order.
     */
    static final String[] TITLES = {"区域", "总价", "户型", "更多", "排序"};

    /**
     * What the page hosting the controller does for it.
     */
    interface Host {
        Context getContext();

        void startActivityForResult(Intent intent, int requestCode);

        HouseListPresenter getPresenter();
    }

    private final Host mHost;
    private final Context mContext;
    private final HouseListPageAdaper mAdapter;
    private final FilterMenuAdapter mMenuAdapter;
    private final View[] mTabs;
    private final ImageView[] mArrows;
    private final TextView[] mTabTexts;
    private final FrameLayout mMenuContainer;
    private PopupWindow mPopupWindow;
    /**
     * Index of the tab whose menu is showing, or -1 when the popup is closed; the popup's dismiss
     * listener puts it back to -1.
     */
    private int mOpenTab = -1;

    /**
     * The host assigns these views directly before calling init; init dereferences them, so a view
     * left null fails there.
     */
    FlexboxLayout mSelectedLayout;
    LinearLayout mAnimationLayout;
    TextView mSearchBarContent;
    XRecyclerView mHouseRecyclerView;
    SearchHouseResultView mSearchResultView;
    LinearLayout mNoNetLayout;
    private TextView mResultText;

    private String mKeyword;
    /**
     * Filter handed in by the host, applied once when the first conditions arrive, because the
     * menus cannot take it before then.
     */
    private Map<?, ?> mPresetFilter;
    /**
     * Set after the first conditions arrive, so later arrivals (for example after a retry) do not
     * apply the preset again.
     */
    private boolean mConditionLoaded;

    /**
     * @param tabs   the five tab layouts, in TITLES order
     * @param arrows their arrows
     */
    SearchHouseController(Host host, HouseListPageAdaper adapter, View[] tabs, ImageView[] arrows) {
        mHost = host;
        mContext = host.getContext();
        mAdapter = adapter;
        mTabs = tabs;
        mArrows = arrows;
        // Kept parallel to tabs; an entry stays null when findText finds no text, and onMenuDone
        // checks for that.
        mTabTexts = new TextView[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            mTabTexts[i] = findText(tabs[i]);
        }
        mMenuContainer = new FrameLayout(mContext);
        // Only the selected flag is used: it decides the colour of the open tab's text.
        mMenuAdapter = new FilterMenuAdapter(mContext, TITLES, new OnFilterDoneListener() {
            @Override
            public void onFilterDone(String positionTitle, String priceType, String minPrice, String maxPrice, boolean selected) {
                onMenuDone(selected);
            }
        });
    }

    /**
     * Returns the tab itself if it is a TextView, else its first direct TextView child; deeper
     * descendants are not searched, and null comes back when neither exists.
     */
    private static TextView findText(View tab) {
        if (tab instanceof TextView) {
            return (TextView) tab;
        }
        if (tab instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) tab).getChildCount(); i++) {
                View child = ((ViewGroup) tab).getChildAt(i);
                if (child instanceof TextView) {
                    return (TextView) child;
                }
            }
        }
        return null;
    }

    /**
     * Sets up the list and the menus and makes the first requests.
     */
    void init(String keyword, Map<?, ?> presetFilter) {
        mKeyword = keyword;
        mPresetFilter = presetFilter;
        // With no keyword the bar's text is left alone, so the hot-word hint set later in
        // obtainFilterCondition can show.
        if (!TextUtils.isEmpty(mKeyword)) {
            mSearchBarContent.setText(mKeyword);
        }
        mHouseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHouseRecyclerView.setAdapter(mAdapter);
        // Load more asks for the next page (refresh false) with the same filter and keyword.
        mAdapter.setOnLoadMoreListener(() -> loadList(false), mHouseRecyclerView);
        for (int i = 0; i < TITLES.length; i++) {
            // Child i of mMenuContainer is the menu for tab i; onTabClick depends on this order.
            View menu = mMenuAdapter.getView(i, mMenuContainer);
            menu.setVisibility(View.GONE);
            // Makes a tap inside a menu stay in the menu, so it never reaches the container's
            // listener, which closes the popup.
            menu.setClickable(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = mMenuAdapter.getBottomMargin(i);
            mMenuContainer.addView(menu, params);
        }
        mMenuContainer.setBackgroundColor(Color.parseColor("#7f000000"));
        // A tap on the backdrop around the visible menu closes the popup.
        mMenuContainer.setOnClickListener(v -> closeMenu());
        mResultText = new TextView(mContext);
        mResultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mResultText.setTextColor(Color.parseColor("#8D9799"));
        mResultText.setPadding(SizeUtils.dp2px(20), SizeUtils.dp2px(8), SizeUtils.dp2px(20), SizeUtils.dp2px(8));
        // Added on each call, so a second init would add a second result line.
        mSearchResultView.addView(mResultText);
        loadAll();
    }

    /**
     * Asks for the filter conditions and the first page; the host's retry button uses it too.
     */
    void loadAll() {
        HouseListPresenter presenter = mHost.getPresenter();
        if (presenter != null) {
            presenter.getHouseCondition();
        }
        loadList(true);
    }

    /**
     * refresh true asks for the first page and false for the next one; the filter is rebuilt from
     * the menus on each call.
     */
    private void loadList(boolean refresh) {
        HouseListPresenter presenter = mHost.getPresenter();
        if (presenter != null) {
            presenter.getHouseList(refresh, mMenuAdapter.buildFilter(), mKeyword);
        }
    }

    /**
     * A tab was tapped: its menu opens, or closes when it is open.
     */
    void onTabClick(int index) {
        // Tapping the open tab again closes the popup; the dismiss listener resets the arrow and
        // mOpenTab.
        if (mOpenTab == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < mMenuContainer.getChildCount(); i++) {
            // Only the tapped tab's menu shows; the popup can stay open while the user switches
            // tabs.
            mMenuContainer.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        // The popup is made once and reused; it fills the screen so the container's backdrop
        // covers the page below the bar.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mMenuContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // PopupWindow needs a background set for outside touches to dismiss it.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(true);
            // Runs on every dismiss, whether from closeMenu, an outside tap or back, so the arrow
            // and mOpenTab stay in step with the popup.
            mPopupWindow.setOnDismissListener(() -> {
                setArrow(mOpenTab, false);
                mOpenTab = -1;
            });
        }
        // Turns the previous tab's arrow back when switching; with -1 setArrow does nothing.
        setArrow(mOpenTab, false);
        mOpenTab = index;
        setArrow(index, true);
        if (!mPopupWindow.isShowing()) {
            // Drops the popup below the tab's parent, the whole bar, rather than the single tab;
            // the tab itself is used if it has no parent.
            View anchor = (View) mTabs[index].getParent();
            mPopupWindow.showAsDropDown(anchor == null ? mTabs[index] : anchor);
        }
    }

    /**
     * Ignores -1, indexes outside the arrays and missing arrows; 180 degrees marks the open tab.
     */
    private void setArrow(int index, boolean open) {
        if (index >= 0 && index < mArrows.length && mArrows[index] != null) {
            mArrows[index].setRotation(open ? 180 : 0);
        }
    }

    /**
     * Does nothing when no popup exists or it is hidden.
     */
    void closeMenu() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void onMenuDone(boolean selected) {
        // Must run before closeMenu, because the dismiss listener sets mOpenTab to -1. For
        // example, with tab 1 open and selected true, tab 1's text turns to the selected colour,
        // then the popup closes, the chips are rebuilt and page one is reloaded.
        if (mOpenTab >= 0 && mTabTexts[mOpenTab] != null) {
            mTabTexts[mOpenTab].setTextColor(selected ? Color.parseColor("#00C0EB") : Color.parseColor("#031A1F"));
        }
        closeMenu();
        refreshChips();
        loadList(true);
    }

    /**
     * The chosen conditions as chips; a tap takes one back.
     */
    private void refreshChips() {
        // Chips are rebuilt from scratch from the menus' current selection on each call.
        mSelectedLayout.removeAllViews();
        for (HouseFilterCondition.FilterCondition condition : mMenuAdapter.getSelectedConditions()) {
            TextView chip = new TextView(mContext);
            chip.setText(condition.name + " ×");
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            chip.setTextColor(Color.parseColor("#00C0EB"));
            chip.setBackgroundColor(Color.parseColor("#E5F9FD"));
            chip.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(8), SizeUtils.dp2px(4));
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, SizeUtils.dp2px(6), SizeUtils.dp2px(8), 0);
            // The lambda keeps its own condition; the tab's text colour is not changed here.
            chip.setOnClickListener(v -> {
                mMenuAdapter.removeCondition(condition);
                refreshChips();
                loadList(true);
            });
            mSelectedLayout.addView(chip, params);
        }
        // The chip row is hidden when no condition is chosen.
        mSelectedLayout.setVisibility(mSelectedLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    void openSearch() {
        Intent intent = new Intent(mContext, HomeSeekActivity.class);
        intent.putExtra("source_seek", 5);
        // The host's startActivityForResult is used, so the answer comes back through the host to
        // onSearchResult.
        mHost.startActivityForResult(intent, REQUEST_SEARCH);
    }

    void openSeekHouse() {
        FragmentUtils.skipSeekHouse(mContext);
    }

    /**
     * The search page answered: a house opens, a keyword searches this list.
     */
    void onSearchResult(int requestCode, int resultCode, Intent data) {
        // Only result code 100 with data is handled here; anything else leaves the page as it is.
        if (requestCode != REQUEST_SEARCH || resultCode != 100 || data == null) {
            return;
        }
        String url = data.getStringExtra("find_house_url");
        // If the answer carries a path that PageSkipUtils opens, the list and keyword stay
        // unchanged; otherwise the answer is treated as a keyword.
        if (PageSkipUtils.isPathInfo(url) && PageSkipUtils.onSkipByProtocol(mContext, url)) {
            return;
        }
        // Replaces the keyword even when the extra is absent, and the first page is then requested
        // with it.
        mKeyword = data.getStringExtra("find_house_content");
        mSearchBarContent.setText(mKeyword);
        loadList(true);
    }

    void hideAnimation() {
        mAnimationLayout.setVisibility(View.GONE);
    }

    // ------------------------------------------------------------ HouseListContract.View

    void obtainHouseListSuccess(String matchHouseTxt, int total) {
        mNoNetLayout.setVisibility(View.GONE);
        // Without a server text the count is shown, e.g. total 12 gives "共找到12个楼盘".
        mResultText.setText(TextUtils.isEmpty(matchHouseTxt) ? "共找到" + total + "个楼盘" : matchHouseTxt);
        // The banner appears only for keyword searches and repeats the result line.
        if (!TextUtils.isEmpty(mKeyword) && mAnimationLayout != null) {
            TextView text = mAnimationLayout.findViewById(R.id.tv_animation_text);
            if (text != null) {
                text.setText(mResultText.getText());
            }
            mAnimationLayout.setVisibility(View.VISIBLE);
        }
    }

    void obtainFilterCondition(HouseConditionEntity entity) {
        if (entity == null) {
            return;
        }
        // The menus always take the latest conditions, even after the first load.
        mMenuAdapter.setHouseCondition(entity.filterCondition);
        // Applying the preset sends a second first-page request, this time filtered, after the
        // unfiltered one sent by loadAll.
        if (!mConditionLoaded && mPresetFilter != null) {
            mMenuAdapter.applyPreset(mPresetFilter);
            refreshChips();
            loadList(true);
        }
        mConditionLoaded = true;
        // Uses the first hot word as the hint only when no keyword was given.
        if (TextUtils.isEmpty(mKeyword) && !entity.getHotwords().isEmpty()) {
            mSearchBarContent.setHint(entity.getHotwords().get(0));
        }
    }

    void finishLoadMore(boolean hasMore) {
        // hasMore true readies the footer for another page; false ends load more.
        if (hasMore) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    void showNoNetTips() {
        // Marks the pending load more as failed as well as showing the no-network layout.
        mAdapter.loadMoreFail();
        mNoNetLayout.setVisibility(View.VISIBLE);
    }

    void hideNoNetTips() {
        mNoNetLayout.setVisibility(View.GONE);
    }
}
