/*
 * Shows a list of houses and keeps its own list of rows, so the constructors and setNewData copy
 * the given items in rather than holding the caller's list. Each row's check state lives on its
 * CollectionInfo item. setEdit, checkAll and row taps change that state; getCheckedIds and
 * isAllChecked read it back. Outside edit mode a tap logs a statistics event and opens the house
 * page. In edit mode a tap only flips that item's check and tells the listener.
 */
package com.telroro.kanjiaestate.adapter.collection;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏/浏览的楼盘列表. A tap opens the house details; in edit mode (favourites only) each row shows
 * a check box and a tap toggles the row's check instead.
 */
public class MyRvCollectionAdapter extends RecyclerView.Adapter<MyRvCollectionAdapter.CollectionViewHolder> {

    /**
     * Told whenever a row's check changes in edit mode.
     */
    public interface OnCheckChangeListener {
        /**
         * Called after the tap has already flipped the item's check and its box, so getCheckedIds
         * and isAllChecked already reflect the change.
         */
        void onCheckChanged();
    }

    private final Context mContext;
    /**
     * Never replaced, only cleared and refilled, so the list returned by getData stays the one the
     * adapter draws from.
     */
    private final List<CollectionRes.CollectionInfo> mData = new ArrayList<>();
    /**
     * Sent as fromPage in the click statistics event.
     */
    private final String mFromPage;
    /**
     * Read each time a row is bound and each time a row is tapped. Rows already on screen change
     * only when rebound; setEdit forces that rebind through checkAll.
     */
    private boolean mEdit;
    private OnCheckChangeListener mOnCheckChangeListener;

    public MyRvCollectionAdapter(Context context, CollectionRes data, String fromPage) {
        // A null response turns into a null list, which the other constructor treats as an empty
        // list.
        this(context, data == null ? null : data.list, fromPage);
    }

    public MyRvCollectionAdapter(Context context, List<CollectionRes.CollectionInfo> data, String fromPage) {
        mContext = context;
        mFromPage = fromPage;
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Replaces all rows in one step; the new items keep whatever check state they arrive with.
     */
    public void setNewData(List<CollectionRes.CollectionInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<CollectionRes.CollectionInfo> getData() {
        return mData;
    }

    /**
     * Entering or leaving edit mode clears every check.
     */
    public void setEdit(boolean edit) {
        mEdit = edit;
        // Clearing every check also calls notifyDataSetChanged, which redraws the rows with the
        // new box visibility.
        checkAll(false);
    }

    public boolean isEdit() {
        return mEdit;
    }

    public void checkAll(boolean check) {
        for (CollectionRes.CollectionInfo info : mData) {
            info.setCheck(check);
        }
        // One full redraw after all items change, rather than one per row.
        notifyDataSetChanged();
    }

    /**
     * The project ids of the checked rows, in list order.
     */
    public List<String> getCheckedIds() {
        List<String> ids = new ArrayList<>();
        // Checked rows are counted one by one, so two checked rows with the same project id give
        // two entries.
        for (CollectionRes.CollectionInfo info : mData) {
            if (info.isCheck()) {
                ids.add(info.project_id);
            }
        }
        return ids;
    }

    public boolean isAllChecked() {
        // An empty list is never all checked. With 3 rows and 3 checked rows the result is true;
        // with 3 rows and 2 checked it is false.
        return !mData.isEmpty() && getCheckedIds().size() == mData.size();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        mOnCheckChangeListener = listener;
    }

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_collection_house, parent, false);
        return new CollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class CollectionViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox ckCollection;
        private final ImageView ivHousePic;
        private final TextView tvHouseName;
        private final TextView tvHouseArea;
        private final TextView tvHousePrice;
        private final TextView tvHouseStatus;

        CollectionViewHolder(View itemView) {
            super(itemView);
            ckCollection = itemView.findViewById(R.id.ck_collection);
            ivHousePic = itemView.findViewById(R.id.iv_house_pic);
            tvHouseName = itemView.findViewById(R.id.tv_house_name);
            tvHouseArea = itemView.findViewById(R.id.tv_house_area);
            tvHousePrice = itemView.findViewById(R.id.tv_house_price);
            tvHouseStatus = itemView.findViewById(R.id.tv_house_status);
        }

        void setData(final CollectionRes.CollectionInfo info) {
            // Box visibility and check are set on every bind because holders are reused; otherwise
            // a recycled holder would keep the box of the row it showed before.
            ckCollection.setVisibility(mEdit ? View.VISIBLE : View.GONE);
            ckCollection.setChecked(info.isCheck());
            ImageUtils.load(mContext, info.index_img, R.drawable.bg_house_card_default_bitmap, ivHousePic);
            tvHouseName.setText(info.name);
            // The area description is used when it is non-empty; otherwise trade_area is used, and
            // a null there shows as blank text.
            String area = TextUtils.isEmpty(info.trade_area_desc) ? info.trade_area : info.trade_area_desc;
            tvHouseArea.setText(area == null ? "" : area);
            // The price is the value followed by the unit; value "2.5" with a null unit shows
            // "2.5". A missing card_price or an empty value shows the unknown-price string.
            if (info.card_price != null && !TextUtils.isEmpty(info.card_price.value)) {
                tvHousePrice.setText(info.card_price.value + (info.card_price.unit == null ? "" : info.card_price.unit));
            } else {
                tvHousePrice.setText(R.string.center_price_unknown);
            }
            tvHouseStatus.setText(info.status == null || info.status.name == null ? "" : info.status.name);

            // The listener captures this bind's item. Rebinding the holder replaces the listener,
            // so a tap acts on the row currently shown.
            itemView.setOnClickListener(v -> {
                if (mEdit) {
                    info.setCheck(!info.isCheck());
                    // Only this row's box is updated, with no adapter notify, so the rest of the
                    // list is not redrawn.
                    ckCollection.setChecked(info.isCheck());
                    if (mOnCheckChangeListener != null) {
                        mOnCheckChangeListener.onCheckChanged();
                    }
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mFromPage);
                map.put("fromItem", "i_project_card");
                // The position is read when the tap happens, so the index matches the row's place
                // at that moment.
                map.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                map.put("toPage", "p_project_details");
                map.put("project_id", info.project_id);
                Statistics.onEvent("e_click_project_card", map);
                FragmentUtils.houseDetail(mContext, info.project_id);
            });
        }
    }
}
