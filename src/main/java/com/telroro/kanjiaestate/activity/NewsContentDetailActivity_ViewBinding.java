/*
 * Wires the views of NewsContentDetailActivity's layout into its fields and sends clicks on four
 * of them to its single onClick, using ButterKnife's helpers. The two-argument constructor does
 * every lookup against a root view, and the one-argument form uses the activity's window decor
 * view as that root. Each clickable view is also kept in a view field here so that unbind can
 * later detach its listener. unbind may run only once, and after it the activity's bound view
 * fields are null.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.zzhoujay.richtext.view.JLHtmlTextView;

public class NewsContentDetailActivity_ViewBinding implements Unbinder {
	private NewsContentDetailActivity target;

	/**
	 * These fields hold the clickable views only so unbind can remove their listeners; the
	 * constructor sets every one of them, so unbind never checks them for null.
	 */
	private View view2131362500;
	private View view2131364498;
	private View view2131364331;
	private View view2131361914;

	@UiThread
	public NewsContentDetailActivity_ViewBinding(NewsContentDetailActivity target) {
		// The decor view is the lookup root, so the activity's content view must already be set or
		// the first required lookup throws.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewsContentDetailActivity_ViewBinding(final NewsContentDetailActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws an IllegalStateException carrying this description when the id
		// is absent, so a layout that lacks any bound id fails at bind time rather than on first
		// use.
		view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
		target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
		view2131362500 = view;
		// The debouncing listener filters rapid repeated taps before it forwards to the activity's
		// onClick, which tells the four sources apart by the clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		// Views with no click handler use findRequiredViewAsType, which does the lookup and the
		// type check in one call.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvNewContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_content_title, "field 'tvNewContentTitle'", TextView.class);
		target.tvNewContentTime = Utils.findRequiredViewAsType(source, R.id.tv_new_content_time, "field 'tvNewContentTime'", TextView.class);
		target.tvNewContentFrom = Utils.findRequiredViewAsType(source, R.id.tv_new_content_from, "field 'tvNewContentFrom'", TextView.class);
		target.jlTvNewContent = Utils.findRequiredViewAsType(source, R.id.jl_tv_new_content, "field 'jlTvNewContent'", JLHtmlTextView.class);
		target.rvNewsImags = Utils.findRequiredViewAsType(source, R.id.rv_news_imags, "field 'rvNewsImags'", RecyclerView.class);
		target.tvRelevantTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevant_type_title, "field 'tvRelevantTypeTitle'", TextView.class);
		target.rvRelevantType = Utils.findRequiredViewAsType(source, R.id.rv_relevant_type, "field 'rvRelevantType'", RecyclerView.class);
		target.tvHotTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_type_title, "field 'tvHotTypeTitle'", TextView.class);
		target.rvHotType = Utils.findRequiredViewAsType(source, R.id.rv_hot_type, "field 'rvHotType'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_subscribe_dynmic, "field 'tvSubscribeDynmic' and method 'onClick'");
		target.tvSubscribeDynmic = Utils.castView(view, R.id.tv_subscribe_dynmic, "field 'tvSubscribeDynmic'", TextView.class);
		view2131364498 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_order_house, "field 'tvOrderHouse' and method 'onClick'");
		target.tvOrderHouse = Utils.castView(view, R.id.tv_order_house, "field 'tvOrderHouse'", TextView.class);
		view2131364331 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
		target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
		view2131361914 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		// Lookups run in order, so if several ids are missing, the first one reached is the one
		// reported in the exception.
		target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsContentDetailActivity target = this.target;
		// target is cleared before the fields are nulled, so a second unbind throws here instead
		// of repeating the work on a released activity.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBackPic = null;
		target.tvTitle = null;
		target.tvNewContentTitle = null;
		target.tvNewContentTime = null;
		target.tvNewContentFrom = null;
		target.jlTvNewContent = null;
		target.rvNewsImags = null;
		target.tvRelevantTypeTitle = null;
		target.rvRelevantType = null;
		target.tvHotTypeTitle = null;
		target.rvHotType = null;
		target.tvSubscribeDynmic = null;
		target.tvOrderHouse = null;
		target.btAgainLoad = null;
		target.llNoNet = null;

		// Removing each listener drops the view's reference to the anonymous listener, which holds
		// the activity through the captured target.
		view2131362500.setOnClickListener(null);
		view2131362500 = null;
		view2131364498.setOnClickListener(null);
		view2131364498 = null;
		view2131364331.setOnClickListener(null);
		view2131364331 = null;
		view2131361914.setOnClickListener(null);
		view2131361914 = null;
	}
}
