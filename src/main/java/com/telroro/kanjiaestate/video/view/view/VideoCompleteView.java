/*
 * Overlay shown when a video ends, offering back, replay and next actions. While visible it counts
 * down four seconds and then asks its listener to move on without a tap. show starts the countdown
 * and reveals the status bar; hide, or any of the three taps, cancels it. onFinish reports
 * onNext(true), while a tapped next reports onNext(false). The single countDownTimer field is
 * shared by every path: detaching from the window cancels it and sets restartOnAttach, so
 * reattaching while visible starts a fresh four-second count.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.telroro.kanjiaestate.R;

public class VideoCompleteView extends FrameLayout {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_reop)
    TextView tvReOpen;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_next_tip)
    TextView tvNextTip;

    private OnCompleteClickLisener onCompleteClickLisener;


    /**
     * Callbacks fired by the three taps and by the countdown; onNext receives true only from the
     * countdown's onFinish.
     */
    public interface OnCompleteClickLisener {

        void onBack();

        void onReOpen();

        void onNext(boolean isLast);
    }


    /**
     * The framework calls onFinishInflate only for views inflated from XML, so this code-only
     * constructor calls it itself to inflate the layout and bind the children; the XML
     * constructors leave that to the inflater.
     */
    public VideoCompleteView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public VideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are inflated into this FrameLayout before ButterKnife.bind looks up iv_back,
        // tv_reop, tv_next and tv_next_tip, and the bind throws if any is missing, so the layout
        // must contain all four.
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_complete, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // restartOnAttach is set only by onDetachedFromWindow; clearing it first means one detach
        // yields at most one restart.
        if (restartOnAttach) {
            restartOnAttach = false;
            if (getVisibility() == VISIBLE) {
                countDownNext();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The timer is cancelled but left non-null; the flag records whether a countdown
            // should resume, and it is false when the view was hidden or invisible at detach.
            restartOnAttach = getVisibility() == VISIBLE;
        }
    }

    /**
     * True between a detach that interrupted a visible countdown and the next attach.
     */
    private boolean restartOnAttach;

    public void show() {
        setVisibility(VISIBLE);
        countDownNext();

        // The status bar is revealed only when the context resolves to an Activity that is not
        // finishing; hide reverses this.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && !activity.isFinishing()) {
            BarUtils.setStatusBarVisibility(activity, true);
        }
    }


    public void hide() {
        setVisibility(View.GONE);
        // Nulling the field stops onDetachedFromWindow from flagging a restart for a countdown
        // that was stopped on purpose.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && !activity.isFinishing()) {
            BarUtils.setStatusBarVisibility(activity, false);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        // The listener runs before the countdown is cancelled, and a missing listener still
        // cancels the countdown.
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onBack();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.tv_reop)
    public void onReOpen(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onReOpen();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.tv_next)
    public void onNext(View view) {
        if (onCompleteClickLisener != null) {
            // false marks a tapped next, as opposed to the countdown's onNext(true).
            onCompleteClickLisener.onNext(false);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * The current countdown, or null when none has started, it finished, or hide or a tap cleared
     * it.
     */
    CountDownTimer countDownTimer;

    public void countDownNext() {
        // Cancelling any previous timer first keeps at most one countdown calling onTick and
        // onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Four seconds in one-second steps: onTick shows the whole seconds remaining, and onFinish
        // triggers the automatic next.
        countDownTimer = new CountDownTimer(4_000L, 1_000L) {
            boolean isFirst = true;
            boolean isCount4000 = true;

            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick decides how remaining milliseconds map to the shown number. If it
                // arrives exactly at 4000, the count is one less than the division; otherwise
                // plain division is used. Example: a first tick of 4000 gives 4000/1000-1 = 3, and
                // a first tick of 3998 gives 3998/1000 = 3, so both paths start at 3.
                if (isFirst) {
                    isFirst = false;
                    if (millisUntilFinished == 4_000L) {
                        isCount4000 = true;
                    } else {
                        isCount4000 = false;
                    }
                }
                long second = 0L;
                if (isCount4000) {
                    second = (millisUntilFinished / 1_000L - 1L);
                } else {
                    second = (millisUntilFinished / 1_000L);
                }

                // A computed 0 leaves the label unchanged rather than showing zero; onFinish hides
                // it shortly after.
                if (second == 0L) {
                    return;
                }
                tvNextTip.setText(String.format("%s秒后将自动播放下一个视频...", String.valueOf(second)));
                tvNextTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                tvNextTip.setVisibility(View.INVISIBLE);
                // Cleared before notifying the listener, so a listener that calls countDownNext or
                // show starts a new timer without cancelling a finished one, and a later detach
                // does not flag a restart.
                countDownTimer = null;
                if (onCompleteClickLisener != null) {
                    onCompleteClickLisener.onNext(true);
                }
            }
        };
        countDownTimer.start();
    }

    public void setOnCompleteClickLisener(OnCompleteClickLisener onCompleteClickLisener) {
        this.onCompleteClickLisener = onCompleteClickLisener;
    }

}
