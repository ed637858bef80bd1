package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 二楼下拉头部: a SmartRefreshLayout header that opens a second floor instead of refreshing.
 * Pulling past 80% of the deepest pull arms the second floor (onReleaseToTwoLevel(true));
 * releasing there asks onTwoLevel, and when it returns true the content slides down over the
 * whole layout and onTwoLevelFinish follows. A release before that point ends the pull
 * (onTwoLevelFail). finishTwoLevel() slides the content back. The header draws nothing itself;
 * the page paints the floor behind the list.
 */
public class TwoLevelHeaderView extends FrameLayout implements RefreshHeader {

    private static final float FLOOR_RATE = 0.8f;

    private RefreshKernel mKernel;
    private OnTwoLevelListener mOnTwoLevelListener;
    private int mFloorOffset;
    private boolean mReleaseToTwoLevel;

    public TwoLevelHeaderView(Context context) {
        super(context);
    }

    public TwoLevelHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTwoLevelListener(OnTwoLevelListener onTwoLevelListener) {
        this.mOnTwoLevelListener = onTwoLevelListener;
    }

    /**
     * 关闭二楼
     */
    public void finishTwoLevel() {
        if (mKernel != null) {
            mKernel.finishTwoLevel();
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        mKernel = kernel;
        mFloorOffset = (int) (Math.max(height, maxDragHeight) * FLOOR_RATE);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (!isDragging) {
            return;
        }
        boolean releaseToTwoLevel = offset >= mFloorOffset;
        if (releaseToTwoLevel && mKernel != null) {
            mKernel.setState(RefreshState.ReleaseToTwoLevel);
        }
        // Reported once per change, not on every move.
        if (releaseToTwoLevel != mReleaseToTwoLevel) {
            mReleaseToTwoLevel = releaseToTwoLevel;
            if (!releaseToTwoLevel && mKernel != null) {
                mKernel.setState(RefreshState.PullDownToRefresh);
            }
            if (mOnTwoLevelListener != null) {
                mOnTwoLevelListener.onReleaseToTwoLevel(releaseToTwoLevel);
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull final RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case TwoLevelReleased:
                mReleaseToTwoLevel = false;
                boolean open = mOnTwoLevelListener == null || mOnTwoLevelListener.onTwoLevel(refreshLayout);
                if (mKernel != null) {
                    mKernel.startTwoLevel(open);
                }
                break;
            case TwoLevel:
                if (mOnTwoLevelListener != null) {
                    mOnTwoLevelListener.onTwoLevelFinish(refreshLayout);
                }
                break;
            case None:
                // Let go before the floor was armed.
                if (oldState == RefreshState.PullDownToRefresh || oldState == RefreshState.ReleaseToRefresh) {
                    mReleaseToTwoLevel = false;
                    if (mOnTwoLevelListener != null) {
                        mOnTwoLevelListener.onTwoLevelFail();
                    }
                }
                break;
            case Refreshing:
                // This header never refreshes: a release in the refresh band also counts as a
                // failed pull, and the refresh is ended once the layout has started it.
                mReleaseToTwoLevel = false;
                if (mOnTwoLevelListener != null) {
                    mOnTwoLevelListener.onTwoLevelFail();
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh(0, false);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    public interface OnTwoLevelListener {

        /**
         * Released with the second floor armed. Returning true opens it.
         */
        boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);

        /**
         * The second floor is open.
         */
        void onTwoLevelFinish(@NonNull RefreshLayout refreshLayout);

        /**
         * The pull crossed the second-floor point: true going in, false coming back.
         */
        void onReleaseToTwoLevel(boolean releaseToTwoLevel);

        /**
         * The pull ended without opening the second floor.
         */
        void onTwoLevelFail();
    }
}
