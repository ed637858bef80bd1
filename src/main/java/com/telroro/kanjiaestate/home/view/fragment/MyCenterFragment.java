/*
 * The user-center tab. Its header comes from locally stored login data, and everything else comes
 * from one UserCenterEntity that MyCenterPresenter fetches and returns through userCenterSuccess.
 * refresh is the single reload path: initData calls it once, and onResume and the EventBus
 * subscriber call it again only after initData has created mGridConfigAdapter, which serves as the
 * "views ready" flag. Taps go through onClick, which logs a statistics event with buryPoint and
 * then opens a CenterActivity entrance, a server link through skip, or the feedback dialog. The
 * last fetched entity is kept so the click handlers can read its links.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.MyServiceListActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppBasicFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.home.di.component.DaggerMyCenterComponent;
import com.telroro.kanjiaestate.home.di.module.MyCenterModule;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter;
import com.telroro.kanjiaestate.home.view.adapter.MyCenterGridConfigAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;
import com.telroro.kanjiaestate.widget.dialog.FeedBackDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的 (MainActivity tab 3): the user's header, the favourite houses, the browsed / equity /
 * service counters, the banner, the server's grid of tools and the feedback, share and about
 * entries. Entries of the user's own records ask for login first. The page reloads when it shows
 * and when the login state or the user's records change.
 */
@EPageView(pageName = "p_user_center")
public class MyCenterFragment extends AppBasicFragment<MyCenterPresenter> implements MyCenterContract.View {

    private static final String PAGE_NAME = "p_user_center";

    @BindView(R.id.ll_user_below_bg)
    LinearLayout llUserBelowBg;
    @BindView(R.id.rv_user_gongge)
    RecyclerView rvUserGongge;
    @BindView(R.id.imageview_collection)
    ImageView mImageViewColleaction;
    @BindView(R.id.tv_fragment_my_login_register)
    TextView tvFragmentMyLoginRegister;
    @BindView(R.id.tv_fragment_my_v)
    TextView tvFragmentMyV;
    @BindView(R.id.tv_my_browse_num)
    TextView tvBrowseNum;
    @BindView(R.id.tv_my_equity_num)
    TextView tvMyEquityNum;
    @BindView(R.id.tv_my_service_num)
    TextView tvMyServiceNum;
    @BindView(R.id.tv_my_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_my_equity)
    TextView tvMyEquity;
    @BindView(R.id.tv_my_service)
    TextView tvMyService;
    @BindView(R.id.iv_fragment_my_photo_user_fragment)
    ImageView ivFragmentMyPhotoUserFragment;
    @BindView(R.id.v_top_bg)
    View vTopBg;
    @BindView(R.id.tv_my_red_point)
    View myRedPoint;
    @BindView(R.id.common_my_center_banner)
    View myCenterBannerBg;
    @BindView(R.id.rl_collection_and_browse)
    RelativeLayout rlCollectionAndBrowse;
    @BindView(R.id.common_vp_browse)
    View myVpBrowseBg;
    @BindView(R.id.viewpager_collection)
    CustomViewpagerBanner viewpagerCollection;
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;
    @BindView(R.id.ll_point_bg_conllection)
    LinearLayout llPointBgConllection;

    /**
     * Created in initData; while it is null, onResume and onUserChanged do not reload.
     */
    private MyCenterGridConfigAdapter mGridConfigAdapter;
    /**
     * Last successful response, null until the first one arrives; the click handlers treat null as
     * "no server links".
     */
    private UserCenterEntity mUserCenterEntity;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds this page's component and injects the presenter into this fragment; the module
        // gets this fragment as its view.
        DaggerMyCenterComponent
                .builder()
                .appComponent(appComponent)
                .myCenterModule(new MyCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Four tool cells per row in the grid.
        mGridConfigAdapter = new MyCenterGridConfigAdapter(mContext);
        rvUserGongge.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvUserGongge.setAdapter(mGridConfigAdapter);
        // Keeps the dot row under the favourites pager in step with the page the user swipes to.
        viewpagerCollection.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
        // The first load happens here; onResume skips its own refresh until the adapter above
        // exists.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first showing is loaded by initData.
        if (mGridConfigAdapter != null) {
            refresh();
        }
    }

    /**
     * Redraws the header from the stored user and asks the server for the rest.
     */
    private void refresh() {
        showUser();
        // The header is drawn even without a presenter; only the server part is skipped.
        if (mPresenter != null) {
            mPresenter.getUserCenter();
        }
    }

    private void showUser() {
        // If the views are not bound yet there is nothing to draw.
        if (tvFragmentMyLoginRegister == null) {
            return;
        }
        if (LoginManager.isLogin()) {
            String nickname = (String) SPUtils.get(mContext, SPUtils.USER_NICK_NAME, "");
            // An empty stored nickname falls back to the mobile number of the logged-in user.
            tvFragmentMyLoginRegister.setText(TextUtils.isEmpty(nickname) ? LoginManager.getUserInfo().mobile : nickname);
            tvFragmentMyV.setText(R.string.center_edit_user_info);
            ImageUtils.load(mContext, (String) SPUtils.get(mContext, SPUtils.USER_AVATAR, ""), new GlideCircleTransform(mContext),
                    R.drawable.homeicon_accountbitmap, ivFragmentMyPhotoUserFragment);
        } else {
            tvFragmentMyLoginRegister.setText(R.string.center_login_register);
            tvFragmentMyV.setText(R.string.center_login_tip);
            ivFragmentMyPhotoUserFragment.setImageResource(R.drawable.homeicon_accountbitmap);
        }
        // A newer version than this one was seen by the upgrade check.
        int serverCode = (int) SPUtils.get(mContext, SPUtils.SERVER_CODE, 0);
        // The red point shows when the stored server version code is higher than the installed
        // one; with nothing stored it reads 0 and stays hidden.
        myRedPoint.setVisibility(serverCode > DeviceUtils.getVersionCode() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void userCenterSuccess(UserCenterEntity userCenterEntity) {
        // The views are already gone, so the response is dropped without being stored.
        if (tvBrowseNum == null) {
            return;
        }
        mUserCenterEntity = userCenterEntity;
        // Each counter fills its number and title views; a missing counter shows 0.
        showCount(userCenterEntity.getBrowse(), tvBrowseNum, tvBrowse);
        showCount(userCenterEntity.getEquity(), tvMyEquityNum, tvMyEquity);
        showCount(userCenterEntity.getService(), tvMyServiceNum, tvMyService);
        showFavorite(userCenterEntity.getFavorite());

        UserCenterEntity.BannerInfo banner = userCenterEntity.getBanner();
        // The banner is hidden when it is absent or has no image URL.
        if (banner == null || TextUtils.isEmpty(banner.getImg())) {
            myCenterBannerBg.setVisibility(View.GONE);
        } else {
            myCenterBannerBg.setVisibility(View.VISIBLE);
            // myCenterBannerBg is declared as a View but is cast here, so common_my_center_banner
            // must be an ImageView in the layout.
            ImageUtils.load(mContext, banner.getImg(), 0, (ImageView) myCenterBannerBg);
        }

        mGridConfigAdapter.setNewData(userCenterEntity.getToolList());
        mGridConfigAdapter.notifyDataSetChanged();
        // A null or empty tool list hides the whole grid.
        rvUserGongge.setVisibility(userCenterEntity.getToolList() == null || userCenterEntity.getToolList().isEmpty()
                ? View.GONE : View.VISIBLE);
    }

    private void showCount(UserCenterEntity.CountInfo count, TextView numView, TextView titleView) {
        // For example, a null count shows "0" and leaves the layout's title; a count of 5 titled
        // by the server shows "5" with the server's title.
        numView.setText(String.valueOf(count == null ? 0 : count.getNum()));
        if (count != null && !TextUtils.isEmpty(count.getTitle())) {
            titleView.setText(count.getTitle());
        }
    }

    /**
     * One page per favourite house with a point under the pager for each; no pager without any.
     */
    private void showFavorite(UserCenterEntity.FavoriteInfo favorite) {
        // A missing favourite block or list becomes an empty list, which takes the hide branch
        // below.
        List<UserCenterEntity.FavoriteProject> projects = favorite == null || favorite.getList() == null
                ? new ArrayList<>() : favorite.getList();
        int num = favorite == null ? 0 : favorite.getNum();
        // The title uses the server's num, not the list length: num 3 with 2 listed projects shows
        // 3 in the title but two pages.
        tvMyCollection.setText(num > 0 ? getString(R.string.center_my_collection_num, num) : getString(R.string.center_my_collection));
        if (projects.isEmpty()) {
            myVpBrowseBg.setVisibility(View.GONE);
            // The adapter is detached and the dots are removed, so no stale pages from an earlier
            // response remain.
            viewpagerCollection.setAdapter(null);
            llPointBgConllection.removeAllViews();
            return;
        }
        myVpBrowseBg.setVisibility(View.VISIBLE);
        viewpagerCollection.setAdapter(new FavoritePagerAdapter(projects));
        llPointBgConllection.removeAllViews();
        // Each dot is 6 dp: at density 3.0 that is 18 px square, with 9 px of margin on each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < projects.size(); i++) {
            View point = new View(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            llPointBgConllection.addView(point, lp);
        }
        // A new adapter starts at page 0, so the first dot is highlighted by hand; no page-change
        // event fires for it.
        selectPoint(0);
    }

    private void selectPoint(int position) {
        // Colours every dot: the one at position gets color_00c0eb and the rest get color_8d9799.
        for (int i = 0; i < llPointBgConllection.getChildCount(); i++) {
            llPointBgConllection.getChildAt(i).setBackgroundColor(getResources().getColor(
                    i == position ? R.color.color_00c0eb : R.color.color_8d9799));
        }
    }

    /**
     * Builds one inflated card per favourite project on demand, removes it when the pager discards
     * it, and matches pages by reference.
     */
    private class FavoritePagerAdapter extends PagerAdapter {
        private final List<UserCenterEntity.FavoriteProject> mProjects;

        FavoritePagerAdapter(List<UserCenterEntity.FavoriteProject> projects) {
            mProjects = projects;
        }

        @Override
        public int getCount() {
            return mProjects.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final UserCenterEntity.FavoriteProject project = mProjects.get(position);
            // Inflated without attaching so the pager's container receives it only through the
            // addView below.
            View page = LayoutInflater.from(mContext).inflate(R.layout.item_my_center_collection, container, false);
            ImageUtils.load(mContext, project.getIndexImg(), R.drawable.bg_house_card_default_bitmap,
                    (ImageView) page.findViewById(R.id.iv_house_pic));
            ((TextView) page.findViewById(R.id.tv_house_name)).setText(project.getName());
            ((TextView) page.findViewById(R.id.tv_house_price)).setText(project.getPrice() == null ? "" : project.getPrice());
            // Tapping a card opens that project's house detail by its id.
            page.setOnClickListener(v -> FragmentUtils.houseDetail(mContext, project.getProjectId()));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @OnClick({R.id.tv_fragment_my_login_register, R.id.tv_fragment_my_v, R.id.iv_fragment_my_photo_user_fragment,
            R.id.common_my_center_banner, R.id.tv_my_collection, R.id.ll_user_feedback_bg, R.id.ll_user_share_bg,
            R.id.ll_my_browse_bg, R.id.ll_my_service_bg, R.id.ll_my_equity_bg, R.id.ll_user_juli_bg})
    public void onClick(View view) {
        // Every case except the banner logs a statistics event before acting.
        switch (view.getId()) {
            case R.id.tv_fragment_my_login_register:
            case R.id.tv_fragment_my_v:
            case R.id.iv_fragment_my_photo_user_fragment:
                buryPoint("e_click_user_info_entry", "i_user_info_entry", "p_user_info");
                // A logged-in user goes straight to the user info entrance; otherwise login is
                // requested first.
                if (LoginManager.isLogin()) {
                    startCenter(CenterActivity.ENTER_USERINFORMATION);
                } else {
                    // After login the callback only redraws the page; the user info page is not
                    // opened.
                    LoginManager.checkLogin(mContext, requestCode -> refresh());
                }
                break;
            case R.id.tv_my_collection:
                buryPoint("e_click_user_collection_entry", "i_user_collection_entry", "p_user_collection");
                // The collection page always goes through checkLogin, which runs the callback to
                // open it.
                LoginManager.checkLogin(mContext, requestCode -> startCenter(CenterActivity.ENTER_USER_COLLECTION));
                break;
            case R.id.ll_my_browse_bg:
                buryPoint("e_click_user_browse_entry", "i_user_browse_entry", "p_user_browse");
                // A server link for the counter wins; without one, BrowseActivity opens directly
                // with no login check.
                if (!skipByCount(mUserCenterEntity == null ? null : mUserCenterEntity.getBrowse())) {
                    startActivity(new Intent(mContext, BrowseActivity.class));
                }
                break;
            case R.id.ll_my_equity_bg:
                buryPoint("e_click_user_equity_entry", "i_user_equity_entry", "p_user_equity");
                // Equity has no fallback: without a link, the tap does nothing beyond logging the
                // event.
                skipByCount(mUserCenterEntity == null ? null : mUserCenterEntity.getEquity());
                break;
            case R.id.ll_my_service_bg:
                buryPoint("e_click_user_service_entry", "i_user_service_entry", "p_user_service");
                // Without a server link, the service list opens only through checkLogin.
                if (!skipByCount(mUserCenterEntity == null ? null : mUserCenterEntity.getService())) {
                    LoginManager.checkLogin(mContext, requestCode -> startActivity(new Intent(mContext, MyServiceListActivity.class)));
                }
                break;
            case R.id.common_my_center_banner:
                UserCenterEntity.BannerInfo banner = mUserCenterEntity == null ? null : mUserCenterEntity.getBanner();
                // No event is logged for the banner, and a banner without a URL does nothing
                // because skip ignores empty URLs.
                if (banner != null) {
                    skip(banner.getUrl());
                }
                break;
            case R.id.ll_user_feedback_bg:
                buryPoint("e_click_user_suggest_entry", "i_user_suggest", "p_user_suggest");
                showFeedBackDialog();
                break;
            case R.id.ll_user_share_bg:
                buryPoint("e_click_share", "i_share_entry", "p_user_share");
                startCenter(CenterActivity.ENTRANCE_SHAREFRIEND);
                break;
            case R.id.ll_user_juli_bg:
                buryPoint("e_click_about_entry", "i_about_entry", "p_about_julive");
                startCenter(CenterActivity.ENTRANCE_ABOUTJULIVE);
                break;
            default:
                break;
        }
    }

    /**
     * Every CenterActivity entrance is chosen by one int extra.
     */
    private void startCenter(int entrance) {
        Intent intent = new Intent(mContext, CenterActivity.class);
        intent.putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, entrance);
        startActivity(intent);
    }

    /**
     * Opens the counter's link when the server gave one; false when there is none.
     */
    private boolean skipByCount(UserCenterEntity.CountInfo count) {
        // A missing counter or an empty URL returns false, so the caller can fall back to its own
        // page.
        if (count == null || TextUtils.isEmpty(count.getUrl())) {
            return false;
        }
        skip(count.getUrl());
        return true;
    }

    /**
     * Links that need login open from the login callback, as the grid's links do.
     */
    private void skip(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // When the URL needs login, the skip runs from the login callback instead of at once.
        if (LoginManager.isNeedLogin(url)) {
            LoginManager.checkLogin(mContext, requestCode -> PageSkipUtils.onSkipByProtocol(mContext, url, PAGE_NAME));
        } else {
            PageSkipUtils.onSkipByProtocol(mContext, url, PAGE_NAME);
        }
    }

    /**
     * 反馈弹窗: leave a message online, call the service phone, or give feedback on the app.
     */
    private void showFeedBackDialog() {
        FeedBackDialog.Builder builder = new FeedBackDialog.Builder(mContext);
        // A one-element holder lets the listener reach the dialog, which is created only after the
        // listener; the buttons can fire only once dialog[0] has been assigned below.
        final FeedBackDialog[] dialog = new FeedBackDialog[1];
        builder.setButtonClickListener(new FeedBackDialog.ButtonClickListener() {
            @Override
            public void setIvCloseOnclicklistner() {
                dialog[0].dismiss();
            }

            @Override
            public void setOnlineOnclickListner() {
                dialog[0].dismiss();
                FragmentUtils.adviceFeedBack(mContext);
            }

            @Override
            public void setPhoneOnclickListner() {
                dialog[0].dismiss();
                // The service phone comes from local storage; if it is empty, a toast is shown
                // instead of opening the dialer.
                String phone = (String) SPUtils.get(mContext, SPUtils.FEEDBACK_PHONE, "");
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(R.string.center_feedback_no_phone);
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void setFeedBackOnclickListner() {
                dialog[0].dismiss();
                Intent intent = new Intent(mContext, CenterActivity.class);
                intent.putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, CenterActivity.ENTRANCE_FEEDBACK);
                // Fixed feedback extras, with PAGE_NAME as the page the feedback came from.
                intent.putExtra("feedback_soruce", "5");
                intent.putExtra("feedback_objId", "0");
                intent.putExtra("feedback_type", "0");
                intent.putExtra("feedback_frompage", PAGE_NAME);
                startActivity(intent);
            }
        });
        dialog[0] = builder.create();
        dialog[0].show();
    }

    private void buryPoint(String event, String item, String toPage) {
        // Every event carries the same three keys: this page, the item tapped and the target page.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", item);
        map.put("toPage", toPage);
        Statistics.onEvent(event, map);
    }

    /**
     * Login, logout, a changed profile and tab taps redraw the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(EventBusBean eventBusBean) {
        String key = eventBusBean.getKey();
        // Any other key is ignored, and events that arrive before initData are skipped by the
        // adapter check.
        if ("update_usercenter_states".equals(key) || "logging_changed".equals(key) || "logout_success".equals(key)) {
            if (mGridConfigAdapter != null) {
                refresh();
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The intent is started through ArmsUtils rather than this fragment's own context.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
