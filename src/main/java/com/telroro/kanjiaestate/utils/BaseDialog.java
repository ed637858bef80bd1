/*
 * A base dialog whose subclass builds the content view once, in onCreate. onStart runs on every
 * show and can then play a 200 ms scale-and-fade entry on that view, so the flag only needs
 * setting before a show.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.telroro.kanjiaestate.R;

/**
 * 弹窗基类：无标题、透明背景（R.style.Dialog），内容由子类的 bindView() 给出，
 * setAnimationEnable(true) 时内容每次显示都从中心放大淡入。
 */
public abstract class BaseDialog extends Dialog {

    private static final long ANIMATION_DURATION = 200;

    private boolean mAnimationEnable;
    private View mContentView;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    /**
     * 创建弹窗内容，只在第一次 show() 时调用一次
     */
    public abstract View bindView();

    public void setAnimationEnable(boolean enable) {
        mAnimationEnable = enable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because onStart animates this same view; onCreate runs before the first
        // onStart.
        mContentView = bindView();
        setContentView(mContentView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check skips the animation when bindView returned no view.
        if (mAnimationEnable && mContentView != null) {
            AnimationSet set = new AnimationSet(true);
            // Grows from 80% to full size around the view's own centre (pivot 0.5, 0.5).
            set.addAnimation(new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
            set.addAnimation(new AlphaAnimation(0f, 1f));
            set.setDuration(ANIMATION_DURATION);
            set.setInterpolator(new DecelerateInterpolator());
            mContentView.startAnimation(set);
        }
    }
}
