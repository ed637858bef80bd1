/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry
 * serves: the single playback engine shared by all players. It knows the player now playing, its
 * tag and list position, and whether it plays; there is no decoder, so playing is a state.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer mPlayer;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private boolean mNeedMute;

    public static synchronized GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = INSTANCE.mPlayer;
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        StandardGSYVideoPlayer player = INSTANCE.mPlayer;
        if (player != null) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.mPlayer;
        INSTANCE.mPlayer = null;
        INSTANCE.mPlayTag = "";
        INSTANCE.mPlayPosition = -22;
        if (player != null) {
            player.release();
        }
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public boolean isPlaying() {
        StandardGSYVideoPlayer player = mPlayer;
        return player != null && player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    /**
     * 新的播放器开始播放：之前的播放器停止
     */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = mPlayer;
        mPlayer = player;
        mPlayTag = player.getPlayTag();
        mPlayPosition = player.getPlayPosition();
        if (previous != null && previous != player) {
            previous.release();
        }
    }
}
