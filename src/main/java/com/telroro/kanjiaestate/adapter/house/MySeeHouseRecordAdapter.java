/*
 * A plain RecyclerView adapter for related-house cards. Each bind loads the cover image with a
 * default bitmap and fills the name, area, price and view count. It also sets a click handler that
 * opens the house details through FragmentUtils and sends an e_click_project_card statistics
 * event. The two constructors differ only in the event's source fields: one serves a house details
 * page, the other the Q&A page, where setQuestionId adds the question id. The list is kept as
 * given, not copied.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 看过该楼盘的用户还看过 / 相关楼盘: one row per house; a tap opens its details.
 */
public class MySeeHouseRecordAdapter extends RecyclerView.Adapter<MySeeHouseRecordAdapter.RecordHolder> {

    private final Context mContext;
    private final List<EastateRes.SeeOtherInfo> mList;
    private final String mProjectId;
    private final String mPageName;
    private final String mFromModule;
    private final String mFromItemIndex;
    /**
     * This field is not final and may be set after construction. It is read only when a card is
     * tapped, so setting it any time before the tap is enough.
     */
    private String mQuestionId;

    /**
     * Rows shown on the details page of projectId; the click event names that page and module.
     */
    public MySeeHouseRecordAdapter(Context context, List<EastateRes.SeeOtherInfo> list, String projectId,
                                   String pageName, String fromModule, String fromItemIndex) {
        mContext = context;
        // A null list becomes an empty one, so getItemCount and the binds never see null.
        mList = list == null ? new ArrayList<EastateRes.SeeOtherInfo>() : list;
        mProjectId = projectId;
        mPageName = pageName;
        mFromModule = fromModule;
        mFromItemIndex = fromItemIndex;
    }

    /**
     * Rows shown on a question's page (setQuestionId names the question).
     */
    public MySeeHouseRecordAdapter(Context context, List<EastateRes.SeeOtherInfo> list) {
        // The empty project id and the "-1" index keep from_project_id and fromItem out of the
        // event.
        this(context, list, "", "p_qa_details", "m_relate_project", "-1");
    }

    public void setQuestionId(String questionId) {
        mQuestionId = questionId;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_detail_see_house_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecordHolder holder, int position) {
        final EastateRes.SeeOtherInfo info = mList.get(position);
        ImageUtils.load(mContext, info.index_img, R.drawable.bg_house_card_default_bitmap, holder.ivPic);
        holder.tvName.setText(info.name);
        // The trade area is shown first; the district name appears only when the trade area is
        // empty.
        holder.tvArea.setText(TextUtils.isEmpty(info.trade_area_desc) ? info.district_name : info.trade_area_desc);
        if (info.card_price != null && !TextUtils.isEmpty(info.card_price.value)) {
            // For example, label "均价", value "30000" and unit "元/㎡" give "均价 30000元/㎡". A null
            // label or unit is left out, and a missing price object or an empty value shows the
            // undetermined string.
            holder.tvPrice.setText((info.card_price.label == null ? "" : info.card_price.label + " ")
                    + info.card_price.value + (info.card_price.unit == null ? "" : info.card_price.unit));
        } else {
            holder.tvPrice.setText(R.string.undetermined);
        }
        // An empty count leaves the line blank rather than showing "人看过" on its own.
        holder.tvSeeNum.setText(TextUtils.isEmpty(info.see_num) ? "" : info.see_num + "人看过");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentUtils.houseDetail(mContext, info.project_id);
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromModule", mFromModule);
                // The position is read at tap time, not at bind time, so it stays correct after
                // items move.
                map.put("fromItemIndex", String.valueOf(holder.getAdapterPosition()));
                map.put("toPage", "p_project_details");
                map.put("project_id", info.project_id);
                // Each optional key is added only when it has a value, so the event's map varies
                // by page.
                if (!TextUtils.isEmpty(mProjectId)) {
                    map.put("from_project_id", mProjectId);
                }
                if (!TextUtils.isEmpty(mQuestionId)) {
                    map.put("question_id", mQuestionId);
                }
                if (!"-1".equals(mFromItemIndex)) {
                    map.put("fromItem", mFromItemIndex);
                }
                Statistics.onEvent("e_click_project_card", map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final TextView tvName;
        final TextView tvArea;
        final TextView tvPrice;
        final TextView tvSeeNum;

        RecordHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_see_record_pic);
            tvName = itemView.findViewById(R.id.tv_see_record_name);
            tvArea = itemView.findViewById(R.id.tv_see_record_area);
            tvPrice = itemView.findViewById(R.id.tv_see_record_price);
            tvSeeNum = itemView.findViewById(R.id.tv_see_record_num);
        }
    }
}
