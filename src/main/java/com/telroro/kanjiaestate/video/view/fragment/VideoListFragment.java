/*
 * Shows a pageable list of house videos with pull-to-refresh and load-more, and plays a video in
 * the list as the user scrolls. Dagger injects the IntelligencePresenter. onRefresh and onLoadMore
 * send it the list requests, and the View callbacks refresh, loadMore, error and like take the
 * answers and update the adapter, the refresh layout and the empty and no-network views. mNextPage
 * is taken from each answer and is the page that the next load-more asks for. Playback pauses when
 * the page is hidden, and all videos are released when the fragment is destroyed.
 */
package com.telroro.kanjiaestate.video.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerIntelligenceComponent;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.adapter.IntelligenceAdapter;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.intelligence.view.video.ScrollCalculatorHelper;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * 视频列表页: the house videos (of one project, or all), played in the list as in the feed's
 * video tab (v3/info-mation/video).
 */
public class VideoListFragment extends AppSupportFragment<IntelligencePresenter> implements IntelligenceContract.View, OnRefreshLoadMoreListener {

    private static final String KEY_PROJECT_ID = "project_id";
    /**
     * 视频列表页的页面类型, the same as the feed's video tab
     */
    private static final int PAGE_TYPE_VIDEO = 3;

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;
    @BindView(R.id.ll_no_net)
    ConstraintLayout llNoNet;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.cl_full_screen_video_coniner)
    ConstraintLayout clFullScreenVideoConier;

    private IntelligenceAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ScrollCalculatorHelper mScrollCalculatorHelper;
    /**
     * The project filter sent with every list request; it stays null when the fragment was made
     * without arguments.
     */
    private String mProjectId;
    /**
     * 下一页, from the last answer
     */
    private int mNextPage;

    /**
     * The project id goes into the arguments so that it survives the fragment being recreated; a
     * null id is passed on unchanged to each request.
     */
    public static VideoListFragment newInstance(@Nullable String projectId) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PROJECT_ID, projectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects its fields; the
        // load callbacks still check mPresenter for null before they use it.
        DaggerIntelligenceComponent
                .builder()
                .appComponent(appComponent)
                .intelligenceModule(new IntelligenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mProjectId = getArguments().getString(KEY_PROJECT_ID);
        }
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener((v, action, extra) -> {
            // 2: 左侧返回按钮
            if (action == 2) {
                _mActivity.onBackPressed();
            }
        });
        mLayoutManager = new LinearLayoutManager(mContext);
        mRvVideoList.setLayoutManager(mLayoutManager);
        mAdapter = new IntelligenceAdapter(mContext, mPresenter);
        mRvVideoList.setAdapter(mAdapter);
        // The tag is built from PAGE_TYPE_VIDEO, the same page type that every videoList request
        // sends, so the helper looks for players tagged the way the feed's video tab tags them.
        mScrollCalculatorHelper = new ScrollCalculatorHelper(mRvVideoList, R.id.video_item_player, VideoItemType.formatVideoTag(PAGE_TYPE_VIDEO));
        // Both scroll events go to the helper, and onScrolled also passes the layout manager and
        // the vertical step dy.
        mRvVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mScrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mScrollCalculatorHelper.onScrolled(mLayoutManager, recyclerView, dy);
            }
        });
        mRefresh.setOnRefreshLoadMoreListener(this);
        mRefresh.setEnableLoadMore(true);
        // autoRefresh runs the first load through onRefresh, so the list fills without a pull.
        mRefresh.autoRefresh();
    }

    @OnClick(R.id.bt_again_load)
    public void onViewClick(View view) {
        // Retry after a failed load: hides the no-network view and loads again through onRefresh.
        if (view.getId() == R.id.bt_again_load) {
            llNoNet.setVisibility(View.GONE);
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // A refresh sends null and "0" where load-more sends the next page and null, and it
            // sends zero for both counts, because the list starts over.
            mPresenter.videoList(null, "0", mProjectId, 0, 0, PAGE_TYPE_VIDEO);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // Load-more sends mNextPage and the adapter's originalSize and row count; for example,
            // with 10 rows and a next page of 2 it sends "2", null, originalSize, 10.
            mPresenter.videoList(String.valueOf(mNextPage), null, mProjectId, mAdapter.originalSize, mAdapter.mViewModelList.size(), PAGE_TYPE_VIDEO);
        }
    }

    @Override
    public void refresh(@NonNull List<IntelligenceViewModel> list, int nextPage, @NonNull String total, int dateItemCreated) {
        // The next page is stored first, so the next onLoadMore uses the page from this answer.
        mNextPage = nextPage;
        // Stops the refresh spinner at once and marks it as successful; the empty view shows only
        // when the answer has no rows.
        mRefresh.finishRefresh(0, true);
        llNoNet.setVisibility(View.GONE);
        clEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.refresh(list, dateItemCreated);
        // Posted so that the helper looks for a video to play only after the new rows are laid
        // out; the null check covers the view being gone by then.
        mRvVideoList.post(() -> {
            if (mRvVideoList != null) {
                mScrollCalculatorHelper.playVideo(mRvVideoList);
            }
        });
    }

    @Override
    public void loadMore(@NonNull List<IntelligenceViewModel> list, int nextPage, @NonNull String total, int dateItemCreated) {
        mNextPage = nextPage;
        // 没有更多视频时不再加载
        mRefresh.finishLoadMore(0, true, list.isEmpty());
        mAdapter.loadMore(list, dateItemCreated);
    }

    @Override
    public void error(String errMsg) {
        // Ends whichever load was running, marked as failed; the no-network view shows only when
        // no rows are listed yet, so rows that were already loaded stay in view.
        mRefresh.finishRefresh(0, false);
        mRefresh.finishLoadMore(0, false, false);
        if (mAdapter.mViewModelList.isEmpty()) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点赞结果: 更新该行的点赞数
     */
    @Override
    public void like(@NonNull FavorEntity.FavorInfo favorInfo) {
        // The position comes from the answer, and it is checked against the current list, since
        // the rows may have changed after the tap.
        int position = favorInfo.position;
        if (position < 0 || position >= mAdapter.mViewModelList.size()) {
            return;
        }
        IntelligenceViewModel model = mAdapter.mViewModelList.get(position);
        // The count goes into the model, so a row that is bound again shows it, and into the
        // visible holder, if there is one, so the row changes now; an off-screen row gives a null
        // holder, which fails the instanceof test.
        if (model instanceof UserLikeItemType) {
            ((UserLikeItemType) model).setPeopleNum(favorInfo.likeNum);
        }
        RecyclerView.ViewHolder holder = mRvVideoList.findViewHolderForLayoutPosition(position);
        if (holder instanceof UserLikeItemType.UserLikeViewHolder) {
            ((UserLikeItemType.UserLikeViewHolder) holder).setUserLikeText(mContext, favorInfo.likeNum);
        }
    }

    /**
     * These contract callbacks do nothing on this page.
     */
    @Override
    public void tabConfigSuccessOrFailure(@NonNull List<Tab> list) {
    }

    @Override
    public void qaIndexSuccess(@NonNull QuestionResp resp) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // mAdapter.visible tells the adapter whether the page is on screen; hiding the page also
        // pauses the video manager.
        mAdapter.visible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mAdapter.visible = false;
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video of the video manager when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
