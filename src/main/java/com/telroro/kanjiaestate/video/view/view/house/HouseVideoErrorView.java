/*
 * Error overlay offering a back control and a play control, each forwarded to the listener set
 * through setOnPlayClickLisener. show uses the full-screen flag to decide whether back is visible,
 * then makes the overlay visible. The play control is wired only for clicks and is never stored.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

public class HouseVideoErrorView extends FrameLayout {

    /**
     * iv_back is the only stored child; tv_play needs no field since only its click is used.
     */
    @BindView(R.id.iv_back)
    View ivBack;
    private OnPlayClickLisener onPlayClickLisener;


    public interface OnPlayClickLisener {

        void onBack();

        void onPlay();
    }


    /**
     * The inflater calls onFinishInflate only for XML-inflated views, so code-built instances call
     * it here.
     */
    public HouseVideoErrorView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_error, this);
        ButterKnife.bind(this);
    }

    /**
     * These overrides only call super; the overlay holds no timers or animators.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void show(boolean isFullScreen) {
        // Back becomes visible in full screen and GONE otherwise, and this is set before the
        // overlay itself appears.
        if (isFullScreen) {
            changToFullScreen();
        } else {
            changeToNormalScreen();
        }
        setVisibility(VISIBLE);
    }


    public void changToFullScreen() {
        ivBack.setVisibility(View.VISIBLE);
    }

    public void changeToNormalScreen() {
        ivBack.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_play)
    public void onPlay(View view) {
        // Without a listener, a tap does nothing.
        if (onPlayClickLisener != null) {
            onPlayClickLisener.onPlay();
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onPlayClickLisener != null) {
            onPlayClickLisener.onBack();
        }
    }

    public void setOnPlayClickLisener(OnPlayClickLisener onPlayClickLisener) {
        this.onPlayClickLisener = onPlayClickLisener;
    }

}
