/*
 * Finds MyPraiseActivity's views under a root view, casts them into the activity's fields, and
 * sends clicks on the back image and both tab checkboxes to the activity's onClick. The views that
 * received listeners are kept so unbind can detach them; unbind clears every field and may run
 * only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyPraiseActivity_ViewBinding implements Unbinder {
  private MyPraiseActivity target;

  private View ivBackPicView;
  private View ckLikedContentView;
  private View ckLikedView;

  @UiThread
  public MyPraiseActivity_ViewBinding(MyPraiseActivity target) {
    // The one-argument form uses the window's decor view as the root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPraiseActivity_ViewBinding(final MyPraiseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    // Kept only so unbind can remove the click listener later.
    ivBackPicView = view;
    // The debouncing listener drops clicks arriving in quick succession, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_liked_content, "field 'ckLikedContent' and method 'onClick'");
    target.ckLikedContent = Utils.castView(view, R.id.ck_liked_content, "field 'ckLikedContent'", CheckBox.class);
    ckLikedContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_liked, "field 'ckLiked' and method 'onClick'");
    target.ckLiked = Utils.castView(view, R.id.ck_liked, "field 'ckLiked'", CheckBox.class);
    ckLikedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpMyPraise = Utils.findRequiredViewAsType(source, R.id.vp_my_praise, "field 'vpMyPraise'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPraiseActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ckLikedContent = null;
    target.ckLiked = null;
    target.vpMyPraise = null;

    // Removing listeners drops the anonymous classes' references back to the activity.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    ckLikedContentView.setOnClickListener(null);
    ckLikedContentView = null;
    ckLikedView.setOnClickListener(null);
    ckLikedView = null;
  }
}
