/*
 * Shows the city's house list with a five-tab filter menu, pull to refresh, load more and an
 * optional search keyword. initData reads the arguments, wires the list adapter, the refresh
 * listeners and the filter menu, then calls loadAll. loadAll asks the presenter for the filter
 * options and usually for page 1 too. Every list request goes through loadList, which sends the
 * menu's current filter and mKeyword to the presenter. The presenter answers through
 * obtainFilterCondition, obtainHouseListSuccess, finishLoadMore and the no-net callbacks.
 * mPresetFilter and mConditionLoaded decide whether page 1 waits for the options, and a
 * city-change event or a search result resets that state and reloads.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseListComponent;
import com.telroro.kanjiaestate.house.di.module.HouseListModule;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter;
import com.telroro.kanjiaestate.house.view.adapter.FilterMenuAdapter;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：房源列表页 (tab 1 of MainActivity, and HouseActivity entrance 7): the city's houses with
 * the 区域 / 价格 / 户型 / 更多 / 排序 filter menu, pull to refresh and load more. A keyword comes
 * from the search page (extra "find_house_content") or from the search bar of this page.
 */
@EPageView(pageName = "p_project_list")
public class HouseListFragment extends AppSupportFragment<HouseListPresenter> implements HouseListContract.View {

    /**
     * Argument keys read in initData; when ARG_SHOW_CHANGE_CITY is absent, the city button and its
     * divider stay visible.
     */
    public static final String ARG_KEYWORD = "find_house_content";
    public static final String ARG_SHOW_CHANGE_CITY = "is_show_change_city_button";
    public static final String ARG_FILTER = "intent_from_history";
    /**
     * Set to true by newInstance; a fragment created any other way has no back button.
     */
    private static final String ARG_AS_PAGE = "house_list_as_page";
    /**
     * Matched in onActivityResult, so only answers from the search page started in onClickView
     * change the keyword.
     */
    private static final int REQUEST_SEARCH = 1001;

    @Inject
    HouseListPageAdaper mAdapter;
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.rl_root)
    RelativeLayout mRootLayout;
    @BindView(R.id.iv_back_pic)
    ImageView ivBack;
    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.v_verticle_line)
    View verticleLine;
    @BindView(R.id.tv_search_bar_content)
    TextView mSearchBarContent;
    @BindView(R.id.menu_filter)
    DropDownMenu mFilterMenu;
    @BindView(R.id.rv_house_list)
    RecyclerView mHouseListView;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.ll_title_bar_container)
    LinearLayout llTitleBarContainer;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_seek_entrance)
    ImageView mSeekView;
    @BindView(R.id.ll_animation)
    LinearLayout mLLAnimation;
    @BindView(R.id.v_empty_view)
    View emptyView;
    @BindView(R.id.rv_brand)
    RecyclerView mBrandView;
    @BindView(R.id.bt_again_load)
    Button mReloadButton;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Created in initData; until then loadList sends a null filter.
     */
    private FilterMenuAdapter mFilterMenuAdapter;
    /**
     * Search keyword sent with every list request; null or empty means no keyword, and a city
     * change clears it.
     */
    private String mKeyword;
    /**
     * Filter map handed in under ARG_FILTER; it is applied to the menu the first time the options
     * arrive and is cleared on a city change.
     */
    private Map<?, ?> mPresetFilter;
    /**
     * True once filter options have arrived; loadAll checks it to decide whether page 1 can be
     * asked for at once.
     */
    private boolean mConditionLoaded;
    /**
     * Created on the first showLoading and reused after that.
     */
    private Dialog mLoadingDialog;

    /**
     * The list as a page of HouseActivity; the extras of its intent become the arguments.
     */
    public static HouseListFragment newInstance(Bundle args) {
        HouseListFragment fragment = new HouseListFragment();
        // The arguments are copied into a new Bundle, so the caller's bundle does not receive the
        // page flag.
        Bundle arguments = args == null ? new Bundle() : new Bundle(args);
        arguments.putBoolean(ARG_AS_PAGE, true);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and fills the @Inject fields, which initData needs because
        // it hands mAdapter to the RecyclerView.
        DaggerHouseListComponent.builder()
                .appComponent(appComponent)
                .houseListModule(new HouseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_list_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments the fragment acts as the tab: no back button, no keyword and no preset
        // filter.
        boolean isPage = args != null && args.getBoolean(ARG_AS_PAGE);
        if (args != null) {
            mKeyword = args.getString(ARG_KEYWORD);
            Serializable preset = args.getSerializable(ARG_FILTER);
            // A null or non-Map value leaves mPresetFilter null, so loadAll asks for page 1
            // without waiting for the options.
            if (preset instanceof Map) {
                mPresetFilter = (Map<?, ?>) preset;
            }
            boolean showCity = args.getBoolean(ARG_SHOW_CHANGE_CITY, true);
            mChooseCityText.setVisibility(showCity ? View.VISIBLE : View.GONE);
            verticleLine.setVisibility(showCity ? View.VISIBLE : View.GONE);
        }
        // the tab has no back button; as a page of HouseActivity it has one
        ivBack.setVisibility(isPage ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mKeyword)) {
            mSearchBarContent.setText(mKeyword);
        }
        // The city name stored in SPUtils is shown, or "北京" when none is stored.
        mChooseCityText.setText((String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京"));

        mHouseListView.setLayoutManager(new LinearLayoutManager(mContext));
        mHouseListView.setAdapter(mAdapter);
        mAdapter.setConsultListener(v -> FragmentUtils.skipSeekHouse(mContext));

        // Pull-down reloads page 1 (refresh = true); pull-up asks for the next page with the same
        // filter and keyword.
        mRefresh.setEnableLoadMore(true);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });

        mFilterMenuAdapter = new FilterMenuAdapter(mContext, new String[]{"区域", "价格", "户型", "更多", "排序"},
                new OnFilterDoneListener() {
                    @Override
                    public void onFilterDone(String positionTitle, String priceType, String minPrice, String maxPrice, boolean selected) {
                        // For a price choice the tab shows the range instead of the title; for
                        // example, minPrice "100" and maxPrice "200" give "100-200".
                        if (!TextUtils.isEmpty(priceType)) {
                            positionTitle = minPrice + "-" + maxPrice;
                        }
                        mFilterMenu.setCurrentIndicatorText(positionTitle, selected);
                        // The menu closes first, then page 1 is reloaded with the filter just
                        // chosen.
                        mFilterMenu.close();
                        loadList(true);
                    }
                });
        mFilterMenu.setMenuAdapter(mFilterMenuAdapter);
        loadAll();
    }

    /**
     * Options first, then page 1 of the list with the filter chosen so far; a preset filter is
     * applied when the options arrive, and page 1 is asked for then.
     */
    private void loadAll() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getHouseCondition();
        // No preset: page 1 loads now. A preset whose options have not arrived yet: page 1 waits
        // for obtainFilterCondition, which applies the preset and then loads. A retry after the
        // options have arrived loads now.
        if (mPresetFilter == null || mConditionLoaded) {
            loadList(true);
        }
    }

    private void loadList(boolean refresh) {
        if (mPresenter == null) {
            return;
        }
        // buildFilter reads the menu's current selections, so refresh, load more and a new keyword
        // all keep the chosen filter.
        HouseListRequest.Filter filter = mFilterMenuAdapter == null ? null : mFilterMenuAdapter.buildFilter();
        mPresenter.getHouseList(refresh, filter, mKeyword);
    }

    @Override
    public FragmentManager getFragmentManagerContext() {
        // Gives the presenter this fragment's child fragment manager rather than the activity's.
        return getChildFragmentManager();
    }

    @Override
    public void obtainHouseListSuccess(String featureLabel, String matchHouseTxt, int lastFreCarouselId) {
        // a load-more was finished by finishLoadMore; only a refresh is left to finish
        if (mRefresh.getState() == RefreshState.Refreshing) {
            // Finishes the pull-down indicator at once, marking it as a success.
            mRefresh.finishRefresh(0, true);
        }
        emptyView.setVisibility(View.GONE);
        // The banner is shown only for a non-empty text; otherwise its visibility is left as it
        // was.
        if (!TextUtils.isEmpty(matchHouseTxt)) {
            TextView text = mLLAnimation.findViewById(R.id.tv_animation_text);
            text.setText(matchHouseTxt);
            mLLAnimation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void obtainFilterCondition(HouseConditionEntity entity) {
        // A null answer is ignored and mConditionLoaded stays as it was, so a later loadAll still
        // lets the preset apply.
        if (entity == null) {
            return;
        }
        mFilterMenuAdapter.setHouseCondition(entity.filterCondition);
        // The preset applies only before the first options arrive; later answers, such as a retry,
        // just refresh the menu options.
        if (!mConditionLoaded && mPresetFilter != null) {
            // a filter handed in by a link applies once, when the options first arrive
            mFilterMenuAdapter.applyPreset(mPresetFilter);
            loadList(true);
        }
        // Set after the check, so a second options answer does not apply the preset again.
        mConditionLoaded = true;
        // The first hot word becomes the search hint only while there is no keyword.
        if (TextUtils.isEmpty(mKeyword) && !entity.getHotwords().isEmpty()) {
            mSearchBarContent.setHint(entity.getHotwords().get(0));
        }
    }

    @Override
    public void showNoNetTips() {
        // Both indicators are finished as failures so that neither spinner keeps running over the
        // no-net layout.
        mRefresh.finishRefresh(0, false);
        mRefresh.finishLoadMore(false);
        mNoNetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoNetTips() {
        mNoNetLayout.setVisibility(View.GONE);
    }

    @Override
    public void finishLoadMore(boolean clear) {
        // clear: the answer said there is more to load
        mRefresh.finishLoadMore(0, true, !clear);
    }

    public void onClickView(View view) {
        // Dispatches clicks by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_choose_city:
                Intent cityIntent = new Intent(mContext, HomeActivity.class);
                cityIntent.putExtra("bundle_home_entrance", 2);
                startActivity(cityIntent);
                break;
            case R.id.tv_search_bar_content:
                Intent searchIntent = new Intent(mContext, HomeSeekActivity.class);
                searchIntent.putExtra("source_seek", 5);
                // Started for a result, so the suggestion chosen on the search page comes back to
                // onActivityResult.
                startActivityForResult(searchIntent, REQUEST_SEARCH);
                break;
            case R.id.tv_map_find_house:
                FragmentUtils.mapFindHouse(mContext);
                break;
            case R.id.iv_seek_entrance:
                FragmentUtils.skipSeekHouse(mContext);
                break;
            case R.id.bt_again_load:
                // Retry runs the whole first load again: options plus page 1, following the preset
                // rule in loadAll.
                loadAll();
                break;
            case R.id.iv_animation_delete:
                mLLAnimation.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 100 with data from the search request is handled.
        if (requestCode == REQUEST_SEARCH && resultCode == 100 && data != null) {
            String url = data.getStringExtra("find_house_url");
            // a suggestion that names a page (a house) opens it; a keyword filters this list
            if (PageSkipUtils.isPathInfo(url) && PageSkipUtils.onSkipByProtocol(mContext, url)) {
                return;
            }
            // The new keyword replaces the old one, even when it is null, and page 1 is reloaded
            // with the current filter.
            mKeyword = data.getStringExtra("find_house_content");
            mSearchBarContent.setText(mKeyword);
            loadList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean event) {
        // Only the "city_changed" key is handled; EventBus delivers it on the main thread because
        // the handler touches views.
        if ("city_changed".equals(event.getKey())) {
            onCityChanged();
        }
    }

    /**
     * Resets the keyword, the preset and the options flag, so loadAll asks for the new city's
     * options and page 1 at once.
     */
    private void onCityChanged() {
        mChooseCityText.setText((String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京"));
        mKeyword = null;
        mSearchBarContent.setText("");
        mConditionLoaded = false;
        mPresetFilter = null;
        loadAll();
    }

    @Override
    public void showLoading() {
        // A single dialog instance is kept, and show is skipped while it is already showing, so
        // repeated calls do not stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Hiding the loading also finishes a running pull-down as a success; mRefresh is checked
        // first because views may not be bound yet.
        if (mRefresh != null) {
            mRefresh.finishRefresh(0, true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
