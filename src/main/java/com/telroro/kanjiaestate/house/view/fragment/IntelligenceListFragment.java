/*
 * Shows a scrolling list of property update items under a banner header, with a bottom contact
 * bar, as the view side of a Dagger-wired presenter. initData sets up the title bar and the
 * RecyclerView, asks the presenter for data, and then gives the bottom bar its analytics maps. The
 * presenter reports back through refreshHeadView and the loading methods, and load-more repeats
 * the same presenter call. Tapping an item opens a detail activity, opens a project screen, or
 * starts the subscribe flow. That flow confirms a cancellation in a dialog, hands the request to
 * SubDiscountUtils, and on success flips the button text and the item's stored subscription value.
 * mSubType is shared between the tap and that success callback.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.di.component.DaggerIntelligenceListComponent;
import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.house.presenter.IntelligenceListPresenter;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：楼盘动态页
 */
@EPageView(pageName = "p_project_highlights")
public class IntelligenceListFragment extends AppSupportFragment<IntelligenceListPresenter> implements IntelligenceListContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private Intent mIntent;
    /**
     * Direction of the pending subscribe request: 1 subscribes, 2 cancels. It is written on each
     * subscribe tap in doSubDiscountLogic and read again in the success callback.
     */
    private int mSubType;
    private final String mPageName = "p_project_highlights";

    /**
     * Filled by the Dagger component in setupFragmentComponent, so it is null until that has run.
     */
    @Inject
    IntelligenceListAdapter mAdapter;
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.rv_intelligence)
    RecyclerView mIntelligenceListView;

    /**
     * Set by createHeaderView; refreshHeadView needs initRecyclerView to have run first, or this
     * is still null.
     */
    private ImageView mBannerImage;
    /**
     * Created on the first call to showLoading or hideLoading, then reused for the fragment's
     * lifetime.
     */
    private Dialog mLoadingDialog;

    public static IntelligenceListFragment newInstance() {
        return new IntelligenceListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component whose module is bound to this fragment as the contract view, then
        // fills this fragment's @Inject fields.
        DaggerIntelligenceListComponent.builder()
                .appComponent(appComponent)
                .intelligenceListModule(new IntelligenceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intelligence_list, container, false);
    }

    /**
     * RecyclerView setup must come before refreshData, because presenter callbacks use the adapter
     * and the banner view that initRecyclerView creates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        initRecyclerView();
        refreshData();
        initBottomData();
    }

    /**
     * The bar needs the fragment manager and the page name before the maps are set. Each of the
     * five map setters supplies the analytics fields for one bar action.
     */
    private void initBottomData() {
        llBelowBg.setFragmentManager(getFragmentManager());
        llBelowBg.setOpTypes("900273", "", "");
        llBelowBg.setPayInfo("");
        llBelowBg.setPageName(mPageName);
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    private void setOnFindRoom() {
        HashMap<String, Object> sendHashMap = new HashMap<>();
        sendHashMap.put("fromPage", mPageName);
        sendHashMap.put("fromModule", "m_bottom_bar");
        sendHashMap.put("fromItem", "i_help_find_room");
        sendHashMap.put("toPage", "p_help_find_room");
        llBelowBg.setOnFindRoom(sendHashMap);
    }

    private void setOnLeavePhoneConfirm() {
        HashMap<String, Object> sendHashMap = new HashMap<>();
        sendHashMap.put("fromPage", mPageName);
        sendHashMap.put("toPage", mPageName);
        sendHashMap.put("fromItem", "i_confirm_leave_phone");
        sendHashMap.put("fromModule", "m_bottom_bar");
        llBelowBg.setOnLeavePhoneConfirmMap(sendHashMap);
    }

    private void setOnLeavePhoneEntry() {
        HashMap<String, Object> sendHashMap = new HashMap<>();
        sendHashMap.put("fromPage", mPageName);
        sendHashMap.put("fromModule", "m_bottom_bar");
        sendHashMap.put("fromItem", "i_leave_phone_entry");
        sendHashMap.put("toPage", mPageName);
        sendHashMap.put("op_type", "900273");
        // Login state is read once, when initData runs, not at the moment of the tap: 1 means
        // logged in, 2 means not logged in.
        if (LoginManager.isLogin()) {
            sendHashMap.put("login_state", 1);
        } else {
            sendHashMap.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(sendHashMap);
    }

    private void setOnLineMap() {
        HashMap<String, Object> sendHashMap = new HashMap<>();
        sendHashMap.put("fromPage", mPageName);
        llBelowBg.setOnLineMap(sendHashMap);
    }

    private void setOnTelPhoneMap() {
        HashMap<String, Object> sendHashMap = new HashMap<>();
        sendHashMap.put("fromPage", mPageName);
        sendHashMap.put("fromModule", "m_bottom_bar");
        sendHashMap.put("fromItem", "i_dial_service_call");
        sendHashMap.put("toPage", mPageName);
        llBelowBg.setOnTelPhoneMap(sendHashMap);
    }

    /**
     * 请求数据
     */
    private void refreshData() {
        // The request is skipped when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.getIntelligenceList();
        }
    }

    /**
     * 初始化 TitleBar
     */
    private void initTitleBar() {
        // Alpha 0 hides the title bar's bottom line while it still takes up its space.
        mTitleBar.getButtomLine().setAlpha(0);
        mTitleBar.setListener((view, action, extra) -> {
            // 2: left button, 返回
            if (action == 2) {
                onBackPressedSupport();
            }
        });
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mIntelligenceListView, new LinearLayoutManager(mContext));
        mAdapter.addHeaderView(createHeaderView());
        mAdapter.setOnLoadMoreListener(this, mIntelligenceListView);
        // One handler serves all child clicks. Items without project info are ignored entirely, so
        // every branch below can read the project id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IntelligenceListEntity.Intelligence itemData = (IntelligenceListEntity.Intelligence) adapter.getItem(position);
            if (itemData != null && itemData.getProjectInfo() != null) {
                String projectId = itemData.getProjectInfo().getProjectId();
                String projectDynamicId = itemData.getId();
                switch (view.getId()) {
                    case R.id.rl_intelligence:
                        buryPointProjectDynamicCard(position, itemData.getProjectInfo().getProjectId(), itemData.getId());
                        // The detail activity reads the update id, its type and the project id
                        // from these extras.
                        mIntent = new Intent(mContext, NewsContentDetailActivity.class);
                        mIntent.putExtra("news_id", itemData.getId());
                        mIntent.putExtra("news_type", itemData.getType());
                        mIntent.putExtra("project", itemData.getProjectInfo().getProjectId());
                        mContext.startActivity(mIntent);
                        break;

                    case R.id.rl_project:
                        buryPointProjectCard(position, itemData.getProjectInfo().getProjectId(), itemData.getId());
                        FragmentUtils.houseDetail(mContext, itemData.getProjectInfo().getProjectId());
                        break;

                    // Sends the entry event now and builds the confirm-event map, which is not
                    // sent here but passed along to the discount request.
                    case R.id.tv_subscribe:
                        buryPointSubLeaveEntry(projectId, projectDynamicId, position);
                        Map sendHashMap4 = buryPointSubLeaveConfirm(projectId, projectDynamicId, position);
                        doSubDiscountLogic(projectId, itemData, view, sendHashMap4);

                    default:
                        break;
                }
            }
        });
        mIntelligenceListView.setAdapter(mAdapter);
    }

    private void doSubDiscountLogic(String projectId, IntelligenceListEntity.Intelligence itemData, View view, Map sendHashMap4) {
        IntelligenceListEntity.SubProjectDynamic subProjectDynamic = itemData.getSubProjectDynamic();
        if (subProjectDynamic == null) {
            return;
        }
        // Maps the stored value to the request. For example, value 2 (not subscribed) gives
        // mSubType 1 (subscribe), and value 1 gives mSubType 2 (cancel). Any other value leaves
        // mSubType as it was, which is 0 before the first tap.
        int notSub = subProjectDynamic.getValue();
        // 2: not subscribed yet, 1: already subscribed
        if (notSub == 2) {
            mSubType = 1;
        } else if (notSub == 1) {
            mSubType = 2;
        }

        // mSubType 2: cancel subscription, confirm first
        if (mSubType == 2) {
            CancelDialog.Builder builder = new CancelDialog.Builder(mContext);
            // The listener captures this dialog, so both buttons dismiss it. Only OK goes on to
            // send the request.
            CancelDialog dialog = builder.create();
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnClickListener() {
                    dialog.dismiss();
                    setSubDiscountLogic(projectId, subProjectDynamic, view, itemData, sendHashMap4);
                }

                @Override
                public void setNoOnClickListener() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            setSubDiscountLogic(projectId, subProjectDynamic, view, itemData, sendHashMap4);
        }
    }

    private void setSubDiscountLogic(String projectId, IntelligenceListEntity.SubProjectDynamic subProjectDynamic, View view, IntelligenceListEntity.Intelligence itemData, Map sendHashMap4) {
        // Passes three things: the login and success dialog content, a discount request carrying
        // op type "900250" and the confirm map, and a subscribe request built from mSubType, the
        // item's own subType and the project id.
        SubDiscountUtils.setSubDiscount(mContext, getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(
                        R.drawable.ic_house_detail_news,
                        getString(R.string.dialog_login_title_news),
                        getString(R.string.dialog_login_content_news),
                        R.drawable.ic_house_detail_news_success,
                        R.string.dialog_success_content_news,
                        "及时了解楼盘动态，买房时机不错过！"
                ),
                DiscountFactory.makeDiscountForSub("900250", projectId, mPageName, sendHashMap4),
                SubDiscountFactory.makeDiscountForSubcribe(mSubType, subProjectDynamic.getSubType(), projectId)
        );
        // A response code of 0 counts as success; any other code only shows the failure toast and
        // leaves the item unchanged.
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> response) {
                if (response.code == 0) {
                    TextView tvSubcribe = (TextView) view.findViewById(R.id.tv_subscribe);
                    if (subProjectDynamic != null) {
                        int value = subProjectDynamic.getValue();
                        if (mSubType == 1) {
                            tvSubcribe.setText(R.string.sub_house_news);
                            value = 1;
                        } else if (mSubType == 2) {
                            tvSubcribe.setText(R.string.not_sub_house_news);
                            value = 2;
                            XToast.makeDialogText(mContext, getString(R.string.cancel_subscribe), false).show();
                        }
                        // The new value is written back to the item, so the next tap flips
                        // direction. For example, after a successful subscribe the value becomes
                        // 1, and the next tap maps 1 to mSubType 2, a cancel.
                        itemData.getSubProjectDynamic().setValue(value);
                    }
                } else {
                    ToastUtils.showShort(R.string.sub_fail);
                }
            }
        });
    }

    /**
     * 创建 HeadView
     */
    private View createHeaderView() {
        // Inflated against the list for its layout params but not attached; the adapter adds it as
        // the header.
        View headeView = LayoutInflater.from(mContext).inflate(R.layout.item_intelligence_list_headview, mIntelligenceListView, false);
        mBannerImage = (ImageView) headeView.findViewById(R.id.iv_banner);
        return headeView;
    }

    /**
     * 加载 HeadView 图片
     */
    @Override
    public void refreshHeadView(String bannerImageData) {
        // A null or empty URL hides the banner with GONE, so the header takes no space.
        if (!TextUtils.isEmpty(bannerImageData)) {
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForIntelligenceBanner(bannerImageData, mBannerImage));
            mBannerImage.setVisibility(View.VISIBLE);
        } else {
            mBannerImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the same presenter call as the first load; the fragment passes no page or offset.
        if (mPresenter != null) {
            mPresenter.getIntelligenceList();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        // The isShowing checks keep the single dialog from being shown twice or dismissed when it
        // is already hidden.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws before toasting if message is null.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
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

    /**
     * 楼盘点击详情浏览
     */
    private void buryPointProjectCard(int position, String projectId, String projectDynamicId) {
        // Uses a double-brace HashMap subclass. The page name is a literal equal to mPageName, and
        // fromItemIndex is sent as an int here, whereas the subscribe maps send it as a String.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_highlights");
                put("fromModule", "m_project_basic_information");
                put("fromItem", "i_project");
                put("fromItemIndex", position);
                put("toPage", "p_project_details");
                put("project_id", projectId);
                put("project_dynamic_id", projectDynamicId);
            }
        });
    }

    /**
     * 楼盘动态点击详情
     */
    private void buryPointProjectDynamicCard(int position, String projectId, String projectDynamicId) {
        Statistics.onEvent("e_click_project_dynamic_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_highlights");
                put("fromModule", "m_project_dynamic");
                put("fromItem", "i_project_dynamic");
                put("fromItemIndex", position);
                put("toPage", "p_project_dynamic_details");
                put("project_id", projectId);
                put("project_dynamic_id", projectDynamicId);
            }
        });
    }

    /**
     * 楼盘关注动态弹窗
     */
    private Map buryPointSubLeaveConfirm(String projectId, String projectDynamicId, int position) {
        // Only builds and returns the map; the caller forwards it into
        // DiscountFactory.makeDiscountForSub instead of sending it.
        Map sendHashMap = new HashMap<String, Object>();
        sendHashMap.put("fromPage", mPageName);
        sendHashMap.put("toPage", mPageName);
        sendHashMap.put("fromModule", "m_project_dynamic");
        sendHashMap.put("fromItem", "i_confirm_leave_phone");
        sendHashMap.put("fromItemIndex", String.valueOf(position));
        sendHashMap.put("project_id", projectId);
        sendHashMap.put("project_dynamic_id", projectDynamicId);
        return sendHashMap;
    }

    /**
     * 楼盘关注动态入口
     */
    private void buryPointSubLeaveEntry(String projectId, String projectDynamicId, int position) {
        Map<String, Object> sendHashMap3 = new HashMap<>();
        sendHashMap3.put("fromPage", mPageName);
        sendHashMap3.put("fromModule", "m_project_dynamic");
        sendHashMap3.put("fromItemIndex", String.valueOf(position));
        sendHashMap3.put("toPage", mPageName);
        sendHashMap3.put("project_id", projectId);
        sendHashMap3.put("project_dynamic_id", projectDynamicId);
        sendHashMap3.put("op_type", "900237");
        sendHashMap3.put("fromItem", "i_leave_phone_entry");
        if (LoginManager.isLogin()) {
            sendHashMap3.put("login_state", 1);
        } else {
            sendHashMap3.put("login_state", 2);
        }
        // Unlike the confirm map, this entry event is sent immediately, before any dialog or
        // request.
        Statistics.onEvent("e_click_leave_phone_entry", sendHashMap3);
    }
}
