/*
 * A list item that plays a video in an InfoCoverVideoView through GSYVideoPlayer. Models are made
 * only through Builder, which turns an integer like flag into a boolean and parses the duration
 * from a string. On each bind the holder reconfigures the player. It tags it with a name built
 * from fragmentPageType and the adapter position, and applies the shared mute setting once the
 * video is prepared. A tap on the like guide finds the nearest like item in this item's range and
 * calls that holder's doLike.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.video.InfoCoverVideoView;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BasePresenterViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public final class VideoItemType extends IntelligenceViewModel<VideoItemType.VideoViewHolder> {

    /**
     * Prefix for the player tag built by formatVideoTag.
     */
    private static final String TAG = "INTELLIGENCE_VIDEOITEMTYPE";

    public String videoUrl;
    public String videoImg;
    /**
     * Duration as rounded by Builder.videoLong from a string.
     */
    public int videoLong;
    public String videoHeaderImg;
    public String videoSuffix;
    public int videoWidth;
    public int videoHeight;
    //是否喜欢
    public boolean isLike;
    //当前播放进度
    public long videoCurrentPosition;



    /**
     * Copies only the builder's values; fields inherited from IntelligenceViewModel are left to
     * other code.
     */
    private VideoItemType(VideoItemType.Builder builder) {
        videoHeaderImg = builder.videoHeaderImg;
        videoUrl = builder.videoUrl;
        videoImg = builder.videoImg;
        videoLong = builder.videoLong;
        videoSuffix = builder.videoSuffix;
        videoWidth = builder.videoWidth;
        videoHeight = builder.videoHeight;
        isLike = builder.isLike == 1;
    }

    public static VideoItemType.Builder builder() {
        return new VideoItemType.Builder();
    }



    @NonNull
    @Override
    public VideoViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new VideoViewHolder(itemView, adapter);
    }

    public static final class VideoViewHolder extends BasePresenterViewHolder<VideoItemType, IntelligencePresenter> implements InfoCoverVideoView.VideoClickListener {

        public static final String TAG = "VideoViewHolder";

        @BindView(R.id.video_item_player)
        InfoCoverVideoView vVideoView;
        /**
         * Set on each bind; it stays null before the first bind, which is why jump2VideoList
         * checks it.
         */
        protected VideoItemType mData;
        /**
         * One option builder per holder, reused across binds; every setting is written again
         * before build(vVideoView).
         */
        GSYVideoOptionBuilder gsyVideoOptionBuilder;
        public VideoViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            // Fills vVideoView from the item view; this must happen before bind uses it.
            ButterKnife.bind(this, itemView);
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        }

        @Override
        public void bind(@NonNull VideoItemType data) {
            mData = data;
            // The play tag for fragmentPageType 2 is "INTELLIGENCE_VIDEOITEMTYPE_2". Together with
            // the adapter position, it gives each player on each page its own identity. Touch
            // gestures, auto-rotate and the full-screen animation are switched off.
            gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setUrl(data.videoUrl)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setPlayTag(VideoItemType.formatVideoTag(data.fragmentPageType))
                    .setShowFullAnimation(false)
                    .setReleaseWhenLossAudio(false)
                    .setPlayPosition(getAdapterPosition())
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {

                            super.onPrepared(url, objects);
                            // Mute is applied on prepare from InfoCoverVideoView's shared setting
                            // rather than per item.
                            GSYVideoManager.instance().setNeedMute(InfoCoverVideoView.isNeedMute());
                        }
                    }).build(vVideoView);
            vVideoView.setData(data);
            vVideoView.setVideoClickListener(this);

        }

        @Override
        public void onClickLikeGuide(String videoId) {
            // Walks from toPosition down to fromPosition inclusive and stops at the first like
            // item found, which is the last one in the range. If its holder is off screen,
            // findViewHolderForAdapterPosition gives null and nothing is liked, but the loop still
            // ends.
            for(int i = mData.toPosition; i >= mData.fromPosition; i--){
                if(mAdapter.mViewModelList.get(i) instanceof UserLikeItemType){
                    RecyclerView.ViewHolder holder = mAdapter.getRecyclerView().findViewHolderForAdapterPosition(i);
                    if(holder instanceof UserLikeItemType.UserLikeViewHolder){
                        ((UserLikeItemType.UserLikeViewHolder)holder).doLike((UserLikeItemType) mAdapter.mViewModelList.get(i));
                    }
                    break;
                }
            }
        }


        /**
         * Does nothing until a bind has set mData.
         */
        public void jump2VideoList() {
            if (mData!=null){
                vVideoView.jump2VideoList(mData);
            }
        }

    }

    /**
     * Joins TAG and the page number with an underscore.
     */
    public static String formatVideoTag(int fragmentPage){
        return TAG + "_" + fragmentPage;
    }

    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_video;
    }

    public int viewType() {
        // Returns 1 as this model's view type.
        return 1;
    }

    /**
     * Fields left unset keep Java defaults: null strings and 0 ints, so an unset isLike becomes
     * false.
     */
    public static final class Builder {
        private String videoHeaderImg;
        private String videoUrl;
        private String videoImg;
        private int videoLong;
        private String videoSuffix;
        private int videoWidth;
        private int videoHeight;
        private int isLike;

        public Builder() {
        }

        public VideoItemType build() {
            return new VideoItemType(this);
        }

        public VideoItemType.Builder videoHeaderImg(String val) {
            videoHeaderImg = val;
            return this;
        }

        public VideoItemType.Builder videoUrl(String val) {
            videoUrl = val;
            return this;
        }

        public VideoItemType.Builder videoImg(String val) {
            videoImg = val;
            return this;
        }

        public VideoItemType.Builder videoLong(String val) {
            try {
                // Example: "12.6" gives 13 and null gives 0. A string that does not parse,
                // including an empty one, leaves the previous value, which is 0 if never set.
                videoLong =val == null ? 0 : Math.round(Float.valueOf(val));
            } catch (NumberFormatException ignored) {}
            return this;
        }

        public VideoItemType.Builder videoSuffix(String val) {
            videoSuffix = val;
            return this;
        }

        public VideoItemType.Builder videoWidth(int val) {
            videoWidth = val;
            return this;
        }

        public VideoItemType.Builder videoHeight(int val) {
            videoHeight = val;
            return this;
        }

        /**
         * Only 1 becomes true in the built model; any other value becomes false.
         */
        public VideoItemType.Builder isLike(int val) {
            isLike = val;
            return this;
        }

    }
}
