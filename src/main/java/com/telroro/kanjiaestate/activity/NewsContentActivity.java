/*
 * Shows a project's news list with a bottom bar for subscribing to that project's news or booking
 * a viewing. The project id comes from the launch intent and is used by the adapter, the presenter
 * request and every statistics map. loadData asks the presenter for content; newsContentSuccess
 * stores the response in mNewsContent, sets the subscribe label and fills the adapter, while
 * newsContentFail shows the retry panel. A click on the subscribe label reads mNewsContent to
 * choose between subscribing and cancelling, hands the request to SubDiscountUtils, and on a
 * success code flips the stored value and the label so the next click picks the opposite action.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.INewsContentView;
import com.telroro.kanjiaestate.adapter.house.MyNewsContentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.INewsContentPresenter;
import com.telroro.kanjiaestate.presenter.NewsContentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.LeavePhoneBottomBarUtil;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@EPageView(pageName = "p_project_dynamic")
public class NewsContentActivity extends MvpActivity<INewsContentPresenter> implements INewsContentView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_news_content)
    RecyclerView rvNewsContent;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_subscribe_dynmic)
    TextView mSubscribeView;
    @BindView(R.id.tv_order_house)
    TextView mOrderView;
    /**
     * Empty until handleIntent reads the "project" extra; initViews passes it to the adapter and
     * loadData sends it, so the extra must be read before either of them runs.
     */
    private String projectId = "";
    private MyNewsContentAdapter newsContentAdapter;
    /**
     * Null until the first successful load; doSubDiscountLogic returns early while it is null, so
     * subscribe clicks do nothing before content arrives.
     */
    private NewsContentResponse mNewsContent;
    private String mPageName = "p_project_dynamic";
    /**
     * Action for the next subscribe request: 1 when the stored value is 2, and 2 when it is 1. It
     * starts at 0 and keeps its previous value when the stored value is neither.
     */
    int mSubType;

    @Override
    protected INewsContentPresenter createPresenter(IBaseView view) {
        return new NewsContentPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.newsContent(projectId);
    }

    @Override
    public void initVariables() {
        mSubscribeView.setText("订阅楼盘动态");
        mOrderView.setText(R.string.now_order_see_house);
        // Replaces the left drawable on both bar labels; the subscribe text set above is
        // overwritten once newsContentSuccess runs.
        LeavePhoneBottomBarUtil.changeABTestStyleLeft(mSubscribeView, getResources().getDrawable(R.drawable.dynamic_icon_subscribe));
        LeavePhoneBottomBarUtil.changeABTestStyleLeft(mOrderView, getResources().getDrawable(R.drawable.dynamic_icon_appointment));
    }

    @Override
    protected void handleIntent(Intent intent) {
        projectId = intent.getStringExtra("project");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.news_content);
        // A grid with span count 1 in vertical orientation lays the items out as a single-column
        // list.
        rvNewsContent.setLayoutManager(new GridLayoutManager(this, 1,
                GridLayoutManager.VERTICAL, false));
        newsContentAdapter = new MyNewsContentAdapter(this, projectId);
        rvNewsContent.setAdapter(newsContentAdapter);
    }

    //楼盘动态
    @Override
    public void newsContentSuccess(NewsContentResponse newsContentResponse) {
        mNewsContent = newsContentResponse;
        // Value 1 selects the sub_house_news label and any other value selects not_sub_house_news;
        // the success listener in setSubDiscountLogic writes 1 or 2 back so this mapping stays in
        // step with the label.
        if (mNewsContent.sub_type_project_dynamic.value == 1) {
            // View fields are checked because the binding's unbind sets them to null.
            if(mSubscribeView != null){
                mSubscribeView.setText(R.string.sub_house_news);
            }
        } else {
            if(mSubscribeView != null){
                mSubscribeView.setText(R.string.not_sub_house_news);
            }
        }

        if(llNoNet != null){
            llNoNet.setVisibility(View.GONE);
        }
        newsContentAdapter.setNewData(newsContentResponse);

    }

    @Override
    public void newsContentFail(String msg) {
        XToast.showShort(this,msg);
        // Reveals the no-network panel, whose retry button calls loadData again.
        if(llNoNet != null){
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_news_content;
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load, R.id.tv_subscribe_dynmic, R.id.tv_order_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic: {
                finish();
                break;
            }
            case R.id.bt_again_load: {
                // Retry only reloads when the connectivity check passes; otherwise it shows a
                // toast and leaves the panel visible.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                    return;
                }
                loadData();
                break;
            }
            case R.id.tv_subscribe_dynmic: { //订阅楼盘动态：埋点信息
                String fromItem = "i_get_project_dynamic";
                // The entry event uses code 10020, the same code later passed to
                // makeDiscountForSub, so both records carry it.
                buryPointLeaveEntry(fromItem,"10020");
                doSubDiscountLogic(fromItem);
                break;
            }
            case R.id.tv_order_house: //立即约看
                buryPointLeaveEntry("i_order_view", "10036");
                // Logs the entry event with op_type 10036, then passes the same code, the project
                // id, the page name and a confirm-statistics map to DiscountUtils together with
                // the order-viewing dialog built by DiscountDialogFactory.
                DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(), DiscountFactory.makeDiscountForSeeHouse("10036", projectId, mPageName, buryPointLeaveConfirm("i_order_view")));
                break;
        }
    }

    /**
     * Decides between subscribing and cancelling from the stored response. Example: value 2 gives
     * mSubType 1 and goes straight to setSubDiscountLogic; value 1 gives mSubType 2 and first
     * shows a CancelDialog, calling setSubDiscountLogic only from its OK button.
     */
    private void doSubDiscountLogic(String fromItem) {
        if (mNewsContent == null) {
            return;
        }
        final NewsContentResponse.SubTypeInfo subTypeProjectDynamic = mNewsContent.sub_type_project_dynamic;
        if (subTypeProjectDynamic != null) {
            int value = subTypeProjectDynamic.value;
            if (value == 2) {
                mSubType = 1;

            } else if (value == 1) {
                mSubType = 2;
            }
        }

        if (mSubType == 2) {
            CancelDialog.Builder builder = new CancelDialog.Builder(this);
            // The dialog is created and held in a final variable so the listener's callbacks can
            // dismiss this same instance; both buttons dismiss it, and only OK continues the
            // request.
            final CancelDialog dialog = builder.create();
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnClickListener() {
                    dialog.dismiss();
                    setSubDiscountLogic(subTypeProjectDynamic, fromItem);
                }

                @Override
                public void setNoOnClickListener() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            setSubDiscountLogic(subTypeProjectDynamic, fromItem);
        }
    }

    /**
     * Builds the dialog content, the statistics data and the subscription request (mSubType plus
     * the info's sub_type and the project id), passes them to SubDiscountUtils, and then registers
     * the result listener.
     */
    private void setSubDiscountLogic(final NewsContentResponse.SubTypeInfo subTypeProjectDynamic, String fromItem) {
        SubDiscountUtils.setSubDiscount(NewsContentActivity.this, getSupportFragmentManager(),
                DiscountDialogFactory.
                        makeDiscountDialogForSub(R.drawable.ic_house_detail_news,
                                getString(R.string.dialog_login_title_news),
                                getString(R.string.dialog_login_content_news_list),
                                R.drawable.ic_house_detail_news_success,R.string.dialog_success_content_news_detail,"及时了解楼盘动态，买房时机不错过！"),
                DiscountFactory.makeDiscountForSub("10020",
                        projectId, mPageName, buryPointLeaveConfirm(fromItem)),
                SubDiscountFactory.makeDiscountForSubcribe(mSubType,
                        subTypeProjectDynamic.sub_type, projectId));
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> baseResponse) {
                // Only code 0 counts as success: it posts an updata_eastate event and sets the
                // stored value and label to match the action just done. For example, mSubType 1
                // sets value 1, so the next click resolves to mSubType 2 and asks for
                // confirmation. Any other code shows sub_fail and leaves the state unchanged.
                if (baseResponse.code == 0) {
                    EventBus.getDefault().post(new EventBusBean("updata_eastate"));
                    if (mSubType == 1) {
                        if (subTypeProjectDynamic != null) {
                            subTypeProjectDynamic.value = 1;
                        }
                        mSubscribeView.setText(R.string.sub_house_news);
                    } else if (mSubType == 2) {
                        if (subTypeProjectDynamic != null) {
                            subTypeProjectDynamic.value = 2;
                        }
                        mSubscribeView.setText(R.string.not_sub_house_news);
                        XToast.makeDialogText(NewsContentActivity.this, getString(R.string.cancel_subscribe), false).show();
                    }

                } else {
                    ToastUtils.showShort(R.string.sub_fail);
                }
            }
        });
    }

    //留电确认埋点参数
    private Map buryPointLeaveConfirm(String item) {
        // Confirm-statistics map given to the discount factories: fromPage and toPage are both
        // mPageName, and fromItem names the bar entry that was clicked.
        Map<String, Object> confirm = new HashMap<>();
        confirm.put("fromPage", mPageName);
        confirm.put("toPage", mPageName);
        confirm.put("fromItem", item);
        confirm.put("fromModule", "m_bottom_bar");
        confirm.put("project_id", projectId);
        return confirm;
    }

    //留电入口点击埋点
    private void buryPointLeaveEntry(String fromItem, String op_type) {
        // Same page, module, item and project keys as the confirm map, plus the op_type code and
        // the login state read at click time.
        Map<String, Object> entry = new HashMap<>();
        entry.put("fromPage", mPageName);
        entry.put("fromModule", "m_bottom_bar");
        entry.put("fromItem", fromItem);
        entry.put("toPage", mPageName);
        entry.put("project_id", projectId);
        entry.put("op_type", op_type);
        if (LoginManager.isLogin()) {
            entry.put("login_state", 1);//1：已登录，2：未登录
        } else {
            entry.put("login_state", 2);//1：已登录，2：未登录
        }
        Statistics.onEvent("e_click_leave_phone_entry", entry);

    }
}
