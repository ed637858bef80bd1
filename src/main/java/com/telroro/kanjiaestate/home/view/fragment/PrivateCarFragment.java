/*
 * A booking screen where the user picks a gender, a date and optionally a building, then submits
 * to start a discount dialog flow; it also shows figures loaded by the presenter.
 * setupFragmentComponent injects the presenter with this fragment as its view, initView inflates
 * the layout, and initData builds the date picker and asks the presenter for data. The data comes
 * back through getPrivateCarSuccess or getPrivateCarFail. The building is chosen on
 * PrivateCarSearchFragment and returned through onFragmentResult. submit() validates the choices
 * and hands gender, building and date state to DiscountUtils, and clicks and orders are logged
 * through Statistics.onEvent maps built from those same fields.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.di.component.DaggerPrivateCarComponent;
import com.telroro.kanjiaestate.home.di.module.PrivateCarModule;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.telroro.kanjiaestate.home.presenter.PrivateCarPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>看房定制车fragment</p>
 */
public class PrivateCarFragment extends AppSupportFragment<PrivateCarPresenter> implements PrivateCarContract.View {
    /**
     * Bundle keys that the search screen's result must use; onFragmentResult reads the building id
     * and description under them.
     */
    public static final String BUNDLE_BUILDING_ID = "building_id";
    public static final String BUNDLE_BUILDING_DESC = "building_desc";

    /**
     * Passed to startForResult and checked in onFragmentResult, so only results from the building
     * search are applied.
     */
    private static final int REQUEST_CODE_SEARCH = 1;
    /**
     * Page name used as fromPage/toPage in the order event maps and passed to the discount
     * factory.
     */
    public static final String CONSTANTS_PAGE_NAME = "p_reservation_car_see_house";

    @BindView(R.id.tv_client_count)
    RiseNumberTextView mTvClientCount;
    @BindView(R.id.tv_money_per_capita)
    TextView mTvMoneyPerCapita;
    @BindView(R.id.rg_private_car_gender)
    RadioGroup mRgPrivateCarGender;
    @BindView(R.id.tv_private_car_time)
    TextView mPrivateCarTime;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_private_car_building_search)
    TextView mPrivateCarBuildingSearch;

    /**
     * Built in initData; clicking the time view calls show() on it, so that click needs initData
     * to have run.
     */
    private TimePickerView mPvTime;
    /**
     * Set only by submit(): -1 when no radio button is checked, 1 for rb_gender_men, 2 for
     * rb_gender_women.
     */
    private int mGender;
    /**
     * Display form of the picked date; submit() reads the TextView text rather than this field.
     */
    private String mTime;
    /**
     * Both stay "" until the search screen returns a result; the event maps then leave out
     * project_id/query.
     */
    private String mBuildingId = "";
    private String mBuildingDesc = "";
    /**
     * Null until the presenter succeeds; the two support-link clicks check for null and an empty
     * URL before opening a page.
     */
    private PrivateCarEntity mPrivateCarEntity;
    /**
     * The same picked date in yyyy-MM-dd form, sent only as see_house_time in event maps; null
     * until a date is picked.
     */
    private String mEventTime;

    public static PrivateCarFragment newInstance() {
        return new PrivateCarFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which calls mPresenter.initPrivateCar().
        DaggerPrivateCarComponent
                .builder()
                .appComponent(appComponent)
                .privateCarModule(new PrivateCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_car, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the "0元" fallback until the presenter's data replaces it.
        setMoneyPerCapita(null);

        initTimeCheck();

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_TEXT:
                        break;
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        onBackPressedSupport();
                        break;
                    default:
                        break;
                }
            }
        });

        // The reply arrives asynchronously through getPrivateCarSuccess or getPrivateCarFail.
        mPresenter.initPrivateCar();
    }

    /**
     * Limits selection to tomorrow through 30 days ahead: opened on day D, the earliest date is
     * D+1 and the latest D+30.
     */
    private void initTimeCheck() {
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_YEAR, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 30);
        mPvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted twice: once for display in the time view and once
                // as mEventTime for events.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                mTime = formatter.format(date);
                mPrivateCarTime.setText(mTime);
                SimpleDateFormat formatterEvent = new SimpleDateFormat("yyyy-MM-dd");
                mEventTime = formatterEvent.format(date);
            }
        })
                .setSubmitColor(getResources().getColor(R.color.color_00c0eb))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_00c0eb))//取消按钮文字颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();
    }

    @OnClick({R.id.tv_private_car_support_all, R.id.tv_private_car_time, R.id.tv_ok, R.id.tv_private_car_support_detail, R.id.tv_private_car_building_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_private_car_support_all:
                if (mPrivateCarEntity != null && !TextUtils.isEmpty(mPrivateCarEntity.getGuaranteeUrl())) {
                    // 根据接口返回的数据有条件跳转webview界面
                    goWebViewActivity(mPrivateCarEntity.getGuaranteeUrl());

                    buryPointSupportAll(mPrivateCarEntity.getGuaranteeUrl());
                } else {
                    ToastUtils.showShort("全部保障跳转失败");
                }
                break;
            case R.id.tv_private_car_time:
                mPvTime.show();
                break;
            case R.id.tv_ok:
                submit();
                break;
            case R.id.tv_private_car_support_detail:
                if (mPrivateCarEntity != null && !TextUtils.isEmpty(mPrivateCarEntity.getDetailUrl())) {
                    // 根据接口返回的数据有条件跳转webview界面
                    goWebViewActivity(mPrivateCarEntity.getDetailUrl());

                    buryPointSupportDetail(mPrivateCarEntity.getDetailUrl());
                } else {
                    ToastUtils.showShort("详情条款跳转失败");
                }
                break;
            case R.id.tv_private_car_building_search:
                // 先跳转到楼盘搜索界面
                startForResult(PrivateCarSearchFragment.newInstance(mPrivateCarBuildingSearch.getText().toString().trim()), REQUEST_CODE_SEARCH);
                buryPointJumpPrivateCarSearchFragment();
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Reset on every submit so that a gender read on an earlier attempt is never reused.
        mGender = -1;
        switch (mRgPrivateCarGender.getCheckedRadioButtonId()) {
            case R.id.rb_gender_men:
                mGender = 1;
                break;
            case R.id.rb_gender_women:
                mGender = 2;
                break;
            default:
                break;
        }
        String time = mPrivateCarTime.getText().toString();

        // Both missing gives one combined toast; otherwise each missing choice gets its own toast,
        // and the discount flow starts only when both are set.
        if (mGender == -1 && TextUtils.isEmpty(time)) {
            ToastUtils.showShort(R.string.private_car_nomal_toast);
            return;
        }

        if (mGender == -1) {
            ToastUtils.showShort(R.string.private_car_gender_toast);
        } else if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort(R.string.private_car_date_toast);
        } else {
            setDiscountLogic();

            buryPointOrder();
        }
    }

    private void setDiscountLogic() {
        // Carries the gender and the building text; mBuildingDesc may still be "" when no building
        // was chosen.
        DialogRequestBean.RequrieInfo requrieInfo = new DialogRequestBean.RequrieInfo();
        requrieInfo.setSexType(mGender);
        requrieInfo.setProjectDesc(mBuildingDesc);
        // Uses the same "900088" code that buryPointOrder sends as op_type; the confirm event map
        // is built now, so it holds the state as of this submit.
        DiscountUtils.setDiscount(getContext(), getFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForSeeHouseSex("900088", mBuildingId, mGender,
                        CONSTANTS_PAGE_NAME, new DialogRequestBean(requrieInfo), buryPointOrderLeaveConfirm())
        );
    }

    /**
     * 权限框确认打点
     */
    private Map buryPointOrderLeaveConfirm() {
        // Unlike buryPointOrder, this adds project_id when an id exists and falls back to query
        // only when the id is empty.
        Map map = new HashMap();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("toPage", CONSTANTS_PAGE_NAME);
        map.put("fromItem", "i_confirm_leave_phone");

        if (mEventTime != null && !TextUtils.isEmpty(mEventTime)) {
            map.put("see_house_time", mEventTime);
        }
        if (!TextUtils.isEmpty(mBuildingId)) {
            map.put("project_id", mBuildingId);
        } else if (!TextUtils.isEmpty(mBuildingDesc)) {
            map.put("query", mBuildingDesc);
        }
        map.put("gender", mGender);

        return map;
    }

    /**
     * Shows the disturb dialog; a "yes" answer runs setDiscountLogic() again with the current
     * gender and building.
     */
    private void cancelDisturb() {
        Map map = new HashMap();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("toPage", CONSTANTS_PAGE_NAME);
        PublicDialogUtils.createDisturbDialog(getContext(), getFragmentManager(), map, new PublicDialogUtils.onDisturbYesListener() {
            @Override
            public void disturbYesListener() {
                setDiscountLogic();
            }
        });
    }

    /**
     * 埋点提交订单
     */
    private void buryPointOrder() {
        // Logged after setDiscountLogic() on every valid submit; project_id and query are each
        // added when non-empty, so both may appear.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", CONSTANTS_PAGE_NAME);
        map.put("toPage", CONSTANTS_PAGE_NAME);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "900088");
        if (mEventTime != null && !TextUtils.isEmpty(mEventTime)) {
            map.put("see_house_time", mEventTime);
        }
        if (!TextUtils.isEmpty(mBuildingId)) {
            map.put("project_id", mBuildingId);
        }
        if (!TextUtils.isEmpty(mBuildingDesc)) {
            map.put("query", mBuildingDesc);
        }
        map.put("gender", mGender);

        // login_state is 1 for a logged-in user and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the whole host activity, not just this fragment.
        _mActivity.finish();
    }

    @Override
    public void getPrivateCarSuccess(PrivateCarEntity privateCarEntity) {
        // Kept so that the support-link clicks can read its URLs later.
        mPrivateCarEntity = privateCarEntity;
        setClientCount(privateCarEntity.getTotalPeople());
        setMoneyPerCapita(privateCarEntity.getAverageSaveMoney());
    }

    /**
     * An empty count shows "0" with no animation; otherwise the number counts up over 2000 ms. A
     * non-numeric string makes Integer.valueOf throw NumberFormatException.
     */
    private void setClientCount(String totalPeople) {
        if (TextUtils.isEmpty(totalPeople)) {
            mTvClientCount.setText("0");
        } else {
            mTvClientCount.withNumber(Integer.valueOf(totalPeople));
            mTvClientCount.setDuration(2000);
            mTvClientCount.start();
        }
    }

    private void setMoneyPerCapita(String averageSaveMoney) {
        // For example, null or "" becomes "0元", while "300元" is passed into the format string
        // unchanged.
        averageSaveMoney = TextUtils.isEmpty(averageSaveMoney) ? "0元" : averageSaveMoney;
        mTvMoneyPerCapita.setText(getString(R.string.private_car_money_per_capita, averageSaveMoney));
    }

    @Override
    public void getPrivateCarFail(String errmsg, int code) {
        // Only shows the message; mPrivateCarEntity keeps its earlier value, so the support links
        // stay disabled if no load has succeeded.
        ToastUtils.showLong(errmsg);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1: result OK
        if (resultCode == -1 && data != null) {
            // Missing bundle keys fall back to "", which clears any previously chosen building and
            // its text.
            if (requestCode == REQUEST_CODE_SEARCH) {
                // 接收返回数据展示到页面上
                mBuildingId = data.getString(BUNDLE_BUILDING_ID, "");
                mBuildingDesc = data.getString(BUNDLE_BUILDING_DESC, "");
                mPrivateCarBuildingSearch.setText(mBuildingDesc);
            }
        }
    }

    private void buryPointSupportAll(String webUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_reservation_car_see_house");
        map.put("fromModule", "m_julive_security");
        map.put("fromItem", "i_julive_security_entry");
        map.put("toPage", "p_webview");
        // A null URL is sent as "" so that the event map never holds a null to_url.
        if(webUrl == null){
            webUrl = "";
        }
        map.put("to_url", webUrl);
        Statistics.onEvent("e_click_julive_security_entry", map);
    }

    private void buryPointSupportDetail(String webUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_reservation_car_see_house");
        map.put("fromModule", "m_julive_security");
        map.put("fromItem", "i_view_the_details");
        map.put("toPage", "p_webview");
        if(webUrl == null){
            webUrl = "";
        }
        map.put("to_url", webUrl);
        map.put("type", "7");
        Statistics.onEvent("e_cilck_view_the_details", map);
    }

    private void buryPointJumpPrivateCarSearchFragment() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_reservation_car_see_house");
        map.put("fromItem", "i_search_project_entry");
        map.put("toPage", "p_select_project");
        Statistics.onEvent("e_click_search_project_entry", map);
    }

    /**
     * The target page gets the URL as the web_view_url extra.
     */
    private void goWebViewActivity(String url){
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("web_view_url", url);
        startActivity(intent);
    }
}
