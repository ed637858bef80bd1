/*
 * Attaches the views of ShowUserCommentPhotoActivity to its fields by resource id, routes
 * back-icon clicks to its onClick, and undoes both on unbind. The one-argument constructor
 * searches the window's decor view. unbind may run only once, because the first call clears
 * target.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;

public class ShowUserCommentPhotoActivity_ViewBinding implements Unbinder {
  private ShowUserCommentPhotoActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon after the activity's fields
   * are cleared.
   */
  private View ivBackClick;

  @UiThread
  public ShowUserCommentPhotoActivity_ViewBinding(ShowUserCommentPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowUserCommentPhotoActivity_ViewBinding(final ShowUserCommentPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops a click that closely follows a previous one, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPagerFixed.class);
    target.tvAllPhoto = Utils.findRequiredViewAsType(source, R.id.tv_allphoto, "field 'tvAllPhoto'", TextView.class);
    target.tvPicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_pic_introduce, "field 'tvPicIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowUserCommentPhotoActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_index = null;
    target.viewPager = null;
    target.tvAllPhoto = null;
    target.tvPicIntroduce = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
