/*
 * Binds ShowPhotoActivity's photo view, back icon and progress bar, and sends back-icon clicks to
 * its no-argument onClick. unbind nulls those fields, detaches the one listener, and throws if it
 * is called twice.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

import uk.co.senab.photoview.PhotoView;

public class ShowPhotoActivity_ViewBinding implements Unbinder {
	private ShowPhotoActivity target;

	/**
	 * Held only so unbind can remove the back icon's listener.
	 */
	private View view2131362503;

	@UiThread
	public ShowPhotoActivity_ViewBinding(ShowPhotoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ShowPhotoActivity_ViewBinding(final ShowPhotoActivity target, View source) {
		this.target = target;

		View view;
		// A missing id or a view of the wrong type makes this lookup throw during binding.
		target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoView.class);
		view = Utils.findRequiredView(source, R.id.iv_back_show_photo_icon, "field 'ivBackShowPhotoIcon' and method 'onClick'");
		target.ivBackShowPhotoIcon = Utils.castView(view, R.id.iv_back_show_photo_icon, "field 'ivBackShowPhotoIcon'", ImageView.class);
		view2131362503 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// The activity's handler takes no argument, so the clicked view is dropped here.
				target.onClick();
			}
		});
		target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ShowPhotoActivity target = this.target;
		// A second unbind throws here because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.photo = null;
		target.ivBackShowPhotoIcon = null;
		target.pbLoading = null;

		view2131362503.setOnClickListener(null);
		view2131362503 = null;
	}
}
