/*
 * Backs a RecyclerView of room-type filter options where the first row acts as the "unlimited"
 * choice and every other row is an independently checkable box. setData stores the caller's list,
 * records each item's selected flag by index in selectedRoomPosMap and redraws. onBindViewHolder
 * draws each row from its item's selected flag, and the row click listener edits those same flags
 * on the shared list objects before redrawing everything. Checked state therefore lives in the
 * list items rather than in the views, so recycled ViewHolders are redrawn from the model on every
 * bind.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 户型Adapter
 */
public class HouseRoomTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<HouseFilterCondition.FilterCondition> roomList;
    /**
     * Filled by setData with each item's selected flag keyed by position, and never updated by
     * clicks. Entries are only put, never removed, so if a shorter list is set later, keys past
     * its end keep their earlier values.
     */
    public Map<Integer, Boolean> selectedRoomPosMap = new HashMap<>();

    public HouseRoomTypeAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseTypeViewHolder(mInflater.inflate(R.layout.item_house_room_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HouseTypeViewHolder itemViewHolder = (HouseTypeViewHolder) holder;
        // 从list中取出相应的值
        final HouseFilterCondition.FilterCondition room = roomList.get(position);
        // 第一项为不限：隐藏选中标记，按是否选中设置文字颜色
        if (position == 0) {
            // The first row hides its checkbox and shows selection only through text color, but
            // the hidden box still gets setChecked below and is what the click handler reads.
            itemViewHolder.mHouseTypeCheckBox.setVisibility(View.GONE);
            if (room.selected) {
                itemViewHolder.mItemValue.setTextColor(Color.parseColor("#00C0EB"));
            } else {
                itemViewHolder.mItemValue.setTextColor(Color.parseColor("#031A1F"));
            }
        } else {
            itemViewHolder.mHouseTypeCheckBox.setVisibility(View.VISIBLE);
            // Every other row uses the default color on each bind, which also resets a recycled
            // holder that last showed the first row highlighted; their selection is shown by the
            // checkbox alone.
            itemViewHolder.mItemValue.setTextColor(Color.parseColor("#031A1F"));
        }
        // 多选判断
        if (room.selected) {
            itemViewHolder.mHouseTypeCheckBox.setChecked(true);
        } else {
            itemViewHolder.mHouseTypeCheckBox.setChecked(false);
        }
        // 将值取出来显示
        itemViewHolder.mItemValue.setText(room.name);

        // 单独处理点击
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断当前是否选中
                if (itemViewHolder.mHouseTypeCheckBox.isChecked()) {
                    itemViewHolder.mHouseTypeCheckBox.setChecked(false);
                    room.selected = false;
                } else {
                    // Checking any row clears the first row's flag, so picking a specific type
                    // drops "unlimited". Unchecking a row does not re-select the first row, so
                    // every flag can end up false.
                    itemViewHolder.mHouseTypeCheckBox.setChecked(true);
                    room.selected = true;
                    // 不限
                    roomList.get(0).selected = false;
                }
                // 点击不限时，只保留不限为选中，其他设置为false
                if (position == 0) {
                    // Clicking the first row always ends with only that row selected, whatever its
                    // state was before. For example, with rows 1 and 3 checked, a tap on row 0
                    // leaves the flags as [true, false, false, false].
                    roomList.get(0).selected = true;
                    for (int index = 1; index < roomList.size(); index++) {
                        roomList.get(index).selected = false;
                    }
                }
                // 用来更新Adapter中数据
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a non-null list, so nothing is bound before then.
        return roomList == null ? 0 : roomList.size();
    }

    public void setData(List<HouseFilterCondition.FilterCondition> roomList) {
        this.roomList = roomList;
        if (roomList != null) {
            for (int index = 0; index < roomList.size(); index++) {
                selectedRoomPosMap.put(index, roomList.get(index).selected);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 户型ViewHolder
     */
    public static class HouseTypeViewHolder extends RecyclerView.ViewHolder {
        // 条目的值
        public TextView mItemValue;
        // 选中标记
        public CheckBox mHouseTypeCheckBox;
        // 条目View
        public View itemView;

        /**
         * Looks up the label and checkbox once per holder so that binding does not search the view
         * tree again.
         */
        public HouseTypeViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            this.mItemValue = (TextView) itemView.findViewById(R.id.text_item_text);
            this.mHouseTypeCheckBox = (CheckBox) itemView.findViewById(R.id.cb_house_type);
        }
    }
}
