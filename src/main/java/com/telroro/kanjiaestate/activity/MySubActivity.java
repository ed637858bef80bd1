/*
 * Shows the user's subscribed houses as a paged list. It adds an empty-state panel leading to
 * house search and an offline panel with a retry button. createPresenter supplies a
 * SubHousePresenter. loadData and onLoadMoreRequested ask it for the page held in mPage, and it
 * answers through subHouseSuccess or subHouseFail. Each non-empty page is appended to the
 * adapter's own data, and whether that data is empty decides if an empty answer shows the empty
 * state.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.fragment.subandspy.SubHouseAdapter;
import com.telroro.kanjiaestate.fragment.view.ISubHouseView;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ISubHousePrsenter;
import com.telroro.kanjiaestate.presenter.SubHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_user_subscription")
public class MySubActivity extends MvpActivity<ISubHousePrsenter> implements ISubHouseView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_sub_house)
    RecyclerView rvSubHouse;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.bt_empty)
    Button btEmpty;
    @BindView(R.id.ll_empty_result)
    LinearLayout llEmptyResult;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rl_sub_house_bg)
    RelativeLayout rlSubHouseBg;

    /**
     * 1-based page index. Only onLoadMoreRequested increments it, so retry repeats the last page
     * requested.
     */
    private int mPage = 1;
    private SubHouseAdapter mSubHouseAdapter;

    @Override
    protected ISubHousePrsenter createPresenter(IBaseView view) {
        return new SubHousePresenter(this);
    }

    @Override
    public void loadData() {
        // Requests the current page; the presenter reports back through subHouseSuccess or
        // subHouseFail.
        mPresenter.subHouse(mPage);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_subscribe);
        initRv();
    }

    private void initRv() {
        rvSubHouse.setLayoutManager(new LinearLayoutManager(this));
        mSubHouseAdapter = new SubHouseAdapter();
        rvSubHouse.setAdapter(mSubHouseAdapter);
        // Inflated without a parent and added as the adapter's header view, above all house rows.
        View footer = LayoutInflater.from(this).inflate(R.layout.text_view, null);
        mSubHouseAdapter.addHeaderView(footer);
        // Registers this activity for load-more on this RecyclerView, so reaching the end calls
        // onLoadMoreRequested.
        mSubHouseAdapter.setOnLoadMoreListener(this, rvSubHouse);
    }

    @Override
    public void subHouseSuccess(SubHouseRes res) {
        // Any successful answer hides the offline panel that subHouseFail may have shown.
        if(null != llNoNet) {
            llNoNet.setVisibility(View.GONE);
        }
        if(null != res) {
            List<SubHouseRes.SubHouseList> list = res.list;
            // A non-empty page shows the list, hides the empty panel and switches to the list
            // background, then appends its rows to the rows already shown.
            if(null != list && list.size() > 0) {
                rvSubHouse.setVisibility(View.VISIBLE);
                llEmptyResult.setVisibility(View.GONE);
                rlSubHouseBg.setBackgroundResource(R.color.home_page_bg);

                mSubHouseAdapter.addData(list);
            } else if (mSubHouseAdapter.getData().isEmpty()) {
                rvSubHouse.setVisibility(View.GONE);
                llEmptyResult.setVisibility(View.VISIBLE);

                tvEmptyTitle.setText(R.string.sub_title);
                tvEmptyContent.setText(R.string.sub_content);
                btEmpty.setText(R.string.select_good_house);
                rlSubHouseBg.setBackgroundResource(R.color.colorWhite);
            }
            // has_more 1 re-arms load-more; any other value ends it. This happens even when the
            // empty state has just been shown.
            if(1 == res.has_more) {
                mSubHouseAdapter.loadMoreComplete();
            } else {
                mSubHouseAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void subHouseFail(String msg) {
        // Shows the presenter's message and reveals the offline panel whose retry button calls
        // loadData again.
        XToast.showShort(this, msg);
        if(null != llNoNet) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_sub;
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_empty, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_empty:
                // Starts the search screen first, then logs the click.
                Intent intent = new Intent(MySubActivity.this, SearchHouseActivity.class);
                startActivity(intent);
                buryPointEmpty();
                break;
            case R.id.bt_again_load:
                // Reloads only when the device reports a connection; otherwise only a toast
                // appears.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(MySubActivity.this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the empty-state click event with the project list as its target page.
     */
    private void buryPointEmpty() {
        Map<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_user_subscription");
        props.put("fromItem", "i_project_list_entry");
        props.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", props);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting. For example, after page 1 the first scroll to the end asks
        // for page 2.
        mPage += 1;
        mPresenter.subHouse(mPage);
    }
}
