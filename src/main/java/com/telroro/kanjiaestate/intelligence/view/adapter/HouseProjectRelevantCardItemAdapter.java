/*
 * Shows the projects a card mentions in a RecyclerView and binds a name, a price, an area and an
 * image for each. The adapter keeps its own copy of the list. A tap sends a tracking event and
 * then opens the project's detail page. setNewData must run before any binding, because it
 * supplies the context used for image loading and navigation and the card data used for tracking.
 */
package com.telroro.kanjiaestate.intelligence.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRelevantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.ConversitonTypeUtil;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 画面或楼盘相关卡片: the projects a card mentions, side by side; a tap opens the project
 */
public class HouseProjectRelevantCardItemAdapter extends RecyclerView.Adapter<HouseProjectRelevantCardItemAdapter.ProjectViewHolder> {

    /**
     * Owned copy: the caller's list is copied in, so later edits to it do not reach the adapter
     * until the next setNewData.
     */
    private final List<Intelligence.IntelligenceInfo.ProjectInfo> mList = new ArrayList<>();
    private HouseProjectRelevantCardItemType mItemType;
    private Context mContext;
    private String mEmployeeId;

    /**
     * Replaces everything at once. A null list leaves the adapter empty, and notifyDataSetChanged
     * rebinds all rows.
     */
    public void setNewData(HouseProjectRelevantCardItemType itemType, List<Intelligence.IntelligenceInfo.ProjectInfo> list,
                           Context context, String employeeId) {
        mItemType = itemType;
        mContext = context;
        mEmployeeId = employeeId;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_project_relevant_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {
        final Intelligence.IntelligenceInfo.ProjectInfo info = mList.get(position);
        holder.name.setText(TextUtils.isEmpty(info.name) ? "" : info.name);
        // The price falls back to the card price when the formatted total is empty; for example,
        // value "3.5" with a null unit shows "3.5", and with unit "u" shows "3.5u".
        String price = ConversitonTypeUtil.getNewTotalPrice(info.newTotalPrice);
        if (TextUtils.isEmpty(price) && info.cardPrice != null && !TextUtils.isEmpty(info.cardPrice.value)) {
            price = info.cardPrice.value + (info.cardPrice.unit == null ? "" : info.cardPrice.unit);
        }
        holder.price.setText(price);
        holder.area.setText(TextUtils.isEmpty(info.tradeAreaDesc) ? "" : info.tradeAreaDesc);
        // The image loader is reached through the app component of mContext, so mContext must
        // already be set by setNewData.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForHouseSmallRadiusImage(info.indexImg, holder.image));
        // Position as captured at bind time, which the tracking event reports.
        final int clickPosition = position;
        holder.itemView.setOnClickListener(v -> {
            // A project with no id does nothing on tap, with no tracking and no navigation.
            if (TextUtils.isEmpty(info.projectID)) {
                return;
            }
            // Tracking is skipped when no item type was given, but the detail page still opens.
            if (mItemType != null) {
                IntelligenceTrance.buryPointClickRelevantProjectCard(mItemType.cardType, mItemType.fragmentPageType,
                        mItemType.originalIndex, info.projectID, mItemType.cardID, mEmployeeId, clickPosition, mItemType.infoID);
            }
            FragmentUtils.houseDetail(mContext, info.projectID);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static final class ProjectViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final TextView area;

        /**
         * Looks up the four views once per holder, so binding does not search the view tree.
         */
        ProjectViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_project_image);
            name = itemView.findViewById(R.id.tv_project_name);
            price = itemView.findViewById(R.id.tv_project_price);
            area = itemView.findViewById(R.id.tv_project_area);
        }
    }
}
