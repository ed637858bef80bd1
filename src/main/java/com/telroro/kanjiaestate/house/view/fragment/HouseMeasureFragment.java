/*
 * Shows one project's evaluation report: a list header with the title, score, summary and scored
 * sections, a list of recommended houses below it, and a bottom bar to like, ask for a discount or
 * call. initData reads the project, district and comment ids, builds the header and the adapter,
 * and loadData sends the ids to the presenter in one request. The presenter answers through
 * showMeasure, showRecommend and likeChanged, which write into the same mHeadView. mMeasure holds
 * the report shown; until it arrives, the like and call buttons do nothing.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.HouseMeasureRecommendAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseMeasureComponent;
import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.presenter.HouseMeasurePresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.loading.ThumbsUpLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 描述：楼盘测评报告 (HouseActivity entrance 6): the report with its scored sections, a like, the
 * houses recommended next to it, and the bottom bar to like, leave a phone or call. Arguments:
 * project_id, district_id, from_adviser_comment_id, hide_filter_pop.
 */
@EPageView(pageName = "p_house_evaluation")
public class HouseMeasureFragment extends AppSupportFragment<HouseMeasurePresenter> implements HouseMeasureContract.View {

    private final String mPageName = "p_house_evaluation";

    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_below_bg)
    LinearLayout llbelowBg;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_measure_recommend)
    RecyclerView mRvMeasureRecommend;
    @BindView(R.id.tl_upLoveAnim)
    ThumbsUpLayout mUpLoveAnim;
    @BindView(R.id.tv_detail_love)
    TextView mTvDetailLove;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_tel_phone)
    TextView mTvTelPhone;

    /**
     * The list's adapter; its header is mHeadView, so the report scrolls together with the
     * recommended houses.
     */
    private HouseMeasureRecommendAdapter mAdapter;
    /**
     * Header view that holds both the report and the title of the recommendation list; showMeasure
     * and showRecommend fill it.
     */
    private View mHeadView;
    /**
     * Null until showMeasure runs; likeChanged keeps its like state current so the next tap sends
     * the opposite value.
     */
    private HouseMeasureEntity mMeasure;
    private Dialog mLoadingDialog;
    /**
     * The ids come from the arguments and may be null; they are passed unchanged to getPageData,
     * and mProjectId also goes into the discount request.
     */
    private String mProjectId;
    private String mDistrictId;
    private String mCommentId;

    public static HouseMeasureFragment newInstance() {
        return new HouseMeasureFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHouseMeasureComponent.builder()
                .appComponent(appComponent)
                .houseMeasureModule(new HouseMeasureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_measure_report, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing arguments become an empty Bundle, so the three ids read as null instead of
        // failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mProjectId = args.getString("project_id");
        mDistrictId = args.getString("district_id");
        mCommentId = args.getString("from_adviser_comment_id");
        // Only the left title-bar button is handled, and it acts like the back key.
        mTitleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        mRvMeasureRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HouseMeasureRecommendAdapter();
        // The header is inflated against the RecyclerView for its layout params but not attached;
        // addHeaderView places it.
        mHeadView = LayoutInflater.from(mContext).inflate(R.layout.item_house_measure_head, mRvMeasureRecommend, false);
        mAdapter.addHeaderView(mHeadView);
        // The clicked item is cast to a recommended house and opens that house's detail; a null
        // item is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HouseMeasureRecommendEntity.RecommendList item = (HouseMeasureRecommendEntity.RecommendList) adapter.getItem(position);
            if (item != null) {
                FragmentUtils.houseDetail(mContext, item.getProjectId());
            }
        });
        // A like on a recommended house goes to the presenter, and the whole list is redrawn right
        // after the call returns.
        mAdapter.setOnItemCheckedLikeListener((projectId, likeType, cbLike, fromType, fromOperationType, position) -> {
            if (mPresenter != null) {
                mPresenter.recommendItemLike(projectId, likeType, fromType);
            }
            mAdapter.notifyDataSetChanged();
        });
        mRvMeasureRecommend.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        if (mPresenter != null) {
            // A single request covers the page; the presenter's callbacks fill the report, the
            // recommendations and the bar.
            mPresenter.getPageData(mProjectId, mDistrictId, mCommentId);
        }
    }

    @Override
    public void showMeasure(HouseMeasureEntity entity) {
        mMeasure = entity;
        if (!TextUtils.isEmpty(entity.getProjectName())) {
            // With a name "X" the title reads "X测评"; an empty name leaves the title as it was.
            mTitleBar.getCenterTextView().setText(entity.getProjectName() + "测评");
        }
        ((TextView) mHeadView.findViewById(R.id.tv_measure_title)).setText(entity.getTitle());
        ((TextView) mHeadView.findViewById(R.id.tv_measure_score)).setText(entity.getScore());
        ((TextView) mHeadView.findViewById(R.id.tv_measure_summary)).setText(entity.getSummary());
        LinearLayout sections = mHeadView.findViewById(R.id.ll_measure_sections);
        // Old section rows are removed first, so a second showMeasure, for example after a retry,
        // does not add duplicate rows.
        sections.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (HouseMeasureEntity.Section section : entity.getSections()) {
            View row = inflater.inflate(R.layout.item_house_measure_section, sections, false);
            ((TextView) row.findViewById(R.id.tv_section_title)).setText(section.getTitle());
            ((TextView) row.findViewById(R.id.tv_section_score)).setText(section.getScore());
            ((TextView) row.findViewById(R.id.tv_section_content)).setText(section.getContent());
            sections.addView(row);
        }
        showLike(entity.isLike(), entity.getLikeNum());
        // The bottom bar appears only once a report has arrived.
        llbelowBg.setVisibility(View.VISIBLE);
    }

    private void showLike(boolean liked, int likeNum) {
        mTvDetailLove.setSelected(liked);
        // Examples: liked with 12 likes gives "已赞 12", not liked with 3 gives "点赞 3", and any
        // count of 0 or less gives "点赞"; the selected state still follows liked.
        mTvDetailLove.setText(likeNum > 0 ? (liked ? "已赞 " : "点赞 ") + likeNum : "点赞");
    }

    @Override
    public void showRecommend(HouseMeasureRecommendEntity entity) {
        TextView title = mHeadView.findViewById(R.id.tv_measure_recommend_title);
        if (!TextUtils.isEmpty(entity.getTitle())) {
            title.setText(entity.getTitle());
        }
        // The recommendation title is hidden when the list is null or empty, and the adapter
        // receives that same list.
        title.setVisibility(entity.getList() == null || entity.getList().isEmpty() ? View.GONE : View.VISIBLE);
        mAdapter.setNewData(entity.getList());
    }

    @Override
    public void likeChanged(boolean liked, int likeNum) {
        // Updates the stored report so the next tap on like sends the reversed state.
        if (mMeasure != null) {
            mMeasure.setLike(liked);
            mMeasure.setLikeNum(likeNum);
        }
        showLike(liked, likeNum);
    }

    @OnClick({R.id.bt_again_load, R.id.tv_detail_love, R.id.tv_discount, R.id.tv_tel_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                loadData();
                break;
            case R.id.tv_detail_love:
                if (mMeasure == null) {
                    return;
                }
                // a like needs a login; the like goes out once it is done
                LoginManager.checkLogin(mContext, requestCode -> {
                    if (mPresenter != null && mMeasure != null) {
                        mPresenter.clickLike(mMeasure.getId(), !mMeasure.isLike());
                    }
                });
                break;
            case R.id.tv_discount:
                // Opens the see-house discount dialog, built with a fixed code string and this
                // project's id.
                DiscountUtils.setDiscount(mContext, getFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse("900288", mProjectId));
                break;
            case R.id.tv_tel_phone:
                // ACTION_DIAL opens the dialer with the number filled in, and only when the report
                // has a phone number.
                if (mMeasure != null && !TextUtils.isEmpty(mMeasure.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mMeasure.getPhone()));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showNoNetTips() {
        // Shows the no-net layout; its retry button runs loadData again.
        llNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoNetTips() {
        llNoNet.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // One dialog is created on first use and reused, and show is skipped while it is already
        // showing.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
