/*
 * Shows a building search page and returns the chosen building id and description to the fragment
 * that opened it, then pops itself. The user can pick a search result, tap a hot-building tag, or
 * confirm the typed text on the keyboard. Each text change calls the presenter's searchBuilding,
 * and its reply arrives in searchBuildingSuccess or searchBuildingFail. initData requests the tag
 * list, which arrives in getWantSeeSuccess. Every exit goes through setFragmentResultAndPop, and
 * onStart and onStop time the visit for an analytics event sent through Statistics with the click
 * events.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.di.component.DaggerPrivateCarSearchComponent;
import com.telroro.kanjiaestate.home.di.module.PrivateCarSearchModule;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.telroro.kanjiaestate.home.presenter.PrivateCarSearchPresenter;
import com.telroro.kanjiaestate.home.view.adapter.PrivateCarSearchAdapter;
import com.telroro.kanjiaestate.house.view.adapter.PrivateCarWantSeeAdapter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼盘搜索页
 */
public class PrivateCarSearchFragment extends AppSupportFragment<PrivateCarSearchPresenter>
        implements PrivateCarSearchContract.View {

    /**
     * Argument key that initData reads to prefill the search box.
     */
    public static final String ARG_KEYWORD = "keyword";
    /**
     * 埋点
     */
    private static final Object CONSTANTS_PAGE_NAME = "p_select_project";
    /**
     * Set in onStart and onStop. Their difference is the view_time that buryPoint4ViewItem sends;
     * for example, a start of 1000 and a stop of 6500 give 5500 ms.
     */
    private long mTimeStart;
    private long mTimeEnd;

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.ev_building_search)
    EditText mEvBuildingSearch;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.tv_private_car_hot_building_title)
    TextView mTvPrivateCarHotBuildingTitle;
    @BindView(R.id.tag_flow)
    TagFlowLayout mTagFlow;
    @BindView(R.id.iv_clear_search)
    ImageView mIvClearSearch;
    /**
     * Created once in initSearchView, with its data replaced on each successful search.
     */
    private PrivateCarSearchAdapter mSearchAdapter;

    /**
     * The keyword may be null or empty. getString with a default then yields an empty string, and
     * initData leaves the box blank.
     */
    public static PrivateCarSearchFragment newInstance(String keyword) {
        PrivateCarSearchFragment fragment = new PrivateCarSearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter comes from this injection, and this fragment is passed to the module.
        // initData calls mPresenter, so this setup must run before it.
        DaggerPrivateCarSearchComponent
                .builder()
                .appComponent(appComponent)
                .privateCarSearchModule(new PrivateCarSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_car_search, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each start resets the timer, so a page that is stopped and restarted reports only the
        // latest visible stretch.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // Sends the view event on every stop, including a temporary one such as leaving the app,
        // not only when the page closes.
        buryPoint4ViewItem();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The prefill happens before initSearchView adds the TextWatcher. So no search starts for
        // the prefilled keyword, and the clear icon has to be shown here directly.
        if(getArguments() != null){
            String keyword = getArguments().getString(ARG_KEYWORD, "");
            if(!TextUtils.isEmpty(keyword)){
                mEvBuildingSearch.setText(keyword);
                mIvClearSearch.setVisibility(View.VISIBLE);
            }
        }

        initSearchView();

        // Only action 2 is acted on; every other title-bar action is ignored.
        mTitleBar.setListener((view, action, extra) -> {
            // 返回按钮
            if (action == 2) {
                KeyboardUtil.hideKeyboard(view);
                onBackPressedSupport();
            }
        });

        // The tags arrive later through getWantSeeSuccess, or a toast appears through
        // getWantSeeFail.
        mPresenter.initWantSee();
    }

    private void initSearchView() {

        // Only a tap on the box is tracked; focus gained any other way sends no event.
        mEvBuildingSearch.setOnClickListener(v -> {
            buryPoint4SearchProjectEntry();
        });

        mEvBuildingSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads and trims the box instead of using s. Text of only spaces therefore counts
                // as empty and hides the results instead of searching.
                String keyword = mEvBuildingSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    mRvSearchResult.setVisibility(View.GONE);
                    mIvClearSearch.setVisibility(View.GONE);
                } else {
                    mIvClearSearch.setVisibility(View.VISIBLE);
                    // A request goes out on every text change that leaves non-blank text.
                    mPresenter.searchBuilding(keyword);
                }
            }
        });

        // On the IME done action the trimmed text itself is returned with an empty building id,
        // even when that text is empty. Returning false for other actions leaves them to default
        // handling.
        mEvBuildingSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String keyword = mEvBuildingSearch.getText().toString().trim();
                buryPoint4KeyboardConfirm(keyword);
                // 将输入内容作为结果返回
                setFragmentResultAndPop("", keyword);
                return true;
            }
            return false;
        });

        mSearchAdapter = new PrivateCarSearchAdapter();
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The null check skips a click whose item cannot be found in the adapter.
            PrivateCarSearchEntity.BuildingEntity entity = (PrivateCarSearchEntity.BuildingEntity) adapter.getItem(position);
            if (entity != null) {

                buryPoint4Result(position, entity.id);

                // The result carries the entry's id and its desc as the building text.
                setFragmentResultAndPop(entity.id, entity.desc);
            }
        });
        mRvSearchResult.setAdapter(mSearchAdapter);

        mIvClearSearch.setOnClickListener(v -> {
            // Clearing goes through setText so that the TextWatcher hides both the results list
            // and this icon.
            mEvBuildingSearch.setText("");
        });
    }

    private void setFragmentResultAndPop(String buildingId, String buildingDesc) {
        KeyboardUtil.hideKeyboard(mTitleBar);
        Bundle bundle = new Bundle();
        // Null ids or descriptions become empty strings, so the receiver always finds both keys
        // with non-null values.
        bundle.putString("building_id", buildingId == null ? "" : buildingId);
        bundle.putString("building_desc", buildingDesc == null ? "" : buildingDesc);
        // -1 is the value of Activity.RESULT_OK.
        setFragmentResult(-1, bundle);
        pop();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getWantSeeFail(String message, int code) {
        ToastUtils.showLong(message);
    }

    @Override
    public void getWantSeeSuccess(List<PrivateCarWantSeeEntity> result) {
        // A new adapter is built on each success, so the tags always reflect the latest result
        // list.
        PrivateCarWantSeeAdapter adapter = new PrivateCarWantSeeAdapter(mContext, result);
        mTagFlow.setAdapter(adapter);
        // The item is read from the parent's current adapter at click time, so it matches the tags
        // on screen. Returning true marks the click as handled.
        mTagFlow.setOnTagClickListener((view, position, parent) -> {
            TagAdapter tagAdapter = ((TagFlowLayout) parent).getAdapter();
            PrivateCarWantSeeEntity entity = (PrivateCarWantSeeEntity) tagAdapter.getItem(position);

            buryPoint4ProjectName(position, entity.getId(), entity.getDesc());

            setFragmentResultAndPop(entity.getId(), entity.getDesc());
            return true;
        });
    }

    @Override
    public void searchBuildingFail(String message, int code) {
        ToastUtils.showLong(message);
    }

    @Override
    public void searchBuildingSuccess(PrivateCarSearchEntity entity) {
        // Results are shown only when the list is non-empty and the box still holds text. A reply
        // that arrives after the user cleared the box is therefore hidden instead of reopening the
        // list.
        if (entity.list != null
                && entity.list.size() > 0
                && !TextUtils.isEmpty(mEvBuildingSearch.getText().toString().trim())) {
            mRvSearchResult.setVisibility(View.VISIBLE);
            // setNewData replaces the previous results rather than appending to them.
            mSearchAdapter.setNewData(entity.list);
        } else {
            mRvSearchResult.setVisibility(View.GONE);
        }
    }


    private void buryPoint4ViewItem() {
        Map<String, Object> params = new HashMap<>();
        // For the page-view event, fromPage and toPage are the same page name.
        params.put("fromPage", CONSTANTS_PAGE_NAME);
        params.put("toPage", CONSTANTS_PAGE_NAME);
        params.put("view_time", mTimeEnd - mTimeStart);
        Statistics.onEvent("e_page_view", params);
    }

    /**
     * 触发：在楼盘选择页，点击楼盘搜索框时触发
     */
    private void buryPoint4SearchProjectEntry() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", CONSTANTS_PAGE_NAME);
        params.put("fromItem", "i_search_project_entry");
        params.put("toPage", CONSTANTS_PAGE_NAME);
        Statistics.onEvent("e_click_search_project_entry", params);
    }

    /**
     * 触发：在楼盘选择页，点击搜索结果时触发
     */
    private void buryPoint4Result(int position, String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", CONSTANTS_PAGE_NAME);
        params.put("fromItem", "i_click_search_result");
        // The zero-based adapter position is sent as a string, so the first result is "0".
        params.put("fromItemIndex", position + "");
        params.put("project_id", projectId == null ? "" : projectId);
        params.put("toPage", "p_reservation_car_see_house");
        Statistics.onEvent("e_click_search_result", params);
    }

    /**
     * 触发：在楼盘选择页，点击楼盘名称时触发
     */
    private void buryPoint4ProjectName(int position, String projectId, String projectName) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", CONSTANTS_PAGE_NAME);
        params.put("fromModule", "m_hot_project");
        params.put("fromItem", "i_project_name");
        params.put("fromItemIndex", position + "");
        params.put("project_id", projectId == null ? "" : projectId);
        params.put("toPage", "p_reservation_car_see_house");
        Statistics.onEvent("e_click_project_name", params);
    }

    /**
     * 触发：在楼盘选择页，点击软键盘右下角确认按钮时触发
     */
    private void buryPoint4KeyboardConfirm(String query) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", CONSTANTS_PAGE_NAME);
        params.put("fromItem", "i_keyboard_confirm");
        params.put("query", query == null ? "" : query);
        params.put("toPage", "p_reservation_car_see_house");
        Statistics.onEvent("e_click_keyboard_confirm", params);
    }
}
