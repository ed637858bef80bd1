package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.video.InfoCoverVideoView;

/**
 * Binds the cover video player of one VideoItemType row.
 */
public class VideoItemType$VideoViewHolder_ViewBinding implements Unbinder {
    private VideoItemType.VideoViewHolder target;

    @UiThread
    public VideoItemType$VideoViewHolder_ViewBinding(VideoItemType.VideoViewHolder target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.vVideoView = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'vVideoView'", InfoCoverVideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoItemType.VideoViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vVideoView = null;
    }
}
