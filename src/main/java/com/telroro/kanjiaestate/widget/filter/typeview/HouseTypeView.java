/*
 * Shows a white panel for a filter menu, with a vertical list of room-type options plus confirm
 * and clear buttons. Construction inflates the layout and binds the views. build() must then be
 * called to set the layout manager, create the HouseRoomTypeAdapter and register the click
 * handlers, and setData and getSelectedRoomMap both depend on that adapter. Each option's selected
 * flag is the state the two buttons work on: confirm copies the flags into the adapter's position
 * map and notifies the listener, and clear resets them so only the first option stays selected.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.adapter.HouseRoomTypeAdapter;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;

import java.util.List;
import java.util.Map;

public class HouseTypeView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tv_confirm_condition)
    TextView tvConfirmCondition;
    @BindView(R.id.tv_clear_condition)
    TextView tvClearCondition;
    @BindView(R.id.ll_confirm_container)
    LinearLayout llConfirmContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in build() and null until then, so setData, onClick and getSelectedRoomMap all need
     * build() to have run first.
     */
    HouseRoomTypeAdapter houseRoomTypeAdapter;

    /**
     * 每个view中都定义自己的完成接口，便于调用
     */
    private OnFilterDoneListener mOnFilterDoneListener;

    /**
     * Kept so the click handlers can read and change each option's selected flag; null until
     * setData is called.
     */
    private List<HouseFilterCondition.FilterCondition> mRoomList;

    public HouseTypeView(Context context) {
        this(context, null);
    }

    public HouseTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HouseTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HouseTypeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        // The layout's children are inflated straight into this view, and binding has to come
        // after this call so the bound ids can be found among them.
        inflate(context, R.layout.merge_filter_house_type, this);
        ButterKnife.bind(this, this);
    }

    public HouseTypeView build() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        houseRoomTypeAdapter = new HouseRoomTypeAdapter(getContext());
        recyclerView.setAdapter(houseRoomTypeAdapter);

        tvConfirmCondition.setOnClickListener(this);
        tvClearCondition.setOnClickListener(this);
        return this;
    }

    public void setData(List<HouseFilterCondition.FilterCondition> roomList) {
        mRoomList = roomList;
        houseRoomTypeAdapter.setData(mRoomList);
    }

    public void setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        mOnFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm_condition:
                // Map key i mirrors list entry i: a list of four with only entry 2 selected gives
                // {0=false, 1=false, 2=true, 3=false}. Without data nothing is copied, but the
                // listener below still fires.
                if (null != mRoomList) {
                    // 选中房间同步adapter中的内存
                    for (int i = 0; i < mRoomList.size(); i++) {
                        houseRoomTypeAdapter.selectedRoomPosMap.put(i, mRoomList.get(i).selected);
                    }
                }

                if (mOnFilterDoneListener != null) {
                    // The listener is told after the map above is synced, and it gets only the
                    // "户型" label with empty values. Callers read the selection through
                    // getSelectedRoomMap().
                    mOnFilterDoneListener.onFilterDone("户型", "", "", "", true);
                }

                break;

            case R.id.tv_clear_condition:

                if (null != mRoomList) {
                    // The loop starts at 1 because entry 0 is set separately below, which leaves
                    // the first option as the only one selected. The adapter's map is not touched
                    // here, so getSelectedRoomMap keeps reporting the last confirmed state until
                    // confirm is pressed again.
                    for (int i = 1; i < mRoomList.size(); i++) {
                        mRoomList.get(i).selected = false;
                    }
                    mRoomList.get(0).selected = true;
                    houseRoomTypeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Returns the adapter's own map rather than a copy, so later confirms show up in a map a
     * caller already holds.
     */
    public Map<Integer, Boolean> getSelectedRoomMap() {
        return houseRoomTypeAdapter.selectedRoomPosMap;
    }
}
