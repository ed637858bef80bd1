/*
 * Hosts the three detail pages of one house in a ViewPager and keeps two copies of the tab strip
 * and of the back, share and favourite controls in step. initVariables relies on handleIntent
 * having set mProjectId, and builds the fragments with it; initViews then wires the pager, the
 * house fragment's scroll callbacks, the bottom bar and the favourite boxes, in that order, before
 * choosing the first page. showPage and showTitleBar share mHouseScrolled: the scroll callbacks
 * write it and page changes read it to pick the bar. Favourite changes go through favorite, which
 * sets both boxes from the result and posts it over EventBus, and onFavoriteChanged takes such
 * posts back in.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateFragment;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateReviewFragment;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘详情页 (variant A): three pages in vp_house_detail, the house (EastateFragment), its
 * surroundings (AroundModelFragment) and its comments (EastateReviewFragment), under a title bar
 * with the page tabs, share and favourite. Above the head pictures of the house page the title bar
 * is the coloured one (il_top_titlebar_bg); once the page scrolls, and on the other pages, the white
 * one (ll_title_bar) shows. Extras: "project" (required), "itent_key_from_scheme" = "scheme"
 * (opened by a comment link: starts on the comments), and the anchors EastateFragment reads.
 */
@EPageView(pageName = "p_project_details")
public class HouseDetailsPageActivity extends BaseActivity {

    /**
     * view2, view1 and view3 are the indicators under the white bar's tabs; showPage pairs them
     * with pages 0, 1 and 2 in that order.
     */
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll_house_detail_page)
    LinearLayout llHouseDetailPage;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_house_detail_house)
    LinearLayout llHouseDetailHouse;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.ll_house_detail_comment)
    LinearLayout llHouseDetailComment;
    @BindView(R.id.vp_house_detail)
    ViewPager vpHouseDetail;
    /**
     * The three labels page, house and comment belong to PAGE_HOUSE, PAGE_AROUND and PAGE_COMMENT,
     * in that order.
     */
    @BindView(R.id.tv_house_detail_page)
    TextView tvHouseDetailPage;
    @BindView(R.id.tv_house_detail_house)
    TextView tvHouseDetailHouse;
    @BindView(R.id.tv_house_detail_comment)
    TextView tvHouseDetailComment;
    @BindView(R.id.rl_detail_house)
    RelativeLayout rlDetailHouse;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(R.id.iv_back_share)
    ImageView ivBackShare;
    @BindView(R.id.ck_back_collection)
    CheckBox ckBackCollection;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    /**
     * The coloured bar; its eastate tabs and controls duplicate those of ll_title_bar, so each
     * click case and each state change covers both sets.
     */
    @BindView(R.id.il_top_titlebar_bg)
    LinearLayout ilTopTitlebarBg;
    @BindView(R.id.iv_eastate_back_icon)
    ImageView ivEastateBackIcon;
    @BindView(R.id.iv_eastate_back_share)
    ImageView ivEastateBackShare;
    @BindView(R.id.ck_eastate_collection)
    CheckBox ckEastateCollection;
    @BindView(R.id.tv_eastate_detail_page)
    TextView tvEastateDetailPage;
    @BindView(R.id.v_eastate_line)
    View vEastateLine;
    @BindView(R.id.ll_eastate_detail_page)
    LinearLayout llEastateDetailPage;
    @BindView(R.id.tv_eastate_detail_house)
    TextView tvEastateDetailHouse;
    @BindView(R.id.ll_eastate_detail_house)
    LinearLayout llEastateDetailHouse;
    @BindView(R.id.tv_eastate_detail_comment)
    TextView tvEastateDetailComment;
    @BindView(R.id.ll_eastate_detail_comment)
    LinearLayout llEastateDetailComment;
    @BindView(R.id.v_below_line)
    View vBelowLine;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.view_later_chat_info_list)
    LaterChatInfoListView laterChatInfoListView;
    @BindView(R.id.speedDial)
    SpeedDialLayoutView speedDialView;

    /**
     * Pager positions; they must follow the order in which initViews adds the fragments.
     */
    public static final int PAGE_HOUSE = 0;
    public static final int PAGE_AROUND = 1;
    public static final int PAGE_COMMENT = 2;

    /**
     * Page key passed to the bottom bar, the share call and the statistics maps.
     */
    private final String mPageName = "p_project_details";
    /**
     * Set in handleIntent and passed to every fragment, request and click map built afterwards.
     */
    private String mProjectId;
    private boolean mFromScheme;
    /**
     * Built once in initVariables and kept so that selectTab, info and the scroll listeners reach
     * the instances the pager is given.
     */
    private EastateFragment mEastateFragment;
    private AroundModelFragment mAroundModelFragment;
    private EastateReviewFragment mReviewFragment;
    /**
     * True while the house page is scrolled down past its head pictures.
     */
    private boolean mHouseScrolled;

    @Override
    public int bindLayout() {
        return R.layout.activity_house_details_page;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mProjectId = intent.getStringExtra("project");
        // A missing extra or any other value leaves mFromScheme false.
        mFromScheme = "scheme".equals(intent.getStringExtra("itent_key_from_scheme"));
    }

    @Override
    public void initVariables() {
        // Only the house fragment gets the anchor extras; they are copied as strings and may be
        // null.
        Bundle args = new Bundle();
        args.putString("project", mProjectId);
        args.putString("Consultant_Anchor", getIntent().getStringExtra("Consultant_Anchor"));
        args.putString("headline_anchor_flag", getIntent().getStringExtra("headline_anchor_flag"));
        mEastateFragment = new EastateFragment();
        mEastateFragment.setArguments(args);
        mAroundModelFragment = AroundModelFragment.newInstance(mProjectId);
        mReviewFragment = EastateReviewFragment.newInstance(mProjectId);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final List<Fragment> fragments = new ArrayList<>();
        Collections.addAll(fragments, mEastateFragment, mAroundModelFragment, mReviewFragment);
        // A limit of 2 with three pages keeps every page's view alive while the pager is shown, so
        // switching tabs does not rebuild them.
        vpHouseDetail.setOffscreenPageLimit(2);
        vpHouseDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vpHouseDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Restyles both tab strips and picks the title bar whenever the page changes,
                // whether by a swipe or by setCurrentItem.
                showPage(position);
            }
        });
        mEastateFragment.setOnBeforeScrollListener(new EastateFragment.OnBeforeScrollListener() {
            @Override
            public void beforeScroll() {
                // Back to the unscrolled state: coloured bar, and showPage will keep it on page 0.
                mHouseScrolled = false;
                showTitleBar(1f, false);
            }
        });
        mEastateFragment.setOnChangeScrollListener(new EastateFragment.OnChangeScrollListener() {
            @Override
            public void changeScroll(int y) {
                mHouseScrolled = true;
                // The white bar fades in over the first 100dp of scroll. Example: at a density
                // where 100dp is 300px, y = 150 gives alpha 0.5 and y = 450 is capped at 1.
                showTitleBar(Math.min(1f, y / (float) ConvertUtils.dp2px(100)), true);
            }
        });
        mEastateFragment.setOnCompleteScrollListener(new EastateFragment.OnCompleteScrollListener() {
            @Override
            public void completeScroll() {
                mHouseScrolled = true;
                // Fully opaque white bar, which later page switches keep because mHouseScrolled
                // stays true.
                showTitleBar(1f, true);
            }
        });
        initBottomData();
        initFavorite();
        // Runs after the listener is added, but styles page 0 directly because selecting the
        // current page fires no event.
        showPage(PAGE_HOUSE);
        // The switch to the comments page fires onPageSelected, which restyles the tabs for it.
        if (mFromScheme) {
            goToReviewFragment(0);
        }
    }

    private void initBottomData() {
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), mProjectId);
        llBelowBg.setPageName(mPageName);
        // Empty until couponRefresh supplies pay_info for a house with a discount.
        llBelowBg.setPayInfo("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("project_id", mProjectId);
        llBelowBg.setOnLineMap(map);
        // Each click map gets its own copy, so keys added to one map do not show up in the others.
        llBelowBg.setOnTelPhoneMap(new HashMap<>(map));
        llBelowBg.setOnLeavePhoneEntryMap(new HashMap<>(map));
        llBelowBg.setOnLeavePhoneConfirmMap(new HashMap<>(map));
        llBelowBg.setOnFindRoom(new HashMap<>(map));
    }

    /**
     * Marks the tab of the page and picks the title bar the page shows.
     */
    private void showPage(int position) {
        // Arrays in page order: index i styles the tab of page i, so position 1 bolds the middle
        // label and shows view1.
        TextView[] tabs = {tvHouseDetailPage, tvHouseDetailHouse, tvHouseDetailComment};
        View[] lines = {view2, view1, view3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.color_00c0eb : R.color.color_031a1f));
            lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
        // The coloured bar's tabs only change weight; their colour stays as in the layout.
        TextView[] topTabs = {tvEastateDetailPage, tvEastateDetailHouse, tvEastateDetailComment};
        for (int i = 0; i < topTabs.length; i++) {
            topTabs[i].setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        // The coloured bar shows only on the house page before it has scrolled. Example: back on
        // page 0 after scrolling, mHouseScrolled is true and the white bar stays.
        if (position == PAGE_HOUSE && !mHouseScrolled) {
            showTitleBar(1f, false);
        } else {
            showTitleBar(1f, true);
        }
    }

    /**
     * solid: the white title bar with the given alpha; otherwise the coloured one.
     */
    private void showTitleBar(float alpha, boolean solid) {
        // Off the house page the white bar always shows at full alpha, whatever a scroll callback
        // asked for.
        if (vpHouseDetail.getCurrentItem() != PAGE_HOUSE) {
            solid = true;
            alpha = 1f;
        }
        llTitleBar.setVisibility(solid ? View.VISIBLE : View.GONE);
        // Whenever the bar is hidden, every call site passes alpha 1, so it comes back fully
        // opaque.
        llTitleBar.setAlpha(alpha);
        ilTopTitlebarBg.setVisibility(solid ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.ll_house_detail_page, R.id.ll_house_detail_house, R.id.ll_house_detail_comment,
            R.id.iv_back_icon, R.id.iv_back_share, R.id.iv_eastate_back_icon, R.id.iv_eastate_back_share,
            R.id.ll_eastate_detail_page, R.id.ll_eastate_detail_house, R.id.ll_eastate_detail_comment})
    public void onClick(View v) {
        // Both bars' copies of a control share a case, so either bar behaves the same; the
        // favourite boxes get their listener in initFavorite instead.
        switch (v.getId()) {
            case R.id.ll_house_detail_page:
            case R.id.ll_eastate_detail_page:
                // onPageSelected then restyles the tabs and the title bar.
                vpHouseDetail.setCurrentItem(PAGE_HOUSE);
                break;
            case R.id.ll_house_detail_house:
            case R.id.ll_eastate_detail_house:
                vpHouseDetail.setCurrentItem(PAGE_AROUND);
                break;
            case R.id.ll_house_detail_comment:
            case R.id.ll_eastate_detail_comment:
                vpHouseDetail.setCurrentItem(PAGE_COMMENT);
                break;
            case R.id.iv_back_icon:
            case R.id.iv_eastate_back_icon:
                finish();
                break;
            case R.id.iv_back_share:
            case R.id.iv_eastate_back_share:
                share();
                break;
        }
    }

    /**
     * The favourite boxes are wired here: a tap has already toggled the box, so its state is the
     * one wanted. Logged out, the box goes back and the login page opens; the house is added to the
     * favourites once the login is done.
     */
    private void initFavorite() {
        View.OnClickListener favoriteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CheckBox box = (CheckBox) v;
                if (LoginManager.isLogin()) {
                    // Checked now means the tap asked to add, status 1; unchecked asks to remove,
                    // status 2.
                    favorite(box.isChecked() ? 1 : 2);
                } else {
                    // The tap is undone, so the box shows the stored state until a request
                    // completes.
                    box.setChecked(!box.isChecked());
                    // After login the house is added, not toggled, whatever resultCode is.
                    LoginManager.checkLogin(HouseDetailsPageActivity.this, 3, "10032", mProjectId, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int resultCode) {
                            favorite(1);
                        }
                    });
                }
            }
        };
        ckBackCollection.setOnClickListener(favoriteListener);
        ckEastateCollection.setOnClickListener(favoriteListener);
    }

    /**
     * status 1 adds the house to the favourites, 2 removes it (POST v1/favorite/operation).
     */
    private void favorite(final int status) {
        // A loading indicator covers the request, and both callbacks hide it.
        showLoading();
        new EastateModel().favorite(Collections.singletonList(mProjectId), status, new ICallback<ResponseBean<FavoriteRes>>() {
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> response) {
                hideLoading();
                boolean favorite = status == 1;
                // Both boxes are set from the requested status, so the box not tapped follows the
                // tapped one.
                setFavoriteChecked(favorite);
                XToast.showShorter(HouseDetailsPageActivity.this, favorite ? R.string.collection_success : R.string.cancel_collection, 500L);
                // Posts the new state; onFavoriteChanged in this class handles the same two keys.
                EventBus.getDefault().post(new EventBusBean(favorite ? "is_favorite" : "no_favorite"));
            }

            @Override
            public void onFailed(String errMsg) {
                hideLoading();
                // On failure the boxes go back to the state before the request: a failed status 1
                // leaves them unchecked, a failed status 2 leaves them checked.
                setFavoriteChecked(status != 1);
                XToast.showShort(HouseDetailsPageActivity.this, errMsg);
            }
        });
    }

    private void setFavoriteChecked(boolean checked) {
        ckBackCollection.setChecked(checked);
        ckEastateCollection.setChecked(checked);
    }

    /**
     * Shares the house with the texts the house page stored under SHARE_HOUSE.
     */
    private void share() {
        // With nothing stored a new ShareBean is used, and every field goes through emptyIfNull so
        // the share call gets no null text.
        String shareJson = (String) SPUtils.get(this, SPUtils.SHARE_HOUSE, "");
        ShareBean shareBean = TextUtils.isEmpty(shareJson) ? new ShareBean() : new Gson().fromJson(shareJson, ShareBean.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("project_id", mProjectId);
        ShareUtils.shareSdk(this, emptyIfNull(shareBean.houseUrl), emptyIfNull(shareBean.houseName),
                emptyIfNull(shareBean.houseSell), emptyIfNull(shareBean.housePhotoPic), emptyIfNull(shareBean.wechatUrl),
                mPageName, params);
    }

    private static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * The house page's 户型 (type 0) and 楼栋 (type 1) open the list of the house's types or
     * buildings; 周边 (type 2) shows the surroundings page on tab index (0 traffic, 1 life, 2
     * hospital, 3 school).
     */
    public void goToEastateDetailFragment(int type, int index) {
        // Only type 2 stays in this activity; any other type, including values above 1, opens
        // HouseDetailActivity with entrance 2 and the type as JUMP_HOUSE_TYPE.
        if (type == 2) {
            vpHouseDetail.setCurrentItem(PAGE_AROUND);
            mAroundModelFragment.selectTab(index);
        } else {
            Intent intent = new Intent(this, HouseDetailActivity.class);
            intent.putExtra("bundle_housedetail_entrance", 2);
            intent.putExtra("project", mProjectId);
            intent.putExtra(Constants.JUMP_HOUSE_TYPE, type);
            startActivity(intent);
        }
    }

    /**
     * Shows the comments page on tab index (0 users, 1 consultants).
     */
    public void goToReviewFragment(int index) {
        vpHouseDetail.setCurrentItem(PAGE_COMMENT);
        mReviewFragment.selectTab(index);
    }

    /**
     * The bottom bar offers the house's discount (pay_info) when it has one.
     */
    public void couponRefresh(boolean hasCoupon) {
        // info is the house fragment's loaded data; while it is null the bar gets no discount and
        // the boxes keep their state.
        EastateRes info = mEastateFragment.info;
        llBelowBg.setPayInfo(hasCoupon && info != null && info.info != null ? info.info.pay_info : "");
        if (info != null && info.info != null) {
            // Here is_favorite 2 marks a favourite, unlike the status codes of favorite, where 2
            // removes one.
            setFavoriteChecked(info.info.is_favorite == 2);
        }
    }

    /**
     * Keeps both favourite boxes in step with favourites changed on this house elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteChanged(EventBusBean event) {
        // A null key matches neither branch, because the literal is the receiver of equals.
        if ("is_favorite".equals(event.getKey())) {
            setFavoriteChecked(true);
        } else if ("no_favorite".equals(event.getKey())) {
            setFavoriteChecked(false);
        }
    }

    /**
     * The more-information page asks for the house's types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String event) {
        // Any other string event is ignored; type 0 with index 0 opens the list of the house's
        // types.
        if ("go_house_type_list".equals(event)) {
            goToEastateDetailFragment(0, 0);
        }
    }
}
