/*
 * Connects the views of MainActivity's layout to the activity's fields and sends clicks on the
 * close icon and the home login button to the activity's onViewClicked. The constructor finds
 * every view under one root view and fails at once if an id is missing or the view has the wrong
 * type. It also keeps the two clickable views in fields of its own. unbind reverses this once: it
 * nulls every activity field it filled and detaches both click listeners, and a second call
 * throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivCloseView;

  private View btHomeLoginView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With only the activity given, the search root is the window's decor view, so the content
    // view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class, so a layout change shows up at bind time.
    target.vpHomeContent = Utils.findRequiredViewAsType(source, R.id.vp_home_content, "field 'vpHomeContent'", CustomViewPager.class);
    target.llHomeTabs = Utils.findRequiredViewAsType(source, R.id.ll_home_tabs, "field 'llHomeTabs'", LinearLayout.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    target.llTabHome = Utils.findRequiredViewAsType(source, R.id.ll_tab_home, "field 'llTabHome'", LinearLayout.class);
    target.ivTbFindroom = Utils.findRequiredViewAsType(source, R.id.iv_tb_findroom, "field 'ivTbFindroom'", ImageView.class);
    target.tvTbFindroom = Utils.findRequiredViewAsType(source, R.id.tv_tb_findroom, "field 'tvTbFindroom'", TextView.class);
    target.llTbFindroom = Utils.findRequiredViewAsType(source, R.id.ll_tb_findroom, "field 'llTbFindroom'", LinearLayout.class);
    target.ivTabLookhouse = Utils.findRequiredViewAsType(source, R.id.iv_tab_lookhouse, "field 'ivTabLookhouse'", ImageView.class);
    target.tvTabLookhouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_lookhouse, "field 'tvTabLookhouse'", TextView.class);
    target.llTabLookhouse = Utils.findRequiredViewAsType(source, R.id.ll_tab_lookhouse, "field 'llTabLookhouse'", LinearLayout.class);
    target.ivTabMy = Utils.findRequiredViewAsType(source, R.id.iv_tab_my, "field 'ivTabMy'", ImageView.class);
    target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
    target.llTabMy = Utils.findRequiredViewAsType(source, R.id.ll_tab_my, "field 'llTabMy'", LinearLayout.class);
    target.llMainBg = Utils.findRequiredViewAsType(source, R.id.ll_main_bg, "field 'llMainBg'", LinearLayout.class);
    target.tvBelowAnimationNum = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_num, "field 'tvBelowAnimationNum'", TextView.class);
    target.tvBelowAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_name, "field 'tvBelowAnimationName'", TextView.class);
    target.llBelowAnimationBg = Utils.findRequiredViewAsType(source, R.id.ll_below_animation_bg, "field 'llBelowAnimationBg'", LinearLayout.class);
    // This view is bound as a plain View with no cast, so any view type at this id is accepted.
    target.myRedPointView = Utils.findRequiredView(source, R.id.tv_my_red_point, "field 'myRedPointView'");
    // One lookup serves both the field and the click handler, and the description names both uses,
    // so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores further clicks on debounced views until a re-enable posted
    // to the view runs, so a fast double tap reaches onViewClicked once. The clicked view is
    // passed on so the activity can tell the close icon from the login button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTxt = Utils.findRequiredViewAsType(source, R.id.tv_login_txt, "field 'tvLoginTxt'", TextView.class);
    // This follows the close icon's pattern: a field, a kept reference, and clicks forwarded to
    // the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_home_login, "field 'btHomeLogin' and method 'onViewClicked'");
    target.btHomeLogin = Utils.castView(view, R.id.bt_home_login, "field 'btHomeLogin'", TextView.class);
    btHomeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomLogin = Utils.findRequiredViewAsType(source, R.id.ll_bottom_login, "field 'llBottomLogin'", LinearLayout.class);
    target.ivBottomLogin = Utils.findRequiredViewAsType(source, R.id.iv_bottom_login, "field 'ivBottomLogin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared first, so any later call fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.vpHomeContent = null;
    target.llHomeTabs = null;
    target.ivTabHome = null;
    target.tvTabHome = null;
    target.llTabHome = null;
    target.ivTbFindroom = null;
    target.tvTbFindroom = null;
    target.llTbFindroom = null;
    target.ivTabLookhouse = null;
    target.tvTabLookhouse = null;
    target.llTabLookhouse = null;
    target.ivTabMy = null;
    target.tvTabMy = null;
    target.llTabMy = null;
    target.llMainBg = null;
    target.tvBelowAnimationNum = null;
    target.tvBelowAnimationName = null;
    target.llBelowAnimationBg = null;
    target.myRedPointView = null;
    target.ivClose = null;
    target.tvLoginTxt = null;
    target.btHomeLogin = null;
    target.llBottomLogin = null;
    target.ivBottomLogin = null;

    // The listeners are removed because each one holds the activity and would otherwise keep it
    // reachable through the view.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btHomeLoginView.setOnClickListener(null);
    btHomeLoginView = null;
  }
}
