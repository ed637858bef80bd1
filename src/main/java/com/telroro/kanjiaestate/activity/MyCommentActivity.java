/*
 * Shows the user's comments in three pages (house, trip and deal) inside a ViewPager, with three
 * check boxes acting as the tab strip and a back icon in the title bar. handleIntent reads which
 * tab was asked for, and initViews selects it. loadData asks the presenter for the tab counts,
 * which come back through commentTabSuccess or comentTabFail. Every tab change, whether from a
 * check box click, a swipe or a default choice, goes through selectFragment, which keeps the
 * current index, the check boxes, the pager and an analytics event in step.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IMyCommentTabView;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.fragment.mycomment.MyDealCommentFragment;
import com.telroro.kanjiaestate.fragment.mycomment.MyHouseCommentFragment;
import com.telroro.kanjiaestate.fragment.mycomment.MyTripCommentFragment;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.MyCommentTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 我的评论（房源、旅程、交易）
 * @类名: MyCommentActivity
 */
@EPageView(pageName = "p_user_comment")
public class MyCommentActivity extends MvpActivity<IEmptyReqPresenter> implements IMyCommentTabView, ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ck_house_comment)
    CheckBox ckHouseComment;
    @BindView(R.id.ck_trip_comment)
    CheckBox ckTripComment;
    @BindView(R.id.ck_deal_comment)
    CheckBox ckDealComment;

    @BindView(R.id.vp_my_comment)
    ViewPager vpMyComment;

    /**
     * -1 means no tab has been selected yet, so the first selectFragment call always passes its
     * guard, even for index 0.
     */
    private int mCurrIndex = -1; //当前的页面索引
    private String mSelectMyComment; // 选择“我的评论”
    private String mSelectHouse; // 选择“房源评论”
    private String mSelectTrip; // 选择“旅程评论”
    private String mSelectDeal; // 选择“交易评论”

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView mvpView) {
        // The presenter receives this activity rather than the mvpView argument; its results
        // arrive through the IMyCommentTabView callbacks.
        return new MyCommentTabPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.emptyReq();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Each extra is later only compared with a matching constant, so a missing extra leaves
        // its field null and matches nothing.
        mSelectMyComment = intent.getStringExtra("eventbus_select_my_comment");
        mSelectHouse = intent.getStringExtra("eventbus_select_my_comment_house");
        mSelectTrip = intent.getStringExtra("eventbus_select_my_comment_trip");
        mSelectDeal = intent.getStringExtra("eventbus_select_my_comment_deal");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initVariables() {
        // The order of the pages fixes the indexes used everywhere else: 0 is house, 1 is trip and
        // 2 is deal.
        List<Fragment> fragments = new ArrayList<>();
        MyHouseCommentFragment myHouseCommentFragment = new MyHouseCommentFragment();
        MyTripCommentFragment myTripCommentFragment = new MyTripCommentFragment();
        MyDealCommentFragment myDealCommentFragment = new MyDealCommentFragment();

        fragments.add(myHouseCommentFragment);
        fragments.add(myTripCommentFragment);
        fragments.add(myDealCommentFragment);

        EstateDetailAdapter estateDetailAdapter = new EstateDetailAdapter(getSupportFragmentManager(), fragments);
        vpMyComment.setAdapter(estateDetailAdapter);
        // Registering the activity here makes swipes call onPageSelected and so run through
        // selectFragment.
        vpMyComment.addOnPageChangeListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.comment_my);

        // These fields are set in handleIntent, so it must run first. House takes precedence over
        // trip. Deal is checked separately and wins when present; for example, house and deal
        // extras together end on index 2.
        if ("eventbus_select_my_comment_house".equals(mSelectHouse)) { //默认选择房源评论
            selectFragment(0);
        } else if ("eventbus_select_my_comment_trip".equals(mSelectTrip)) { //旅程评论
            selectFragment(1);
        }

        if ("eventbus_select_my_comment_deal".equals(mSelectDeal)) { //交易评论
            selectFragment(2);
        }
    }

    @Override
    public void commentTabSuccess(MyCommentTabRes model) {
        if (null != model) {
            // All three groups are read without checks once the model is non-null. Each label has
            // the form name(count); a name N with count 3 shows as N(3).
            String project = model.project.name;
            int projectNum = model.project.num;
            String journey = model.global.name;
            int journeyNum = model.global.num;
            String deal = model.deal.name;
            int dealNum = model.deal.num;

            ckHouseComment.setText(project + "(" + projectNum + ")");
            ckTripComment.setText(journey + "(" + journeyNum + ")");
            ckDealComment.setText(deal + "(" + dealNum + ")");

            // The start tab depends on the counts only when the activity is opened for "my
            // comments" in general; a request for a specific tab was already applied in initViews.
            if ("eventbus_select_my_comment".equals(mSelectMyComment))
                showSelectTab(projectNum, journeyNum, dealNum);
        }
    }

    @Override
    public void comentTabFail(String message) {
        XToast.showShort(this, message);
    }

    /**
     * Picks the first non-empty group in the order house, trip, deal, and falls back to house.
     * Counts (0, 0, 5) give 2, (0, 2, 5) give 1, and (0, 0, 0) give 0.
     */
    private void showSelectTab(int projectNum, int journeyNum, int dealNum) {
        if (projectNum == 0) {
            if (journeyNum != 0) {
                selectFragment(1);
            } else {
                if (journeyNum == 0 && dealNum != 0) {
                    selectFragment(2);
                } else {
                    selectFragment(0);
                }
            }
        } else {
            selectFragment(0);
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.ck_house_comment, R.id.ck_trip_comment, R.id.ck_deal_comment})
    public void onClick(View view) {
        // A check box has already toggled itself when this runs, so clicking the checked tab would
        // uncheck it. Forcing it back on is needed because selectFragment returns early for the
        // current index and would not recheck it.
        if (view instanceof CheckBox) {
            ((CheckBox) view).setChecked(true);
        }
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ck_house_comment:
                selectFragment(0);
                break;
            case R.id.ck_trip_comment:
                selectFragment(1);
                break;
            case R.id.ck_deal_comment:
                selectFragment(2);
                break;
        }
    }

    /**
     * click - selectFragment - pagechange
     *
     * @param index
     */
    private void selectFragment(int index) {
        // The guard breaks the loop between setCurrentItem and onPageSelected: the pager reports
        // the new page, selectFragment is called again with the same index and returns at once. As
        // a result, the event is logged once per change.
        if (index != mCurrIndex) {
            mCurrIndex = index;
            // All three boxes are cleared before the chosen one is checked, so only the chosen box
            // stays checked.
            reSetTab();

            Map<String, Object> maps = new HashMap<>();
            maps.put("fromPage", "p_user_comment");
            if (mCurrIndex == 0) {
                ckHouseComment.setChecked(true);
                maps.put("fromItem", "i_project_commend_tab");
                maps.put("toPage", "p_project_comment");
            } else if (mCurrIndex == 1) {
                ckTripComment.setChecked(true);
                maps.put("fromItem", "i_journey_commend_tab");
                maps.put("toPage", "p_journey_comment");
            } else if (mCurrIndex == 2) {
                ckDealComment.setChecked(true);
                maps.put("fromItem", "i_deal_commend_tab");
                maps.put("toPage", "p_deal_comment");
            }

            vpMyComment.setCurrentItem(mCurrIndex);
            // The event is sent on every real change, including the default choice at start and
            // swipes.
            Statistics.onEvent("e_click_my_comment_tab", maps);
        }
    }

    private void reSetTab() {
        ckHouseComment.setChecked(false);
        ckTripComment.setChecked(false);
        ckDealComment.setChecked(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes take the same path as clicks, which updates the check boxes and logs the event.
        selectFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
