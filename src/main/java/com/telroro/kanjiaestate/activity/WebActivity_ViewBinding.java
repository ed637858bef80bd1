/*
 * Binds WebActivity's title bar, retry button, no-network panel and WebView to the activity's
 * fields by resource id. Clicks on the back, share, close and retry views all go to the single
 * target.onClick. The constructor does every lookup and must run after the layout is set. unbind
 * nulls the seven fields, removes the four listeners, and throws if called again.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View ivBackPicView;
  private View ivBackTitlebarShareView;
  private View ivCloseView;
  private View btAgainLoadView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The share and close icons get their own debounced listeners but share one handler, so
    // target.onClick must branch on the view id.
    view = Utils.findRequiredView(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare' and method 'onClick'");
    target.ivBackTitlebarShare = Utils.castView(view, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    ivBackTitlebarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The retry button is bound separately from llNoNet below; showing or hiding that panel is
    // left to the activity.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // The field is named webView while the id is webview; the description string carries the field
    // name for error messages.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivBackTitlebarShare = null;
    target.ivClose = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.webView = null;

    // Each listener holds the activity through its captured target, so all four are detached
    // before the view references are dropped.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    ivBackTitlebarShareView.setOnClickListener(null);
    ivBackTitlebarShareView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
