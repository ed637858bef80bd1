/*
 * Extends the GSY standard player with an overlay for feed rows. While idle it shows a cover
 * picture, a duration label and a play button; while playing it shows a mute toggle and a like
 * prompt. setData binds an item and resets the overlay, and the play, pause, resume and release
 * overrides switch the overlay to match the player's state. onClick asks before playing on mobile
 * data and flips a static mute flag that it pushes to GSYVideoManager.
 */
package com.telroro.kanjiaestate.intelligence.view.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.widget.dialog.VideoNetTipDialog;
import com.jess.arms.utils.ArmsUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 资讯信息流中的视频封面播放器
 * Shows the cover, the length and a play button over the player. Playing on mobile data asks
 * first with VideoNetTipDialog. A tap on the picture opens the video list, unless the row already
 * is in it.
 */
public class InfoCoverVideoView extends StandardGSYVideoPlayer implements View.OnClickListener {

    /**
     * 信息流视频默认静音, shared by every feed player
     */
    private static boolean sNeedMute = true;

    private ImageView mCoverImage;
    private ImageView mPlayImage;
    private TextView mDurationText;
    private ImageView mMuteImage;
    private TextView mLikeGuideText;

    private VideoItemType mData;
    private VideoClickListener mVideoClickListener;

    public interface VideoClickListener {
        /**
         * 点击视频上的点赞引导
         */
        void onClickLikeGuide(String videoId);
    }

    public InfoCoverVideoView(Context context) {
        super(context);
        init(context);
    }

    public InfoCoverVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The overlay layout is inflated into the player after the superclass constructor has run,
        // and all four clickable overlay views route to this view's onClick.
        LayoutInflater.from(context).inflate(R.layout.view_info_cover_video, this);
        mCoverImage = findViewById(R.id.iv_video_cover);
        mPlayImage = findViewById(R.id.iv_video_play);
        mDurationText = findViewById(R.id.tv_video_duration);
        mMuteImage = findViewById(R.id.iv_video_mute);
        mLikeGuideText = findViewById(R.id.tv_video_like_guide);
        mCoverImage.setOnClickListener(this);
        mPlayImage.setOnClickListener(this);
        mMuteImage.setOnClickListener(this);
        mLikeGuideText.setOnClickListener(this);
    }

    public static boolean isNeedMute() {
        return sNeedMute;
    }

    public void setVideoClickListener(VideoClickListener videoClickListener) {
        mVideoClickListener = videoClickListener;
    }

    /**
     * 绑定视频数据; the player keeps the options the holder's builder gave it.
     */
    public void setData(VideoItemType data) {
        // The item is kept for tracking calls, the like prompt and the list jump; until setData
        // runs mData is null, and those paths either check it or pass it on as is.
        mData = data;
        if (!TextUtils.isEmpty(data.videoImg)) {
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                    .loadImage(getContext(), ImageConfigFactory.makeConfigForVideoCoverImage(data.videoImg, mCoverImage));
        }
        mDurationText.setText(formatDuration(data.videoLong));
        // showCover returns the overlay to its idle look, so a recycled player shows the new
        // item's cover and play button instead of the last item's controls.
        showCover();
    }

    /**
     * 秒数转 "分:秒", e.g. 125 gives "02:05"
     */
    private static String formatDuration(int seconds) {
        if (seconds <= 0) {
            return "";
        }
        // Minutes are not folded into hours: 3725 seconds gives "62:05", and zero or negative
        // seconds give an empty label.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_video_play) {
            // A paused video resumes without a second network prompt or play tracking; any other
            // state goes through the prompt path.
            if (getCurrentState() == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                playWithNetTip();
            }
        } else if (id == R.id.iv_video_mute) {
            // The flag is static, so toggling it on one player changes the default for every feed
            // player, and the manager singleton is updated right away.
            sNeedMute = !sNeedMute;
            GSYVideoManager.instance().setNeedMute(sNeedMute);
            showMute();
            // 1 静音 2 取消静音
            IntelligenceTrance.clickMute(mData, sNeedMute ? "1" : "2");
        } else if (id == R.id.tv_video_like_guide) {
            // The prompt is hidden on tap and reappears only when startPlayLogic runs again for an
            // item that is not liked.
            mLikeGuideText.setVisibility(View.GONE);
            IntelligenceTrance.clickToastTips(mData, "1");
            if (mVideoClickListener != null && mData != null) {
                mVideoClickListener.onClickLikeGuide(mData.videoID);
            }
        } else if (id == R.id.iv_video_cover) {
            if (mData != null) {
                jump2VideoList(mData);
            }
        }
    }

    /**
     * 非 WiFi 网络时先弹框提示, 用户确认后再播放
     */
    private void playWithNetTip() {
        // The dialog appears only when the device is connected but not on WiFi; with no connection
        // at all, playback is attempted directly without a prompt.
        if (NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()) {
            final VideoNetTipDialog dialog = new VideoNetTipDialog(getContext());
            dialog.setOnTipClickLisner(new VideoNetTipDialog.OnNetTipClickLisner() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onContinus() {
                    dialog.dismiss();
                    IntelligenceTrance.videoPlay(mData, "1");
                    startPlayLogic();
                }
            });
            dialog.show();
        } else {
            IntelligenceTrance.videoPlay(mData, "1");
            startPlayLogic();
        }
    }

    /**
     * 跳转视频列表页
     */
    public void jump2VideoList(VideoItemType data) {
        // 已在视频列表中则不再跳转
        if (data.fragmentPageType == 3) {
            return;
        }
        // Only a playing video is paused and tracked with "2"; a paused or idle one is left as it
        // is.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            GSYVideoManager.onPause();
            IntelligenceTrance.videoPause(data, "2");
        }
        Intent intent = new Intent(getContext(), IntelligenceActivity.class);
        intent.putExtra(IntelligenceActivity.BUNDLE_INTELLIGENCE_ENTRANCE, IntelligenceActivity.ENTRANCE_VIDEO_LIST);
        getContext().startActivity(intent);
    }

    @Override
    public void startPlayLogic() {
        // ScrollCalculatorHelper's autoplay also reaches this override, so the overlay switches
        // the same way there, but without the play tracking that playWithNetTip sends.
        super.startPlayLogic();
        mCoverImage.setVisibility(View.GONE);
        mPlayImage.setVisibility(View.GONE);
        mDurationText.setVisibility(View.GONE);
        mMuteImage.setVisibility(View.VISIBLE);
        showMute();
        // The like prompt shows only for an item not yet liked; with no bound item it stays
        // hidden.
        if (mData != null && !mData.isLike) {
            mLikeGuideText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // Showing the play button lets a tap reach onClick, which sees the paused state and
        // resumes.
        mPlayImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        // The button is hidden only if the resume actually reached the playing state; otherwise it
        // stays available.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            mPlayImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void release() {
        super.release();
        // After release, the overlay returns to its idle look with the cover and the play button.
        showCover();
    }

    private void showCover() {
        mCoverImage.setVisibility(View.VISIBLE);
        mPlayImage.setVisibility(View.VISIBLE);
        mDurationText.setVisibility(View.VISIBLE);
        mMuteImage.setVisibility(View.GONE);
        mLikeGuideText.setVisibility(View.GONE);
    }

    private void showMute() {
        mMuteImage.setImageResource(sNeedMute ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }
}
