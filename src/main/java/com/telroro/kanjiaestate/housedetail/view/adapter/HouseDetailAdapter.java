/*
 * Binds every row of the details list by its item type. The constructor registers a layout for
 * each type: six types go through addItem, which also stores a SubItemInterface handler in mItems,
 * and the rest are registered directly. convert asks mItems first and falls back to a switch for
 * the tab, location, notice and plain titled rows. The tab row reaches the HouseDetailFragment
 * through the hosting activity, changes which recommendation list the fragment holds and then
 * redraws the whole list.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;

import java.util.ArrayList;

/**
 * The sections of the details list (variant B), by the item type HouseDetailFragment gives each
 * row: 0 project, 1 offers, 2 information, 4 house types, 6 guarantees, 14 recommended houses
 * through their section items; 7 the location (a tap opens the map), 15 the notice, 19 the tabs
 * of the recommended houses, and a titled row for the other sections.
 */
public class HouseDetailAdapter extends BaseMultiItemQuickAdapter<HouseDetailEntity, BaseViewHolder> {

    /**
     * Types drawn inline in convert rather than by a handler in mItems.
     */
    private static final int TYPE_LOCAL = 7;
    private static final int TYPE_ANNOUNCEMENT = 15;
    private static final int TYPE_BUILD_TAB = 19;

    /**
     * Item type to section handler; filled only in the constructor through addItem.
     */
    private final SparseArray<SubItemInterface<HouseDetailEntity>> mItems = new SparseArray<>();

    public HouseDetailAdapter(ArrayList<HouseDetailEntity> data) {
        super(data);
        addItem(0, HouseDetailPriceItem.newInstance());
        addItem(1, HouseDetailDiscountBannerItem.newInstance());
        addItem(2, HouseDetailInformationItem.newInstance());
        addItem(4, HouseTypeItem.newInstance());
        addItem(6, JuliveServiceItem.newInstance());
        addItem(14, RecommendBuildItem.newInstance());
        addItemType(TYPE_BUILD_TAB, R.layout.item_house_detail_build_tab);
        // These types share the section layout; 7 and 15 fill it their own way in convert, and the
        // rest get a fixed title.
        for (int type : new int[]{3, 5, TYPE_LOCAL, 8, 10, 11, 12, 13, TYPE_ANNOUNCEMENT, 16, 17, 18}) {
            addItemType(type, R.layout.item_house_detail_section);
        }
    }

    /**
     * Keeps the handler map and the registered layout keyed by the same type, so a row's layout
     * and its binding code cannot drift apart.
     */
    private void addItem(int type, SubItemInterface<HouseDetailEntity> item) {
        mItems.put(type, item);
        addItemType(type, item.getLayoutId());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseDetailEntity item) {
        // A type found in mItems returns here and never reaches the switch below.
        SubItemInterface<HouseDetailEntity> subItem = mItems.get(item.getItemType());
        if (subItem != null) {
            subItem.handleConvert(helper, mContext, item);
            return;
        }
        switch (item.getItemType()) {
            case TYPE_BUILD_TAB:
                convertBuildTab(helper, item);
                break;
            case TYPE_LOCAL:
                convertLocal(helper, item);
                break;
            case TYPE_ANNOUNCEMENT:
                // The title is the row's object in string form; String.valueOf turns a null object
                // into "null".
                helper.setText(R.id.tv_house_detail_section_title, String.valueOf(item.<Object>getObjData()));
                // Content is cleared on every bind because view holders are reused and could still
                // show another row's text.
                helper.setText(R.id.tv_house_detail_section_content, "");
                break;
            default:
                // Types 13, 17 and 18 have no case in sectionTitle and get the deal title; 8 and
                // 16 share the review title.
                helper.setText(R.id.tv_house_detail_section_title, sectionTitle(item.getItemType()));
                helper.setText(R.id.tv_house_detail_section_content, "");
                break;
        }
    }

    private int sectionTitle(int type) {
        switch (type) {
            case 3:
                return R.string.detail_section_special;
            case 5:
                return R.string.detail_section_dynamic;
            case 8:
            case 16:
                return R.string.detail_section_review;
            case 10:
                return R.string.detail_section_introduce;
            case 11:
                return R.string.detail_section_consultant;
            case 12:
                return R.string.detail_section_qa;
            default:
                return R.string.detail_section_deal;
        }
    }

    /**
     * The address of the house; a tap shows it on the map.
     */
    private void convertLocal(BaseViewHolder helper, HouseDetailEntity item) {
        final HouseDetailEntity entity = item.getObjData();
        final HouseDetailEntity.LocalInfo local = entity.getLocalInfo();
        helper.setText(R.id.tv_house_detail_section_title, R.string.detail_section_local);
        // Without location info the row shows the title and empty content.
        helper.setText(R.id.tv_house_detail_section_content, local == null ? "" : local.getLocalAddress());
        // The listener is replaced on each bind; with no location info a tap does nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (local == null) {
                    return;
                }
                Context context = v.getContext();
                Intent intent = new Intent(context, BigMapActivity.class);
                intent.putExtra("lat", local.getLocalLat());
                intent.putExtra("lng", local.getLocalLng());
                intent.putExtra("building_address", local.getLocalAddress());
                // Name and project id go into the intent only when project info exists; the map
                // still opens with coordinates and address.
                if (entity.getProjectInfo() != null) {
                    intent.putExtra("buiding_name", entity.getProjectInfo().getProjectName());
                    intent.putExtra("project", entity.getProjectInfo().getProjectId());
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * The titles of the two recommendation lists; tapping the other one shows its houses. With
     * one list there is one title.
     */
    private void convertBuildTab(BaseViewHolder helper, HouseDetailEntity item) {
        HouseDetailEntity.BuildTabText tabText = item.getObjData();
        TextView likeTab = helper.getView(R.id.tv_house_detail_like_build);
        TextView seeTab = helper.getView(R.id.tv_house_detail_see_build);
        // Without tab texts the row shows one recommend title and hides the second tab.
        if (tabText == null) {
            likeTab.setText(R.string.detail_section_recommend);
            seeTab.setVisibility(View.GONE);
            return;
        }
        // Outside HouseDetailActivity there is no fragment, so the like tab is drawn as selected
        // and neither tab reacts to taps.
        final HouseDetailFragment fragment = mContext instanceof HouseDetailActivity
                ? ((HouseDetailActivity) mContext).getHouseDetailFragment() : null;
        likeTab.setText(tabText.getLikeBuildTitle());
        seeTab.setText(tabText.getSeeProjectTitle());
        seeTab.setVisibility(View.VISIBLE);
        // tabId 1 marks the like list as shown: with tabId 2 the see tab turns color_031a1f and
        // the like tab gray.
        boolean likeShown = fragment == null || fragment.tabId == 1;
        likeTab.setTextColor(mContext.getResources().getColor(likeShown ? R.color.color_031a1f : R.color.colorGray));
        seeTab.setTextColor(mContext.getResources().getColor(likeShown ? R.color.colorGray : R.color.color_031a1f));
        likeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the other list is shown: drops tab 2's data, adds the like
                // items, then redraws everything, which also recolors the tabs.
                if (fragment != null && fragment.tabId == 2) {
                    fragment.removeBuildData(2);
                    fragment.addLikeBuildItem(false);
                    notifyDataSetChanged();
                }
            }
        });
        seeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the like tab: drops tab 1's data and adds the seen items.
                if (fragment != null && fragment.tabId == 1) {
                    fragment.removeBuildData(1);
                    fragment.addSeeBuildItem(false);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
