/*
 * Shows status steps, each as a coloured dot, a name and a time, in the layout the caller picks.
 * The constructors copy the given steps into the adapter's own list once, so later changes to the
 * caller's list don't reach the rows. Each step is handed to CardViewHolder.setData, which picks
 * the colours from its status.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of a service order or a trip as a row of cards: done steps (1) and the current one
 * (3) are lit, steps to come (2) are grey.
 */
public class ServiceListCardAdapter extends RecyclerView.Adapter<ServiceListCardAdapter.CardViewHolder> {

    private final Context mContext;
    private final List<ServiceListRes.StatusInfo> mStatusList = new ArrayList<>();
    private final int mLayoutId;

    public ServiceListCardAdapter(Context context, ServiceListRes.ServiceList serviceList) {
        // A null serviceList becomes a null step list, which leaves the adapter empty, with a
        // count of zero.
        this(context, serviceList == null ? null : serviceList.status_list, R.layout.rv_item_trip_card);
    }

    /**
     * layoutId: rv_item_trip_card for a row of cards, rv_item_service_status for a column of steps.
     */
    public ServiceListCardAdapter(Context context, List<ServiceListRes.StatusInfo> statusList, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        if (statusList != null) {
            mStatusList.addAll(statusList);
        }
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the item the parent's layout params;
        // the RecyclerView attaches the view itself.
        return new CardViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        holder.setData(mStatusList.get(position));
    }

    @Override
    public int getItemCount() {
        return mStatusList.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        private final View vCardDot;
        private final TextView tvCardName;
        private final TextView tvCardTime;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Each layout used with this adapter must carry these three ids. A missing one leaves
            // the field null, and setData then fails on it.
            vCardDot = itemView.findViewById(R.id.v_card_dot);
            tvCardName = itemView.findViewById(R.id.tv_card_name);
            tvCardTime = itemView.findViewById(R.id.tv_card_time);
        }

        public void setData(ServiceListRes.StatusInfo status) {
            tvCardName.setText(status.name);
            tvCardTime.setText(status.datetime == null ? "" : status.datetime);
            int color;
            // The dot colour follows the status: 3 gives color_00c0eb, 1 gives color_47b3e3, and
            // every other value, 2 or one not listed, falls to color_8d9799.
            if (status.status == 3) {
                color = itemView.getResources().getColor(R.color.color_00c0eb);
            } else if (status.status == 1) {
                color = itemView.getResources().getColor(R.color.color_47b3e3);
            } else {
                color = itemView.getResources().getColor(R.color.color_8d9799);
            }
            vCardDot.setBackgroundColor(color);
            // The name goes grey only for status 2. Any other value, even 0, keeps it dark, so a
            // status-0 step shows a grey dot beside a dark name.
            tvCardName.setTextColor(status.status == 2 ? itemView.getResources().getColor(R.color.color_8d9799)
                    : itemView.getResources().getColor(R.color.color_031a1f));
        }
    }
}
