/*
 * Shows the house search result list and hands nearly all of its behaviour to
 * SearchHouseController. Dagger injection in setupActivityComponent supplies mAdapter. initData
 * builds the controller with the five filter tabs and their arrow icons in the same order, gives
 * it the other bound views, and starts it with the keyword and optional filter map from the
 * intent. Clicks, activity results, back presses and the list, filter, network and load-more
 * callbacks are forwarded to the controller. The activity is also the controller's Host, supplying
 * a context, the presenter and the fragment manager.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseListComponent;
import com.telroro.kanjiaestate.house.di.module.HouseListModule;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.telroro.kanjiaestate.widget.search.SearchHouseResultView;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.Map;

import javax.inject.Inject;

/**
 * 楼盘搜索结果页 (/project_list, pushes, the empty states of browse history and subscriptions):
 * the house list with the 区域 / 总价 / 户型 / 更多 / 排序 tabs. Extras: "find_house_content" (a
 * keyword), "intent_from_history" (a filter map of a link).
 */
@EPageView(pageName = "p_project_search_result_list")
public class SearchHouseActivity extends AppSupportActivity<HouseListPresenter> implements HouseListContract.View,
        SearchHouseController.Host {

    /**
     * initData passes this adapter to the controller, so injection must already have filled it by
     * then.
     */
    @Inject
    HouseListPageAdaper mAdapter;

    @BindView(R.id.iv_back_pic)
    ImageView ivBack;
    @BindView(R.id.v_top_bg)
    View vTopBg;
    @BindView(R.id.area_find_house_ll_main)
    LinearLayout areaFindHouseLlMain;
    @BindView(R.id.total_find_house_ll_main)
    LinearLayout totalFindHouseLlMain;
    @BindView(R.id.room_type_find_house_ll_main)
    LinearLayout roomTypeFindHouseLlMain;
    @BindView(R.id.more_find_house_ll_main)
    LinearLayout moreFindHouseLlMain;
    @BindView(R.id.sort_find_house_ll_main)
    LinearLayout sortFindHouseLlMain;
    @BindView(R.id.select_find_house_ll_main)
    FlexboxLayout selectFindHouseLlMain;
    @BindView(R.id.iv_area_find_house_ll_main)
    ImageView ivAreaFindHouseLlMain;
    @BindView(R.id.iv_total_find_house_ll_main)
    ImageView ivTotalFindHouseLlMain;
    @BindView(R.id.iv_room_type_find_house_ll_main)
    ImageView ivRoomTypeFindHouseLlMain;
    @BindView(R.id.iv_more_find_house_ll_main)
    ImageView ivMoreFindHouseLlMain;
    @BindView(R.id.iv_sort_find_house_ll_main)
    ImageView ivSortFindHouseLlMain;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_more_text)
    TextView tvMore;
    @BindView(R.id.ll_animation)
    LinearLayout mLLAnimation;
    @BindView(R.id.tv_search_bar_content)
    TextView mSearchBarContent;
    @BindView(R.id.house_recycler_view)
    XRecyclerView mHouseRecyclerView;
    @BindView(R.id.view_search_result)
    SearchHouseResultView mSearchResultView;
    @BindView(R.id.iv_seek_entrance)
    ImageView mSeekView;
    @BindView(R.id.bt_again_load)
    Button mReloadButton;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;

    /**
     * Created in initData; every click handler and view callback below uses it without a null
     * check.
     */
    private SearchHouseController mController;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // HouseListModule receives this activity as the view, and inject fills the @Inject fields,
        // mAdapter among them.
        DaggerHouseListComponent.builder()
                .appComponent(appComponent)
                .houseListModule(new HouseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_house_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both arrays follow the same tab order, area, total price, room type, more and sort at
        // indices 0 to 4, which are the indices onTabClick receives.
        mController = new SearchHouseController(this, mAdapter,
                new View[]{areaFindHouseLlMain, totalFindHouseLlMain, roomTypeFindHouseLlMain, moreFindHouseLlMain, sortFindHouseLlMain},
                new ImageView[]{ivAreaFindHouseLlMain, ivTotalFindHouseLlMain, ivRoomTypeFindHouseLlMain, ivMoreFindHouseLlMain, ivSortFindHouseLlMain});
        // These views are set after the constructor and before init, so any of them that init
        // reads are already in place.
        mController.mSelectedLayout = selectFindHouseLlMain;
        mController.mAnimationLayout = mLLAnimation;
        mController.mSearchBarContent = mSearchBarContent;
        mController.mHouseRecyclerView = mHouseRecyclerView;
        mController.mSearchResultView = mSearchResultView;
        mController.mNoNetLayout = mNoNetLayout;
        Intent intent = getIntent();
        // The extra can be any Serializable; only a Map is passed on, and anything else, or no
        // extra, becomes null.
        Serializable preset = intent.getSerializableExtra("intent_from_history");
        // The keyword is null when "find_house_content" is absent.
        mController.init(intent.getStringExtra("find_house_content"), preset instanceof Map ? (Map<?, ?>) preset : null);
    }

    @OnClick({R.id.iv_back_pic, R.id.area_find_house_ll_main, R.id.total_find_house_ll_main, R.id.room_type_find_house_ll_main,
            R.id.more_find_house_ll_main, R.id.sort_find_house_ll_main, R.id.iv_seek_entrance, R.id.iv_animation_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.area_find_house_ll_main:
                mController.onTabClick(0);
                break;
            case R.id.total_find_house_ll_main:
                // The 总价 tab is index 1, the same slot that totalFindHouseLlMain and its arrow
                // hold in the arrays.
                mController.onTabClick(1);
                break;
            case R.id.room_type_find_house_ll_main:
                mController.onTabClick(2);
                break;
            case R.id.more_find_house_ll_main:
                mController.onTabClick(3);
                break;
            case R.id.sort_find_house_ll_main:
                mController.onTabClick(4);
                break;
            case R.id.iv_seek_entrance:
                mController.openSeekHouse();
                break;
            // iv_animation_delete has no bound field; it is used here only as a click target.
            case R.id.iv_animation_delete:
                mController.hideAnimation();
                break;
            default:
                break;
        }
    }

    /**
     * A separate handler for the search bar and the reload button; reload calls loadAll with no
     * connectivity check here.
     */
    @OnClick({R.id.tv_search_bar_content, R.id.bt_again_load})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_search_bar_content:
                mController.openSearch();
                break;
            case R.id.bt_again_load:
                mController.loadAll();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so fragment results are dispatched, and then the controller gets every
        // result and checks the request code itself.
        super.onActivityResult(requestCode, resultCode, data);
        mController.onSearchResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // One back press closes the menu and also reaches super, which handles the back press
        // itself.
        mController.closeMenu();
        super.onBackPressedSupport();
    }

    @Override
    public Context getContext() {
        // Part of the Host contract: the controller gets its context from this activity.
        return this;
    }

    @Override
    public HouseListPresenter getPresenter() {
        // Gives the controller the injected presenter.
        return mPresenter;
    }

    @Override
    public FragmentManager getFragmentManagerContext() {
        // The controller opens its fragments through the support fragment manager.
        return getSupportFragmentManager();
    }

    @Override
    public void obtainHouseListSuccess(String featureLabel, String matchHouseTxt, int lastFreCarouselId) {
        // featureLabel is not forwarded; only the match text and carousel id reach the controller.
        mController.obtainHouseListSuccess(matchHouseTxt, lastFreCarouselId);
    }

    @Override
    public void obtainFilterCondition(HouseConditionEntity entity) {
        mController.obtainFilterCondition(entity);
    }

    @Override
    public void showNoNetTips() {
        mController.showNoNetTips();
    }

    @Override
    public void hideNoNetTips() {
        mController.hideNoNetTips();
    }

    @Override
    public void finishLoadMore(boolean clear) {
        mController.finishLoadMore(clear);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }
}
