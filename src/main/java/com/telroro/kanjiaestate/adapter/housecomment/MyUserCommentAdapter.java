/*
 * Shows the pictures of a user's comment on a house, taken from the comment's image list. Each
 * bind loads one url with a GlideRoundTransform and a default bitmap. A tap starts
 * ShowUserCommentPhotoActivity with all urls and the tapped index, and sends no statistics event.
 */
package com.telroro.kanjiaestate.adapter.housecomment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a user's comment on a house: a tap opens them full screen from the tapped one.
 */
public class MyUserCommentAdapter extends RecyclerView.Adapter<MyUserCommentAdapter.PicHolder> {

    private final Context mContext;
    private final List<String> mImages;

    public MyUserCommentAdapter(Context context, EastateRes.UserComentsInfo.UserNameInfo comment) {
        mContext = context;
        // A null comment or a null image list yields no pictures. Otherwise the comment's own list
        // is kept, not copied.
        mImages = comment == null || comment.image_list == null ? new ArrayList<String>() : comment.image_list;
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
                Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                // The viewer gets a copy of all urls and opens at the tapped one; the position is
                // read at tap time.
                intent.putStringArrayListExtra("photoUrls", new ArrayList<>(mImages));
                intent.putExtra("currentPhotoIndex", holder.getAdapterPosition());
                mContext.startActivity(intent);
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
