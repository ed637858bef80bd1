/*
 * Shows a like bar under an item (tag, release time, like icon and count) and toggles the like
 * optimistically. A tap records tracking, makes sure the user is logged in, and runs doLike
 * straight away or after a successful login. doLike flips the local status, adjusts peopleNum,
 * redraws the icon and count, then asks IntelligencePresenter to sync through like(). The video
 * item's holder also calls doLike to like from its guide.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.widget.speeddialog.UiUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BasePresenterViewHolder;

/**
 * 消费者喜欢
 */

public final class UserLikeItemType extends IntelligenceViewModel<UserLikeItemType.UserLikeViewHolder> {
    //标签
    private String tag;
    //发表时间
    private String releaseTime;
    //点赞人数
    private int peopleNum;
    //0:没点赞;1:已点赞
    private int isLike;
    public String employeeId;
    /**
     * Chooses the top margin in bind: 8dp when true, 16dp when false.
     */
    private boolean haveRelatedBuilding;

    public UserLikeItemType() {}

    public UserLikeItemType(String tag, String releaseTime, int peopleNum,
                            int isLike, String employeeId, boolean haveRelatedBuilding) {
        this.tag = tag;
        this.releaseTime = releaseTime;
        this.peopleNum = peopleNum;
        this.isLike = isLike;
        this.employeeId = employeeId;
        this.haveRelatedBuilding = haveRelatedBuilding;

    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    @NonNull
    @Override
    public UserLikeViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new UserLikeViewHolder(itemView, adapter);
    }

    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_user_like;
    }

    public int viewType() {
        // Returns 10 as this model's view type.
        return 10;
    }

    public static final class UserLikeViewHolder extends BasePresenterViewHolder<UserLikeItemType, IntelligencePresenter> {
        //最外层布局
        public LinearLayout rootLayout;
        //顾问推荐理由标签
        public TextView tvTag;
        //推荐理由标签和发表日期之间的竖线
        public View verticalLine;
        //发表日期
        public TextView tvReleaseTime;
        //点赞图标
        public ImageView ivUserLike;
        //点赞人数
        public TextView tvUserLike;

        public UserLikeViewHolder(@NonNull final View itemView, @NonNull final MultiTypeAdapter adapter) {
            super(itemView, adapter);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_root);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            verticalLine = (View) itemView.findViewById(R.id.v_vertical_line);
            tvReleaseTime = (TextView) itemView.findViewById(R.id.tv_release_time);
            ivUserLike = (ImageView) itemView.findViewById(R.id.iv_user_like);
            tvUserLike = (TextView) itemView.findViewById(R.id.tv_user_like);
            // Both the icon and the count register this holder as their listener; the two-argument
            // onClick below handles both ids the same way.
            ivUserLike.setOnClickListener(this);
            tvUserLike.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View view, @NonNull final UserLikeItemType data) {
            switch (view.getId()) {
                case R.id.iv_user_like:
                case R.id.tv_user_like:
                    CommonUtils.handleDoubleClick(view, 1000L);
                    // Tracking receives the target status from getStatus (2 when currently liked,
                    // 1 otherwise) and click position 1, the non-detail value.
                    IntelligenceTrance.buryPointUserLike(data,String.valueOf(getStatus(data.isLike)),getClickPos(false));

                    if (LoginManager.isLogin()) {
                        doLike(data);
                    } else {
                        // When not logged in, the like is deferred to the login callback, so it
                        // only happens after login completes.
                        LoginManager.checkLogin(mAdapter.mContext, source -> doLike(data));
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * The model is mutated before the views and presenter, so the presenter receives the new
         * status. Example: isLike 0 with 5 likes gives target 1, count 6 and a filled icon. A
         * second tap gives target 2, count 5 and an empty icon.
         */
        public void doLike(@NonNull UserLikeItemType data) {
            int targetIsLike = getStatus(data.isLike);
            updateUserItemData(data, targetIsLike);
            setUserLikeImg(mAdapter.mContext, targetIsLike);
            setUserLikeText(mAdapter.mContext, data.peopleNum);
            getPresenter().like(data.infoID, data.isLike, data.position, data.cardType);
        }

        /**
         * Returns 2 for the detail page and 1 otherwise; this class only passes false.
         */
        private  int getClickPos(boolean isDetail){
            if(isDetail){
                return 2;
            }else{
                return 1;
            }
        }
        /**
         * Storing the new status and count on the model keeps later binds consistent with what the
         * tap showed. An unlike at 0 likes stays at 0 instead of going negative.
         */
        private void updateUserItemData(UserLikeItemType data, int targetIsLike) {
            data.isLike = targetIsLike;
            if(targetIsLike == 1){
                data.peopleNum += 1;
            }else{
                data.peopleNum -= 1;
                if(data.peopleNum < 0){
                    data.peopleNum = 0;
                }
            }

        }
        /**
         * Maps the current status to the target: 1 (liked) becomes 2, and anything else, including
         * 0 and 2, becomes 1.
         */
        private int getStatus(int targetIsLike) {
            if(targetIsLike == 1){
                return 2;
            }else{
                return 1;
            }

        }
        private void setUserLikeImg(Context context, int targetIsLike) {
            if(targetIsLike == 1){
                ivUserLike.setImageResource(R.drawable.ic_user_like_full);
                // The like animation plays only when liking; unliking just swaps the image.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_like_new);
                ivUserLike.startAnimation(animation);
            }else{
                ivUserLike.setImageResource(R.drawable.ic_user_like_empty);
            }

        }

        /**
         * A zero count uses its own string; otherwise the number sits between head and tail
         * strings, matching the text bind produces.
         */
        public void setUserLikeText(Context context, int likeNumber) {
            if (likeNumber == 0) {
                tvUserLike.setText(context.getString(R.string.user_like_zero));
            } else {
                tvUserLike.setText(context.getString(R.string.user_like_head) + likeNumber + context.getString(R.string.user_like_tail));
            }

        }

        @Override
        public void bind(@NonNull UserLikeItemType data) {

            if (!TextUtils.isEmpty(data.tag)) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(data.tag);
            } else {
                tvTag.setVisibility(View.GONE);
            }
            // Page type 3 hides both the release time and the divider, whatever the time value is.
            if (data.fragmentPageType == 3){
                tvReleaseTime.setVisibility(View.GONE);
                verticalLine.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(data.releaseTime)) {
                    tvReleaseTime.setVisibility(View.VISIBLE);
                    tvReleaseTime.setText(data.releaseTime);
                } else {
                    tvReleaseTime.setVisibility(View.GONE);
                }

                // Reads tvTag's visibility set a few lines above, so that step must stay before
                // this check. The divider appears only when both texts are shown.
                if (tvTag.getVisibility() == View.VISIBLE && tvReleaseTime.getVisibility() == View.VISIBLE) {
                    verticalLine.setVisibility(View.VISIBLE);
                } else {
                    verticalLine.setVisibility(View.GONE);
                }
            }
            // Only status 1 shows the filled icon; 0 and 2 both show the empty one.
            if (data.isLike == 1) {
                ivUserLike.setImageResource(R.drawable.ic_user_like_full);
            } else {
                ivUserLike.setImageResource(R.drawable.ic_user_like_empty);
            }

            if (data.peopleNum == 0) {
                tvUserLike.setText(mAdapter.mContext.getString(R.string.user_like_zero));
            } else {
                tvUserLike.setText(mAdapter.mContext.getString(R.string.user_like_head) + data.peopleNum + mAdapter.mContext.getString(R.string.user_like_tail));
            }
            // 获取该布局的LayoutParams
            if (data.haveRelatedBuilding) {
                // The cast expects the root layout to be the view attached directly to the
                // RecyclerView. setLayoutParams is called so the changed margin is applied.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
                params.topMargin = UiUtils.dpToPx(mAdapter.mContext, 8.0F);
                rootLayout.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
                params.topMargin = UiUtils.dpToPx(mAdapter.mContext, 16.0F);
                rootLayout.setLayoutParams(params);
            }
        }
    }
}
