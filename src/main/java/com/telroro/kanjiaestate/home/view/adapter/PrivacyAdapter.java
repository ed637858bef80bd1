/*
 * Lists privacy permission items, each with an icon, title and description taken from resource
 * ids. Tapping a row toggles that item's checked state. Only the last row also shows an entrance
 * line whose highlighted part opens the privacy agreement page in WebActivity. Each tap is
 * reported to the OnItemClickListener given at construction before the item's state flips.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.home.model.entity.PrivacyEntity;
import com.telroro.kanjiaestate.stats.generate.Track_default;

public class PrivacyAdapter extends BaseQuickAdapter<PrivacyEntity,BaseViewHolder> {

    /**
     * Callback for row taps. It receives the adapter position and the entity, whose isCheck still
     * holds the value from before the tap.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,PrivacyEntity entity);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * The listener may be null. Taps then only toggle the row.
     */
    public PrivacyAdapter(OnItemClickListener onItemClickListener){
        super(R.layout.item_privacy);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PrivacyEntity entity) {

        if(entity == null){
            return;
        }

        holder.setImageDrawable(R.id.iv_icon,mContext.getResources().getDrawable(entity.getIconResId()));

        holder.setText(R.id.tv_title,entity.getTitleResId());

        holder.setText(R.id.tv_desc,entity.getDescResId());

        int currentPosition = holder.getLayoutPosition();
        if(mData != null){
            // With three items, position 2 equals size minus one, so only that row shows the
            // entrance group and rows 0 and 1 hide it. Setting both branches matters because a
            // recycled row can carry the group over from an earlier last row.
            if(currentPosition == mData.size()-1){

                // setGone with true makes the group visible, and with false makes it gone.
                holder.setGone(R.id.gp_privacy_entrance,true);

                //设置隐私协议
                holder.setText(R.id.tv_privacy_entrance,
                        new SpanUtils()
                                .append(mContext.getText(R.string.privacy_agreement_entrance_head))
                                .setForegroundColor(Color.parseColor("#031A1F"))
                                .append(mContext.getText(R.string.privacy_agreement_entrance))
                                .setForegroundColor(Color.parseColor("#00C0EB"))
                                .create());

                // The click event is sent with the agreement address before the page opens in
                // WebActivity through the web_view_url extra.
                holder.setOnClickListener(R.id.tv_privacy_entrance, v -> {
                    Track_default._6551_eClickPrivacyProtocol("https://m.estate.example/topic/privacy-agreement.html");
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("web_view_url","https://m.estate.example/topic/privacy-agreement.html");
                    mContext.startActivity(intent);
                });
            }else {
                holder.setGone(R.id.gp_privacy_entrance,false);
            }
        }

        ConstraintLayout cl_root = holder.getView(R.id.cl_root);
        ImageView iv_selector = holder.getView(R.id.iv_selector);
        holder.setOnClickListener(R.id.cl_root, v -> {
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(holder.getAdapterPosition(),entity);
            }

            // The look is chosen from the old state before the flag flips. An item that was
            // checked gets the unselected background and tick, and then its flag becomes false.
            if(entity.isCheck()){
                cl_root.setBackgroundResource(R.drawable.bg_privacy_item_selected_no);
                iv_selector.setImageResource(R.drawable.collection_unselected);
            }else {
                cl_root.setBackgroundResource(R.drawable.bg_privacy_item_selected);
                iv_selector.setImageResource(R.drawable.collection_selected);
            }
            entity.setCheck(!entity.isCheck());
        });
    }
}
