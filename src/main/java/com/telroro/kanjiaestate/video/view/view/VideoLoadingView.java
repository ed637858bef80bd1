/*
 * Loading overlay whose label cycles a loading message through one, two and three trailing dots
 * for as long as the overlay is both visible and attached to a window. setVisibility,
 * onAttachedToWindow and onDetachedFromWindow each start or stop the single valueAnimator.
 * initAnim discards any previous animator before deciding whether to start a new one, so repeated
 * calls never leave two running.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;

public class VideoLoadingView extends FrameLayout {

    @BindView(R.id.tv_video_loading)
    TextView tvLoading;

    /**
     * Views built in code never get onFinishInflate from the inflater, so it is called here to
     * inflate and bind the label.
     */
    public VideoLoadingView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public VideoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_loadding, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setVisibility(int visibility) {
        // The super call comes first so initAnim's getVisibility check sees the new value.
        super.setVisibility(visibility);

        // Animation needs both conditions: VISIBLE while detached waits for onAttachedToWindow,
        // and INVISIBLE or GONE stops it.
        if (visibility == View.VISIBLE && ViewCompat.isAttachedToWindow(this)) {
            initAnim();
        } else {
            if (valueAnimator != null) {
                IntelligenceFragment.cancelAnimator(valueAnimator);
                valueAnimator = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (valueAnimator != null) {
            IntelligenceFragment.cancelAnimator(valueAnimator);
            valueAnimator = null;
        }
    }

    /**
     * The running dots animator, or null when stopped; it may still reference the animator passed
     * to cancelAnimator if initAnim returned early.
     */
    ValueAnimator valueAnimator;

    private void initAnim() {
        if (valueAnimator != null) {
            IntelligenceFragment.cancelAnimator(valueAnimator);
        }

        // If either this overlay or the label itself is hidden, no animation starts;
        // onAttachedToWindow reaches here whatever the visibility, and this check covers that.
        if (getVisibility() != View.VISIBLE || tvLoading.getVisibility() != View.VISIBLE) {
            return;
        }

        // Animates the integers 0 to 2 over the default duration. The listener maps each value to
        // one, two or three dots, and INFINITE restarts the cycle until cancelled. Example: a
        // value of 1 sets the two-dot text.
        valueAnimator = ValueAnimator.ofInt(0, 1, 2);
        valueAnimator.addUpdateListener(animator -> {
            int value = (int) animator.getAnimatedValue();
            switch (value) {
                case 0:
                    tvLoading.setText("视频加载中，请稍候.");
                    break;
                case 1:
                    tvLoading.setText("视频加载中，请稍候..");
                    break;
                case 2:
                    tvLoading.setText("视频加载中，请稍候...");
                    break;
                default:
                    break;
            }
        });
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();
    }

}
