/*
 * Wires the views of an AboutJuliveFragment layout to the fragment. The constructor looks up each
 * required view in source, stores four of them in the fragment's fields and gives nine of them a
 * debounced click listener that forwards to the fragment's single onViewClicked. Those nine views
 * are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind also clears the fragment's fields and may run only once per binding.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AboutJuliveFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses null here to detect a second call.
	 */
	private AboutJuliveFragment target;

	/**
	 * Each of these nine fields holds a view that got a click listener and is kept only so unbind
	 * can detach it; six of them are never stored on the fragment.
	 */
	private View view2131364280;
	private View view2131363738;
	private View view2131363732;
	private View view2131362524;
	private View view2131363722;
	private View view2131364352;
	private View view2131364354;
	private View view2131364155;
	private View view2131363894;

	@UiThread
	public AboutJuliveFragment_ViewBinding(final AboutJuliveFragment target, View source) {
		this.target = target;

		View view;
		// The Butter Knife find helpers throw if the id is missing from source, so a layout
		// lacking any of these views fails here rather than at first use; the quoted string names
		// the field or method in that error.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
		view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onViewClicked'");
		target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
		view2131364280 = view;
		// Every listener calls the same onViewClicked, so the fragment has to tell the views apart
		// itself, for example by p0's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
		target.tvClearCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
		view2131363738 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_check_up_version, "field 'tvCheckUpVersion' and method 'onViewClicked'");
		target.tvCheckUpVersion = Utils.castView(view, R.id.tv_check_up_version, "field 'tvCheckUpVersion'", TextView.class);
		view2131363732 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// From here on, views are bound for clicks only and are not assigned to any fragment
		// field.
		view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onViewClicked'");
		view2131362524 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_buy_house, "method 'onViewClicked'");
		view2131363722 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_line_clear, "method 'onViewClicked'");
		view2131364352 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_line_upgrade, "method 'onViewClicked'");
		view2131364354 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
		view2131364155 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
		view2131363894 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AboutJuliveFragment target = this.target;
		// A second call throws, because the first call nulls target before clearing anything.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this the fragment's view fields are null, so fragment code that runs later must
		// not rely on them.
		target.titleBar = null;
		target.tvVersionName = null;
		target.tvClearCache = null;
		target.tvCheckUpVersion = null;

		// Removing each listener drops the view's reference to the anonymous listener, which holds
		// the fragment through target.
		view2131364280.setOnClickListener(null);
		view2131364280 = null;
		view2131363738.setOnClickListener(null);
		view2131363738 = null;
		view2131363732.setOnClickListener(null);
		view2131363732 = null;
		view2131362524.setOnClickListener(null);
		view2131362524 = null;
		view2131363722.setOnClickListener(null);
		view2131363722 = null;
		view2131364352.setOnClickListener(null);
		view2131364352 = null;
		view2131364354.setOnClickListener(null);
		view2131364354 = null;
		view2131364155.setOnClickListener(null);
		view2131364155 = null;
		view2131363894.setOnClickListener(null);
		view2131363894 = null;
	}
}
