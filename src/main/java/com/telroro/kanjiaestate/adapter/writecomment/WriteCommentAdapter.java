/*
 * Lists the photos chosen for a written comment as grid cells, from a list of image strings the
 * adapter keeps by reference from the caller. getItemCount appends one add cell while fewer than
 * nine images are listed, onBindViewHolder draws the last cell as the add button, and onClick
 * recognises that cell by its hidden delete icon. Tapping the add cell opens ImageSelectorActivity
 * directly, with no permission request. Tapping a delete icon removes that image and updates the
 * rows in place.
 */
package com.telroro.kanjiaestate.adapter.writecomment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WriteCommentActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.widget.XToast;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布房源点评图片
 */

public class WriteCommentAdapter extends RecyclerView.Adapter {
    private WriteCommentActivity mContext;
    //数据源
    private List<String> mImages;


    public WriteCommentAdapter(Context context, List<String> interestedListEntities) {
        // Throws ClassCastException unless the context is a WriteCommentActivity. The list is
        // stored as given, so deletions also shrink the caller's list.
        mContext = (WriteCommentActivity) context;
        mImages = interestedListEntities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.rv_write_comment_imag, null);
        return new WriteCommentViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        WriteCommentViewHolder viewHolder = (WriteCommentViewHolder) holder;
        // For example, five images give a count of 6, so position 5 shows the add button. With
        // nine images the count equals the size, so no cell takes this branch.
        if (getItemCount() != mImages.size() && position >= getItemCount() - 1) {
            viewHolder.setAddButton();
        } else {
            viewHolder.setData(mImages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        int count;
        // A null list yields no cells, so onBindViewHolder never reads it. Exactly nine images
        // leave no room for an add cell.
        if (mImages == null) {
            count = 0;
        } else if (mImages.size() == 9) {
            count = 9;
        } else {
            count = mImages.size() + 1;
        }
        return count;
    }

    public class WriteCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_delete_icon)
        ImageView ivDeleteIcon;
        @BindView(R.id.iv_write_photo)
        ImageView ivWritePhoto;
        @BindView(R.id.rl_icon)
        RelativeLayout rlIcon;

        public WriteCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivDeleteIcon.setOnClickListener(this);
            ivWritePhoto.setOnClickListener(this);
        }

        public void setData(String data) {
            // A recycled holder may have been the add cell, so the delete icon is shown again
            // here.
            ivDeleteIcon.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForIntelligenceBanner(data, ivWritePhoto));
        }

        public void setAddButton() {
            // A GONE delete icon is the flag onClick checks to treat this cell as the add button.
            ivDeleteIcon.setVisibility(View.GONE);
            ivWritePhoto.setImageResource(R.drawable.img_phoneadd);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            if (view == ivWritePhoto) {
                if (ivDeleteIcon.getVisibility() == View.GONE) {
                    XToast.showShort(mContext, "添加图片");
                    ImageSelectorActivity.start(mContext, 9, 1, new ArrayList<>(), true, true, false, 0, 0);
                }
            } else if (view == ivDeleteIcon) { //删除图片
                // Removes by int index at the holder's current position. Photo positions equal
                // list indexes because the add cell is always last.
                mImages.remove(getLayoutPosition());
                notifyItemRemoved(getLayoutPosition());
                // Nine images had no add cell; with eight it comes back at the end.
                if (mImages.size() == 8) {
                    notifyItemInserted(mImages.size());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
