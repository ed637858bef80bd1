/*
 * Shows a two-page ViewPager of praise lists under two checkbox tabs, keeps the tabs, the pager
 * and mCurrIndex in step, and logs each tab change as a statistics event. Tab clicks, pager swipes
 * and the presenter's count result all funnel into selectFragment, which is the only place the
 * current index changes. loadData asks the presenter for the tab counts; praiseTabSuccess relabels
 * both tabs with their counts and may move to the second page when only it has entries.
 */
package com.telroro.kanjiaestate.activity;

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
import com.telroro.kanjiaestate.activity.view.IMyPraiseTabView;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseContentFragment;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseGetFragment;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = MyPraiseActivity.PAGE_NAME)
public class MyPraiseActivity extends MvpActivity<IEmptyReqPresenter> implements IMyPraiseTabView, ViewPager.OnPageChangeListener {

    static final String PAGE_NAME = "p_user_like";
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ck_liked_content)
    CheckBox ckLikedContent;
    @BindView(R.id.ck_liked)
    CheckBox ckLiked;
    @BindView(R.id.vp_my_praise)
    ViewPager vpMyPraise;

    /**
     * -1 matches no page, so the first selectFragment call passes the guard whatever position it
     * gets.
     */
    private int mCurrIndex = -1;//当前选中TAB项的下标

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView view) {
        return new MyPraiseTabPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.emptyReq();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_praise;
    }

    @Override
    public void initVariables() {
        // contentFragments
        List<Fragment> fragments = new ArrayList<>();
        // List order fixes the page indices: 0 is the content list, 1 the other list;
        // selectFragment and showSelectTab rely on these two indices.
        fragments.add(new MyPraiseContentFragment());
        fragments.add(new MyPraiseGetFragment());

        //  adapter
        EstateDetailAdapter estateDetailAdapter = new EstateDetailAdapter(getSupportFragmentManager(), fragments);
        vpMyPraise.setAdapter(estateDetailAdapter);
        // With the activity as listener, setCurrentItem inside selectFragment can call back into
        // onPageSelected and so into selectFragment again.
        vpMyPraise.addOnPageChangeListener(this);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_praise);
        //默认初始化时，进入点赞内容
        selectFragment(0);
    }

    private void selectFragment(int position) {
        // Reselecting the current page does nothing: no repeated statistics event, and the
        // callback from setCurrentItem ends here instead of looping.
        if (position != mCurrIndex) {
            // Updated before setCurrentItem so that the re-entrant onPageSelected call already
            // sees the new index and stops at the guard.
            mCurrIndex = position;
            // Both boxes are cleared first, so after positions 0 or 1 exactly one is checked; any
            // other position leaves both unchecked and logs an event carrying only fromPage.
            reSetTab();
            //点击我的点赞tab-运营统计
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", PAGE_NAME);
            if (mCurrIndex == 0) {
                ckLikedContent.setChecked(true);
                map.put("toPage", "p_user_liked");
                map.put("fromItem", "i_my_liked_tab");
            } else if (mCurrIndex == 1) {
                ckLiked.setChecked(true);
                map.put("toPage", "p_get_like");
                map.put("fromItem", "i_my_like_tab");
            }
            vpMyPraise.setCurrentItem(position);
            Statistics.onEvent("e_click_my_like_tab", map);
        }

    }

    //重置tabcheckbox状态
    private void reSetTab() {
        ckLikedContent.setChecked(false);
        ckLiked.setChecked(false);
    }

    @Override
    public void praiseTabSuccess(MyPraiseTabRes praiseTabRes) {
        if (praiseTabRes != null) {
            String names = praiseTabRes.likes.name;
            int numsA = praiseTabRes.likes.num;
            String namel = praiseTabRes.liked.name;
            int numsL = praiseTabRes.liked.num;
            // Labels read name(count), e.g. a name with 3 entries shows as that name followed by
            // "(3)".
            ckLikedContent.setText(names + "(" + numsA + ")");
            ckLiked.setText(namel + "(" + numsL + ")");

            //两类型都有打开对应tab，有效数据展示优先
            showSelectTab(numsA, numsL);
        }

    }

    @Override
    public void praiseTabFail(String msg) {
        XToast.showShort(this, msg);
    }

    /**
     * Page 1 is chosen only when the first count is 0 and the second is not: (0,5) opens page 1,
     * while (0,0) and (2,5) open page 0. This can move the user away from a tab they already
     * picked.
     */
    private void showSelectTab(int likesNum, int likedNum) {
        if (likesNum == 0) {
            if (likedNum != 0) {
                selectFragment(1);
                return;
            }
        }
        selectFragment(0);
    }

    @OnClick({R.id.iv_back_pic, R.id.ck_liked_content, R.id.ck_liked})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ck_liked_content:
                selectFragment(0);
                // A CheckBox toggles itself on click, and selectFragment returns early for the
                // current tab, so re-checking keeps a second tap on the open tab from unchecking
                // it.
                ckLikedContent.setChecked(true);
                break;
            case R.id.ck_liked:
                selectFragment(1);
                ckLiked.setChecked(true);
                break;
            default: {
                break;
            }
        }
        // Reported to the analytics helper after handling, for every clicked id including back.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // 页面滚动状态改变时会回调
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // 页面滚动时会回调，arg0：当前页面，及你点击滑动的页面；arg1:当前页面偏移的百分比；arg2:当前页面偏移的像素位置
    }

    @Override
    public void onPageSelected(int pos) {
        // Swipes arrive here, as do the callbacks from selectFragment's own setCurrentItem; the
        // index guard absorbs the latter.
        selectFragment(pos);
    }

}
