/*
 * Drives a Baidu map screen for finding housing projects, switching between district bubbles at
 * zoom 14 and below and building bubbles between 14 and 19 as map moves finish. Requests go
 * through the injected presenter, and its answers come back through contract callbacks such as
 * resultDistrict, filterResultDistrict, searchResultDistrict, resultHouseBubble and the
 * favorite-count methods, which redraw markers and the condition chips. Filter choices live in
 * mFilterConditions as option lists keyed by one-letter category strings, and mappingFilter turns
 * the selected options, the typed price and the keyword into the shared filter object that the
 * district, building and list requests carry. The static mRequestType, the marker maps and the
 * checked-project fields are shared state that the map, marker, filter and search handlers read
 * and change in turn. Location permission, the search page's returned result and EventBus messages
 * feed into the same paths.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.NetworkUtil;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.BuildingInfo;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.SearchKeywordBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.house.contract.MapFindHouseContract;
import com.telroro.kanjiaestate.house.di.component.DaggerMapFindHouseComponent;
import com.telroro.kanjiaestate.house.di.module.MapFindHouseModule;
import com.telroro.kanjiaestate.house.model.entity.DistrictEntity;
import com.telroro.kanjiaestate.house.model.entity.FilterJsonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.MapHouseBubbleEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListEntity;
import com.telroro.kanjiaestate.house.presenter.MapFindHousePresenter;
import com.telroro.kanjiaestate.house.view.adapter.MapFindHouseFilterMenuAdapter;
import com.telroro.kanjiaestate.house.view.view.BottomSheetViewUtil;
import com.telroro.kanjiaestate.house.view.view.CollectionCountView;
import com.telroro.kanjiaestate.house.view.view.DistrictBubbleView;
import com.telroro.kanjiaestate.house.view.view.HouseBubbleView;
import com.telroro.kanjiaestate.house.view.view.MapFindFilterConditionView;
import com.telroro.kanjiaestate.house.view.view.MapFindHouseBuryPointUtils;
import com.telroro.kanjiaestate.house.view.view.MapFindHouseSearchTitleVIew;
import com.telroro.kanjiaestate.listener.OnLoginCallback;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;
import com.telroro.kanjiaestate.widget.filter.MapFindDropDownMenu;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the map-loaded, status-change, marker-click and map-click listener and as
 * the district boundary search listener; the load callback and the search listener are set in
 * initMapViewAndListener, and the other three map listeners only once onMapLoaded runs.
 */
@EPageView(pageName = "p_map_find_room")
@SensorsDataFragmentTitle(title = "地图找房B版")
public class MapFindHouseFragment extends AppSupportFragment<MapFindHousePresenter> implements MapFindHouseContract.View,
        BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener, BaiduMap.OnMapClickListener, OnGetDistricSearchResultListener {

    /**
     * Filled by the Dagger component built in setupFragmentComponent; this and mRxPermissions are
     * handed together to PermissionUtil.requestPermission when location permission has to be asked
     * for.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.mtv_map_find_house_title)
    MapFindHouseSearchTitleVIew mMapFindTitleView;
    @BindView(R.id.map_find_house_ddm)
    MapFindDropDownMenu mFilterMenu;
    @BindView(R.id.filter_content_view)
    FrameLayout mFilterContentView;
    /**
     * Shows the chips built by mappingFilter plus the result total or a loading state; tapping a
     * chip removes that condition through the listener set in initFilterMenu.
     */
    @BindView(R.id.mfl_condition)
    MapFindFilterConditionView mMapFindFilterConditionView;
    @BindView(R.id.mv_map)
    MapView mBaiDuMapView;
    /**
     * Its selected state is the favorites-only switch: getCurrentCollectionStatus sends 1 while it
     * is selected and 0 otherwise with each district and building request.
     */
    @BindView(R.id.cc)
    CollectionCountView collectionCountView;
    /**
     * This and mIvNew are shown only when the condition response carries at least two outside
     * conditions; otherwise obtainFilterCondition sets both quick buttons to GONE.
     */
    @BindView(R.id.iv_cheap)
    ImageView mIvCheap;
    @BindView(R.id.iv_new)
    ImageView mIvNew;
    /**
     * Tapping it runs checkCityLocation; showLocation slides it up by a pixel offset.
     */
    @BindView(R.id.iv_map_location)
    ImageView mIvMapLocation;
    /**
     * Once dismissed, the flag MAP_IS_HINT_DISMISS is stored in preferences and showHint returns
     * without showing it again.
     */
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    /**
     * Values of the static mRequestType; onMarkerClick dispatches on them, and the district and
     * building callbacks check them before updating the shown total.
     */
    public static final int DISTRICT_TYPE = 1; // 商圈气泡
    public static final int BUILDING_TYPE = 2; // 楼盘气泡
    /**
     * Static, so the mode is shared by every instance; initData resets it for a new page.
     */
    public static int mRequestType = DISTRICT_TYPE;
    /**
     * Taken from mBaiDuMapView in initMapViewAndListener; the district markers, building markers
     * and boundary polygons are all added to it.
     */
    private BaiduMap mBaiDuMap; //百度地图对象
    /**
     * Zoom from the last finished map move, stored before the debounce check; a null status counts
     * as 12, resultDistrict stores the response's raw level, and a project search result sets
     * DEFAULT_ZOOM.
     */
    private float mCurrentMapZoom; // 当前百度地图的zoom
    /**
     * Zoom recorded on entering district mode; mapStatusFinishDistrict compares against it to skip
     * re-showing district markers when the zoom has not changed.
     */
    private float mDistrictMapZoom; // 切换到商圈气泡时记录的zoom
    /**
     * District marker most recently tapped or picked by a filter search; filterResultDistrict
     * keeps it in selected status 3, and when it is null that method resets every polygon colour.
     */
    private Marker mLastDistrictMarker; // 前一次点击的商圈Marker
    /**
     * This and mLastStatusChangeFinishTime debounce onMapStatusChangeFinish with a 500 ms window.
     */
    private long mCurrentStatusChangeFinishTime;//本次地图状态改变结束的时间
    private long mLastStatusChangeFinishTime;//上次地图状态改变结束的时间
    /**
     * This and mMapViewWidth are captured in onMapLoaded and passed to getScreenViewPoints to find
     * the visible area; both stay 0 until the map has loaded.
     */
    private int mMapViewHeight;
    private int mMapViewWidth;
    /**
     * 当前所有商圈气泡
     */
    private Map<Object, Marker> mDistrictMarkers = new ConcurrentHashMap<>();
    /**
     * 当前屏幕范围的geo点
     */
    private List<String> mGeoList = new ArrayList<>();

    /**
     * Recomputed from the three header views' heights each time a slide uses it, so the distance
     * follows the current layout.
     */
    int mTitleHeight; //标题栏等view总高度

    /**
     * Holds the fixed tab bar's latest animator so its listener can disable the tabs while moving
     * and enable them again at the end or on cancel.
     */
    ViewPropertyAnimator viewPropertyAnimator;

    /**
     * This and mNewFilterCondition come from the outside conditions with values h20 and h21;
     * mappingFilter and the quick buttons keep their selected flag equal to the feature option
     * with the same value.
     */
    private HouseFilterCondition.FilterCondition mDiscountFilterCondition;//一键找房 - 特惠房源
    private HouseFilterCondition.FilterCondition mNewFilterCondition;// 一键找房 - 最新上市

    /**
     * Replaced by a new object on each mappingFilter call and passed to the district, building and
     * list requests; it is null until mappingFilter first runs.
     */
    private HouseListRequest.Filter filter;

    /**
     * Option lists per category, filled by obtainFilterCondition: a district, b subway, f single
     * price, c total price, d room, g projecteArea, e type, j sale, h feature, l developer.
     * Options are toggled in place through their selected flag, and the adapter receives this same
     * map.
     */
    private Map<String, List<HouseFilterCondition.FilterCondition>> mFilterConditions = new HashMap<>();
    private Map<String, Boolean> mFilterConditionIsMoreSelect = new HashMap<>(); // 某一筛选条件里是否有能多选的选项
    /**
     * leftPricePos is 1 for single price and 0 for total price; rightPricePos is the selected
     * preset's index, or -1 while a typed price is in use. Both are handed to the menu adapter
     * with each refresh.
     */
    private int leftPricePos = 0, rightPricePos = 0;

    private MapFindHouseFilterMenuAdapter myFilterMenuAdapter;

    /**
     * Boundary polygons keyed by the name from the district search result; drawPolygon writes it
     * on an executor thread while the main thread recolours polygons through it.
     */
    private Map<String, Overlay> hashMap = new ConcurrentHashMap<>();

    /**
     * Set true when the filter menu is confirmed and not reset afterwards; from then on
     * mappingFilter copies feature selections onto the z options.
     */
    private boolean mFromConfirmFilter = false; // 来自筛选结果确认
    /**
     * True after hideTab slides the side buttons out; onMapClick reads it to toggle between the
     * two header states.
     */
    private boolean isHide = false;
    /**
     * Total text from the last building response received while in building mode.
     */
    public String mBuildHint; //楼盘气泡结果数量提示
    /**
     * Created at the end of initData; renders bubble bitmaps and adds polygons off the calling
     * thread.
     */
    private ExecutorService mExecutorService;

    /*************************** 楼盘气泡相关 ***************************/
    private String mMinPrice, mMaxPrice, mPriceType;
    /**
     * Set to yes when the search page returns a project; resultHouseBubble consumes it once and
     * resets it to an empty string.
     */
    private String mIsHouseBubbleResult; // 搜索页面跳到地图找房点击具体的楼盘气泡
    /**
     * 当前楼盘气泡Info集合（单次请求）
     */
    List<MapHouseBubbleEntity.MapHouseBubbleInfo> mBuildingInfoList = new ArrayList<>();
    /**
     * 当前所有打在地图上的楼盘气泡Marker（累计）
     */
    private Map<Object, Marker> mBuildingMarkerMap = new HashMap<>();
    /**
     * 页面上所有楼盘气泡的项目id和信息，用于区分是否已添加到地图
     */
    private Map<String, MapHouseBubbleEntity.MapHouseBubbleInfo> mMarkerHavveOnMap = new HashMap<>();
    /**
     * 楼盘气泡是否被点击
     */
    private boolean mBuildingMarkerClick = false;
    /**
     * Recreated on each initLocation call; the listener stops it after the first fix, and
     * mLocationLat and mLocationLng keep that fix.
     */
    LocationClient mLocationClient;
    double mLocationLat;
    double mLocationLng;
    LocationClientOption.LocationMode mLocationMode;

    /**
     * Building marker currently drawn as checked; setUnCheckedHouseBubbleViewBg redraws it from
     * the saved mProject fields, and the async highlight is applied only while it still equals the
     * marker being highlighted.
     */
    Marker mLastCheckedMarker = null;

    private BottomSheetViewUtil mBottomSheetViewUtil;
    /**
     * This and the three fields below hold the checked project's name, price, hot tag and status
     * so its bubble can be redrawn in its normal style when another one is picked.
     */
    private String mProjectName;
    private String mProjectPrice;
    private int mProjectHotTag;
    private int mProjectStatusType;

    /**
     * Project id of the checked bubble; setUnCheckedHouseBubbleViewBg skips redrawing when asked
     * about this id, and addBuildingMarkerToMap re-highlights it while the bottom list is open.
     */
    private String mLastProjectId;
    public static MapFindHouseFragment newInstance() {
        return new MapFindHouseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and fills the @Inject
        // fields before the view is set up.
        DaggerMapFindHouseComponent.builder()
                .appComponent(appComponent)
                .mapFindHouseModule(new MapFindHouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_find_house, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reset here because the field is static and may still hold BUILDING_TYPE from an earlier
        // instance.
        mRequestType = DISTRICT_TYPE;
        mPresenter.getHouseCondition();// 筛选条件的数据
        mPresenter.getFirstDistrict();// 第一次进入页面获取商圈
        mPresenter.getFavoriteNum();// 获取收藏数量
        initMapViewAndListener();
        initTitleView();
        initFilterMenu();
        initBottomView();
        // The executor is created last, so drawPolygon and updateDistrictMarkerByBundle rely on
        // initData having finished before they run.
        mExecutorService = Executors.newCachedThreadPool();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Baidu MapView needs the host's lifecycle calls forwarded; the null check covers a
        // view that is not bound.
        if (mBaiDuMapView != null) {
            mBaiDuMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mBaiDuMapView != null) {
            mBaiDuMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mBaiDuMapView != null) {
            // The map view is destroyed before the base class tears down the fragment's view.
            mBaiDuMapView.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * 初始化地图,设置界面样式并添加监听
     */
    private void initMapViewAndListener() {
        mBaiDuMap = mBaiDuMapView.getMap();
        // Hands the view and map to the BaiDuMapWrapper singleton, which the rest of the class
        // uses for moves, marker visibility and polygon colours; it also receives the district
        // search instance whose answers arrive in onGetDistrictResult.
        BaiDuMapWrapper.getInstance().init(mBaiDuMapView, mBaiDuMap, getActivity());
        DistrictSearch districtSearch = DistrictSearch.newInstance();
        BaiDuMapWrapper.getInstance().configDistrictSearchInstance(districtSearch);
        // Zoom buttons, scale bar, logo, overlooking, compass and rotation are all turned off,
        // leaving pan and pinch zoom.
        BaiDuMapWrapper.getInstance().setZoomButtonVisibility(false);
        BaiDuMapWrapper.getInstance().setMapScaleVisibility(false);
        BaiDuMapWrapper.getInstance().setMapLogoVisibility(false);
        BaiDuMapWrapper.getInstance().setOverlookingGesturesEnabled(false);
        BaiDuMapWrapper.getInstance().setCompassEnabled(false);
        BaiDuMapWrapper.getInstance().setRotateGesturesEnabled(false);
        // Only the load callback is set here; the remaining map listeners wait for onMapLoaded,
        // when the map size used by getScreenViewPoints is known.
        mBaiDuMap.setOnMapLoadedCallback(this);
        districtSearch.setOnDistrictSearchListener(this);
        collectionCountView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int sensorsSource = 1;//我的收藏
                // The selection is flipped before branching: a logged-in user keeps the new state
                // for clickCollectionButton, while a logged-out user has it reverted and is sent
                // to login, after which the presenter's favorite request is made.
                view.setSelected(!view.isSelected());
                if (LoginManager.isLogin()) {
                    clickCollectionButton(view);
                } else {
                    sensorsSource = 2;//一键找房整体
                    view.setSelected(false);
                    LoginManager.checkLoginHasResult(getActivity(), -1, null, new OnLoginCallback() {
                        @Override
                        public void onLoginComplete() {
                            if (null != mPresenter) {
                                mPresenter.clickFavoriteButtom();
                            }
                        }

                        @Override
                        public void onLoginFailed() {
                            Toast.makeText(getActivity(), "login failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // Tracking gets source 1 for a logged-in tap and 2 for one that went to login,
                // plus the state after the tap: 1 selected, 2 not.
                MapFindHouseBuryPointUtils.buryPointCollectFilter(sensorsSource);
                MapFindHouseBuryPointUtils.buryPointFastFilter(filter, "2", "3", view.isSelected() ? "1" : "2");
            }
        });
    }

    /**
     * 收藏功能：点击“我的收藏”按钮功能
     */
    boolean temp = true;

    /**
     * Refreshes both bubble layers for the current favorites switch; turning it on first clears
     * every filter, so favorites are shown without other conditions.
     */
    private void clickCollectionButton(View view) {
        // Guarded by the temp field: selecting with a count of 0 is refused while temp is true,
        // and favoriteStatus sets temp false when the count drops to 0. Example: count 0 and temp
        // true shows the toast and deselects; count 0 and temp false passes once and sets temp
        // true again.
        if (collectionCountView.getCountString().equals("0") && temp) {
            view.setSelected(false);
            Toast.makeText(getActivity(), R.string.map_find_collection_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        temp = true;
        if (view.isSelected()) {
            clearFilter();
        }
        // District bubbles are requested in either mode; in building mode the project focus is
        // dropped and the visible area's building markers are rebuilt.
        mPresenter.getDistrict(getCurrentCollectionStatus(), mMapFindTitleView.getKeyWord(), filter);
        if (mRequestType == BUILDING_TYPE) {
            mProjectId = "";
            removeAllBuildingMarker();
            requestBuildingMapByPoint();
        }
    }

    @Override
    public void onMapLoaded() {
        // The map view's size is read here because it has been laid out by now; it feeds
        // getScreenViewPoints.
        mMapViewHeight = mBaiDuMapView.getHeight();
        mMapViewWidth = mBaiDuMapView.getWidth();
        mBaiDuMap.setOnMapStatusChangeListener(this);
        mBaiDuMap.setOnMarkerClickListener(this);
        mBaiDuMap.setOnMapClickListener(this);
    }


    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * 地图拖动结束后回调
     * 1.当地图缩放在14到19之间，显示楼盘气泡；
     * 2.当地图缩放在14及以下，显示商圈气泡
     *
     * @param mapStatus 地图当前状态
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // A null status is treated as zoom 12, which falls in the district branch.
        if (mapStatus == null) {
            mCurrentMapZoom = 12f;
        } else {
            mCurrentMapZoom = mapStatus.zoom;
        }
        // Finishes less than 500 ms after the previous finish are dropped, and the timestamp moves
        // on either way. Example: with the previous finish long before, finishes at 0, 300, 600
        // and 1200 ms run, drop, drop and run, since 600 is only 300 ms after 300.
        mCurrentStatusChangeFinishTime = System.currentTimeMillis();
        // 防止用户连续移动地图操作
        if ((mCurrentStatusChangeFinishTime - mLastStatusChangeFinishTime) < 500L) {
            mLastStatusChangeFinishTime = mCurrentStatusChangeFinishTime;
            return;
        }
        mLastStatusChangeFinishTime = mCurrentStatusChangeFinishTime;
        // Zoom strictly between 14 and 19 selects building bubbles, 14 or less selects districts,
        // and 19 or more leaves mode and markers as they are. Example: 15.5 gives building mode,
        // 14.0 gives district mode, 19.5 changes nothing.
        if (mCurrentMapZoom > 14 && mCurrentMapZoom < 19) {
            mRequestType = BUILDING_TYPE;
            // District markers are hidden rather than removed, so returning to district zoom can
            // show them again without a new request.
            BaiDuMapWrapper.getInstance().setMarkersVisibility(mDistrictMarkers, false);
            // 防止在楼盘气泡点击时 地图状态改变造成的请求不准
            if (!mBuildingMarkerClick) {
                // A project focus from a search requests bubbles for that project with no screen
                // points; otherwise the visible area is requested. The flag mBuildingMarkerClick,
                // set by a bubble tap and cleared by a map tap or a new district zoom, picks this
                // branch or the next.
                if (!TextUtils.isEmpty(mProjectId)) {
                    mPresenter.getMapHouseBubble(null, filter, getCurrentCollectionStatus(),mProjectId, mMapFindTitleView.getKeyWord());
                } else {
                    requestBuildingMapByPoint();
                }
            } else {//保证list页面显示的时候处理完后再显示list
                // With a bubble selected and the bottom list closed, the finished move sends no
                // request, so the selected bubble and its list stay as they are.
                if (mBottomSheetViewUtil.isShow()) {
                    if (!TextUtils.isEmpty(mProjectId)) {
                        mPresenter.getMapHouseBubble(null, filter, getCurrentCollectionStatus(),mProjectId, mMapFindTitleView.getKeyWord());
                    } else {
                        requestBuildingMapByPoint();
                    }
                }
            }

        } else if (mCurrentMapZoom <= 14) {
            mapStatusFinishDistrict();
            // Leaving building zoom also closes the bottom list.
            if (mBottomSheetViewUtil.isShow()) {
                mBottomSheetViewUtil.dismiss();
            }
        }
    }

    /**
     * 当地图缩放等级《=14时在做处理,商圈判断：防止拿之前的mCurrentMapZoom和当前的对比，产生的问题
     */
    private void mapStatusFinishDistrict() {
        // Building markers are removed on every call, before the zoom check, so even a pan at
        // unchanged district zoom leaves no building bubbles. Example: zoom 12 to 12 removes them
        // and returns; 12 to 13 also clears the click flag, re-shows district markers and clears
        // the screen points.
        mRequestType = DISTRICT_TYPE;
        removeAllBuildingMarker();
        if (mCurrentMapZoom == mDistrictMapZoom) {
            return;
        }
        mBuildingMarkerClick = false;
        mDistrictMapZoom = mCurrentMapZoom;
        BaiDuMapWrapper.getInstance().setMarkersVisibility(mDistrictMarkers, true);
        mGeoList.clear();
    }

    /**
     * 气泡点击回调
     *
     * @param marker 被点击的气泡
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Dispatch follows mRequestType rather than which map the marker came from, and true is
        // returned for every marker.
        if (mRequestType == DISTRICT_TYPE) {
            onDistrictMarkerClicked(marker);
        } else if (mRequestType == BUILDING_TYPE) {
            onBuildingMarkerClicked(marker);
        }
        return true;
    }

    /**
     * 点击后变换地图中心保证Bottom在view中居中
     *
     * @param marker
     */
    private void onBuildingMarkerClicked(Marker marker) {
        if (marker == null) {
            return;
        }
        LatLng latlng = marker.getPosition();
        if (latlng == null) {
            return;
        }
        // Checks whether the map is already centred on the marker: the centre is floored to five
        // decimals and compared as a string prefix of the marker's coordinates. Example: a centre
        // latitude of 31.2345678 formats to 31.23456, and a marker latitude of 31.234569 starts
        // with it, so no move is made.
        LatLng target = mBaiDuMap.getMapStatus().target;
        double currentLatitude = target.latitude;
        double currentLongitude = target.longitude;
        DecimalFormat df = new DecimalFormat("0.00000");
        df.setRoundingMode(RoundingMode.FLOOR);
        String latitudeStr = df.format(currentLatitude);
        String longitudeStr = df.format(currentLongitude);
        String markerLatitudeStr = String.valueOf(latlng.latitude);
        String markerLongitudeStr = String.valueOf(latlng.longitude);
        if (markerLatitudeStr.startsWith(latitudeStr) && markerLongitudeStr.startsWith(longitudeStr)) {
            clickBuildingMarker(marker);
        } else {
            // Otherwise the map moves to the marker at the current zoom; both branches then
            // highlight it and open its list through clickBuildingMarker.
            BaiDuMapWrapper.getInstance().moveToPlaceByLatLng(latlng.latitude, latlng.longitude, mCurrentMapZoom);
            clickBuildingMarker(marker);
        }
        // Slides the side buttons out and the header up to make room for the bottom list.
        hideTab();
        hideWithAnim();
    }

    private void clickBuildingMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        // Finds the marker's info by matching its title, which holds the project id, against the
        // latest response list; a null title or no match leaves the marker unchanged.
        int position = -1;
        if (null != mBuildingInfoList && mBuildingInfoList.size() > 0) {
            int size = mBuildingInfoList.size();
            for (int i = 0; i < size; i++) {
                if (null == marker.getTitle()) {
                    return;
                }
                if (mBuildingInfoList.get(i).getProjectId().equals(marker.getTitle())) {
                    position = i;
                    break;
                }
            }
        }
        if (position != -1 && null != mBuildingInfoList && mBuildingInfoList.size() > 0) {
            setCheckedHouseBubbleViewBg(marker, mBuildingInfoList.get(position));
        }
    }

    /**
     * 点击后变换地图中心保证气泡在view中居中
     *
     * @param marker
     */
    private void onDistrictMarkerClicked(Marker marker) {
        // Remembered first, so later filter refreshes keep this marker in selected status 3.
        mLastDistrictMarker = marker;
        // Titles have the form name@id@hot, built in resultDistrict, and the three parts are read
        // by position.
        String title = marker.getTitle();
        if (!TextUtils.isEmpty(title)) {
            String districtId = title.split("@")[1];
            String isHot = title.split("@")[2];
            if (title.contains("@")) {
                title = title.split("@")[0];
            }
            if (!TextUtils.isEmpty(districtId)) {
                MapFindHouseBuryPointUtils.buryPointDistrict(districtId, isHot);
            }
            // Status 3 marks the tapped bubble as selected; its polygon gets colour 0, while
            // deselected polygons get 0x1400C0EB, the fill drawPolygon used.
            BaiDuMapWrapper.getInstance().changeDistrictMarkerStatus(marker, 3);
            BaiDuMapWrapper.getInstance().setPolygonsColorByName(title, 0, hashMap);
            // Tapping the same district again only re-centres. A different district is appended to
            // selects, and the one before it gets its polygon fill and bubble status restored: 2
            // when it has no projects, else 1. Example: tapping A then B leaves selects ending in
            // A, B and returns A to its normal look.
            if (selects.size() > 0 && selects.get(selects.size() - 1).equals(title)) {
                jumpHouseArea(marker);
                return;
            } else {
                selects.add(title);
                if (selects.size() >= 2) {
                    BaiDuMapWrapper.getInstance().setPolygonsColorByName(selects.get(selects.size() - 2), 0x14000000 + 0x00C0EB, hashMap);
                    for (Map.Entry<Object, Marker> entry : mDistrictMarkers.entrySet()) {
                        // Previous-selection markers are matched by whether their name part
                        // contains the previous name, and their status is read from the info
                        // stored in their bundle.
                        if (entry.getValue().getTitle().split("@")[0].contains(selects.get(selects.size() - 2))) {
                            Marker m = entry.getValue();
                            Bundle extraInfo = m.getExtraInfo();
                            if (null != extraInfo) {
                                DistrictEntity.DistrictInfo districtInfo = (DistrictEntity.DistrictInfo) extraInfo.getSerializable(m.getTitle().split("@")[0]);
                                if (null != districtInfo) {
                                    if (districtInfo.getProjectTotal().equals("0")) {
                                        BaiDuMapWrapper.getInstance().changeDistrictMarkerStatus(entry.getValue(), 2);
                                    } else {
                                        BaiDuMapWrapper.getInstance().changeDistrictMarkerStatus(entry.getValue(), 1);
                                    }
                                }
                            }
                        }
                    }

                }

            }
        }
        // Reached after a new selection and also when the title is empty.
        jumpHouseArea(marker);
    }

    /**
     * 商圈气泡Marker点击后跳转到新的区域
     *
     * @param marker
     */
    public void jumpHouseArea(Marker marker) {
        // Centres the map on the district's first project, falling back to the district's own
        // coordinate when the first project's is empty or lacks precision; both are stored as
        // longitude,latitude. Example: a first project of 121.47,31.23 fails checkData, so the
        // district coordinate is used.
        String title = marker.getTitle().split("@")[0];
        Bundle extraInfo = marker.getExtraInfo();
        DistrictEntity.DistrictInfo districtInfo = (DistrictEntity.DistrictInfo) extraInfo.getSerializable(title);
        String firstProjectCoordinate = districtInfo.getFirstProjectCoordinate();
        if (TextUtils.isEmpty(firstProjectCoordinate)) {
            firstProjectCoordinate = districtInfo.getCoordinate();
        }
        if (TextUtils.isEmpty(firstProjectCoordinate)) {
            return;
        }
        String[] split = firstProjectCoordinate.split(",");
        if (!checkData(split[0]) || !checkData(split[1])) {
            split = districtInfo.getCoordinate().split(",");
        }
        // Building mode is set before the move, and DEFAULT_ZOOM 15.5 lies inside the building
        // range, so the finished move requests building bubbles.
        mRequestType = BUILDING_TYPE;
        BaiDuMapWrapper.getInstance().moveToPlaceByLatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]), DEFAULT_ZOOM);
    }

    /**
     * 防止跳离过远
     *
     * @param s
     * @return
     */
    public boolean checkData(String s) {
        // Accepts a coordinate part only if it has at least five digits after its first dot.
        // Example: 121.47370 passes, 121.4737 and 121 fail.
        if (!TextUtils.isEmpty(s) && s.contains(".") && s.split("\\.")[1].length() >= 5) {
            return true;
        }
        return false;
    }

    /**
     * 行政区边界搜索回调
     */
    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        // Only a successful search draws anything; when several boundary lines come back, only the
        // first is kept.
        if (districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<List<LatLng>> polyLines = districtResult.getPolylines();
            if (polyLines.size() >= 2) {
                List<LatLng> temp = polyLines.get(0);
                polyLines.clear();
                polyLines.add(temp);
            }
            try {
                // Results for a fragment no longer added are dropped, and an IllegalStateException
                // from drawing is caught.
                if (isAdded()) {
                    // Boundaries get a 00C0EB stroke and fill 0x1400C0EB, the same fill
                    // onDistrictMarkerClicked restores for a deselected district.
                    drawPolygon(polyLines, Color.rgb(0x00, 0xc0, 0xeb), 0x14000000 + 0x00C0EB, districtResult.cityName);
                }
            } catch (IllegalStateException e) {
                e.fillInStackTrace();
            }
        }
    }

    /**
     * Adds one polygon per boundary line on the executor and records it under the name, so a later
     * result with the same name replaces that map entry.
     */
    private void drawPolygon(List<List<LatLng>> polyLines, final int lineColor, final int fillColor, final String name) {
        // 在线程池中绘制区域多边形
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                for (List<LatLng> latLngs : polyLines) {
                    PolygonOptions ooPolygon = new PolygonOptions().points(latLngs).stroke(new Stroke(2, lineColor)).fillColor(fillColor);
                    Overlay polygon = mBaiDuMap.addOverlay(ooPolygon);
                    hashMap.put(name, polygon);
                }
            }
        });
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // POI taps are not handled here.
        return false;
    }

    /**
     * 单击地图
     *
     * @param latLng
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // Clears the bubble-click state and redraws the checked bubble unselected; X01 is only
        // compared with mLastProjectId, so the redraw is skipped when that id equals it.
        mBuildingMarkerClick = false;
        setUnCheckedHouseBubbleViewBg("X01");
        // Toggles the header: when the side buttons are hidden they come back, hideTitle returns
        // the header to translation 0 and the bottom list closes; otherwise the side buttons slide
        // out and showTitle moves the header up. Tracking gets 2 or 1 for the two cases.
        if (isHide) {
            showTab();
            hideTitle();
            mBottomSheetViewUtil.dismiss();
            MapFindHouseBuryPointUtils.buryPointMapBlank("2");
        } else {
            hideTab();
            showTitle();
            MapFindHouseBuryPointUtils.buryPointMapBlank("1");
        }
    }

    private void moveToCityCenter(int level) {
        // Reads the stored city centre as longitude,latitude and moves there; an empty value
        // leaves the map where it is.
        String coordinate = (String) SPUtils.get(getActivity(), "city_coordinate", "");
        if (TextUtils.isEmpty(coordinate)) {
            return;
        }
        String[] split = coordinate.split(",");
        BaiDuMapWrapper.getInstance().moveToPlaceByLatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]), level);
    }

    /**
     * 初次打开地图找房页面的气泡
     *
     * @param districtEntity
     */
    @Override
    public void resultDistrict(DistrictEntity districtEntity) {
        // Rebuilds every district marker from the response, removing the old ones first. A zoom
        // level of 0 centres at 12, while mCurrentMapZoom keeps the raw value. Markers go into
        // mDistrictMarkers keyed by list index, which the filter and search callbacks later walk
        // to update them in place.
        showConditionResult(districtEntity.getTotalStr());
        moveToCityCenter(districtEntity.getZoomLevel() == 0 ? 12 : districtEntity.getZoomLevel());
        mCurrentMapZoom = districtEntity.getZoomLevel();
        for (Marker oldMarker : mDistrictMarkers.values()) {
            oldMarker.remove();
        }
        mDistrictMarkers.clear();
        List<DistrictEntity.DistrictInfo> districtInfoList = districtEntity.getDistrictInfoList();
        for (int i = 0; i < districtInfoList.size(); i++) {
            DistrictEntity.DistrictInfo districtInfo = districtInfoList.get(i);
            String coordinate = districtInfo.getCoordinate();
            if (TextUtils.isEmpty(coordinate)) {
                continue;
            }
            // A boundary search starts for each district with a coordinate, before the dot checks,
            // so a district with a malformed coordinate still triggers one even though its bubble
            // is skipped.
            BaiDuMapWrapper.getInstance().requestDistrictSearch(districtEntity.getCityName(), districtInfo.getSearchName());
            String[] split = coordinate.split(",");
            if (!split[0].contains(".")) {
                continue;
            }
            if (!split[1].contains(".")) {
                continue;
            }
            // The stored string is longitude,latitude, so index 1 is the latitude.
            LatLng markerLatLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            DistrictBubbleView districtBubbleView = new DistrictBubbleView(getActivity());
            districtBubbleView.setIsHot(districtInfo.getIsHotDistrict());
            districtBubbleView.setNameAndCount(districtInfo.getDistrictName(), districtInfo.getProjectTotal());
            districtBubbleView.setArea(districtInfo.getMinAcreage());
            districtBubbleView.setPrice(districtInfo.getMinPrice());
            // Status 2 marks a district with zero projects and 1 one with projects; 3 is used for
            // the selected district.
            districtBubbleView.setDistrictBubbleStatus(districtInfo.getProjectTotal().equals("0") ? 2 : 1);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(districtBubbleView);
            if (bitmapDescriptor == null) {
                continue;
            }
            // The bundle keys the DistrictInfo by district name, and later lookups read it back
            // with the title's first part, so a name containing @ would not be found.
            Bundle b = new Bundle();
            b.putSerializable(districtInfo.getDistrictName(), districtInfo);
            MarkerOptions overlayOptions = new MarkerOptions()
                    .position(markerLatLng)
                    .icon(bitmapDescriptor)
                    .zIndex(9)
                    .title(districtInfo.getDistrictName() + "@" + districtInfo.getDistrictId() + "@" + districtInfo.getIsHotDistrict())
                    .extraInfo(b)
                    .draggable(false);
            Marker marker = (Marker) mBaiDuMap.addOverlay(overlayOptions);
            // Keys are list indexes; markers from an earlier call are removed above.
            mDistrictMarkers.put(i, marker);
        }
    }

    /**
     * 过滤后气泡刷新
     *
     * @param districtEntity
     */
    @Override
    public void filterResultDistrict(DistrictEntity districtEntity) {
        // 防止地铁或者价格等先操作，然后点击地图switch成楼盘气泡
        if (mRequestType == DISTRICT_TYPE) {
            // In district mode stale building markers are removed and the district total shown; in
            // building mode the total is left to resultHouseBubble.
            removeAllBuildingMarker();
            showConditionResult(districtEntity.getTotalStr());
        }
        // Each existing marker whose name matches a returned district gets the new info and a
        // redrawn icon; no markers are added or removed, and markers without a match keep their
        // old info.
        List<DistrictEntity.DistrictInfo> districtInfoList = districtEntity.getDistrictInfoList();
        if (null != districtInfoList && districtInfoList.size() > 0) {
            for (Map.Entry<Object, Marker> entry : mDistrictMarkers.entrySet()) {
                Marker m = entry.getValue();
                for (DistrictEntity.DistrictInfo districtInfo : districtInfoList) {
                    if (m.getTitle().split("@")[0].equals(districtInfo.getDistrictName())) {
                        Bundle extraInfo = m.getExtraInfo();
                        extraInfo.putSerializable(m.getTitle().split("@")[0], districtInfo);
                        m.setExtraInfo(extraInfo);
                        // The last tapped district stays in selected status 3 through a filter
                        // change.
                        if (mLastDistrictMarker == m) {
                            updateDistrictMarkerByBundle(m, 3);
                        } else {
                            updateDistrictMarkerByBundle(m, districtInfo.getProjectTotal().equals("0") ? 2 : 1);
                        }
                    }
                }
            }
        }
        // With no remembered selection, which onFilterDone and mappingFilter arrange by clearing
        // it, all polygon colours are reset.
        if (mLastDistrictMarker == null) {
            BaiDuMapWrapper.getInstance().resetPolygonsStatus(hashMap);
        }
    }


    /**
     * 搜索后气泡刷新
     *
     * @param districtEntity
     * @param searchType     1关键字搜索 2筛选条件搜索
     */

    @Override
    public void searchResultDistrict(DistrictEntity districtEntity, int searchType) {
        // Shows the side buttons and total, then zooms to mCurrentZoomLevel, 12, over 500 ms.
        // Keyword searches, type 1, also reset polygons and re-centre on the stored city centre.
        showTab();
        showConditionResult(districtEntity.getTotalStr());
        if (searchType == 1) {
            BaiDuMapWrapper.getInstance().resetPolygonsStatus(hashMap);
            moveToCityCenter(mCurrentZoomLevel);
        }
        mBaiDuMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(mCurrentZoomLevel), 500);
        List<DistrictEntity.DistrictInfo> districtInfoList = districtEntity.getDistrictInfoList();
        if (null == districtInfoList || districtInfoList.size() <= 0)
            return;
        Marker selectedMarker = null;
        for (Map.Entry<Object, Marker> entry : mDistrictMarkers.entrySet()) {
            Marker m = entry.getValue();
            for (DistrictEntity.DistrictInfo districtInfo : districtInfoList) {
                if (m.getTitle().split("@")[0].equals(districtInfo.getDistrictName())) {
                    Bundle extraInfo = m.getExtraInfo();
                    extraInfo.putSerializable(m.getTitle().split("@")[0], districtInfo);
                    m.setExtraInfo(extraInfo);
                    // For a filter search, type 2, each matching district with projects switches
                    // building mode back to district, pulls the map to itself at zoom 12, is
                    // pushed onto selects and becomes the candidate selection; with several such
                    // districts the last one visited wins. Other matches only get their icons
                    // refreshed.
                    if (searchType == 2 && !districtInfo.getProjectTotal().equals("0")) {
                        if (mRequestType == BUILDING_TYPE) {
                            mRequestType = DISTRICT_TYPE;
                        }
                        BaiDuMapWrapper.getInstance().moveToPlaceByLatLng(Double.parseDouble(districtInfo.getCoordinate().split(",")[1]), Double.parseDouble(districtInfo.getCoordinate().split(",")[0]), 12f);
                        selectedMarker = m;
                        selects.add(selectedMarker.getTitle().split("@")[0]);
                    } else {
                        updateDistrictMarkerByBundle(m, districtInfo.getProjectTotal().equals("0") ? 2 : 1);
                    }
                }
            }
        }
        // All district markers are shown again, since building mode may have hidden them.
        BaiDuMapWrapper.getInstance().setMarkersVisibility(mDistrictMarkers, true);
        // The chosen district gets status 3, its polygon recoloured through the two-argument
        // overload, and is remembered for later filter refreshes.
        if (selectedMarker != null) {
            mLastDistrictMarker = selectedMarker;
            BaiDuMapWrapper.getInstance().changeDistrictMarkerStatus(selectedMarker, 3);
            BaiDuMapWrapper.getInstance().setPolygonsColorByName(selectedMarker.getTitle().split("@")[0], hashMap);
        }
    }

    /**
     * 过滤，搜索后气泡刷新
     *
     * @param m
     * @param status
     */
    public void updateDistrictMarkerByBundle(Marker m, int status) {
        // Redraws a district bubble from the info stored in its bundle under the title's name
        // part. The view is built on the calling thread, while the bitmap is rendered and set on
        // the executor.
        String title = m.getTitle().split("@")[0];
        Bundle extraInfo = m.getExtraInfo();
        DistrictEntity.DistrictInfo districtInfo = (DistrictEntity.DistrictInfo) extraInfo.getSerializable(title);
        final DistrictBubbleView districtBubbleView = new DistrictBubbleView(getActivity());
        districtBubbleView.setIsHot(districtInfo.getIsHotDistrict());
        districtBubbleView.setArea(districtInfo.getMinAcreage());
        districtBubbleView.setPrice(districtInfo.getMinPrice());
        districtBubbleView.setNameAndCount(districtInfo.getDistrictName(), districtInfo.getProjectTotal());
        districtBubbleView.setDistrictBubbleStatus(status);
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(districtBubbleView);
                m.setIcon(bitmapDescriptor);
            }
        });

    }

    /**
     * 首次获取收藏数量
     *
     * @param count
     */
    @Override
    public void favoriteNum(int count) {

        if (LoginManager.isLogin()) {
            // Counts of 100 or more show as 99+; example: 120 shows 99+, 99 shows 99. Nothing
            // changes when not logged in.
            collectionCountView.setCollectionCount(count >= 100 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * 点击后获取收藏数量
     *
     * @param count
     */
    @Override
    public void clickFavoriteNum(int count) {

        if (LoginManager.isLogin()) {
            collectionCountView.setCollectionCount(count >= 100 ? "99+" : String.valueOf(count));
            // After updating the count it runs the button logic with the favorites view's current
            // selected state.
            clickCollectionButton(collectionCountView);
        }
    }

    /**
     * 收藏 取消收藏
     *
     * @param projectId
     * @param isCollection
     * @param total
     */
    @Override
    public void favoriteStatus(int projectId, int isCollection, String total) {

        // Updates the bottom list's favorite mark and the count; a total of 0 sets temp false so
        // the next tap on the favorites button is not refused.
        if (mBottomSheetViewUtil != null) {
            mBottomSheetViewUtil.setFavoriteState(isCollection, projectId);
        }
        collectionCountView.setCollectionCount(total);
        if (total.equals("0")) {
            temp = false;
        }
    }

    /**
     * Returns 1 while the favorites button is selected and 0 otherwise, also 0 when the view is
     * not bound.
     */
    private int getCurrentCollectionStatus() {
        if (null != collectionCountView) {
            return collectionCountView.isSelected() ? 1 : 0;
        }
        return 0;
    }

    private void clearCollectionStatus() {
        if (null != collectionCountView) {
            collectionCountView.setSelected(false);
        }
    }

    @Override
    public void showConditionResult(String districtInfo) {
        if (null != mMapFindFilterConditionView) {
            mMapFindFilterConditionView.showResult(districtInfo);
        }
    }

    @Override
    public void showConditionLoading() {
        if (null != mMapFindFilterConditionView) {
            mMapFindFilterConditionView.showLoading();
        }
    }

    @Override
    public void hideConditionLoading() {
        if (null != mMapFindFilterConditionView) {
            mMapFindFilterConditionView.hideLoading();
        }
    }

    public boolean isMapFindFilterConditionViewShowing() {
        return mMapFindFilterConditionView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void obtainFilterCondition(HouseConditionEntity houseConditonEntity) {
        // Each category is stored only when its option list is non-empty, so a missing category
        // has no key and later lookups for it return null.
        if (houseConditonEntity != null && houseConditonEntity.filterCondition != null) {
            HouseFilterCondition.FilterItem districtFilter = houseConditonEntity.filterCondition.district;
            if (districtFilter != null && districtFilter.value != null && districtFilter.value.size() > 0) {
                // addKeyForFilterItem tags each option with its category letter, which the
                // chip-removal handler reads back to find the option's list.
                mFilterConditions.put("a", addKeyForFilterItem("a", districtFilter.value));
                mFilterConditionIsMoreSelect.put("a", districtFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem subwayFilter = houseConditonEntity.filterCondition.subway;
            if (subwayFilter != null && subwayFilter.value != null && subwayFilter.value.size() > 0) {
                mFilterConditions.put("b", addKeyForFilterItem("b", subwayFilter.value));
                mFilterConditionIsMoreSelect.put("b", subwayFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem singlePriceFilter = houseConditonEntity.filterCondition.singlePrice;
            if (singlePriceFilter != null && singlePriceFilter.value != null && singlePriceFilter.value.size()>0) {
                mFilterConditions.put("f", addKeyForFilterItem("f", singlePriceFilter.value));
                mFilterConditionIsMoreSelect.put("f", singlePriceFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem totalPriceFilter = houseConditonEntity.filterCondition.totalPrice;
            if (totalPriceFilter != null && totalPriceFilter.value != null&& totalPriceFilter.value.size() > 0) {
                mFilterConditions.put("c", addKeyForFilterItem("c", totalPriceFilter.value));
                mFilterConditionIsMoreSelect.put("c", totalPriceFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem<HouseFilterCondition.FilterCondition> roomFilter = houseConditonEntity.filterCondition.room;
            if (roomFilter != null && roomFilter.value != null && roomFilter.value.size() > 0) {
                // The first room option is marked selected; mappingFilter and getSelectedRoomSize
                // start at index 1, so this default is neither sent nor counted.
                roomFilter.value.get(0).selected = true;
                mFilterConditions.put("d", addKeyForFilterItem("d", roomFilter.value));
                mFilterConditionIsMoreSelect.put("d", roomFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem projecteAreaFilter = houseConditonEntity.filterCondition.projecteArea;
            if (projecteAreaFilter != null && projecteAreaFilter.value != null && projecteAreaFilter.value.size() > 0) {
                mFilterConditions.put("g", addKeyForFilterItem("g", projecteAreaFilter.value));
                mFilterConditionIsMoreSelect.put("g", projecteAreaFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem typeFilter = houseConditonEntity.filterCondition.type;
            if (typeFilter != null && typeFilter.value != null && typeFilter.value.size() > 0) {
                mFilterConditions.put("e", addKeyForFilterItem("e", typeFilter.value));
                mFilterConditionIsMoreSelect.put("e", typeFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem saleFilter = houseConditonEntity.filterCondition.sale;
            if (saleFilter != null && saleFilter.value != null && saleFilter.value.size() > 0) {
                mFilterConditions.put("j", addKeyForFilterItem("j", saleFilter.value));
                mFilterConditionIsMoreSelect.put("j", saleFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem featureFilter = houseConditonEntity.filterCondition.feature;
            if (featureFilter != null && featureFilter.value != null && featureFilter.value.size() > 0) {
                mFilterConditions.put("h", addKeyForFilterItem("h", featureFilter.value));
                mFilterConditionIsMoreSelect.put("h", featureFilter.isMoreSelect());
            }
            HouseFilterCondition.FilterItem developerFilter = houseConditonEntity.filterCondition.developer;
            if (developerFilter != null && developerFilter.value != null && developerFilter.value.size() > 0) {
                mFilterConditions.put("l", addKeyForFilterItem("l", developerFilter.value));
                mFilterConditionIsMoreSelect.put("l", developerFilter.isMoreSelect());
            }

            // Two or more outside conditions show both quick buttons, and those with values h20
            // and h21 become the discount and new conditions; fewer hides both buttons.
            if (houseConditonEntity.outConditions != null && houseConditonEntity.outConditions.size() >= 2) {
                for (HouseFilterCondition.FilterCondition filterCondition : houseConditonEntity.outConditions) {
                    if (filterCondition.value.equals("h20")) {
                        mDiscountFilterCondition = filterCondition;
                    } else if (filterCondition.value.equals("h21")) {
                        mNewFilterCondition = filterCondition;
                    }
                }
                mIvCheap.setVisibility(View.VISIBLE);
                mIvNew.setVisibility(View.VISIBLE);
            } else {
                mIvCheap.setVisibility(View.GONE);
                mIvNew.setVisibility(View.GONE);
            }
            /**
             * 默认选中 在售 待售
             */
            if (saleFilter != null && saleFilter.value != null && saleFilter.value.size() > 0) {
                // Sale options named 在售 and 待售 start selected; the list holds the same objects as
                // saleFilter.value, so the flag shows through both.
                List<HouseFilterCondition.FilterCondition> mList = mFilterConditions.get("j");
                for (HouseFilterCondition.FilterCondition mFilterCondition : mList) {
                    if (mFilterCondition.name.equals("在售") || mFilterCondition.name.equals("待售"))
                        mFilterCondition.selected = true;
                }
            }
            // 设置筛选条件过滤
            mappingFilter(false, mPriceType, mMinPrice, mMaxPrice);
            // 设置筛选条件adapter
            myFilterMenuAdapter.setHouseConditonEntity(mFilterConditions, mFilterConditionIsMoreSelect, leftPricePos, rightPricePos);
        }
    }

    /**
     * 给各个条件载入"key"字段方便设置选中状态
     *
     * @param key
     * @param filterConditions
     */
    public List<HouseFilterCondition.FilterCondition> addKeyForFilterItem(String key, List<HouseFilterCondition.FilterCondition> filterConditions) {
        // Returns a new list holding the same option objects, each given the key, so the tag is
        // visible through the original list too; null or empty input yields an empty list.
        List<HouseFilterCondition.FilterCondition> filterList = new ArrayList<>();
        if (null != filterConditions && filterConditions.size() > 0) {
            for (int i = 0; i < filterConditions.size(); i++) {
                filterConditions.get(i).key = key;
                filterList.add(filterConditions.get(i));
            }
        }
        return filterList;
    }

    private void initTitleView() {
        mMapFindTitleView.setTitleClickLisener(new MapFindHouseSearchTitleVIew.OnTitleClickLisener() {
            @Override
            public void onBack() {
                // 底部列表展开时先收起列表
                int mBottomIsCollapsed = mBottomSheetViewUtil.getView().getViewPagerBottomSheet().getState();
                // An expanded bottom list collapses and the header returns; otherwise the hosting
                // activity finishes.
                if (mBottomIsCollapsed == BottomSheetBehavior.STATE_EXPANDED) {
                    hideWithAnim();
                    mBottomSheetViewUtil.backToBeforeState();
                } else {
                    getActivity().finish();
                }
            }

            @Override
            public void onSearch() {
                // 埋点 点击事件，不需要属性参数 (记录)
                MapFindHouseBuryPointUtils.buryPointClickSearchEvent();
                // The search page gets source_seek 5, and its answer comes back to
                // onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(mContext, HomeSeekActivity.class);
                intent.putExtra("source_seek", 5);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back closes an open filter menu first, then collapses an expanded bottom list, and only
        // then falls through to the default handling.
        if (mFilterMenu != null && mFilterMenu.isShowing()) {
            mFilterMenu.close();
            return true;
        }
        // 底部列表展开时先收起列表
        int mBottomIsCollapsed = mBottomSheetViewUtil.getView().getViewPagerBottomSheet().getState();
        if (mBottomIsCollapsed == BottomSheetBehavior.STATE_EXPANDED) {
            hideWithAnim();
            mBottomSheetViewUtil.backToBeforeState();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    private void initFilterMenu() {
        // Tab indexes 0 to 3 are subway, price, area and more, and titleSelected is keyed by these
        // indexes throughout.
        String[] titles = new String[]{"地铁", "价格", "面积", "更多筛选"};
        myFilterMenuAdapter = new MapFindHouseFilterMenuAdapter(mContext, titles, new OnFilterDoneListener() {
            @Override
            public void onFilterDone(String positionTitle, String priceType, String minPrice, String maxPrice, boolean selected) {
                // The typed price fields mPriceType, mMinPrice and mMaxPrice take the callback's
                // values for any tab while no price type is set, and the 价格 tab overwrites them
                // below. mPriceType holds 单价 or 总价 once set; clearing a price chip or clearFilter
                // empties all three.
                if (TextUtils.isEmpty(mPriceType)) {
                    mPriceType = priceType;
                    mMinPrice = minPrice;
                    mMaxPrice = maxPrice;
                }
                mFilterMenu.close();
                // 面积
                if (!TextUtils.isEmpty(positionTitle) && positionTitle.equals("面积")) {
                    // The area tab is lit when any room or area option beyond index 0 is selected.
                    if (getSelectedRoomSize() == 0) {
                        mFilterMenu.titleSelected.put(2, false);
                        mFilterMenu.setPositionIndicatorTextAndColor(2, positionTitle, false);
                    } else {
                        mFilterMenu.titleSelected.put(2, true);
                        mFilterMenu.setPositionIndicatorTextAndColor(2, positionTitle, true);
                    }
                }
                // 更多筛选
                else if (!TextUtils.isEmpty(positionTitle) && (positionTitle.equals("更多筛选") || positionTitle.equals("筛选"))) {
                    // The more tab also accepts the title 筛选 and is lit when any type, developer,
                    // sale or feature option is selected.
                    if (getSelectedMoreSize() == 0) {
                        mFilterMenu.titleSelected.put(3, false);
                        mFilterMenu.setPositionIndicatorTextAndColor(3, positionTitle, false);
                    } else {
                        mFilterMenu.titleSelected.put(3, true);
                        mFilterMenu.setPositionIndicatorTextAndColor(3, positionTitle, true);
                    }
                }
                // 地铁
                else if (!TextUtils.isEmpty(positionTitle) && positionTitle.equals("地铁")) {
                    // Subway takes the selected flag from the adapter as given.
                    mFilterMenu.titleSelected.put(0, selected);
                    mFilterMenu.setCurrentIndicatorText(positionTitle, selected);
                }
                // 价格
                else if (!TextUtils.isEmpty(positionTitle) && positionTitle.equals("价格")) {
                    mFilterMenu.titleSelected.put(1, selected);
                    // Confirming the price tab replaces the typed price with the callback's
                    // values, including empty ones.
                    mPriceType = priceType;
                    mMinPrice = minPrice;
                    mMaxPrice = maxPrice;
                    mFilterMenu.setCurrentIndicatorText(positionTitle, selected);
                }
                // 设置筛选条件过滤
                mFromConfirmFilter = true;
                // mappingFilter is called with false, so it only rebuilds; the district and
                // building requests below are made here instead.
                mappingFilter(false, mPriceType, mMinPrice, mMaxPrice);
                // 设置筛选条件adapter
                myFilterMenuAdapter.setHouseConditonEntity(mFilterConditions, mFilterConditionIsMoreSelect, leftPricePos, rightPricePos);
                MapFindHouseBuryPointUtils.addFilterEvent(filter);
                // Clearing the district selection makes filterResultDistrict reset polygon
                // colours.
                mLastDistrictMarker = null;
                //筛选后气泡
                mPresenter.getDistrict(getCurrentCollectionStatus(), mMapFindTitleView.getKeyWord(), filter);
                if (mRequestType == BUILDING_TYPE) {
                    if (!TextUtils.isEmpty(mProjectId)) {
                        // A project focus requests just that project's bubble; otherwise the
                        // area's building markers are rebuilt. In building mode the bottom list
                        // closes either way.
                        mPresenter.getMapHouseBubble(null, filter, getCurrentCollectionStatus(),mProjectId, mMapFindTitleView.getKeyWord());
                    } else {
                        removeAllBuildingMarker();
                        requestBuildingMapByPoint();
                    }
                    if (mBottomSheetViewUtil.isShow()) {
                        mBottomSheetViewUtil.dismiss();
                    }
                }
            }
        });
        mFilterMenu.setMenuAdapter(myFilterMenuAdapter);
        mMapFindFilterConditionView.setFilterConditionItemClickListener(new MapFindFilterConditionView.OnFilterConditionItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a chip deselects the first option with the same value in its category,
                // found through the option's key, then updates that category's tab and re-runs
                // mappingFilter with requests.
                HouseFilterCondition.FilterCondition filterData = (HouseFilterCondition.FilterCondition)adapter.getItem(position);
                String kaywordName = "";
                String maxPriceString = "";
                String minPriceString = "";
                if (null != filterData) {
                    List<HouseFilterCondition.FilterCondition> list = mFilterConditions.get(filterData.key);
                    // Price chips also clear the adapter's typed price.
                    if (filterData.key.equals("f") || filterData.key.equals("c")) {
                        myFilterMenuAdapter.clearInputPrice("c");
                    }
                    if (null != list) {
                        for (int i = 0; i < list.size(); i++) {// 取消对应条件的选中
                            if (list.get(i).value.equals(filterData.value)) {
                                mFilterConditions.get(filterData.key).get(i).selected = false;
                                break;
                            }
                        }

                        // The z list, when present, loses the same value too.
                        if (mFilterConditions.get("z") != null) {
                            for (int j = 0; j < mFilterConditions.get("z").size(); j++) {
                                if (mFilterConditions.get("z").get(j).value.equals(filterData.value)) {
                                    mFilterConditions.get("z").get(j).selected = false;
                                    break;
                                }
                            }
                        }
                    }
                    // 更改筛选菜单标题的状态
                    if (filterData.key == "b") {
                        mFilterMenu.titleSelected.remove(0);
                        mFilterMenu.setPositionIndicatorText(0, "地铁");
                    } else if (filterData.key == "f" || filterData.key == "c") {
                        // The old price is captured for tracking, with 0 for an empty side, before
                        // the typed price, price positions and price tab are reset.
                        maxPriceString = StringUtils.isEmpty(mMaxPrice) ? "0" : mMaxPrice;
                        minPriceString = StringUtils.isEmpty(mMinPrice) ? "0" : mMinPrice;
                        leftPricePos = 0;
                        rightPricePos = 0;
                        mPriceType = "";
                        mMinPrice = "";
                        mMaxPrice = "";
                        mFilterMenu.titleSelected.remove(1);
                        mFilterMenu.setPositionIndicatorTextAndColor(1, "价格", false);
                    } else if (filterData.key == "d") {
                        // The area tab stays lit while other room or area options remain selected.
                        if (getSelectedRoomSize() == 0) {
                            mFilterMenu.titleSelected.remove(2);
                            mFilterMenu.setPositionIndicatorTextAndColor(2, "面积", false);
                        } else {
                            mFilterMenu.setPositionIndicatorTextAndColor(2, "面积", true);
                        }
                    } else if (filterData.key == "e" || filterData.key == "l" || filterData.key == "j" || filterData.key == "g" || filterData.key == "h") {
                        // The more tab stays lit while other type, developer, sale or feature
                        // options remain selected.
                        if (getSelectedMoreSize() == 0) {
                            mFilterMenu.titleSelected.remove(3);
                            mFilterMenu.setPositionIndicatorTextAndColor(3, "更多筛选", false);
                        } else {
                            mFilterMenu.setPositionIndicatorTextAndColor(3, "更多筛选", true);
                        }
                    } else if (filterData.key == "ky") {
                        // The keyword chip clears the title's keyword and any project focus, so
                        // the refresh that follows searches by area.
                        kaywordName = filterData.name;
                        mMapFindTitleView.setKeyWord("");
                        mProjectId = "";
                    } else if (filterData.key == "a") {
                        List<HouseFilterCondition.FilterCondition> filterCondition = mFilterConditions.get("a");
                    }
                    // Passing true sends the district and building requests for the reduced
                    // filter.
                    mappingFilter(true, mPriceType, mMinPrice, mMaxPrice);
                    MapFindHouseBuryPointUtils.buryPointDeleteFilter(filterData, String.valueOf(position), kaywordName, maxPriceString, minPriceString);
                    // 设置筛选条件adapter
                    myFilterMenuAdapter.setHouseConditonEntity(mFilterConditions, mFilterConditionIsMoreSelect, leftPricePos, rightPricePos);
                }

            }
        });
        mFilterMenu.setItemClickLisener(new DropDownMenu.OnItemClickLisener() {
            @Override
            public void onItemClickLisener(View v, int defaultShowPosition, boolean isCommitClick) {
                // Tracking receives the tab index both one-based and zero-based.
                MapFindHouseBuryPointUtils.buryPointClickScreen(String.valueOf(defaultShowPosition + 1), String.valueOf(defaultShowPosition));
            }
        });
    }

    /**
     * 清空所有筛选条件
     */
    private void clearFilter() {
        // Deselects every option in the ten categories, including the room default and the sale
        // defaults set by obtainFilterCondition, resets the quick-button icons, keyword, typed
        // price and all four tabs, then rebuilds the filter without sending a request.
        myFilterMenuAdapter.clearInputPrice("f");
        List<HouseFilterCondition.FilterCondition> mapCondition01 = mFilterConditions.get("b");
        if (mapCondition01 != null && mapCondition01.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition01) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition02 = mFilterConditions.get("f");
        if (mapCondition02 != null && mapCondition02.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition02) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition03 = mFilterConditions.get("c");
        if (mapCondition03 != null && mapCondition03.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition03) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition04 = mFilterConditions.get("a");
        if (mapCondition04 != null && mapCondition04.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition04) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition05 = mFilterConditions.get("d");
        if (mapCondition05 != null && mapCondition05.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition05) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition06 = mFilterConditions.get("g");
        if (mapCondition06 != null && mapCondition06.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition06) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition07 = mFilterConditions.get("e");
        if (mapCondition07 != null && mapCondition07.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition07) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition08 = mFilterConditions.get("j");
        if (mapCondition08 != null && mapCondition08.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition08) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition09 = mFilterConditions.get("h");
        if (mapCondition09 != null && mapCondition09.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition09) {
                f.selected = false;
            }
        }
        List<HouseFilterCondition.FilterCondition> mapCondition10 = mFilterConditions.get("l");
        if (mapCondition10 != null && mapCondition10.size() > 0) {
            for (HouseFilterCondition.FilterCondition f : mapCondition10) {
                f.selected = false;
            }
        }

        mIvNew.setImageResource(R.drawable.icon_find_map_condition_new);
        mIvCheap.setImageResource(R.drawable.icon_find_map_condition_discount);
        mMapFindTitleView.setKeyWord("");
        leftPricePos = 0;
        rightPricePos = 0;
        mPriceType = "";
        mMinPrice = "";
        mMaxPrice = "";
        mFilterMenu.titleSelected.remove(0);
        mFilterMenu.setPositionIndicatorText(0, "地铁");
        mFilterMenu.titleSelected.remove(1);
        mFilterMenu.setPositionIndicatorTextAndColor(1, "价格", false);
        mFilterMenu.titleSelected.remove(2);
        mFilterMenu.setPositionIndicatorTextAndColor(2, "面积", false);
        mFilterMenu.titleSelected.remove(3);
        mFilterMenu.setPositionIndicatorTextAndColor(3, "更多筛选", false);
        mappingFilter(false, mPriceType, mMinPrice, mMaxPrice);
        // 更新筛选Adapter
        myFilterMenuAdapter.setHouseConditonEntity(mFilterConditions, mFilterConditionIsMoreSelect, leftPricePos, rightPricePos);
    }

    /**
     * 根据之前筛选条件映射出新加条件
     */
    private void mappingFilter(boolean isUpdadte, String mPriceType, String mMinPrice, String mMaxPrice) {
        // Rebuilds the filter, the chip list, the quick-button icons and the area and more tabs
        // from the selected options, the typed price and the keyword. With isUpdadte true it also
        // sends the matching requests; callers passing false make their own requests or none.
        List<HouseFilterCondition.FilterCondition> selectedFilterCondition = new ArrayList<>();
        selectedFilterCondition.clear();//一键找房可点击的筛选条件
        // 有一键找房，将高级筛选对应上
        if (mFromConfirmFilter && mFilterConditions.containsKey("h")) {
            // After a menu confirm, each feature option's selected state is copied to the z
            // options with the same value, starting at index 1 of z.
            for (int i = 0; i < mFilterConditions.get("h").size(); i++) {
                if (mFilterConditions.get("h").get(i).selected) {
                    if (null != mFilterConditions.get("z")) {
                        for (int j = 1; j < mFilterConditions.get("z").size(); j++) {//一键找房
                            if (mFilterConditions.get("h").get(i).value.equals(mFilterConditions.get("z").get(j).value)) {
                                mFilterConditions.get("z").get(j).selected = true;
                            }
                        }
                    }
                } else {//取消选中
                    if (null != mFilterConditions.get("z")) {
                        for (int j = 1; j < mFilterConditions.get("z").size(); j++) {
                            if (mFilterConditions.get("h").get(i).value.equals(mFilterConditions.get("z").get(j).value)) {
                                mFilterConditions.get("z").get(j).selected = false;
                            }
                        }
                    }
                }
            }
        }
        // 1、区域 2、地铁 3、单价 4、总价
        String districtOnly = "";
        String subwayOnly = "";
        String priceSingle = "";
        String priceTotal = "";
        // 1、区域
        if (mFilterConditions.containsKey("a")) {
            // Each selected district option with a value other than empty or 0 becomes a chip, but
            // the request carries only the last selected value. Example: options with values 0 and
            // 101 both selected give area 101 and a single chip.
            for (int i = 0; i < mFilterConditions.get("a").size(); i++) {
                if (mFilterConditions.get("a").get(i).selected) {//添加到搜索条件
                    districtOnly = mFilterConditions.get("a").get(i).value;
                    if (!TextUtils.isEmpty(districtOnly) && !districtOnly.equals("0")) {
                        selectedFilterCondition.add(mFilterConditions.get("a").get(i));
                    }
                }
            }
        }
        // 2、地铁
        if (mFilterConditions.containsKey("b")) {
            // Subway follows the same rule: each non-zero selection becomes a chip, and the last
            // selected value is sent.
            for (int i = 0; i < mFilterConditions.get("b").size(); i++) {
                if (mFilterConditions.get("b").get(i).selected) {
                    subwayOnly = mFilterConditions.get("b").get(i).value;
                    if (!TextUtils.isEmpty(subwayOnly) && !subwayOnly.equals("0")) {
                        selectedFilterCondition.add(mFilterConditions.get("b").get(i));
                    }
                }
            }
        }
        // 3、单价
        // 有输入的单价、总价时使用输入值，否则看选中的
        if (!TextUtils.isEmpty(mPriceType) && mPriceType.equals("单价")) {
            // A typed single price takes precedence over preset options and becomes its own chip
            // with key f; an open side is sent as 0. Example: min 2000 alone gives 2000元以上 and
            // 2000,0; max 3000 alone gives 3000元以下 and 0,3000; both give 2000-3000元 and 2000,3000.
            leftPricePos = 1;
            rightPricePos = -1;
            HouseFilterCondition.FilterCondition condition = new HouseFilterCondition.FilterCondition();
            if (!TextUtils.isEmpty(mMinPrice) && TextUtils.isEmpty(mMaxPrice)) {
                condition.name = mMinPrice + "元以上";
                priceSingle = mMinPrice + ",0";
            } else if (TextUtils.isEmpty(mMinPrice) && !TextUtils.isEmpty(mMaxPrice)) {
                condition.name = mMaxPrice + "元以下";
                priceSingle = "0," + mMaxPrice;
            } else {
                condition.name = mMinPrice + "-" + mMaxPrice + "元";
                priceSingle = mMinPrice + "," + mMaxPrice;
            }
            condition.key = "f";
            selectedFilterCondition.add(condition);

        } else if (mFilterConditions.containsKey("f")) {
            // Without a typed single price, a selected single-price preset is sent and its index
            // kept as rightPricePos.
            for (int i = 0; i < mFilterConditions.get("f").size(); i++) {
                if (mFilterConditions.get("f").get(i).selected) {
                    leftPricePos = 1;//单价
                    rightPricePos = i;
                    priceSingle = mFilterConditions.get("f").get(i).value;
                    if (!TextUtils.isEmpty(priceSingle) && !priceSingle.equals("0")) {
                        selectedFilterCondition.add(mFilterConditions.get("f").get(i));
                    }
                }
            }
        }
        // Total price is checked after single price, so it overwrites leftPricePos and
        // rightPricePos when both apply. Like single price, a one-sided total price sends 0 for
        // the open side: min "300" alone sends total "300,0" with the chip "300万以上".
        if (!TextUtils.isEmpty(mPriceType) && mPriceType.equals("总价")) {
            leftPricePos = 0;
            rightPricePos = -1;
            HouseFilterCondition.FilterCondition condition = new HouseFilterCondition.FilterCondition();
            if (!TextUtils.isEmpty(mMinPrice) && TextUtils.isEmpty(mMaxPrice)) {
                condition.name = mMinPrice + "万以上";
                priceTotal = mMinPrice + ",0";
            } else if (TextUtils.isEmpty(mMinPrice) && !TextUtils.isEmpty(mMaxPrice)) {
                condition.name = mMaxPrice + "万以下";
                priceTotal = "0," + mMaxPrice;
            } else {
                condition.name = mMinPrice + "-" + mMaxPrice + "万";
                priceTotal = mMinPrice + "," + mMaxPrice;
            }
            condition.key = "c";
            selectedFilterCondition.add(condition);
        } else if (mFilterConditions.containsKey("c")) {
            // Without a typed total price, a selected total preset is sent and its index kept.
            for (int i = 0; i < mFilterConditions.get("c").size(); i++) {
                if (mFilterConditions.get("c").get(i).selected) {
                    leftPricePos = 0;//总价
                    rightPricePos = i;
                    priceTotal = mFilterConditions.get("c").get(i).value;
                    if (!TextUtils.isEmpty(priceTotal) && !priceTotal.equals("0")) {
                        selectedFilterCondition.add(mFilterConditions.get("c").get(i));
                    }
                }
            }
        }
        // 4、户型规格
        List<String> selectedRooms = new ArrayList<>();
        if (mFilterConditions.containsKey("d")) {
            // Room and area options start at index 1, so the first option of each is not sent as a
            // condition here.
            for (int i = 1; i < mFilterConditions.get("d").size(); i++) {
                if (mFilterConditions.get("d").get(i).selected) {
                    selectedRooms.add(mFilterConditions.get("d").get(i).value);
                    selectedFilterCondition.add(mFilterConditions.get("d").get(i));
                }
            }
        }
        List<String> selectedProjectAreas = new ArrayList<>();
        if (mFilterConditions.containsKey("g")) {
            for (int i = 1; i < mFilterConditions.get("g").size(); i++) {
                if (mFilterConditions.get("g").get(i).selected) {
                    selectedProjectAreas.add(mFilterConditions.get("g").get(i).value);
                    selectedFilterCondition.add(mFilterConditions.get("g").get(i));
                }
            }
        }
        List<String> selectedTypes = new ArrayList<>();// 物业类型
        if (mFilterConditions.containsKey("e")) {
            // Type, sale state and developer send every selected value as a list and add each as a
            // chip.
            for (int i = 0; i < mFilterConditions.get("e").size(); i++) {
                if (mFilterConditions.get("e").get(i).selected) {
                    selectedTypes.add(mFilterConditions.get("e").get(i).value);
                    selectedFilterCondition.add(mFilterConditions.get("e").get(i));
                }
            }
        }
        List<String> selectCharacter = new ArrayList<>();// 销售状态
        if (mFilterConditions.containsKey("j")) {
            for (int i = 0; i < mFilterConditions.get("j").size(); i++) {
                if (mFilterConditions.get("j").get(i).selected) {
                    selectCharacter.add(mFilterConditions.get("j").get(i).value);
                    selectedFilterCondition.add(mFilterConditions.get("j").get(i));
                }
            }
        }
        List<String> selectfeatures = new ArrayList<>();// 特色标签+(一键找房对应选中)
        // Every selected feature goes into the request, but the options matching the new and
        // discount quick conditions are not shown as chips; their selected state is copied to
        // those conditions, which drive the button icons.
        if (mFilterConditions.containsKey("h")) {
            for (int i = 0; i < mFilterConditions.get("h").size(); i++) {
                if (mFilterConditions.get("h").get(i).selected) {
                    selectfeatures.add(mFilterConditions.get("h").get(i).value);
                }
                if (mNewFilterCondition != null && mFilterConditions.get("h").get(i).value.equals(mNewFilterCondition.value)) {
                    mNewFilterCondition.selected = mFilterConditions.get("h").get(i).selected;
                } else if (mDiscountFilterCondition != null && mFilterConditions.get("h").get(i).value.equals(mDiscountFilterCondition.value)) {
                    mDiscountFilterCondition.selected = mFilterConditions.get("h").get(i).selected;
                } else {
                    if (mFilterConditions.get("h").get(i).selected) {
                        selectedFilterCondition.add(mFilterConditions.get("h").get(i));
                    }
                }
            }
        } else {
            // Without a feature category, the quick conditions' own state supplies the feature
            // values.
            if (mNewFilterCondition != null && mNewFilterCondition.selected) {
                selectfeatures.add(mNewFilterCondition.value);
            }
            if (mDiscountFilterCondition != null && mDiscountFilterCondition.selected) {
                selectfeatures.add(mDiscountFilterCondition.value);
            }
        }
        List<String> selectDevelopers = new ArrayList<>();// 开发商
        if (mFilterConditions.containsKey("l")) {
            for (int i = 0; i < mFilterConditions.get("l").size(); i++) {
                if (mFilterConditions.get("l").get(i).selected) {
                    selectDevelopers.add(mFilterConditions.get("l").get(i).value);
                    selectedFilterCondition.add(mFilterConditions.get("l").get(i));
                }
            }
        }
        // 关键字搜索
        if (!StringUtils.isEmpty(mMapFindTitleView.getKeyWord())) {
            // A non-empty keyword becomes a chip with key ky, which the chip-removal handler
            // recognises.
            HouseFilterCondition.FilterCondition condition = new HouseFilterCondition.FilterCondition();
            condition.key = "ky";
            condition.name = mMapFindTitleView.getKeyWord();
            selectedFilterCondition.add(condition);
        }
        // A fresh filter leaves unset every field with no selection, so a cleared category drops
        // out of the next request.
        filter = new HouseListRequest.Filter();
        if (!TextUtils.isEmpty(districtOnly)) filter.area = districtOnly;
        if (!TextUtils.isEmpty(subwayOnly)) filter.subway = subwayOnly;
        if (!TextUtils.isEmpty(priceSingle)) filter.single = priceSingle;
        if (!TextUtils.isEmpty(priceTotal)) filter.total = priceTotal;
        if (selectedRooms.size() > 0) filter.room = selectedRooms;
        if (selectedTypes.size() > 0) filter.type = selectedTypes;
        if (selectDevelopers.size() > 0) filter.developer = selectDevelopers;
        if (selectCharacter.size() > 0) filter.sale = selectCharacter;
        if (selectedProjectAreas.size() > 0)
            filter.projectArea = selectedProjectAreas;
        if (selectfeatures.size() > 0) {
            filter.feature = selectfeatures;
        }

        // The chip view receives conditions in category order: district, subway, price, room,
        // area, type, sale, feature, developer, then keyword.
        mMapFindFilterConditionView.setFilter(selectedFilterCondition);

        // Quick-button icons follow the selected flags just updated from the feature list.
        if (null != mNewFilterCondition) {
            if (mNewFilterCondition.selected) {
                mIvNew.setImageResource(R.drawable.icon_find_map_condition_new_selected);
            } else {
                mIvNew.setImageResource(R.drawable.icon_find_map_condition_new);
            }
        }
        if (null != mDiscountFilterCondition) {
            if (mDiscountFilterCondition.selected) {
                mIvCheap.setImageResource(R.drawable.icon_find_map_condition_discount_selected);
            } else {
                mIvCheap.setImageResource(R.drawable.icon_find_map_condition_discount);
            }
        }

        // 更改筛选菜单标题的状态
        int selectedRoomSize = getSelectedRoomSize();
        int selectedMoreSize = getSelectedMoreSize();
        if (selectedRoomSize == 0) {
            mFilterMenu.titleSelected.put(2, false);
            mFilterMenu.setPositionIndicatorTextAndColor(2, "面积", false);
        } else {
            mFilterMenu.titleSelected.put(2, true);
            mFilterMenu.setPositionIndicatorTextAndColor(2, "面积", true);
        }
        if (selectedMoreSize == 0) {
            mFilterMenu.titleSelected.put(3, false);
            mFilterMenu.setPositionIndicatorTextAndColor(3, "更多筛选", false);
        } else {
            mFilterMenu.titleSelected.put(3, true);
            mFilterMenu.setPositionIndicatorTextAndColor(3, "更多筛选", true);
        }
        // 不是初始化，进行请求
        if (isUpdadte) {
            // With a project focus only that project's bubble is requested. Otherwise polygon
            // colours and the district selection are reset, districts are requested, and in
            // building mode the area's markers are rebuilt and the bottom list closed.
            if (!TextUtils.isEmpty(mProjectId)) {
                mPresenter.getMapHouseBubble(null, filter, getCurrentCollectionStatus(),mProjectId, mMapFindTitleView.getKeyWord());
            } else {
                BaiDuMapWrapper.getInstance().resetPolygonsStatus(hashMap); // 重置区域的选中状态
                mLastDistrictMarker = null;
                mPresenter.getDistrict(getCurrentCollectionStatus(), mMapFindTitleView.getKeyWord(), filter);
                if (mRequestType == BUILDING_TYPE) {
                    removeAllBuildingMarker();
                    requestBuildingMapByPoint();
                    if (mBottomSheetViewUtil.isShow()) {
                        mBottomSheetViewUtil.dismiss();
                    }
                }
            }
        }
    }

    /**
     * Counts selected room and area options, skipping index 0 of each. Example: room indexes 0 and
     * 2 selected plus area index 1 selected gives 2.
     */
    public int getSelectedRoomSize() {
        int size = 0;
        if (null != mFilterConditions) {
            if (mFilterConditions.get("d") != null) {
                for (int i = 1; i < mFilterConditions.get("d").size(); i++) {
                    if (mFilterConditions.get("d").get(i).selected)
                        ++size;
                }
            }
            if (mFilterConditions.get("g") != null) {
                for (int i = 1; i < mFilterConditions.get("g").size(); i++) {
                    if (mFilterConditions.get("g").get(i).selected)
                        ++size;
                }
            }
        }
        return size;
    }

    /**
     * Counts selected type, developer, sale and feature options from index 0, so the default sale
     * selections count. Example: with only 在售 and 待售 selected it returns 2, and the more tab shows
     * as selected.
     */
    public int getSelectedMoreSize() {
        int size = 0;
        if (null != mFilterConditions) {
            if (mFilterConditions.get("e") != null) {
                for (int i = 0; i < mFilterConditions.get("e").size(); i++) {
                    if (mFilterConditions.get("e").get(i).selected)
                        ++size;
                }
            }
            if (mFilterConditions.get("l") != null) {
                for (int i = 0; i < mFilterConditions.get("l").size(); i++) {
                    if (mFilterConditions.get("l").get(i).selected)
                        ++size;
                }
            }
            if (mFilterConditions.get("j") != null) {
                for (int i = 0; i < mFilterConditions.get("j").size(); i++) {
                    if (mFilterConditions.get("j").get(i).selected)
                        ++size;
                }
            }
            if (mFilterConditions.get("h") != null) {
                for (int i = 0; i < mFilterConditions.get("h").size(); i++) {
                    if (mFilterConditions.get("h").get(i).selected)
                        ++size;
                }
            }
        }
        return size;
    }

    /**
     * Duration in milliseconds for the header and side-button slides.
     */
    private int mTitleAnimDuration = 200;

    /**
     * Slides the two quick buttons and the favorites button 200 px to the right and records the
     * hidden state for onMapClick.
     */
    public void hideTab() {
        isHide = true;
        mIvNew.animate().translationX(200).setDuration(mTitleAnimDuration);
        mIvCheap.animate().translationX(200).setDuration(mTitleAnimDuration);
        collectionCountView.animate().translationX(200).setDuration(mTitleAnimDuration);
    }

    /**
     * Returns the three side buttons to translation 0 and clears the hidden state.
     */
    public void showTab() {
        isHide = false;
        mIvNew.animate().translationX(0).setDuration(mTitleAnimDuration);
        mIvCheap.animate().translationX(0).setDuration(mTitleAnimDuration);
        collectionCountView.animate().translationX(0).setDuration(mTitleAnimDuration);
    }

    /**
     * Brings the title, the filter tab bar and the condition chips back to translation 0; while
     * the tab bar moves, the menu is closed and its tabs disabled, and they are enabled again at
     * the end or on cancel.
     */
    public void hideTitle() {
        mMapFindTitleView.animate().translationY(0).setDuration(mTitleAnimDuration);
        viewPropertyAnimator = mFilterMenu.getFixedTab().animate().translationY(0).setDuration(mTitleAnimDuration);
        mMapFindFilterConditionView.animate().translationY(0).setDuration(mTitleAnimDuration);
        viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.close();
                    mFilterMenu.getFixedTab().setEnabled(false);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.getFixedTab().setEnabled(true);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.getFixedTab().setEnabled(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Measures the combined header height now and slides all three views up by it; before layout
     * the height is 0 and nothing moves. Example: heights 100, 40 and 60 move each view up 200 px.
     */
    public void hideWithAnim() {
        mTitleHeight = mMapFindTitleView.getHeight() + mMapFindFilterConditionView.getHeight() + mFilterMenu.getFixedTab().getHeight();
        mMapFindTitleView.animate().translationY(-mTitleHeight).setDuration(mTitleAnimDuration);
        viewPropertyAnimator = mFilterMenu.getFixedTab().animate().translationY(-mTitleHeight).setDuration(mTitleAnimDuration);
        mMapFindFilterConditionView.animate().translationY(-mTitleHeight).setDuration(mTitleAnimDuration);
        viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.close();
                    mFilterMenu.getFixedTab().setEnabled(false);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.getFixedTab().setEnabled(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.getFixedTab().setEnabled(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Uses the same target and listener as hideWithAnim, moving the header up out of view.
     */
    public void showTitle() {
        mTitleHeight = mMapFindTitleView.getHeight() + mMapFindFilterConditionView.getHeight() + mFilterMenu.getFixedTab().getHeight();
        mMapFindTitleView.animate().translationY(-mTitleHeight).setDuration(mTitleAnimDuration);
        viewPropertyAnimator = mFilterMenu.getFixedTab().animate().translationY(-mTitleHeight).setDuration(mTitleAnimDuration);
        mMapFindFilterConditionView.animate().translationY(-mTitleHeight).setDuration(mTitleAnimDuration);
        viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.close();
                    mFilterMenu.getFixedTab().setEnabled(false);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.getFixedTab().setEnabled(true);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (null != mFilterMenu) {
                    mFilterMenu.getFixedTab().setEnabled(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Moves the locate button up by the given pixel amount over the given duration.
     */
    public void showLocation(float location, long duration) {
        mIvMapLocation.animate().translationY(-location).setDuration(duration);
    }

    /**
     * Does nothing once the hint has been dismissed, a flag stored in preferences by dismissHint
     * or by a tap on the hint.
     */
    public void showHint(float hint, long duration) {
        boolean isHide = (boolean) SPUtils.get(SPUtils.MAP_IS_HINT_DISMISS, false);
        if (isHide){
            return;
        }
        mTvHint.setVisibility(View.VISIBLE);
        mTvHint.animate().translationY(-hint).setDuration(duration);
    }

    /**
     * Only a visible hint is dismissed; the flag is saved and the translation reset.
     */
    public void dismissHint() {
        if (mTvHint.getVisibility() == View.VISIBLE) {
            SPUtils.put(mContext, SPUtils.MAP_IS_HINT_DISMISS, true);
            mTvHint.setVisibility(View.GONE);
            mTvHint.animate().translationY(0);
        }
    }

    /**
     * Positions the header by a fraction of its height without animation. Example: off 0.5 with a
     * total height of 300 px sets each view to -150.
     */
    public void showTitle(float off) {
        mTitleHeight = mMapFindTitleView.getHeight() + mMapFindFilterConditionView.getHeight() + mFilterMenu.getFixedTab().getHeight();
        mMapFindTitleView.setTranslationY(-off * mTitleHeight);
        mFilterMenu.getFixedTab().setTranslationY(-off * mTitleHeight);
        mMapFindFilterConditionView.setTranslationY(-off * mTitleHeight);
    }

    /**
     * 初始化BottomView
     */
    private void initBottomView() {
        // The bottom list is built with the presenter and this fragment and placed in
        // mFilterContentView; its isShow, dismiss and onBuildClick calls are used across the map
        // handlers.
        mBottomSheetViewUtil = new BottomSheetViewUtil(mContext,mPresenter, this);
        mFilterContentView.addView(mBottomSheetViewUtil.getView());
    }

    /**
     * 列表刷新
     *
     * @param houseListEntityBaseResponse
     */
    @Override
    public void resultHouseList(BaseResponse<MapHouseListEntity> houseListEntityBaseResponse) {
        // Passes the list response straight to the bottom list.
        mBottomSheetViewUtil.setData(houseListEntityBaseResponse);
    }

    @Override
    public void resultHouseBubble(MapHouseBubbleEntity infoList) {
        // The total updates the chips only in building mode, but markers are added whatever the
        // mode.
        if (mRequestType == BUILDING_TYPE) {
            showConditionResult(infoList.getTotal());
            mBuildHint = infoList.getTotal();
        }
        addBuildingMarkerToMap(infoList);
        // 从搜索页选中具体楼盘后回到地图找房
        if (!TextUtils.isEmpty(mIsHouseBubbleResult)) {
            // For a project chosen on the search page, the first returned project is centred at
            // DEFAULT_ZOOM, its marker is clicked if present and the bottom list reduced to one
            // item; an empty response just clears the flag.
            if (infoList == null || infoList.getList() == null ||
                    infoList.getList().size() <= 0) {
                mIsHouseBubbleResult = "";
                return;
            }
            MapHouseBubbleEntity.MapHouseBubbleInfo info = infoList.getList().get(0);
            BaiDuMapWrapper.getInstance().moveToPlaceByLatLng(Double.parseDouble(info.getLat()),
                    Double.parseDouble(info.getLng()), DEFAULT_ZOOM);
            // 找到指定的楼盘气泡点击
            for (Map.Entry<Object, Marker> entry : mBuildingMarkerMap.entrySet()) {
                if (entry.getKey().equals(info.getProjectId())) {
                    Marker m = entry.getValue();
                    onBuildingMarkerClicked(m);
                    mBottomSheetViewUtil.backToOneItem();
                    break;
                }
            }
            mIsHouseBubbleResult = "";
        }
    }

    private void setCheckedHouseBubbleViewBg(final Marker marker, final MapHouseBubbleEntity.MapHouseBubbleInfo info) {
        // Marks a bubble click, redraws the previously checked bubble, and builds the selected
        // view with status 1; an empty status string counts as 0 for the saved status.
        mBuildingMarkerClick = true;
        if (info == null) {
            return;
        }
        setUnCheckedHouseBubbleViewBg(info.getProjectId());
        final HouseBubbleView houseBubbleView = new HouseBubbleView(getActivity());
        String projectName = info.getName();
        String projectPrice = info.getPrice();
        int wildImg = info.getHotTag();
        String statusString = info.getStatus().getStatus();
        int statusType = !TextUtils.isEmpty(statusString) ? Integer.valueOf(statusString) : 0;
        houseBubbleView.setName(projectName);
        houseBubbleView.setPrice(projectPrice);
        houseBubbleView.setIcon(wildImg);
        houseBubbleView.setHouseBubbleStatus(1);
        // The bitmap is rendered on the executor at screen density plus 20 dpi and applied on the
        // main looper only if this marker is still the checked one, so a quicker later tap is not
        // overwritten.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                final BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromViewWithDpi(houseBubbleView, getResources().getDisplayMetrics().densityDpi + 20);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLastCheckedMarker == marker) {
                            marker.setIcon(bitmapDescriptor);
                            marker.setToTop(); // 点中后设置图标在最顶层
                        }
                    }
                });
            }
        });
        // These saved values let setUnCheckedHouseBubbleViewBg redraw this bubble in its normal
        // style later.
        mLastCheckedMarker = marker;
        mProjectName = projectName;
        mProjectPrice = projectPrice;
        mProjectHotTag = wildImg;
        mProjectStatusType = statusType;
        mLastProjectId = info.getProjectId();
        // The bottom list loads for the current filter, the visible area's points and this
        // project.
        BaiDuMapWrapper.getInstance().getScreenViewPoints(mGeoList, mMapViewWidth, mMapViewHeight);
        mBottomSheetViewUtil.onBuildClick(filter, mGeoList, info.getProjectId());
        MapFindHouseBuryPointUtils.buryPointClickHouseBubble(info.getProjectId(), wildImg);
    }

    private void setUnCheckedHouseBubbleViewBg(String id) {
        // Skips when nothing is checked, no name was saved, or the id is the checked project's
        // own; otherwise redraws the saved bubble with its stored status on the calling thread.
        if (mLastCheckedMarker == null) {
            return;
        }
        if (TextUtils.isEmpty(mProjectName)) {
            return;
        }
        if (mLastProjectId.equals(id))
            return;
        HouseBubbleView houseBubbleView = new HouseBubbleView(getActivity());
        houseBubbleView.setName(mProjectName);
        houseBubbleView.setPrice(mProjectPrice);
        houseBubbleView.setIcon(mProjectHotTag);
        houseBubbleView.setHouseBubbleStatus(mProjectStatusType);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromViewWithDpi(houseBubbleView, getResources().getDisplayMetrics().densityDpi + 20);
        mLastCheckedMarker.setIcon(bitmapDescriptor);
    }

    private void addBuildingMarkerToMap(@NonNull MapHouseBubbleEntity infoList) {
        // Adds a marker for each project that has coordinates and is not already on the map; a
        // response with no list leaves existing markers in place.
        if (infoList == null) {
            return;
        }
        if (mBuildingInfoList != null) {
            mBuildingInfoList.clear();
        }
        // mBuildingInfoList now holds only this response's list, which clickBuildingMarker
        // searches, so a marker kept from an earlier response is found only if this response lists
        // it too.
        mBuildingInfoList = infoList.getList();
        boolean hasBuildings = mBuildingInfoList != null && mBuildingInfoList.size() > 0;
        if (!hasBuildings) {
            return;
        }
        int size = mBuildingInfoList.size();
        for (int i = 0; i < size; i++) {
            MapHouseBubbleEntity.MapHouseBubbleInfo info = mBuildingInfoList.get(i);
            String lat = info.getLat();
            String lng = info.getLng();
            String id = info.getProjectId();
            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                continue;
            }
            // Markers accumulate across responses in mBuildingMarkerMap, and mMarkerHavveOnMap
            // holds the same project ids, so repeated area requests do not stack duplicates.
            if (mMarkerHavveOnMap.containsKey(id)) {
                continue;
            }
            // Coordinates come here as separate lat and lng strings, unlike the longitude,latitude
            // pairs used for districts.
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            HouseBubbleView houseBubbleView = new HouseBubbleView(getActivity());
            houseBubbleView.setName(info.getName());
            houseBubbleView.setPrice(info.getPrice());
            houseBubbleView.setIcon(info.getHotTag());
            String statusString = info.getStatus().getStatus();
            int statusType = !TextUtils.isEmpty(statusString) ? Integer.valueOf(statusString) : 0;
            houseBubbleView.setHouseBubbleStatus(statusType);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromViewWithDpi(houseBubbleView, getResources().getDisplayMetrics().densityDpi + 20);
            if (bitmapDescriptor == null) {
                continue;
            }
            // Building markers use z-index 9 like district markers, grow in when added, and are
            // raised to the top.
            MarkerOptions overlayOptions = new MarkerOptions().position(latLng)
                    .icon(bitmapDescriptor)
                    .zIndex(9)
                    .period(2)
                    .animateType(MarkerOptions.MarkerAnimateType.grow);
            final Marker marker = (Marker) mBaiDuMap.addOverlay(overlayOptions);
            marker.setToTop(); // 设置图标在最顶层
            marker.setTitle(id);// 用project_id作为title区分楼盘
            mBuildingMarkerMap.put(id, marker);
            mMarkerHavveOnMap.put(id, info);
        }
        // While the bottom list is open, the last checked project's marker is highlighted again if
        // it is on the map.
        if (mBottomSheetViewUtil.isShow()) {
            for (Map.Entry<Object, Marker> entry : mBuildingMarkerMap.entrySet()) {
                if (entry.getKey().equals(mLastProjectId)) {
                    Marker m = entry.getValue();
                    clickBuildingMarker(m);
                    break;
                }
            }
        }
    }

    private void removeAllBuildingMarker() {
        // Removes every building marker from the map and empties both bookkeeping maps, so the
        // next response adds all its projects again.
        if (mBuildingMarkerMap.size() == 0) {
            return;
        }
        for (Map.Entry<Object, Marker> entry : mBuildingMarkerMap.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().remove();
            }
        }
        mMarkerHavveOnMap.clear();
        mBuildingMarkerMap.clear();
    }

    private void requestBuildingMapByPoint() {
        // getScreenViewPoints fills mGeoList with the visible area's points, which getBuildingList
        // then sends, so it must run first; mGeoList is cleared again when the map returns to
        // district zoom.
        BaiDuMapWrapper.getInstance().getScreenViewPoints(mGeoList, mMapViewWidth, mMapViewHeight);
        getBuildingList();
    }

    private void getBuildingList() {
        // An empty project id asks for the projects inside the visible area.
        mPresenter.getMapHouseBubble(mGeoList, filter, getCurrentCollectionStatus(), "", mMapFindTitleView.getKeyWord());
    }

    @OnClick({R.id.iv_cheap, R.id.iv_new, R.id.iv_map_location, R.id.tv_hint})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cheap:
                // The quick buttons flip their condition, mirror it onto the feature option with
                // the same value, and re-run mappingFilter with requests; without that condition
                // the tap does nothing.
                if (null != mDiscountFilterCondition) {
                    mDiscountFilterCondition.selected = !mDiscountFilterCondition.selected;
                    if (mFilterConditions.get("h") != null) {
                        for (HouseFilterCondition.FilterCondition f : mFilterConditions.get("h")) {
                            if (f.value.equals(mDiscountFilterCondition.value)) {
                                f.selected = mDiscountFilterCondition.selected;
                                break;
                            }
                        }
                    }
                    mappingFilter(true, mPriceType, mMinPrice, mMaxPrice);
                    MapFindHouseBuryPointUtils.buryPointFastFilter(filter, "1", "2", mDiscountFilterCondition.selected ? "1" : "2");
                    myFilterMenuAdapter.setHouseConditonEntity(mFilterConditions, mFilterConditionIsMoreSelect, leftPricePos, rightPricePos);
                }
                break;
            case R.id.iv_new:
                if (null != mNewFilterCondition) {
                    mNewFilterCondition.selected = !mNewFilterCondition.selected;
                    if (mFilterConditions.get("h") != null) {
                        for (HouseFilterCondition.FilterCondition f : mFilterConditions.get("h")) {
                            if (f.value.equals(mNewFilterCondition.value)) {
                                f.selected = mNewFilterCondition.selected;
                                break;
                            }
                        }
                    }
                    mappingFilter(true, mPriceType, mMinPrice, mMaxPrice);
                    MapFindHouseBuryPointUtils.buryPointFastFilter(filter, "0", "1", mNewFilterCondition.selected ? "1" : "2");
                    myFilterMenuAdapter.setHouseConditonEntity(mFilterConditions, mFilterConditionIsMoreSelect, leftPricePos, rightPricePos);
                }
                break;
            case R.id.iv_map_location:
                // The locate button goes through checkCityLocation, which asks for permission when
                // needed.
                checkCityLocation();
                MapFindHouseBuryPointUtils.buryPointMyLocation();
                break;
            case R.id.tv_hint:
                // Tapping the hint hides it for good through the stored flag.
                mTvHint.setVisibility(View.GONE);
                SPUtils.put(mContext, SPUtils.MAP_IS_HINT_DISMISS, true);
                break;
            default:
                break;
        }
    }

    public void checkCityLocation() {
        // Collects the location permissions not yet granted; if any is missing it asks for them,
        // otherwise it requires a network before starting the city check.
        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        RxPermissions rxPermission = new RxPermissions(_mActivity);
        ArrayList<String> list = new ArrayList<>();
        for (String str : perms) {
            if (!rxPermission.isGranted(str)) {
                list.add(str);
            }
        }
        if (list.isEmpty()) {
            boolean networkAvailable = NetworkUtil.isNetworkAvailable(getActivity());
            if (!networkAvailable) {
                Toast.makeText(getActivity(), "当前网络不可用，请检查网络状态", Toast.LENGTH_SHORT).show();
                return;
            }
            setLocationLogic();
        } else {
            checkLocationPermissions();
        }
    }

    private void checkLocationPermissions() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Granting permission moves straight to the device's location, without the city
                // comparison of setLocationLogic.
                moveToMyLocation();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String>
                                                                            permissions) {
                // A permanent denial opens this app's system settings page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }, mRxPermissions, mErrorHandler, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void setLocationLogic() {
        // The listener is registered before initLocation starts the lookup. On completion it
        // returns if the fragment has no activity or is not visible; otherwise it stores the city
        // name when none is saved, or shows a toast when no city came back: not-open-service for
        // code 0, location failure otherwise.
        LocationHelper.setOnLocationListener(new LocationHelper.OnLocationListener() {
            @Override
            public void onCompleted() {
                ResponseBean<CurrenCityInfo> info = LocationHelper.sCurrentCityInfo;
                if (null == getActivity() || !getUserVisibleHint()) {
                    return;
                }

                boolean city_is_same = (boolean) SPUtils.get(mContext, "city_is_same", true);
                if (null != LocationHelper.sCurrentCityInfo && null != LocationHelper.sCurrentCityInfo.data && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_name)) {
                    String word = (String) SPUtils.get(SPUtils.CITY_NAME);
                    if (TextUtils.isEmpty(word)) {
                        SPUtils.put(mContext, SPUtils.CITY_NAME, LocationHelper.sCurrentCityInfo.data.city_name);
                    }
                } else {
                    if ((info != null) && (info.code == 0)) {
                        ToastUtils.showShort(R.string.not_open_city_service);
                    } else {
                        ToastUtils.showShort(R.string.location_fail);
                    }
                }
                // With a valid city id and name, city_is_same false asks whether to switch cities,
                // and true, also the default, moves to the device's location.
                if (!city_is_same && (null != LocationHelper.sCurrentCityInfo) && (null != LocationHelper.sCurrentCityInfo.data) && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_id) && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_name)) {
                    showLocationTipDialog(LocationHelper.sCurrentCityInfo.data.city_name);
                } else if (city_is_same && (null != LocationHelper.sCurrentCityInfo) && (null != LocationHelper.sCurrentCityInfo.data) && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_id) && !TextUtils.isEmpty(LocationHelper.sCurrentCityInfo.data.city_name)) {
                    moveToMyLocation();
                }
            }
        });
        LocationHelper.initLocation();
    }

    private void showLocationTipDialog(String name) {
        // Builds a two-button dialog naming the located city and records today's date under
        // show_location_dialog_next_day when it is shown.
        final OutLoginDialog.Builder builder = new OutLoginDialog.Builder(getContext());
        final OutLoginDialog dialog = builder.create();
        builder.mButtonNo.setText(R.string.location_tip_cancel);
        builder.mButtonNo.setTextColor(getResources().getColor(R.color.colorText));
        builder.mButtonYes.setTextColor(getResources().getColor(R.color.colorKanJia));
        builder.mButtonYes.setText(R.string.location_tip_ok);
        builder.tvText.setVisibility(View.VISIBLE);
        String format = String.format(getResources().getString(R.string.location_tip_content), name);
        builder.tvText.setText(format);
        builder.tvOut.setVisibility(View.INVISIBLE);
        SPUtils.put(getContext(), "show_location_dialog_next_day", DateUtils.getNowDate());
        builder.setButtonClickListener(new OutLoginDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {

                // Confirming moves to the device's location, marks the city as the same, saves the
                // location info, posts city_changed on EventBus, and reloads filters, districts
                // and the favorite count.
                moveToMyLocation();
                SPUtils.put(getActivity(), "city_is_same", true);
                LocationHelper.saveLocationInfo(LocationHelper.sCurrentCityInfo);
                EventBus.getDefault().post(new EventBusBean("city_changed"));
                setChangCityLogic();
                dialog.dismiss();
            }

            @Override
            public void setNoOnclickListner() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void setChangCityLogic() {
        // Clears all filters, then sends the same three requests initData does.
        clearFilter();
        mPresenter.getHouseCondition();// 筛选条件的数据
        mPresenter.getFirstDistrict();// 第一次进入页面获取商圈
        mPresenter.getFavoriteNum();// 获取收藏数量
    }

    /**
     * Enables the my-location layer before starting the client whose listener fills it.
     */
    private void moveToMyLocation() {
        mBaiDuMap.setMyLocationEnabled(true);
        initLocation();
    }

    private void initLocation() {
        // A new client is created on each call, and a previous one still running is stopped. The
        // listener stops and unregisters it after the first callback.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(mLocationListener);
        }
        mLocationClient = new LocationClient(_mActivity);
        mLocationClient.registerLocationListener(mLocationListener);
        mLocationMode = LocationClientOption.LocationMode.Hight_Accuracy;
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(mLocationMode); // 高精度定位模式
        // Together with the listener that stops the client on its first callback, these options
        // ask for one high-accuracy fix in bd09ll coordinates with an address.
        option.setScanSpan(0);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);// 可选，是否需要地址信息，默认为不需要，即参数为false
        option.setOpenGps(true);// 可选，默认false，设置是否使用gps
        option.setIgnoreKillProcess(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * 实现定位回调
     */
    private BDLocationListener mLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stops and unregisters the client first, then drops a null fix or a missing map view.
            // The fix is shown as the my-location dot, and the map moves there at DEFAULT_ZOOM
            // only when an address came back; otherwise a failure toast is shown.
            if (mLocationClient.isStarted()) {
                mLocationClient.stop();
                mLocationClient.unRegisterLocationListener(mLocationListener);
            }
            if (null == location || mBaiDuMapView == null) {
                return;
            }
            String address = location.getAddrStr();
            mLocationLat = location.getLatitude();
            mLocationLng = location.getLongitude();
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(mLocationLat).longitude(mLocationLng).build();
            mBaiDuMap.setMyLocationData(locData);
            if (!TextUtils.isEmpty(address)) {
                BaiDuMapWrapper.getInstance().moveToPlaceByLatLng(mLocationLat, mLocationLng, DEFAULT_ZOOM);
            } else {
                ToastUtils.showShort(R.string.location_fail);
            }
        }
    };

    private static final String TAG = "MapFindHouseFragment";
    /**
     * Request code for the search page; onActivityResult acts only when it comes back with result
     * code 100.
     */
    private static final int REQUEST_CODE = 0x1001;
    /**
     * 15.5 lies inside the building zoom range, so a move to it shows building bubbles after the
     * next finished move.
     */
    public static final float DEFAULT_ZOOM = 15.5f;

    /**
     * Zoom 12 used by search results, which lies in the district range.
     */
    private int mCurrentZoomLevel = 12;
    /**
     * Project focus: while non-empty, bubble requests go for this project instead of the visible
     * area. Set from a search result URL and cleared by new searches, keyword chip removal and the
     * favorites button.
     */
    private String mProjectId = "";

    // 记录某次点击选中商圈marker记录 包含自身（selects的规则是选中点击商圈+前一次选中商圈（用于取消前一次气泡以及区域颜色的点击态））
    private ArrayList<String> selects = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned result first clears the favorites switch.
        super.onActivityResult(requestCode, resultCode, data);
        clearCollectionStatus();
        // Without a URL the returned text is a keyword search; with one, the decoded data
        // parameter picks the path, checked in order: filter, then keyword, then project_id.
        if (requestCode == REQUEST_CODE && resultCode == 100) {
            String keyWord = data.getStringExtra("find_house_content");
            String searchClickType = data.getStringExtra("click_type");
            String url = data.getStringExtra("find_house_url");
            String sensorsKeyWord = data.getStringExtra("find_house_qurey_content");
            if (!StringUtils.isEmpty(searchClickType)) {
                MapFindHouseBuryPointUtils.buryPointClickRecommendQueryMap(sensorsKeyWord, "1");
            }
            // Each search starts without a project focus; a project page URL sets it again below.
            mProjectId = "";
            //搜索商圈
            if (StringUtils.isEmpty(url)) {
                // Keyword search: filters cleared, keyword set, filter rebuilt without a request,
                // then a type 1 search.
                clearFilter();
                mMapFindTitleView.setKeyWord(keyWord);
                mappingFilter(false, mPriceType, mMinPrice, mMaxPrice);
                mPresenter.searchDistrictResult(getCurrentCollectionStatus(), keyWord, filter, 1);
            } else {
                //筛选条件搜索
                if (!StringUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    String host = uri.getHost();
                    String path = uri.getPath();
                    String data1 = uri.getQueryParameter("data");
                    String decode = null;
                    if (!TextUtils.isEmpty(data1)) {
                        try {
                            decode = WebActivity.decode(data1);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // A URL whose host and path match the project page constants and whose data
                    // decodes sets the project focus from its project_id.
                    if ("app.example".equals(host) && "/project_info".equals(path) && null != decode) {
                        BuildingInfo buildingInfo = GsonUtils.fromJson(decode, BuildingInfo.class);
                        if (null != buildingInfo && null != buildingInfo.project_id) {
                            mProjectId = buildingInfo.project_id;
                        }
                    }
                    // Filter data: filters cleared, options reselected from the JSON by
                    // getDistrict, then a type 2 search with the rebuilt filter.
                    if (decode != null && decode.contains("filter")) {// 筛选
                        if (StringUtils.isEmpty(searchClickType)) {
                            MapFindHouseBuryPointUtils.buryPointClickRecommendQueryMap(sensorsKeyWord, "2");
                        }
                        clearFilter();
                        getDistrict(decode);
                        mPresenter.searchDistrictResult(getCurrentCollectionStatus(), mMapFindTitleView.getKeyWord(), filter, 2);
                    } else if (decode != null && decode.contains("keyword")) {// 关键字
                        // Keyword data: the keyword from the JSON replaces the title's keyword
                        // before a type 1 search.
                        SearchKeywordBean searchKeywordBean = GsonUtils.fromJson(decode, SearchKeywordBean.class);
                        if (StringUtils.isEmpty(searchClickType)) {
                            MapFindHouseBuryPointUtils.buryPointClickRecommendQueryMap(searchKeywordBean.keyword, "3");
                        }
                        clearFilter();
                        mMapFindTitleView.setKeyWord(searchKeywordBean.keyword);
                        mappingFilter(false, mPriceType, mMinPrice, mMaxPrice);
                        mPresenter.searchDistrictResult(getCurrentCollectionStatus(), searchKeywordBean.keyword, filter, 1);
                    } else if (decode != null && decode.contains("project_id")) {// 楼盘
                        // Project data: zoom set to DEFAULT_ZOOM, the flag set for
                        // resultHouseBubble, and mappingFilter run with requests, which asks for
                        // the project's bubble when the focus was set above.
                        mCurrentMapZoom = DEFAULT_ZOOM;

                        if (StringUtils.isEmpty(searchClickType)) {
                            MapFindHouseBuryPointUtils.buryPointClickRecommendQueryMap(sensorsKeyWord, "4");
                        }
                        mIsHouseBubbleResult = "yes";
                        clearFilter();
                        mMapFindTitleView.setKeyWord(keyWord);
                        mappingFilter(true, mPriceType, mMinPrice, mMaxPrice);
                    }
                }
            }
        }
    }

    /**
     * Selects options from a JSON filter object: each value is turned to text and split on commas,
     * and an option is selected when its value is among the tokens and is not 0. District, subway,
     * prices, developer, sale state and area take the first match; room, type and feature take
     * every match. Example: values 2,3 and 5 give tokens 2, 3 and 5.
     */
    private void getDistrict(String decode) {
        if (TextUtils.isEmpty(decode) || TextUtils.isEmpty(decode)) {
            return;
        }
        try {
            Gson gson = new Gson();
            FilterJsonEntity filterJsonEntity = gson.fromJson(decode, FilterJsonEntity.class);
            Map<String, ?> filter = filterJsonEntity.filter;

            List<String> filterKey = new ArrayList<>();
            for (String key : filter.keySet()) {
                filterKey.add(filter.get(key).toString());
            }
            // 利用for循环将每个对应键的多个值，分割加入到filterKey中。
            List<String> filterKeyTemp = new ArrayList<>();
            for (int i = 0; i < filterKey.size(); i++) {
                if (filterKey.get(i).contains(",")) {
                    String[] temp = filterKey.get(i).split(",");
                    for (int j = 0; j < temp.length; j++) {
                        filterKeyTemp.add(temp[j]);
                    }
                } else {
                    filterKeyTemp.add(filterKey.get(i));
                }
            }

            List<HouseFilterCondition.FilterCondition> districtOnly = mFilterConditions.get("a");
            List<HouseFilterCondition.FilterCondition> subwayOnly = mFilterConditions.get("b");
            List<HouseFilterCondition.FilterCondition> priceSingle = mFilterConditions.get("f");
            List<HouseFilterCondition.FilterCondition> priceTotal = mFilterConditions.get("c");
            List<HouseFilterCondition.FilterCondition> roomNumber = mFilterConditions.get("d");
            List<HouseFilterCondition.FilterCondition> houseTypes = mFilterConditions.get("e");
            List<HouseFilterCondition.FilterCondition> developers = mFilterConditions.get("l");
            List<HouseFilterCondition.FilterCondition> saleStates = mFilterConditions.get("j");
            List<HouseFilterCondition.FilterCondition> projectAreas = mFilterConditions.get("g");
            List<HouseFilterCondition.FilterCondition> features = mFilterConditions.get("h");

            if (districtOnly != null) {
                for (int i = 0; i < districtOnly.size(); i++) {
                    if (filterKeyTemp.contains(districtOnly.get(i).value) && !districtOnly.get(i).value.equals("0")) {
                        districtOnly.get(i).selected = true;
                        break;
                    }
                }
            }
            if (subwayOnly != null) {
                for (int i = 0; i < subwayOnly.size(); i++) {
                    if (filterKeyTemp.contains(subwayOnly.get(i).value) && !subwayOnly.get(i).value.equals("0")) {
                        subwayOnly.get(i).selected = true;
                        break;
                    }
                }
            }
            if (priceSingle != null) {
                for (int i = 0; i < priceSingle.size(); i++) {
                    if (filterKeyTemp.contains(priceSingle.get(i).value) && !priceSingle.get(i).value.equals("0")) {
                        priceSingle.get(i).selected = true;
                        leftPricePos = 1;//单价
                        rightPricePos = i;
                        break;
                    }
                }
            }
            // Total price is checked after single price, so when both match the price positions
            // reflect the total option.
            if (priceTotal != null) {
                for (int i = 0; i < priceTotal.size(); i++) {
                    if (filterKeyTemp.contains(priceTotal.get(i).value) && !priceTotal.get(i).value.equals("0")) {
                        priceTotal.get(i).selected = true;
                        leftPricePos = 0;//总价
                        rightPricePos = i;
                        break;
                    }
                }
            }
            if (roomNumber != null) {
                for (int i = 0; i < roomNumber.size(); i++) {
                    if (filterKeyTemp.contains(roomNumber.get(i).value) && !roomNumber.get(i).value.equals("0")) {
                        roomNumber.get(i).selected = true;
                    }
                }
            }
            if (houseTypes != null) {
                for (int i = 0; i < houseTypes.size(); i++) {
                    if (filterKeyTemp.contains(houseTypes.get(i).value) && !houseTypes.get(i).value.equals("0")) {
                        houseTypes.get(i).selected = true;
                    }
                }
            }
            if (developers != null) {
                for (int i = 0; i < developers.size(); i++) {
                    if (filterKeyTemp.contains(developers.get(i).value) && !developers.get(i).value.equals("0")) {
                        developers.get(i).selected = true;
                        break;
                    }
                }
            }
            if (saleStates != null) {
                for (int i = 0; i < saleStates.size(); i++) {
                    if (filterKeyTemp.contains(saleStates.get(i).value) && !saleStates.get(i).value.equals("0")) {
                        saleStates.get(i).selected = true;
                        break;
                    }
                }
            }
            if (projectAreas != null) {
                for (int i = 0; i < projectAreas.size(); i++) {
                    if (filterKeyTemp.contains(projectAreas.get(i).value) && !projectAreas.get(i).value.equals("0")) {
                        projectAreas.get(i).selected = true;
                        break;
                    }
                }
            }
            if (features != null) {
                for (int i = 0; i < features.size(); i++) {
                    if (filterKeyTemp.contains(features.get(i).value) && !features.get(i).value.equals("0")) {
                        features.get(i).selected = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after a parse failure too, rebuilding the filter from whatever is selected.
        mappingFilter(false, mPriceType, mMinPrice, mMaxPrice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean event) {
        // Handles four keys: closing the menu, restoring menu selections after a tap outside it,
        // and the two favorite updates.
        if ("event_bus_key_close_filter_menu".equals(event.getKey())) {
            mFilterMenu.close();
        } else if ("close_dropmenu_click_empty".equals(event.getKey())) {
            // A tap outside the menu copies the adapter's per-index selections back onto the room,
            // area, type, sale, feature and developer option lists, then refreshes the adapter
            // with those lists.
            Map<Integer, Boolean> selectedRoomMap = myFilterMenuAdapter.getSelectedRoomMap();
            Map<Integer, Boolean> selectedAreaMap = myFilterMenuAdapter.getSelectedAreaMap();

            List<HouseFilterCondition.FilterCondition> areaFilterConditionList = mFilterConditions.get("g");
            List<HouseFilterCondition.FilterCondition> roomFilterConditionList = mFilterConditions.get("d");

            if (selectedRoomMap != null && mFilterConditions.containsKey("d") && mFilterConditions.get("d") != null && roomFilterConditionList != null) {
                for (int i = 0; i < roomFilterConditionList.size(); i++) {
                    roomFilterConditionList.get(i).selected = selectedRoomMap.get(i);
                }
            }

            if (selectedAreaMap != null && mFilterConditions.containsKey("g") && mFilterConditions.get("g") != null && areaFilterConditionList != null) {
                for (int i = 0; i < areaFilterConditionList.size(); i++) {
                    areaFilterConditionList.get(i).selected = selectedAreaMap.get(i);
                }
            }
            myFilterMenuAdapter.refreshRoomData(roomFilterConditionList, areaFilterConditionList);

            Map<Integer, Boolean> selectedTypeMap = myFilterMenuAdapter.getSelectedTypeMap();
            Map<Integer, Boolean> selectedSaleMap = myFilterMenuAdapter.getSelectedSaleMap();
            Map<Integer, Boolean> selectedFeatureMap = myFilterMenuAdapter.getSelectedFeatureMap();
            Map<Integer, Boolean> selectedDevelopMap = myFilterMenuAdapter.getSelectedDevelopMap();

            List<HouseFilterCondition.FilterCondition> typeFilterConditionList = null;
            List<HouseFilterCondition.FilterCondition> saleFilterConditionList = null;
            List<HouseFilterCondition.FilterCondition> featureFilterConditionList = null;
            List<HouseFilterCondition.FilterCondition> developFilterConditionList = null;

            if (selectedTypeMap != null && mFilterConditions.containsKey("e") && mFilterConditions.get("e") != null) {
                typeFilterConditionList = mFilterConditions.get("e");
                if (typeFilterConditionList != null) {
                    for (int i = 0; i < typeFilterConditionList.size(); i++) {
                        typeFilterConditionList.get(i).selected = selectedTypeMap.get(i);
                    }
                }
            }
            if (selectedSaleMap != null && mFilterConditions.containsKey("j") && mFilterConditions.get("j") != null) {
                saleFilterConditionList = mFilterConditions.get("j");
                if (saleFilterConditionList != null) {
                    for (int i = 0; i < saleFilterConditionList.size(); i++) {
                        saleFilterConditionList.get(i).selected = selectedSaleMap.get(i);
                    }
                }
            }
            if (selectedFeatureMap != null && mFilterConditions.containsKey("h") && mFilterConditions.get("h") != null) {
                featureFilterConditionList = mFilterConditions.get("h");
                if (featureFilterConditionList != null) {
                    for (int i = 0; i < featureFilterConditionList.size(); i++) {
                        featureFilterConditionList.get(i).selected = selectedFeatureMap.get(i);
                    }
                }
            }
            if (selectedDevelopMap != null && mFilterConditions.containsKey("l") && mFilterConditions.get("l") != null) {
                developFilterConditionList = mFilterConditions.get("l");
                if (developFilterConditionList != null) {
                    for (int i = 0; i < developFilterConditionList.size(); i++) {
                        developFilterConditionList.get(i).selected = selectedDevelopMap.get(i);
                    }
                }
            }
            myFilterMenuAdapter.refreshMoreData(typeFilterConditionList, developFilterConditionList, saleFilterConditionList, featureFilterConditionList);
        } else if ("is_favorite".equals(event.getKey())) {
            if (null != mBottomSheetViewUtil && !TextUtils.isEmpty(event.getString())) {
                // Sets the favorite mark of the project whose id is the event string, 1 for
                // is_favorite and 2 for no_favorite, and refreshes the count 200 ms later.
                mBottomSheetViewUtil.setFavoriteState(Integer.parseInt(event.getString()), 1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getFavoriteNum();
                    }
                }, 200);
            }
        } else if ("no_favorite".equals(event.getKey())) {
            if (null != mBottomSheetViewUtil && !TextUtils.isEmpty(event.getString())) {
                mBottomSheetViewUtil.setFavoriteState(Integer.parseInt(event.getString()), 2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getFavoriteNum();
                    }
                }, 200);
            }
        }
    }


    /**
     * These base view methods do nothing here; the condition view has its own showConditionLoading
     * and hideConditionLoading.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void resultHouseListError(Throwable throwable) {
        // List errors are passed to the bottom list.
        mBottomSheetViewUtil.loadingError(throwable);
    }

    @Override
    public Fragment getFragment() {
        // Returns this fragment for the contract's view.
        return this;
    }


}
