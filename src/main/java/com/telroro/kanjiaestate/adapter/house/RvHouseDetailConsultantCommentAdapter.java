/*
 * Shows a consultant review's pictures. Each bind loads one url with a GlideRoundTransform and a
 * default bitmap. A tap starts ShowUserCommentPhotoActivity with every url and the tapped index,
 * then sends an e_click_comment_picture event that carries the page name and the same index.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pictures of a consultant's review: a tap opens them full screen from the tapped one.
 */
public class RvHouseDetailConsultantCommentAdapter extends RecyclerView.Adapter<RvHouseDetailConsultantCommentAdapter.PicHolder> {

    private final Context mContext;
    private final List<String> mImages;
    private final String mPageName;

    public RvHouseDetailConsultantCommentAdapter(Context context, List<String> images, String pageName) {
        mContext = context;
        // A null list becomes an empty one. Otherwise the caller's list is kept itself, not a
        // copy, so its size drives getItemCount.
        mImages = images == null ? new ArrayList<String>() : images;
        mPageName = pageName;
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_item_qa_card_answer_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final PicHolder holder, int position) {
        ImageUtils.load(mContext, mImages.get(position), new GlideRoundTransform(mContext), R.drawable.accountbitmap, holder.ivPic);
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at tap time, so it matches the current position, and the same
                // number goes to both the viewer and the event.
                int index = holder.getAdapterPosition();
                Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                // A fresh ArrayList is built because the extra needs an ArrayList, while mImages
                // may be any List. The viewer therefore gets a snapshot of the urls.
                intent.putStringArrayListExtra("photoUrls", new ArrayList<>(mImages));
                intent.putExtra("currentPhotoIndex", index);
                mContext.startActivity(intent);
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromItemIndex", String.valueOf(index));
                Statistics.onEvent("e_click_comment_picture", map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;

        PicHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
