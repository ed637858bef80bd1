/*
 * Decides which feed video plays as a RecyclerView scrolls. onScrolled records the visible range
 * on every scroll and releases the playing video once its position leaves that range, but only if
 * that video carries this list's play tag. When scrolling stops, onScrollStateChanged calls
 * playVideo, which on WiFi starts the first row whose player view is fully on screen.
 */
package com.telroro.kanjiaestate.intelligence.view.video;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表滑动时计算自动播放的视频
 * Once the list comes to rest, the first video whose player is fully on screen starts, on WiFi
 * only (on mobile data the user taps play and is asked first). A playing video of this list that
 * scrolls out of sight is released.
 */
public class ScrollCalculatorHelper {

    /**
     * 播放器控件 id
     */
    private final int mPlayId;
    /**
     * 本列表的播放 tag
     */
    private final String mPlayTag;

    /**
     * Visible range from the last onScrolled call; -1 until the first scroll.
     */
    private int mFirstVisible = -1;
    private int mLastVisible = -1;

    public ScrollCalculatorHelper(@NonNull RecyclerView recyclerView, int playId, @NonNull String playTag) {
        mPlayId = playId;
        mPlayTag = playTag;
    }

    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView);
        }
    }

    public void onScrolled(@NonNull LinearLayoutManager layoutManager, @NonNull RecyclerView recyclerView, int dy) {
        mFirstVisible = layoutManager.findFirstVisibleItemPosition();
        mLastVisible = layoutManager.findLastVisibleItemPosition();
        // 正在播放的视频滑出屏幕则释放
        if (mPlayTag.equals(GSYVideoManager.instance().getPlayTag())) {
            int playPosition = GSYVideoManager.instance().getPlayPosition();
            // A negative position means no row is recorded and nothing is released; e.g. position
            // 3 with rows 5 to 9 on screen is released.
            if (playPosition >= 0 && (playPosition < mFirstVisible || playPosition > mLastVisible)) {
                GSYVideoManager.releaseAllVideos();
            }
        }
    }

    /**
     * 播放第一个完整可见的视频
     */
    public void playVideo(@NonNull RecyclerView recyclerView) {
        if (!NetworkUtils.isWifiConnected()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        // -1 means no item is visible, e.g. in an empty list.
        if (first < 0) {
            return;
        }
        for (int i = first; i <= last; i++) {
            View itemView = linearLayoutManager.findViewByPosition(i);
            if (itemView == null) {
                continue;
            }
            View player = itemView.findViewById(mPlayId);
            if (!(player instanceof StandardGSYVideoPlayer)) {
                continue;
            }
            if (!isFullyVisible(player)) {
                continue;
            }
            StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) player;
            if (videoPlayer.getCurrentState() != StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
                videoPlayer.startPlayLogic();
            }
            // The loop stops at the first fully visible player even when that player is already
            // playing, so each idle state starts at most one video.
            return;
        }
    }

    private boolean isFullyVisible(@NonNull View view) {
        Rect rect = new Rect();
        boolean visible = view.getLocalVisibleRect(rect);
        // The visible rect must exist and span the whole height: a 300px player with 40px scrolled
        // off gives a 260px rect and is skipped, and the height check also rejects views not yet
        // laid out, whose height is 0.
        return visible && rect.height() == view.getHeight() && view.getHeight() > 0;
    }
}
