/*
 * Area filter panel built on DoubleMultiCheckListView that adds confirm and clear buttons. setData
 * keeps references to the room and area condition lists and records each item's selected flag by
 * index. Clear sets every flag in both lists to false. Confirm copies the current flags into
 * selectedRoomPosMap and selectedAreaPosMap and then notifies OnFilterDoneListener. The listener's
 * arguments are fixed, so callers read the chosen conditions through the two map getters.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.adapter.BaseFilterAdapter;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 面积列表
 */
public class HouseDoubleListView<LEFT, RIGHT> extends DoubleMultiCheckListView<LEFT, RIGHT> implements View.OnClickListener {

    @BindView(R.id.tv_confirm_condition)
    TextView tvConfirmCondition;
    @BindView(R.id.tv_clear_condition)
    TextView tvClearCondition;
    @BindView(R.id.ll_confirm_container)
    LinearLayout llConfirmContainer;
    /**
     * Index-to-selected snapshots, updated only in setData and on confirm while a listener is set,
     * so changes made before confirm do not appear here. Keys are only added or overwritten, so
     * keys past the end of a shorter new list keep their old values.
     */
    public Map<Integer, Boolean> selectedRoomPosMap = new HashMap<>();
    public Map<Integer, Boolean> selectedAreaPosMap = new HashMap<>();
    private OnFilterDoneListener mOnFilterDoneListener;
    private List<HouseFilterCondition.FilterCondition> roomList;
    private List<HouseFilterCondition.FilterCondition> areaList;


    public HouseDoubleListView(Context context) {
        super(context);
    }

    public HouseDoubleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseDoubleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void inflateView(Context context) {
        // This runs from the superclass constructor, before this class's field initializers. It
        // uses only the ButterKnife-bound views, which bind assigns here and which have no
        // initializers to overwrite them.
        inflate(context, R.layout.merge_filter_house_double_list, this);
        ButterKnife.bind(this);
        tvConfirmCondition.setOnClickListener(this);
        tvClearCondition.setOnClickListener(this);
    }

    /**
     * The right adapter must be set before this call, because it is fetched from the right
     * ListView and cast to BaseFilterAdapter to trigger the redraw.
     */
    public void setData(List<HouseFilterCondition.FilterCondition> roomList, List<HouseFilterCondition.FilterCondition> areaList) {
        this.roomList = roomList;
        this.areaList = areaList;
        if (areaList != null) {
            for (int index = 0; index < areaList.size(); index++) {
                selectedAreaPosMap.put(index, areaList.get(index).selected);
            }
        }
        if (roomList != null) {
            for (int index = 0; index < roomList.size(); index++) {
                selectedRoomPosMap.put(index, roomList.get(index).selected);
            }
        }
        ((BaseFilterAdapter) getRightListView().getAdapter()).notifyDataSetChanged();
    }


    public Map<Integer, Boolean> getSelectedRoomPosMap() {
        return selectedRoomPosMap;
    }

    public Map<Integer, Boolean> getSelectedAreaPosMap() {
        return selectedAreaPosMap;
    }

    public void setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        mOnFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear_condition:
                // setData must have been given two non-null lists before clear is clicked, because
                // these loops iterate them directly. Clear only resets flags; the maps keep the
                // last confirmed state until the next confirm.
                for (HouseFilterCondition.FilterCondition filterCondition : roomList) {
                    filterCondition.selected = false;
                }
                for (HouseFilterCondition.FilterCondition filterCondition : areaList) {
                    filterCondition.selected = false;
                }
                // 用来更新Adapter中数据
                ((BaseFilterAdapter) getRightListView().getAdapter()).notifyDataSetChanged();
                break;
            case R.id.tv_confirm_condition:
                // Without a listener, confirm does nothing, and the maps are not refreshed either.
                if (mOnFilterDoneListener != null) {

                    if (areaList != null) {
                        for (int index = 0; index < areaList.size(); index++) {
                            selectedAreaPosMap.put(index, areaList.get(index).selected);
                        }
                    }
                    if (roomList != null) {
                        for (int index = 0; index < roomList.size(); index++) {
                            selectedRoomPosMap.put(index, roomList.get(index).selected);
                        }
                    }
                    mOnFilterDoneListener.onFilterDone("面积", "", "", "", true);
                }
                break;
        }
    }
}
