/*
 * Form for booking a free car ride to view a house: the user picks a gender and a viewing date,
 * then confirms. On start the presenter fetches how many people have already booked, and
 * specialCarSuccess writes that count into the header. Confirming runs a login check first. After
 * login, a missing date shows a toast; otherwise the do-not-disturb setting decides whether a
 * dialog appears before DiscountUtils starts the discount flow with the chosen gender. Tracking
 * events go out on the confirm click and again when the discount flow starts, both using the page
 * name as source and destination.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ISpecialCarSeeHouseView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.SpecialCarSeeHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 预约专车看房填写信息
 */

@EPageView(pageName = "p_reservation_car_see_house")
public class SpecialCarSeeHouseActivity extends MvpActivity<IEmptyReqPresenter> implements ISpecialCarSeeHouseView{

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ck_man)
    CheckBox ckMan;
    @BindView(R.id.ck_woman)
    CheckBox ckWoman;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.iv_check_data)
    ImageView ivCheckData;
    @BindView(R.id.bt_order_confirm)
    Button btOrderConfirm;

    /**
     * Created in initTimeCheck, which initViews calls; both the date text and its arrow open it.
     */
    private TimePickerView mPvTime;//时间选择器
    /**
     * Picked date as yyyy-MM-dd, null until the user chooses one; while it is missing, submission
     * stops at a toast.
     */
    private String mTime;
    /**
     * mSex, mSexType and mPosition are updated together in onClick and start at the male option,
     * so submitting without touching the checkboxes sends the male values.
     */
    private String mSex = "男";
    private int mSexType = 1;//1,男,2,女
    private int mPosition = 0;//点击男还是女,男是0,女是1

    private final String mPageName = "p_reservation_car_see_house";//专车看房的页面名称


    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView view) {
        return new SpecialCarSeeHousePresenter(this);
    }

    @Override
    public void loadData() {
        // The presenter's result arrives later through specialCarSuccess.
        mPresenter.emptyReq();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_special_car_see_house;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.order_special_car_see_house);
        ivCheckData.setVisibility(View.VISIBLE);
        tvData.setText(R.string.confirm_contact_time);
        initTimeCheck();
    }

    @Override
    public void specialCarSuccess(SpecialCarSeeHouseRes specialCarSeeHouseRes) {
        //显示已预约人数
        if (specialCarSeeHouseRes != null) {
            String total_people = specialCarSeeHouseRes.total_people;
            // Only a non-empty count replaces the label, so a missing total leaves the layout's
            // own text.
            if (total_people != null && !TextUtils.isEmpty(total_people)) {
                tvOrderNum.setText("已有 " + total_people + " 人成功预约免费专车");
            }
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_data, R.id.iv_check_data, R.id.bt_order_confirm, R.id.ck_man, R.id.ck_woman})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic://返回
                finish();
                break;
            case R.id.tv_data://选择日期
                mPvTime.show();
                break;
            case R.id.iv_check_data://选择日期右箭头
                mPvTime.show();
                break;
            case R.id.bt_order_confirm://提交信息
                showOrderLogic();
                // Recorded right after the login check starts, whether or not the submission later
                // goes through.
                buryPointOrder();
                break;
            case R.id.ck_man://点击男
                // Both boxes are set by hand so exactly one stays checked, even when the user taps
                // the box that is already checked.
                ckMan.setChecked(true);
                ckWoman.setChecked(false);
                mSex = "男";
                mSexType = 1;
                mPosition = 0;
                break;
            case R.id.ck_woman://点击女
                ckMan.setChecked(false);
                ckWoman.setChecked(true);
                mSex = "女";
                mSexType = 2;
                mPosition = 1;
                break;

        }
        // Reports the click to the analytics helper for every handled id, after the matching
        // branch has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 下发优惠流程
     */
    private void showOrderLogic() {
        // The date check and everything after it run inside this callback, only once the login
        // check completes.
        LoginManager.checkLogin(this, -1, new OnLoginListener() {
            @Override
            public void onLoginComplete(int loginResult) {
                if (null != mTime && !TextUtils.isEmpty(mTime)) {
                    //防打扰
                    if (1 == LoginManager.getUserNoDisturb()) {
                        cancelDisturb();
                    } else {
                        setDiscountLogic();
                    }
                } else {
                    XToast.showShort(SpecialCarSeeHouseActivity.this, R.string.order_special_car_see_time);
                }
            }
        });
    }

    private void setDiscountLogic() {
        // Hands the tracking map to DiscountUtils before the discount flow starts.
        buryPointOrderLeaveConfirm();
        DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForSeeHouseSex("900088", mSexType));
    }

    /**
     * 取消防打扰弹窗
     */
    private void cancelDisturb() {
        Map<String, String> map = new HashMap<>();
        map.put("fromPage", mPageName);//当前页页面名
        map.put("toPage", mPageName);//即将去的页面名
        // The discount flow continues only through the yes callback.
        PublicDialogUtils.createDisturbDialog(this, getSupportFragmentManager(), map, new PublicDialogUtils.onDisturbYesListener() {
            @Override
            public void disturbYesListener() {
                setDiscountLogic();
            }
        });
    }

    //点击看房确认信息埋点---确认留电
    private void buryPointOrderLeaveConfirm() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("fromPage", mPageName);
        dataMap.put("toPage", mPageName);
        dataMap.put("fromItem", "i_confirm_leave_phone");
        if (null != mTime && !TextUtils.isEmpty(mTime)) {
            dataMap.put("see_house_time", mTime);
        }
        dataMap.put("gender", mSex);
        DiscountUtils.setDiscountMap(dataMap);
    }

    //点击留电入口埋点
    private void buryPointOrder() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("fromPage", mPageName);
        dataMap.put("toPage", mPageName);
        dataMap.put("fromItem", "i_leave_phone_entry");
        // mPosition, 0 or 1, mirrors the chosen checkbox. Every value here is a String except
        // login_state, which is the Integer 1 when logged in and 2 otherwise.
        dataMap.put("fromItemIndex", String.valueOf(mPosition));
        dataMap.put("op_type", "900088");
        if (null != mTime && !TextUtils.isEmpty(mTime)) {
            dataMap.put("see_house_time", mTime);//看房时间
        }
        dataMap.put("gender", mSex);//性别

        if (LoginManager.isLogin()) {
            dataMap.put("login_state", 1);
        } else {
            dataMap.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", dataMap);
    }

    /**
     * 选择日期
     */
    private void initTimeCheck() {
        Calendar startDate = Calendar.getInstance();//起始时间
        // The range runs from tomorrow to 30 days from today, so today can't be picked. For
        // example, opened on the 1st of a 31-day month, the 2nd through the 31st are selectable.
        startDate.add(Calendar.DAY_OF_YEAR, 1);

        Calendar endDate = Calendar.getInstance();//终止时间
        endDate.add(Calendar.DAY_OF_YEAR, 30);
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTime = getTime(date);
                tvData.setText(mTime);
            }
        }).setSubmitColor(getResources().getColor(R.color.colorKanJia))
                .setCancelColor(getResources().getColor(R.color.colorKanJia))
                .setRangDate(startDate, endDate)
                .build();
    }

    private String getTime(Date date) {
        // Keeps only the date part, formatted in the device's default locale; the time of day in
        // the picked Date is dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
