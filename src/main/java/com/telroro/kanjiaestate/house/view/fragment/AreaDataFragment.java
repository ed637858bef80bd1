/*
 * Shows one district's price data on the shared price page. newInstance stores the district id in
 * the arguments, and the base fragment reads it back through districtId() to request the data.
 * When the answer arrives, showData adds the district's name to the title.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseDataComponent;
import com.telroro.kanjiaestate.house.di.module.HouseDataModule;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.jess.arms.di.component.AppComponent;

/**
 * 描述：区域房价数据 (HouseActivity entrance 4, /area_price, the home market cards): one
 * district's deals, prices and best-selling houses.
 */
@EPageView(pageName = "p_area_data")
public class AreaDataFragment extends HouseDataBaseFragment {

    /**
     * Argument key for the district id, written by newInstance and read back by districtId().
     */
    private static final String ARG_DISTRICT_ID = "district_id";

    @BindView(R.id.scroll_view)
    CustomNestScrollViewSlideInterface scrollView;

    public static AreaDataFragment newInstance(String districtId) {
        AreaDataFragment fragment = new AreaDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_DISTRICT_ID, districtId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the house-data component with a module made from this fragment and injects it,
        // before the base fragment's initData asks its presenter for data.
        DaggerHouseDataComponent.builder()
                .appComponent(appComponent)
                .houseDataModule(new HouseDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_area_data, container, false);
    }

    @Override
    String pageName() {
        return "p_area_data";
    }

    /**
     * An absent district id asks for "" (the server then answers its first district).
     */
    @Override
    String districtId() {
        // Returns "" rather than null, so the base fragment treats this as a district page; its
        // "all houses" link then carries a district filter even when no id was given.
        String districtId = getArguments() == null ? null : getArguments().getString(ARG_DISTRICT_ID);
        return districtId == null ? "" : districtId;
    }

    @Override
    public void showData(CityDataEntity data) {
        super.showData(data);
        // Only a CityAndAreaEntity carries a district name: for "A" the title becomes "A房价", and
        // any other entity leaves the title as it was.
        if (data instanceof CityAndAreaEntity) {
            titleBar.getCenterTextView().setText(((CityAndAreaEntity) data).getDistrictName() + "房价");
        }
    }
}
