/*
 * Fills a house list for the map search from one row layout that holds three alternative item
 * views. The A/B variant string read once in the constructor picks which view is made visible and
 * filled, and which child views report clicks. Separately, the row at the position set by
 * setBuildNumParams shows a label with the building-count text, and every other row hides it.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.view.view.MapHouseListItemC;
import com.telroro.kanjiaestate.house.view.view.MapHouseListItemD;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.widget.custom.CustomCardView;

public class MapHouseListAdapter extends BaseQuickAdapter<GlobalHouseEntity, BaseViewHolder> {

    //标示楼盘数量layout的位置
    private int showBuildNumPosition;

    //标示楼盘数量的文案
    private String buildNumStr = "";

    //ab实验标示
    public String abTest;

    public MapHouseListAdapter() {
        super(R.layout.map_house_list);
        // The variant is read once per adapter; abTest is public, so changing it later affects
        // only rows bound after the change.
        abTest = ABTestHelper.getMapFindingRoom("p_map_find_room");
    }

    //设置标示楼盘数量layout的位置，和文案
    public void setBuildNumParams(int position, String num) {
        showBuildNumPosition = position;
        buildNumStr = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHouseEntity item) {

        // abTest must not be null, since a String switch dereferences it; any value other than
        // "B", "C" or "D" falls back to the B view.
        switch (abTest) {
            case "B":
                //显示载体 B
                CustomCardView customCardView = (CustomCardView) helper.getView(R.id.view_map_house_list_b);
                // Only the chosen view is made visible here, so the others keep the visibility set
                // in the row layout.
                helper.setVisible(R.id.view_map_house_list_b, true);
                customCardView.setData(item);
                break;

            case "C":
                //显示载体 C
                MapHouseListItemC mapHouseListItemC = (MapHouseListItemC) helper.getView(R.id.view_map_house_list_c);
                helper.setVisible(R.id.view_map_house_list_c, true);
                mapHouseListItemC.setData(item);
                helper.addOnClickListener(R.id.iv_collection);
                helper.addOnClickListener(R.id.tv_collection);//收藏按键
                break;

            case "D":
                //显示载体 D
                MapHouseListItemD mapHouseListItemD = (MapHouseListItemD) helper.getView(R.id.view_map_house_list_d);
                helper.setVisible(R.id.view_map_house_list_d, true);
                mapHouseListItemD.setData(item);
                helper.addOnClickListener(R.id.tv_pic_num1);
                helper.addOnClickListener(R.id.tv_pic_num2);
                helper.addOnClickListener(R.id.tv_pic_num3);
                helper.addOnClickListener(R.id.iv_collection_d);      //收藏图标
                helper.addOnClickListener(R.id.tv_collection_d);      //收藏文本
                break;
            default:
                //显示载体 B
                CustomCardView customCardViewDefer = (CustomCardView) helper.getView(R.id.view_map_house_list_b);
                helper.setVisible(R.id.view_map_house_list_b, true);
                customCardViewDefer.setData(item);
                break;
        }


        // The root click is registered for every variant, in addition to the variant-specific
        // children above.
        helper.addOnClickListener(R.id.cl_root);
        //标示楼盘数量
        if (helper.getLayoutPosition()+1 == showBuildNumPosition) {
            helper.setGone(R.id.tv_build_num, true);
            helper.setText(R.id.tv_build_num, buildNumStr);
        } else {
            helper.setGone(R.id.tv_build_num, false);
        }
    }

}
