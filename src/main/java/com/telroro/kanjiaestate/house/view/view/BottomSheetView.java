/*
 * Hosts caller-supplied content in a draggable sheet inside a FrameLayout that inflates
 * view_bottom_sheet into itself, with dragging and hiding driven by a MapBottomSheetBehavior. The
 * behavior exists only after setContentView has wrapped the content. The cancelable flag and
 * callback set before that are stored and applied at wrap time, and later changes go to the
 * behavior directly. show and dismiss slide this whole view vertically over 500 ms and call their
 * listener immediately, not when the animation ends.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.R;

//普通模态浮层 - 带拖动
public class BottomSheetView extends FrameLayout {

    /**
     * Stays null until setContentView runs, so code that reads it must handle null.
     */
    private MapBottomSheetBehavior<FrameLayout> mBehavior;

    /**
     * inflate with this as root attaches the layout and returns the root, so this refers to this
     * view itself.
     */
    View mContainer;

    /**
     * Read by the accessibility delegate each time it is queried, and passed to the behavior as
     * its hideable flag.
     */
    boolean mCancelable;

    private MapBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    private boolean mCanceledOnTouchOutside;
    private boolean mCanceledOnTouchOutsideSet;

    private OnShowListener mShowListener;
    private OnDismissLisener mDismissLisener;

    /**
     * This constructor calls onFinishInflate itself. The framework invokes that only for views
     * inflated from XML, which the two attribute-taking constructors rely on.
     */
    public BottomSheetView(Context context) {
        super(context);
        onFinishInflate();
    }

    public BottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        mContainer = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_sheet, this);
        super.onFinishInflate();
    }

    /**
     * The peek height is set after wrapping because mBehavior is created there. Each call adds the
     * view to the sheet again without removing earlier content.
     */
    public void setContentView(View view, int height) {
        wrapInBottomSheet(0, view, null);
        mBehavior.setPeekHeight(height);
    }

    public void setContentView(View view, FrameLayout.LayoutParams params) {
        wrapInBottomSheet(0, view, params);
    }

    /**
     * Only a real change is applied. Before setContentView the value is just stored and handed to
     * the behavior when the content is wrapped.
     */
    public void setmCancelable(boolean cancelable) {
        if (mCancelable != cancelable) {
            mCancelable = cancelable;
            if (mBehavior != null) {
                mBehavior.setHideable(cancelable);
            }
        }
    }

    public void setmCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Turning on cancel-on-outside forces mCancelable on. It assigns the field directly
        // instead of calling setmCancelable, so an existing behavior's hideable flag is not
        // changed here.
        if (canceledOnTouchOutside && !mCancelable) {
            mCancelable = true;
        }
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        mCanceledOnTouchOutsideSet = true;
    }

    /**
     * layoutResId is inflated only when view is null. Both callers pass 0, so the given view is
     * added as is. The returned container is ignored by the callers.
     */
    private View wrapInBottomSheet(int layoutResId, View view,
                                   FrameLayout.LayoutParams params) {
        final CoordinatorLayout coordinator = (CoordinatorLayout) mContainer.findViewById(R.id.coordinator);
        if (layoutResId != 0 && view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, coordinator, false);
        }

        final FrameLayout bottomSheet = (FrameLayout) coordinator.findViewById(R.id.design_bottom_sheet);
        // The stored callback and cancelable flag are applied to the sheet's behavior here.
        mBehavior = MapBottomSheetBehavior.from(bottomSheet);
        mBehavior.setBottomSheetCallback(mBottomSheetCallback);
        mBehavior.setHideable(mCancelable);
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // Handle accessibility events
        ViewCompat.setAccessibilityDelegate(
                bottomSheet,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(
                            View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        if (mCancelable) {
                            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                            info.setDismissable(true);
                        } else {
                            info.setDismissable(false);
                        }
                    }

                    @Override
                    public boolean performAccessibilityAction(View host, int action, Bundle args) {
                        // A dismiss request is reported as handled without hiding anything. All
                        // other actions get the default handling.
                        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && mCancelable) {
                            return true;
                        }
                        return super.performAccessibilityAction(host, action, args);
                    }
                });

        // The sheet frame consumes touches its children don't handle, so they do not fall through
        // to views behind it.
        bottomSheet.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consume the event and prevent it from falling through
                return true;
            }
        });

        return mContainer;
    }

    public void setBottomSheetCallback(MapBottomSheetBehavior.BottomSheetCallback callback) {
        // Before setContentView the callback is kept and installed by wrapInBottomSheet.
        mBottomSheetCallback = callback;
        if (mBehavior != null) {
            mBehavior.setBottomSheetCallback(callback);
        }
    }

    /**
     * Returns null until setContentView has run.
     */
    public MapBottomSheetBehavior getViewPagerBottomSheet() {
        if (mBehavior != null) {
            return mBehavior;
        }
        return null;
    }

    /**
     * 隐藏、消失
     */
    public void dismiss(float translateY) {
        // translationY is an offset from the laid-out position. dismiss(getHeight()) therefore
        // slides the view down by its full height, and show(0) brings it back. The listener fires
        // before the animation finishes.
        animate().translationY(translateY).setDuration(500);

        if (mDismissLisener != null) {
            mDismissLisener.onDismiss();
        }
    }

    /**
     * 显示
     */
    public void show(float translateY) {
        animate().translationY(translateY).setDuration(500);

        if (mShowListener != null) {
            mShowListener.onShow();
        }
    }

    public void setOnShowListener(OnShowListener listener) {
        mShowListener = listener;
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    public void setOnDismissLisener(OnDismissLisener lisener) {
        mDismissLisener = lisener;
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnDismissLisener {
        void onDismiss();
    }

}
