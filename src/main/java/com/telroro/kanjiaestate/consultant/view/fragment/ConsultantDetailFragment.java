/*
 * Reads the employee id and the start tab from its arguments, then asks the presenter for the
 * profile. The profile callback fills the header and builds the tab titles, and selecting a tab
 * swaps in the QA or the review adapter and requests page 1. Paging state lives in mCurrentTab and
 * mPage: a load-more request increments mPage, a failed later page decrements it, and answers for
 * a tab other than the current one are dropped. Likes are sent only for a logged-in user, and the
 * new state is written into both adapters. The loading layout doubles as a retry button after a
 * failed profile load.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.di.component.DaggerConsultantDetailComponent;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantDetailModule;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantDetailPresenter;
import com.telroro.kanjiaestate.consultant.view.adapter.ConsultantQaAdapter;
import com.telroro.kanjiaestate.consultant.view.adapter.ConsultantReviewAdapter;
import com.telroro.kanjiaestate.consultant.view.view.ConsultGernalBottomDialog;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 咨询师详情: the profile (avatar, role, school, service counts, introduction and tags), the
 * purchase-case reports (each opens ConsultGernalBottomDialog), and one list tab at a time: 问答,
 * 带看评价 and 成交评价, paged, with likes. "咨询TA" and the bottom bar leave a phone number for
 * this consultant. The toolbar fades in the consultant's name as the header scrolls away.
 */
@EPageView(pageName = "p_adviser_details")
public class ConsultantDetailFragment extends AppSupportFragment<ConsultantDetailPresenter> implements ConsultantDetailContract.View,
        ConsultantReviewAdapter.OnLikeClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These keys equal ConsultantActivity's extra key strings, but the activity passes the values
     * through newInstance, not by forwarding its bundle.
     */
    public static final String ARG_EMPLOYEE_ID = "consultant_employee_id";
    public static final String ARG_PAGE_INDEX = "consultant_page_index";
    private static final String PAGE_NAME = "p_adviser_details";
    //咨询师详情留电
    private static final String OP_TYPE_ADVISER_DETAIL = "900059";

    @BindView(R.id.fl_activity)
    FrameLayout flActivity;
    @BindView(R.id.user_info_about_detail)
    TextView introduceView;
    @BindView(R.id.user_info_customer)
    TextView serviceView;
    @BindView(R.id.user_info_indicator_layout)
    LinearLayout indicatorLayoutParent;
    @BindView(R.id.user_info_pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.user_image_header)
    ImageView headerImageView;
    @BindView(R.id.user_image_header_bg)
    View headerBgView;
    @BindView(R.id.user_info_pop_image)
    ImageView headerPopImageView;
    @BindView(R.id.user_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.user_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.user_info_toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_info_barlayout)
    ButtonBarLayout buttonBarLayout;
    @BindView(R.id.user_info_toolbar_name)
    TextView toolNameView;
    @BindView(R.id.user_info_toolbar_image)
    ImageView headerToolbarImage;
    @BindView(R.id.user_info_back)
    ImageView backView;
    @BindView(R.id.user_info_share)
    ImageView shareView;
    @BindView(R.id.user_info_indicator)
    HorizontalScrollView indicatorLayout;
    @BindView(R.id.user_info_toolbar_line2)
    View toolLine2;
    @BindView(R.id.user_info_collage)
    TextView collageView;
    @BindView(R.id.user_info_role)
    TextView roleView;
    @BindView(R.id.user_info_pop_role)
    TextView rolePopView;
    @BindView(R.id.user_info_nickname2)
    TextView nickNameView;
    @BindView(R.id.user_info_toolbar_line1)
    View toolLine1;
    @BindView(R.id.user_info_list_title)
    LinearLayout infoTitles;
    @BindView(R.id.user_info_contact)
    TextView contactView;
    @BindView(R.id.user_info_see_more)
    ImageView seeMoreView;
    @BindView(R.id.user_info_about_me)
    FlowTagLayout tagsLayout;
    @BindView(R.id.user_info_about)
    View aboutView;
    @BindView(R.id.layout_loading)
    View loadingLayout;
    @BindView(R.id.tv_page_loading)
    TextView loadingTipView;
    @BindView(R.id.animation_view)
    LottieAnimationView loadingView;
    //顶部、标题栏、底部浮层的名字
    @BindViews({R.id.user_info_nickname, R.id.user_info_toolbar_name, R.id.user_info_pop_name})
    TextView[] nameViews;

    private String mEmployeeId;
    private int mPageIndex;
    /**
     * Stays null until the profile arrives; contact refuses to run and onHeaderScroll leaves the
     * bottom bar alone while it is null.
     */
    private ConsultantDetailEntity mDetail;
    /**
     * Set by getInfoSuccess and passed to the purchase-case dialog from each card's click handler.
     */
    private EmployeeInfo mEmployeeInfo;
    private final List<ConsultantDetailEntity.Tab> mTabs = new ArrayList<>();
    private final List<TextView> mTabViews = new ArrayList<>();
    /**
     * Starts at -1, so the first selectTab call never returns early as "already selected".
     */
    private int mCurrentTab = -1;
    /**
     * The page most recently requested for the current tab; it starts at 1 and goes back to 1 on
     * each tab switch.
     */
    private int mPage = 1;
    /**
     * True only after getDetailFail; a tap on the loading layout retries only while it is set.
     */
    private boolean mLoadFailed;
    private boolean mIntroduceOpen;
    /**
     * Both adapters live as long as the fragment does. selectTab attaches one of them to the
     * RecyclerView, while likeSuccess updates both.
     */
    private ConsultantQaAdapter mQaAdapter;
    private ConsultantReviewAdapter mReviewAdapter;

    /**
     * pageIndex is the list tab to open first (0 问答, 1 带看评价, 2 成交评价); -1 opens the first.
     */
    public static ConsultantDetailFragment newInstance(String employeeId, int pageIndex) {
        ConsultantDetailFragment fragment = new ConsultantDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMPLOYEE_ID, employeeId);
        args.putInt(ARG_PAGE_INDEX, pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this fragment as the contract view; if the injection does not
        // happen, mPresenter stays null and every mPresenter != null guard skips its request.
        DaggerConsultantDetailComponent
                .builder()
                .appComponent(appComponent)
                .consultantDetailModule(new ConsultantDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consultant_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the id stays null and mPageIndex stays 0, so the first tab opens.
        if (getArguments() != null) {
            mEmployeeId = getArguments().getString(ARG_EMPLOYEE_ID, "");
            mPageIndex = getArguments().getInt(ARG_PAGE_INDEX, -1);
        }
        mQaAdapter = new ConsultantQaAdapter(this);
        mReviewAdapter = new ConsultantReviewAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the outer NestedScrollView does all the scrolling, so its
        // listener also sees scrolling inside the list.
        recyclerView.setNestedScrollingEnabled(false);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onHeaderScroll(scrollY));
        // Applies the transparent state once, before any scroll event has arrived.
        onHeaderScroll(0);
        if (mPresenter != null) {
            mPresenter.getDetail(mEmployeeId);
        }
    }

    /**
     * The toolbar turns white and shows the name once the header has scrolled under it; the
     * bottom contact bar shows from then on.
     */
    private void onHeaderScroll(int scrollY) {
        // Before layout both heights are 0, and max(1, …) keeps the divisor above zero. For
        // example, a 600 px header and a 150 px toolbar give a range of 450, so scrollY 225 gives
        // alpha 0.5.
        int range = Math.max(1, headerBgView.getHeight() - toolbar.getHeight());
        // Alpha is capped at 1 once the scroll passes the range, so further scrolling changes
        // nothing.
        float alpha = Math.min(1f, scrollY / (float) range);
        // Alpha 0.5 turns into 127 as the alpha byte of the white background.
        toolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
        buttonBarLayout.setAlpha(alpha);
        // Below half fade the white back icon sits against the header; from 0.5 up the dark icon
        // is used against the whitening toolbar.
        backView.setImageResource(alpha < 0.5f ? R.drawable.icon_housedetail_back_white : R.drawable.icon_housedetail_back);
        toolLine1.setVisibility(alpha >= 1f ? View.VISIBLE : View.GONE);
        toolLine2.setVisibility(View.GONE);
        if (mDetail != null) {
            // The bottom bar is left untouched until the profile is loaded, so it cannot appear
            // before contact has data to use.
            popLayout.setVisibility(alpha >= 1f ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getDetailSuccess(ConsultantDetailEntity entity) {
        // mDetail is set first because onHeaderScroll and contact read it.
        mDetail = entity;
        // Clearing the flag stops taps on the loading layout from retrying once a profile has
        // loaded.
        mLoadFailed = false;
        String name = entity.getEmployeeName() == null ? "" : entity.getEmployeeName();
        for (TextView nameView : nameViews) {
            nameView.setText(name);
        }
        nickNameView.setText(getString(R.string.consultant_about, name));
        String role = entity.getRole() == null ? "" : entity.getRole();
        roleView.setText(role);
        rolePopView.setText(role);
        collageView.setText(TextUtils.isEmpty(entity.getAcademy()) ? "" : "毕业院校：" + entity.getAcademy());
        // nvl shows a missing count as "0", so the line reads 服务0人 rather than printing null.
        serviceView.setText(String.format("服务%s人 · 带看%s次 · 好评率%s", nvl(entity.getServiceNum()),
                nvl(entity.getSeeNum()), nvl(entity.getHighRate())));
        if (!TextUtils.isEmpty(entity.getAvatar())) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForConsultantCircleAvatar(entity.getAvatar(), headerImageView));
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForConsultantCircleAvatar(entity.getAvatar(), headerToolbarImage));
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForConsultantCircleAvatar(entity.getAvatar(), headerPopImageView));
        }

        /*个人介绍, 标签*/
        introduceView.setText(entity.getIntroduce() == null ? "" : entity.getIntroduce());
        // The expand arrow appears only when there is introduction text to expand.
        seeMoreView.setVisibility(TextUtils.isEmpty(entity.getIntroduce()) ? View.GONE : View.VISIBLE);
        if (entity.getTags() != null && entity.getTags().size() > 0) {
            tagsLayout.setVisibility(View.VISIBLE);
            // A fresh tag adapter on each load replaces whatever tags were shown before.
            TagAdapter<String> tagAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_solid);
            tagsLayout.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(entity.getTags());
        } else {
            tagsLayout.setVisibility(View.GONE);
        }
        aboutView.setVisibility(View.VISIBLE);

        // initTabs ends by selecting a tab, which sends the first list request.
        initTabs(entity.getTabs());
    }

    /**
     * One title per list tab, with its count; the tab asked for in the arguments opens first.
     */
    private void initTabs(List<ConsultantDetailEntity.Tab> tabs) {
        // Old titles and views are cleared first, so a repeated profile load does not duplicate
        // the tab row.
        mTabs.clear();
        mTabViews.clear();
        indicatorLayoutParent.removeAllViews();
        if (tabs != null) {
            mTabs.addAll(tabs);
        }
        if (mTabs.isEmpty()) {
            infoTitles.setVisibility(View.GONE);
            return;
        }
        infoTitles.setVisibility(View.VISIBLE);
        // Converts 12 dp into pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < mTabs.size(); i++) {
            ConsultantDetailEntity.Tab tab = mTabs.get(i);
            TextView title = new TextView(mContext);
            // A total of 0 or less leaves the count out; for example, total 8 shows 问答(8), and
            // total 0 shows just 问答.
            title.setText(tab.getTotal() > 0 ? tab.getTitle() + "(" + tab.getTotal() + ")" : tab.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final int index = i;
            title.setOnClickListener(v -> selectTab(index));
            indicatorLayoutParent.addView(title);
            mTabViews.add(title);
        }
        // A start index of -1 or one out of range falls back to the first tab; for example, index
        // 2 with only two tabs opens tab 0.
        selectTab(mPageIndex >= 0 && mPageIndex < mTabs.size() ? mPageIndex : 0);
    }

    private void selectTab(int index) {
        // Tapping the tab that is already current does nothing, which keeps its loaded pages.
        if (index == mCurrentTab) {
            return;
        }
        mCurrentTab = index;
        for (int i = 0; i < mTabViews.size(); i++) {
            mTabViews.get(i).setTextColor(i == index ? Color.parseColor("#00C0EB") : Color.parseColor("#3E4A59"));
        }
        // Each tab switch restarts at page 1 with an emptied adapter, so the previous tab's pages
        // are discarded.
        mPage = 1;
        // QA tabs get the QA adapter and every other type gets the review adapter, matching the
        // presenter's branching.
        BaseQuickAdapter adapter = currentTabType() == ConsultantDetailEntity.Tab.TYPE_QA ? mQaAdapter : mReviewAdapter;
        adapter.setNewData(null);
        // The load-more listener is bound to whichever adapter is now attached to the
        // RecyclerView.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        loadList();
        buryPointClickTab(index);
    }

    private int currentTabType() {
        // Falls back to TYPE_QA when no tab is selected yet or the index is out of range.
        return mCurrentTab >= 0 && mCurrentTab < mTabs.size() ? mTabs.get(mCurrentTab).getType() : ConsultantDetailEntity.Tab.TYPE_QA;
    }

    private void loadList() {
        if (mPresenter != null) {
            mPresenter.getList(mEmployeeId, currentTabType(), mPage);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // mPage moves ahead before the request is sent; getListFail moves it back if that page
        // fails.
        mPage++;
        loadList();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getListSuccess(int tabType, int page, List<?> list, boolean hasMore) {
        // An answer for a tab the user has already left is dropped, so it cannot mix into the
        // current list.
        if (tabType != currentTabType()) {
            return;
        }
        BaseQuickAdapter adapter;
        if (tabType == ConsultantDetailEntity.Tab.TYPE_QA) {
            adapter = mQaAdapter;
            if (list != null) {
                // Pages are appended; for page 1 the adapter is already empty because selectTab
                // cleared it.
                mQaAdapter.addData((List<ConsulantQAList.QA>) list);
            }
        } else {
            adapter = mReviewAdapter;
            if (list != null) {
                mReviewAdapter.addData((List<ConsulantUserCommentList.Comment>) list);
            }
        }
        if (hasMore) {
            adapter.loadMoreComplete();
        } else {
            // loadMoreEnd(true) hides the end footer, and it is passed only when page 1 came back
            // empty; an empty tab therefore shows no end-of-list footer.
            adapter.loadMoreEnd(page == 1 && adapter.getData().isEmpty());
        }
    }

    @Override
    public void getListFail(int tabType, int page) {
        if (tabType != currentTabType()) {
            return;
        }
        // Rolling mPage back makes the next load-more request ask for the same page again; page 1
        // is never decremented, so mPage stays at 1 or above.
        if (page > 1) {
            mPage--;
        }
        (tabType == ConsultantDetailEntity.Tab.TYPE_QA ? mQaAdapter : mReviewAdapter).loadMoreFail();
    }

    @Override
    public void getInfoSuccess(ConsultantInfoEntity entity) {
        mEmployeeInfo = entity.getEmployeeInfo();
        final List<ConsultantInfoEntity.PurchaseCase> cases = entity.getPurchaseCase();
        // Old cards are removed first, so a repeated call replaces the strip instead of adding a
        // second one.
        flActivity.removeAllViews();
        if (cases == null || cases.isEmpty()) {
            flActivity.setVisibility(View.GONE);
            return;
        }
        // 8 dp in pixels; each card gets 16 dp padding on every side and 8 dp margins everywhere
        // except the left.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        LinearLayout column = new LinearLayout(mContext);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(mContext);
        title.setText(R.string.consultant_cases_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#031A1F"));
        column.addView(title);
        HorizontalScrollView scroll = new HorizontalScrollView(mContext);
        scroll.setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < cases.size(); i++) {
            TextView card = new TextView(mContext);
            // Cards are numbered from 1, so the first case reads 带看报告1.
            card.setText("带看报告" + (i + 1));
            card.setTextColor(Color.parseColor("#3E4A59"));
            card.setBackgroundColor(Color.parseColor("#F0F3F5"));
            card.setGravity(Gravity.CENTER);
            card.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, margin, margin, margin);
            card.setLayoutParams(params);
            // The loop index is copied into a final local so that each lambda keeps its own
            // position; the dialog receives the whole case list plus that index.
            final int position = i;
            card.setOnClickListener(v -> new ConsultGernalBottomDialog().getDialog(getActivity(), getFragmentManager(), mEmployeeInfo, cases, position));
            row.addView(card);
        }
        scroll.addView(row);
        column.addView(scroll);
        flActivity.addView(column);
        flActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDetailFail() {
        // The loading layout stays visible showing the fail tip, and the flag makes a tap on it
        // retry.
        mLoadFailed = true;
        loadingLayout.setVisibility(View.VISIBLE);
        loadingTipView.setText(R.string.consultant_load_fail);
    }

    @Override
    public void onLikeClick(String id, boolean liked) {
        // A logged-out tap only goes to LoginManager.checkLogin with an empty callback; no like is
        // sent, so the user has to tap again after logging in.
        if (!LoginManager.isLogin()) {
            LoginManager.checkLogin(mContext, loginResult -> {
            });
            return;
        }
        if (mPresenter != null) {
            // An item that is already liked sends 2 to take the like back; otherwise 1 is sent.
            mPresenter.like(id, liked ? 2 : 1);
        }
    }

    @Override
    public void likeSuccess(String id, FavorEntity.FavorInfo favor) {
        // Both adapters are updated because the id alone does not say which list it came from; an
        // adapter holding no item with that id changes nothing.
        mQaAdapter.updateLike(id, favor.isFavor, favor.likeNum);
        mReviewAdapter.updateLike(id, favor.isFavor, favor.likeNum);
    }

    @OnClick({R.id.user_info_back, R.id.user_info_contact, R.id.user_info_see_more, R.id.layout_loading, R.id.user_info_pop_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_info_back:
                onBackPressedSupport();
                break;
            case R.id.user_info_contact:
            case R.id.user_info_pop_contact:
                // The two contact buttons differ only in the fromItem name recorded by statistics.
                contact(view.getId() == R.id.user_info_contact ? "i_leave_phone_entry" : "i_bottom_leave_phone_entry");
                break;
            case R.id.user_info_see_more:
                mIntroduceOpen = !mIntroduceOpen;
                // When collapsed, the introduction shows at most three lines.
                introduceView.setMaxLines(mIntroduceOpen ? Integer.MAX_VALUE : 3);
                seeMoreView.setImageResource(mIntroduceOpen ? R.drawable.details_icon_uparrow : R.drawable.details_icon_downarrow);
                break;
            case R.id.layout_loading:
                // Only a failed load can be retried; while loading the tap does nothing.
                if (mLoadFailed && mPresenter != null) {
                    // Clearing the flag before calling getDetail keeps a quick second tap from
                    // sending a duplicate request.
                    mLoadFailed = false;
                    mPresenter.getDetail(mEmployeeId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 留电: the login, code and no-disturb steps run in DiscountUtils, then the request.
     */
    private void contact(String fromItem) {
        // Without a loaded profile nothing happens, because the dialog's consultant card is built
        // from mDetail's avatar, name and counts.
        if (mDetail == null) {
            return;
        }
        // The entry tap is counted before the discount flow starts, whether or not the user
        // completes it.
        buryPointLeaveEntry(fromItem);
        EmployeeEntity employeeEntity = new EmployeeEntity(mDetail.getAvatar(), mDetail.getEmployeeName(),
                mDetail.getSeeNum(), mDetail.getServiceNum(), "");
        Map map = new HashMap();
        map.put("fromPage", PAGE_NAME);
        map.put("toPage", PAGE_NAME);
        // This map carries the confirm item, unlike the entry item recorded by
        // buryPointLeaveEntry.
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("adviser_id", mEmployeeId);
        DiscountUtils.setDiscount(getActivity(), getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                DiscountFactory.makeDiscountForIM(OP_TYPE_ADVISER_DETAIL, "", PAGE_NAME, map));
    }

    private void buryPointLeaveEntry(String fromItem) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", fromItem);
        map.put("toPage", PAGE_NAME);
        map.put("adviser_id", mEmployeeId);
        map.put("op_type", OP_TYPE_ADVISER_DETAIL);
        // login_state is 1 when the user is logged in and 2 when not.
        map.put("login_state", LoginManager.isLogin() ? 1 : 2);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    private void buryPointClickTab(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", "i_tab");
        // The index is the tab's position in the title row, sent as a string, not the tab's type.
        map.put("fromItemIndex", String.valueOf(index));
        map.put("adviser_id", mEmployeeId);
        map.put("toPage", PAGE_NAME);
        Statistics.onEvent("e_click_tab", map);
    }

    /**
     * Only null becomes "0"; an empty string is returned unchanged.
     */
    private static String nvl(String s) {
        return s == null ? "0" : s;
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingTipView.setText(R.string.consultant_loading);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Empty messages, which the presenters send when the server gave none, are not toasted.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    /**
     * With more than one back-stack entry this fragment is popped; otherwise the activity
     * finishes.
     */
    @Override
    public boolean onBackPressedSupport() {
        // Without a fragment manager, which happens when the fragment is not attached, back is
        // left unhandled here.
        if (getFragmentManager() == null) {
            return false;
        }
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        // Returns true on both branches so the back press is treated as consumed.
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
