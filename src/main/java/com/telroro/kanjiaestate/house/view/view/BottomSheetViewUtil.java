/*
 * Runs the map screen's bottom sheet that lists houses, from a marker click through paging to the
 * sheet's snap positions. onBuildClick stores the filter, area list and project, resets paging and
 * asks the presenter for a page; results come back through setData, which either replaces or
 * appends list rows. Load-more and the retry button resend the stored parameters. The behaviour
 * callback in setListener tracks where each drag started and ended to force half-expanded snaps,
 * and keeps mState and mOldState current through setArrowBg. dismiss, show and isShow all read or
 * reset mState, with 0 meaning hidden.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListEntity;
import com.telroro.kanjiaestate.house.presenter.MapFindHousePresenter;
import com.telroro.kanjiaestate.house.view.adapter.MapHouseListAdapter;
import com.telroro.kanjiaestate.house.view.fragment.MapFindHouseFragment;
import com.telroro.kanjiaestate.listener.OnLoginCallback;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Registered as the adapter's load-more listener in initAdapter, so reaching the list end calls
 * onLoadMoreRequested.
 */
public class BottomSheetViewUtil implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Values kept in mState and mOldState; 0 in those fields means the sheet is hidden.
     */
    private static final int FULL = 1;
    private static final int HALF = 2;
    private static final int ONE_ITEM = 3;

    /**
     * 底板行为的状态值
     */
    private static final int STATE_DRAGGING = 1;
    /**
     * Values passed to the behaviour's setState or compared with its getState.
     */
    private static final int STATE_SETTLING = 2;
    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HALF_EXPANDED = 6;

    private Context mContext;


    /**
     * 底板view
     */
    private BottomSheetView mBottomSheetView;

    private MapBottomSheetBehavior mBottomSheetBehavior;
    private MapFindHouseFragment mMapFindHouseFragment;
    private LinearLayoutManager mLinearLayoutManager;
    private MapHouseListAdapter mMapHouseListAdapter;
    private MapFindHousePresenter mMapFindHousePresenter;
    private RecyclerView mRecycleView;
    private ImageView mIvToUp, mIvArrow;
    /**
     * 网络错误
     */
    private LinearLayout mNoNet;
    /**
     * 收藏图标
     */
    private ImageView mImageView;
    private Button mBtLoadAgain;
    private String TAG = "BottomSheetViewUtil";
    /**
     * 请求数据时使用
     */
    private int mPage = 0, mIsOutView = 1;
    /**
     * Starts empty, so the first marker click with a real project id never matches and always
     * sends a request.
     */
    private String mProjectId = "";
    private HouseListRequest.Filter mFilter;
    private List<String> mPl;

    /**
     * True means the next non-empty successful response replaces the list instead of appending to
     * it.
     */
    private boolean mIsFirstRes = true;
    /**
     * Only the first marker click goes through showOneItem, which also sets the peek height; later
     * clicks on a hidden sheet use show().
     */
    private boolean mIsFirstShow = true;
    /**
     * Set when a drag starts, so that the first onSlide of that drag records mStartTop.
     */
    private boolean mIsStart = true;
    /**
     * 用来判断底板状态的变量, 0:隐藏 1:全屏，2：半屏 3：一个楼盘
     */
    private int mState;
    /**
     * mStartTop is the sheet's top when the drag began and mEndTop its latest top while dragging;
     * mEndTop greater than mStartTop means the finger moved down.
     */
    private int mStartTop;
    private int mEndTop = -1;
    /**
     * Lets the snap decision in onSlide run once per drag, on the first settling frame.
     */
    private boolean isCanSetPeekHeight;
    /**
     * The last visible state left before the current one, read by backToBeforeState.
     */
    private int mOldState;
    /**
     * State name sent with slide and card-click tracking events.
     */
    private String mBuryPointState;
    /**
     * mViewHeight is captured on every slide because dismiss cannot read the right sheet height
     * once the layout has been reset.
     */
    private int mDismissHeight;
    private int mHalfHeight;
    private int mViewHeight;

    /**
     * Card height from the A/B group, also used as the peek height.
     */
    private int mOneItemHeight;

    private RelativeLayout mLoadingDialog;


    /**
     * The sheet view must exist before setView, which puts content into it and takes its
     * behaviour.
     */
    public BottomSheetViewUtil(Context context, MapFindHousePresenter mapFindHousePresenter, MapFindHouseFragment mapFindHouseFragment) {
        mContext = context;
        mMapFindHousePresenter = mapFindHousePresenter;
        mBottomSheetView = new BottomSheetView(mContext);
        mMapFindHouseFragment = mapFindHouseFragment;
        initHeightNum();
        setView();

    }

    private void setView() {
        // Inflated without a parent; setContentView attaches it to the sheet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_bottom_sheet_layout, null);
        mRecycleView = view.findViewById(R.id.rc_build);
        mIvArrow = view.findViewById(R.id.iv_arrow);
        mIvToUp = view.findViewById(R.id.iv_to_up);
        mNoNet = view.findViewById(R.id.ll_no_net);
        mBtLoadAgain = view.findViewById(R.id.bt_again_load);
        mLoadingDialog = view.findViewById(R.id.dialog_loading);
        mBottomSheetView.setContentView(view, 0);
        // The behaviour is fetched only after content is set, and setListener needs it, so these
        // calls stay in this order.
        mBottomSheetBehavior = mBottomSheetView.getViewPagerBottomSheet();
        initAdapter();
        setListener();
    }

    /**
     * 对外暴露底板 使用
     */
    public BottomSheetView getView() {
        return mBottomSheetView;
    }

    /**
     * 收藏和取消收藏后，调用的方法，改变底板收藏键的状态
     *
     * @param position
     * @param state    1：收藏, 2: 取消收藏
     */
    public void setFavoriteState(final int position, final int state) {
        // findViewByPosition only finds views that are laid out; a row off screen only gets its
        // stored state, which it shows when it is bound again.
        final View view = mLinearLayoutManager.findViewByPosition(position);
        if (view == null) {
            mMapHouseListAdapter.getItem(position).isFavorite = String.valueOf(state);
            return;
        }
        // The collection icon has a different id in A/B group "C" than in the other card layout.
        if (mMapHouseListAdapter.abTest.equals("C")) {
            mImageView = view.findViewById(R.id.iv_collection);
        } else {
            mImageView = view.findViewById(R.id.iv_collection_d);
        }
        // Favouriting switches to the lit icon before it grows; unfavouriting switches to the
        // normal icon only after it shrinks back.
        if (state == 1) {
            mImageView.setImageResource(R.drawable.build_collection_light);
        }
        // scaleXBy adds to the current scale: 1.0 grows to 1.6 over 400 ms, then the delayed
        // runnable takes it back to 1.0 in 100 ms.
        mImageView.animate().scaleXBy(0.6f).scaleYBy(0.6f).setDuration(400).start();
        mImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mImageView.animate().scaleXBy(-0.6f).scaleYBy(-0.6f).setDuration(100).start();
                if (state == 2) {
                    mImageView.setImageResource(R.drawable.build_collection_normal);
                }
            }
        }, 400);

        // The stored flag makes a rebound row show the same state.
        GlobalHouseEntity houseEntity = mMapHouseListAdapter.getItem(position);
        houseEntity.isFavorite = String.valueOf(state);
    }

    /**
     * 在楼盘标记被点击时调用，弹出底板的一个item
     */
    public void onBuildClick(HouseListRequest.Filter filter, List<String> pl, String projectId) {
        //如果点击的楼盘已经在底板显示出来了，就将它显示出来
        if (mProjectId.equals(projectId)) {
            // No request is sent, so the loaded pages and scroll position stay as they are.
            if (!isShow()) {
                show();
            }
            return;
        }
        //如果点击的楼盘没有在底板上显示出来时候，会发送网络请求，这时候判断底板是在什么状态，1全屏2半屏，3个item进行相应的操作。
        //同时显示loading图和加载数据
        if (mState == HALF || mState == FULL) {
            // From half or full the sheet collapses to the one-card peek; mState is updated later
            // when onSlide sees that position.
            backToOneItem();
        } else {
            if (mIsFirstShow) {
                //第一次点击 底板弹出只有一个item
                showOneItem();
            } else {
                // show() acts only when hidden; if one card is already showing, nothing moves, but
                // the request below still goes out.
                show();
            }
        }
        // The overlay stays until setData hides it.
        mLoadingDialog.setVisibility(View.VISIBLE);
        mFilter = filter;
        mPl = pl;
        mProjectId = projectId;
        //每次请求都是第一页
        mPage = 0;
        mIsOutView = 1;
        //切换楼盘的时候重置
        mIsFirstRes = true;
        mMapFindHousePresenter.getHouseList(filter, pl, projectId, mPage, mIsOutView);
    }

    public void showOneItem() {
        // The hint sits 10 dp above the card.
        mMapFindHouseFragment.showHint(mOneItemHeight + ConvertUtils.dp2px(10), 5);
        mMapFindHouseFragment.showLocation(mOneItemHeight, 5);
        mBottomSheetBehavior.setHideable(false);
        mBottomSheetBehavior.setPeekHeight(mOneItemHeight);
        mBottomSheetBehavior.setState(STATE_COLLAPSED);
        // After this call, showing the sheet again from hidden goes through show().
        mIsFirstShow = false;
        // false here, so opening the sheet sends no slide tracking event.
        setArrowBg(false, ONE_ITEM);
    }

    public void show() {
        if (mState == 0) {
            mBottomSheetView.show(0.0f);
            //使用补间动画的时候并不会提升底板,所以底板上的跟随位置会有个延迟，只能手动提升图标
            mMapFindHouseFragment.showLocation(mOneItemHeight, 200);
            mMapFindHouseFragment.showHint(mOneItemHeight + ConvertUtils.dp2px(10), 200);
            mBottomSheetBehavior.setState(STATE_COLLAPSED);
            setArrowBg(false, ONE_ITEM);
        }
    }

    public void backToOneItem() {
        // Collapsed means resting at the peek height, which is the one-card height.
        mBottomSheetBehavior.setState(STATE_COLLAPSED);
    }

    public void backToHalf() {

        mBottomSheetBehavior.setState(STATE_HALF_EXPANDED);
    }

    /**
     * Only HALF and ONE_ITEM move the sheet; for FULL the list is still scrolled to the top but
     * the sheet stays put, and 0 does nothing.
     */
    public void backToBeforeState() {
        if (mOldState != 0) {
            switch (mOldState) {
                case HALF:
                    backToHalf();
                    break;
                case ONE_ITEM:
                    backToOneItem();
                    break;
            }
            mRecycleView.scrollToPosition(0);
        }
    }

    public void dismiss() {
        //这里进来dismiss的时候就是为了初始化布局，避免下次进来的时候动画直接以上次的高度为起始进行动画
        //根据用户最初打开底板的高度和 最初底板的状态设置底板dismiss的高度，
        //但是坑爹的是，一旦初始化布局之后，再调用这个方法是拿不到正确的底板高度的，所以需要保存一个，避免不必要的错误
        if (mViewHeight == 0) {
            mDismissHeight = mOneItemHeight;
        } else if (mState == ONE_ITEM) {
            mDismissHeight = mOneItemHeight;
        } else if (mState == HALF) {
            mDismissHeight = mHalfHeight;
        } else {
            mDismissHeight = mViewHeight;
        }
        // Cleared before dismissing so that isShow returns false and a later show() runs again.
        mState=0;
        mBottomSheetView.dismiss(mDismissHeight);
        mMapFindHouseFragment.dismissHint();
        mMapFindHouseFragment.showLocation(0, 200);
    }

    public boolean isShow() {
        return mState != 0;
    }

    /**
     * Returns early when the state is unchanged, so mOldState always holds the last different
     * visible state. Example: going from HALF to FULL sets mOldState to HALF and, when tracking is
     * asked for, sends the half and full state names; leaving the hidden state (0) sends nothing
     * and leaves mOldState unchanged.
     */
    private void setArrowBg(boolean isNeedBuryPoint, int state) {
        if (state == mState) {
            return;
        }
        String pointState = "";
        switch (mState) {
            case FULL:
                mOldState = FULL;
                pointState = "m_full_size_project_list";
                break;
            case HALF:
                mOldState = HALF;
                pointState = "m_half_size_project_list";
                break;
            case ONE_ITEM:
                mOldState = ONE_ITEM;
                pointState = "m_project_card";
                break;
        }
        switch (state) {
            case FULL:
                mIvArrow.setImageResource(R.drawable.map_house_list_full_screen);
                mBuryPointState = "m_full_size_project_list";
                // On reaching full screen, if the filter condition view is open, it is given the
                // fragment's current building hint.
                if (mMapFindHouseFragment.isMapFindFilterConditionViewShowing()) {
                    mMapFindHouseFragment.showConditionResult(mMapFindHouseFragment.mBuildHint);
                }
                break;
            case HALF:
                mIvArrow.setImageResource(R.drawable.map_house_list_half_screen);
                mBuryPointState = "m_half_size_project_list";
                break;
            case ONE_ITEM:
                mIvArrow.setImageResource(R.drawable.map_house_list_normal);
                mBuryPointState = "m_project_card";
                break;
        }

        /*
         * 避免底板切换第一次进入不进行埋点，因为第一次的时候前后状态是一样的
         */
        if (mState != 0 && isNeedBuryPoint) {
            MapFindHouseBuryPointUtils.buryPointMapSlide(pointState, mBuryPointState);
        }
        mState = state;
    }

    private void initHeightNum() {
        // Group D uses a 208 dp card; B, C and any other value use 142 dp.
        String mapFindingRoom = ABTestHelper.getMapFindingRoom("p_map_find_room");
        switch (mapFindingRoom) {
            case "B":
                mOneItemHeight = ConvertUtils.dp2px(140 + 2);
                break;
            case "C":
                mOneItemHeight = ConvertUtils.dp2px(140 + 2);
                break;
            case "D":
                mOneItemHeight = ConvertUtils.dp2px(204 + 4);
                break;
            default:
                mOneItemHeight = ConvertUtils.dp2px(140 + 2);
                break;
        }
        // Half height is half the screen height, not half the sheet height.
        mHalfHeight = ScreenUtils.getScreenHeight() / 2;
    }

    /**
     * 设置数据 抽出来
     *
     * @param mapHouseListEntity
     */
    private void setNewData(MapHouseListEntity mapHouseListEntity) {
        mMapHouseListAdapter.setNewData(mapHouseListEntity.getHouseEntityList());
        mRecycleView.scrollToPosition(0);
        // A hasMore value of 1 keeps load-more active; any other value ends it.
        if (mapHouseListEntity.getHasMore() == 1) {
            mMapHouseListAdapter.loadMoreComplete();
        } else {
            mMapHouseListAdapter.loadMoreEnd();
        }
    }

    private void addData(MapHouseListEntity mapHouseListEntity) {
        mMapHouseListAdapter.addData(mapHouseListEntity.getHouseEntityList());
        if (mapHouseListEntity.getHasMore() == 1) {
            mMapHouseListAdapter.loadMoreComplete();
        } else {
            mMapHouseListAdapter.loadMoreEnd();
        }

    }

    /**
     * 底板本质是一个recycleview 在拿到数据之后对布局进行填充，同时如果需要加载则进行加载
     *
     * @param response
     */
    public void setData(BaseResponse<MapHouseListEntity> response) {
        // The loading overlay is hidden on every result, success or failure.
        mLoadingDialog.setVisibility(View.GONE);

        if (response.isSuccess()) {
            mNoNet.setVisibility(View.GONE);
            MapHouseListEntity mapHouseListEntity = response.getData();
            // An empty page clears the list only when it is the first response for this project;
            // in either case paging stops through loadMoreFail, and mPage is not advanced.
            if (mapHouseListEntity == null || mapHouseListEntity.getHouseEntityList() == null || mapHouseListEntity.getHouseEntityList().size() <= 0) {
                if (mIsFirstRes) {
                    mMapHouseListAdapter.setNewData(null);
                }
                mMapHouseListAdapter.loadMoreFail();
                return;
            }
            // Count values are updated only when the total text is non-empty.
            if (!TextUtils.isEmpty(response.getData().getTotalStr())) {
                mMapHouseListAdapter.setBuildNumParams(response.getData().getInViewCount(), response.getData().getTotalStr());
            }

            if (mIsFirstRes) {
                setNewData(mapHouseListEntity);
                mIsFirstRes = false;
            } else {
                addData(mapHouseListEntity);
            }
            // The page value from the response, not a local count, is what the next load-more or
            // retry sends.
            mPage = response.getData().getPage();
            mIsOutView = mapHouseListEntity.getIsOutView();

        } else {
            // The retry button in this view resends the stored request.
            mNoNet.setVisibility(View.VISIBLE);
            mMapHouseListAdapter.loadMoreFail();
        }

    }

    private void initAdapter() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        ArmsUtils.configRecyclerView(mRecycleView, mLinearLayoutManager);
        mMapHouseListAdapter = new MapHouseListAdapter();
        // Passing the RecyclerView lets the adapter trigger onLoadMoreRequested when the list end
        // is reached.
        mMapHouseListAdapter.setLoadMoreView(new MapHouseListLoadingMoreView());

        mMapHouseListAdapter.setOnLoadMoreListener(this, mRecycleView);
        mRecycleView.setAdapter(mMapHouseListAdapter);

        mMapHouseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A login type of 1 means logged in and 2 means not logged in.
                final int loginType;
                if (view.getId() == R.id.iv_collection || view.getId() == R.id.tv_collection || view.getId() == R.id.iv_collection_d || view.getId() == R.id.tv_collection_d) {
                    if (LoginManager.isLogin()) {
                        loginType = 1;
                        // The item's current favourite flag goes to the presenter, which decides
                        // whether to add or remove the favourite; setFavoriteState updates the row
                        // afterwards.
                        mMapFindHousePresenter.favoriteDiscount(mMapHouseListAdapter.getItem(position).getProjectId(),
                                mMapHouseListAdapter.getItem(position).getIsFavorite(), position);

                    } else {
                        loginType = 2;
                        // When not logged in, the favourite request is sent only after login
                        // completes; a failed login does nothing.
                        LoginManager.checkLoginHasResult(mContext, -1, null, new OnLoginCallback() {
                            @Override
                            public void onLoginComplete() {
                                mMapFindHousePresenter.favoriteDiscount(mMapHouseListAdapter.getItem(position).getProjectId(),
                                        mMapHouseListAdapter.getItem(position).getIsFavorite(), position);
                            }

                            @Override
                            public void onLoginFailed() {

                            }
                        });
                    }
                    //1:已登录 2：未登录
                    MapFindHouseBuryPointUtils.buryPointCollect(position, mMapHouseListAdapter.getItem(position).getProjectId(),
                            mMapHouseListAdapter.getItem(position).getIsFavorite(), loginType);
                } else if (view.getId() == R.id.cl_root) {
                    MapFindHouseBuryPointUtils.buryPointClickProjectCard(mBuryPointState, position + "", mMapHouseListAdapter.getItem(position).getProjectId());
                    FragmentUtils.houseDetail(mContext, mMapHouseListAdapter.getItem(position).getProjectId(),
                            Constants.COLLECTION_POSITION, String.valueOf(position));
                } else if (view.getId() == R.id.tv_pic_num1 || view.getId() == R.id.tv_pic_num2 || view.getId() == R.id.tv_pic_num3) {
                    // Opens the picture screen for this project at the first picture.
                    Intent intent = new Intent(mContext, HousePicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("project", mMapHouseListAdapter.getItem(position).getProjectId());
                    bundle.putInt("house_detail_pics_postion", 0);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });

    }

    public void loadingError(Throwable throwable) {
        // Shows the error view with its retry button.
        mNoNet.setVisibility(View.VISIBLE);
    }

    private void setListener() {
        //滑动时候埋点，还有针对手指抬起后用户滑动可能的几种操作进行的不同处理
        mBottomSheetBehavior.setBottomSheetCallback(new MapBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //开始拖动时记录为初始状态
                if (newState == STATE_DRAGGING) {
                    mIsStart = true;
                    mEndTop = -1;
                    isCanSetPeekHeight = true;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                float bottomSheetHeight = (float) bottomSheet.getHeight();
                mViewHeight = bottomSheet.getHeight();
                // Start and end tops are recorded only while the finger drags, not while the sheet
                // settles.
                if (mBottomSheetBehavior.getState() == STATE_DRAGGING) {
                    //判断用户是向上滑动还是向下滑动，哎。
                    if (mIsStart) {
                        mStartTop = bottomSheet.getTop();
                        mIsStart = false;
                        mMapFindHouseFragment.dismissHint();
                    }
                    mEndTop = bottomSheet.getTop();
                }

                //根据底板位置控制标题的显示
                if (bottomSheet.getTop() < bottomSheetHeight - mHalfHeight) {
                    float offset = ((float) bottomSheet.getTop()) / (bottomSheetHeight - mHalfHeight);
                    mMapFindHouseFragment.showTitle(offset);
                } else {
                    mMapFindHouseFragment.showTitle(1);
                }

                // On the first settling frame after a drag, the sheet is forced to half-expanded.
                // This happens after a downward drag released above the half line, or an upward
                // drag released between the one-card top and the half line. Example with height
                // 2000, half 1000 and card 426: an upward drag ending at top 1200 is below 1574
                // and above 1000, so it snaps to half.
                if (isCanSetPeekHeight && mBottomSheetBehavior.getState() == STATE_SETTLING) {
                    if (mEndTop - mStartTop > 0) {
                        if (mEndTop < (bottomSheetHeight - mHalfHeight)) {
                            mBottomSheetBehavior.setState(STATE_HALF_EXPANDED);
                        }
                    } else {
                        if (mEndTop < bottomSheetHeight - mOneItemHeight && mEndTop > (bottomSheetHeight - mHalfHeight)) {
                            mBottomSheetBehavior.setState(STATE_HALF_EXPANDED);
                        }
                    }
                    isCanSetPeekHeight = false;
                }

                // States are recorded only at exact resting tops: 0 for full, half the sheet
                // height minus 58 dp for half, and sheet height minus peek height for one card.
                // The same value is passed to the behaviour.
                if (bottomSheet.getTop() == 0) {
                    setArrowBg(true, FULL);
                    mBottomSheetBehavior.setMUtilState(FULL);

                } else if (bottomSheet.getTop() == (int) bottomSheetHeight / 2 - ConvertUtils.dp2px(58)) {
                    setArrowBg(true, HALF);
                    mBottomSheetBehavior.setMUtilState(HALF);

                } else if (bottomSheet.getTop() == mViewHeight - mBottomSheetBehavior.getPeekHeight()) {
                    setArrowBg(true, ONE_ITEM);
                    mBottomSheetBehavior.setMUtilState(ONE_ITEM);
                }

            }
        });

        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int mHouseFirstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                // The button hides when the first row is visible and shows when row 10 becomes the
                // first visible row; positions in between leave it as it was.
                if (mHouseFirstItem == 0) {
                    mIvToUp.setVisibility(View.GONE);
                } else if (mHouseFirstItem == 10) {
                    mIvToUp.setVisibility(View.VISIBLE);
                }
            }
        });

        // Jumps straight to the top and sends a back-to-top tracking event.
        mIvToUp.setOnClickListener(v -> {
            mRecycleView.scrollToPosition(0);
            MapFindHouseBuryPointUtils.buryPointClickBackTop();

        });

        mBtLoadAgain.setOnClickListener(v -> {
            // Resends the same page with the stored filter, project and out-of-view flag.
            mLoadingDialog.setVisibility(View.VISIBLE);
            mMapFindHousePresenter.getHouseList(mFilter, mPl, mProjectId, mPage, mIsOutView);
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the parameters from the last marker click and the page and out-of-view values from
        // the last non-empty response.
        mMapFindHousePresenter.getHouseList(mFilter, mPl, mProjectId, mPage, mIsOutView);
    }
}
