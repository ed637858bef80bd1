/*
 * Lays out a service order's detail as two fixed header rows followed by the order's steps.
 * Position 0 is the info block, position 1 is the consultant card, and each later position maps to
 * status_list at that position minus 2. Both header holders read the whole response, and the step
 * rows reuse ServiceListCardAdapter's card holder. setFragmentManager must be called before the
 * consultant row binds, because that row receives the manager at bind time.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;

/**
 * 服务详情: the order's facts and footer, its consultant card, then one row per step of the order.
 */
public class RvServiceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_INFO = 0;
    private static final int TYPE_CONSULTANT = 1;
    private static final int TYPE_STATUS = 2;

    private final Context mContext;
    private final ServiceDetailRes mServiceDetailRes;
    /**
     * Not final: it is set after construction and read on each consultant bind. It stays null
     * until setFragmentManager is called.
     */
    private FragmentManager mFragmentManager;

    /**
     * orderId is the order the screen was opened for; the rows read everything from the answer.
     */
    public RvServiceDetailAdapter(Context context, ServiceDetailRes serviceDetailRes, String orderId) {
        mContext = context;
        mServiceDetailRes = serviceDetailRes;
    }

    /**
     * The manager the consultant card's leave-phone dialog is shown with.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_INFO;
        }
        // Every position past 1 is a step row; for example, position 4 is step index 2.
        return position == 1 ? TYPE_CONSULTANT : TYPE_STATUS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_INFO:
                return new ServiceDetailHolder(inflater.inflate(R.layout.rv_item_service_detail_info, parent, false));
            case TYPE_CONSULTANT:
                return new ServiceConsultantHolder(inflater.inflate(R.layout.rv_item_service_consultant, parent, false));
            default:
                // Step rows use the service list's card holder and layout, so steps look the same
                // on both screens.
                return new ServiceListCardAdapter.CardViewHolder(inflater.inflate(R.layout.rv_item_service_status, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ServiceDetailHolder) {
            ((ServiceDetailHolder) holder).setData(mContext, mServiceDetailRes);
        } else if (holder instanceof ServiceConsultantHolder) {
            ((ServiceConsultantHolder) holder).setData(mContext, mServiceDetailRes, mFragmentManager);
        } else {
            // Offset by the two header rows. For example, with three steps the count is 5, and
            // positions 2 to 4 read indexes 0 to 2.
            ServiceListRes.StatusInfo status = mServiceDetailRes.status_list.get(position - 2);
            ((ServiceListCardAdapter.CardViewHolder) holder).setData(status);
        }
    }

    @Override
    public int getItemCount() {
        // A null response shows nothing, not even the header rows. With a response but no steps,
        // the two header rows still show.
        if (mServiceDetailRes == null) {
            return 0;
        }
        return 2 + (mServiceDetailRes.status_list == null ? 0 : mServiceDetailRes.status_list.size());
    }
}
