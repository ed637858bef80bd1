/*
 * Shows a paged, sortable list of consultants. initData sets up the title bar, the page-state
 * layout and the sort dialog, then asks the presenter for the sort options and the first page. The
 * presenter answers through the View callbacks. getPageDataSuccess builds the adapter and its
 * header once, from the first response, and after that only appends rows through getLoadMore.
 * getPageFilterDataSuccess fills the sort dialog. mSort and mCurrentPage are shared by every
 * request: load-more moves to the next page, while picking a sort or retrying clears the rows and
 * starts again at page 1.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.CounselorListSortAdapter;
import com.telroro.kanjiaestate.adapter.consult.CounselorAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.di.component.DaggerConsultantListComponent;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantListPresenter;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.SearchOrderDialog;
import com.telroro.kanjiaestate.widget.itemdecoration.SpacesItemDecoration;
import com.telroro.kanjiaestate.widget.loadmoreview.CounselorLoadMoreView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's View, as the title bar listener for the back button and as the adapter's
 * load-more listener for paging.
 */
@SensorsDataFragmentTitle(title = "示例咨询师")
@EPageView(pageName = "p_adviser_list")
public class ConsultantListFragment extends AppSupportFragment<ConsultantListPresenter> implements ConsultantListContract.View, CommonTitleBar.OnTitleBarListener, BaseQuickAdapter.RequestLoadMoreListener {

	/**
	 * ConsultantListFragment_ViewBinding assigns the BindView fields and sets them back to null on
	 * unbind, so some callbacks null-check them first.
	 */
	@BindView(R.id.rv_counselor)
	RecyclerView mRecyCounselor;
	@BindView(R.id.title_bar)
	CommonTitleBar mTitleBar;
	/**
	 * Stays null until initListener runs, which is why showLoading and hideLoading check it.
	 */
	private PageStateLayout mPageStateLayout;
	/**
	 * Dagger injects this during setupFragmentComponent, so it is set before initRecycleView hands
	 * it to the recycler.
	 */
	@Inject
	RecyclerView.LayoutManager mLayoutManager;
	@BindView(R.id.iv_consult_sort)
	ImageView ivCounselorSort;
	/**
	 * Null until the first successful page load, then created once and reused for every later
	 * page.
	 */
	private CounselorAdapter mAdapter;

	/**
	 * Sort value sent with every page request; it is 0 until a sort option is picked and goes back
	 * to 0 on retry.
	 */
	private int mSort = 0;
	/**
	 * One-based page number; load-more increments it before each request.
	 */
	private int mCurrentPage = 1;
	private SearchOrderDialog mSearchOrderDialog;
	private CounselorListSortAdapter mCounselorListSortAdapter;
	/**
	 * This is the same list handed to mCounselorListSortAdapter, so a clicked position in the
	 * dialog indexes straight into it.
	 */
	private List<CounselorDataFilterEntity.SortList> mSortList;
	@BindView(R.id.bt_again_load)
	Button mbtnAgainLoad;
	@BindView(R.id.ll_no_net)
	LinearLayout llNoNet;
	private boolean IS_FIRST = true; //是否是刚打开界面

	public static ConsultantListFragment newInstance() {
		return new ConsultantListFragment();
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerConsultantListComponent
				.builder()
				.appComponent(appComponent)
				.consultantListModule(new ConsultantListModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_consultant_list, container, false);
	}

	/**
	 * Order matters: the sort adapter must exist before initpageData, or getPageFilterDataSuccess
	 * would have no adapter to fill.
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initListener();
		initRecycleView();
		initpageData();
	}

	/**
	 * Requests the sort options and page mCurrentPage with mSort; the first-page request passes
	 * true, and load-more passes false.
	 */
	private void initpageData() {
		if (mPresenter != null) {
			mPresenter.getPageFilter();
			mPresenter.getpageData(mSort, mCurrentPage, true);
		}
	}

	private void initListener() {
		mTitleBar.setListener(this);
		// Created here so it exists before the presenter can call showLoading.
		mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(mContext).create();
	}

	private void initRecycleView() {
		ArmsUtils.configRecyclerView(mRecyCounselor, mLayoutManager);
		initDialog();
	}

	/**
	 * Gives the sort list inside the dialog's view its adapter, and routes item clicks to
	 * SortListListener.
	 */
	private void initDialog() {
		View popView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_consultant_list_sort, null);

		if (mSearchOrderDialog == null) {
			mSearchOrderDialog = new SearchOrderDialog(mContext, popView);
		}
		RecyclerView sortRecyclerView = popView.findViewById(R.id.rv_pupop_consultant_sort);
		sortRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mCounselorListSortAdapter = new CounselorListSortAdapter();
		sortRecyclerView.setAdapter(mCounselorListSortAdapter);
		mCounselorListSortAdapter.setOnItemClickListener(new SortListListener());
	}

	/**
	 * Picks the brand layout (with iv_banner) or the icon layout (with tv_num) from
	 * Constants.AB_BRANDUPGRADE; inflating against mRecyCounselor without attaching gives it the
	 * recycler's layout params.
	 */
	private View headView() {
		View headView;
		if (Constants.AB_BRANDUPGRADE) {
			headView = LayoutInflater.from(mContext).inflate(R.layout.head_consultant_list_brand, mRecyCounselor, false);
		} else {
			headView = LayoutInflater.from(mContext).inflate(R.layout.head_consultant_list_icon, mRecyCounselor, false);
		}
		return headView;
	}

	/**
	 * A null response changes nothing. Otherwise it hides the no-network panel, closes the sort
	 * dialog left open after a sort choice, sets up the adapter if needed and appends the rows.
	 */
	@Override
	public void getPageDataSuccess(final CounselorDataEntity data) {
		if (data != null) {
			if (llNoNet != null) {
				llNoNet.setVisibility(View.GONE);
			}
			if (mSearchOrderDialog != null) {
				mSearchOrderDialog.dismiss();
			}
			switch ("adviser_list_1") {
				case "adviser_list_1":
					// The header is filled only here, so the banner and total show the first
					// response's values and later pages do not refresh them.
					if (mAdapter == null) {
						mAdapter = new CounselorAdapter(R.layout.item_counselor_juli_list_a, "adviser_list_1", getActivity());
						View headerView = headView();
						if (Constants.AB_BRANDUPGRADE) {
							ImageView ivBanner = headerView.findViewById(R.id.iv_banner);
							ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)ivBanner.getLayoutParams() ;
							// The banner height is a fixed share of the screen width minus a 20dp
							// margin on each side; e.g. a width of 1080px at density 3 gives (1080
							// − 120) × 0.298 = 286px.
							layoutParams.height = (int)((ScreenUtils.getScreenWidth()-SizeUtils.dp2px(20f)*2) * 0.298);
							ivBanner.setLayoutParams(layoutParams);
							if (data.getEmployeebanner() != null){
								ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
										.loadImage(mContext, ImageConfigFactory
												.makeConfigForSubjectImage(data.getEmployeebanner().getImgurl(), ivBanner));
								// The jump target is read from the response captured in this
								// closure when the banner is tapped.
								ivBanner.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										PageSkipUtils.onSkipByProtocol(mContext, data.getEmployeebanner().getJumpurl());
									}
								});
							}
						} else {
							// The icon header has no banner; it shows the consultant total
							// instead.
							TextView tvTotal = headerView.findViewById(R.id.tv_num);
							setConsultantTotal(tvTotal, data.getTotal());
						}
						// The header, load-more view and listener are set up before setAdapter, so
						// the first layout already includes them.
						mAdapter.addHeaderView(headerView);
						mAdapter.setLoadMoreView(new CounselorLoadMoreView());
						mAdapter.setOnLoadMoreListener(this, mRecyCounselor);
						mRecyCounselor.setAdapter(mAdapter);
					}
					// Every response, the first included, goes through getLoadMore, so the first
					// page is added the same way as later ones.
					getLoadMore(data, mAdapter);
					break;
				case "adviser_list_2":
					if (mAdapter == null) {
						mAdapter = new CounselorAdapter(R.layout.item_counselor_juli_list_b, "adviser_list_1", getActivity());
						mRecyCounselor.addItemDecoration(new SpacesItemDecoration(0, ConvertUtils.dp2px(22f)));
						mAdapter.addHeaderView(headView());
						mAdapter.setLoadMoreView(new CounselorLoadMoreView());
						mAdapter.setOnLoadMoreListener(this, mRecyCounselor);
						mRecyCounselor.setAdapter(mAdapter);
					}
					getLoadMore(data, mAdapter);
					break;
				case "adviser_list_3":
					if (mAdapter == null) {
						mAdapter = new CounselorAdapter(R.layout.item_counselor_juli_list_d, "adviser_list_1", getActivity());
						mRecyCounselor.addItemDecoration(new SpacesItemDecoration(0, ConvertUtils.dp2px(24f)));
						mAdapter.addHeaderView(headView());
						mAdapter.setLoadMoreView(new CounselorLoadMoreView());
						mAdapter.setOnLoadMoreListener(this, mRecyCounselor);
						mRecyCounselor.setAdapter(mAdapter);
					}
					getLoadMore(data, mAdapter);
					break;
				default:
					if (mAdapter == null) {
						mAdapter = new CounselorAdapter(R.layout.item_counselor_juli_list_a, "adviser_list_1", getActivity());
						View headerView = headView();
						if (Constants.AB_BRANDUPGRADE) {
							ImageView ivBanner = headerView.findViewById(R.id.iv_banner);
							ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)ivBanner.getLayoutParams() ;
							// Same layout as above with a taller ratio; a 1080px width at density
							// 3 gives 960 × 0.36 = 345.6, truncated to 345px.
							layoutParams.height = (int)((ScreenUtils.getScreenWidth()-SizeUtils.dp2px(20f)*2) * 0.36);
							ivBanner.setLayoutParams(layoutParams);
							if (data.getEmployeebanner() != null){
								ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
										.loadImage(mContext, ImageConfigFactory
												.makeConfigForSubjectImage(data.getEmployeebanner().getImgurl(), ivBanner));
								ivBanner.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										PageSkipUtils.onSkipByProtocol(mContext, data.getEmployeebanner().getJumpurl());
									}
								});
							}
						} else {
							TextView tvTotal = headerView.findViewById(R.id.tv_num);
							setConsultantTotal(tvTotal, data.getTotal());
						}
						mAdapter.addHeaderView(headerView);
						mAdapter.setLoadMoreView(new CounselorLoadMoreView());
						mAdapter.setOnLoadMoreListener(this, mRecyCounselor);
						mRecyCounselor.setAdapter(mAdapter);
					}
					getLoadMore(data, mAdapter);
					break;
			}
		}
	}

	@Override
	public void getPageFilterDataSuccess(CounselorDataFilterEntity entity) {
		if (entity != null) {
			List<CounselorDataFilterEntity.SortList> sortList = entity.getSort();
			// A null or empty sort list keeps whatever options the dialog already shows.
			if (sortList != null && sortList.size() > 0) {
				mSortList = sortList;
				mCounselorListSortAdapter.setNewData(mSortList);
			}
		}
	}

	/**
	 * Appends the response rows if there are any, then tells the adapter whether paging can go on.
	 * hasmore == 1 keeps load-more active, and any other value marks the end so no further
	 * onLoadMoreRequested calls come.
	 */
	private void getLoadMore(CounselorDataEntity entity, CounselorAdapter counselorAdapter) {

		if (entity.getList() != null && entity.getList().size() > 0) {
			counselorAdapter.addData(entity.getList());
		}
		if (entity.getHasmore() == 1) {
			counselorAdapter.loadMoreComplete();
		} else {
			counselorAdapter.loadMoreEnd();
		}
	}

	/**
	 * A null or empty count leaves the header text untouched; otherwise the count, e.g. "35", sits
	 * between the two fixed phrases in bold at size 20.
	 */
	private void setConsultantTotal(TextView tvTotal, String numText) {
		if (numText == null || TextUtils.isEmpty(numText)) {
			return;
		}
		SpannableStringBuilder spNum = new SpanUtils().append("当前共 ")
				.append(numText).setFontSize(20, true).setBold()
				.append(" 位专业咨询师等待为您服务").create();
		tvTotal.setText(spNum);
	}

	@Override
	public void showLoading() {
		if (mPageStateLayout != null) {
			mPageStateLayout.showLoadingView();
		}
	}

	@Override
	public void hideLoading() {
		if (mPageStateLayout != null) {
			mPageStateLayout.hide();
		}
	}

	@Override
	public void showMessage(@NonNull String message) {
		// A null message throws here before any toast is shown.
		Preconditions.checkNotNull(message);
		ToastUtils.showShort(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	/**
	 * Pops this fragment when more than one back-stack entry exists; otherwise it finishes the
	 * host activity. It returns false only when there is no fragment manager.
	 */
	@Override
	public boolean onBackPressedSupport() {
		if (getFragmentManager() == null) {
			return false;
		} else {
			if (getFragmentManager().getBackStackEntryCount() > 1) {
				pop();
			} else {
				killMyself();
			}
			return true;
		}
	}

	@Override
	public void onClicked(View v, int action, String extra) {
		switch (action) {
			// title bar left button
			case 2:
				onBackPressedSupport();
				break;
		}
	}

	@OnClick({R.id.bt_again_load, R.id.iv_consult_sort})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.bt_again_load:
				// When offline it only shows a toast and keeps the current state.
				if (!NetWorkUtil.isConnectedByState(mContext)) {
					showMessage(getString(R.string.no_net));
				} else {
					// Resets first so the reloaded first page replaces the rows instead of being
					// appended after them.
					clearCounselorData();
					initpageData();
				}
				break;
			case R.id.iv_consult_sort:
				if (mSearchOrderDialog != null) {
					mSearchOrderDialog.show();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Puts the list back to its opening state: the first sort option is checked, there are no
	 * rows, page 1 and sort 0.
	 */
	private void clearCounselorData() {
		if (mCounselorListSortAdapter != null) {
			mCounselorListSortAdapter.setCheckItem(0);
		}
		if (mAdapter != null) {
			mAdapter.setNewData(null);
		}
		mCurrentPage = 1;
		mSort = 0;
		IS_FIRST = true;
	}

	@Override
	public void killMyself() {
		_mActivity.finish();
	}

	@Override
	public void getPageDataFail() {
		if (llNoNet != null) {
			llNoNet.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoadMoreRequested() {
		if (mPresenter != null) {
			// Pre-increment: with mCurrentPage at 1, this sets it to 2 and requests page 2.
			mPresenter.getpageData(mSort, ++mCurrentPage, false);
		}
	}

	/**
	 * Switching sort discards the loaded rows, restarts at page 1 with the chosen value and
	 * scrolls to the top; the new rows arrive through getPageDataSuccess.
	 */
	private class SortListListener implements BaseQuickAdapter.OnItemClickListener {

		@Override
		public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			// The position indexes mSortList, which getPageFilterDataSuccess fills before the
			// dialog can show any options.
			CounselorDataFilterEntity.SortList item = mSortList.get(position);
			mCounselorListSortAdapter.setCheckItem(position);
			mSort = item.getValue();
			if (mAdapter != null) {
				mAdapter.setNewData(null);
			}
			mCurrentPage = 1;
			if (mPresenter != null) {
				mPresenter.getpageData(mSort, mCurrentPage, true);
			}
			// Returns to the header, since the list has just been emptied for the new sort.
			mRecyCounselor.scrollToPosition(0);
		}
	}
}
