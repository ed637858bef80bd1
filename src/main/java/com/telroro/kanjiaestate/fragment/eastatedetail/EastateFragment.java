/*
 * Fills the project tab of a house-detail screen: an MVP fragment that asks its presenter for the
 * project record, its picture albums and a network price, then turns each reply into views.
 * eastateSuccess stores the record in info and calls one setter per section in a fixed order.
 * Later clicks, like taps and subscription dialogs read that same object, and most click paths
 * rebuild the shared mMap analytics map. Like taps record their target views in fields so the
 * matching *LikeSuccess callback restyles the right row. EventBus messages reload comments or
 * update favourite and nearby-place data.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.adapter.house.MySeeHouseRecordAdapter;
import com.telroro.kanjiaestate.adapter.house.RecommendConsultantAdapter;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.adapter.housecomment.MyUserCommentAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailCarBannerAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.adapter.question.QaPicAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.bean.ABTestResBean;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.NetWorkPriceRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.EastatePresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IEastatePresent;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BrowingHistoryHelper;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.HourTimeCountDownInAdapter;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.SingletonPatternUtil;
import com.telroro.kanjiaestate.utils.TileViewUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.telroro.kanjiaestate.widget.tile.TileView;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;
import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The host activity must be HouseDetailsPageActivity, because initViews, onClick and
 * setDataOrderSuccess cast getActivity() to it and call goToEastateDetailFragment,
 * goToReviewFragment and couponRefresh on it. The fragment arguments must carry the project id
 * under "project"; initVariables reads it, and nearly every request, intent and analytics map
 * built below repeats it.
 */
@EPageView(pageName = "p_project_details_project")
@SensorsDataFragmentTitle(title = "楼盘详情-楼盘")
public class EastateFragment extends MvpFragment<IEastatePresent> implements IEastateView {
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;

    /**
     * Either failure callback shows this panel and either success callback hides it, so one
     * successful reply clears the no-network panel even when the other request failed.
     */
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    /**
     * Tapping the avatar follows employeeUrl, which only setDataConsultantComment fills, so it
     * keeps whatever url the last qualifying load stored.
     */
    @BindView(R.id.iv_consultant_avatar)
    ImageView ivConsultantAvatar;
    @BindView(R.id.tv_consultant_name)
    TextView tvConsultantName;
    @BindView(R.id.tv_consult_review_total)
    TextView tvConsultReviewTotal;
    @BindView(R.id.bt_consultant_say)
    TextView btConsultantSay;
    @BindView(R.id.tv_consultant_content)
    TextView tvConsultantContent;
    /**
     * Expand and collapse toggle for the consultant review text; CommonUtils.setLineStyle and
     * CommonUtils.ckTxtListener drive it with a three-line limit and the labels 收起 and 展开全文.
     */
    @BindView(R.id.cb_consultant_pull_and_down)
    CheckBox ckConsultant;
    @BindView(R.id.rv_consultant_pic)
    RecyclerView rvConsultantPic;
    @BindView(R.id.tv_consult_comment_data)
    TextView tvConsultCommentData;
    @BindView(R.id.ck_consult_comment_like_pic)
    CheckBox ckConsultCommentLikePic;
    @BindView(R.id.tv_consult_comment_like_count)
    TextView tvConsultCommentLikeCount;

    @BindView(R.id.ll_dynamic_bg)
    LinearLayout llDynamicBg;

    @BindView(R.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_regional_content)
    TextView tvRegionalContent;
    /**
     * Its label, text colour and background are chosen by setConnoisseurButtonLogic from the type
     * of the area-review employee.
     */
    @BindView(R.id.bt_comment_say)
    TextView btCommentSay;
    @BindView(R.id.cb_comment_pull_and_down)
    CheckBox ckComment;
    @BindView(R.id.ll_user_comment_bg)
    LinearLayout llUserCommentBg;
    @BindView(R.id.tv_check_user_comment_all)
    TextView tvCheckUserCommentAll;

    @BindView(R.id.ll_door_model_bg)
    LinearLayout llDoorModelBg;
    /**
     * Shows the building-subscription state read from the building_subscribe preference;
     * eastateSuccess, doSubBuilding and cancelBuildingSub switch its text and colour.
     */
    @BindView(R.id.tv_house_detail_order)
    TextView tvHouseDetailOrder;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.tv_unit_price_title)
    TextView tvUnitPriceTitle;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_refer_price_title)
    TextView tvReferPriceTitle;
    @BindView(R.id.tv_refer_price)
    TextView tvReferPrice;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_trafic)
    TextView tvTrafic;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_see_more_information)
    TextView tvSeeMoreInformation;

    @BindView(R.id.tv_see_other_text)
    TextView tvSeeOtherText;
    @BindView(R.id.rv_see_house_record)
    RecyclerView rvSeeHouseRecord;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    /**
     * Header picture pager fed by MyAdapter in eastatePicSuccess; tvPicCount above it shows the
     * one-based page and the picture total.
     */
    @BindView(R.id.house_detail_viewpager_pic)
    ViewPager houseDetailViewpagerPic;
    @BindView(R.id.il_house_synopsis)
    View ilHouseSynopsis;                   //楼盘首页综述
    @BindView(R.id.iv_synopsis_pic)
    ImageView ivSynopsisPic;
    @BindView(R.id.tv_synopsis_name)
    TextView tvSynopsisName;
    @BindView(R.id.tv_synopsis_project_label)
    TextView tvSynopsisProjectLabel;
    @BindView(R.id.tv_synopsis_project_labels)
    TextView tvSynopsisProjectLabels;
    @BindView(R.id.tv_synopsis_consultant_title)
    TextView tvSynopsisConsultantTitle;
    @BindView(R.id.tv_synopsis_title)
    TextView tvSynopsisTitle;
    @BindView(R.id.tv_synopsis_title_content)
    TextView tvSynopsisContent;
    @BindView(R.id.tv_synopsis_epilogue_content)
    TextView tvSynopsisEpilogueContent;
    /**
     * Its vertical offset drives the three header callbacks registered in initViews.
     */
    @BindView(R.id.scrollview)
    CustomScrollViewSlideInterface scrollview;
    @BindView(R.id.rl_user_write_comment_bg)
    RelativeLayout rlUserWriteCommentBg;
    @BindView(R.id.ll_qa_one)
    LinearLayout llQaOne;
    @BindView(R.id.rl_door_room_content)
    RelativeLayout rlDoorRoomContent;
    @BindView(R.id.tv_door_model_head_title)
    TextView tvDoorModelHeadTitle;
    @BindView(R.id.tv_door_model_size)
    TextView tvDoorModelSize;
    @BindView(R.id.rl_car_discount_bg)
    RelativeLayout rlCarDiscountBg;
    /**
     * Carousel of discount, car-service and routed banners built by setCarAndDiscount, with dots
     * in llPointBg.
     */
    @BindView(R.id.vp_house_detail_car)
    ViewPager vpHouseDetailCar;
    @BindView(R.id.rl_special_house_bg)
    RelativeLayout rlSpecialHouseBg;
    @BindView(R.id.tv_special_house_introduce)
    TextView tvSpecialHouseIntroduce;
    @BindView(R.id.tv_special_house_all)
    TextView tvSpecialHouseAll;
    @BindView(R.id.ll_special_house_item_bg)
    LinearLayout llSpecialHouseItemBg;
    @BindView(R.id.rl_house_consult_bg)
    RelativeLayout rlHouseConsultBg;
    /**
     * Visible only when setRecommendConsultant receives a non-empty consultant list.
     */
    @BindView(R.id.view_recommend_consultant)
    View mRecommendedLayout;
    @BindView(R.id.il_house_detail_dynamic_bg)
    View ilHouseDetailDynamicBg;
    /**
     * Map view whose onResume, onPause and onDestroy are forwarded from this fragment's lifecycle
     * methods; a tap on it opens BigMapActivity for the project.
     */
    @BindView(R.id.mv_mapView)
    MapView mvMap;
    @BindView(R.id.ll_adress_map_bg)
    LinearLayout llAdressMapBg;
    @BindView(R.id.rl_around_content)
    RelativeLayout rlAroundContent;
    @BindView(R.id.tv_around_address)
    TextView tvAroundAddress;
    @BindView(R.id.rl_user_comment_size)
    RelativeLayout rlUserCommentSize;
    @BindView(R.id.tv_uesr_comment)
    TextView tvUesrComment;
    @BindView(R.id.rl_look_all_consultant_comment)
    RelativeLayout rlLookAllConsultantComment;
    @BindView(R.id.rl_build_bg)
    RelativeLayout rlBuildBg;
    @BindView(R.id.ll_dynamic_sub_bg)
    LinearLayout llDynamicSubBg;
    @BindView(R.id.tv_dynamic_sub)
    TextView tvDynamicSub;
    @BindView(R.id.iv_buy_expensive_pay)
    ImageView ivBuyExpensivePay;
    @BindView(R.id.tv_total_price_title)
    TextView tvTotalPriceTitle;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_build_pic_bg)
    LinearLayout llBuildPicBg;
    @BindView(R.id.ll_build_detail_bg)
    LinearLayout llBuildDetailBg;
    @BindView(R.id.tv_house_build_size)
    TextView tvHouseBuildSize;
    @BindView(R.id.iv_open_notice)
    ImageView mOpenNotice;
    @BindView(R.id.iv_price_changed)
    ImageView mPriceChangedNoitce;
    @BindView(R.id.iv_house_juliv_service)
    ImageView ivHouseJulivService;
    @BindView(R.id.ll_house_detail_sub_bg)
    LinearLayout llHouseDetailSubBg;
    @BindView(R.id.tv_get_open_notice)
    TextView tvGetOpenNotice;
    @BindView(R.id.ll_get_open_notice)
    LinearLayout llGetOpenNotice;
    @BindView(R.id.ll_estate_price_trends)
    LinearLayout llEstatePriceTrends;
    @BindView(R.id.tv_estate_price_trends)
    TextView tvEstatePriceTrends;
    @BindView(R.id.ll_trafic)
    LinearLayout llTrafic;
    @BindView(R.id.ll_life)
    LinearLayout llLife;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_around_poi)
    LinearLayout llAroundPoi;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.iv_adress_map)
    ImageView ivAdressMap;
    /**
     * Holds one dot per carousel page; setBannerPoint empties and rebuilds it on every carousel
     * load.
     */
    @BindView(R.id.ll_point_bg)
    LinearLayout llPointBg;
    @BindView(R.id.iv_house_help_my)
    ImageView ivHouseHelpMy;
    @BindView(R.id.ll_open_time_bg)
    LinearLayout llOpenTimeBg;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.v_no_comment)
    View vNoComment;
    @BindView(R.id.tv_comment_tag)
    TextView tvCommentTag;
    @BindView(R.id.iv_special_icon)
    ImageView ivSpecialIcon;
    @BindView(R.id.iv_comment_icon)
    ImageView ivCommentIcon;
    /**
     * set1V1Entry makes this visible only when the professor image url is non-empty; otherwise
     * this class leaves its visibility alone.
     */
    @BindView(R.id.iv_1v1_view)
    ImageView m1V1EntranceView;
    /**
     * Flow layout for the status, cooperation and server tags assembled in setDataBiaoQian.
     */
    @BindView(R.id.fl_house_biaoqian)
    FlowTagLayout flHouseBiaoqian;
    @BindView(R.id.tv_consultation)
    TextView tvConsultation;


    /**
     * Sent as the intent_key_building_detail extra when the address row opens BigMapActivity.
     */
    public static String flag = "EastateFragment";
    @BindView(R.id.tv_title)
    TextView mRecommendedTitle;
    @BindView(R.id.rv_recommended)
    RecyclerView mRecommendedView;
    @BindView(R.id.ll_detail_tag)
    RelativeLayout mHouseDetailView;
    @BindView(R.id.ll_area_bg)
    RelativeLayout llAreaBg;

    /**
     * Values 1, 2 and 3 mean the price-drop, opening-date and project-dynamic buttons; onClick
     * sets it just before doSubDiscountLogic, and setSubDiscountLogic plus its success listener
     * read it again later.
     */
    public int mSubscribeType = 0;  //标记当前表单按钮类型用于设置不同的发送文本
    /**
     * Filled with the on-screen y of rlHouseConsultBg by the one-shot layout listener in
     * getConsultViewHeight; onDestroyView resets it to 0.
     */
    int mConsultViewHeight = 0;     //咨询顾问view高度
    /**
     * Despite the name, it holds the on-screen y of ilHouseDetailDynamicBg, recorded when
     * mHouseDetailView first lays out.
     */
    int mHouseDetailViewHeight = 0; //楼盘详情view的高度

    private HouseDetailCarBannerAdapter mBannerAdapter;
    private String projectId = "";//楼盘Id
    private String accid;
    private String employeeId;
    private String consultId;
    private String employeeUrl;
    /**
     * Last project record from eastateSuccess; it stays null until the first success, and almost
     * every setter and click handler dereferences it.
     */
    public EastateRes info;
    private List<String> mTagList;
    private String mAnchorFlag = "";
    private String mHeadLineAnchor = "";
    private Context mContext;
    private RvHouseDetailConsultantCommentAdapter mConsultantAdapter;
    /**
     * Each flag turns true once its request succeeds, so loadData, which the retry button also
     * calls, only re-requests pictures or details that have not arrived yet.
     */
    private boolean mEstatePicRequestSucceed = false;
    private boolean mEstateRequestSucceed = false;
    private String mPageName = "p_project_details_project";
    /**
     * Passed to MySeeHouseRecordAdapter as the module name for the other-viewers list.
     */
    private String fromModule = "m_hot_project";
    /**
     * Id of the last tapped carousel banner. buryPointLeaveConfirm adds it to every later confirm
     * map while it is non-empty, whichever module triggers that map.
     */
    private String mBannerId;
    /**
     * Index of the currently enabled carousel dot; setCarAndDiscount resets it to 0 before the
     * dots are rebuilt.
     */
    private int mPrePosition;
    /**
     * setQuestionEntry builds the question card only when this holds 2.
     */
    private int mQuestionType = 2;

    /**
     * Building plan tile view created once in initBuildData; setBuildPicData loads its image and
     * setBuildPicData plus placeMarker add its markers.
     */
    private TileView mTileBuildDetail;

    /**
     * Values stored in mSubType: DISCOUNT means the pending action subscribes, SUB means it
     * cancels an existing subscription.
     */
    private final int DISCOUNT = 1;
    private final int SUB = 2;
    /**
     * Null until doSubDiscountLogic first sees a value of 1 or 2. It is compared with the int
     * constants by unboxing, and the subscription success listener reads it again when the reply
     * arrives.
     */
    public Integer mSubType;
    private HouseDetailTagAdapter mHouseDetailTagAdapter;
    private HouseDetailsPageActivity mHouseDetailsPageActivity;
    /**
     * Holds one per-second countdown per special-price row; setSpecialPriceHouse clears it before
     * building new rows and onDestroy unsubscribes it.
     */
    private CompositeSubscription mSubscription = new CompositeSubscription();
    /**
     * Reused for the dynamic-list and synopsis screens that onClick opens.
     */
    private Intent intent;
    /**
     * The like views below hold the box and count of the last like tap. Click handlers store them
     * before calling the presenter so that the matching *LikeSuccess callback restyles that row; a
     * second tap before the reply replaces them.
     */
    private CheckBox mQuestionLikeView;
    private TextView mQuestionLikeCount;
    private CheckBox mUserLikeView;
    private TextView mUserLikeCount;
    private CheckBox mConsultLikePic;
    private TextView mConsultLikeCount;
    private UiSettings mUiSettings;
    private BaiduMap mBaiduMap;
    /**
     * Copied from the reply in eastateSuccess; the address-row click passes these copies, while
     * the map tap reads info directly.
     */
    private String lng;
    private String lat;
    private String openTime;
    /**
     * Scratch analytics map reassigned by most click handlers and bury-point helpers. Every
     * assignment creates a new HashMap, so maps already handed to CommonUtils.ckTxtListener keep
     * their own contents.
     */
    private Map mMap;
    /**
     * Header scroll callbacks supplied by the host through the three setters; a null callback just
     * skips its scroll band.
     */
    private OnBeforeScrollListener mBeforeScrollListener;
    private OnChangeScrollListener mChangeScrollListener;
    private OnCompleteScrollListener mCompleteScrollListener;

    @Override
    protected IEastatePresent createPresenter(IBaseView view) {
        // The presenter answers through the IEastateView callbacks implemented further down.
        return new EastatePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.details_fragment_houses;
    }

    /**
     * Created in initViews; onDestroy removes all of its pending callbacks and messages.
     */
    private Handler mHandler;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered first so EventBus messages posted during the first load already reach
        // eventBusReceiver; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mHandler = new Handler();
        mContext = getActivity();

        mTagList = new ArrayList<>();

        // 初始化地图
        mBaiduMap = mvMap.getMap();
        // A tap anywhere on the small map opens the full map with the latest project's
        // coordinates, name and address; taps before the first successful load do nothing because
        // info is still null.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (info != null && info.info != null) {
                    Intent intent = new Intent(getActivity(), BigMapActivity.class);
                    intent.putExtra("lat", info.info.lat);
                    intent.putExtra("lng", info.info.lng);
                    intent.putExtra("project", projectId);
                    intent.putExtra("buiding_name", info.info.name);
                    intent.putExtra("building_address", info.info.address);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        //禁止俯视和旋转手势
        initMapUiSettings();

        // Both probes register one-shot layout listeners, so they report positions from the first
        // layout pass after this call rather than immediately.
        getConsultViewHeight();
        getHouseDetailViewHeight();
        initBuildData();

        // Kept for the building tile click, which calls goToEastateDetailFragment(1, 0) on the
        // host.
        mHouseDetailsPageActivity = (HouseDetailsPageActivity) getActivity();
        // One banner adapter is created here and reused by every later setCarAndDiscount call,
        // which only swaps its data.
        mBannerAdapter = new HouseDetailCarBannerAdapter(mContext);

        if (scrollview != null) {

            // The offset falls into three bands: at or above the top, within the first 100 dp, and
            // beyond. On a screen with density 3, dp2px(100) is 300 px, so y = 150 calls
            // changeScroll(150) and y = 301 calls completeScroll.
            scrollview.setScrollViewListener(new CustomScrollViewSlideInterface.ScrollViewListener() {

                @Override
                public void onScrollChanged(CustomScrollViewSlideInterface scrollView, int x, int y,
                                            int oldx, int oldy) {

                    if(y <= 0) {   //设置标题的背景颜色
                        if(mBeforeScrollListener != null) {
                            mBeforeScrollListener.beforeScroll();
                        }
                    } else if(y > 0 && y <= ConvertUtils.dp2px(100)) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                        if(mChangeScrollListener != null) {
                            mChangeScrollListener.changeScroll(y);
                        }
                    } else {    //滑动到banner下面设置普通颜色
                        if(mCompleteScrollListener != null) {
                            mCompleteScrollListener.completeScroll();
                        }
                    }
                }
            });
        }
    }

    /**
     * Host callbacks for the header; each setter replaces the previous listener, and the scroll
     * handler checks each for null before calling it.
     */
    public interface OnBeforeScrollListener {
        void beforeScroll();
    }

    /**
     * 头部活动view正在滑动设置颜色和ImageView背景图片
     */
    public interface OnChangeScrollListener {
        void changeScroll(int y);
    }

    /**
     * 头部活动view完全滑动结束设置颜色
     */
    public interface OnCompleteScrollListener {
        void completeScroll();
    }

    public void setOnBeforeScrollListener(final OnBeforeScrollListener mBeforeScrollListener) {
        this.mBeforeScrollListener = mBeforeScrollListener;
    }

    public void setOnChangeScrollListener(final OnChangeScrollListener mChangeScrollListener) {
        this.mChangeScrollListener = mChangeScrollListener;
    }

    public void setOnCompleteScrollListener(final OnCompleteScrollListener mCompleteScrollListener) {
        this.mCompleteScrollListener = mCompleteScrollListener;
    }

    /**
     * Creates the building tile view inside llBuildPicBg when that container exists. Tapping its
     * marker layer logs the building-picture event and switches the host to the building detail
     * page with arguments 1 and 0.
     */
    private void initBuildData() {
        if (llBuildPicBg != null) {
            mTileBuildDetail = TileViewUtils.getTileView(getActivity());
            TileViewUtils.initTileView(getActivity(), mTileBuildDetail, llBuildPicBg);
            mTileBuildDetail.getMarkerLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buryPointBuildPic();
                    mHouseDetailsPageActivity.goToEastateDetailFragment(1, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Binds the address row only when the project has both coordinates; otherwise this method
     * leaves the row without a listener. Unlike the map tap, the intent uses the lat and lng
     * copies made in eastateSuccess and adds the flag extra. info must already be assigned.
     */
    private void initListener() {
        if (info.info != null) {
            if (!TextUtils.isEmpty(info.info.lat) && !TextUtils.isEmpty(info.info.lng)) {
                llAdressMapBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMap = new HashMap();
                        mMap.put("fromPage", mPageName);
                        mMap.put("fromModule", "m_address");
                        mMap.put("fromItem", "i_project_address");
                        mMap.put("toPage", "p_project_map");
                        mMap.put("project_id", projectId);
                        Statistics.onEvent("e_click_project_address", mMap);
                        Intent intent = new Intent(getActivity(), BigMapActivity.class);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);
                        intent.putExtra("intent_key_building_detail", flag);
                        intent.putExtra("buiding_name", info.info.name);
                        intent.putExtra("building_address", info.info.address);
                        intent.putExtra("project", projectId);
                        getActivity().startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    private void initMapUiSettings() {
        // Tilt and rotate gestures are turned off on the embedded map; panning and zooming keep
        // the map's defaults.
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setOverlookingGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
    }

    /*
    * 获取详情frameLayout的高度
    * */
    private void getHouseDetailViewHeight() {

        mHouseDetailView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHouseDetailView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int[] location = new int[2];    //获取x,y 获取当前控件的高度
                ilHouseDetailDynamicBg.getLocationOnScreen(location);
                mHouseDetailViewHeight = location[1];
            }
        });
    }

    /*
    * 获取咨询顾问的高度
    * */
    private void getConsultViewHeight() {
        ilHouseDetailDynamicBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ilHouseDetailDynamicBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int[] location = new int[2];    //获取x,y 获取当前控件的高度
                rlHouseConsultBg.getLocationOnScreen(location);
                mConsultViewHeight = location[1];
            }
        });
        mConsultViewHeight -= 22;
    }

    @Override
    public void initVariables() {
        // getArguments() must be non-null here. The project id is also handed to
        // DisturbTipsHelper, and the two anchor strings may be null when absent.
        projectId = getArguments().getString("project");
        mAnchorFlag = getArguments().getString("Consultant_Anchor");
        mHeadLineAnchor = getArguments().getString("headline_anchor_flag");
        DisturbTipsHelper.getDisturbTipsHelper().addProjectIds(projectId);
    }

    @Override
    public void loadData() {
        // Pictures and details are requested only until each has succeeded once, while the network
        // price request goes out on every call.
        if (!mEstatePicRequestSucceed) {
            mPresenter.eastatePic(projectId, 2);
        }
        if (!mEstateRequestSucceed) {
            mPresenter.eastate(projectId, 2);
        }
        mPresenter.netWorkPrice(projectId);
    }

    /**
     * 页面离开时或关闭时调用
     */
    @Override
    public void onDestroy() {
        // The map is destroyed, the bus unregistered, handler messages dropped and the countdowns
        // stopped before super.onDestroy runs.
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Stops the countdowns held in mSubscription so they no longer touch views after
        // destruction.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Resets the anchor flag and the consult position so a recreated view starts from
        // defaults; the EventBus registration from initViews stays until onDestroy.
        mAnchorFlag = "";
        mConsultViewHeight = 0;
        super.onDestroyView();
    }

    /**
     * 页面恢复时调用
     */
    @Override
    public void onResume() {
        // 地图View的生命周期管理
        if (mvMap != null) {
            mvMap.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Forwards the pause to the map view before the fragment's own onPause, mirroring
        // onResume.
        if (mvMap != null) {
            mvMap.onPause();
        }
        super.onPause();
    }

    /**
     * eventbus订阅：周边信息、点评刷新、登录刷新和收藏状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean busBean) {
        // poi_info carries a map keyed 0 to 3 for traffic, life, hospital and school text. Missing
        // keys leave that text unchanged; for example {0: "x", 2: "y"} updates only traffic and
        // hospital.
        if ("poi_info".equals(busBean.getKey())) {
            HashMap<Integer, String> hashMap = busBean.getHashMap();
            for (int i = 0; i < 4; i++) {
                String value = hashMap.get(i);
                if (value != null) {
                    switch (i) {
                        case 0:
                            tvTrafic.setText(value);
                            break;
                        case 1:
                            tvLife.setText(value);
                            break;
                        case 2:
                            tvHospital.setText(value);
                            break;
                        case 3:
                            tvSchool.setText(value);
                            break;
                    }
                }
            }
        } else if ("updata_eastate".equals(busBean.getKey())) {
            // Both comment-update keys reload the whole record through requestComment, not just
            // the comment sections.
            requestComment();
        } else if ("updata_eastate_comment".equals(busBean.getKey())) {
            requestComment();
        } else if ("abtest_login".equals(busBean.getKey())) { //AB登录成功后刷新
            // Reloads with the constant second argument that loadData uses, not the stored city
            // id.
            mPresenter.eastate(projectId, 2);
        } else if ("no_favorite".equals(busBean.getKey())) {
            // These two branches mirror what setfavorite posts: no_favorite is stored as 1 and
            // is_favorite as 2; info must already be loaded.
            info.info.is_favorite = 1;
        } else if ("is_favorite".equals(busBean.getKey())) {
            info.info.is_favorite = 2;
        }
    }

    /**
     * 请求点评数据
     */
    private void requestComment() {
        // The reload passes the stored city id as the second argument where loadData passes 2.
        // Integer.valueOf needs a decimal string, so the empty default would throw
        // NumberFormatException.
        String cityId = (String) SPUtils.get(mContext, SPUtils.CITY_ID, "");
        mPresenter.eastate(projectId, Integer.valueOf(cityId));
    }

    /**
     * 楼盘详情请求成功
     */
    @Override
    public void eastateSuccess(EastateRes eastateRes) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (scrollview != null) {
            scrollview.setVisibility(View.VISIBLE);
        }
        if (eastateRes != null) {
            info = eastateRes;
            SPUtils.put(getActivity(), "pay_info", info.info.pay_info);
            SPUtils.put(getActivity(), "pay_info_num", info.getDiscountTotal());
            if (info.info != null) {
                EventBus.getDefault().post(new EventBusBean("house_pay_info", info.info.pay_info));
            }

            // Records the project id in a singleton list and the browsing-history store, then
            // tells subscribers to refresh the home browse list.
            String project_id = info.info.project_id;
            SingletonPatternUtil.getInstance().add(project_id);
            BrowingHistoryHelper.getInstance().putBrowingBeanToSp(info.info);
            EventBus.getDefault().post(new EventBusBean("updata_home_browse"));
            mEstateRequestSucceed = true;

            lat = info.info.lat;
            lng = info.info.lng;

            // 没有经纬度时不再继续设置页面数据
            if (lat == null || lng == null) {
                return;
            }
            // Only empty, not null, coordinates reach this check. They hide the map arrow and grey
            // the address; non-empty ones show the arrow and use the normal colour.
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                if (ivAdressMap != null) {
                    ivAdressMap.setVisibility(View.VISIBLE);
                    adress.setTextColor(mContext.getResources().getColor(R.color.color_3e4a59));
                }
            } else {
                if (ivAdressMap != null) {
                    ivAdressMap.setVisibility(View.GONE);
                    adress.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                }
            }

            //减价通知打开以及关闭处理
            EastateRes.SubTypeInfo pricesubTypeInfo = info.sub_type_project_price;
            // Each subscribe button starts from its server state. A value of 1 switches the price
            // and opening buttons to their subscribed style, while other values leave their layout
            // text; the dynamic button is styled either way.
            int price_sub_type = pricesubTypeInfo.value;
            initPriceChangedView(price_sub_type);

            //开盘通知打开以及关闭处理
            EastateRes.SubTypeInfo opensubTypeInfo = info.sub_type_project_opentime;
            int opentime_sub_type = opensubTypeInfo.value;
            initOpenChangedView(opentime_sub_type);

            //楼栋动态打开以及关闭处理
            EastateRes.SubTypeInfo buildsubTypeInfo = info.sub_type_project_dynamic;
            int dynamic_sub_type = buildsubTypeInfo.value;
            initBuildingDynaView(dynamic_sub_type);

            // building_subscribe is one preference key without the project id: 1 means subscribed
            // and the default 2 means not. Once set to 1, the cancel text appears on every project
            // page.
            if ((Integer) SPUtils.get("building_subscribe", 2) == 1) {
                tvHouseDetailOrder.setText(getResources().getString(R.string.cancel_buidling_tip));
                tvHouseDetailOrder.setTextColor(getResources().getColor(R.color.color_grey_999999));
            }

            // 推荐顾问
            setRecommendConsultant(info.employee_list);

            // The setters below read the info field assigned above, except where the reply is
            // passed in; the share payload is stored first.
            setShareContent();
            setDataBiaoQian(eastateRes);
            setDataHouseDetailMore();//详图
            setDataNews(eastateRes);
            setDataConsultantComment();//咨询顾问点评
            setDataDoorModel();//户型
            setDataUserComment();
            setDataComment();//区域专家
            setAraeMap();//周边生活
            setDataLiuLan();
            setfavorite();
            setHelpMyPic();
            setSpecialPriceHouse(eastateRes);//特价房
            setBuyExpensivePay(eastateRes);
            setSpecialTag(eastateRes);
        }
        // Needs info assigned, because it binds the address row from info.info.
        initListener();//点击事件
        if (llQaOne != null) {
            setQuestionEntry(llQaOne);//疑问
        }
        setBuild(eastateRes.building);//楼栋
        setHouseSynopsis(eastateRes);//综述
        set1V1Entry(eastateRes.professor);//1v1的入口
        setCarAndDiscount(eastateRes);//专车优惠
        setDataOrderSuccess();
        // Runs last and rewrites the stored city id and name from the project's city.
        setIschangeCityLogic(eastateRes);
    }

    /**
     * 根据楼盘所在城市更新当前城市
     *
     * @param eastateRes
     */
    private void setIschangeCityLogic(EastateRes eastateRes) {
        // Reads the stored city id first, then overwrites id and name with the project's city and
        // clears CacheUtils whenever a city is present. city_changed is posted only when the ids
        // differ: stored "1" and project "2" post it, while "2" and "2" only clear the cache.
        if (eastateRes != null) {
            if (eastateRes.info != null) {
                EastateRes.EastateDetailInfo.CityInfo cityInfo = eastateRes.info.city_info;
                if (cityInfo != null) {
                    String cityId = (String) SPUtils.get(SPUtils.CITY_ID, "");
                    SPUtils.put(mContext, SPUtils.CITY_NAME, cityInfo.city_name);
                    SPUtils.put(mContext, SPUtils.CITY_ID, cityInfo.city_id);
                    CacheUtils.getInstance().clear();
                    if (!cityId.equals(cityInfo.city_id)) {
                        EventBus.getDefault().post(new EventBusBean("city_changed"));
                    }
                }
            }
        }
    }

    /**
     * 推荐找房顾问
     *
     * @param consultant
     */
    private void setRecommendConsultant(final EastateRes.RecommendConsultant consultant) {
        // The block shows only for a non-empty list; the adapter receives the project id and
        // fragment manager for its own actions.
        if (consultant != null && consultant.list != null && consultant.list.size() > 0) {
            mRecommendedTitle.setText(consultant.title);

            ArmsUtils.configRecyclerView(mRecommendedView, new LinearLayoutManager(mContext));
            mRecommendedView.setAdapter(new RecommendConsultantAdapter(projectId, getFragmentManager(), consultant.list));

            mRecommendedLayout.setVisibility(View.VISIBLE);
        } else {
            mRecommendedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置专车和减价优惠
     */
    private void setCarAndDiscount(EastateRes eastateRes) {
        // The highlighted dot resets to 0 before the rebuild, matching setBannerPoint, which
        // enables the first dot. A missing or empty banner list hides the whole carousel.
        mPrePosition = 0;
        List<EastateRes.HouseDetailBannerInfo> carInfoList = eastateRes.getBannerInfoList();
        if (carInfoList != null && carInfoList.size() > 0) {
            rlCarDiscountBg.setVisibility(View.VISIBLE);

            mBannerAdapter.setNewData(carInfoList);
            vpHouseDetailCar.setAdapter(mBannerAdapter);
            setBannerPoint(carInfoList.size());
            setBannerListener(carInfoList);
        } else {
            rlCarDiscountBg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置轮播Banner的点击事件
     */
    private void setBannerListener(final List<EastateRes.HouseDetailBannerInfo> infoList) {
        // The listener captures infoList, so positions index into the list passed on this call.
        // mBannerId is set before dispatch so the confirm map built by orderLogicPayInfo or
        // orderLogicCar carries it. Type "a" opens the pay-info dialog, "b" the car-service
        // dialog, any other type follows the banner url, and a null url does nothing.
        mBannerAdapter.setOnItemListener(new HouseDetailCarBannerAdapter.OnItemListener() {
            @Override
            public void onItem(int position) {
                EastateRes.HouseDetailBannerInfo houseDetailBannerInfo = infoList.get(position);
                String bannerType = houseDetailBannerInfo.getBannerType();
                String bannerUrl = houseDetailBannerInfo.getBannerUrl();

                mBannerId = houseDetailBannerInfo.getBannerId();
                if ("a".equals(bannerType)) {   // payInfo
                    orderLogicPayInfo("m_get_discount");
                } else if ("b".equals(bannerType)) { // carInfo
                    orderLogicCar("m_tailored_taxi_service");
                } else {// 路由
                    if (bannerUrl == null) {
                        return;
                    }
                    PageSkipUtils.onSkipByProtocol(mContext, bannerUrl);
                    buryPointConnoisseur(mBannerId, bannerUrl);
                }
            }
        });
    }

    /**
     * 设置小圆点
     */
    private void setBannerPoint(int bannerSize) {
        // Old dots and every old page listener are removed first so repeated loads do not stack
        // them. With two or more banners, one dot per page is added, the first enabled and the
        // rest 5 dp apart. Going from page 0 to page 2 disables dot 0, enables dot 2 and sets
        // mPrePosition to 2. A single banner hides the dots.
        llPointBg.removeAllViews();
        vpHouseDetailCar.clearOnPageChangeListeners();
        if (bannerSize > 1) {
            llPointBg.setVisibility(View.VISIBLE);
            for (int i = 0; i < bannerSize; i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setBackgroundResource(R.drawable.selector_point_house_detail_car);
                //布局参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i == 0) {
                    imageView.setEnabled(true);
                } else {
                    imageView.setEnabled(false);
                    params.leftMargin = ConvertUtils.dp2px(5);
                }
                imageView.setLayoutParams(params);
                llPointBg.addView(imageView);
            }

            vpHouseDetailCar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    llPointBg.getChildAt(mPrePosition).setEnabled(false);
                    llPointBg.getChildAt(position).setEnabled(true);
                    mPrePosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            llPointBg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置1v1视频的入口
     *
     * @param professor
     */
    public void set1V1Entry(final EastateRes.Professor professor) {
        // Without a professor or image url the method returns without touching the entry, so it
        // keeps its current visibility.
        if (professor == null || TextUtils.isEmpty(professor.image_url)) {
            return;
        }
        m1V1EntranceView.setVisibility(View.VISIBLE);
        ImageUtils.load(mContext, professor.image_url, m1V1EntranceView);
        m1V1EntranceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add1V1ClickEvent(professor.link_url, professor.id);
                // Links that PageSkipUtils marks as needing login go through
                // LoginManager.checkLogin and open in its callback; others open at once.
                if (PageSkipUtils.isNeedLogin(professor.link_url)) {
                    LoginManager.checkLogin(getActivity(), new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int resultCode) {
                            PageSkipUtils.onSkipByProtocol(getActivity(), professor.link_url);
                        }
                    });
                } else {
                    PageSkipUtils.onSkipByProtocol(mContext, professor.link_url);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 添加点击banner的statistic
     *
     * @param linkUrl
     * @param bannerId
     */
    private void add1V1ClickEvent(String linkUrl, String bannerId) {
        // Logged as a banner click, with the professor id sent as banner_id.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_details_project");
        map.put("fromModule", "m_banner");
        map.put("to_url", linkUrl);
        map.put("banner_id", bannerId);

        Statistics.onEvent("e_click_banner", map);
    }

    /**
     * 设置特价房标识
     */
    private void setSpecialTag(EastateRes eastateRes) {
        // An is_special_price_house of 1 shows the icon; any other value hides it.
        if (1 == eastateRes.info.is_special_price_house) {
            ivSpecialIcon.setVisibility(View.VISIBLE);
        } else {
            ivSpecialIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 品牌开发商标签图片
     *
     * @param eastateRes
     */
    private void setBuyExpensivePay(EastateRes eastateRes) {
        String brand_developer_tag_img_path = eastateRes.brand_developer_tag_img_path;
        if (brand_developer_tag_img_path == null || TextUtils.isEmpty(brand_developer_tag_img_path)) {
            ivBuyExpensivePay.setVisibility(View.GONE);
        } else {
            ivBuyExpensivePay.setVisibility(View.VISIBLE);
            ImageUtils.load(mContext, brand_developer_tag_img_path, ivBuyExpensivePay);
        }
    }

    /**
     * 设置特价房
     */
    private void setSpecialPriceHouse(EastateRes eastateRes) {
        EastateRes.SpecialPriceHouseInfo spInfo = eastateRes.special_price_house_list;
        // A missing block returns without touching visibility, while an empty list hides both
        // containers.
        if (spInfo == null) {
            return;
        }
        List<EastateRes.SpecialHouseList> listInfo = spInfo.list;
        if (listInfo == null || listInfo.size() <= 0) {
            rlSpecialHouseBg.setVisibility(View.GONE);
            llSpecialHouseItemBg.setVisibility(View.GONE);
            return;
        }
        // The clock offset is refreshed once per rebuild, cast to int and shared by all rows.
        // Three entries give three rows and three ticking subscriptions.
        NtpUtil.initTimeDif();
        int timeDif = (int) NtpUtil.getTimeDif();
        View view;
        rlSpecialHouseBg.setVisibility(View.VISIBLE);
        llSpecialHouseItemBg.setVisibility(View.VISIBLE);
        tvSpecialHouseIntroduce.setText(spInfo.summarize);
        tvSpecialHouseAll.setText("共" + spInfo.total + "套");
        llSpecialHouseItemBg.removeAllViews();
        // clear() unsubscribes the countdowns of rows about to be removed before new ones are
        // added.
        mSubscription.clear();
        for (int i = 0; i < listInfo.size(); i++) {
            EastateRes.SpecialHouseList houseListInfo = listInfo.get(i);
            // Rows are inflated without a parent, so LinearLayout defaults replace the row
            // layout's own root layout params.
            view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_detail_special_house, null);
            setSpecialPriceItemData(view, houseListInfo, i, timeDif, listInfo.size());
            llSpecialHouseItemBg.addView(view);
        }
    }

    /**
     * 设置特价房item中的数据
     *
     * @param view
     */
    private void setSpecialPriceItemData(View view, final EastateRes.SpecialHouseList houseListInfo, final int i, final int diffValue, int size) {
        // Fills one special-price row, starts its countdown and wires its grab button; i and size
        // let the final row drop its bottom divider.
        TextView tvSpecialHouseNum = (TextView) view.findViewById(R.id.tv_special_house_num);
        TextView tvSpecialHousePrice = (TextView) view.findViewById(R.id.tv_special_house_price);
        final CheckBox ckSpecialHouseBt = (CheckBox) view.findViewById(R.id.ck_special_house_bt);
        TextView tvSpecialHouseArea = (TextView) view.findViewById(R.id.tv_special_house_area);
        TextView tvSpecialHouseCostPrice = (TextView) view.findViewById(R.id.tv_special_house_cost_price);
        View vDeleteLine = view.findViewById(R.id.v_delete_line);
        View vBelowLine = view.findViewById(R.id.v_below_line);
        final TextView tvSpecialHouseTime = (TextView) view.findViewById(R.id.tv_special_house_time);
        final TextView tvSpecialHouseCountDown = (TextView) view.findViewById(R.id.tv_special_house_count_down);
        final String houseNum = houseListInfo.house_num;
        final String specialPrice = houseListInfo.special_price;
        final String project_id = houseListInfo.project_id;
        //设置数据
        tvSpecialHouseNum.setText(houseNum);
        tvSpecialHousePrice.setText("特价：" + specialPrice);
        tvSpecialHouseArea.setText("面积：" + houseListInfo.acreage);
        String price = houseListInfo.price;
        if (price == null || TextUtils.isEmpty(price)) {
            vDeleteLine.setVisibility(View.GONE);
        } else {
            vDeleteLine.setVisibility(View.VISIBLE);
            tvSpecialHouseCostPrice.setText("原价：" + price);
        }
        if (i == size - 1){
            vBelowLine.setVisibility(View.GONE);
        }
        // interval(0, 1, SECONDS) emits at once and then every second; results are observed on the
        // main thread because every tick writes views.
        mSubscription.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvSpecialHouseCountDown.setText(R.string.count_down);
                        long endTimeInt = houseListInfo.end_datetime;
                        long timeShow = 0;
                        // The remaining time is recomputed every tick in seconds: end time minus
                        // current epoch seconds minus the offset divided by 1000, then scaled to
                        // milliseconds. End 1000100, now 1000000 and offset 5000 give 95 s, passed
                        // on as 95000 ms. A zero offset or zero end time leaves it at 0, so the
                        // row shows as finished at once.
                        if (diffValue != 0 && 0 != endTimeInt) {
                            timeShow = endTimeInt - System.currentTimeMillis() / 1000 - diffValue / 1000;
                        }
                        timeShow = timeShow * 1000;
                        HourTimeCountDownInAdapter.changeText(timeShow,tvSpecialHouseTime);

                        // At zero or below the grab button is disabled and greyed, the texts turn
                        // grey and the clock is pinned at zero; the subscription keeps ticking and
                        // repeats this every second.
                        if (timeShow <= 0) {
                            ckSpecialHouseBt.setEnabled(false);
                            ckSpecialHouseBt.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            ckSpecialHouseBt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_gray_shap));
                            tvSpecialHouseNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHousePrice.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHouseArea.setTextColor(mContext.getResources().getColor(R.color.colorText));
                            tvSpecialHouseCountDown.setText(R.string.finish);
                            tvSpecialHouseTime.setText(Html.fromHtml("<font color='#999999'>00</font><font color='#000000'>小时</font><font color='#999999'>00</font><font color='#000000'>分</font><font color='#999999'>00</font><font color='#000000'>秒</font>"));
                        }
                    }
                }));

        ckSpecialHouseBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //埋点 e_click_leave_phone_entry
                buryPointSpecialLeaveEntry("900064", i, houseListInfo);

                //埋点 e_click_confirm_leave_phone
                buryPointSpecialConfirm(i, houseListInfo);

                // The click logs the entry event and stores the confirm map before the
                // special-price dialog opens for this room.
                DiscountUtils.setDiscount(mContext,
                        getFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForGetSpecial("特价：" + specialPrice, houseNum, "抢特价", R.string.abtest_content_special_price),
                        DiscountFactory.makeDiscountForSeeHouse("900064", projectId));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Builds the confirm map and hands it to DiscountUtils.setDiscountMap instead of sending it.
     * original_price is read from the price field and left out when empty.
     */
    private void buryPointSpecialConfirm(int i, EastateRes.SpecialHouseList houseListInfo) {
        Map map = new HashMap();
        map.put("fromPage", mPageName);//来源页面
        map.put("fromModule", "m_special_room");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", String.valueOf(i));
        map.put("toPage", mPageName);
        map.put("project_id", projectId);
        String specialPrice = houseListInfo.price;
        if (specialPrice != null && !TextUtils.isEmpty(specialPrice)) {
            map.put("original_price", specialPrice);
        }
        map.put("room_number", houseListInfo.house_num);
        map.put("special_price", houseListInfo.special_price);
        map.put("special_room_id", houseListInfo.id);
        DiscountUtils.setDiscountMap(map);
    }

    /**
     * Sends the entry event immediately; login_state is 1 when logged in and 2 otherwise.
     */
    private void buryPointSpecialLeaveEntry(String opType, int i, EastateRes.SpecialHouseList houseListInfo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_special_room");
        map.put("fromItemIndex", String.valueOf(i));
        map.put("toPage", mPageName);
        map.put("project_id", projectId);
        map.put("op_type", opType);
        String price = houseListInfo.price;
        if (price != null && !TextUtils.isEmpty(price)) {
            map.put("original_price", price);
        }
        map.put("room_number",houseListInfo.house_num);
        map.put("special_price", houseListInfo.special_price);
        map.put("special_room_id", houseListInfo.id);
        map.put("fromItem", "i_leave_phone_entry");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 设置楼盘综述
     *
     * @param eastateRes
     */
    private void setHouseSynopsis(final EastateRes eastateRes) {
        // The synopsis shows only when title, description and conclusion are all non-empty. A
        // features_num of 0 keeps whatever the feature label already shows, whereas a note_num of
        // 0 hides the note label. In the shown branch bench_employee_info must be present for the
        // avatar and name.
        EastateRes.IntroduceInfo introduceInfo = eastateRes.introduce;
        if (introduceInfo == null) {
            ilHouseSynopsis.setVisibility(View.GONE);
            return;
        }
        String title = introduceInfo.title;
        String content = introduceInfo.desc;
        String epilogueContent = introduceInfo.conclusion;
        if (title != null && !TextUtils.isEmpty(title)
                && content != null && !TextUtils.isEmpty(content)
                && epilogueContent != null && !TextUtils.isEmpty(epilogueContent)
                ) {
            ilHouseSynopsis.setVisibility(View.VISIBLE);


            tvSynopsisTitle.setText(title);
            tvSynopsisContent.setText(content);
            tvSynopsisEpilogueContent.setText(epilogueContent);


            int features_num = introduceInfo.features_num;
            int note_num = introduceInfo.note_num;

            if (features_num != 0) {
                tvSynopsisProjectLabel.setText("项目特色 " + features_num + "项");
            }

            if (note_num != 0) {
                tvSynopsisProjectLabels.setVisibility(View.VISIBLE);
                tvSynopsisProjectLabels.setText("项目需注意 " + note_num + "项");
            } else {
                tvSynopsisProjectLabels.setVisibility(View.GONE);
            }
            tvSynopsisConsultantTitle.setText(com.telroro.kanjiaestate.R.string.synopsis_consultant);
            EastateRes.BestEmployeeInfo bestEmployeeInfo = eastateRes.bench_employee_info;
            String avatar = bestEmployeeInfo.avatar;

            ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(mContext), R.drawable.img_man, ivSynopsisPic);

            String employee_name = bestEmployeeInfo.employee_name;
            tvSynopsisName.setText(employee_name);
        } else {
            ilHouseSynopsis.setVisibility(View.GONE);
        }
    }

    private void setBuild(EastateRes.BuildInfo buildInfo) {
        // The building picture and list are independent: a picture with an empty list shows the
        // picture but hides the list section.
        if (buildInfo == null) {
            return;
        }
        List<EastateRes.BuildDetailInfo> buildList = buildInfo.list;
        String buildImg = buildInfo.building_img;

        if (buildImg != null && !TextUtils.isEmpty(buildImg)) {
            llBuildPicBg.setVisibility(View.VISIBLE);
            setBuildPicData(buildInfo, buildList);
        } else {
            llBuildPicBg.setVisibility(View.GONE);
        }

        if (buildList == null || buildList.size() <= 0) {
            rlBuildBg.setVisibility(View.GONE);
            return;
        }

        rlBuildBg.setVisibility(View.VISIBLE);
        tvHouseBuildSize.setText("共" + buildInfo.total + "个");
        llBuildDetailBg.removeAllViews();
        // The bound is min(size, 2): five buildings give two rows while the header still shows the
        // total. A row's divider is hidden only when it is the list's final entry, so with three
        // or more buildings the second row keeps its divider.
        for (int i = 0; i < (buildList.size() > 2 ? 2 : buildList.size()); i++) {

            View buildDetailItem = LayoutInflater.from(getActivity()).inflate(com.telroro.kanjiaestate.R.layout.item_house_detail_build, llBuildDetailBg, false);
            TextView tvBuildName = (TextView) buildDetailItem.findViewById(com.telroro.kanjiaestate.R.id.tv_build_name);
            TextView tvBuildStatus = (TextView) buildDetailItem.findViewById(com.telroro.kanjiaestate.R.id.tv_build_status);
            TextView tvBuildSell = (TextView) buildDetailItem.findViewById(com.telroro.kanjiaestate.R.id.tv_build_sell);
            View vLine = buildDetailItem.findViewById(com.telroro.kanjiaestate.R.id.v_line);
            llBuildDetailBg.addView(buildDetailItem);

            if (i == buildList.size() - 1) {  //显示或隐藏
                vLine.setVisibility(View.INVISIBLE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
            EastateRes.BuildDetailInfo item = buildList.get(i);
            tvBuildName.setText(item.building_name);
            // saling_status must be non-null; an empty name is shown as 暂无.
            String statusName = item.saling_status.name;

            if (TextUtils.isEmpty(statusName)) {
                statusName = "暂无";
            }
            tvBuildStatus.setText(statusName);
            CommonUtils.setNewHouseStateTag(mContext, item.saling_status.value, tvBuildStatus);

            String batch = item.batch;
            if (!TextUtils.isEmpty(batch)) {
                tvBuildSell.setText(batch);
            } else {
                tvBuildSell.setText(com.telroro.kanjiaestate.R.string.zan_wu);
            }
        }
    }

    /**
     * Loads the plan image at its reported pixel size, then adds a marker for every building, not
     * just the two listed rows. Blank coordinates fall back to 0, while non-numeric ones make
     * Integer.valueOf throw. frameTo runs after each marker, so the view ends framed on the last
     * building.
     */
    private void setBuildPicData(EastateRes.BuildInfo buildInfo, List<EastateRes.BuildDetailInfo> buildList) {
        if (buildInfo != null) {
            String buildImg = buildInfo.building_img;
            EastateRes.BuildImagInfo buildImgSize = buildInfo.building_img_size;
            int imgWidth = buildImgSize.x;
            int imgHeight = buildImgSize.y;
            TileViewUtils.setImag(mTileBuildDetail, imgWidth, imgHeight, buildImg);
        }

        for (int i = 0; i < buildList.size(); i++) {
            EastateRes.BuildDetailInfo info = buildList.get(i);
            String buildName = info.building_name;
            String buildTage = info.saling_status.name;
            String buildTageValue = info.saling_status.value;
            String mxX = info.coordinate.x;
            String mxY = info.coordinate.y;
            int x;
            int y;
            if (mxX != null && !TextUtils.isEmpty(mxX)) {
                x = Integer.valueOf(mxX);
            } else {
                x = 0;
            }
            if (mxY != null && !TextUtils.isEmpty(mxY)) {
                y = Integer.valueOf(mxY);
            } else {
                y = 0;
            }
            placeMarker(buildName, buildTage, buildTageValue, x, y, i);
            TileViewUtils.frameTo(mTileBuildDetail, x, y);
        }
    }

    /**
     * Status value "3" gives the grey tag and grey status text; any other value gives the blue tag
     * and black text. The anchor points are set just before this marker is added.
     */
    private View placeMarker(String name, String tage, String tageValue, int x, int y, int position) {
        View markerView = LayoutInflater.from(getActivity()).inflate(R.layout.tile_build_tag, null);
        TextView tvName = (TextView) markerView.findViewById(R.id.tv_build_tag_name);
        TextView tvStatus = (TextView) markerView.findViewById(R.id.tv_build_tag_status);
        tvName.setText(name);
        tvStatus.setText(TextUtils.isEmpty(tage) ? "暂无" : tage);
        if ("3".equals(tageValue)) {
            tvName.setBackgroundResource(R.drawable.icon_build_tag_gray);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            tvName.setBackgroundResource(R.drawable.icon_build_tag_blue);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        mTileBuildDetail.setMarkerAnchorPoints(-0.2f, -0.8f);
        mTileBuildDetail.addMarker(markerView, x, y, null, null);

        return markerView;
    }

    /**
     * 楼盘详情遗留疑问的板块
     */

    private void setQuestionEntry(ViewGroup view) {
        // Rebuilds the question block from the first question and its first answer, with the
        // overall total in the header.
        if (info.qa == null) {
            return;
        }

        List<EastateRes.QaListInfo> qaListInfo = info.qa.qa_list;
        // removeAllViews runs before the empty check, so an empty list leaves an emptied, hidden
        // block.
        view.removeAllViews();

        if (qaListInfo == null || qaListInfo.size() <= 0) {
            view.setVisibility(View.GONE);
            return;
        } else {
            view.setVisibility(View.VISIBLE);
        }

        if (mQuestionType == 2) {

            View item = LayoutInflater.from(getActivity()).inflate(R.layout.layout_house_detail_qa, null);
            view.addView(item);

            TextView tvQaMore = (TextView) item.findViewById(R.id.tv_qa_more);
            TextView tvNameAndPrice = (TextView) item.findViewById(R.id.tv_name_and_price);
            TextView tvTime = (TextView) item.findViewById(R.id.tv_time);
            TextView tvTitle = (TextView) item.findViewById(R.id.tv_title);

            ImageView ivPhoto = (ImageView) item.findViewById(R.id.iv_photo);
            TextView tvName = (TextView) item.findViewById(R.id.tv_name);
            TextView tvSchool = (TextView) item.findViewById(R.id.tv_school);

            TextView tvContent = (TextView) item.findViewById(R.id.tv_content);
            RecyclerView rvPic = (RecyclerView) item.findViewById(R.id.rv_pic);
            ImageView ivBigPic = (ImageView) item.findViewById(R.id.iv_big_pic);

            RelativeLayout rlQaCardBg = (RelativeLayout) item.findViewById(R.id.rl_qa_card_bg);

            final CheckBox ckAskCardLikePic = (CheckBox) item.findViewById(R.id.ck_like_pic);
            final TextView tvAskCardLikeNum = (TextView) item.findViewById(R.id.tv_like_num);

            // The first question may be null; then its title, time and name line keep the layout
            // defaults.
            final QuestionRes.QuesInfo quesInfo = qaListInfo.get(0).question;

            tvQaMore.setText("为" + info.qa.total + "位买房者解决了问题");
            if (quesInfo != null) {
                tvTitle.setText(quesInfo.title);
                tvTime.setText(quesInfo.create_datetime);

                String questionerNicknam = quesInfo.questioner_nickname;
                AreaDealDataResponse.TotalPriceInfo priceInfo = quesInfo.total_price;

                judgeNameAndPrice(questionerNicknam, priceInfo, tvNameAndPrice);

            }

            List<QuestionRes.AnswerListInfo> answerList = qaListInfo.get(0).answer_list;
            if (answerList != null && answerList.size() > 0) {
                final QuestionRes.AnswerListInfo answerListInfo = answerList.get(0);
                final QuestionRes.QuesEmployeeInfo employeeInfo = answerListInfo.employee_info;
                String employeeAvatar = employeeInfo.avatar;
                ImageUtils.load(mContext, employeeAvatar, new GlideCircleTransform(mContext), com.telroro.kanjiaestate.R.drawable.homeicon_accountbitmap, ivPhoto);


                tvName.setText(employeeInfo.employee_name);
                tvSchool.setText("毕业于" + employeeInfo.academy);
                rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                QaPicAdapter qaPicAdapter = new QaPicAdapter();


                QuestionRes.AnswerInfo answerInfo = answerListInfo.answer;
                String content = answerInfo.content;
                List<QuestionRes.ImageInfo> picInfo = answerInfo.imgs_info;

                // Tags, surrounding whitespace and &nbsp; are stripped before the emptiness test,
                // so an answer made only of markup counts as empty.
                content = HtmlUtils.htmlRemoveTag(content);
                content = content.trim();
                content = content.replaceAll("&nbsp;", "");

                // With text, the picture strip shows only if images exist; without text the first
                // image is shown large, and with neither the three views keep their current state.
                if (!TextUtils.isEmpty(content)) {  //有文本图片不显示，只显示文本内容
                    tvContent.setVisibility(View.VISIBLE);
                    ivBigPic.setVisibility(View.GONE);
                    tvContent.setText(content);

                    if (picInfo != null && picInfo.size() > 0) {

                        rvPic.setVisibility(View.VISIBLE);
                        qaPicAdapter.setNewData((List) picInfo);

                    } else {
                        rvPic.setVisibility(View.GONE);
                    }

                } else { //没有文本显示图片


                    if (picInfo != null && picInfo.size() > 0) {
                        tvContent.setVisibility(View.GONE);
                        rvPic.setVisibility(View.GONE);
                        ivBigPic.setVisibility(View.VISIBLE);

                        ImageUtils.load(mContext, picInfo.get(0).url, new GlideRoundTransform(mContext), com.telroro.kanjiaestate.R.drawable.accountbitmap, ivBigPic);
                    }

                }

                // Unlike the comment rows, is_favor 1 checks the box here, because taps land on
                // the count text and do not toggle the box; CkListener reads a checked box as
                // already liked.
                int isLike = answerInfo.is_favor;
                int likeNum = answerInfo.like_num;
                if (isLike == 1) {
                    ckAskCardLikePic.setChecked(true);
                    ckAskCardLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                    tvAskCardLikeNum.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                }
                if (isLike == 2) {
                    ckAskCardLikePic.setChecked(false);
                    ckAskCardLikePic.setBackgroundResource(R.drawable.icon_like);
                    tvAskCardLikeNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
                }
                tvAskCardLikeNum.setText(likeNum + "");

                CommonUtils.enlargeTouchArea(tvAskCardLikeNum);
                tvAskCardLikeNum.setOnClickListener(new CkListener(quesInfo, answerInfo, employeeInfo, ckAskCardLikePic, tvAskCardLikeNum));

                // A null or empty answer id is sent as "" rather than being left out.
                tvQaMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), QAListActivity.class);

                        if (answerInfo.id != null && !TextUtils.isEmpty(answerInfo.id)){
                            intent.putExtra("answer_id", answerInfo.id);
                        } else {
                            intent.putExtra("answer_id", "");
                        }
                        intent.putExtra("project", projectId);
                        intent.putExtra("eastate_project_name", info.info.name);
                        intent.putExtra("to_question_pagename", mPageName);
                        getActivity().startActivity(intent);
                        addQAEntryEvent(projectId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                rlQaCardBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The card opens the question detail and logs the card event at index 1.
                        Intent intent = QADetailActivity.createIntent(mContext, quesInfo.id, projectId, info.info.name);
                        mContext.startActivity(intent);
                        addQACardEvent(quesInfo.id, 1, projectId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The ask entrance opens the question composer with no preselected employee and op
                // type 900278, and logs e_click_ask.
                item.findViewById(R.id.rl_ask_question_entrance).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), QuestionActivity.class);
                        intent.putExtra("bundle_question_entrance", 1);
                        intent.putExtra("employeeId", "");
                        intent.putExtra("project", projectId);
                        intent.putExtra("to_ask_pagename", mPageName);
                        intent.putExtra("op_type", "900278");
                        startActivity(intent);

                        Statistics.onEvent("e_click_ask",
                                new HashMap<String, Object>() {
                                    {
                                        put("fromPage", "p_project_details_project");
                                        put("fromModule", "m_qa");
                                        put("fromItem", "i_ask");
                                        put("toPage", "p_ask_someone");
                                        put("project_id", projectId);
                                    }
                                });

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Builds "nickname   budget  ". price_type 2 joins the first value, a dash and the rest;
     * price_type 1 concatenates every value. Both append the unit and 预算, so type 2 with [200,
     * 300] and unit 万 gives "200-300万预算". With three values the dash only follows the first. Other
     * types show the nickname alone, and the line hides only when both nickname and price are
     * absent.
     */
    private void judgeNameAndPrice(String questionerNicknam, AreaDealDataResponse.TotalPriceInfo priceInfo, TextView tvNameAndPrice) {
        String nameAndPrice = questionerNicknam;
        String price = "";
        if ((questionerNicknam != null && !TextUtils.isEmpty(questionerNicknam)) || priceInfo != null) {
            tvNameAndPrice.setVisibility(View.VISIBLE);
        } else {
            tvNameAndPrice.setVisibility(View.GONE);
        }
        if (priceInfo == null) {
            tvNameAndPrice.setText(nameAndPrice);
            return;
        }

        int priceType = priceInfo.price_type;
        List<String> priceList = priceInfo.price;
        if (priceType == 2) {
            //多价格
            for (int i = 0; i < priceList.size(); i++) {
                if (i == 0) {
                    price += priceList.get(i) + "-";
                } else {
                    price += priceList.get(i);
                }
            }
            String unit = priceInfo.unit;
            price += (unit + "预算");
            nameAndPrice += ("   " + price + "  ");
        } else if (priceType == 1) {
            for (int i = 0; i < priceList.size(); i++) {
                price += priceList.get(i);
            }
            String unit = priceInfo.unit;
            price += (unit + "预算");
            nameAndPrice += ("   " + price + "  ");
        }

        tvNameAndPrice.setText(nameAndPrice);

    }

    /**
     * 收藏
     */
    private void setfavorite() {
        // Broadcasts the loaded favourite state as no_favorite for 1 or is_favorite for 2, and
        // nothing for other values. This fragment receives its own post too and writes the same
        // value back.
        EventBusBean busBean = new EventBusBean();
        if (1 == info.info.is_favorite) {
            busBean.setKey("no_favorite");
            EventBus.getDefault().post(busBean);
        } else if (2 == info.info.is_favorite) {
            busBean.setKey("is_favorite");
            EventBus.getDefault().post(busBean);
        }
    }

    /**
     * 帮我找房的图片
     */
    private void setHelpMyPic() {
        // Shows the help image through the app image loader when a url exists; info.info.help_img
        // must be non-null.
        String url = info.info.help_img.image;
        if (info != null && url != null && !TextUtils.isEmpty(url)) {
            ivHouseHelpMy.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForSplashAD(url, ivHouseHelpMy));
        } else {
            ivHouseHelpMy.setVisibility(View.GONE);
        }
    }

    /**
     * 咨询顾问点评模块数据
     */
    private void setDataConsultantComment() {
        // The section hides when the review text is missing or empty. Otherwise the avatar and
        // name come from the review's employee or, when it is absent, from the bench employee.
        EastateRes.ReviewConsultantInfo reviewConsultantInfo = info.info.review;
        if (reviewConsultantInfo == null) {
            rlHouseConsultBg.setVisibility(View.GONE);
            return;
        }
        String review = reviewConsultantInfo.review;
        if (review == null || TextUtils.isEmpty(review)) {
            rlHouseConsultBg.setVisibility(View.GONE);
            return;
        }

        rlHouseConsultBg.setVisibility(View.VISIBLE);

        String reviewCount = info.info.review_count;

        tvConsultReviewTotal.setText("共" + reviewCount + "条");
        String employee_avatar;
        String employee_name;
        String employee_employee_id;
        String employee_employee_url;
        EastateRes.BestEmployeeInfo benchEmpolyee;


        benchEmpolyee = reviewConsultantInfo.employee_info;
        if (benchEmpolyee != null) {
            employee_avatar = benchEmpolyee.avatar;
            ImageUtils.load(getActivity(), employee_avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivConsultantAvatar);
            employee_name = benchEmpolyee.employee_name;
            tvConsultantName.setText(employee_name);
        } else {
            employee_avatar = info.bench_employee_info.avatar;
            if (employee_avatar != null && !TextUtils.isEmpty(employee_avatar)) {
                ImageUtils.load(getActivity(), employee_avatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivConsultantAvatar);
            }
            tvConsultantName.setText(info.bench_employee_info.employee_name);
        }


        String review_consultant = reviewConsultantInfo.review;
        List<String> review_img = reviewConsultantInfo.review_img;


        // accid, employeeId and employeeUrl are updated only when the review employee has both
        // accid and url, so the avatar click and consult button can still use values from an
        // earlier load.
        if (benchEmpolyee != null && benchEmpolyee.accid != null && benchEmpolyee.employee_url != null) {
            accid = benchEmpolyee.accid;
            employee_employee_id = benchEmpolyee.employee_id;
            employeeId = employee_employee_id;
            employee_employee_url = benchEmpolyee.employee_url;
            employeeUrl = employee_employee_url;
        }


        int consult_is_like = reviewConsultantInfo.is_favor;
        String update_datetime = reviewConsultantInfo.update_datetime;
        String review_consultant_id = reviewConsultantInfo.id;
        // Kept in a field for the avatar-click event; the like handler captures a final copy.
        consultId = review_consultant_id;
        String like_show = reviewConsultantInfo.like_show;

        if (review_consultant != null && !TextUtils.isEmpty(review_consultant)) {
            tvConsultantContent.setText(review_consultant);
            CommonUtils.setLineStyle(tvConsultantContent, review_consultant, 3, ckConsultant);
        }

        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_adviser_comment");
        mMap.put("toPage", mPageName);
        mMap.put("project_id", projectId);
        mMap.put("comment_id", consultId);

        CommonUtils.enlargeTouchArea(ckConsultant);
        CommonUtils.ckTxtListener(ckConsultant, tvConsultantContent, 3, "收起", "展开全文", mMap);
        if (review_img != null && review_img.size() > 0) {

            rvConsultantPic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            mConsultantAdapter = new RvHouseDetailConsultantCommentAdapter(mContext, review_img, mPageName);
            rvConsultantPic.setAdapter(mConsultantAdapter);
            mConsultantAdapter.notifyDataSetChanged();
        }
        tvConsultCommentData.setText(update_datetime);
        // is_favor 1 leaves the box unchecked with the blue icon. A CheckBox toggles before its
        // click listener runs, so isChecked true in the handler means the user is withdrawing a
        // like.
        if (consult_is_like == 1) {

            ckConsultCommentLikePic.setChecked(false);
            ckConsultCommentLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            tvConsultCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (consult_is_like == 2) {

            ckConsultCommentLikePic.setChecked(true);
            ckConsultCommentLikePic.setBackgroundResource(R.drawable.icon_like);
            tvConsultCommentLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        CommonUtils.enlargeTouchArea(ckConsultCommentLikePic);
        final String finalConsultId = consultId;
        ckConsultCommentLikePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handleDoubleClick with 2000 ms damps repeated taps; the tapped views are saved
                // in fields for consultLikeSuccess.
                CommonUtils.handleDoubleClick(ckConsultCommentLikePic, 2000);
                mConsultLikePic = ckConsultCommentLikePic;
                mConsultLikeCount = tvConsultCommentLikeCount;

                mMap = new HashMap();
                mMap.put("fromPage", mPageName);
                mMap.put("fromModule", "m_adviser_comment");
                mMap.put("fromItem", "i_like");
                mMap.put("fromItemIndex", String.valueOf(finalConsultId));
                mMap.put("project_id", projectId);
                mMap.put("comment_id", finalConsultId);
                if (LoginManager.isLogin()) {
                    mMap.put("toPage", mPageName);
                    if (ckConsultCommentLikePic.isChecked()) { // 取消赞
                        mMap.put("like_action", 2 + "");
                        mPresenter.consultLike(finalConsultId, 2);
                    } else {// 点赞
                        mMap.put("like_action", 1 + "");
                        mPresenter.consultLike(finalConsultId, 1);
                    }
                } else {
                    // Logged-out taps open the login entry on the home screen and undo the toggle
                    // so the box keeps its earlier state.
                    mMap.put("toPage", "p_user_login");
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    intent.putExtra("bundle_home_entrance", 1);
                    intent.putExtra("ops_type", 3);
                    intent.putExtra("server_op_type", "10008");
                    mContext.startActivity(intent);
                    ckConsultCommentLikePic.setChecked(false);
                }
                Statistics.onEvent("e_click_like", mMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvConsultCommentLikeCount.setText(like_show);
    }

    /**
     * 用户点评模块数据
     */
    private void setDataUserComment() {
        // Returns without change when the block or its list is missing, while an empty list or a
        // zero total shows the no-comment views instead.
        if (info.user_comments == null || info.user_comments.list == null) {
            return;
        }
        int userCommentLength = info.user_comments.list.size();
        int number = info.user_comments.total;
        if (userCommentLength <= 0 || number == 0) {
            llUserCommentBg.setVisibility(View.GONE);
            tvNoComment.setVisibility(View.VISIBLE);
            vNoComment.setVisibility(View.VISIBLE);
            return;
        }

        llUserCommentBg.setVisibility(View.VISIBLE);
        tvNoComment.setVisibility(View.GONE);
        vNoComment.setVisibility(View.GONE);
        tvCheckUserCommentAll.setText("共" + number + "条");
        String labelValue;
        String name;
        String avatar;
        String content;
        String date;
        String id;
        int likeNum;
        int isLike;
        llUserCommentBg.removeAllViews();
        // At most two rows are inflated, each with its own like handler and expand toggle;
        // dividers follow the same final-entry rule as the building rows.
        for (int i = 0; i < (info.user_comments.list.size() > 2 ? 2 : info.user_comments.list.size()); i++) {

            View userCommentItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_detail_user_comment, null);

            ImageView ivUserPic = (ImageView) userCommentItem.findViewById(R.id.iv_user_pic);
            TextView tvUserName = (TextView) userCommentItem.findViewById(R.id.tv_uesr_name);

            TextView tvUserType = (TextView) userCommentItem.findViewById(R.id.tv_user_type);
            RatingBar rbRecordGrade = (RatingBar) userCommentItem.findViewById(R.id.rb_record_grade);
            TextView tvCommentgoodText = (TextView) userCommentItem.findViewById(R.id.tv_commentgood_text);

            TextView tvUserCommentContent = (TextView) userCommentItem.findViewById(R.id.tv_user_comment_content);
            CheckBox ckUserCommentPullAndDown = (CheckBox) userCommentItem.findViewById(R.id.cb_user_comment_pull_and_down);
            RecyclerView rvUserComment = (RecyclerView) userCommentItem.findViewById(R.id.rv_user_comment);

            TextView tvUserCommentTime = (TextView) userCommentItem.findViewById(R.id.tv_user_comment_time);

            final CheckBox ckUserLikePic = (CheckBox) userCommentItem.findViewById(R.id.ck_user_comment_like_pic);
            final TextView tvUserLikeCount = (TextView) userCommentItem.findViewById(R.id.tv_user_comment_like_count);

            final View vUserCommentBelow = userCommentItem.findViewById(R.id.v_user_comment_below);

            if (i == info.user_comments.list.size() - 1) {  //显示或隐藏
                vUserCommentBelow.setVisibility(View.INVISIBLE);
            } else {
                vUserCommentBelow.setVisibility(View.VISIBLE);
            }
            llUserCommentBg.addView(userCommentItem);
            EastateRes.UserComentsInfo.UserNameInfo usersComments = info.user_comments.list.get(i);

            EastateRes.UserStatusInfo userStatusInfo = usersComments.user_status;
            labelValue = userStatusInfo.value;
            name = userStatusInfo.name;

            name = usersComments.user_name;
            avatar = usersComments.user_avatar;
            content = usersComments.content;
            date = usersComments.create_datetime;
            isLike = usersComments.is_like;
            likeNum = usersComments.like_num;
            id = usersComments.id;

            ImageUtils.load(getActivity(), avatar, new GlideCircleTransform(getActivity()), R.drawable.user_headbitmap, ivUserPic);

            tvUserName.setText(name);

            tvUserType.setText(userStatusInfo.name);

            EastateRes.UserComentsInfo.UserNameInfo.CommentRat commentRat = usersComments.comment_rat;
            if (commentRat != null) {
                int value = commentRat.value;
                String clarity = commentRat.name;
                rbRecordGrade.setRating(Float.parseFloat(String.valueOf(value)));
                if (!TextUtils.isEmpty(clarity)) {
                    tvCommentgoodText.setText(clarity);
                    tvCommentgoodText.setVisibility(View.VISIBLE);
                } else {
                    tvCommentgoodText.setVisibility(View.GONE);
                }
            }

            if (content != null && !TextUtils.isEmpty(content)) {
                tvUserCommentContent.setText(content);
                CommonUtils.setLineStyle(tvUserCommentContent, content, 3, ckUserCommentPullAndDown);
            }
            final int finalI = i;
            final String finalId = id;

            // A fresh map per row gives every expand toggle its own row index and comment id.
            mMap = new HashMap();
            mMap.put("fromPage", mPageName);
            mMap.put("fromModule", "m_user_comment");
            mMap.put("fromItemIndex", String.valueOf(finalI));
            mMap.put("toPage", mPageName);
            mMap.put("project_id", projectId);
            mMap.put("comment_id", finalId);

            CommonUtils.ckTxtListener(ckUserCommentPullAndDown, tvUserCommentContent, 3, "收起", "展开全文", mMap);
            tvUserCommentTime.setText(date);
            // Same toggle convention as the consultant review: liked rows start unchecked, so a
            // checked box in the handler means withdrawing.
            if (isLike == 1) {

                ckUserLikePic.setChecked(false);
                ckUserLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                tvUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }
            if (isLike == 2) {
                ckUserLikePic.setChecked(true);
                ckUserLikePic.setBackgroundResource(R.drawable.icon_like);
                tvUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }
            CommonUtils.enlargeTouchArea(ckUserLikePic);
            ckUserLikePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.handleDoubleClick(ckUserLikePic, 2000);
                    mUserLikeView = ckUserLikePic;
                    mUserLikeCount = tvUserLikeCount;
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_user_comment");
                    mMap.put("fromItem", "i_like");
                    mMap.put("fromItemIndex", String.valueOf(finalI));
                    mMap.put("project_id", projectId);
                    mMap.put("comment_id", finalId);

                    if (LoginManager.isLogin()) {
                        mMap.put("toPage", mPageName);
                        if (ckUserLikePic.isChecked()) { // 取消赞
                            mMap.put("like_action", 2 + "");
                            mPresenter.userLike(finalId, 2);
                        } else {// 点赞
                            mMap.put("like_action", 1 + "");
                            mPresenter.userLike(finalId, 1);
                        }
                    } else {
                        mMap.put("toPage", "p_user_login");
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        intent.putExtra("bundle_home_entrance", 1);
                        intent.putExtra("ops_type", 3);
                        intent.putExtra("server_op_type", "10008");
                        mContext.startActivity(intent);
                        ckUserLikePic.setChecked(false);
                    }
                    Statistics.onEvent("e_click_like", mMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tvUserLikeCount.setText(likeNum + "");
            // A non-null image list shows a four-column grid built from the whole comment object,
            // even when that list is empty.
            if (usersComments.image_list != null) {
                rvUserComment.setVisibility(View.VISIBLE);
                MyUserCommentAdapter userCommentAdapter = new MyUserCommentAdapter(getActivity(), usersComments);
                rvUserComment.setAdapter(userCommentAdapter);
                // 4 columns.
                rvUserComment.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
                userCommentAdapter.notifyDataSetChanged();

            } else {
                rvUserComment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 分享
     */
    private void setShareContent() {
        // Starts from the share bean stored as JSON, or a new one, so fields this method does not
        // set survive. It returns without saving when share data or its title, content or url is
        // null; otherwise it overwrites five fields and stores the JSON back.
        String shareHouseJson = (String) SPUtils.get(getContext(), SPUtils.SHARE_HOUSE, "");
        Gson gson = new Gson();
        ShareBean shareBean;
        if (shareHouseJson != null && !TextUtils.isEmpty(shareHouseJson)) {
            shareBean = gson.fromJson(shareHouseJson, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }
        if (info.info.share == null || info.info.share.title == null || info.info.share.content == null || info.info.share.url == null) {
            return;
        }
        shareBean.houseName = info.info.share.title;
        shareBean.houseSell = info.info.share.content;
        shareBean.housePhotoPic = info.info.share.imageurl;
        shareBean.houseUrl = info.info.share.url;
        shareBean.wechatUrl = info.info.share.wechat_url;
        SPUtils.put(getActivity(), SPUtils.SHARE_HOUSE, gson.toJson(shareBean));
    }

    /**
     * 楼盘详情标签
     *
     * @param eastateRes
     */
    private void setDataBiaoQian(EastateRes eastateRes) {
        // Without server tags the whole flow layout hides, even when a sale status exists.
        if (eastateRes.info.tag == null || eastateRes.info.tag.size() <= 0 || eastateRes.info.tag.size() == 0) {
            if (flHouseBiaoqian != null) {
                flHouseBiaoqian.setVisibility(View.GONE);
            }
            return;
        } else {
            if (flHouseBiaoqian != null) {
                flHouseBiaoqian.setVisibility(View.VISIBLE);
            }
        }
        String cooperationTag = eastateRes.info.cooperation_tag;
        String saleTag = eastateRes.info.status.name;


        // Tag order is sale status, then the cooperation tag when non-empty, then the server tags:
        // status "A", cooperation "B" and tags [c, d] give [A, B, c, d]. A new adapter is made on
        // every load, and status must be non-null.
        mHouseDetailTagAdapter = new HouseDetailTagAdapter(mContext);
        mHouseDetailTagAdapter.setSellStatus(eastateRes.info.status); // 将销售状态赋值
        mHouseDetailTagAdapter.setCooperationtag(cooperationTag); // 将合作伙伴标签content赋值
        mTagList.clear();
        mTagList.add(saleTag);
        if (cooperationTag != null && !TextUtils.isEmpty(cooperationTag))
            mTagList.add(cooperationTag);
        mTagList.addAll(eastateRes.info.tag);
        flHouseBiaoqian.setAdapter(mHouseDetailTagAdapter);
        mHouseDetailTagAdapter.onlyAddAll(mTagList);
    }

    /**
     * 楼盘详情用户浏览板块
     */
    private void setDataLiuLan() {
        // Shows the other-viewers list in a one-column grid, passing the project id, page name,
        // fromModule and "-1" to the adapter.
        if (info.see_other == null || info.see_other.size() <= 0 || info.see_other.size() == 0) {
            tvSeeOtherText.setVisibility(View.GONE);
            rvSeeHouseRecord.setVisibility(View.GONE);
        } else {
            tvSeeOtherText.setVisibility(View.VISIBLE);
            rvSeeHouseRecord.setVisibility(View.VISIBLE);
            rvSeeHouseRecord.setAdapter(new MySeeHouseRecordAdapter(getActivity(), info.see_other, projectId, mPageName, fromModule, "-1"));
            rvSeeHouseRecord.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        }
    }

    /**
     * 楼盘详情周边生活模块数据
     */
    private void setAraeMap() {
        // The coordinates must parse as decimals, because Double.parseDouble throws on other text.
        if (!TextUtils.isEmpty(info.info.lat) && !TextUtils.isEmpty(info.info.lng)) {
            mvMap.setVisibility(View.VISIBLE);
            rlAroundContent.setVisibility(View.VISIBLE);
        } else {
            rlAroundContent.setVisibility(View.GONE);
            return;
        }
        double lat = Double.parseDouble(info.info.lat);
        double lng = Double.parseDouble(info.info.lng);

        LatLng point = new LatLng(lat, lng);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_geo);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point);
        //设置地图中心点和放大级别
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 16f);
        // Centres the map at zoom 16 on the project and adds a marker; every call adds another
        // overlay without removing earlier ones.
        mBaiduMap.setMapStatus(statusUpdate);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        String address = info.info.address;

        if (address != null && !TextUtils.isEmpty(address)) {
            tvAroundAddress.setText("地址：" + address);
        } else {
            tvAroundAddress.setText("地址：2131887328");
        }
    }

    /**
     * 楼盘详情区域专家点评模块数据
     */
    private void setDataComment() {
        // The area block hides unless its review has text. The employee comes from the review or
        // falls back to the bench employee, and its type decides the button style. Its
        // expand-toggle map carries no comment id, unlike the other sections.
        if (info.area_review == null || info.area_review.review == null || TextUtils.isEmpty(info.area_review.review)) {
            llAreaBg.setVisibility(View.GONE);
            return;
        }

        llAreaBg.setVisibility(View.VISIBLE);
        String employeeAvatar;
        String employeeSex;
        EastateRes.BestEmployeeInfo benchEmpolyee = info.area_review.bench_employee_info;

        if (benchEmpolyee != null) {
            employeeAvatar = benchEmpolyee.avatar;
            employeeSex = benchEmpolyee.sex;
            if (employeeAvatar != null && !TextUtils.isEmpty(employeeAvatar))
                ImageUtils.load(getActivity(), employeeAvatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivCommentAvatar);

            tvCommentName.setText(benchEmpolyee.employee_name);
            // 根据顾问类型判断是否显示达人
            int type = benchEmpolyee.getEmployeeType();
            String title = benchEmpolyee.getEmployeeTitle();
            setConnoisseurButtonLogic(type, title);
        } else {
            employeeAvatar = info.bench_employee_info.avatar;
            if (employeeAvatar != null && !TextUtils.isEmpty(employeeAvatar)) {
                ImageUtils.load(getActivity(), employeeAvatar, new GlideCircleTransform(getActivity()), R.drawable.img_man, ivCommentAvatar);
            }
            tvCommentName.setText(info.bench_employee_info.employee_name);
            // 根据顾问类型判断是否显示达人
            int type = info.bench_employee_info.getEmployeeType();
            String title = info.bench_employee_info.getEmployeeTitle();
            setConnoisseurButtonLogic(type, title);
        }


        String regionalExpertsDataShow = info.area_review.review;

        if (regionalExpertsDataShow != null && !TextUtils.isEmpty(regionalExpertsDataShow)) {
            tvRegionalContent.setText(regionalExpertsDataShow);
            CommonUtils.setLineStyle(tvRegionalContent, regionalExpertsDataShow, 3, ckComment);
        }

        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_surrounding_analysis");
        mMap.put("toPage", mPageName);
        mMap.put("project_id", projectId);
        CommonUtils.ckTxtListener(ckComment, tvRegionalContent, 3, "收起", "展开全文", mMap);
    }

    /**
     * Type 1 shows the title tag and the orange bordered button; any other type shows the icon and
     * the plain consult style.
     */
    private void setConnoisseurButtonLogic(int type, String title) {
        // 1 代表是达人
        if (type == 1) {  // 咨询达人的逻辑
            tvCommentTag.setVisibility(View.VISIBLE);
            ivCommentIcon.setVisibility(View.GONE);
            tvCommentTag.setText(title);
            btCommentSay.setText(R.string.consult_connoisseur);
            btCommentSay.setTextColor(getActivity().getResources().getColor(R.color.color_fa5f35));
            btCommentSay.setBackgroundResource(R.drawable.shap_border_colorfa5f35_dp1_radius4);
        } else { // 否则按普通顾问展示
            tvCommentTag.setVisibility(View.GONE);
            ivCommentIcon.setVisibility(View.VISIBLE);
            btCommentSay.setText(R.string.free_ask);
            btCommentSay.setTextColor(getActivity().getResources().getColor(R.color.colorKanJia));
            btCommentSay.setBackgroundResource(R.drawable.shap_consult_to_him);
        }

    }

    /**
     * 户型
     */
    private void setDataDoorModel() {
        // The section hides for an empty list; otherwise it shows the total and at most two
        // unit-type cards.
        List<EastateRes.House> house = info.info.house;
        if (house == null || house.size() <= 0 || house.size() == 0) {
            rlDoorRoomContent.setVisibility(View.GONE);
            return;
        }
        rlDoorRoomContent.setVisibility(View.VISIBLE);
        tvDoorModelSize.setText("共" + info.info.house_total + "个");
        llDoorModelBg.removeAllViews();
        for (int i = 0; i < (house.size() > 2 ? 2 : house.size()); i++) {
            EastateRes.House houseInfo = house.get(i);
            //添加户型
            View houseViewItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_detail_house_type, null);
            setHouseTypeData(houseViewItem, houseInfo, i);
            llDoorModelBg.addView(houseViewItem);
        }

    }

    /**
     * Views are looked up before the null check, so a null entry leaves an unfilled card. Only the
     * first plan image is loaded.
     */
    private void setHouseTypeData(View houseViewItem, final EastateRes.House houseInfo, final int i) {
        RelativeLayout rlHouseDetailModelBg = (RelativeLayout) houseViewItem.findViewById(R.id.rl_house_detail_model_bg);
        ImageView ivDoorModelIcon = (ImageView) houseViewItem.findViewById(R.id.iv_door_model_icon);
        TextView tvDoorModelSummary = (TextView) houseViewItem.findViewById(R.id.tv_door_model_summary);
        TextView tvDoorModelStatus = (TextView) houseViewItem.findViewById(R.id.tv_door_model_status);
        TextView tvDoorModelOrientation = (TextView) houseViewItem.findViewById(R.id.tv_door_model_orientation);
        TextView tvDoorModelCoreVeneerTitle = (TextView) houseViewItem.findViewById(R.id.tv_door_model_core_veneer_title);
        TextView tvDoorModelCoreVeneer = (TextView) houseViewItem.findViewById(R.id.tv_door_model_core_veneer);
        TextView tvDoorModelMRoomTitle = (TextView) houseViewItem.findViewById(R.id.tv_door_model_m_room_title);
        TextView tvDoorModelMRoom = (TextView) houseViewItem.findViewById(R.id.tv_door_model_m_room);
        TextView tvDoorModelSinglePrice = (TextView) houseViewItem.findViewById(R.id.tv_door_model_single_price);
        TextView tvDoorModelTotal = (TextView) houseViewItem.findViewById(R.id.tv_door_model_total);

        if (houseInfo == null) {
            return;
        }
        //填充数据
        if (houseInfo.apart_img != null && houseInfo.apart_img.size() > 0) {
            ImageUtils.load(mContext, ImageUtils.getResizeUrl(ivDoorModelIcon, houseInfo.apart_img.get(0)), new GlideRoundTransform(mContext), R.drawable.bg_house_card_default_bitmap, ivDoorModelIcon);
        }
        tvDoorModelSummary.setText(houseInfo.summary);
        if (houseInfo.status != null) {
            tvDoorModelStatus.setVisibility(View.VISIBLE);
            tvDoorModelStatus.setText(houseInfo.status.name);
            CommonUtils.setNewHouseStateTag(mContext, houseInfo.status.value, tvDoorModelStatus);
        } else {
            tvDoorModelStatus.setVisibility(View.GONE);
        }

        String orientation = houseInfo.orientation;
        // An empty or "0" orientation shows the placeholder text.
        if (TextUtils.isEmpty(orientation) || orientation.equals("0")) {
            tvDoorModelOrientation.setText(R.string.to_be_supplemented);
        } else {
            tvDoorModelOrientation.setText(orientation);
        }

        String acreage = houseInfo.acreage;
        // A missing built area hides its title and value with GONE, while a missing usable area
        // uses INVISIBLE and keeps the space.
        if (!TextUtils.isEmpty(acreage) && !acreage.equals("0")) {
            tvDoorModelCoreVeneerTitle.setVisibility(View.VISIBLE);
            tvDoorModelCoreVeneer.setVisibility(View.VISIBLE);
            tvDoorModelCoreVeneer.setText(acreage + "㎡");
        } else {
            tvDoorModelCoreVeneerTitle.setVisibility(View.GONE);
            tvDoorModelCoreVeneer.setVisibility(View.GONE);
        }
        String ac_acreage = houseInfo.ac_acreage;
        if (!TextUtils.isEmpty(ac_acreage) && !houseInfo.ac_acreage.equals("0")) {
            tvDoorModelMRoomTitle.setVisibility(View.VISIBLE);
            tvDoorModelMRoom.setVisibility(View.VISIBLE);
            tvDoorModelMRoom.setText(ac_acreage + "㎡");
        } else {
            tvDoorModelMRoomTitle.setVisibility(View.INVISIBLE);
            tvDoorModelMRoom.setVisibility(View.INVISIBLE);
        }

        String offer_price = houseInfo.offer_price;
        // Prices: "0" means undetermined, empty means to be supplemented, anything else gets its
        // unit. offer_price "25000" shows 25000元/㎡ and price "300" shows 300万.
        if ("0".equals(offer_price)) {
            tvDoorModelSinglePrice.setText(R.string.undetermined);
        } else if (!TextUtils.isEmpty(offer_price) && offer_price != null) {
            tvDoorModelSinglePrice.setText(offer_price + "元/㎡");
        } else {
            tvDoorModelSinglePrice.setText(R.string.to_be_supplemented);
        }

        String price = houseInfo.price;
        if ("0".equals(price)) {
            tvDoorModelTotal.setText(R.string.undetermined);
        } else if (!TextUtils.isEmpty(price) && price != null) {
            tvDoorModelTotal.setText(price + "万");
        } else {
            tvDoorModelTotal.setText(R.string.to_be_supplemented);
        }

        rlHouseDetailModelBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes the first room type, so room_type must hold an entry.
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 2);
                intent.putExtra("houseId", houseInfo.house_type_id);
                intent.putExtra("roomType", houseInfo.room_type.get(0));
                intent.putExtra("project", projectId);
                mContext.startActivity(intent);
                mMap = new HashMap();
                mMap.put("fromPage", mPageName);
                mMap.put("fromItem", "i_house_type_card");
                mMap.put("fromItemIndex", String.valueOf(i));
                mMap.put("toPage", "p_house_type_details");
                mMap.put("project_id", projectId);
                mMap.put("house_type_id", houseInfo.house_type_id);
                Statistics.onEvent("e_click_house_type_card", mMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 楼盘详情最新动态模块数据
     */
    private void setDataNews(EastateRes eastateRes) {
        // A null dynamic block returns without change, while an empty list hides the section.
        // Unlike the capped sections, every entry gets a row; sign 1 shows the icon and an empty
        // source hides the source line.
        EastateRes.Dynamic dynamic = eastateRes.info.dynamic;
        if (dynamic == null) {
            return;
        }

        List<EastateRes.Dynamic.DynamicListInfo> dynamicList = dynamic.info;
        int dynamicSize = dynamicList == null ? 0 : dynamicList.size();

        if (dynamicList == null || dynamicSize <= 0) {
            ilHouseDetailDynamicBg.setVisibility(View.GONE);
            return;
        }
        ilHouseDetailDynamicBg.setVisibility(View.VISIBLE);
        tvDynamicMore.setText("共" + dynamic.count + "条");
        llDynamicBg.removeAllViews();
        for (int i = 0; i < dynamicSize; i++) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_dynamic, null);
            llDynamicBg.addView(item);

            TextView tvTime = (TextView) item.findViewById(R.id.tv_time);
            TextView tvFrom = (TextView) item.findViewById(R.id.tv_from);
            ImageView ivIcon = (ImageView) item.findViewById(R.id.iv_icon);

            TextView tvTitle = (TextView) item.findViewById(R.id.tv_title);

            TextView tvContent = (TextView) item.findViewById(R.id.tv_content);
            RecyclerView rvDynamicPic = (RecyclerView) item.findViewById(R.id.rv_dynamic_pic);
            LinearLayout llDynamicCardBg = (LinearLayout) item.findViewById(R.id.ll_dynamic_card_bg);

            final EastateRes.Dynamic.DynamicListInfo listInfo = dynamicList.get(i);
            tvTime.setText(listInfo.create_datetime);
            if (listInfo.sign == 1) {
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(listInfo.from)) {
                tvFrom.setVisibility(View.GONE);
            } else {
                tvFrom.setText("来源：" + listInfo.from);
                tvFrom.setVisibility(View.VISIBLE);
            }

            tvTitle.setText(listInfo.title);
            tvContent.setText(listInfo.content);

            llDynamicCardBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewsContentDetailActivity.class);
                    intent.putExtra("news_id", listInfo.id);    //新闻id
                    intent.putExtra("news_type", listInfo.type);//新闻类型
                    intent.putExtra("project", projectId);
                    getActivity().startActivity(intent);
                    buryPointNewsCard(listInfo.id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

    }

    /**
     * 楼盘详情详图模块数据
     */
    private void setDataHouseDetailMore() {

        // Price display depends on the list size. Exactly one entry shows only the reference
        // price, two or more show unit and total from the first two entries, and none leaves all
        // price views as they were.
        String eastateHouseName = info.info.name;
        tvHouseName.setText(eastateHouseName);
        //单价
        List<EastateRes.PriceInfo> priceInfoList = info.info.price_info;
        int priceInfoSize = priceInfoList == null ? 0 : priceInfoList.size();
        if (priceInfoSize > 0 && priceInfoSize <= 1){
            tvUnitPriceTitle.setVisibility(View.GONE);
            tvUnitPrice.setVisibility(View.GONE);
            tvTotalPriceTitle.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
            tvReferPriceTitle.setVisibility(View.VISIBLE);
            tvReferPrice.setVisibility(View.VISIBLE);
            if (priceInfoList != null) {
                EastateRes.PriceInfo priceInfo = priceInfoList.get(0);
                int highlight = priceInfo.highlight;
                String value = priceInfo.value;
                String unit = priceInfo.unit;
                String label = priceInfo.label;
                tvReferPriceTitle.setText(label);
                // Highlight 1 keeps the default colour for the value; other values paint value and
                // unit color_3e4a59. The unit is appended at size 12.
                if (highlight == 1) {
                    tvReferPrice.setText(new SpanUtils()
                            .append(value)
                            .append(unit)
                            .setFontSize(12, true)
                            .create()
                    );
                } else {
                    tvReferPrice.setText(new SpanUtils()
                            .append(value)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .append(unit)
                            .setFontSize(12, true)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .create()
                    );
                }
            }
        }
        if (priceInfoSize > 1){
            tvReferPriceTitle.setVisibility(View.GONE);
            tvReferPrice.setVisibility(View.GONE);
            tvUnitPriceTitle.setVisibility(View.VISIBLE);
            tvUnitPrice.setVisibility(View.VISIBLE);
            tvTotalPriceTitle.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);

            if (priceInfoList != null) {
                EastateRes.PriceInfo priceInfo = priceInfoList.get(0);
                int highlight = priceInfo.highlight;
                String value = priceInfo.value;
                String unit = priceInfo.unit;
                String label = priceInfo.label;
                tvUnitPriceTitle.setText(label);
                if (highlight == 1) {
                    tvUnitPrice.setText(new SpanUtils()
                            .append(value)
                            .append(unit)
                            .setFontSize(12, true)
                            .setForegroundColor(getResources().getColor(R.color.color_fa5f35))
                            .create());
                } else {
                    tvUnitPrice.setText(new SpanUtils()
                            .append(value)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .append(unit)
                            .setFontSize(12, true)
                            .setForegroundColor(getResources().getColor(R.color.color_3e4a59))
                            .create());
                }
                EastateRes.PriceInfo priceInfo1 = priceInfoList.get(1);
                int highlight1 = priceInfo1.highlight;
                String value1 = priceInfo1.value;
                String unit1 = priceInfo1.unit;
                String label1 = priceInfo1.label;
                tvTotalPriceTitle.setText(label1);
                if (highlight1 == 1) {
                    tvTotalPrice.setText(value1 + unit1);
                } else {
                    tvTotalPrice.setTextColor(getResources().getColor(R.color.color_3e4a59));
                    tvTotalPrice.setText(value1 + unit1);
                }
            }
        }

        openTime = info.info.current_open_time;
        // A null, empty or "0" opening time shows undetermined.
        if (openTime == null || TextUtils.isEmpty(openTime) || openTime.equals("0")) {
            tvOpenTime.setText(R.string.undetermined);
        } else {
            tvOpenTime.setText(openTime);
        }
        String adressContent = info.info.address;
        if (adressContent != null && !TextUtils.isEmpty(adressContent)) {
            adress.setText(adressContent);
        } else {
            adress.setText(R.string.to_be_supplemented);
        }
    }

    /**
     * Shows the no-network panel after a toast; the detail flag stays false, so the retry button
     * requests the details again.
     */
    @Override
    public void eastateFail(String errorMsg) {
        /*加载失败*/
        XToast.showShort(getActivity(), errorMsg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void eastatePicSuccess(final EastateImageResponse eastateRes) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }

        // An empty album list returns before the flag is set, so loadData asks again. Albums are
        // flattened into one list: albums of 4, 2 and 5 images give 11 pages and the counter
        // starts at 1/11.
        if (eastateRes.list == null || eastateRes.list.size() <= 0) {
            return;
        }
        mEstatePicRequestSucceed = true;
        final List<EastateImageResponse.ListsInfo.ImageListInfo> lists = new ArrayList<>();
        for (int i = 0; i < eastateRes.list.size(); i++) {
            lists.addAll(eastateRes.list.get(i).img_list);
        }
        if (tvPicCount != null) {
            tvPicCount.setText(1 + "/" + lists.size());
        }
        if (houseDetailViewpagerPic != null) {
            houseDetailViewpagerPic.setAdapter(new MyAdapter(lists, eastateRes));
            // Adds a page listener to the header pager; page selection alone does not move the
            // counter.
            houseDetailViewpagerPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // The counter updates only once the page settles. The slide event fires on
                    // every state change, so one swipe can log several events.
                    if (state == ViewPager.SCROLL_STATE_IDLE && tvPicCount != null) {
                        tvPicCount.setText(houseDetailViewpagerPic.getCurrentItem() + 1 + "/" + lists.size());
                    }
                    mMap = new HashMap();
                    mMap.put("fromPage", mPageName);
                    mMap.put("toPage", mPageName);
                    mMap.put("project_id", projectId);
                    Statistics.onEvent("e_slide_project_picture", mMap);
                }
            });
        }
    }

    @Override
    public void eastatePicFail(String errorMsg) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restyles the views saved by the last user-comment tap: is_favor 1 unchecks the box, shows
     * the blue icon and plays the like animation; 2 checks it and greys the count. It then posts
     * updata_user_comment.
     */
    @Override
    public void userLikeSuccess(UserLikeResponse userLikeResponse) {
        if (userLikeResponse.favor.is_favor == 1) {

            mUserLikeView.setChecked(false);
            mUserLikeView.setBackgroundResource(R.drawable.icon_like_blue);
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mUserLikeView.startAnimation(loadAnimation);
            mUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (userLikeResponse.favor.is_favor == 2) {

            mUserLikeView.setChecked(true);
            mUserLikeView.setBackgroundResource(R.drawable.icon_like);
            mUserLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mUserLikeCount.setText(userLikeResponse.favor.like_num + "");

        EventBus.getDefault().post(new EventBusBean("updata_user_comment"));
    }

    /**
     * Same restyling for the consultant review, showing the like_show text and posting
     * updata_consult_comment.
     */
    @Override
    public void consultLikeSuccess(ConsultLikeResponse consultLikeResponse) {
        if (consultLikeResponse.favor.is_favor == 1) {

            mConsultLikePic.setChecked(false);
            mConsultLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mConsultLikePic.startAnimation(loadAnimation);
            mConsultLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (consultLikeResponse.favor.is_favor == 2) {

            mConsultLikePic.setChecked(true);
            mConsultLikePic.setBackgroundResource(R.drawable.icon_like);
            mConsultLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mConsultLikeCount.setText(consultLikeResponse.favor.like_show + "");

        EventBus.getDefault().post(new EventBusBean("updata_consult_comment"));
    }

    /**
     * Here is_favor 1 checks the box, matching the question card's convention, and the count comes
     * from favor_number.
     */
    @Override
    public void questionLikeSuccess(QuestionLikeRes questionLikeRes) {
        if (questionLikeRes.favor.is_favor == 1) {

            mQuestionLikeView.setChecked(true);
            mQuestionLikeView.setBackgroundResource(R.drawable.icon_like_blue);
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mQuestionLikeView.startAnimation(loadAnimation);
            mQuestionLikeCount.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
        }
        if (questionLikeRes.favor.is_favor == 2) {

            mQuestionLikeView.setChecked(false);
            mQuestionLikeView.setBackgroundResource(R.drawable.icon_like);
            mQuestionLikeCount.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }
        mQuestionLikeCount.setText(questionLikeRes.favor.favor_number + "");
    }

    @Override
    public void netWorkPirceSuccess(NetWorkPriceRes netWorkPriceRes) {
    }

    /**
     * 减价通知
     */
    private void initPriceChangedView(int price) {
        // Only value 1 changes the price button; other values keep the layout's text and colour.
        // initOpenChangedView behaves the same.
        if (price == 1) {
            tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvEstatePriceTrends.setText(R.string.cancel_price_tip);
        }
    }

    /**
     * 开盘通知
     */
    private void initOpenChangedView(int open) {
        if (open == 1) {
            tvGetOpenNotice.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvGetOpenNotice.setText(R.string.cancel_open_tip);
        }
    }

    /**
     * 楼栋动态
     */
    private void initBuildingDynaView(int dynamic) {
        // Unlike the two buttons above, the dynamic button is reset to the subscribe text when the
        // value is not 1.
        if (dynamic == 1) {
            tvDynamicSub.setTextColor(getResources().getColor(R.color.color_9fa6af));
            tvDynamicSub.setText(R.string.cancel_dynmic_tip);
        } else {
            tvDynamicSub.setTextColor(getResources().getColor(R.color.colorKanJia));
            tvDynamicSub.setText(R.string.abtest_daynic_notify);
        }
    }

    /**
     * Shared Butter Knife click handler. mMap is preset for the surrounding-analysis tags; only
     * the four place cases send it as preset, while other cases replace mMap through helpers.
     * Every case ends at trackViewOnClick.
     */
    @OnClick({R.id.bt_again_load,
            R.id.bt_consultant_say, R.id.bt_comment_say, R.id.iv_consultant_avatar,
            R.id.rl_user_write_comment_bg, R.id.tv_consultation, R.id.tv_dynamic_more,
            R.id.tv_door_model_size, R.id.tv_door_model_head_title, R.id.il_house_synopsis,
            R.id.rl_look_all_consultant_comment, R.id.rl_user_comment_size, R.id.iv_comment_avatar,
            R.id.ll_trafic, R.id.ll_life, R.id.ll_hospital,R.id.rl_around_content,
            R.id.ll_school, R.id.ll_estate_price_trends, R.id.rl_house_consult_bg,
            R.id.ll_get_open_notice, R.id.tv_special_house_all,
            R.id.ll_dynamic_sub_bg, R.id.ll_house_detail_sub_bg,
            R.id.tv_house_build_size, R.id.iv_house_juliv_service,
            R.id.tv_see_more_information,R.id.iv_house_help_my})
    public void onClick(View v) {
        HouseDetailsPageActivity houseDetailsPageActivity = (HouseDetailsPageActivity) getActivity();
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_surrounding_analysis");
        mMap.put("fromItem", "i_surrounding_analysis_tag");
        mMap.put("project_id", projectId);
        mMap.put("toPage", "p_surrounding_analysis");
        switch (v.getId()) {
            case R.id.bt_again_load://重新加载
                // Retry checks connectivity first; offline shows a toast and requests nothing.
                boolean connected = NetWorkUtil.isConnectedByState(getContext());
                if (!connected) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.bt_consultant_say://咨询顾问点评模块 去咨询顾问
                // Both events are recorded before the review check, so without a review the events
                // are logged but no dialog opens.
                buryPointLeaveEntry("m_adviser_comment", "900247", employeeId);
                buryPointLeaveConfirm("m_adviser_comment", employeeId, "i_confirm_leave_phone", 1);
                EastateRes.ReviewConsultantInfo reviewConsultantInfo = info.info.review;
                if (reviewConsultantInfo != null) {
                    EastateRes.BestEmployeeInfo employeeInfo = reviewConsultantInfo.employee_info;
                    setDiscountOrder(employeeInfo, "900247");
                }
                break;
            case R.id.bt_comment_say://区域专家点评模块 问TA
                setCommentSayButtonClickLogic();
                break;
            case R.id.rl_user_write_comment_bg://楼盘详情写点评
                // The write-comment screen opens from the login callback, while the event is
                // logged at once.
                LoginManager.checkLogin(getActivity(), 3, "10012", projectId, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int resultCode) {
                        Intent intent = new Intent(getActivity(), UserHouseCommentActivity.class);
                        intent.putExtra("project", projectId);
                        intent.putExtra("comment_topage", mPageName);
                        getActivity().startActivity(intent);
                    }
                });
                buryPointWriteComment();
                break;
            case R.id.tv_see_more_information://进入楼盘更多信息页面
                Intent intent = new Intent(mContext, HouseDetailInformationMoreActivity.class);
                Bundle bun = new Bundle();
                EastateRes.EastateDetailInfo eastateInfos = info.info;
                if (eastateInfos != null) {
                    bun.putSerializable("eastate_infos", eastateInfos);
                }
                intent.putExtras(bun);
                mContext.startActivity(intent);
                buryPointInformationMore();
                break;
            case R.id.tv_special_house_all://查看全部特价房
                Intent specialHouseListIntent = new Intent(mContext, SpecialHouseListActivity.class);
                specialHouseListIntent.putExtra("project", projectId);
                specialHouseListIntent.putExtra("eastate_project_name", info.info.name);
                mContext.startActivity(specialHouseListIntent);
                buryPointSpecialHouseAll();
                break;
            case R.id.tv_house_build_size:
                buryPointBuildEntry();
                houseDetailsPageActivity.goToEastateDetailFragment(1, 0);
                break;
            case R.id.iv_house_juliv_service://广告语url
                String url = info.juli_service_url;
                if (url != null && !TextUtils.isEmpty(url)) {
                    PageSkipUtils.onSkipByProtocol(getActivity(), url);
                    buryPointJulivService(url);
                }
                break;
            case R.id.ll_house_detail_sub_bg:

                // Toggles by the global preference: the default 2 subscribes, while 1 asks to
                // cancel.
                if ((Integer) SPUtils.get("building_subscribe", 2) == 2) {//未订阅
                    doSubBuilding();
                } else {//已订阅

                    cancelBuildingSub();
                }
                break;
            case R.id.ll_dynamic_sub_bg: //楼盘动态
                buryPointLeaveEntry("m_project_dynamic", "10005", "");
                buryPointLeaveConfirm("m_project_dynamic", "", "i_project_dynamic_notice", 2);
                // mSubscribeType is set before doSubDiscountLogic because that method and
                // setSubDiscountLogic read it to pick texts and op types.
                mSubscribeType = 3;//标记当前表单按钮类型用于设置不同的发送文本
                EastateRes.SubTypeInfo subTypeInfoNotice = info.sub_type_project_dynamic;
                if (subTypeInfoNotice != null) {
                    doSubDiscountLogic(subTypeInfoNotice.value, subTypeInfoNotice.sub_type);
                }
                break;
            case R.id.ll_estate_price_trends: //减价通知
                buryPointLeaveEntry("m_project_basic_information", "10018", "");
                buryPointLeaveConfirm("m_project_basic_information", "", "i_price_notice", 2);
                mSubscribeType = 1;//标记当前表单按钮类型用于设置不同的发送文本
                EastateRes.SubTypeInfo subTypeInfo = info.sub_type_project_price;
                if (subTypeInfo != null) {
                    doSubDiscountLogic(subTypeInfo.value, subTypeInfo.sub_type);
                }
                break;
            case R.id.ll_get_open_notice: //开盘通知
                buryPointLeaveEntry("m_project_basic_information", "10019", "");
                buryPointLeaveConfirm("m_project_basic_information", "", "i_opening_notice", 2);
                mSubscribeType = 2;//标记当前表单按钮类型用于设置不同的发送文本
                if (info != null) {
                    EastateRes.SubTypeInfo subTypeInfoTime = info.sub_type_project_opentime;
                    if (subTypeInfoTime != null) {
                        doSubDiscountLogic(subTypeInfoTime.value, subTypeInfoTime.sub_type);
                    }
                }
                break;
            case R.id.rl_house_consult_bg://进入咨询顾问点评列表
                houseDetailsPageActivity.goToReviewFragment(1);
                break;
            case R.id.rl_look_all_consultant_comment://点击查看所有咨询顾问点评
                houseDetailsPageActivity.goToReviewFragment(1);
                buryPointAllConsultantComment();
                break;
            case R.id.rl_user_comment_size://点击查看所有用户点评
                houseDetailsPageActivity.goToReviewFragment(0);
                buryPointAllUserComment();
                break;
            case R.id.tv_consultation://楼盘详情楼盘首页销售摘要 问咨询顾问
                // bench_employee_info must be present here; its id goes into both events.
                EastateRes.BestEmployeeInfo bestEmployeeInfo = info.bench_employee_info;
                buryPointLeaveEntry("m_project_summary", "900053", bestEmployeeInfo.employee_id);
                buryPointLeaveConfirm("m_project_summary", bestEmployeeInfo.employee_id, "i_confirm_leave_phone", 1);

                setDiscountOrder(bestEmployeeInfo, "900053");
                break;
            case R.id.tv_door_model_head_title://户型部分
            case R.id.tv_door_model_size://跳到楼盘详情户型页面
                houseDetailsPageActivity.goToEastateDetailFragment(0, 0);
                buryPointRoom();
                break;
            case R.id.tv_dynamic_more://进入动态列表查看更多
                this.intent = new Intent(getActivity(), NewsContentActivity.class);
                this.intent.putExtra("project", projectId);
                startActivity(this.intent);
                buryPointNewsMore();//楼盘详情更多动态的埋点
                break;
            case R.id.il_house_synopsis://综述面板跳转
                this.intent = new Intent(getActivity(), HouseSynopsisActivity.class);
                this.intent.putExtra("project", projectId);
                getActivity().startActivity(this.intent);
                buryPointHouseSynopsis();//楼盘详情综述查看更多的埋点
                break;
            case R.id.iv_consultant_avatar://点击顾问头像进入顾问页面
                buryPointConsultantComment();
                PageSkipUtils.onSkipByProtocol(getActivity(), employeeUrl);
                break;
            case R.id.iv_house_help_my://点击进入帮我找房
                if (info != null) {

                    if (info.info != null) {
                        // help_img must be non-null; its url is followed even when null or empty.
                        String helpMyUrl = info.info.help_img.url;
                        PageSkipUtils.onSkipByProtocol(getActivity(), helpMyUrl);
                        buryPointHelpFindHouse(helpMyUrl);
                    }
                }
                break;
            case R.id.iv_comment_avatar://区域顾问的头像
                // The avatar shows the project's bench employee when the area review has none.
                EastateRes.BestEmployeeInfo aroundEmployee = info.area_review.bench_employee_info != null ? info.area_review.bench_employee_info : info.bench_employee_info;
                buryPointAroundComment(aroundEmployee);
                PageSkipUtils.onSkipByProtocol(getActivity(), aroundEmployee.employee_url);
                break;
            case R.id.ll_trafic://交通按钮
                // The four place tags send the preset map with their index and open the nearby tab
                // at positions 0 to 3; the surrounding block itself opens position 0 with its own
                // entry event.
                mMap.put("fromItemIndex", "0");
                mMap.put("tag_title", Statistics.getValue(R.string.event_traffic));
                Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                houseDetailsPageActivity.goToEastateDetailFragment(2, 0);
                break;
            case R.id.rl_around_content://周边详情
                houseDetailsPageActivity.goToEastateDetailFragment(2, 0);
                buryPointAroundDetail();
                break;
            case R.id.ll_life://生活按钮
                mMap.put("fromItemIndex", "1");
                mMap.put("tag_title", Statistics.getValue(R.string.event_life));
                Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                houseDetailsPageActivity.goToEastateDetailFragment(2, 1);
                break;
            case R.id.ll_hospital://医疗按钮
                mMap.put("fromItemIndex", "2");
                mMap.put("tag_title", Statistics.getValue(R.string.event_medical_care));
                Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                houseDetailsPageActivity.goToEastateDetailFragment(2, 2);
                break;
            case R.id.ll_school://学校按钮
                mMap.put("fromItemIndex", "3");
                mMap.put("tag_title", Statistics.getValue(R.string.event_school));
                Statistics.onEvent("e_click_surrounding_analysis_tag", mMap);
                houseDetailsPageActivity.goToEastateDetailFragment(2, 3);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the consultant card from the employee, or passes null when none is given, and opens
     * the IM discount dialog for the op type.
     */
    private void setDiscountOrder(EastateRes.BestEmployeeInfo bestEmployeeInfo, String op_type) {

        EmployeeEntity entity = null;
        if (bestEmployeeInfo != null) {
            entity = new EmployeeEntity(bestEmployeeInfo.avatar, bestEmployeeInfo.employee_name,
                    bestEmployeeInfo.see_num, bestEmployeeInfo.order_num, "");
        }
        DiscountUtils.setDiscount(mContext,
                getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, entity),
                DiscountFactory.makeDiscountForIM(op_type, projectId));
    }

    private void setCommentSayButtonClickLogic() {
        // Prefers the area review's employee and falls back to the project's bench employee.
        EastateRes.BestEmployeeInfo areaReviewEmployee = info.area_review.bench_employee_info;
        if (areaReviewEmployee != null) {
            setCommentSayButtonLogic(areaReviewEmployee);
        } else {
            EastateRes.BestEmployeeInfo bechEmployee = info.bench_employee_info;
            setCommentSayButtonLogic(bechEmployee);
        }
    }

    /**
     * The leave-entry event is logged in both cases. Type 1 opens the expert detail page and logs
     * an expert event; other types store the confirm map and open the consultant dialog.
     */
    private void setCommentSayButtonLogic(EastateRes.BestEmployeeInfo benchEmployee) {
        buryPointLeaveEntry("m_surrounding_analysis", "900305", benchEmployee.employee_id);
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_surrounding_analysis");
        mMap.put("project_id", projectId);
        mMap.put("adviser_id", benchEmployee.employee_id);
        // 如果是达人就跳转达人详情
        if (benchEmployee.getEmployeeType() == 1) { // 是达人
            FragmentUtils.skipConnoisseurDetail(getActivity(), benchEmployee.employee_id);
            mMap.put("fromItem", "i_ask_expert_adviser_entry");
            mMap.put("toPage", "p_expert_adviser_details");
            Statistics.onEvent("e_click_ask_expert_adviser_entry", mMap);
        } else {    // 否则就是询问顾问
            buryPointLeaveConfirm("m_surrounding_analysis", benchEmployee.employee_id, "i_confirm_leave_phone", 1);
            setDiscountOrder(benchEmployee, "900305");
        }
    }

    /**
     * Stores rather than sends: type 1 goes to DiscountUtils and type 2 to SubDiscountUtils, and
     * other types are built and dropped. Empty adviser ids are left out, and a non-empty mBannerId
     * is added.
     */
    private void buryPointLeaveConfirm(String fromModule, String adviserId, String fromItem, int type) {
        Map map = new HashMap();
        map.put("fromPage", mPageName);//来源页面
        map.put("toPage", mPageName);
        map.put("fromItem", fromItem);
        map.put("fromModule", fromModule);
        if (!TextUtils.isEmpty(adviserId)) {
            map.put("adviser_id", adviserId);
        }
        map.put("project_id", projectId);
        if (!TextUtils.isEmpty(mBannerId)) {
            map.put("banner_id", mBannerId);
        }
        if (type == 1) {
            DiscountUtils.setDiscountMap(map);
        } else if (type == 2) {
            SubDiscountUtils.setSubDiscountMap(map);
        }

    }

    /**
     * Sends at once; a logged-out tap on the dynamic button sends op_type 10005 with login_state
     * 2.
     */
    private void buryPointLeaveEntry(String fromModule, String opType, String adviserId) {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", fromModule);
        mMap.put("project_id", projectId);
        if (!TextUtils.isEmpty(adviserId)) {
            mMap.put("adviser_id", adviserId);
        }
        mMap.put("fromItem", "i_leave_phone_entry");
        mMap.put("toPage", mPageName);
        mMap.put("op_type", opType);
        if (LoginManager.isLogin()) {
            mMap.put("login_state", 1);
        } else {
            mMap.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", mMap);
    }

    /**
     * 楼盘详情-楼盘详情页-楼盘详情-图文资讯区域-查看更多信息按钮  埋点
     */
    private void buryPointInformationMore() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);//来源页面
        mMap.put("fromModule", "m_project_info");
        mMap.put("fromItem", "i_view_more_project_info");
        mMap.put("toPage", "p_project_info");//跳转页面
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_view_more_project_info", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-更多动态按钮 埋点
    * */
    private void buryPointNewsMore() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);//来源页面
        mMap.put("fromModule", "m_project_dynamic");
        mMap.put("fromItem", "i_view_dynamic");
        mMap.put("toPage", "p_project_dynamic");//跳转页面
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_view_dynamic", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-特价房查看所有按钮 埋点
    * */
    private void buryPointSpecialHouseAll() {
        // Unlike its neighbours, this event carries no project id.
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);//来源页面
        mMap.put("fromModule", "m_special_room");
        mMap.put("toPage", "p_project_special_room_list");//跳转页面
        Statistics.onEvent("e_click_view_more", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-左下角广告语点击 埋点
    * */
    private void buryPointJulivService(String julivUrl) {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);//来源页面
        mMap.put("fromModule", "m_bottom_slogan");
        mMap.put("toPage", "p_julive_slogan_unscramble");//跳转页面
        mMap.put("project_id", projectId);
        mMap.put("to_url", julivUrl);
        Statistics.onEvent("e_click_slogan_unscramble", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-项目综述-查看详细信息    埋点
    * */
    private void buryPointHouseSynopsis() {
        mMap = new HashMap(); // 综述进入页面的gio
        mMap.put("fromPage", mPageName);//来源页面
        mMap.put("fromModule", "m_project_summary");
        mMap.put("toPage", "p_project_summary");//跳转页面
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_view_detail_info", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-最新动态卡片   埋点
    * */
    private void buryPointNewsCard(String id) {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);//来源页面
        mMap.put("fromModule", "m_project_dynamic");
        mMap.put("fromItem", "i_project_dynamic_card");
        mMap.put("toPage", "p_project_dynamic_details");//跳转页面
        mMap.put("project_dynamic_id", id);
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_project_dynamic_card", mMap);
    }

    /*
    *  楼盘详情-楼盘详情页-楼盘详情-户型分析查看所有房型  户型分析    埋点
    * */
    private void buryPointRoom() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_house_type_analysis_entry");
        mMap.put("toPage", "p_house_type_list");
        mMap.put("toModule", "m_house_type_analysis_tab");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_house_type_analysis_entry", mMap);
    }

    /*
    *  楼盘详情-楼盘详情页-楼盘详情-周边详情点击   查看所有  埋点
    * */
    private void buryPointAroundDetail() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_surrounding_analysis_entry");
        mMap.put("toPage", "p_surrounding_analysis");
        mMap.put("toModule", "m_surrounding_analysis_tab");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_surrounding_analysis_entry", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-普通达人点击   埋点
    * */
    private void buryPointConnoisseur(final String id, final String url) {
        // Sent for routed carousel banners, using the banner id and url captured by
        // setBannerListener.
        Statistics.onEvent("e_click_expert_adviser_banner", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_expert_adviser");
                put("fromItem", "i_expert_adviser_banner");
                put("banner_id", id);
                put("to_url", url);
                put("project_id", projectId);
            }
        });
    }

    /*
     * 楼盘详情-楼盘详情页-楼盘详情-专车优惠  点击  埋点
     * */
    private void buryPointCarPayInfo(String id) {
        // Entry event for the car-service banner with op type 10048; the login state is 1 or 2.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_tailored_taxi_service");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("project_id", projectId);
        map.put("banner_id", id);
        map.put("op_type", "10048");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /*
     * 楼盘详情-楼盘详情页-楼盘详情-优惠返现  点击  埋点
     * */
    private void buryPointOrderPayInfo(String id) {
        // Entry event for the pay-info banner with op type 10003.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_get_discount");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("project_id", projectId);
        map.put("banner_id", id);
        map.put("op_type", "10003");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /*
     * 楼盘详情-楼盘详情页-楼盘详情-我来点评   填写点评    埋点
     * */
    private void buryPointWriteComment() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_write_project_comment");
        mMap.put("toPage", "p_write_project_comment");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_write_project_comment", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-用户点评  查看全部埋点
    * */
    private void buryPointAllUserComment() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_user_comment_entry");
        mMap.put("toPage", "p_user_review");
        mMap.put("toModule", "m_user_comment_tab");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_user_comment_entry", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-咨询顾问点评  查看全部埋点
    * */
    private void buryPointAllConsultantComment() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_adviser_comment_entry");
        mMap.put("toPage", "p_adviser_review");
        mMap.put("toModule", "m_adviser_comment_tab");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_adviser_comment_entry", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-帮我找房广告 埋点
    * */
    private void buryPointHelpFindHouse(String url) {
        // This event carries no project id, only the help url.
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);//来源页面
        mMap.put("fromModule", "m_floating_window");
        mMap.put("fromItem", "i_help_find_room_entry");
        mMap.put("to_url", url);
        Statistics.onEvent("e_click_help_find_room_entry", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-顾问卡片  点击 顾问名片
    * */
    private void buryPointConsultantComment() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_adviser_comment");
        mMap.put("fromItem", "i_adviser_card");
        mMap.put("toPage", "p_webview");
        mMap.put("adviser_id", employeeId);
        mMap.put("project_id", projectId);
        mMap.put("to_url", employeeUrl);
        mMap.put("comment_id", consultId);
        Statistics.onEvent("e_click_adviser_card", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-区域点评顾问头像 点击 顾问名片
    * */
    private void buryPointAroundComment(EastateRes.BestEmployeeInfo employee) {
        // info.area_review must be non-null here. Type 1 employees log the expert event to the
        // expert page; others log the adviser card to a web page.
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_surrounding_analysis");
        mMap.put("adviser_id", employee.employee_id);
        mMap.put("project_id", projectId);
        mMap.put("to_url", employee.employee_url);
        mMap.put("comment_id", info.area_review.id);
        if (employee.getEmployeeType() == 1) {//达人
            mMap.put("fromItem", "i_expert_adviser");
            mMap.put("toPage", "p_expert_adviser_details");
            Statistics.onEvent("e_click_expert_adviser", mMap);
        } else {
            mMap.put("fromItem", "i_adviser_card");
            mMap.put("toPage", "p_webview");//webview
            Statistics.onEvent("e_click_adviser_card", mMap);
        }
    }


    /*
    * 楼盘详情-楼盘详情页-楼盘详情-楼栋图 楼栋按钮点击
    * */
    private void buryPointBuildPic() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_building");
        mMap.put("fromItem", "i_building_pic");
        mMap.put("toPage", "p_building_details");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_building_pic_info", mMap);
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-楼栋进入 点击
    * */
    private void buryPointBuildEntry() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_building");
        mMap.put("fromItem", "i_building_details_entry");
        mMap.put("toPage", "p_building_details");
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_building_details_entry", mMap);
    }

    /**
     * 取消订阅弹出的dialog的设置
     */
    private void cancelBuildingSub() {
        // Only OK resets the global flag to 2, restores the subscribe text and colour and shows a
        // toast; the negative button just dismisses.
        final CancelDialog.Builder builder = new CancelDialog.Builder(getActivity());
        final CancelDialog dialog = builder.create(getResources().getString(R.string.cancel_buidling_tip));
        builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
            @Override
            public void setOKOnClickListener() {
                SPUtils.put(getActivity(), "building_subscribe", 2);
                tvHouseDetailOrder.setText(getResources().getString(R.string.build_change_notice));
                tvHouseDetailOrder.setTextColor(getResources().getColor(R.color.colorKanJia));
                dialog.dismiss();
                XToast.makeDialogText(getContext(), getString(R.string.cancel_subscribe), false).show();
            }

            @Override
            public void setNoOnClickListener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 区分是订阅还是取消订阅并设置值
     *
     * @param value   当前订阅状态，1已订阅，2未订阅
     * @param subType 判断会员订阅们是什么类型
     */
    private void doSubDiscountLogic(int value, final int subType) {
        // Picks the cancel text and title by mSubscribeType, then maps value 2 to DISCOUNT
        // (subscribe now) and 1 to SUB (cancel after confirming). Other values keep the previous
        // mSubType, which is null on the first call and is unboxed by the comparison.
        final ABTestResBean testResBean = new ABTestResBean();
        //标记当前表单按钮类型用于设置不同的发送文本
        if (mSubscribeType == 1) {
            testResBean.cancelMsg = getString(R.string.cancel_sub_tip);
            testResBean.titleResId = R.string.abtest_title_price;
        } else if (mSubscribeType == 2) {
            testResBean.cancelMsg = getString(R.string.cancel_sub_tip);
            testResBean.titleResId = R.string.abtest_title_open;
        } else if (mSubscribeType == 3) {
            testResBean.cancelMsg = getString(R.string.cancel_sub_tip);
            testResBean.titleResId = R.string.abtest_title_dynamic;
        }
        if (value == 2) {/*****未订阅****/
            mSubType = DISCOUNT;
        } else if (value == 1) {
            mSubType = SUB;
        }
        if (mSubType == DISCOUNT) {//订阅
            setSubDiscountLogic(testResBean, subType);
        } else {
            // The cancel path asks for confirmation first; setSubDiscountLogic runs only on OK.
            final CancelDialog.Builder builder = new CancelDialog.Builder(mContext);
            final CancelDialog dialog = builder.create(testResBean.cancelMsg);
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnClickListener() {
                    dialog.dismiss();
                    setSubDiscountLogic(testResBean, subType);
                }

                @Override
                public void setNoOnClickListener() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 设置订阅逻辑
     *
     * @param testResBean
     * @param subType
     */
    private void setSubDiscountLogic(final ABTestResBean testResBean, final int subType) {
        // Op types 10018, 10019 and 10005 match mSubscribeType 1, 2 and 3; any other value leaves
        // op type and builder null.
        String op_type = null;
        DiscountDialogBuilder builder = null;
        if (mSubscribeType == 1) {
            op_type = "10018";
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_change_price, getString(R.string.dialog_login_title_change_price), getString(R.string.dialog_login_content_change_price), R.drawable.ic_house_detail_change_price_success, R.string.dialog_success_content_change_price);
        } else if (mSubscribeType == 2) {
            op_type = "10019";
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_open, getString(R.string.dialog_login_title_open), getString(R.string.dialog_login_content_open), R.drawable.ic_house_detail_open_success, R.string.dialog_success_content_open);
        } else if (mSubscribeType == 3) {
            op_type = "10005";
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news, getString(R.string.dialog_login_title_news), getString(R.string.dialog_login_content_news), R.drawable.ic_house_detail_news_success, R.string.dialog_success_content_news);
        }

        SubDiscountUtils.setSubDiscount(mContext, getFragmentManager(), builder, DiscountFactory.makeDiscountForSub(op_type, projectId), SubDiscountFactory.makeDiscountForSubcribe(mSubType, subType, projectId));
        // On code 0 the local sub-type value flips to 1 after subscribing and 2 after cancelling,
        // so the next tap goes the other way without a reload, and the button style follows. The
        // title uses a shortened project name: 6 for price and opening, 5 for dynamic. A non-zero
        // code only shows a toast.
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> commonBeanResponseBean) {
                EastateRes.SubTypeInfo subTypeInfo1 = info.sub_type_project_price;
                EastateRes.SubTypeInfo subTypeInfo2 = info.sub_type_project_opentime;
                EastateRes.SubTypeInfo subTypeInfo3 = info.sub_type_project_dynamic;
                if (commonBeanResponseBean.code == 0) {
                    if (mSubType == DISCOUNT) {//订阅
                        if (mSubscribeType == 1) {

                            if (subTypeInfo1 != null) {
                                subTypeInfo1.value = 1;
                            }
                            testResBean.title = CommonUtils.getSubString(info.info.name, 6) + getString(R.string.abtest_title_price);
                        } else if (mSubscribeType == 2) {
                            if (subTypeInfo2 != null) {
                                subTypeInfo2.value = 1;
                            }
                            testResBean.title = CommonUtils.getSubString(info.info.name, 6) + getString(R.string.abtest_title_open);
                        } else if (mSubscribeType == 3) {
                            if (subTypeInfo3 != null) {
                                subTypeInfo3.value = 1;
                            }
                            testResBean.title = CommonUtils.getSubString(info.info.name, 5) + getString(R.string.abtest_title_dynamic);
                        }
                        setSubscribedCheckedStyle(mSubscribeType);
                        testResBean.contentResId = commonBeanResponseBean.data.msg;
                    } else if (mSubType == SUB) {
                        if (mSubscribeType == 1) {
                            if (subTypeInfo1 != null) {
                                subTypeInfo1.value = 2;
                            }
                        } else if (mSubscribeType == 2) {
                            if (subTypeInfo2 != null) {
                                subTypeInfo2.value = 2;
                            }
                        } else if (mSubscribeType == 3) {
                            if (subTypeInfo3 != null) {
                                subTypeInfo3.value = 2;
                            }
                        }
                        setSubscribeNormalStyle(mSubscribeType);
                        XToast.makeDialogText(mContext, mContext.getString(R.string.cancel_subscribe), false).show();
                    }
                } else {
                    ToastUtils.showShort(R.string.sub_fail);
                }
            }
        });
    }

    /*
    *   楼盘详情-楼盘详情页-楼盘详情-专车的订阅
    * */
    private void orderLogicCar(String module) {
        // Logs the car entry event with the current banner id, stores the confirm map, then opens
        // the see-house dialog with op type 10048.
        buryPointCarPayInfo(mBannerId);//埋点
        buryPointLeaveConfirm(module, "", "i_confirm_leave_phone", 1);//埋点
        DiscountUtils.setDiscount(mContext,
                getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForSeeHouse("10048", projectId));
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-优惠·返现的订阅
    * */
    private void orderLogicPayInfo(String module) {
        // Same flow for pay info with op type 10003; the dialog shows the discount total and the
        // pay-info text.
        buryPointOrderPayInfo(mBannerId);//埋点
        buryPointLeaveConfirm(module, "", "i_confirm_leave_phone", 1);//埋点
        DiscountUtils.setDiscount(mContext,
                getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForGetFavourable(info.getDiscountTotal(), info.info.pay_info, "抢优惠", R.string.abtest_content_reicver),
                DiscountFactory.makeDiscountForSeeHouse("10003", projectId));
    }

    /**
     * 订阅楼栋动态的逻辑
     */
    private void doSubBuilding() {
        // The success listener sets the global flag to 1 and switches the button to the cancel
        // text.
        buryPointLeaveEntry("m_building", "10046", "");
        buryPointLeaveConfirm("m_building", "", "i_confirm_leave_phone", 1);
        DiscountUtils.setDiscount(mContext,
                getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_building, getString(R.string.dialog_login_title_building), getString(R.string.dialog_login_content_building), R.drawable.ic_house_detail_building_success, R.string.dialog_success_content_building),
                DiscountFactory.makeDiscountForSub("10046", projectId));
        DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
            @Override
            public void onDiscountSuccess() {
                //设置值
                SPUtils.put(getActivity(), "building_subscribe", 1);
                tvHouseDetailOrder.setText(getResources().getString(R.string.cancel_buidling_tip));
                tvHouseDetailOrder.setTextColor(getResources().getColor(R.color.color_grey_999999));
            }
        });
    }

    /**
     * 订阅成功后按钮变为已订阅样式
     */
    private void setSubscribedCheckedStyle(int subscriberType) {
        // Cases 1, 2 and 3 match mSubscribeType: price, opening and dynamic buttons.
        switch (subscriberType) {
            case 1:
                tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvEstatePriceTrends.setText(R.string.cancel_price_tip);
                break;
            case 2:
                tvGetOpenNotice.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvGetOpenNotice.setText(R.string.cancel_open_tip);
                break;
            case 3:
                tvDynamicSub.setTextColor(getResources().getColor(R.color.color_9fa6af));
                tvDynamicSub.setText(R.string.cancel_dynmic_tip);
                break;
        }
    }

    /**
     * 取消订阅后按钮恢复普通样式
     */
    private void setSubscribeNormalStyle(int subscriberType) {
        // Restores the subscribe text and colour for the same three button types.
        switch (subscriberType) {
            case 1:
                tvEstatePriceTrends.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvEstatePriceTrends.setText(R.string.abtest_price_change_notify);
                break;
            case 2:
                tvGetOpenNotice.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvGetOpenNotice.setText(R.string.abtest_open_notify);
                break;
            case 3:
                tvDynamicSub.setTextColor(getResources().getColor(R.color.colorKanJia));
                tvDynamicSub.setText(R.string.abtest_daynic_notify);
                break;
        }
    }

    /*
    * 楼盘详情-楼盘详情页-楼盘详情-头图点击埋点
    * */
    private void buryPointHeadPic(int num) {
        // num is the zero-based page index passed by MyAdapter.
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);//来源页面
        mMap.put("fromModule", "m_project_basic_information");
        mMap.put("fromItem", "i_project_picture");
        mMap.put("fromItemIndex", num + "");
        mMap.put("toPage", "p_project_picture");//跳转页面
        mMap.put("project_id", projectId);
        Statistics.onEvent("e_click_project_picture", mMap);
    }

    //楼盘详情-遗留疑问-更多  埋点
    private void addQAEntryEvent(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_project_qa_entry");
        map.put("toPage", "p_project_qa");
        map.put("project_id", projectId);

        Statistics.onEvent("e_click_project_qa_entry", map);
    }

    // 楼盘详情-遗留疑问-疑问卡片  埋点
    private void addQACardEvent(String id, int index, String projectId) {
        // question_id is sent as a list, empty when the id is blank.
        Map<String, Object> map = new HashMap<>();

        List<String> ids = new ArrayList<>();
        if (id != null && !TextUtils.isEmpty(id)) {
            ids.add(id);
        }
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_question_card");
        map.put("fromItemIndex", String.valueOf(index));
        map.put("toPage", "p_project_qa");
        map.put("question_id", ids);
        map.put("project_id", projectId);

        Statistics.onEvent("e_click_question_card", map);
    }

    private void setDataOrderSuccess() {
        // Non-empty pay info turns the host's coupon indicator on and stores it under three keys.
        // Otherwise the indicator is turned off and both pay keys are set to empty strings,
        // overwriting the values eastateSuccess stored earlier.
        if (!TextUtils.isEmpty(info.info.pay_info)) {
            ((HouseDetailsPageActivity) getActivity()).couponRefresh(true);
            SPUtils.put(getActivity(), "abtest_discount_content", info.info.pay_info);
            SPUtils.put(getActivity(), "pay_info", info.info.pay_info);
            SPUtils.put(getActivity(), "pay_info_num", info.getDiscountTotal());
        } else {
            ((HouseDetailsPageActivity) getActivity()).couponRefresh(false);
            SPUtils.put(getActivity(), "pay_info", "");
            SPUtils.put(getActivity(), "pay_info_num", "");
        }
    }

    /**
     * Like handler for the question card's count text. It saves its box and count in the shared
     * fields before calling the presenter. A checked box means the answer is liked, so the request
     * withdraws it with 2, otherwise adds it with 1; login is not checked here.
     */
    private class CkListener implements View.OnClickListener {

        private final QuestionRes.QuesInfo quesInfo;
        private final QuestionRes.AnswerInfo answerInfo;
        private final QuestionRes.QuesEmployeeInfo employeeInfo;
        private final CheckBox ckAskCardLikePic;
        private final TextView tvAskCardLikeNum;

        public CkListener(QuestionRes.QuesInfo quesInfo, QuestionRes.AnswerInfo answerInfo, QuestionRes.QuesEmployeeInfo employeeInfo, CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum) {

            this.quesInfo = quesInfo;
            this.answerInfo = answerInfo;
            this.employeeInfo = employeeInfo;
            this.ckAskCardLikePic = ckAskCardLikePic;
            this.tvAskCardLikeNum = tvAskCardLikeNum;
        }

        @Override
        public void onClick(View v) {
            CommonUtils.handleDoubleClick(tvAskCardLikeNum, 2000);

            mMap = new HashMap();
            mMap.put("fromPage", mPageName);
            mMap.put("fromModule", "m_qa_list");
            mMap.put("fromItem", "i_like");
            mMap.put("toPage", mPageName);//跳转页面
            mMap.put("answer_id", answerInfo.id);//答案id
            mMap.put("adviser_id", employeeInfo.employee_id);
            mMap.put("project_id", projectId);
            List<String> ids = new ArrayList<>();
            String id0 = quesInfo.id;
            if (id0 != null && !TextUtils.isEmpty(id0)) {
                ids.add(id0);
            }
            mMap.put("question_id", ids);//问题id
            mQuestionLikeView = ckAskCardLikePic;
            mQuestionLikeCount = tvAskCardLikeNum;
            if (ckAskCardLikePic.isChecked()) {// 取消赞
                mPresenter.questionLike(answerInfo.id, 2);
                mMap.put("like_action", 2 + "");
            } else {// 点赞
                mPresenter.questionLike(answerInfo.id, 1);
                mMap.put("like_action", 1 + "");
            }
            Statistics.onEvent("e_click_like", mMap);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 楼盘详情-楼盘详情页-楼盘详情-项目图片轮播
     */
    public class MyAdapter extends PagerAdapter {
        public List<EastateImageResponse.ListsInfo.ImageListInfo> list;
        private EastateImageResponse eastateImageResponse;

        public MyAdapter(List<EastateImageResponse.ListsInfo.ImageListInfo> infos, EastateImageResponse eastateRes) {
            list = infos;
            eastateImageResponse = eastateRes;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a screen-wide, 250 dp ImageView built on demand. A tap opens the
            // gallery at this url with every album and logs the zero-based position.
            final String picResource = list.get(position).url;
            ImageView iv = new ImageView(getActivity());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(250)));
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseMeasureCounselorPic(picResource, iv));
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent houseIntent = new Intent(getActivity(), HousePicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("eventbus_key_house_pic_activity_image_url", picResource);
                    bundle.putSerializable("eastate_project_pics", eastateImageResponse);
                    houseIntent.putExtras(bundle);
                    houseIntent.putExtra("project", projectId);
                    getActivity().startActivity(houseIntent);
                    buryPointHeadPic(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed when the pager drops them, so at most the pager's window of views
            // stays attached.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so identity matches a page to its view.
            return view == object;
        }
    }
}
