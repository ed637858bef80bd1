/*
 * Shows one property-dynamic detail page. It reads the news id, news type and project id from the
 * launching intent and asks the presenter for the detail. On success it fills the title, time,
 * source, rich-text body, an image list and two house-type lists, hiding any section whose data is
 * empty. The bottom bar lets the user subscribe to or unsubscribe from the project's dynamics, or
 * book a viewing, through dialog helpers, and these taps are logged as analytics events. An A/B
 * flag read once at setup picks the button wording. The last successful response is kept in a
 * field that the back button, the subscription toggle and the analytics read, with null meaning
 * "not loaded yet".
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.INewsDetailView;
import com.telroro.kanjiaestate.adapter.news.NewsDetailHouseTypeAdapter;
import com.telroro.kanjiaestate.adapter.news.NewsDetailImagsAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.INewsDetailPresenter;
import com.telroro.kanjiaestate.presenter.NewsDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.LeavePhoneBottomBarUtil;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼盘动态详情页面
 */
@EPageView(pageName = "p_project_dynamic_details")
public class NewsContentDetailActivity extends MvpActivity<INewsDetailPresenter>
        implements INewsDetailView{


    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_house)
    TextView tvOrderHouse;
    @BindView(R.id.tv_subscribe_dynmic)
    TextView tvSubscribeDynmic;
    @BindView(R.id.tv_new_content_title)
    TextView tvNewContentTitle;
    @BindView(R.id.tv_new_content_time)
    TextView tvNewContentTime;
    @BindView(R.id.tv_new_content_from)
    TextView tvNewContentFrom;
    @BindView(R.id.jl_tv_new_content)
    JLHtmlTextView jlTvNewContent;
    @BindView(R.id.rv_news_imags)
    RecyclerView rvNewsImags;
    @BindView(R.id.tv_relevant_type_title)
    TextView tvRelevantTypeTitle;           //相关户型文案
    @BindView(R.id.rv_relevant_type)
    RecyclerView rvRelevantType;            //相关户型数据展示
    @BindView(R.id.tv_hot_type_title)
    TextView tvHotTypeTitle;                //热销户型文案
    @BindView(R.id.rv_hot_type)
    RecyclerView rvHotType;                 //热销户型数据展示
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)           //重新加载
            Button btAgainLoad;
    /**
     * mId and mProjectId start empty and mType starts at 1. handleIntent overwrites them from the
     * launching intent, and loadData, the analytics maps and the subscription calls read them
     * afterwards.
     */
    private  String mId ="";
    private int mType = 1;
    private String mProjectId ="";
    private NewsDetailHouseTypeAdapter mHouseTypeAdapter;
    /**
     * Holds at most three hot house types. It is refilled only when the server sends more than
     * three, and it is an ArrayList created in initViews, which the casts in setHouseTypeData rely
     * on.
     */
    private List<HouseTypeResponse.ListInfo> mHotTypeList;     //热销户型集合数据
    private NewsDetailHouseTypeAdapter mHouseHotTypeAdapter;   //热销户型适配器
    private NewsDetailImagsAdapter mImagsAdapter;               //图片适配器
    /**
     * This same list goes to the photo viewer on a tap, so its order matches what the image
     * adapter shows.
     */
    private List<String> mImagUrlList;
    /**
     * Null until the first successful load. setContentData assigns it, and the back, subscribe and
     * analytics code check it before reading the dynamic id.
     */
    private NewsDetailRes mNewsDetailRes;
    /**
     * Equals the page name in the class annotation and is used as both fromPage and toPage in
     * every event map.
     */
    private final String mPageName = "p_project_dynamic_details";  //页面类型
    private final String mSubOpType ="900268";    //订阅楼盘动态op_type
    private final String mOrderOpType ="900245";  //预约看房op_type
    /**
     * Direction of the next subscription request: 1 subscribes and 2 cancels. doSubDiscountLogic
     * derives it from the server flag, and the success callback reads it again to pick the new
     * button text.
     */
    private int mSubType;                        //是否订阅类型标识
    /**
     * Set once in initVariables. True selects the two-line wording without an icon, false selects
     * single-line text with a left icon, and every later text change of the subscribe button
     * branches on it.
     */
    private boolean isNewynamicDListOrDetail;
    @Override
    protected INewsDetailPresenter createPresenter(IBaseView view) {
        // Results of this presenter's request come back through newsDetailSuccess or
        // newsDetailFail.
        return new NewsDetailPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // With a null intent the field defaults stay. A missing "news_type" extra gives 0 rather
        // than the field's 1, and missing string extras give null.
        if(intent != null){
            mId = intent.getStringExtra("news_id");
            mType = intent.getIntExtra("news_type",0);
            mProjectId = intent.getStringExtra("project");
        }
    }

    @Override
    public void loadData() {
        // The reload button also calls this, so a retry repeats the same request with the same id
        // and type.
        mPresenter.newsDetailReq(mId,mType);
    }

    @Override
    public void initVariables() {
        String pageName = "p_project_dynamic_details";
        isNewynamicDListOrDetail = ABTestHelper.isNewynamicDListOrDetail(pageName);
        // In the new group the subscribe button shows "订阅动态" with a second line and no icon (a
        // null drawable). In the old group it gets single-line text plus a drawable on its left.
        if(isNewynamicDListOrDetail){
            LeavePhoneBottomBarUtil.changeABTestText(tvSubscribeDynmic,"订阅动态\n楼盘变动立即通知",5,12);
            LeavePhoneBottomBarUtil.changeABTestText(tvOrderHouse,"预约看房\n免费专车来回接送",5,12);
            LeavePhoneBottomBarUtil.changeABTestStyleLeft(tvSubscribeDynmic,null);
            LeavePhoneBottomBarUtil.changeABTestStyleLeft(tvOrderHouse,null);
        }else {
            tvSubscribeDynmic.setText("订阅楼盘动态");
            tvOrderHouse.setText(R.string.now_order_see_house);
            LeavePhoneBottomBarUtil.changeABTestStyleLeft(tvSubscribeDynmic,getResources().getDrawable(R.drawable.dynamic_icon_subscribe));
            LeavePhoneBottomBarUtil.changeABTestStyleLeft(tvOrderHouse,getResources().getDrawable(R.drawable.dynamic_icon_appointment));
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.news_detail);
        mHotTypeList = new ArrayList<>();
        mImagUrlList = new ArrayList<>();
        // initRv must run before initListener, because the listeners attach to the adapters it
        // creates. Both lists must exist before the first response arrives.
        initRv();
        initListener();
    }
    private void initListener() {
        // Both house-type lists share one listener class, and the module string is what tells the
        // analytics event which list was tapped.
        mHouseTypeAdapter.setOnItemClickListener(new HouseTypeListener("m_mention_house_type"));
        mHouseHotTypeAdapter.setOnItemClickListener(new HouseTypeListener("m_hot_sell_house_type"));
        mImagsAdapter.setOnItemClickListener(new HouseImagesListener());
    }

    private void initRv() {
        //户型图样展示
        rvNewsImags.setLayoutManager(new LinearLayoutManager(this));
        mImagsAdapter = new NewsDetailImagsAdapter();
        rvNewsImags.setAdapter(mImagsAdapter);
        //相关户型数据展示控件
        rvRelevantType.setLayoutManager(new LinearLayoutManager(this));
        mHouseTypeAdapter = new NewsDetailHouseTypeAdapter();
        rvRelevantType.setAdapter(mHouseTypeAdapter);
        //热销户型数据展示
        rvHotType.setLayoutManager(new LinearLayoutManager(this));
        mHouseHotTypeAdapter = new NewsDetailHouseTypeAdapter();
        rvHotType.setAdapter(mHouseHotTypeAdapter);
    }

    /**
     * 图片点击事件
     */
    private class HouseImagesListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            //跳转至户型图大图显示界面
            Intent intent = new Intent(NewsContentDetailActivity.this, ShowUserCommentPhotoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The position indexes into mImagUrlList, the same list the adapter displays, so the
            // viewer opens on the tapped image.
            intent.putExtra("currentPhotoIndex",position);
            intent.putStringArrayListExtra("photoUrls",(ArrayList<String>) mImagUrlList);
            startActivity(intent);
        }
    }

    /**
     * 热销户型以及相关户型的Item点击事件
     */
    private class HouseTypeListener implements BaseQuickAdapter.OnItemClickListener{

        private final String mFromModule;

        public HouseTypeListener(String fromModule){
            mFromModule = fromModule;
        }
        @Override
        public void onItemClick(BaseQuickAdapter adapter,View view,int position) {
            // Both adapters hold HouseTypeResponse.ListInfo items. Only the first entry of
            // room_type is passed to the house-type page.
            HouseTypeResponse.ListInfo listInfo= (HouseTypeResponse.ListInfo) adapter.getItem(position);
            String house_type_id = listInfo.house_type_id;
            //跳转至户型详情
            Intent intent = new Intent(NewsContentDetailActivity.this, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", 2);
            intent.putExtra("houseId", house_type_id);
            intent.putExtra("roomType",listInfo.room_type.get(0));
            startActivity(intent);

            // The click is logged after the detail page is started. The position is sent as a
            // string, and project_dynamic_id is added only once the detail has loaded.
            Map<String,Object> map = new HashMap<>();
            map.put("fromPage",mPageName);
            map.put("fromModule",mFromModule);
            map.put("fromItemIndex",String.valueOf(position));
            map.put("fromItem","i_house_type_card");
            map.put("toPage","p_house_type_details");
            map.put("project_id",mProjectId);
            map.put("house_type_id",house_type_id);   //户型 ID
            if(mNewsDetailRes != null) map.put("project_dynamic_id",mNewsDetailRes.info.id);
            Statistics.onEvent("e_click_house_type_card",map);
        }
    }

    /**
     * 楼盘动态请求成功
     * @param mNewsDetailRes
     */
    @Override
    public void newsDetailSuccess(NewsDetailRes mNewsDetailRes) {
        // A null response changes nothing, and the no-network panel keeps its current visibility.
        if(mNewsDetailRes != null){
            //显示订阅按钮状态
            setTvSubContentShow(mNewsDetailRes);

            //显示动态内容
            setContentData(mNewsDetailRes);

            //显示户型图样
            setImagData(mNewsDetailRes);

            //显示相关户型
            setHouseTypeData(mNewsDetailRes);

            // Hiding the panel here clears it after a reload succeeds following a failure.
            if (llNoNet !=null) {
                llNoNet.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 显示订阅按钮
     * @param mNewsDetailRes
     */
    private void setTvSubContentShow(NewsDetailRes mNewsDetailRes) {
        // A server flag of 1 means subscribed. Any other value, including 2, shows the
        // unsubscribed wording.
        if(mNewsDetailRes.sub_type_project_dynamic.value ==1){
            if(tvSubscribeDynmic!= null){
                if(isNewynamicDListOrDetail){
                    // The offset argument goes from 5 to 6 along with the text, because the first
                    // line "已订阅动态" is one character longer than "订阅动态".
                    LeavePhoneBottomBarUtil.changeABTestText(tvSubscribeDynmic,"已订阅动态\n楼盘变动立即通知",6,12);
                }else {
                    tvSubscribeDynmic.setText(R.string.sub_house_news);
                }
            }
        }
        else {
            if(tvSubscribeDynmic != null){
                if(isNewynamicDListOrDetail){
                    LeavePhoneBottomBarUtil.changeABTestText(tvSubscribeDynmic,"订阅动态\n楼盘变动立即通知",5,12);
                }else {
                    tvSubscribeDynmic.setText(R.string.not_sub_house_news);
                }
            }
        }
    }

    /**
     * 显示相关户型以及热销户型数据
     * @param mNewsDetailRes
     */
    private void setHouseTypeData(NewsDetailRes mNewsDetailRes) {

        //设置相关户型数据
        List<HouseTypeResponse.ListInfo> dynamicTypeList = mNewsDetailRes.dynamic_house_type;
        // A null or empty list hides both the title and the list, so no empty heading is shown.
        if( dynamicTypeList != null && dynamicTypeList.size() > 0){
            setViewVisible(tvRelevantTypeTitle);
            setViewVisible(rvRelevantType);
            mHouseTypeAdapter.setNewData(dynamicTypeList);
        }else {
            setViewGone(tvRelevantTypeTitle);
            setViewGone(rvRelevantType);
        }
        //设置热销户型数据（最多展示3个）
        List<HouseTypeResponse.ListInfo> hotTypeList = mNewsDetailRes.hot_house_type;
        int hotTypeSize = hotTypeList != null ? hotTypeList.size() : 0;
        if(hotTypeList != null && hotTypeSize > 0){
            setViewVisible(tvHotTypeTitle);
            setViewVisible(rvHotType);
            mHotTypeList.clear();
            // With five hot types, mHotTypeList is cleared and the first three are copied into it.
            // With two, the server's own list goes to the adapter unchanged.
            if(hotTypeSize > 3){
                ((ArrayList) mHotTypeList).add(hotTypeList.get(0));
                ((ArrayList) mHotTypeList).add(hotTypeList.get(1));
                ((ArrayList) mHotTypeList).add(hotTypeList.get(2));
                mHouseHotTypeAdapter.setNewData(mHotTypeList);
            }else {
                mHouseHotTypeAdapter.setNewData(hotTypeList);
            }

        }else {
            setViewGone(tvHotTypeTitle);
            setViewGone(rvHotType);
        }


    }

    /**
     * 数据显示过程中的不断刷新view
     * @param v
     */
    private void setViewVisible(View v){
        v.setVisibility(View.VISIBLE);
    }

    private void setViewGone(View v){
        v.setVisibility(View.GONE);
    }

    /**
     * 设置动态内容数据
     * @param mNewsDetailRes
     */
    private void setContentData(NewsDetailRes mNewsDetailRes) {
        if(mNewsDetailRes != null){
            // The response is stored before info is checked, so a response without info still
            // counts as loaded for the click handlers.
            this.mNewsDetailRes = mNewsDetailRes;
            NewsDetailRes.NewsDetailContentInfo newsDetailContentInfo = mNewsDetailRes.info;
            if(newsDetailContentInfo != null ){
                tvNewContentTitle.setText(newsDetailContentInfo.title);
                tvNewContentTime.setText(newsDetailContentInfo.create_datetime);
                tvNewContentFrom.setText("来源:  "+newsDetailContentInfo.from);
                setNewContent(newsDetailContentInfo);
            }
        }
    }

    /**
     * 设置动态内容
     * @param newsDetailContentInfo
     */
    private void setNewContent(NewsDetailRes.NewsDetailContentInfo newsDetailContentInfo) {
        // Every "&nbsp;" entity is removed, not turned into a space, so "a&nbsp;b" renders as
        // "ab". The pattern has no regex metacharacters, so replaceAll matches it literally.
        RichText.from(newsDetailContentInfo.content.replaceAll("&nbsp;", ""))
                .placeHolder(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                .error(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                .singleLoad(false)
                .resetSize(true)
                .autoPlay(true)
                .scaleType(1)
                .imageClick(new OnImageClickListener() {
                    // RichText supplies the body's image URLs and the tapped index, and they open
                    // the same viewer that the image list uses.
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {

                        Intent intent = new Intent(NewsContentDetailActivity.this, ShowUserCommentPhotoActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("currentPhotoIndex", position);
                        intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) imageUrls);
                        startActivity(intent);
                    }
                })
                .into(jlTvNewContent);
        // Called after the rich text is bound, so the full body is shown rather than a collapsed
        // part.
        jlTvNewContent.setExpand(true);
    }

    /**
     * 展示户型图
     * @param mNewsDetailRes
     */
    private void setImagData(NewsDetailRes mNewsDetailRes) {
        // Images are read from info, whereas the house types come from the response root.
        List<NewsContentResponse.ImageListInfo> imageListInfo = mNewsDetailRes.info.image_list;
        if(imageListInfo != null && imageListInfo.size() > 0){
            setViewVisible(rvNewsImags);
            // The list is cleared before refilling so that a repeated successful load does not
            // append duplicate URLs.
            mImagUrlList.clear();
            for(int i= 0; i< imageListInfo.size(); i++){
                String imgUrl = imageListInfo.get(i).img_url;
                mImagUrlList.add(imgUrl);
            }
            mImagsAdapter.setNewData(mImagUrlList);
        }else {
            setViewGone(rvNewsImags);
        }


    }

    /**
     * 楼盘动态请求失败
     */
    @Override
    public void newsDetailFail(String errMsg) {
        // The server's error text is toasted, and the panel with the reload button becomes
        // visible.
        XToast.showShort(this, errMsg);
        if (llNoNet !=null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_pic,R.id.tv_subscribe_dynmic,R.id.tv_order_house,R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every case breaks to the trackViewOnClick call at the end, so each of the four views is
        // tracked.
        switch (v.getId()) {
            case R.id.tv_subscribe_dynmic:  //订阅户型动态
                // Both bottom-bar buttons log an entry event and build confirm properties before
                // the flow opens. The op type tells subscribing apart from booking a viewing.
                buryPointLeaveEntry("i_get_project_dynamic",mSubOpType);
                buryPointLeaveConfirm("i_get_project_dynamic");
                doSubDiscountLogic();
                break;
            case R.id.tv_order_house:   //预约看房
                buryPointLeaveEntry("i_order_view",mOrderOpType);
                buryPointLeaveConfirm("i_order_view");
                // The viewing dialog and the discount request, keyed by mOrderOpType and
                // mProjectId, are handed to DiscountUtils together with the fragment manager.
                DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse(mOrderOpType, mProjectId));
                break;
            case R.id.iv_back_pic://返回
                // When the detail has loaded and the helper asks for it, the back arrow opens the
                // service-tips dialog and logs its display instead of leaving. Only the else branch
                // finishes the page.
                if (mNewsDetailRes != null && DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForCommon()) {
                    Statistics.onEvent("e_show_service_windows",new HashMap<String, Object>(){{
                        put("fromPage", mPageName);
                        put("toPage", mPageName);
                        put("toModule", "m_need_service_windows");
                        put("project_ids", Arrays.asList(mProjectId));
                        put("project_dynamic_ids", Arrays.asList(mNewsDetailRes.info.id));
                    }});

                    // The dialog gets the same project id list and dynamic id as the event logged
                    // just above.
                    DisturbTipsDialog dialog = new DisturbTipsDialog(this, mPageName, Arrays.asList(mProjectId), mNewsDetailRes.info.id);
                    dialog.setFragmentManager(getSupportFragmentManager());
                    dialog.setAnimationEnable(true);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);
                } else {
                    finish();
                }

                break;
            case R.id.bt_again_load:  //重新加载
                // When offline, only a toast is shown and the panel stays. When online, the same
                // detail is requested again.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 订阅楼盘动态业务逻辑处理
     */
    private void doSubDiscountLogic() {
        // Before the detail loads, subTypeInfo is null and the tap does nothing beyond the
        // analytics already logged.
        final NewsContentResponse.SubTypeInfo subTypeInfo = mNewsDetailRes != null ? mNewsDetailRes.sub_type_project_dynamic : null;
        //判断订阅状态
        if(subTypeInfo != null){
            //是否订阅标记（1：已订阅 2：未订阅）
            if(subTypeInfo.value == 2){
                //未订阅
                mSubType = 1; //订阅
            }else if(subTypeInfo.value == 1){
                mSubType = 2; //取消订阅
            }

            //当前状态为取消订阅的时候，显示取消订阅dialog
            if(mSubType == 2){
                // The listener dismisses the dialog created here. OK sends the cancellation and No
                // only closes the dialog.
                final CancelDialog.Builder builder = new CancelDialog.Builder(this);
                final CancelDialog dialog = builder.create();
                builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                    @Override
                    public void setOKOnClickListener() {
                        dialog.dismiss();
                        setSubDiscountLogic(subTypeInfo);
                    }

                    @Override
                    public void setNoOnClickListener() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }else {
                setSubDiscountLogic(subTypeInfo);
            }
        }
    }

    private void setSubDiscountLogic(final NewsContentResponse.SubTypeInfo subTypeInfo) {
        // Shows the subscription dialog built from the news-specific strings and images. The
        // request carries mSubType, the server's sub_type and the project id.
        SubDiscountUtils.setSubDiscount(this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news,
                        getString(R.string.dialog_login_title_news),
                        getString(R.string.dialog_login_content_news_list),
                        R.drawable.ic_house_detail_news_success,
                        R.string.dialog_success_content_news_detail),
                DiscountFactory.makeDiscountForSub(mSubOpType, mProjectId),
                SubDiscountFactory.makeDiscountForSubcribe(mSubType, subTypeInfo.sub_type, mProjectId));
        //订阅结果回调
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            // The success listener is registered after setSubDiscount, and the response code
            // decides the outcome.
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> response) {
                //订阅请求成功
                if (response.code == 0) {
                    // Posted on every successful change in either direction before the local state
                    // is updated.
                    EventBus.getDefault().post(new EventBusBean("updata_eastate"));
                    if (mSubType == 1){
                        //订阅户型动态
                        //更新当前订阅状态
                        if(subTypeInfo != null) subTypeInfo.value = 1;
                        if(isNewynamicDListOrDetail){
                            LeavePhoneBottomBarUtil.changeABTestText(tvSubscribeDynmic,"已订阅动态\n楼盘变动立即通知",6,12);
                        }else {
                            tvSubscribeDynmic.setText(R.string.sub_house_news);
                        }
                    }else if (mSubType == 2){
                        if(subTypeInfo != null) subTypeInfo.value = 2;
                        if(isNewynamicDListOrDetail){
                            LeavePhoneBottomBarUtil.changeABTestText(tvSubscribeDynmic,"订阅动态\n楼盘变动立即通知",5,12);
                        }else {
                            tvSubscribeDynmic.setText(R.string.not_sub_house_news);

                        }
                        // Only a cancellation shows this confirmation text.
                        XToast.makeDialogText(NewsContentDetailActivity.this, getString(R.string.cancel_subscribe), false).show();
                    }
                } else {
                    // A non-zero code leaves the flag and the text unchanged, so a retry goes the
                    // same direction.
                    ToastUtils.showShort(R.string.sub_fail);
                }
            }
        });
    }

    /**
     * Builds the bottom-bar entry click event. login_state is 1 when logged in and 2 otherwise,
     * and abtest_value names the user's A/B group.
     */
    private void buryPointLeaveEntry(String fromItem,String opType) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage",mPageName);//当前页面
        properties.put("fromModule","m_bottom_bar");
        properties.put("fromItem",fromItem);
        properties.put("toPage",mPageName);
        properties.put("project_id", mProjectId);
        properties.put("op_type",opType); //动态 op_type
        if(mNewsDetailRes != null) properties.put("project_dynamic_id",mNewsDetailRes.info.id); //楼盘动态 ID
        //判断用户是否登录
        if(LoginManager.isLogin()){
            properties.put("login_state",1);
        }else {
            properties.put("login_state",2);
        }
        properties.put("abtest_name","dynamic_entrance");
        if(isNewynamicDListOrDetail){
            properties.put("abtest_value","entrycopy_new"); //进入埋点：Ab实验A组
        }else {
            properties.put("abtest_value","entrycopy");//进入埋点：Ab实验B组
        }
        //AB测试："dynamic_entrance"   楼盘动态底部导留资入口
        //新文案组："entrycopy_new"
        //原文案组："entrycopy"
        Statistics.onEvent("e_click_leave_phone_entry", properties);
    }

    /**
     * 弹窗点击确定事件
     */
    private void buryPointLeaveConfirm(String fromItem) {
        // Builds the confirm properties with the same page, module and item fields. The subscribe
        // item hands the map to SubDiscountUtils and the viewing item hands it to DiscountUtils,
        // and the A/B keys are added after that handoff.
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage",mPageName);//当前页面
        properties.put("toPage",mPageName);
        properties.put("fromModule","m_bottom_bar");
        properties.put("fromItem",fromItem);
        properties.put("project_id", mProjectId);
        if(mNewsDetailRes != null)
           properties.put("project_dynamic_id",mNewsDetailRes.info.id); //楼盘动态 ID
        if(fromItem == "i_get_project_dynamic"){
            SubDiscountUtils.setSubDiscountMap(properties);
        }else {
            DiscountUtils.setDiscountMap(properties);
        }
        properties.put("abtest_name","dynamic_entrance");
        if(isNewynamicDListOrDetail){
            properties.put("abtest_value","entrycopy_new"); //进入埋点：Ab实验A组
        }else {
            properties.put("abtest_value","entrycopy");//进入埋点：Ab实验B组
        }
    }


    @Override
    public int bindLayout() {
        // Layout that supplies every view bound by @BindView above.
        return R.layout.activity_new_content_detail;
    }
}
