/*
 * A DialogFragment configured entirely through its Builder, which writes each setting straight
 * into the fields of one dialog instance that create() then returns. On creation, onCreateView
 * inflates mLayoutRes and wires a click listener to each registered id found in the layout. It
 * then runs the bind listener on a BindViewHolder over that layout. onStart applies the window
 * settings each time the dialog starts, and onDismiss passes the dismissal on to the dismiss
 * listener. The Builder's constructor must receive the FragmentManager, since show() uses it.
 */
package com.telroro.kanjiaestate.widget.newdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

/**
 * A dialog fragment that shows one layout, built through Builder. The bind listener fills the
 * views once the layout is inflated, and each id given to addOnClickListener reports its clicks to
 * the view click listener. show() adds the dialog to the FragmentManager the Builder was given,
 * under the Builder's tag.
 */
public class SimpleDialog extends DialogFragment {

    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    private int mGravity = Gravity.CENTER;
    private String mTag = "SimpleDialog";
    private float mDimAmount = 0.5f;
    /**
     * Window width in px; 0 keeps the layout's own width.
     */
    private int mWidth;
    private boolean mCancelableOutside = true;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private OnBindViewListener mOnBindViewListener;
    private int[] mClickIds;
    private OnViewClickListener mOnViewClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title bar, so the window holds only the inflated
        // layout.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the fragment, which adds it
        // itself.
        View view = inflater.inflate(mLayoutRes, container, false);
        final BindViewHolder viewHolder = new BindViewHolder(view);
        // Null when addOnClickListener was never called; then no view gets a click listener.
        if (mClickIds != null) {
            for (int id : mClickIds) {
                View child = viewHolder.getView(id);
                // An id the layout does not hold is skipped.
                if (child != null) {
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read at click time, so setting it after the views
                            // exist still takes effect.
                            if (mOnViewClickListener != null) {
                                mOnViewClickListener.onViewClick(viewHolder, v, SimpleDialog.this);
                            }
                        }
                    });
                }
            }
        }
        // The bind listener runs after the click wiring and on the same holder, so views the
        // wiring already found are cached in it.
        if (mOnBindViewListener != null) {
            mOnBindViewListener.bindView(viewHolder);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment runs without a dialog; then none of the window
        // settings apply.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(mCancelableOutside);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = mGravity;
            params.dimAmount = mDimAmount;
            // Example: setScreenWidthAspect(context, 0.8f) on a 1080 px wide screen gives 864 px;
            // 0 or less falls back to WRAP_CONTENT.
            params.width = mWidth > 0 ? mWidth : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // FLAG_DIM_BEHIND is what makes dimAmount take effect on the screen behind.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, then the listener, for any dismissal, whether by code, the back key or
        // a tap outside.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * 显示弹框
     */
    public void show() {
        show(mFragmentManager, mTag);
    }

    public static class Builder {

        /**
         * Every setter writes into this one instance, so calling create() twice returns the same
         * dialog.
         */
        private final SimpleDialog mDialog = new SimpleDialog();

        public Builder(FragmentManager fragmentManager) {
            mDialog.mFragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            mDialog.mLayoutRes = layoutRes;
            return this;
        }

        public Builder setGravity(int gravity) {
            mDialog.mGravity = gravity;
            return this;
        }

        public Builder setTag(String tag) {
            mDialog.mTag = tag;
            return this;
        }

        /**
         * 0 leaves the screen behind undimmed, 1 makes it black.
         */
        public Builder setDimAmount(float dimAmount) {
            mDialog.mDimAmount = dimAmount;
            return this;
        }

        /**
         * The width as a fraction of the screen width, e.g. 0.8f for 80%.
         */
        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Truncates: 0.75f of 1080 px is 810 px.
            mDialog.mWidth = (int) (metrics.widthPixels * widthAspect);
            return this;
        }

        /**
         * The width in dp.
         */
        public Builder setWidth(int widthDp) {
            // Uses the system display metrics: 300dp at density 3 is 900 px.
            mDialog.mWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                    android.content.res.Resources.getSystem().getDisplayMetrics());
            return this;
        }

        /**
         * Whether a tap outside the dialog closes it.
         */
        public Builder setCancelableOutside(boolean cancelableOutside) {
            mDialog.mCancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mDialog.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener onBindViewListener) {
            mDialog.mOnBindViewListener = onBindViewListener;
            return this;
        }

        public Builder addOnClickListener(@IdRes int... ids) {
            // Each call replaces the ids of the call before rather than adding to them.
            mDialog.mClickIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener onViewClickListener) {
            mDialog.mOnViewClickListener = onViewClickListener;
            return this;
        }

        /**
         * Returns the dialog; nothing is shown until show() is called on it.
         */
        public SimpleDialog create() {
            return mDialog;
        }
    }
}
