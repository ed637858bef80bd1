/*
 * Search screen for buildings: it shows hot words from the presenter, a per-city search history
 * stored as JSON through SPUtils, and a suggestion list fetched as the user types. Every way of
 * choosing a query (hot word, history item, suggestion or the Enter key) records the query at the
 * front of the history. When the screen was opened with source_seek 5, the choice is returned to
 * the caller with result code 100. Otherwise the screen opens HouseActivity or a protocol page and
 * logs a statistics event. A city change reloads hot words and history, because the history key
 * includes the city id.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.search.HistoryAdapter;
import com.telroro.kanjiaestate.adapter.search.HotAdapter;
import com.telroro.kanjiaestate.adapter.search.SuggestAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.fragment.view.ISuggestBuildingView;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.view.FlowLayoutManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.SuggestBuildingPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 首页搜索页
 */
@EPageView(pageName = "p_project_search")
public class HomeSeekActivity extends MvpActivity<SuggestBuildingPresenter> implements ISuggestBuildingView {

    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.tv_cancel_search)
    TextView mCancelSearchText;
    @BindView(R.id.iv_search_keyword_clear)
    ImageView mIvSearchKeywordClear;
    @BindView(R.id.et_search_content)
    EditText mSearchContentText;
    @BindView(R.id.rv_search_hot)
    RecyclerView mSearchHotRecyclerView;
    @BindView(R.id.rv_search_history)
    RecyclerView mSearchHistoryView;
    @BindView(R.id.rv_search_suggest)
    RecyclerView mSearchSuggestRecyclerView;

    @BindView(R.id.tv_clear)
    TextView mClearView;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.bt_again_load)
    Button mAgainLoadButton;
    private boolean isFromPrivateCar = false;
    /**
     * Holds the source_seek extra. The value 5 makes every selection path return a result instead
     * of navigating, and 0 makes cancel and back clear Constants.SEARCH_CONDITION.
     */
    private int mSourcePage = 0;
    private boolean isShowChangeCity = true; //是否显示 切换城市
    private HotAdapter mHotAdapter;
    private HistoryAdapter myHistoryAdapter;
    private SuggestAdapter mSuggestAdapter;
    /**
     * Working copy of the history. updateHistoryRecord reloads it from preferences on each call,
     * so the stored JSON, not this field, is what counts.
     */
    private LinkedList<String> mHistoryCaches = new LinkedList<>();

    @Override
    protected SuggestBuildingPresenter createPresenter(IBaseView baseView) {
        return new SuggestBuildingPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_home_seek;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Missing extras keep the defaults: source 0, and the change-city button shown.
        if (intent != null) {
            mSourcePage = intent.getIntExtra("source_seek", 0);
            isShowChangeCity = intent.getBooleanExtra("is_show_change_city_button", true);
        }
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initHotSeekView();
        initHistoryView();
        initSearchSuggestView();
        initSearchContentListener();
    }

    /**
     * 初始化热搜相关(热搜词列表, 热词列表点击事件监听器)
     */
    private void initHotSeekView() {
        mSearchHotRecyclerView.setLayoutManager(new FlowLayoutManager());
        mHotAdapter = new HotAdapter();
        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String content = (String) adapter.getItem(position);
                // An empty hot word is ignored: nothing is recorded and the page stays open.
                if (!TextUtils.isEmpty(content)) {
                    //更新本地的搜索历史记录
                    updateHistoryRecord(content);
                    // Caller-result mode: both content extras carry the same word, and the page
                    // finishes after setResult with code 100.
                    if (mSourcePage == 5) {
                        Intent intent = new Intent();
                        intent.putExtra("find_house_content", content);
                        intent.putExtra("find_house_qurey_content", content);
                        setResult(100, intent);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("fromPage", "p_project_search");
                        params.put("fromItem", "i_hot_query");
                        // The position is sent as a string here, while
                        // buryPointClickRecommendQuery sends it as a number.
                        params.put("fromItemIndex", String.valueOf(position));
                        params.put("query", content);
                        params.put("toPage", "p_project_search_result_list");
                        Statistics.onEvent("e_click_hot_query", params);
                        //跳转到 楼盘列表页
                        Intent intent = new Intent(HomeSeekActivity.this, HouseActivity.class);
                        intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST);
                        intent.putExtra("find_house_content", content);
                        // Passes on whether this screen showed the change-city button, so the
                        // result list uses the same setting.
                        intent.putExtra("is_show_change_city_button", isShowChangeCity);
                        startActivity(intent);
                    }
                    // Finishes in both modes, so after a pick this screen is not left on the back
                    // stack.
                    finish();
                }
            }
        });
        mSearchHotRecyclerView.setAdapter(mHotAdapter);
    }

    /**
     * 初始化  搜索历史记录
     */
    private void initHistoryView() {
        mSearchHistoryView.setLayoutManager(new FlowLayoutManager());
        myHistoryAdapter = new HistoryAdapter();
        myHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String localContent = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(localContent)) {
                    //更新本地的搜索历史记录
                    updateHistoryRecord(localContent);
                    // Same two modes as the hot-word click. The history event adds fromModule and
                    // names a different toPage.
                    if (mSourcePage == 5) {
                        Intent intent = new Intent();
                        intent.putExtra("find_house_qurey_content", localContent);
                        intent.putExtra("find_house_content", localContent);
                        setResult(100, intent);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("fromPage", "p_project_search");
                        params.put("fromModule", "m_search_history");
                        params.put("fromItem", "i_click_search_history");
                        params.put("fromItemIndex", String.valueOf(position));
                        params.put("toPage", "p_project_research_result_list");
                        params.put("query", localContent);
                        Statistics.onEvent("e_click_search_history", params);
                        //跳转到 楼盘列表页
                        Intent intent = new Intent(HomeSeekActivity.this, HouseActivity.class);
                        intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST);
                        intent.putExtra("find_house_content", localContent);
                        intent.putExtra("is_show_change_city_button", isShowChangeCity);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        });
        mSearchHistoryView.setAdapter(myHistoryAdapter);
    }

    /**
     * 初始化 搜索建议页面
     */
    private void initSearchSuggestView() {
        mSearchSuggestRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSuggestAdapter = new SuggestAdapter();
        mSuggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Suggestion items are BuildingEntity objects with desc and jump_url, not the
                // plain strings used by the hot and history lists.
                SuggestBuildingInfoRes.BuildingEntity buildEntity = (SuggestBuildingInfoRes.BuildingEntity) adapter.getItem(position);
                if (buildEntity != null) {
                    // If jump_url passes isPathInfo, the suggestion's desc is saved to history;
                    // otherwise the text typed in the box is saved.
                    if (PageSkipUtils.isPathInfo(buildEntity.jump_url)) {
                        updateHistoryRecord(buildEntity.desc);
                    } else {
                        updateHistoryRecord(mSearchContentText.getText().toString().trim());
                    }
                    if (mSourcePage == 5) {
                        Intent intent = new Intent();
                        intent.putExtra("find_house_url", buildEntity.jump_url);
                        intent.putExtra("find_house_content", buildEntity.desc);
                        // The untrimmed input is returned along with the chosen suggestion's url
                        // and desc.
                        intent.putExtra("find_house_qurey_content", mSearchContentText.getText().toString());
                        setResult(100, intent);
                        finish();
                    } else {
                        buryPointClickRecommendQuery(position, buildEntity.desc, buildEntity.jump_url);
                        // The page closes only when onSkipByProtocol returns true; otherwise the
                        // user stays on the search screen.
                        if (PageSkipUtils.onSkipByProtocol(HomeSeekActivity.this, buildEntity.jump_url)) {
                            finish();
                        }
                    }
                }
            }
        });
        mSearchSuggestRecyclerView.setAdapter(mSuggestAdapter);
    }

    /**
     * 输入框文本编辑事件 监听
     */
    private void initSearchContentListener() {
        mSearchContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box, trimmed, rather than s, so input made only of spaces counts as
                // empty.
                String searchContent = mSearchContentText.getText().toString().trim();
                // An empty box hides the suggestion list and the clear icon and sends no request.
                // Any other text asks the presenter for suggestions and shows the clear icon.
                if (TextUtils.isEmpty(searchContent)) {
                    if (mSearchSuggestRecyclerView != null) {
                        mSearchSuggestRecyclerView.setVisibility(View.GONE);
                    }
                    mIvSearchKeywordClear.setVisibility(View.GONE);
                } else {
                    //查询楼盘建议信息
                    mPresenter.suggestBuilding(searchContent);
                    //显示清空按钮
                    mIvSearchKeywordClear.setVisibility(View.VISIBLE);
                }
            }
        });

        //搜索关键字 一键清空
        mIvSearchKeywordClear.setOnClickListener(v -> mSearchContentText.setText(""));

        //软键盘监听
        mSearchContentText.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down half of Enter triggers search, so one press searches once.
            // Returning true stops the EditText from also handling the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * 启动搜索任务
     */
    private void search() {
        // Two branches follow. If the suggestion list is visible and non-empty, its first entry is
        // used as if it had been clicked; otherwise the typed text itself is the query.
        String searchContent = mSearchContentText.getText().toString().trim();
        // An empty query is not stored in history, but it is still passed on below as an empty
        // string.
        if (!StringUtils.isEmpty(searchContent)) {
            //更新本地搜索历史记录
            updateHistoryRecord(searchContent);
        }
        //判断是  搜索联想结果； 还是  搜索结果首位(搜索历史, 搜索热词，搜索输入)
        if (mSuggestAdapter != null && mSuggestAdapter.getData() != null && mSuggestAdapter.getData().size() > 0 && mSearchSuggestRecyclerView.getVisibility() == View.VISIBLE) {
            SuggestBuildingInfoRes.BuildingEntity buildEntity = mSuggestAdapter.getItem(0);
            if (buildEntity != null) {
                // The typed text was already moved to the front above, and this moves desc or the
                // same text again. For input abc and a first suggestion X whose url passes
                // isPathInfo, the history then starts X, abc.
                if (PageSkipUtils.isPathInfo(buildEntity.jump_url)) {
                    updateHistoryRecord(buildEntity.desc);
                } else {
                    updateHistoryRecord(mSearchContentText.getText().toString().trim());
                }
                if (mSourcePage == 5) {
                    Intent intent = new Intent();
                    intent.putExtra("find_house_url", buildEntity.jump_url);
                    intent.putExtra("find_house_content", buildEntity.desc);
                    intent.putExtra("find_house_qurey_content", searchContent);
                    // click_type "1" is added only on these Enter-key results; item clicks send no
                    // click_type.
                    intent.putExtra("click_type", "1");
                    setResult(100, intent);
                    finish();
                } else {
                    buryPointClickRecommendQuery(0, buildEntity.desc, buildEntity.jump_url);
                    if (PageSkipUtils.onSkipByProtocol(HomeSeekActivity.this, buildEntity.jump_url)) {
                        finish();
                    }
                }
            }
        } else {
            // No usable suggestion, so the trimmed input itself is returned or searched.
            if (mSourcePage == 5) {
                Intent intent = new Intent();
                intent.putExtra("find_house_content", searchContent);
                intent.putExtra("find_house_qurey_content", searchContent);
                intent.putExtra("click_type", "1");
                setResult(100, intent);
                finish();
            } else {//跳转到 楼盘列表页
                Intent intent = new Intent(HomeSeekActivity.this, HouseActivity.class);
                intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST);
                intent.putExtra("find_house_content", searchContent);
                intent.putExtra("is_show_change_city_button", isShowChangeCity);
                startActivity(intent);
                finish();
                //埋点： 点击 搜索按钮, 进入搜索结果页
                Map<String, Object> params = new HashMap<>();
                params.put("fromPage", "p_project_search");
                params.put("fromItem", "i_search_project");
                params.put("toPage", "p_project_search_result_list");
                // Logged after finish(), which only schedules the close, so the EditText can still
                // be read here.
                params.put("query", mSearchContentText.getText().toString().trim());
                Statistics.onEvent("e_click_search_project", params);
            }
        }
    }

    @Override
    public void loadData() {
        //查询热搜词条, 并显示
        mPresenter.searchEastateCondition();
        //填充历史记录数据
        fillHistoryData();
    }

    //填充历史记录数据
    private void fillHistoryData() {
        // Stored as a JSON array of strings. An empty string means no history and clears the
        // adapter.
        String localHistoryCaches = (String) SPUtils.get(HomeSeekActivity.this, obtainSpKey(), "");
        // Replaces the whole list with the stored JSON for the current city, so calling this again
        // after a city change shows only that city's history.
        if (!TextUtils.isEmpty(localHistoryCaches)) {
            Gson gson = new Gson();
            LinkedList<String> buildCaches = gson.fromJson(localHistoryCaches, new TypeToken<LinkedList<String>>() {
            }.getType());
            myHistoryAdapter.replaceData(buildCaches);
        } else {
            myHistoryAdapter.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a city changed while this page was hidden appears when the user
        // returns.
        String cityName = (String) SPUtils.get(HomeSeekActivity.this, SPUtils.CITY_NAME, "北京");
        mChooseCityText.setText(cityName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean event) {
        // History is stored under a city-specific key (see obtainSpKey), so both hot words and
        // history are reloaded for the new city.
        if ("city_changed".equals(event.getKey())) {
            mPresenter.searchEastateCondition();
            fillHistoryData();
        }
    }

    @OnClick({R.id.tv_choose_city, R.id.tv_cancel_search, R.id.bt_again_load, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_city: //选择城市
                Intent chooseCityIntent = new Intent(this, HomeActivity.class);
                chooseCityIntent.putExtra("bundle_home_entrance", 2);
                startActivity(chooseCityIntent);
                break;
            case R.id.tv_cancel_search:
                // 取消搜索
                if (mSourcePage == 0) {
                    // Only an entry with source 0 clears the shared search condition; other
                    // sources keep it.
                    Constants.SEARCH_CONDITION = "";
                }
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_clear:
                // An empty string is what fillHistoryData and updateHistoryRecord treat as no
                // history, so this both clears the stored list and lets the next record start
                // fresh.
                SPUtils.put(HomeSeekActivity.this, obtainSpKey(), "");
                myHistoryAdapter.clear();
                break;
            case R.id.bt_again_load:
                // Retry reloads hot words and history only when a connection is reported;
                // otherwise it shows a toast.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //退出时,删除重置一些数据.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back works like the cancel button: it clears the shared condition for source 0,
            // finishes, and consumes the key so the default handling does not run.
            if (mSourcePage == 0) {
                Constants.SEARCH_CONDITION = "";
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public String obtainSpKey() {
        // Each city id gets its own key, so the histories of different cities never mix.
        String cityId = (String) SPUtils.get(SPUtils.CITY_ID, "");
        return SPUtils.SEARCH_HISTORY + "_" + cityId;
    }

    //更新本地搜索历史记录
    private void updateHistoryRecord(String historyKey) {
        // Reads from preferences on every call, so a clear from tv_clear or a city switch is seen
        // immediately.
        String localHistoryCaches = (String) SPUtils.get(HomeSeekActivity.this, obtainSpKey(), "");
        // 搜索关键词列表中没有记录,  则直接添加
        if (TextUtils.isEmpty(localHistoryCaches)) {
            // No stored history, so a fresh one-item list is started.
            mHistoryCaches.clear();
            mHistoryCaches.add(historyKey);
        } else {
            Gson gson = new Gson();
            mHistoryCaches = gson.fromJson(localHistoryCaches, new TypeToken<LinkedList<String>>() {
            }.getType());
            // 超过5条时, 新关键词替换掉最后一条
            if (mHistoryCaches.size() > 5) {
                if (!mHistoryCaches.contains(historyKey)) {
                    mHistoryCaches.removeLast();
                    mHistoryCaches.addFirst(historyKey);
                } else {
                    // An existing key moves to the front without changing the size, so repeating a
                    // query never evicts an entry.
                    mHistoryCaches.remove(historyKey);
                    mHistoryCaches.addFirst(historyKey);
                }
            } else {
                if (!mHistoryCaches.contains(historyKey)) {
                    mHistoryCaches.addFirst(historyKey);
                } else {
                    mHistoryCaches.remove(historyKey);
                    mHistoryCaches.addFirst(historyKey);
                }
            }
        }
        // The whole list is written back as JSON under the current city's key.
        SPUtils.put(HomeSeekActivity.this, obtainSpKey(), new Gson().toJson(mHistoryCaches));
    }

    @Override
    public void queryEastateConditionsSuccess(SerachConditionsRes res) {
        if (mNoNetLayout != null) {
            mNoNetLayout.setVisibility(View.GONE);
        }
        // Hot words replace any earlier list, and success hides the no-network panel.
        mHotAdapter.setNewData(res.hot_word);
    }

    @Override
    public void queryEastateConditionsFail(String msg) {
        XToast.showShort(HomeSeekActivity.this, msg);
        // Only a failed hot-word request shows the no-network panel; suggestion requests report
        // through suggestBuilding instead.
        if (mNoNetLayout!=null){
            mNoNetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询楼盘建议信息
     *
     * @param suggestBuildingInfoRes
     */
    @Override
    public void suggestBuilding(SuggestBuildingInfoRes suggestBuildingInfoRes) {
        // A null response is ignored and leaves the list as it was.
        if (suggestBuildingInfoRes != null) {
            List<SuggestBuildingInfoRes.BuildingEntity> suggestBuildingEntities = suggestBuildingInfoRes.list;
            //--- suggestBuildingEntities  是搜索联想 , mSearchContentText.getText().toString().trim()   是原始  输入值
            String inputContent = null;  // 输入框输入值
            if (mSearchContentText != null) {
                inputContent = mSearchContentText.getText().toString().trim();
            }

            // The input is read again because the reply can arrive after the box was cleared. In
            // that case the list stays hidden even when suggestions came back.
            if (suggestBuildingEntities != null && suggestBuildingEntities.size() > 0 && !TextUtils.isEmpty(inputContent)) {
                if (mSearchSuggestRecyclerView != null) {
                    mSearchSuggestRecyclerView.setVisibility(View.VISIBLE);
                }
                mSuggestAdapter.replaceData(suggestBuildingEntities);
            } else {
                //--- 不显示建议列表
                if (mSearchSuggestRecyclerView != null) {
                    mSearchSuggestRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 点击猜你想搜
     *
     * @param position 点击位置
     * @param desc     楼盘名称
     * @param to_url   跳转url
     */
    private void buryPointClickRecommendQuery(int position, String desc, String to_url) {
        // Builds the map with an anonymous HashMap subclass and an initializer block.
        // fromItemIndex is stored as an Integer and the target url is included.
        Statistics.onEvent("e_click_recommend_query", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_search");
                put("fromModule", "m_recommend_list");
                put("fromItem", "i_recommend_query");
                put("fromItemIndex", position);
                put("toPage", "p_project_details");
                put("search_content", desc);
                put("to_url", to_url);
            }
        });
    }

}
