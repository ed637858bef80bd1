/*
 * Binds one image group into a recycled row: a label of the form type_name(total) and a nested
 * three-column grid. Each grid cell loads its image URL through the app component's image loader.
 * Tapping a cell hands that image's URL to AllPicturesActivity.result, so the context passed to
 * setData must be an AllPicturesActivity for the cast to succeed.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Description: 所有图片ViewHolder
 */
public class AllPicturesViewHolder extends RecyclerView.ViewHolder {

    private TextView tvTable;
    private RecyclerView recyclerView;
    /**
     * Public so the outer adapter can show it only on the last row.
     */
    public View bottomView;

    public AllPicturesViewHolder(View itemView) {
        super(itemView);

        tvTable = (TextView) itemView.findViewById(R.id.tv_lable);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        bottomView = itemView.findViewById(R.id.bottomview);
    }

    public void setData(final Context context, final EastateImageResponse.ListsInfo listsInfo) {

        // A null group, or one with no images, clears the label and grid and returns.
        tvTable.setText("");
        // The reset happens before the checks so a recycled row never keeps the previous group's
        // label or images.
        recyclerView.setAdapter(null);
        if (listsInfo == null) return;
        if (listsInfo.img_list == null) return;
        if (!(listsInfo.img_list.size() > 0)) return;

        // The count comes from total, not from the loaded list size; e.g. type_name A with total
        // 12 shows A(12) even if fewer images are present.
        tvTable.setText(listsInfo.type_name + "(" + listsInfo.total + ")");

        // Each bind creates a new grid manager and an anonymous adapter that captures this group's
        // listsInfo, so the cells and clicks always read this group's img_list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(View.inflate(context, R.layout.item_detail_all_pictures, null));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ViewHolder viewHolder = (ViewHolder) holder;

                // Each cell builds a house-image config for its own URL and target view, and the
                // shared image loader does the loading.
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                        ImageConfigFactory.makeConfigForHouseImage(listsInfo.img_list.get(position).url, viewHolder.ivPictures));
            }

            @Override
            public int getItemCount() {
                return listsInfo.img_list == null ? 0 : listsInfo.img_list.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {

                public ImageView ivPictures;

                public ViewHolder(View itemView) {
                    super(itemView);

                    ivPictures = (ImageView) itemView.findViewById(R.id.iv_pictures);

                    // The position is read when the tap happens, not when the cell is created, so
                    // recycled cells report the image they currently show.
                    ivPictures.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            ((AllPicturesActivity) context).result(listsInfo.img_list.get(getAdapterPosition()).url);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                }

            }
        });
    }
}
