package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

import java.util.List;

/**
 * The house types of the details list, side by side. The first entry of a type's list is its
 * room type, which the type's details page is opened with; the others are shown one per line.
 */
public class HouseTypeItemAdapter extends BaseQuickAdapter<HouseDetailEntity.ApartmentListInfo, BaseViewHolder> {

    public HouseTypeItemAdapter() {
        super(R.layout.item_house_detail_apartment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseDetailEntity.ApartmentListInfo item) {
        List<String> lines = item.getApartmentTypeList();
        helper.setText(R.id.tv_house_detail_apartment, lines == null || lines.size() < 2 ? ""
                : TextUtils.join("\n", lines.subList(1, lines.size())));
    }
}
