package com.telroro.kanjiaestate.consultant.view.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;

/**
 * 咨询师底部弹框: a bottom sheet of the given height, closed by dragging it down or tapping
 * outside. Its behaviour is a
 * ViewPagerBottomSheetBehavior, so setBottomSheetCallback hears the sheet's states (the caller
 * dismisses the dialog on state 5, hidden). While shown it follows its activity: onPause and
 * onResume are called when the activity pauses and resumes, for subclasses to time the visit.
 */
public class ConsultBaseBottomDialog extends BottomSheetDialog {

    private final int mPeekHeight;
    private ViewPagerBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == findActivity()) {
                onResume();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == findActivity()) {
                onPause();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public ConsultBaseBottomDialog(@NonNull Context context, int peekHeight) {
        super(context);
        this.mPeekHeight = peekHeight;
    }

    /**
     * The content goes into a sheet of the dialog's height; its parent is that sheet.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mPeekHeight));
        View sheet = findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            ViewPagerBottomSheetBehavior<View> behavior = new ViewPagerBottomSheetBehavior<>();
            behavior.setHideable(true);
            behavior.setPeekHeight(mPeekHeight);
            if (mBottomSheetCallback != null) {
                behavior.setBottomSheetCallback(mBottomSheetCallback);
            }
            ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(behavior);
        }
    }

    public void setBottomSheetCallback(ViewPagerBottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
        this.mBottomSheetCallback = bottomSheetCallback;
        View sheet = findViewById(R.id.design_bottom_sheet);
        if (sheet != null && sheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior();
            if (behavior instanceof ViewPagerBottomSheetBehavior) {
                ((ViewPagerBottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Activity activity = findActivity();
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Activity activity = findActivity();
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
    }

    /**
     * The activity paused while the sheet was shown.
     */
    public void onPause() {
    }

    /**
     * The activity resumed while the sheet was shown.
     */
    public void onResume() {
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
