/*
 * Describes a news or answer card with a title, expandable body text, an optional image and a url,
 * plus type, project, employee, video and comment ids. Items are made either through the
 * constructor chain, where shorter constructors fill the rest with empty strings, or through
 * Builder. The holder's bind lays out the card with or without a card background, shows only the
 * non-empty parts and hands the body to ExpandableTextView. A tap on the body comes back through
 * onContentClick, which searches the item's adapter range for a video card and opens its video
 * list.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.widget.ExpandableTextView;
import com.telroro.kanjiaestate.widget.speeddialog.UiUtils;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

public final class NewsContentItemType extends IntelligenceViewModel<NewsContentItemType.NewsContentViewHolder> {
    /**
     * 标题
     */
    private String newsTitle;
    /**
     * 内容
     */
    private String newsContent;
    /**
     * 内容类型
     */
    private int contentType;
    /**
     * url
     */
    private String url;
    /**
     * 图片
     */
    private String newsImg;
    /**
     * 是否显示阅读原文
     */
    private boolean showUrl;
    /**
     * 是否需要页签
     */
    public boolean needBackground;

    //埋点用到的字段
    private String type;
    /**
     * type, projectId and employId are passed with the body to ExpandableTextView.refreshData.
     * commentId is stored only by the full constructor, and videoId only by Builder.
     */
    private String projectId;
    private String employId;
    public String videoId;
    private String commentId;
    // 答案是否展开
    public boolean isExpanded;

    /**
     * Copies every Builder field. commentId has no Builder setter and isExpanded is not touched,
     * so they keep their defaults of null and false.
     */
    private NewsContentItemType(Builder builder) {
        newsTitle = builder.newsTitle;
        newsContent = builder.newsContent;
        contentType = builder.contentType;
        url = builder.url;
        newsImg = builder.newsImg;
        showUrl = builder.showUrl;
        needBackground = builder.needBackground;
        type = builder.type;
        projectId = builder.projectId;
        this.videoId = builder.videoId;
        this.employId = builder.employId;
    }

    public NewsContentItemType(String newsTitle,
                               String newsContent,
                               int contentType,
                               String newsImg,
                               String url,
                               boolean showUrl,
                               boolean needBackground) {
        // Fills type and projectId with empty strings; the next constructor in the chain then adds
        // empty employId and commentId.
        this(newsTitle, newsContent, contentType, newsImg, url, showUrl, needBackground, "", "");
    }

    public NewsContentItemType(String newsTitle,
                               String newsContent,
                               int contentType,
                               String newsImg,
                               String url,
                               boolean showUrl,
                               String employId,
                               String commentId) {
        // Turns off the card background (needBackground false) and fills type and projectId with
        // empty strings.
        this(newsTitle, newsContent, contentType, newsImg, url, showUrl, false, "", "", employId, commentId);
    }

    public NewsContentItemType(String newsTitle,
                               String newsContent,
                               int contentType,
                               String newsImg,
                               String url,
                               boolean showUrl,
                               boolean needBackground,
                               String type,
                               String projectId) {
        this(newsTitle, newsContent, contentType, newsImg, url, showUrl, needBackground, type, projectId, "", "");
    }

    public NewsContentItemType(String newsTitle,
                               String newsContent,
                               int contentType,
                               String newsImg,
                               String url,
                               boolean showUrl,
                               boolean needBackground,
                               String type,
                               String projectId,
                               String employId,
                               String commentId) {
        // Every public constructor ends here, and videoId stays null on each of those paths.
        this.newsTitle = newsTitle;
        this.newsContent = newsContent;
        this.contentType = contentType;
        this.newsImg = newsImg;
        this.url = url;
        this.showUrl = showUrl;
        this.needBackground = needBackground;
        this.type = type;
        this.projectId = projectId;
        this.employId = employId;
        this.commentId = commentId;
    }


    public NewsContentItemType() {
    }

    @NonNull
    @Override
    public NewsContentItemType.NewsContentViewHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new NewsContentViewHolder(view, adapter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_news_content;
    }

    @Override
    public int viewType() {
        // View type 13, apart from the 7 and 9 used by the sibling item types.
        return 13;
    }

    public static final class NewsContentViewHolder extends BaseViewHolder<NewsContentItemType> implements ExpandableTextView.OnContentClickListener {

        private TextView newsTitle;
        private ExpandableTextView newsContent;
        private ImageView newsImage;
        private RelativeLayout mRootLayout;
        /**
         * The item from the latest bind, read by onContentClick when the body is tapped.
         */
        private NewsContentItemType mData;

        public NewsContentViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mRootLayout = itemView.findViewById(R.id.rl_root);
            newsTitle = itemView.findViewById(R.id.tv_news_title);
            newsContent = itemView.findViewById(R.id.tv_news_content);
            newsImage = itemView.findViewById(R.id.iv_news_image);
        }

        @Override
        public void bind(@NonNull NewsContentItemType data) {
            // Stored before any view work, so a later body tap acts on this item.
            mData = data;
            // 如果没页签需要修改背景
            if (data.needBackground) {
                // 增加间距
                RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) mRootLayout.getLayoutParams();
                // Both branches set the side margins, the background and the content top margin,
                // so a recycled holder never keeps the other variant's spacing. With a background
                // the values are 11dp sides, the card drawable and 8dp above the body; without one
                // they are 0dp sides, no drawable (resource 0) and 4dp.
                itemParams.leftMargin = UiUtils.dpToPx(mAdapter.mContext, 11);
                itemParams.rightMargin = UiUtils.dpToPx(mAdapter.mContext, 11);
                mRootLayout.setBackgroundResource(R.drawable.bg_card_body);
                RelativeLayout.LayoutParams contentParam = (RelativeLayout.LayoutParams) newsContent.getLayoutParams();
                contentParam.topMargin = UiUtils.dpToPx(mAdapter.mContext, 8);
                newsContent.setLayoutParams(contentParam);
            } else {
                RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) mRootLayout.getLayoutParams();
                itemParams.leftMargin = UiUtils.dpToPx(mAdapter.mContext, 0);
                itemParams.rightMargin = UiUtils.dpToPx(mAdapter.mContext, 0);
                mRootLayout.setBackgroundResource(0);
                RelativeLayout.LayoutParams contentParam = (RelativeLayout.LayoutParams) newsContent.getLayoutParams();
                contentParam.topMargin = UiUtils.dpToPx(mAdapter.mContext, 4);
                newsContent.setLayoutParams(contentParam);
            }
            // 设置标题
            if (!TextUtils.isEmpty(data.newsTitle)) {
                // The title, image and body are each hidden with GONE when their text is null or
                // empty.
                newsTitle.setVisibility(View.VISIBLE);
                newsTitle.setText(data.newsTitle);
            } else {
                newsTitle.setVisibility(View.GONE);
            }
            // 设置图片
            if (!TextUtils.isEmpty(data.newsImg)) {
                newsImage.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader().loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForHouseImage(data.newsImg, newsImage));
            } else {
                newsImage.setVisibility(View.GONE);
            }
            // 内容
            if (!TextUtils.isEmpty(data.newsContent)) {
                newsContent.setVisibility(View.VISIBLE);
                // Hands the body to ExpandableTextView along with its content type, url, show-url
                // flag, tracking ids and the item itself. The listener set next routes taps on the
                // body to onContentClick.
                newsContent.refreshData(data.contentType, data.newsContent, 3,
                        data.url, data.showUrl, data.type, data.projectId, data.employId, data);
                newsContent.setOnContentClickListener(this);
            } else {
                newsContent.setVisibility(View.GONE);
            }
        }

        @Override
        public void onContentClick() {
            // 从后往前找到所在区间内的视频卡片，跳转到视频列表
            if (mData == null) return;
            // Walks the adapter's list from toPosition down to fromPosition, so the video card
            // nearest the end of the range wins. For a range of 4 to 8 with videos at 5 and 7,
            // position 7 is used. The range must lie within mViewModelList, or get throws
            // IndexOutOfBoundsException.
            for (int i = mData.toPosition; i >= mData.fromPosition; i--) {
                if (mAdapter.mViewModelList.get(i) instanceof VideoItemType) {
                    // findViewHolderForAdapterPosition returns null for a position that is not
                    // currently laid out, so an off-screen video card triggers no jump. Either way
                    // the method returns after the first video card it finds and never checks
                    // earlier positions.
                    RecyclerView.ViewHolder viewHolder = mAdapter.getRecyclerView().findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof VideoItemType.VideoViewHolder) {
                        ((VideoItemType.VideoViewHolder) viewHolder).jump2VideoList();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Builder fields start at Java defaults, so unset strings stay null rather than the empty
     * strings the constructors use.
     */
    public static final class Builder {
        // 标题
        private String newsTitle;
        // 内容
        private String newsContent;
        // 内容类型
        private int contentType;
        // url
        private String url;
        // 图片
        private String newsImg;
        // 是否显示阅读原文
        private boolean showUrl;
        // 是否需要页签
        private boolean needBackground;
        private String type;
        private String projectId;
        private String videoId;
        private String employId;

        public NewsContentItemType build() {
            // Each build reads the values set so far, so one builder can produce several items.
            return new NewsContentItemType(this);
        }

        public Builder newsTitle(String val) {
            newsTitle = val;
            return this;
        }

        public Builder newsContent(String val) {
            newsContent = val;
            return this;
        }

        public Builder contentType(int val) {
            contentType = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder newsImg(String val) {
            newsImg = val;
            return this;
        }

        public Builder showUrl(boolean val) {
            showUrl = val;
            return this;
        }

        public Builder needBackground(boolean val) {
            needBackground = val;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder projectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder employId(String employId) {
            this.employId = employId;
            return this;
        }
    }
}
