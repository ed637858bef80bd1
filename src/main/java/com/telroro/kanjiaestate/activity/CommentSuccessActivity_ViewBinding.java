package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the list, title and back icon of CommentSuccessActivity. The activity handles the
 * back click itself.
 */
public class CommentSuccessActivity_ViewBinding implements Unbinder {
    private CommentSuccessActivity target;

    @UiThread
    public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target) {
        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.xxRvCommentHouse = Utils.findRequiredViewAsType(source, R.id.xx_rv_commnet_success, "field 'xxRvCommentHouse'", XRecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBackPic = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentSuccessActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xxRvCommentHouse = null;
        target.tvTitle = null;
        target.ivBackPic = null;
    }
}
