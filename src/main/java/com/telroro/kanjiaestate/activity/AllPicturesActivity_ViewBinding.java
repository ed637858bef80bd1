/*
 * Finds AllPicturesActivity's view fields by ID in a given root view and connects the back icon to
 * the activity's onClick through a debouncing listener. unbind clears those fields and the
 * listener, and it throws if it is called a second time.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class AllPicturesActivity_ViewBinding implements Unbinder {
  private AllPicturesActivity target;

  private View ivBackPicView;

  @UiThread
  public AllPicturesActivity_ViewBinding(AllPicturesActivity target) {
    // This constructor searches the whole window's decor view for the IDs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPicturesActivity_ViewBinding(final AllPicturesActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an ID is missing or the view has the wrong type, and the
    // field name goes into the error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    ivBackPicView = view;
    // The debouncing listener drops extra clicks that come in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPicturesActivity target = this.target;
    // Clearing target first marks the binding as used, and any later unbind throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivBackPic = null;
    target.tvTitle = null;

    // The listener is removed so the view no longer calls into the activity.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
  }
}
