/*
 * BaseQuickAdapter that fills the item_location_city row layout with a city's name. The list is
 * given at construction.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;

import java.util.List;

/**
 * 城市列表适配器: one city name per row; LocationFragment handles the taps.
 */
public class LocationAdapter extends BaseQuickAdapter<LocationEntity.CityListInfo, BaseViewHolder> {

    public LocationAdapter(List<LocationEntity.CityListInfo> data) {
        super(R.layout.item_location_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity.CityListInfo item) {
        // Only the city name is bound; every other field of the entry stays unused in the row.
        helper.setText(R.id.tv_city_name, item.getCityName());
    }
}
