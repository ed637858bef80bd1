/*
 * Binds each deal-story row: the buyer picture, name, time, project name, an optional consultant
 * block, and a comment that a checkbox can expand. It then wires taps on the project name, the
 * consultant, the chat icon and the call icon. Each tap records a Statistics event built from
 * mPageName and the row position captured at bind time. The chat tap calls getHomeData, which
 * fetches house data for the row's project off the main thread and shows one shared loading dialog
 * while the request runs. It then hands the result, or null on failure, to gotoChat, which opens
 * the chat screen.
 */
package com.telroro.kanjiaestate.adapter.deal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseDetailService;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailRequest;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.zhichi.SobotApi;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Rows come from DealStoryListRes.DealStoryInfo items. The click listeners read mPageName when
 * tapped, not when bound, so the value current at tap time is what their events report.
 */
public class DealStoryListAdapter extends BaseQuickAdapter<DealStoryListRes.DealStoryInfo, BaseViewHolder> {

    /**
     * Refreshed on every gotoChat call from the login state; it holds an empty string when the
     * user is logged out.
     */
    private String currentUid;
    private String mPageName;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private LoadingDialog mLoadingDialog;
    private Map mOnLineMap;

    public DealStoryListAdapter() {
        super(R.layout.rv_item_deal_story_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealStoryListRes.DealStoryInfo item) {

        if (item == null) {
            return;
        }

        // Captured once at bind time; every listener below closes over this value, so events
        // report the position the row had when it was bound.
        int position = helper.getAdapterPosition();

        String userImg = item.user_img;
        ImageView ivStoryPic = helper.getView(R.id.iv_deal_story_pic);
        // The picture view is hidden with GONE when the URL is null or empty, so the row collapses
        // instead of showing a blank image.
        if (userImg != null && !TextUtils.isEmpty(userImg)) {
            ivStoryPic.setVisibility(View.VISIBLE);
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForDealComment(userImg, ivStoryPic));
        } else {
            ivStoryPic.setVisibility(View.GONE);
        }

        // 用户名
        helper.setText(R.id.tv_deal_story_name, item.user_name);
        // 时间
        helper.setText(R.id.tv_deal_story_time, item.trade_datetime);

        // 楼盘名称
        TextView tvStoryHouse = helper.getView(R.id.tv_deal_story_house);
        tvStoryHouse.setText(item.project_name);

        // 置业顾问
        RelativeLayout consultantBg = helper.getView(R.id.rl_deal_story_consultant_bg);
        TextView tvStoryConsultant = helper.getView(R.id.tv_deal_story_consultant);

        ConsultantListRes.ConsultantListInfo employee_info = item.employee_info;
        String employeeName = employee_info != null ? employee_info.employee_name : null;
        String orderNum = employee_info != null ? employee_info.order_num : null;
        String academy = employee_info != null ? employee_info.academy : null;
        // With no consultant name, the consultant block is INVISIBLE, keeping its space, when a
        // picture is shown, and GONE otherwise. Row height therefore differs between the two
        // cases.
        if (employee_info == null || employeeName == null || TextUtils.isEmpty(employeeName)) {
            if (userImg != null && !TextUtils.isEmpty(userImg)) {
                consultantBg.setVisibility(View.INVISIBLE);
            } else {
                consultantBg.setVisibility(View.GONE);
            }
        } else {
            consultantBg.setVisibility(View.VISIBLE);
            tvStoryConsultant.setText(employeeName);

            // 毕业院校
            if (!TextUtils.isEmpty(academy)) {
                helper.setText(R.id.tv_deal_story_school, "毕业于" + academy);
            } else {
                helper.setText(R.id.tv_deal_story_school, "");
            }

            // 咨询人数
            helper.setText(R.id.tv_deal_story_consult_people_num, orderNum + "人");
            // 满意度
            helper.setText(R.id.tv_deal_story_consult_satisfied_num, employee_info.high_rate);
        }

        // 文本
        CheckBox ckStory = helper.getView(R.id.ck_deal_story);
        TextView tvStoryContent = helper.getView(R.id.tv_deal_story_content);
        String comment = item.comment;
        // For an empty comment the checkbox is hidden; otherwise setLineStyle gets the 3-line
        // limit together with the checkbox that toggles it.
        if (!TextUtils.isEmpty(comment)) {
            tvStoryContent.setText(comment);
            CommonUtils.setLineStyle(tvStoryContent, comment, 3, ckStory);
        } else {
            tvStoryContent.setText("");
            ckStory.setVisibility(View.GONE);
        }
        // These analytics values go with the expand/collapse toggle; toPage equals fromPage
        // because the toggle stays on the same page. This map reads mPageName at bind time, unlike
        // the listeners.
        Map<String, Object> checkBoxMap = new HashMap<>();
        checkBoxMap.put("fromPage", mPageName);
        checkBoxMap.put("fromModule", "m_deal_comment");
        checkBoxMap.put("fromItemIndex", String.valueOf(position));
        checkBoxMap.put("toPage", mPageName);
        checkBoxMap.put("deal_case_id", item.id);
        checkBoxMap.put("adviser_id", employee_info != null ? employee_info.employee_id : null);

        // project_id is added only when present, so the key is absent rather than mapped to null
        // or empty.
        String projectId = item.project_id;
        if (projectId != null && !TextUtils.isEmpty(projectId)) {
            checkBoxMap.put("project_id", projectId);
        }
        // Passes the same 3-line limit, the up and down arrow drawables and the analytics map to
        // CommonUtils.ckDrawableListener.
        CommonUtils.ckDrawableListener(3, ckStory, tvStoryContent, R.drawable.details_icon_uparrow, R.drawable.details_icon_downarrow, checkBoxMap);

        /*楼盘名称*/
        tvStoryHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens project details first, then reports the card click with the bound position
                // and p_project_details as the target.
                FragmentUtils.houseDetail(mContext, item.project_id);
                // 点击埋点
                Map<String, Object> map = new HashMap();
                map.put("fromPage", mPageName);
                map.put("fromItem", "i_deal_case_card");
                map.put("fromItemIndex", String.valueOf(position));
                map.put("toPage", "p_project_details");
                map.put("project_id", item.project_id);
                Statistics.onEvent("e_click_project_card", map);
            }
        });
        /*置业顾问*/
        tvStoryConsultant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //置业顾问详情
                FragmentUtils.skipCounselorDetail(mContext, mPageName, employee_info.employee_id);
            }
        });

        /*在线咨询*/
        ImageView ivStoryChat = helper.getView(R.id.iv_deal_story_chat);
        ivStoryChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 点击埋点
                Map<String, Object> onLineMap = new HashMap();
                onLineMap.put("fromPage", mPageName);
                onLineMap.put("fromItem", "i_service_chat_entry");
                // fromModule is added only when the page name is p_deal_review.
                if(mPageName.equals("p_deal_review")){
                    onLineMap.put("fromModule", "m_deal_comment");
                }
                onLineMap.put("fromItemIndex", String.valueOf(position));
                onLineMap.put("toPage", "p_online_service");
                onLineMap.put("project_id", item.project_id);
                onLineMap.put("adviser_id", employee_info != null ? employee_info.employee_id : null);
                // login_state is 1 when the user is logged in and 2 otherwise.
                if (LoginManager.isLogin()) {
                    onLineMap.put("login_state", 1);
                } else {
                    onLineMap.put("login_state", 2);
                }
                Statistics.onEvent("e_click_service_chat_entry", onLineMap);
                //进入IM
                getHomeData(projectId);
            }
        });

        /* 拨打电话 */
        ImageView ivStoryCall = helper.getView(R.id.iv_deal_story_call);
        ivStoryCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Carries the same keys as the chat tap except project_id and login_state. The map
                // travels with the chosen number into CommonUtils.publicCall.
                Map dialMap = new HashMap();
                dialMap.put("fromPage", mPageName);
                dialMap.put("fromItem", "i_dial_service_call");
                dialMap.put("fromItemIndex", String.valueOf(position));
                dialMap.put("toPage", mPageName);
                dialMap.put("adviser_id", employee_info != null ? employee_info.employee_id : null);
                String phone = employee_info != null ? employee_info.mobile : null;
                // 置业顾问电话为空,客服电话
                if (phone != null && !TextUtils.isEmpty(phone)) {
                    CommonUtils.publicCall(mContext, phone, dialMap);
                } else {
                    CommonUtils.publicCall(mContext, (String) SPUtils.get(SPUtils.PHONE), dialMap);
                }
            }
        });
    }

    /**
     * The page name is copied into the checkbox map at bind time and read again by each listener
     * at tap time.
     */
    public void setPageName(String pageName) {
        mPageName = pageName;
    }


    // IM
    public void getHomeData(final String projectId) {
        // The order of this chain matters. subscribeOn(io), nearest the source, runs the network
        // call on an IO thread. The later subscribeOn(mainThread) governs the doOnSubscribe above
        // it, so showLoading runs on the main thread. observeOn(mainThread) delivers onNext and
        // the terminal events back on the UI thread.
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(HouseDetailService.class)
                .leavePhoneBarHouseData(
                        new HouseDetailRequest(projectId)
                ).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally hides the dialog after success, after an error, or when the
                    // subscription is disposed.
                    hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GlobalHouseEntity>>(RxErrorHandler
                        .builder().with(mContext)
                        .responseErrorListener(new ResponseErrorListener() {
                            // A failed request still opens the chat, only without house data.
                            @Override
                            public void handleResponseError(Context context, Throwable t) {
                                // 请求失败，执行下一步
                                gotoChat(null);
                            }
                        })
                        .build()) {

                    @Override
                    public void onNext(BaseResponse<GlobalHouseEntity> response) {

                        // data stays null unless the response succeeded and carried a body.
                        GlobalHouseEntity data = null;
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                data = response.getData();
                                // The request's project id and send type "1" are set on the entity
                                // before it is handed to the chat.
                                data.setProjectId(projectId);
                                data.setSendType("1");
                            }
                        }

                        // 进行下一步
                        gotoChat(data);
                    }
                });
    }

    /**
     * currentUid is the logged-in user's id, or "" when logged out. If any unread messages exist,
     * the chat opens without house data; otherwise it opens with data, which may itself be null.
     */
    private void gotoChat(GlobalHouseEntity data) {
        if (LoginManager.isLogin()) {
            currentUid = LoginManager.getUserInfo().user_id;
        } else {
            currentUid = "";
        }
        if (SobotApi.getUnreadMsg(mContext, currentUid) > 0) {
            SobotUtils.startSobot(mContext, null, null);
        } else {
            SobotUtils.startSobot(mContext, data, null);
        }
    }

    /**
     * Lazily creates one LoadingDialog on the adapter's context and shows it; later calls reuse
     * that same instance.
     */
    public void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a call before any showLoading
        // does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
