/*
 * Shows a buy-house demand form with district tags, a price range bar and a checkbox row, and
 * turns the choices into a BuyHouseDemandRequest.Filter. initData reads the key_user_is_up
 * argument and asks the presenter for options. refreshBuyHouseFilter then fills the tags and the
 * bar, and the bar's listener tracks the chosen range in mMinPrice and mMaxPrice. On confirm,
 * filterRequest builds the filter and a request sentence from that state. The filter is then
 * either posted at once on EventBus or sent to the presenter, whose reply reaches refreshHouseData
 * and is posted together with the same filter.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.view.adapter.InputBuyHouseFilterAdapter;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.di.component.DaggerBuyHouseDemandComponent;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName BuyHouseDemandFragment
 */
public class BuyHouseDemandFragment extends AppSupportFragment<BuyHouseDemandPresenter> implements BuyHouseDemandContract.View {
    /**
     * Event key used when confirm posts the filter directly, without a presenter request.
     */
    public static final String FILTER_OPTION_KEY = "filter_options";

    @BindView(R.id.tv_cancel)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_price)
    TextView tvFilterPrice;
    @BindView(R.id.rsb_price)
    RangeSeekBar rangeSeekBar;
    @BindView(R.id.tfl_district)
    TagFlowLayout districtLayout;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    /**
     * Set from the presenter's reply; the positions selected in districtLayout index into this
     * list.
     */
    private List<BuyHouseFilyerEntity.District> mDistrictList;
    private BuyHouseDemandRequest.Filter mFilter;
    /**
     * Raw values from the range bar, divided by 10000 wherever text or totals are built. mMaxPrice
     * starts at the server's currentPrice, and mMinPrice stays 0 until the bar reports a change.
     */
    private int mMinPrice;
    private int mMaxPrice;
    @BindView(R.id.ll_checked_container)
    LinearLayout llCheckedContainer;
    @BindView(R.id.iv_checked)
    ImageView ivChecked;

    /**
     * Holds the key_user_is_up argument, "0" when absent. "1" hides the checkbox row and sends
     * every confirm through the presenter.
     */
    private String isUp;

    public static BuyHouseDemandFragment newInstance() {
        return new BuyHouseDemandFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBuyHouseDemandComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyHouseDemandModule(new BuyHouseDemandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_house_demand, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments must be set before the fragment starts; only the key itself may be missing.
        isUp = getArguments().getString("key_user_is_up", "0");
        if("1".equals(isUp)){
            llCheckedContainer.setVisibility(View.GONE);
        } else {
            llCheckedContainer.setVisibility(View.VISIBLE);
        }
        mPresenter.getBuyHouseFilter();
        // The checkbox starts checked, so by default confirm posts directly unless isUp is "1".
        ivChecked.setSelected(true);
    }

    @OnClick({R.id.fl_empty_view, R.id.ll_checked_container, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_empty_view:
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            case R.id.tv_confirm:
                // A checked box and isUp other than "1" post the filter keyed FILTER_OPTION_KEY
                // and close at once. Otherwise confirmFilter asks the presenter, and closing waits
                // for refreshHouseData.
                if (ivChecked.isSelected() && !"1".equals(isUp)) {
                    filterRequest();
                    EventBusBean eventBusBean = new EventBusBean(FILTER_OPTION_KEY);
                    eventBusBean.filter = mFilter;
                    EventBus.getDefault().post(eventBusBean);
                    getActivity().finish();
                } else {
                    confirmFilter();
                }
                break;
            case R.id.ll_checked_container:
                if (ivChecked.isSelected()) {
                    ivChecked.setSelected(false);
                } else {
                    ivChecked.setSelected(true);
                }
                break;
        }
    }


    /**
     * filterRequest must run first so that mFilter holds the current choices when the presenter
     * receives it.
     */
    public void confirmFilter() {
        filterRequest();
        mPresenter.confirmBuyHouseFilter(mFilter);
    }

    /**
     * 组装参数
     */
    public void filterRequest() {
        // A fresh Filter on each confirm, so any field a branch doesn't set keeps its default.
        mFilter = new BuyHouseDemandRequest.Filter();
        mFilter.districtList = new ArrayList<>();
        StringBuilder sbShowText = new StringBuilder();
        StringBuilder districtStr = new StringBuilder();
        String stsStr = "你好，请帮我推荐城市优质楼盘";

        Set<Integer> selectedSet = districtLayout.getSelectedList();
        // No district chosen and the price untouched (both 0) or spanning 0 to the bar's maximum:
        // only the generic request sentence is set, and total and districtIds stay unset.
        if (selectedSet.size() == 0 && ((mMinPrice == 0 && mMaxPrice == 0)
                || (mMinPrice == 0 && mMaxPrice == rangeSeekBar.getMaxProgress()))) {
            mFilter.IMFilterRequest = stsStr;
        } else {
            stsStr = "你好，请帮我推荐";
            // Districts chosen with the price at its default span: the sentence and districtIds
            // name only the districts.
            if (selectedSet.size() > 0 && ((mMinPrice == 0 && mMaxPrice == 0)
                    || (mMinPrice == 0 && mMaxPrice == rangeSeekBar.getMaxProgress()))) {
                stsStr = stsStr + "【理想区域:";
                for (Integer integer : selectedSet) {
                    mFilter.districtList.add(mDistrictList.get(integer).child_key);
                    sbShowText.append(mDistrictList.get(integer).child_show_text).append(",");
                    districtStr.append(mDistrictList.get(integer).id).append(",");
                }
                // Drops the trailing comma, so selecting districts with ids 3 and 7 gives "3,7".
                mFilter.districtIds = districtStr.substring(0, districtStr.length() - 1);
                stsStr += (sbShowText.substring(0, sbShowText.length() - 1) + "】的楼盘");
            } else if ((selectedSet.size() == 0 && (mMaxPrice != 0 || (mMinPrice == 0 && mMaxPrice != rangeSeekBar.getMaxProgress())))) {
                if (mMaxPrice == rangeSeekBar.getMaxProgress()) {
                    stsStr = stsStr + ("【总价预算:" + mMinPrice / 10000) + "万-不限】的楼盘";
                    mFilter.total = (mMinPrice / 10000) + "," + 0;
                } else {
                    stsStr = stsStr + ("【总价预算:" + mMinPrice / 10000) + "-" + mMaxPrice / 10000 + "万】的楼盘";
                    mFilter.total = (mMinPrice / 10000) + "," + mMaxPrice / 10000;
                }
            } else {
                // Both districts and a price: districts are collected as above, then total is set,
                // and the sentence names the budget before the region.
                for (Integer integer : selectedSet) {
                    mFilter.districtList.add(mDistrictList.get(integer).child_key);
                    sbShowText.append(mDistrictList.get(integer).child_show_text).append(",");
                    districtStr.append(mDistrictList.get(integer).id).append(",");
                }
                mFilter.districtIds = districtStr.substring(0, districtStr.length() - 1);
                if (mMaxPrice == rangeSeekBar.getMaxProgress()) {
                    stsStr = stsStr + (("【总价预算:" + mMinPrice / 10000) + "万-不限】，") + "【理想区域:" + sbShowText.substring(0, sbShowText.length() - 1) + "】的楼盘";
                    mFilter.total = (mMinPrice / 10000) + "," + 0;
                } else {
                    stsStr = stsStr + ("【总价预算:" + mMinPrice / 10000) + "-" + mMaxPrice / 10000 + "万】，【理想区域:" + sbShowText.substring(0, sbShowText.length() - 1) + "】的楼盘";
                    mFilter.total = (mMinPrice / 10000) + "," + mMaxPrice / 10000;
                }
            }
            mFilter.IMFilterRequest = stsStr;
        }

        // select_status for the event: 3 when isUp is "1", 2 when the checkbox is cleared,
        // otherwise 1.
        int unifySubmit = 1;
        if ("1".equals(isUp)) {
            unifySubmit = 3;
        } else if (!ivChecked.isSelected()) {
            unifySubmit = 2;
        }
        // Prices are reported in units of 10000 as strings, using the raw maximum even when it
        // sits at the bar's top.
        List<String> wholePrice = new ArrayList<>();
        wholePrice.add(String.valueOf(mMinPrice / 10000));
        wholePrice.add(String.valueOf(mMaxPrice / 10000));
        confirmEvent(wholePrice, mFilter.districtList,unifySubmit);
    }

    //数据埋点
    private void confirmEvent(List<String> wholePrice, List<String> district,int unifySubmit) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage", "p_online_service");
        properties.put("fromModule", "m_fill_demand_layer");
        properties.put("fromItem", "i_submit");
        properties.put("toPage", "p_online_service");
        properties.put("toModule", "m_reconfirm");
        properties.put("whole_price", wholePrice);
        properties.put("district", district);
        properties.put("select_status",unifySubmit);
        Statistics.onEvent("e_click_submit", properties);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void refreshBuyHouseFilter(BuyHouseFilyerEntity buyHouseFilyerEntity) {
        if (buyHouseFilyerEntity != null) {
            //楼盘区域过滤
            mDistrictList = buyHouseFilyerEntity.districtList;
            // A new adapter replaces any previous one each time options arrive.
            InputBuyHouseFilterAdapter inputBuyHouseFilterAdapter = new InputBuyHouseFilterAdapter(getActivity(), mDistrictList);
            districtLayout.setAdapter(inputBuyHouseFilterAdapter);

            if (mDistrictList != null && mDistrictList.size() > 0) {
                //改变FlowLayout的高度
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) districtLayout.getLayoutParams();
                // Assumes four tags per row and always adds one row, each 26dp plus 16dp tall;
                // both 8 and 9 districts give 3 rows. The cast requires districtLayout's parent to
                // be a FrameLayout.
                int height = (mDistrictList.size() / 4 + 1) * (SizeUtils.dp2px(26.0F) + SizeUtils.dp2px(16.0F));
                layoutParams.height = height;
                districtLayout.setLayoutParams(layoutParams);
            }

            // The form is revealed here once options arrive, and by refreshBuyHouseFilterError
            // when the request fails.
            llRootView.setVisibility(View.VISIBLE);
            final BuyHouseFilyerEntity.HousePrice housePrice = buyHouseFilyerEntity.housePrice;
            if (housePrice != null) {
                /*滑动价格*/
                try {
                    // The bar starts at the server's minimum up to currentPrice, and mMaxPrice
                    // copies currentPrice. Any exception is caught and ignored, which leaves the
                    // earlier label and prices in place.
                    String showTxt = "0-" + housePrice.currentPrice / 10000 + "万";
                    tvFilterPrice.setText(showTxt);
                    rangeSeekBar.setRange(housePrice.minPrice, housePrice.maxPrice);
                    rangeSeekBar.setProgress(housePrice.minPrice, housePrice.currentPrice);
                    mMaxPrice = housePrice.currentPrice;
                } catch (Exception e) {
                }
            }

            rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                    // Floats from the bar are truncated to int. At or above maxPrice the upper
                    // side reads 不限 (no limit) and the unit moves to the lower side: min 1000000
                    // with max 3000000 shows "100-300万", and the same min with max at the top
                    // shows "100万-不限".
                    mMinPrice = (int) min;
                    mMaxPrice = (int) max;
                    if (tvFilterPrice != null && housePrice != null) {
                        tvFilterPrice.setText(String.format("%s-%s", mMaxPrice >= housePrice.maxPrice ? mMinPrice / 10000 + "万" : mMinPrice / 10000, mMaxPrice >= housePrice.maxPrice ? "不限" : mMaxPrice / 10000 + "万"));
                    }
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        }
    }

    @Override
    public void refreshBuyHouseFilterError() {
        llRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshHouseData(HouseListEntity houseListEntity) {
        EventBusBean eventBusBean = new EventBusBean("card_house");
        // Every returned house gets sendType "2" before posting; a null or empty list is posted
        // unchanged.
        if (houseListEntity != null && houseListEntity.getHouses() != null && houseListEntity.getHouses().size() > 0){
            for (int i = 0; i < houseListEntity.getHouses().size(); i++){
                houseListEntity.getHouses().get(i).sendType = "2";
            }
        }
        eventBusBean.houseListEntity = houseListEntity;
        // The "card_house" event carries both the houses and the filter that was sent, and the
        // host activity then closes.
        eventBusBean.filter = mFilter;
        EventBus.getDefault().post(eventBusBean);
        getActivity().finish();
    }
}
