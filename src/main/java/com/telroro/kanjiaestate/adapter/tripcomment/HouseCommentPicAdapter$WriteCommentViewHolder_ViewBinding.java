package com.telroro.kanjiaestate.adapter.tripcomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the delete icon, the photo and the icon container of one HouseCommentPicAdapter cell.
 * The holder is its own click listener, so no listener is attached here.
 */
public class HouseCommentPicAdapter$WriteCommentViewHolder_ViewBinding implements Unbinder {
    private HouseCommentPicAdapter.WriteCommentViewHolder target;

    @UiThread
    public HouseCommentPicAdapter$WriteCommentViewHolder_ViewBinding(HouseCommentPicAdapter.WriteCommentViewHolder target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
        target.ivWritePhoto = Utils.findRequiredViewAsType(source, R.id.iv_write_photo, "field 'ivWritePhoto'", ImageView.class);
        target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseCommentPicAdapter.WriteCommentViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDeleteIcon = null;
        target.ivWritePhoto = null;
        target.rlIcon = null;
    }
}
