/*
 * Shows the full information sheet for one real-estate project, built from a detail object passed
 * in through the intent. handleIntent stores that object in mInfos, keeps its project id in
 * mProjectList, registers the id with DisturbTipsHelper and reads the saved user id. initViews
 * then registers for EventBus, builds the sale-license list, fills every info row from mInfos,
 * sets the favorite checkbox, wires listeners and configures the bottom bar with analytics maps;
 * these steps must run in that order because later steps read fields that earlier steps set. Taps
 * are routed through onClick to dialogs, the map, sharing, the house-type list or the favorite
 * request, and each action logs a Statistics event. A String event "go_house_type_list" closes the
 * page, and an EventBusBean keyed "updata_eastate" reloads the user id used by the favorite logic.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.PresalePremitAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.dialog.ShuiDianDialog;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.dialog.WuYeDialog;
import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘详情页-全部信息
 * house_detail_information_more  HouseDetailInformationMoreActivity
 */
@EPageView(pageName = "p_project_info")
public class HouseDetailInformationMoreActivity extends MvpActivity implements
        View.OnClickListener,CompoundButton.OnCheckedChangeListener{

    @BindView(R.id.fl_house_tag)
    FlowTagLayout flHouseTag;
    @BindView(R.id.iv_hot_right_icon)
    ImageView ivHotRightIcon;
    @BindView(R.id.iv_special_icon)
    ImageView ivSpecialIcon;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_hot_type)
    TextView tvHotType;
    @BindView(R.id.tv_developers)
    TextView tvDevelopers;
    @BindView(R.id.tv_make_house_time)
    TextView tvMakeHouseTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_decoration)
    TextView tvDecoration;
    @BindView(R.id.tv_age_limit)
    TextView tvAgeLimit;
    @BindView(R.id.tv_green_ratio)
    TextView tvGreenRatio;
    @BindView(R.id.tv_car_ratio)
    TextView tvCarRatio;
    @BindView(R.id.tv_plot_ratio)
    TextView tvPlotRatio;
    @BindView(R.id.iv_plot_ratio_icon)
    ImageView ivPlotRatioIcon;
    @BindView(R.id.ll_plot_ratio_bg)
    LinearLayout llPlotRatioBg;
    @BindView(R.id.v_plot_ratio)
    View vPlotRatio;
    @BindView(R.id.tv_property_price)
    TextView tvPropertyPrice;
    @BindView(R.id.iv_property_icon)
    ImageView ivPropertyIcon;
    @BindView(R.id.ll_property_bg)
    LinearLayout llPropertyBg;
    @BindView(R.id.v_property_line)
    View vPropertyLine;
    @BindView(R.id.tv_water_electricity)
    TextView tvWaterElectricity;
    @BindView(R.id.iv_water_icon)
    ImageView ivWaterIcon;
    @BindView(R.id.ll_water_electricity_bg)
    LinearLayout llWaterElectricityBg;
    @BindView(R.id.v_water_electricity)
    View vWaterElectricity;
    @BindView(R.id.tv_warm)
    TextView tvWarm;
    @BindView(R.id.rv_presale_premit)
    RecyclerView rvPresalePremit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare;
    @BindView(R.id.ck_back_collection)
    CheckBox ckBackCollection;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    /**
     * Adapter for the sale-license list; setInfoData gives it either the full license list or the
     * one-item folded list, and onCheckedChanged swaps between them.
     */
    private PresalePremitAdapter mPremitAdapter;
    /**
     * Copied from mInfos.project_id in setInfoData and put into every analytics map and the map
     * intent; it stays null when no detail object arrived.
     */
    private String mProjectId;
    /**
     * An empty value makes setCollection treat the user as logged out; it is read in handleIntent
     * and re-read only on the "updata_eastate" event.
     */
    private String mUserId;
    /**
     * Footer holding the expand/collapse checkbox; it is attached to the adapter only when the
     * project has more than one license.
     */
    private View mFootView;
    private CheckBox mCkMore;
    /**
     * Folded view of the licenses, holding just the first license; onCheckedChanged clears and
     * refills it on every collapse.
     */
    private List<EastateRes.LicenseInfo> mLicenseInfoList;
    /**
     * Holds at most one entry, the project id, and is the list sent to the favorite request and to
     * the login intent.
     */
    private List<String> mProjectList;
    @BindView(R.id.iv_adress_icon)
    ImageView ivAdressIcon;
    @BindView(R.id.ll_adress_bg)
    LinearLayout llAdressBg;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;

    /**
     * Detail object read from the intent extra "eastate_infos"; almost every row, dialog and click
     * handler reads from it.
     */
    private EastateRes.EastateDetailInfo mInfos;

    private final String mPageName = "p_project_info";

    @Override
    public int bindLayout() {
        return R.layout.activity_house_detail_information_more;
    }

    /**
     * The project list is created before the null checks, so it exists even when the intent or the
     * extra is missing. The id is added to both the list and DisturbTipsHelper only when the
     * detail object has a project id.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mProjectList = new ArrayList<>();
        if (intent != null) {
            mInfos = (EastateRes.EastateDetailInfo) intent.getSerializableExtra("eastate_infos");
            if (mInfos != null){
                if (mInfos.project_id != null){
                    mProjectList.add(mInfos.project_id);
                    // Registering the id here is what the back button later checks through
                    // isShowTipsForBaseProject and getProjectIdsForBase.
                    DisturbTipsHelper.getDisturbTipsHelper().addProjectIdsForBase(mInfos.project_id);
                }
            }
        }
        // Reads the stored user id with "" as the default, so a user who never logged in gets an
        // empty string rather than null.
        mUserId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
    }

    @Override
    public void initVariables() {

    }

    /**
     * Order matters: initAdapter must create mFootView and mCkMore before setInfoData may attach
     * the footer and initListener listens on mCkMore. setInfoData must also set mProjectId before
     * initBottomData copies it into the bottom-bar maps. Registering for EventBus lets
     * backFindHouse and eventBus receive posts.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mLicenseInfoList = new ArrayList<>();
        initAdapter();
        setInfoData();
        setfavorite();
        initListener();
        initBottomData();
    }

    /**
     * The two op codes passed here are the same two that setOnLeavePhoneEntry chooses between,
     * depending on whether the project has pay info. Each of the five setters after it builds its
     * own map of page, module, item and project id for the bar's analytics.
     */
    private void initBottomData() {
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        llBelowBg.setOpTypes("900308","900309",mProjectId);
        llBelowBg.setPayInfo((String) SPUtils.get("pay_info", ""));
        llBelowBg.setPageName(mPageName);
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    private void setOnFindRoom() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage",mPageName);
        map.put("fromModule","m_bottom_bar");
        map.put("fromItem","i_help_find_room");
        map.put("toPage", "p_help_find_room");
        map.put("project_id",mProjectId);
        llBelowBg.setOnFindRoom(map);
    }

    /**
     * fromItem is "i_get_discount" when the project has non-empty pay info and "i_order_view"
     * otherwise, so confirm events are tagged the same way as the entry events.
     */
    private void setOnLeavePhoneConfirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        if (mInfos.pay_info != null && !TextUtils.isEmpty(mInfos.pay_info)){
            map.put("fromItem", "i_get_discount");
        }else {
            map.put("fromItem", "i_order_view");
        }
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id",mProjectId);
        llBelowBg.setOnLeavePhoneConfirmMap(map);
    }

    /**
     * The fromItem set first is overwritten by the branch below in both cases. With pay info the
     * map gets "i_get_discount" and op_type 900309; without it, "i_order_view" and 900308.
     */
    private void setOnLeavePhoneEntry() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("toPage", mPageName);
        map.put("project_id",mProjectId);
        if (mInfos.pay_info != null && !TextUtils.isEmpty(mInfos.pay_info)){
            map.put("fromItem", "i_get_discount");
            map.put("op_type", "900309");
        }else {
            map.put("fromItem", "i_order_view");
            map.put("op_type", "900308");
        }
        // login_state is 1 when logged in and 2 when not. It is computed once, when the page is
        // built, so a later login does not change the value already stored in this map.
        if (LoginManager.isLogin()){
            map.put("login_state", 1);
        }else {
            map.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(map);
    }

    private void setOnLineMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage",mPageName);
        map.put("project_id",mProjectId);
        llBelowBg.setOnLineMap(map);
    }

    private void setOnTelPhoneMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage",mPageName);
        map.put("fromModule","m_bottom_bar");
        map.put("fromItem","i_dial_service_call");
        map.put("toPage",mPageName);
        map.put("project_id",mProjectId);
        llBelowBg.setOnTelPhoneMap(map);
    }

    /**
     * The footer is inflated against the RecyclerView with attachToRoot false. This gives it the
     * list's layout params but leaves it to setInfoData to decide whether the adapter shows it.
     */
    private void initAdapter(){
        rvPresalePremit.setLayoutManager(new LinearLayoutManager(this));
        mPremitAdapter = new PresalePremitAdapter();
        rvPresalePremit.setAdapter(mPremitAdapter);
        mFootView = LayoutInflater.from(this).inflate(R.layout.item_presale_premit_footview, rvPresalePremit, false);
        mCkMore = (CheckBox) mFootView.findViewById(R.id.ck_more);
    }

    /**
     * The address row, the hot-type text and its arrow are not wired here. setInfoData gives them
     * listeners only when there is data to open, so otherwise they stay unclickable.
     */
    private void initListener() {
        ivBackPic.setOnClickListener(this);
        ivPlotRatioIcon.setOnClickListener(this);
        ivPropertyIcon.setOnClickListener(this);
        ivWaterIcon.setOnClickListener(this);
        ivBackTitlebarShare.setOnClickListener(this);
        ckBackCollection.setOnClickListener(this);
        mCkMore.setOnCheckedChangeListener(this);
    }

    /**
     * is_favorite 1 shows the star unchecked and 2 shows it checked; any other value leaves the
     * checkbox in its layout default. This mapping is not the same as the status codes
     * favoriteDiscount sends, where 1 means add and 2 means remove.
     */
    private void setfavorite() {
        if (1 == mInfos.is_favorite) {
            ckBackCollection.setChecked(false);
        }else if (2 == mInfos.is_favorite) {
            ckBackCollection.setChecked(true);
        }
    }



    /**
     * Everything below is skipped when no detail object arrived, which leaves the layout defaults
     * on screen and mProjectId null. Each row uses the same pattern: it is hidden, or shows a
     * placeholder string, when its field is null, empty or, for some fields, "0".
     */
    private void setInfoData() {
        if (mInfos != null) {
            mProjectId = mInfos.project_id;
            // Kept final so it can be handed to the license adapter at the end of this method
            // together with mProjectId.
            final String projectName = mInfos.name;

            ivBackTitlebarShare.setVisibility(View.VISIBLE);
            ckBackCollection.setVisibility(View.VISIBLE);

            //设置标题
            tvTitle.setText(R.string.house_information);
            //图标
            if (1 == mInfos.is_special_price_house) {
                ivSpecialIcon.setVisibility(View.VISIBLE);
            }else {
                ivSpecialIcon.setVisibility(View.GONE);
            }
            tvHouseName.setText(mInfos.name);
            //楼盘标签
            List<String> tags = new ArrayList<>();
            List<String> flowTag = mInfos.tag;
            // Tags are shown only when the backend tag list is non-empty. The chip order is
            // sale-status name, then the cooperation tag if present, then the backend tags; for
            // example status S, cooperation C and tags [A, B] give [S, C, A, B].
            if (flowTag != null && flowTag.size() > 0 && flowTag.size() != 0 ){
                if (flHouseTag != null){
                    flHouseTag.setVisibility(View.VISIBLE);
                }
                String mCooTag = mInfos.cooperation_tag;
                String houseTag = mInfos.status.name;
                HouseDetailTagAdapter adapter = new HouseDetailTagAdapter(this);
                adapter.setSellStatus(mInfos.status);
                adapter.setCooperationtag(mCooTag);

                tags.clear();
                tags.add(houseTag);
                //后台返回没有时，不添加
                if (mCooTag != null && !TextUtils.isEmpty(mCooTag)){
                    tags.add(mCooTag);
                }
                tags.addAll(flowTag);
                // The adapter is attached to the layout before onlyAddAll fills it, and it also
                // gets the status and cooperation tag so it can style those two chips.
                flHouseTag.setAdapter(adapter);
                adapter.onlyAddAll(tags);
            }else {
                if (flHouseTag != null){
                    flHouseTag.setVisibility(View.GONE);
                }
            }

            //价格
            List<EastateRes.PriceInfo> priceInfo = mInfos.price_info;
            // A null list counts as size 0. With one price entry only the single-price row is
            // filled and the total row is hidden. With two or more, index 0 fills the single row
            // and index 1 the total row, and any further entries are ignored. With zero, neither
            // row is touched.
            int size = priceInfo == null ? 0 : priceInfo.size();
            if (size > 0 && size <= 1){
                if (priceInfo != null){
                    tvTotalPrice.setVisibility(View.GONE);
                    setSinglePriceData(priceInfo);

                }
            }else if (size > 1) {
                if (priceInfo != null){
                    tvTotalPrice.setVisibility(View.VISIBLE);
                    setSinglePriceData(priceInfo);

                    EastateRes.PriceInfo totalPriceInfo = priceInfo.get(1);
                    int totalHighlight = totalPriceInfo.highlight;
                    String totalLabel = totalPriceInfo.label;
                    String totalValue = totalPriceInfo.value;
                    String totalUnit = totalPriceInfo.unit;
                    SpanUtils totalSpanUtils = new SpanUtils();
                    // SpanUtils styling applies to the segment appended just before it, so the
                    // label stays plain while the value and unit get the size and color. With
                    // highlight 1 the value is 20 sp in the accent color and follows the label
                    // with no gap. Any other highlight adds a space after the label and uses 16 sp
                    // in the dark text color.
                    if (totalHighlight == 1){
                        tvTotalPrice.setText(totalSpanUtils
                                .append(totalLabel).append(totalValue).setFontSize(20, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                                .append(totalUnit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                                .create());
                    }else {
                        tvTotalPrice.setText(totalSpanUtils
                                .append(totalLabel + " ").append(totalValue).setFontSize(16, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                                .append(totalUnit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                                .create());
                    }
                }
            }

            //开盘时间
            String current_open_time = null;
            current_open_time = mInfos.current_open_time;
            SpanUtils spanUtils = new SpanUtils();
            // A missing, empty or "0" open time shows the "undetermined" string instead of a date.
            if (current_open_time == null || TextUtils.isEmpty(current_open_time) || current_open_time.equals("0")){
                tvOpenTime.setText(spanUtils.append(getResources().getString(R.string.open_time))
                        .append(getResources().getString(R.string.undetermined))
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }else {
                tvOpenTime.setText(spanUtils.append(getResources().getString(R.string.open_time))
                        .append(current_open_time)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }

            //楼盘地址
            String address = mInfos.address;
            String lat = mInfos.lat;
            String lng = mInfos.lng;

            SpanUtils adressSu = new SpanUtils();
            // The map arrow and the row's click listener are enabled only when there is an address
            // and at least one of lat or lng is non-empty. For example, address "X" with lat ""
            // and lng "120.1" still enables them, while both coordinates empty shows the address
            // text only.
            if (address == null || TextUtils.isEmpty(address)){
                ivAdressIcon.setVisibility(View.GONE);
                tvAdress.setText(adressSu.append(getResources().getString(R.string.house_adress))
                        .append(getResources().getString(R.string.to_be_supplemented))
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }else {
                if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)){
                    ivAdressIcon.setVisibility(View.GONE);
                    tvAdress.setText(adressSu.append(getResources().getString(R.string.house_adress))
                            .append(address)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                }else {
                    ivAdressIcon.setVisibility(View.VISIBLE);
                    tvAdress.setText(adressSu.append(getResources().getString(R.string.house_adress))
                            .append(address)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                    llAdressBg.setOnClickListener(this);
                }
            }


            //热门户型
            List<String> main_room_type = mInfos.main_room_type;
            SpanUtils su00 = new SpanUtils();
            if (main_room_type == null || main_room_type.size() == 0){
                ivHotRightIcon.setVisibility(View.GONE);
                tvHotType.setText(su00.append(getResources().getString(R.string.hot_type))
                        .append(getResources().getString(R.string.zan_wu))
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }else {
                // Room types are joined with a space before each one, so [A, B] becomes " A B".
                // That leading space also separates the text from the label.
                String newMainRoomType = "";
                for (int i = 0; i < main_room_type.size(); i++) {
                    String mainRoomType = main_room_type.get(i);
                    newMainRoomType = newMainRoomType + " " + mainRoomType;
                }
                ivHotRightIcon.setVisibility(View.VISIBLE);
                tvHotType.setText(su00.append(getResources().getString(R.string.hot_type))
                        .append(newMainRoomType)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
                // These two listeners are set only when room types exist; both route to
                // toPushHouseList through onClick.
                tvHotType.setOnClickListener(this);
                ivHotRightIcon.setOnClickListener(this);

            }

            //开发商
            String developer = null;
            developer = mInfos.developer;
            String devResult = "";
            // The developer row is always shown, falling back to the "to be supplemented" string
            // when the field is empty.
            if (developer != null && !TextUtils.isEmpty(developer)){
                devResult = developer;
            }else {
                devResult = getResources().getString(R.string.to_be_supplemented);
            }
            SpanUtils spanUtils00 = new SpanUtils();
            tvDevelopers.setText(spanUtils00.append("开  发  商：")
                    .append(devResult)
                    .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());

            //交房时间
            String live_date = mInfos.live_date;
            String dateResult = "";
            // Uses the same rule as the open time: null, empty or "0" shows "undetermined".
            if (live_date == null || TextUtils.isEmpty(live_date) || "0".equals(live_date)){
                dateResult = getResources().getString(R.string.undetermined);
            }else {
                dateResult = live_date;
            }
            SpanUtils spanUtils1 = new SpanUtils();
            tvMakeHouseTime.setText(spanUtils1.append(getResources().getString(R.string.make_time_room))
                    .append(dateResult)
                    .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());

            //类型
            String result = "";
            // A null project_type is treated like an empty name, so the row shows "undetermined"
            // instead of failing.
            String houseTypeName = mInfos.project_type == null ? null : mInfos.project_type.name;
            if (houseTypeName == null || TextUtils.isEmpty(houseTypeName)){
                result = getResources().getString(R.string.undetermined);
            }else {
                result = houseTypeName;
            }
            SpanUtils spanUtils2 = new SpanUtils();
            tvType.setText(spanUtils2.append("类         型：")
                    .append(result)
                    .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());

            //装修
            String decorate = null;
            decorate = mInfos.decorate;
            if (decorate == null || TextUtils.isEmpty(decorate)){
                tvDecoration.setVisibility(View.GONE);
            }else {
                tvDecoration.setVisibility(View.VISIBLE);
                SpanUtils demSpan = new SpanUtils();
                tvDecoration.setText(demSpan.append("装         修：")
                        .append(decorate)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }


            //产权年限
            String property_right = null;
            property_right = mInfos.property_right;
            // The years unit is added after the raw value, so "70" is shown as "70年".
            if (property_right == null || TextUtils.isEmpty(property_right)){
                tvAgeLimit.setVisibility(View.GONE);
            }else {
                tvAgeLimit.setVisibility(View.VISIBLE);
                SpanUtils spanUtils3 = new SpanUtils();
                tvAgeLimit.setText(spanUtils3.append("产权年限：")
                        .append(property_right + "年")
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }

            //容积率
            String far = mInfos.far;
            String city_far = mInfos.city_far;
            // Without a plot ratio, both the row and its divider are hidden. With one, the info
            // icon appears only when city_far is also present, because tapping that icon shows
            // city_far in a TipDialog.
            if (far == null || TextUtils.isEmpty(far)){
                llPlotRatioBg.setVisibility(View.GONE);
                vPlotRatio.setVisibility(View.GONE);
            }else {
                llPlotRatioBg.setVisibility(View.VISIBLE);
                vPlotRatio.setVisibility(View.VISIBLE);
                SpanUtils rjsp = new SpanUtils();
                tvPlotRatio.setText(rjsp.append("容  积  率：")
                        .append(far + "  ")
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());

                if (city_far == null || TextUtils.isEmpty(city_far)){
                    ivPlotRatioIcon.setVisibility(View.GONE);
                }else {
                    ivPlotRatioIcon.setVisibility(View.VISIBLE);
                }
            }

            //绿化率
            String greening = null;
            greening = mInfos.greening;
            if (greening == null || TextUtils.isEmpty(greening)){
                tvGreenRatio.setVisibility(View.GONE);
            }else {
                tvGreenRatio.setVisibility(View.VISIBLE);
                SpanUtils spanUtils4 = new SpanUtils();
                tvGreenRatio.setText(spanUtils4.append("绿  化  率：")
                        .append(greening)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }

            //车位
            String car_space = null;
            car_space = mInfos.car_space;
            if (car_space == null || TextUtils.isEmpty(car_space)){
                tvCarRatio.setVisibility(View.GONE);
            }else {
                tvCarRatio.setVisibility(View.VISIBLE);
                SpanUtils spanUtils5 = new SpanUtils();
                tvCarRatio.setText(spanUtils5.append("车  位  比：")
                        .append(car_space)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }

            //物业公司
            String property_services = null;
            property_services = mInfos.property_services;
            if (property_services == null || TextUtils.isEmpty(property_services)){
                tvPropertyCompany.setVisibility(View.GONE);
            }else {
                tvPropertyCompany.setVisibility(View.VISIBLE);
                SpanUtils spanUtils5 = new SpanUtils();
                tvPropertyCompany.setText(spanUtils5.append("物业公司：")
                        .append(property_services)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }

            //物业费
            String manage_fee = null;
            manage_fee = mInfos.manage_fee;
            // A fee of "0" is hidden like a missing one. Otherwise the unit is appended, so "2.5"
            // is shown as "2.5元/m²*月  ".
            if (manage_fee == null || TextUtils.isEmpty(manage_fee) || "0".equals(manage_fee)){
                llPropertyBg.setVisibility(View.GONE);
                vPropertyLine.setVisibility(View.GONE);
            }else {
                llPropertyBg.setVisibility(View.VISIBLE);
                vPropertyLine.setVisibility(View.VISIBLE);
                SpanUtils wyf00 = new SpanUtils();
                tvPropertyPrice.setText(wyf00.append("物  业  费：")
                        .append(manage_fee + "元/m²*月  ")
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }

            //水电
            String water_electricity = null;
            water_electricity = mInfos.water_electricity;
            // The row background and its divider are shown or hidden together, as for the plot
            // ratio and property fee rows.
            if (water_electricity == null || TextUtils.isEmpty(water_electricity)){
                llWaterElectricityBg.setVisibility(View.GONE);
                vWaterElectricity.setVisibility(View.GONE);
            }else {
                llWaterElectricityBg.setVisibility(View.VISIBLE);
                vWaterElectricity.setVisibility(View.VISIBLE);
                SpanUtils sdf = new SpanUtils();
                tvWaterElectricity.setText(sdf.append("水         电：")
                        .append(water_electricity+ "  ")
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }

            //供暖
            String heating = null;
            heating = mInfos.heating;
            if (heating == null || TextUtils.isEmpty(heating)){
                tvWarm.setVisibility(View.GONE);
            }else {
                tvWarm.setVisibility(View.VISIBLE);
                SpanUtils spanUtils6 = new SpanUtils();
                tvWarm.setText(spanUtils6.append("供         暖：")
                        .append(heating)
                        .setForegroundColor(getResources().getColor(R.color.color_3e4a59)).create());
            }

            //预售证
            List<EastateRes.LicenseInfo> licenseInfos = mInfos.getLicense();
            // With more than one license, only the first is shown and the "展开" footer is added for
            // onCheckedChanged to expand. With exactly one, the full list is shown and the footer
            // is removed.
            if (licenseInfos == null || licenseInfos.size() <= 0){
                rvPresalePremit.setVisibility(View.GONE);
            }else {
                rvPresalePremit.setVisibility(View.VISIBLE);
                mPremitAdapter.setProjectName(projectName,mProjectId);
                if (licenseInfos.size() > 1){

                    EastateRes.LicenseInfo info = licenseInfos.get(0);
                    // The folded list is only added to here, not cleared first; this method runs
                    // once from initViews, and the collapse branch of onCheckedChanged clears the
                    // list before refilling it.
                    mLicenseInfoList.add(info);
                    mPremitAdapter.setNewData(mLicenseInfoList);
                    if (mFootView != null){
                        mPremitAdapter.addFooterView(mFootView);
                        SpanUtils spanUtils7 = new SpanUtils();
                        mCkMore.setText(spanUtils7
                                .append("展开")
                                .appendImage(R.drawable.ic_down_blue).create());
                    }
                }else {
                    mPremitAdapter.setNewData(licenseInfos);
                    if (mFootView != null){
                        mPremitAdapter.removeFooterView(mFootView);
                    }
                }
            }

        }
    }

    /**
     * Fills the single-price row from the first price entry, so the list must not be empty. The
     * format matches the total row, except that the non-highlighted value here is also bold.
     */
    private void setSinglePriceData(List<EastateRes.PriceInfo> priceInfo) {
        EastateRes.PriceInfo totalPriceInfo = priceInfo.get(0);
        int totalHighlight = totalPriceInfo.highlight;
        String totalLabel = totalPriceInfo.label;
        String totalValue = totalPriceInfo.value;
        String totalUnit = totalPriceInfo.unit;

        SpanUtils totalSpanUtils = new SpanUtils();
        if (totalHighlight == 1){
            tvSinglePrice.setText(totalSpanUtils
                    .append(totalLabel).append(totalValue).setFontSize(20, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                    .append(totalUnit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                    .create());
        }else {
            tvSinglePrice.setText(totalSpanUtils
                    .append(totalLabel + " ").append(totalValue).setFontSize(16, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59)).setBold()
                    .append(totalUnit).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                    .create());
        }
    }
    /**
     * No presenter is created; the only network call on this page goes straight through
     * EastateModel in favoriteDiscount.
     */
    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        return null;
    }


    /**
     * trackViewOnClick at the end runs for every click, including ids that no case handles.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_pic:
                // When the helper says the service-tips window is due, the page logs that the
                // window was shown and opens DisturbTipsDialog instead of closing. Only the other
                // branch actually finishes the activity.
                if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForBaseProject()) {

                    // Uses an anonymous HashMap subclass whose initializer block fills the event
                    // properties, including every project id registered with the helper.
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>(){
                        {
                            put("fromPage", mPageName);
                            put("toPage", mPageName);
                            put("toModule", "m_need_service_windows");
                            put("project_ids", DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForBase());
                        }
                    });

                    DisturbTipsDialog dialog = new DisturbTipsDialog(this, mPageName, DisturbTipsHelper.getDisturbTipsHelper().getProjectIdsForBase());
                    dialog.setFragmentManager(getSupportFragmentManager());
                    dialog.setAnimationEnable(true);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);
                }else {
                    finish();
                    // Logging after finish() still runs, because finish only schedules the close
                    // and does not end this method.
                    buryPointBack();
                }
                break;
            case R.id.iv_back_titlebar_share:
                shareSdk();
                buryPointShare();
                break;
            case R.id.ck_back_collection:
                //更改选中状态-收藏与取消收藏
                setCollection();
                break;
            case R.id.iv_plot_ratio_icon:
                //弹框1-容积率
                TipDialog dialog = new TipDialog(this);
                dialog.show();
                String info = mInfos.city_far;
                dialog.fillData(info);
                buryPointFarIcon();
                break;
            case R.id.iv_property_icon:
                //弹框2-物业费
                new WuYeDialog(this).show();
                buryPointWuYenIcon();
                break;
            case R.id.iv_water_icon:
                //弹框3-水电费
                new ShuiDianDialog(this).show();
                buryPointShuiDianIcon();
                break;
            // The arrow and the hot-type text share one handler, so both go to the house-type
            // list.
            case R.id.iv_hot_right_icon:
            case R.id.tv_hot_type:
                //跳转户型库
                toPushHouseList();
                break;
            case R.id.ll_adress_bg:
                toPushMapActivity();
                buryPointMap();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 关闭当前页并通知显示户型库
     */
    private void toPushHouseList() {
        // This activity's own eventBus subscriber also receives this String, and every other
        // registered subscriber for String events gets it too. The event is logged after finish(),
        // which is safe for the same reason as the back branch.
        EventBus.getDefault().post("go_house_type_list");
        this.finish();
        buryPointMainPushHouseType();
    }
    private void toPushMapActivity() {
        // Passes the raw coordinates, name, address and project id to the map screen. The address
        // row that leads here is clickable only when at least one coordinate is non-empty.
        Intent intentMap = new Intent(this, BigMapActivity.class);
        intentMap.putExtra("lat", mInfos.lat);
        intentMap.putExtra("lng", mInfos.lng);
        intentMap.putExtra("buiding_name", mInfos.name);
        intentMap.putExtra("building_address", mInfos.address);
        intentMap.putExtra("project",mProjectId);
        startActivity(intentMap);
    }

    /**
     * Runs from onClick after the checkbox has already toggled itself, so isChecked is the state
     * the user asked for.
     */
    private void setCollection() {

        Map<String, Object> collectionMap = new HashMap<>();
        collectionMap.put("fromPage", mPageName);
        collectionMap.put("fromModule", "m_top_bar");
        collectionMap.put("fromItem", "i_collection");
        //判断登录操作
        if (TextUtils.isEmpty(mUserId)){
            collectionMap.put("toPage", "p_user_login");
            ckBackCollection.setChecked(false);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("bundle_home_entrance", 1);
            intent.putExtra("ops_type", 3);
            intent.putExtra("server_op_type", "10032");
            if (mProjectList != null && mProjectList.size() > 0){
                intent.putExtra("project_id", mProjectList.get(0));
            }
            startActivity(intent);
        }else {
            // Checked means add (status 1) and unchecked means remove (status 2). The EventBusBean
            // is posted right away, before the request finishes, so listeners see the change even
            // if the call later fails.
            if (ckBackCollection.isChecked()){
                collectionMap.put("collection_action", 1);
                //收藏
                favoriteDiscount(mProjectList, 1);
                EventBus.getDefault().post(new EventBusBean("is_favorite"));
            }else {
                //取消
                collectionMap.put("collection_action", 2);
                favoriteDiscount(mProjectList, 2);
                EventBus.getDefault().post(new EventBusBean("no_favorite"));
            }
            collectionMap.put("toPage", mPageName);
            collectionMap.put("project_id", mProjectId);
        }

        // One click event is logged for every path, with toPage set to the login page or this page
        // depending on the branch taken.
        Statistics.onEvent("e_click_collection",collectionMap);
    }
    /**
     * "logging_changed" refreshes the bottom views. "updata_eastate" re-reads the user id, so a
     * login finished elsewhere lets the next favorite tap go through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backFindHouse(EventBusBean eventBusBean) {
        String type = eventBusBean.getKey();
        if ("logging_changed".equals(type)){
            updateBottomCouponViews();
        }else if ("updata_eastate".equals(type)){
            mUserId = SPUtils.get(this, SPUtils.USER_ID, "").toString();
        }
    }

    //底部数据改变
    private void updateBottomCouponViews() {
    }

    /**
     * Closes the page when the house-type-list String arrives, including the one this page posts
     * itself in toPushHouseList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String data){
        if ("go_house_type_list".equals(data)){
            this.finish();
        }
    }

    /**
     * A loading indicator is shown before the request and hidden in both callbacks. status must be
     * 1 or 2 for the checkbox and toast to update; other values only hide the loader.
     */
    public void favoriteDiscount(List<String> list, final int status) {
        //收藏/取消收藏
        showLoading();
        EastateModel eastateModel = new EastateModel();
        eastateModel.favorite(list, status, new ICallback<ResponseBean<FavoriteRes>>() {
            // On success the checkbox is set from the requested status, not from the response
            // body, and a 500 ms toast confirms the change.
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> res) {
                HouseDetailInformationMoreActivity.this.hideLoading();
                if (1 == status){
                    ckBackCollection.setChecked(true);
                    XToast.showShorter(HouseDetailInformationMoreActivity.this, R.string.collection_success, 500L);
                }else if (2 == status){
                    ckBackCollection.setChecked(false);
                    XToast.showShorter(HouseDetailInformationMoreActivity.this, R.string.cancel_collection, 500L);
                }

            }

            // On failure the server message is shown and the checkbox keeps the state the user's
            // tap left it in.
            @Override
            public void onFailed(String msg) {
                HouseDetailInformationMoreActivity.this.hideLoading();
                XToast.showShort(HouseDetailInformationMoreActivity.this, msg);
            }
        });
    }

    /**
     * 跳转分享
     */
    private void shareSdk(){

        // Share content comes from JSON stored under SHARE_HOUSE, not from mInfos. When nothing is
        // stored, an empty ShareBean is used, and each field below turns null into "" before the
        // call.
        String shareGson = (String) SPUtils.get(this, SPUtils.SHARE_HOUSE, "");
        ShareBean shareBean;
        if (!TextUtils.isEmpty(shareGson)) {
            shareBean = new Gson().fromJson(shareGson, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }

        String houseUrl = shareBean.houseUrl;
        String houseName = shareBean.houseName;
        String houseSell = shareBean.houseSell;
        String housePhotoPic = shareBean.housePhotoPic;
        String wechatUrl = shareBean.wechatUrl;

        String url = TextUtils.isEmpty(houseUrl)?("") : houseUrl;
        String title = TextUtils.isEmpty(houseName)?("") : houseName;
        String text = TextUtils.isEmpty(houseSell)?("") : houseSell;
        String imgUrl = TextUtils.isEmpty(housePhotoPic)?("") : housePhotoPic;
        String wechatUrlData = TextUtils.isEmpty(wechatUrl)?("") : wechatUrl;
        ShareUtils.shareSdk( this,url,title,text,imgUrl, wechatUrlData, mPageName, new HashMap<>());
    }


    /**
     * Acts only when the project has more than one license, which is also the only case in which
     * the footer checkbox is shown.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        List<EastateRes.LicenseInfo> licenseInfos = mInfos.getLicense();
        if (licenseInfos != null && licenseInfos.size() > 1){
            Map<String, Object> cilckMap = new HashMap<>();
            cilckMap.put("fromPage", mPageName);
            cilckMap.put("fromModule", "m_sale_license");
            cilckMap.put("toPage", mPageName);
            cilckMap.put("project_id", mProjectId);
            // Expanding shows the full license list and switches the footer to "收起" with an up
            // arrow. Collapsing rebuilds the one-item list from the first license and restores
            // "展开" with a down arrow; each direction logs its own event.
            if (isChecked){
                //展开
                SpanUtils spanUtils7 = new SpanUtils();
                mCkMore.setText(spanUtils7
                        .append("收起")
                        .appendImage(R.drawable.ic_up_blue).create());
                mPremitAdapter.setNewData(licenseInfos);

                cilckMap.put("fromItem", "i_unfold");
                Statistics.onEvent("e_click_unfold",cilckMap);
            }else {
                //收起
                mLicenseInfoList.clear();
                mLicenseInfoList.add(licenseInfos.get(0));
                mPremitAdapter.setNewData(mLicenseInfoList);
                SpanUtils spanUtils7 = new SpanUtils();
                mCkMore.setText(spanUtils7
                        .append("展开")
                        .appendImage(R.drawable.ic_down_blue).create());

                cilckMap.put("fromItem", "i_fold");
                Statistics.onEvent("e_click_fold",cilckMap);
            }
        }
        // Click tracking runs for every change, even when no license handling took place.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * 水电费-i_water_electricity_tip
     */
    private void buryPointShuiDianIcon() {
        // The three tip-icon methods all send "e_click_project_tip" and are told apart only by
        // fromItem and toModule.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_water_electricity_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_water_electricity_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }

    /**
     * 物业费-i_property_fee_tip
     */
    private void buryPointWuYenIcon() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_property_fee_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_property_fee_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }

    /**
     * 容积率-i_plot_ratio_tip
     */
    private void buryPointFarIcon() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_plot_ratio_tip");
        map.put("toPage", mPageName);
        map.put("toModule", "m_plot_ratio_tip_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_tip", map);
    }

    /**
     * 地址-i_project_address
     */
    private void buryPointMap() {
        // toPage names the map page because this is logged right after toPushMapActivity starts
        // BigMapActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_address");
        map.put("fromItem", "i_project_address");
        map.put("toPage", "p_project_map");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_project_address", map);
    }

    /**
     * 查看户型库
     */
    private void buryPointMainPushHouseType() {
        // Called from toPushHouseList after finish(), with the house-type tab as the target
        // module.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_view_more_house_type");
        map.put("toPage", "p_house_type_list");
        map.put("toModule", "m_house_type_tab");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_view_more", map);
    }

    /**
     * 楼盘详情页-分享
     */
    private void buryPointShare() {
        // Logged right after shareSdk opens the share panel, so toModule names the share-platform
        // window.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_share");
        map.put("toPage", mPageName);
        map.put("toModule", "m_user_share_platform_window");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_share", map);
    }

    /**
     * 楼盘详情页-点击返回楼盘详情首页
     */
    private void buryPointBack() {
        // Logged only on the back branch that really finishes the page, not when the service-tips
        // dialog is shown instead.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_top_bar");
        map.put("fromItem", "i_back");
        map.put("toPage", "p_project_details_project");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_back", map);
    }

}
