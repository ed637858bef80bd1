/*
 * End-of-playback overlay with back, replay and next controls that forwards each tap to a single
 * listener and has no timer of its own. show takes two flags: the full-screen flag decides whether
 * the back control appears, and the other decides whether next appears; then the overlay becomes
 * visible. changToFullScreen and changeToNormalScreen can also be called on their own to toggle
 * back while the overlay is showing.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

public class HouseVideoCompleteView extends FrameLayout {

    /**
     * Bound as a plain View, so the layout may use any view type for iv_back.
     */
    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.tv_reop)
    TextView tvReOpen;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private OnCompleteClickLisener onCompleteClickLisener;


    /**
     * Same shape as VideoCompleteView's listener, except onNext takes no argument, since nothing
     * here advances automatically.
     */
    public interface OnCompleteClickLisener {

        void onBack();

        void onReOpen();

        void onNext();
    }


    /**
     * Code-built instances call onFinishInflate themselves because the inflater calls it only for
     * XML-inflated views.
     */
    public HouseVideoCompleteView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_complete, this);
        ButterKnife.bind(this);
    }

    /**
     * The attach and detach overrides only call super; there is no timer or animation to manage.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void show(boolean isFullScreen, boolean showNext) {
        // Back is shown only in full screen and is GONE otherwise.
        if (isFullScreen) {
            changToFullScreen();
        } else {
            changeToNormalScreen();
        }
        setVisibility(VISIBLE);

        // GONE rather than INVISIBLE, so a hidden next button takes no layout space.
        if (showNext) {
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvNext.setVisibility(View.GONE);
        }
    }


    public void changToFullScreen() {
        ivBack.setVisibility(View.VISIBLE);
    }

    public void changeToNormalScreen() {
        ivBack.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        // Taps are ignored while no listener is set.
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onBack();
        }
    }

    @OnClick(R.id.tv_reop)
    public void onReOpen(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onReOpen();
        }
    }

    @OnClick(R.id.tv_next)
    public void onNext(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onNext();
        }
    }

    public void setOnCompleteClickLisener(OnCompleteClickLisener onCompleteClickLisener) {
        this.onCompleteClickLisener = onCompleteClickLisener;
    }

}
