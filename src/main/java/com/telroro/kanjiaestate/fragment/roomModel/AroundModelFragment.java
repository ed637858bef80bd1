/*
 * Fills the house's surroundings page from separate requests started in loadData. The house detail
 * drives the address, the map centre, the consultant review and the recommendations; four place
 * requests, one per tab in AROUND_TYPES order, fill mPlaces; the nearby request fills the
 * nearby-house list. Answers may arrive in any order, so each redraws only its own part, and
 * showPlacesOnMap copes with a missing house or an empty tab. One tab index ties together
 * TAB_TITLES, AROUND_TYPES, mPlaces, the pager pages and the poi_info keys. initVariables must
 * build the place lists before loadPlaces or PlacesAdapter index them.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.MySeeHouseRecordAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼盘详情-周边 (variant A): the house on a map with its address, the places around it by kind in
 * tabs (traffic, life, hospital, school; POST v1/project/su), the area consultant's review, the
 * houses around it (POST v2/project/near-project) and houses recommended with it. The first place
 * of each kind is also posted as "poi_info" for the house page's surroundings line. The house
 * itself comes from POST v2/project/index.
 */
public class AroundModelFragment extends MvpFragment<IBasePresenter> {

    /**
     * Baidu map view; this fragment forwards its resume, pause and destroy calls to it.
     */
    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.tv_location_arround)
    TextView tvLocationArround;
    @BindView(R.id.tl_around)
    TabLayout tlAround;
    @BindView(R.id.vp_around)
    ViewPager vpAround;
    @BindView(R.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R.id.iv_comment_pic)
    ImageView ivCommentPic;
    @BindView(R.id.fl_consultant)
    FrameLayout flConsultant;
    @BindView(R.id.bt_comment_say)
    Button btCommentSay;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_regional_content)
    TextView tvRegionalContent;
    /**
     * Toggle that collapses or expands the review text through CommonUtils.ckTxtListener.
     */
    @BindView(R.id.cb_comment_pull_and_down)
    CheckBox cbCommentPullAndDown;
    @BindView(R.id.rl_around_comment_bg)
    RelativeLayout rlAroundCommentBg;
    @BindView(R.id.ll_location_around)
    RelativeLayout llLocationAround;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_now_status)
    TextView tvNowStatus;
    @BindView(R.id.tv_now_status_content)
    TextView tvNowStatusContent;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_plan_content)
    TextView tvPlanContent;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_bad_content)
    TextView tvBadContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * setAreaReview hides this panel whenever it shows a review.
     */
    @BindView(R.id.rl_environment_plan_bg)
    RelativeLayout rlEnvironmentPlanBg;
    @BindView(R.id.tv_around_house)
    TextView tvAroundHouse;
    @BindView(R.id.rv_around_house)
    RecyclerView rvAroundHouse;
    @BindView(R.id.tv_recommend_house)
    TextView tvRecommendHouse;
    @BindView(R.id.rv_recommend_house)
    RecyclerView rvRecommendHouse;
    @BindView(R.id.iv_nodata_find_house)
    ImageView ivNodataFindHouse;
    @BindView(R.id.tv_nodata_find_house)
    TextView tvNodataFindHouse;
    /**
     * showPlacesOnMap shows this when the selected tab has no places.
     */
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_comment_tag)
    TextView tvCommentTag;

    /**
     * The su kind of each tab: traffic, life (shopping), hospital, school (education), in the
     * order of the house page's surroundings line and of its "poi_info" keys 0 to 3.
     */
    private static final int[] AROUND_TYPES = {1, 4, 3, 2};
    /**
     * Kept in the same index order as AROUND_TYPES, so tab i shows kind AROUND_TYPES[i].
     */
    private static final int[] TAB_TITLES = {R.string.detail_around_traffic, R.string.detail_around_life,
            R.string.detail_around_hospital, R.string.detail_around_school};

    /**
     * Sent as both fromPage and toPage in the review toggle's map, and handed to the
     * recommendation adapter.
     */
    private final String mPageName = "p_surrounding_analysis";
    /**
     * Issues every request of this fragment, with inline callbacks and no presenter.
     */
    private final EastateModel mModel = new EastateModel();
    private String mProjectId;
    /**
     * Null until the house request succeeds; the map, big-map and consultant code all check for
     * that.
     */
    private EastateRes mEastate;
    /**
     * Set in initViews; until then showPlacesOnMap returns at once.
     */
    private BaiduMap mBaiduMap;
    /**
     * One list per tab, indexed by tab; loadPlaces refills each list in place, so PlacesAdapter
     * reads the current rows whenever it builds a page.
     */
    private final List<List<ArounRes.AroundInfo>> mPlaces = new ArrayList<>();
    /**
     * Maps a tab index to "name distance米" for that tab's first place; entries build up as the
     * four answers arrive.
     */
    private final HashMap<Integer, String> mPoiInfo = new HashMap<>();
    /**
     * The tab asked for before the view existed.
     */
    private int mPendingTab = -1;

    public static AroundModelFragment newInstance(String projectId) {
        AroundModelFragment fragment = new AroundModelFragment();
        Bundle args = new Bundle();
        args.putString("project", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * There is no presenter; requests go straight through mModel.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_around_model;
    }

    @Override
    public void initVariables() {
        // Null when the fragment was created without arguments; newInstance stores the id under
        // "project".
        mProjectId = getArguments() == null ? null : getArguments().getString("project");
        // Clearing first keeps exactly one list per tab if initVariables runs again, instead of
        // growing to eight lists.
        mPlaces.clear();
        for (int i = 0; i < AROUND_TYPES.length; i++) {
            mPlaces.add(new ArrayList<ArounRes.AroundInfo>());
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBaiduMap = mvMap.getMap();
        for (int title : TAB_TITLES) {
            tlAround.addTab(tlAround.newTab().setText(title));
        }
        vpAround.setAdapter(new PlacesAdapter());
        // The link runs both ways: swiping the pager selects the matching tab, and selecting a tab
        // moves the pager.
        vpAround.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlAround));
        tlAround.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpAround) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // super moves the pager; the override then redraws the map for the new tab.
                super.onTabSelected(tab);
                showPlacesOnMap(tab.getPosition());
            }
        });
        llLocationAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBigMap();
            }
        });
        rvAroundHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        // These lists sit inside the page and leave scrolling to their parent.
        rvAroundHouse.setNestedScrollingEnabled(false);
        rvRecommendHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommendHouse.setNestedScrollingEnabled(false);
        // Replays a selectTab call that arrived before the tabs existed.
        if (mPendingTab >= 0) {
            selectTab(mPendingTab);
        }
    }

    @Override
    public void loadData() {
        mModel.eastate(mProjectId, 0, new ICallback<ResponseBean<EastateRes>>() {
            @Override
            public void onCompleted(ResponseBean<EastateRes> response) {
                // Without bound views or data nothing is drawn, and the no-net panel keeps its
                // current state.
                if (llNoNet == null || response.data == null) {
                    return;
                }
                llNoNet.setVisibility(View.GONE);
                mEastate = response.data;
                // These calls come after mEastate is set, because each of them reads it.
                setLocation();
                setAreaReview();
                setRecommend();
            }

            @Override
            public void onFailed(String errMsg) {
                if (llNoNet != null) {
                    llNoNet.setVisibility(View.VISIBLE);
                }
            }
        });
        // Four parallel requests; the order they answer in does not matter, since each writes only
        // its own tab.
        for (int i = 0; i < AROUND_TYPES.length; i++) {
            loadPlaces(i);
        }
        mModel.nearby(mProjectId, new ICallback<ResponseBean<NearbyBuildingInfoRes>>() {
            @Override
            public void onCompleted(ResponseBean<NearbyBuildingInfoRes> response) {
                // A null rvAroundHouse means the views are not bound, and the response is dropped.
                if (rvAroundHouse != null) {
                    // A null list hides the nearby section.
                    setAroundHouses(response.data == null ? null : response.data.list);
                }
            }

            // A failed nearby request leaves the section as the layout shows it.
            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    private void loadPlaces(final int tab) {
        mModel.around(mProjectId, AROUND_TYPES[tab], new ICallback<ResponseBean<ArounRes>>() {
            @Override
            public void onCompleted(ResponseBean<ArounRes> response) {
                List<ArounRes.AroundInfo> places = mPlaces.get(tab);
                // The list is replaced rather than appended to, so a reload does not double the
                // rows.
                places.clear();
                if (response.data != null && response.data.list != null) {
                    places.addAll(response.data.list);
                }
                // An empty answer neither adds nor removes a poi_info entry, and nothing is
                // posted.
                if (!places.isEmpty()) {
                    ArounRes.AroundInfo first = places.get(0);
                    mPoiInfo.put(tab, first.name + " " + first.distance + "米");
                    EventBusBean bean = new EventBusBean("poi_info");
                    // A copy is posted, so later puts do not change what receivers already got.
                    // Example: if traffic answers and then school, the two posts carry keys {0}
                    // and then {0, 3}.
                    bean.setHashMap(new HashMap<>(mPoiInfo));
                    EventBus.getDefault().post(bean);
                }
                if (vpAround != null) {
                    // Because getItemPosition returns POSITION_NONE, this rebuilds every page so
                    // the new rows appear.
                    vpAround.getAdapter().notifyDataSetChanged();
                    // The map is redrawn only when this answer belongs to the tab on screen.
                    if (tlAround.getSelectedTabPosition() == tab) {
                        showPlacesOnMap(tab);
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    /**
     * Shows the tab (0 traffic, 1 life, 2 hospital, 3 school).
     */
    public void selectTab(int index) {
        // Before initViews the tabs are null; the index is kept in mPendingTab and applied there.
        if (tlAround == null) {
            mPendingTab = index;
            return;
        }
        mPendingTab = -1;
        TabLayout.Tab tab = tlAround.getTabAt(index);
        // An index outside 0 to 3 gives no tab and is ignored.
        if (tab != null) {
            tab.select();
        }
    }

    private void setLocation() {
        EastateRes.EastateDetailInfo info = mEastate.info;
        if (info == null) {
            return;
        }
        tvLocationArround.setText(TextUtils.isEmpty(info.address) ? getString(R.string.to_be_supplemented) : info.address);
        // getSelectedTabPosition returns -1 when no tab is selected, and Math.max then falls back
        // to tab 0.
        showPlacesOnMap(Math.max(0, tlAround.getSelectedTabPosition()));
    }

    /**
     * Centres the map on the house and marks it and the places of the tab.
     */
    private void showPlacesOnMap(int tab) {
        if (mBaiduMap == null) {
            return;
        }
        // Removes the previous tab's markers so that switching tabs does not pile them up.
        mBaiduMap.clear();
        // Null when the house has not loaded or its coordinates do not parse; the map then keeps
        // its position and shows no house marker.
        LatLng house = mEastate == null || mEastate.info == null ? null : latLng(mEastate.info.lat, mEastate.info.lng);
        if (house != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(house, 15f));
            mBaiduMap.addOverlay(new MarkerOptions().position(house).title(mEastate.info.name)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)));
        }
        // empty tracks the list, not the markers: a place with bad coordinates gets no marker but
        // still hides the no-result panel. Example: two places, one of them unparseable, give one
        // marker and no panel.
        boolean empty = true;
        if (tab >= 0 && tab < mPlaces.size()) {
            for (ArounRes.AroundInfo place : mPlaces.get(tab)) {
                LatLng point = latLng(place.lat, place.lng);
                if (point != null) {
                    mBaiduMap.addOverlay(new MarkerOptions().position(point).title(place.name)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)));
                }
                empty = false;
            }
        }
        rlNoResult.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * A null string makes parseDouble throw NullPointerException and a non-number makes it throw
     * NumberFormatException; both cases return null.
     */
    private static LatLng latLng(String lat, String lng) {
        try {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The area consultant's review, by the review's consultant or else the house's.
     */
    private void setAreaReview() {
        final EastateRes.AreaReviewInfo review = mEastate.area_review;
        // A missing or empty review hides the whole section.
        if (review == null || TextUtils.isEmpty(review.review)) {
            rlAroundCommentBg.setVisibility(View.GONE);
            return;
        }
        rlAroundCommentBg.setVisibility(View.VISIBLE);
        // The review's own consultant comes first and the house's consultant is the fallback, the
        // same choice reviewEmployee makes for clicks.
        EastateRes.BestEmployeeInfo employee = review.bench_employee_info != null ? review.bench_employee_info
                : mEastate.bench_employee_info;
        if (employee != null) {
            ImageUtils.load(getActivity(), employee.avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivCommentAvatar);
            tvCommentName.setText(employee.employee_name);
            // Type 1 shows the title tag and the connoisseur button text, while other types get
            // the free-ask text; onClick uses the same test.
            boolean expert = employee.getEmployeeType() == 1;
            tvCommentTag.setVisibility(expert ? View.VISIBLE : View.GONE);
            tvCommentTag.setText(employee.getEmployeeTitle());
            btCommentSay.setText(expert ? R.string.consult_connoisseur : R.string.free_ask);
        }
        tvRegionalContent.setText(review.review);
        // setLineStyle and ckTxtListener get the same text view, the number 3 and the checkbox;
        // the map carries page, module and project for the toggle.
        CommonUtils.setLineStyle(tvRegionalContent, review.review, 3, cbCommentPullAndDown);
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_surrounding_analysis");
        map.put("toPage", mPageName);
        map.put("project_id", mProjectId);
        CommonUtils.ckTxtListener(cbCommentPullAndDown, tvRegionalContent, 3, "收起", "展开全文", map);
        rlEnvironmentPlanBg.setVisibility(View.GONE);
    }

    /**
     * Returns null before the house loads, so the onClick handlers must allow for a missing
     * consultant.
     */
    private EastateRes.BestEmployeeInfo reviewEmployee() {
        if (mEastate == null) {
            return null;
        }
        if (mEastate.area_review != null && mEastate.area_review.bench_employee_info != null) {
            return mEastate.area_review.bench_employee_info;
        }
        return mEastate.bench_employee_info;
    }

    private void setAroundHouses(final List<NearbyBuildingInfoRes.NearbyBuildingInfo> list) {
        // A null or empty list hides both the title and the list.
        boolean empty = list == null || list.isEmpty();
        tvAroundHouse.setVisibility(empty ? View.GONE : View.VISIBLE);
        rvAroundHouse.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        // Each response gets a new inline adapter, which reads the captured list on every bind.
        rvAroundHouse.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_detail_see_house_record, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each row shows the name, the "距本楼盘…米" line only when distance is non-empty, and
                // value plus unit as the price: value 2 with unit "x" gives "2x", a null unit
                // leaves the value alone, and a null price leaves the field blank.
                final NearbyBuildingInfoRes.NearbyBuildingInfo info = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_see_record_name)).setText(info.name);
                ((TextView) holder.itemView.findViewById(R.id.tv_see_record_area)).setText(
                        TextUtils.isEmpty(info.distance) ? "" : "距本楼盘" + info.distance + "米");
                ((TextView) holder.itemView.findViewById(R.id.tv_see_record_price)).setText(info.card_price == null ? ""
                        : info.card_price.value + (info.card_price.unit == null ? "" : info.card_price.unit));
                // The row layout has a picture slot that nearby rows do not use.
                holder.itemView.findViewById(R.id.iv_see_record_pic).setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail page of the tapped nearby house, not of this house.
                        FragmentUtils.houseDetail(v.getContext(), info.project_id);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    private void setRecommend() {
        // see_other holds the recommended houses; when it is null or empty the section is hidden.
        boolean empty = mEastate.see_other == null || mEastate.see_other.isEmpty();
        tvRecommendHouse.setVisibility(empty ? View.GONE : View.VISIBLE);
        rvRecommendHouse.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            rvRecommendHouse.setAdapter(new MySeeHouseRecordAdapter(getActivity(), mEastate.see_other, mProjectId,
                    mPageName, "m_recommend_project", "-1"));
        }
    }

    private void openBigMap() {
        // The house info is needed for coordinates and names; before it loads, the tap does
        // nothing.
        if (mEastate == null || mEastate.info == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), BigMapActivity.class);
        // Coordinates are passed as the raw strings from info, without parsing.
        intent.putExtra("lat", mEastate.info.lat);
        intent.putExtra("lng", mEastate.info.lng);
        intent.putExtra("project", mProjectId);
        intent.putExtra("buiding_name", mEastate.info.name);
        intent.putExtra("building_address", mEastate.info.address);
        startActivity(intent);
    }

    @OnClick({R.id.fl_consultant, R.id.bt_comment_say, R.id.iv_img, R.id.bt_again_load})
    public void onClick(View v) {
        // Looked up once for every button; null until the house and a consultant are known.
        EastateRes.BestEmployeeInfo employee = reviewEmployee();
        switch (v.getId()) {
            case R.id.fl_consultant:
                // Opens only when the consultant has a non-empty employee_url.
                if (employee != null && !TextUtils.isEmpty(employee.employee_url)) {
                    PageSkipUtils.onSkipByProtocol(getActivity(), employee.employee_url);
                }
                break;
            case R.id.bt_comment_say:
                // Connoisseur consultants open their detail page; any other consultant, or none,
                // gets the discount dialog, with a null entity when there is no consultant.
                if (employee != null && employee.getEmployeeType() == 1) {
                    FragmentUtils.skipConnoisseurDetail(getActivity(), employee.employee_id);
                } else {
                    EmployeeEntity entity = employee == null ? null : new EmployeeEntity(employee.avatar,
                            employee.employee_name, employee.see_num, employee.order_num, "");
                    DiscountUtils.setDiscount(getActivity(), getFragmentManager(),
                            DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, entity),
                            DiscountFactory.makeDiscountForIM("900305", mProjectId));
                }
                break;
            case R.id.iv_img:
                openBigMap();
                break;
            case R.id.bt_again_load:
                // Offline there is only a toast; online the whole of loadData runs again: the
                // house, the four tabs and the nearby list.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    /**
     * MapView needs resume, pause and destroy passed on from its host; mvMap is null-checked in
     * case binding has not run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mvMap != null) {
            mvMap.onResume();
        }
    }

    @Override
    public void onPause() {
        // The map pauses before the fragment does, and onDestroyView likewise destroys it before
        // the view goes.
        if (mvMap != null) {
            mvMap.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * One page per tab: the places of its kind with their distance.
     */
    private class PlacesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Four pages, one for each list in mPlaces.
            return mPlaces.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page counts as stale, so notifyDataSetChanged recreates them with fresh rows;
            // if positions were kept, the old rows would stay.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout page = new LinearLayout(container.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            // 12 dp of padding on the sides and half of that, 6 dp, at top and bottom.
            int padding = ConvertUtils.dp2px(12);
            for (ArounRes.AroundInfo place : mPlaces.get(position)) {
                TextView row = new TextView(container.getContext());
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.setTextColor(getResources().getColor(R.color.colorText));
                row.setText(place.name + "    " + place.distance + "米");
                page.addView(row);
            }
            // The page view also serves as the key object, matched by identity in
            // isViewFromObject.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
