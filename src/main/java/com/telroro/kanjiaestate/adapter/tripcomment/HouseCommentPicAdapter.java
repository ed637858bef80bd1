/*
 * Shows the photos picked for a house comment as grid cells, from a list of image strings the
 * adapter keeps by reference from the caller. getItemCount adds one trailing add cell while fewer
 * than nine images are listed, and onBindViewHolder draws that last cell as the add button. Each
 * holder's delete icon doubles as a flag: when it is GONE, onClick treats the cell as the add
 * cell. Tapping the add cell asks for storage and camera permission through RxPermissions and then
 * opens ImageSelectorActivity. Tapping a delete icon removes that image from the list and updates
 * the rows in place.
 */
package com.telroro.kanjiaestate.adapter.tripcomment;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.widget.XToast;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源点评发布图片
 */

public class HouseCommentPicAdapter extends RecyclerView.Adapter {
    /**
     * Set by the constructor's cast and used as the context for inflation, image loading, toasts
     * and the permission request.
     */
    private UserHouseCommentActivity mContext;
    //数据源
    private List<String> mImages;


    public HouseCommentPicAdapter(Context context, List<String> images) {
        // Throws ClassCastException for any context that is not a UserHouseCommentActivity. The
        // list is stored as given, so deletions below also change the caller's list.
        mContext = (UserHouseCommentActivity) context;
        mImages = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.rv_write_comment_imag, null);
        return new WriteCommentViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        WriteCommentViewHolder viewHolder = (WriteCommentViewHolder) holder;
        // The add cell exists only when the count differs from the list size. For example, three
        // images give a count of 4, so position 3 becomes the add button and positions 0 to 2 load
        // images; with nine images both are 9 and every cell is a photo.
        if (getItemCount() != mImages.size() && position >= getItemCount() - 1) {
            viewHolder.setAddButton();
        } else {
            viewHolder.setData(mImages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells, which also keeps onBindViewHolder from reading it. Nine
        // images fill the grid with no add cell; otherwise one add cell follows the images, so an
        // empty list gives 1 cell.
        int count;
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
            // Shows the delete icon again because a recycled holder may last have been the add
            // cell, which hid it.
            ivDeleteIcon.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForIntelligenceBanner(data, ivWritePhoto));
        }

        public void setAddButton() {
            // Hiding the delete icon also marks this holder as the add cell for onClick.
            ivDeleteIcon.setVisibility(View.GONE);
            ivWritePhoto.setImageResource(R.drawable.img_phoneadd);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            if (view == ivWritePhoto) {
                // A photo cell keeps its delete icon visible, so tapping its image does nothing
                // except the tracking call below.
                if (ivDeleteIcon.getVisibility() == View.GONE) {
                    XToast.showShort(mContext, "添加图片");
                    RxPermissions permissions = new RxPermissions(mContext);
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                            .subscribe(granted -> {
                        // RxPermissions emits true only when both permissions are granted.
                        if(granted){
                            ImageSelectorActivity.start(mContext, 9, 1, new ArrayList<>(), true, true, false, 0, 0);
                        }else {
                            ToastUtils.showLong("添加图片需要授予相关权限");
                        }
                    });
                }
            } else if (view == ivDeleteIcon) { //删除图片
                // List.remove(int) drops the entry at this holder's current position. That
                // position equals the list index because the add cell only ever sits after the
                // images.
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
