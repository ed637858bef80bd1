/*
 * Connects ChatListActivity's annotated fields and back handler to views. The constructors find
 * the tab bar and pager by id, cast them, and assign them to the target. They also hook the back
 * view to onBackClick through a debouncing listener. unbind clears the fields and the listener and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.telroro.kanjiaestate.im.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  private View view2131362498;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    // When given only an activity, it searches for views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(final ChatListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_chat, "field 'tabLayout'", TabLayout.class);
    target.vpChat = Utils.findRequiredViewAsType(source, R.id.vp_chat, "field 'vpChat'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    // The back view is kept so that unbind can detach its listener.
    view2131362498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpChat = null;

    // Removing the listener ends the link between the view's click and the activity.
    view2131362498.setOnClickListener(null);
    view2131362498 = null;
  }
}
