/*
 * Fills the house-type section of a detail page from a HouseDetailEntity. handleConvert works only
 * on its first call per instance. It titles the section with the apartment count and fills a
 * horizontal RecyclerView through HouseTypeItemAdapter. Tapping a card opens HouseActivity for
 * that apartment, and tapping the section title or its detail link opens HouseDetailActivity for
 * the whole project. mCurrentProjectId is set during binding and read by both launch methods, so a
 * launch only carries a project id after a bind that found apartments.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

public class HouseTypeItem implements SubItemInterface<HouseDetailEntity> {
    /* 当前楼盘id*/
    private String mCurrentProjectId;
    /**
     * Flipped before the empty check, so even a bind that finds no apartments blocks every later
     * call on this instance.
     */
    private boolean isFirst = true;
    private static HouseTypeItem houseTypeItem;

    public static HouseTypeItem newInstance() {
        return new HouseTypeItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_item_house_type;
    }

    @Override
    public void handleConvert(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        if (isFirst) {
            isFirst = !isFirst;
            HouseDetailEntity entity = item.getObjData();
            HouseDetailEntity.ApartmentInfo apartmentInfo = entity.getApartmentInfo();
            // On a null or empty list the section keeps its layout defaults, and mCurrentProjectId
            // stays unset.
            if (apartmentInfo == null || apartmentInfo.getApartmentInfoList().size() <= 0)
                return;
            mCurrentProjectId = entity.getProjectInfo().getProjectId();
            List<HouseDetailEntity.ApartmentListInfo> apartmentInfoList = apartmentInfo.getApartmentInfoList();
            SubItemTextView subItemTextView = holder.getView(R.id.sub_tv_house);
            // The count uses full-width parentheses: a title "户型" with 3 apartments shows "户型（3）".
            subItemTextView.setTitle(apartmentInfo.getApartmentTitle() + "（" + apartmentInfoList.size() + "）");
            RecyclerView recyclerView = holder.getView(R.id.sub_recycler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            HouseTypeItemAdapter houseTypeItemAdapter = new HouseTypeItemAdapter();
            recyclerView.setAdapter(houseTypeItemAdapter);
            houseTypeItemAdapter.setNewData(apartmentInfoList);
            // The click position indexes apartmentInfoList, the same list given to the adapter, so
            // positions line up while the adapter data is unchanged.
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {

                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    launchActivity(context, apartmentInfoList.get(position));
                    HouseDetailBuryPointUtils.buryPointClickHouseTypeItem(String.valueOf(position), apartmentInfoList.get(position).getApartmentId());
                }
            });
            // The detail link reports 2 and the title reports 1 to buryPointTotalHouseType, and
            // both open the same project-wide page.
            subItemTextView.setDetailOnClickListener(v -> {
                HouseDetailBuryPointUtils.buryPointTotalHouseType(2);
                launchHouseListActivity(context);
            });
            subItemTextView.setTitleOnClickListener(v -> {
                HouseDetailBuryPointUtils.buryPointTotalHouseType(1);
                launchHouseListActivity(context);
            });
        }
    }

    /*跳转到新房详情*/
    public void launchActivity(Context context, HouseDetailEntity.ApartmentListInfo apartmentListInfo) {
        Intent intent = new Intent(context, HouseActivity.class);
        // Requires getApartmentTypeList to have at least one entry, because its first element is
        // sent as "roomType".
        intent.putExtra("bundle_house_entrance", 2);
        intent.putExtra("houseId", apartmentListInfo.getApartmentId());
        intent.putExtra("roomType", apartmentListInfo.getApartmentTypeList().get(0));
        intent.putExtra("project", mCurrentProjectId);
        context.startActivity(intent);
    }

    /*跳转到户型列表*/
    public void launchHouseListActivity(Context context) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("project", mCurrentProjectId);
        bundle.putInt("bundle_housedetail_entrance", 2);
        bundle.putInt(Constants.JUMP_HOUSE_TYPE, 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
