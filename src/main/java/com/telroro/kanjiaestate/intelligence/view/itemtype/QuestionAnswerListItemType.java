/*
 * Models one question-and-answer entry for a multi-type list and binds it to a card. The
 * three-argument constructor copies the question and its first answer into flat fields through
 * initData, mapping the page type to tabType and filling time with either a date or a pair of
 * counts. The nested holder reads those fields in bind: it rearranges ConstraintLayout constraints
 * for four content and image combinations, rebuilds the tag chips, and styles the title for
 * keyword or pinned cases. Clicks on the title, content or image record a tracking event through
 * the shared IntelligenceTrance.QUESTION_IDS list and open QADetailActivity for the item's infoID.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.question.view.viewHolder.QASearchAnswerViewHolder;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;
import com.sobot.chat.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerListItemType extends IntelligenceViewModel<QuestionAnswerListItemType.QuestionAnswerListHolder> {
    private String title;
    private String headPortrait;
    private String name;
    private String titleTag;
    /**
     * Holds one creation date for tabType 1, or two counts (click count, then like count) for
     * tabType 0 and 2; bind relies on that size when it reads index 1.
     */
    private List<String> time;
    private String content;
    private String image;
    private List<String> tags;
    private String answerId;
    private String specialTagType;
    /**
     * Stays -1 when the page type matches none of the three handled values or the answer is null;
     * time then stays empty and bind hides the time line.
     */
    private int tabType = -1;
    /**
     * Copied from questionInfo.is_top; a value of 1 makes bind draw the pinned icon before the
     * title, but only on tabType 2.
     */
    private int isTop = 2;

    public QuestionAnswerListItemType() {
    }

    public QuestionAnswerListItemType(QuestionResp.QuestionInfo questionInfo, List<QuestionResp.AnswerListInfo> answerListInfo,int fragmentPageType) {

        // Assigned before initData, which reads it to choose tabType and what goes into time.
        this.fragmentPageType = fragmentPageType;

        initData(questionInfo, answerListInfo);

    }

    /**
     * Reads only the first element of answerListInfo, so the list must hold at least one entry.
     * The two lists are reused and cleared rather than replaced, so a repeated call does not pile
     * up old values. Fields taken from employee or answer info keep their previous values when
     * those objects are null.
     */
    private void initData(QuestionResp.QuestionInfo questionInfo, List<QuestionResp.AnswerListInfo> answerListInfo) {
        title = questionInfo.title;
        isTop = questionInfo.is_top;
        if (time == null) {
            time = new ArrayList<>();
        }
        if (tags == null) {
            tags = new ArrayList<>();
        }
        tags.clear();
        time.clear();

        QuestionResp.EmployeeInfo employeeInfo = answerListInfo.get(0).employee_info;
        if (employeeInfo != null) {
            headPortrait = employeeInfo.avatar;
            name = employeeInfo.employee_name;
            titleTag = getTitleTag(employeeInfo);
        }

        QuestionResp.AnswerInfo answerInfo = answerListInfo.get(0).answer;
        if (answerInfo != null) {
            answerId = answerInfo.answerer_id;
            content = answerInfo.content;
            List<QuestionResp.ImageInfo> imgsInfo = answerInfo.imgs_info;
            // Only the first image is shown. An empty string, not null, marks "no image", and bind
            // treats both the same through TextUtils.isEmpty.
            if (imgsInfo != null && imgsInfo.size() > 0) {
                image = imgsInfo.get(0).url;
            } else {
                image = "";
            }
            // Page type 10001 gives tabType 1 with a single date; 10002 and 10000 give tabType 2
            // and 0 with the click count then the like count, in the order bind formats them.
            if (fragmentPageType == 10001) {
                time.add(answerInfo.create_datetime);
                tabType = 1;
            }else if (fragmentPageType == 10002) {
                tabType = 2;
                time.add(questionInfo.click_num);
                time.add(answerInfo.like_num);
            }else if (fragmentPageType == 10000) {
                tabType = 0;
                time.add(questionInfo.click_num);
                time.add(answerInfo.like_num);
            }
            specialTagType = answerInfo.special_tag;
        }

        // Tags come from the question's type list; a null or empty list leaves tags empty, which
        // makes bind hide the chip row.
        List<String> type = questionInfo.type;
        if (type != null && type.size() > 0){
            tags.addAll(type);
        }else {
            tags.clear();
        }
    }

    /**
     * Joins the two attributes with a bullet only when both are present. For example, "A" and "B"
     * give "A•B", only "B" gives "B", and neither gives an empty string, which bind hides.
     */
    private String getTitleTag(QuestionResp.EmployeeInfo employeeInfo) {
        if (!TextUtils.isEmpty(employeeInfo.school_attributes) && !TextUtils.isEmpty(employeeInfo.good_skill)) {
            return employeeInfo.school_attributes + "•" + employeeInfo.good_skill;
        } else {
            return (TextUtils.isEmpty(employeeInfo.school_attributes) ? "" : employeeInfo.school_attributes) + (TextUtils.isEmpty(employeeInfo.good_skill) ? "" : employeeInfo.good_skill);
        }
    }

    @NonNull
    @Override
    public QuestionAnswerListItemType.QuestionAnswerListHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new QuestionAnswerListItemType.QuestionAnswerListHolder(view, adapter);
    }


    @Override
    public int layoutResID() {
        return R.layout.item_question_answer_list;
    }

    @Override
    public int viewType() {
        return 18;
    }

    /**
     * Caches the child views and pixel sizes once per holder. Holders are reused across items, so
     * bind must reset every visibility, constraint and image it may have changed for an earlier
     * item.
     */
    public static class QuestionAnswerListHolder extends BaseViewHolder<QuestionAnswerListItemType> implements View.OnClickListener {
        private final int mPadding;
        private final int mHeight;
        private final int mMargin;
        private final int mDrawableWidth;
        private final int mTextColor;
        private final int mDrawableMarginTop;
        private TextView tvTitle;
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvTag;
        private ImageView ivImage;
        private TextView tvContent;
        private LinearLayout llTagSpecial;
        private ImageView ivTagSpecial;
        private FlexboxLayout flTag;
        private TextView tvTime;

        public QuestionAnswerListHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTag = itemView.findViewById(R.id.tv_tag);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvContent = itemView.findViewById(R.id.tv_content);
            llTagSpecial = itemView.findViewById(R.id.ll_sepcial_root);
            ivTagSpecial = itemView.findViewById(R.id.iv_tag_special);
            flTag = itemView.findViewById(R.id.fl_tag);
            tvTime = itemView.findViewById(R.id.tv_time);

            // Sizes are converted from dp to pixels once: 4dp chip padding, 6dp chip spacing, 16dp
            // chip height (also the pinned icon's bottom bound), 41dp pinned icon width and a 1dp
            // icon top offset.
            mPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, adapter.mContext.getResources().getDisplayMetrics());
            mMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, adapter.mContext.getResources().getDisplayMetrics());

            mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mAdapter.mContext.getResources().getDisplayMetrics());
            mDrawableWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, mAdapter.mContext.getResources().getDisplayMetrics());
            mTextColor = adapter.mContext.getResources().getColor(R.color.color_8d9799);
            mDrawableMarginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, adapter.mContext.getResources().getDisplayMetrics());

            // Only these three views take clicks; onClick below tells them apart by id.
            tvTitle.setOnClickListener(this);
            tvContent.setOnClickListener(this);
            ivImage.setOnClickListener(this);

        }

        @Override
        public void bind(@NonNull QuestionAnswerListItemType item) {
            if (!TextUtils.isEmpty(item.title)) {
                tvTitle.setVisibility(View.VISIBLE);
                // tabType 0 highlights the static IntelligenceFragment.keyword in the title, read
                // at bind time; tabType 2 adds the pin image when isTop is 1; every other case
                // shows plain text.
                if (item.tabType == 0) {
                    tvTitle.setText(QASearchAnswerViewHolder.heightLight(item.title, IntelligenceFragment.keyword));
                } else if (item.tabType == 2) {
                    if (item.isTop == 1) {
                        tvTitle.setText(getSpannable(mAdapter.mContext,mDrawableWidth,item.title));
                    } else {
                        tvTitle.setText(item.title);
                    }
                } else {
                    tvTitle.setText(item.title);
                }
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader().loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForConsultantCircleBlueAvatar(item.headPortrait, ivHead));

            // A missing name, or one equal to the fixed default, shows the default text with a
            // wider 6-em limit; any other name is capped at 4 ems.
            if (!TextUtils.isEmpty(item.name) && !item.name.equals("居理咨询师")) {
                tvName.setMaxEms(4);
                tvName.setText(item.name);
            } else {
                tvName.setMaxEms(6);
                tvName.setText("居理咨询师");
            }
            if (!TextUtils.isEmpty(item.titleTag)) {
                tvTag.setText(item.titleTag);
                tvTag.setVisibility(View.VISIBLE);
            } else {
                tvTag.setVisibility(View.GONE);
            }
            // These params are edited in place and stay on the views across binds, so each branch
            // below sets or unsets the constraints the other branches touch.
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) tvContent.getLayoutParams();
            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();
            ConstraintLayout.LayoutParams tagParams = (ConstraintLayout.LayoutParams) llTagSpecial.getLayoutParams();
            ConstraintLayout.LayoutParams titleTagParam = (ConstraintLayout.LayoutParams) tvTag.getLayoutParams();
            // Content plus image: the text sits below the avatar and left of a 90x68dp thumbnail
            // pinned right at the avatar's top. The title tag ends before the thumbnail, and the
            // tag row goes below the thumbnail.
            if (!TextUtils.isEmpty(item.content) && !TextUtils.isEmpty(item.image)) {
                contentParams.topToBottom = ivHead.getId();
                contentParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                contentParams.rightToLeft = ivImage.getId();
                contentParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                contentParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mAdapter.mContext.getResources().getDisplayMetrics());
                tvContent.setLayoutParams(contentParams);

                imageParams.topToTop = ivHead.getId();
                imageParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                imageParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                imageParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                imageParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, mAdapter.mContext.getResources().getDisplayMetrics());
                imageParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68, mAdapter.mContext.getResources().getDisplayMetrics());
                imageParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mAdapter.mContext.getResources().getDisplayMetrics());
                ivImage.setLayoutParams(imageParams);

                tvContent.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.VISIBLE);
                if (item.tabType == 0) {
                    tvContent.setText(QASearchAnswerViewHolder.heightLight(item.content, IntelligenceFragment.keyword));
                } else {
                    tvContent.setText(item.content);
                }
                ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader().loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForHomeRecommendImage(item.image, ivImage));

                setTitleTagLocation(titleTagParam, ivImage.getId());
                setLocation(tagParams, ivImage.getId());
            } else if (!TextUtils.isEmpty(item.content)) {
                contentParams.topToBottom = ivHead.getId();
                contentParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                contentParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                contentParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                contentParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mAdapter.mContext.getResources().getDisplayMetrics());
                imageParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                imageParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                imageParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                imageParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                imageParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mAdapter.mContext.getResources().getDisplayMetrics());
                tvContent.setLayoutParams(contentParams);
                ivImage.setLayoutParams(imageParams);

                tvContent.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
                if (item.tabType == 0) {
                    tvContent.setText(QASearchAnswerViewHolder.heightLight(item.content, IntelligenceFragment.keyword));
                } else {
                    tvContent.setText(item.content);
                }

                setTitleTagLocation(titleTagParam, ConstraintLayout.LayoutParams.UNSET);
                setLocation(tagParams, tvContent.getId());
            } else if (!TextUtils.isEmpty(item.image)) {
                imageParams.topToBottom = ivHead.getId();
                imageParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                imageParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                imageParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                // Example: a 1080px screen at density 3 gives 1080 - 120 = 960px wide and 960 *
                // 0.4 = 384px tall.
                imageParams.width = ScreenUtils.getScreenWidth((Activity) mAdapter.mContext) - ConvertUtils.dp2px(40);
                imageParams.height = (int) ((imageParams.width) * 0.4);
                imageParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mAdapter.mContext.getResources().getDisplayMetrics());
                ivImage.setLayoutParams(imageParams);

                ivImage.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);
                ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader().loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForSubjectImage(item.image, ivImage));
                setTitleTagLocation(titleTagParam, ConstraintLayout.LayoutParams.UNSET);
                setLocation(tagParams, ivImage.getId());
            } else {
                ivImage.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                setTitleTagLocation(titleTagParam, ConstraintLayout.LayoutParams.UNSET);
                setLocation(tagParams, tvContent.getId());
            }

            // specialTagType must parse as an integer, or parseInt throws. The image is cleared
            // first, so a code outside 1 to 6 leaves it blank instead of showing a recycled
            // holder's icon.
            if (!TextUtils.isEmpty(item.specialTagType)) {
                ivTagSpecial.setVisibility(View.VISIBLE);
                ivTagSpecial.setImageResource(0);
                showSpecialTag(Integer.parseInt(item.specialTagType), ivTagSpecial);
            } else {
                ivTagSpecial.setImageResource(0);
                ivTagSpecial.setVisibility(View.GONE);
            }

            if (item.time != null && item.time.size() > 0) {
                // Reads index 1, which initData fills only for tabType 0 and 2. Each count is
                // drawn in the darker colour, followed by its label in the lighter one.
                if (item.tabType == 2 || item.tabType == 0) {
                    tvTime.setText(new SpanUtils()
                            .append(item.time.get(0))
                            .setForegroundColor(Color.parseColor("#566366"))
                            .append("浏览 • ").setForegroundColor(Color.parseColor("#8d9799"))
                            .append(item.time.get(1))
                            .setForegroundColor(Color.parseColor("#566366"))
                            .append("赞").setForegroundColor(Color.parseColor("#8d9799"))
                            .create());
                } else {
                    // tabType 1 shows the single date in a light grey.
                    tvTime.setText(item.time.get(0));
                    tvTime.setTextColor(Color.parseColor("#c4cbcc"));
                }

                tvTime.setVisibility(View.VISIBLE);
            } else {
                tvTime.setVisibility(View.GONE);
            }
            // This early return ends bind, so any later per-item work must go above it.
            if (item.tags.size() == 0) {
                flTag.setVisibility(View.GONE);
                return;
            }

            flTag.setVisibility(View.VISIBLE);
            flTag.setFlexDirection(0);
            // Chips from the previous bind are removed before the row is rebuilt.
            flTag.removeAllViews();
            for (int i = 0; i < item.tags.size(); i++) {
                TextView tvTag = new TextView(mAdapter.mContext);
                tvTag.setGravity(Gravity.CENTER);
                if (!TextUtils.isEmpty(item.tags.get(i))) {
                    tvTag.setText(item.tags.get(i));
                } else {
                    tvTag.setText("");
                }
                tvTag.setMaxLines(1);
                tvTag.setEllipsize(TextUtils.TruncateAt.END);
                tvTag.setTextColor(mTextColor);
                tvTag.setTextSize(11);
                tvTag.setBackgroundResource(R.drawable.shape_stroke_color_c4cbcc_radius2);
                tvTag.setPadding(mPadding, 0, mPadding, 0);
                flTag.addView(tvTag);
                // Layout params are read after addView, which supplies them. The first chip sits
                // flush left only when no special-tag image is shown; otherwise it also gets the
                // 6dp gap.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tvTag.getLayoutParams();
                if (i == 0 && TextUtils.isEmpty(item.specialTagType)) {
                    lp.leftMargin = 0;
                } else {
                    lp.leftMargin = mMargin;
                }
                lp.height = mHeight;
            }
        }

        /**
         * Maps codes 1 to 6 to drawables; any other code sets nothing.
         */
        private void showSpecialTag(int special_tag, ImageView ivTagSpecial) {
            switch (special_tag) {
                case 1:
                    ivTagSpecial.setImageResource(R.drawable.iv_tag_selection_special);
                    break;
                case 2:
                    ivTagSpecial.setImageResource(R.drawable.iv_tag_week_nice);
                    break;
                case 3:
                    ivTagSpecial.setImageResource(R.drawable.iv_tag_like);
                    break;
                case 4:
                    ivTagSpecial.setImageResource(R.drawable.iv_tag_recommend);
                    break;
                case 5:
                    ivTagSpecial.setImageResource(R.drawable.iv_tag_brows);
                    break;
                case 6:
                    ivTagSpecial.setImageResource(R.drawable.iv_tag_must_see);
                    break;
            }
        }

        /**
         * Keeps the title tag tied to the parent's right edge and, optionally, left of a given
         * view; passing UNSET drops that second anchor.
         */
        private void setTitleTagLocation(ConstraintLayout.LayoutParams titleTagParams, int rightToLeft) {
            titleTagParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            titleTagParams.rightToLeft = rightToLeft;
            tvTag.setLayoutParams(titleTagParams);
        }

        /**
         * Moves the special-tag row below the given view.
         */
        private void setLocation(ConstraintLayout.LayoutParams tagParams, int topToBottom) {
            tagParams.topToBottom = topToBottom;
            llTagSpecial.setLayoutParams(tagParams);
        }

        /**
         * Prefixes two spaces and covers index 0 to 1 with a drawable span, so the pin icon
         * replaces the first space and the second keeps a gap before the title. The bounds run
         * from mDrawableMarginTop to mHeight vertically and from 0 to mDrawableWidth horizontally;
         * at density 2 that is (0, 2, 82, 32).
         */
        private SpannableStringBuilder getSpannable(Context mContext, int mDrawableWidth, String title) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder("  " + title);
            DynamicDrawableSpan middleDrawableSpan = new DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {
                @Override
                public Drawable getDrawable() {
                    Drawable mdrawable = mContext.getResources().getDrawable(R.drawable.iv_stick);
                    mdrawable.setBounds(0, mDrawableMarginTop, mDrawableWidth, mHeight);
                    return mdrawable;
                }
            };
            spannableString.setSpan(middleDrawableSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        /**
         * Clears the shared QUESTION_IDS list and refills it with this item's infoID before each
         * tracking call. Content and image clicks report kind 2 with the card id; title clicks
         * report kind 1 with "1". The detail screen opens after any of these clicks, with empty
         * strings as its last two arguments.
         */
        @Override
        public void onClick(@NonNull View view, @NonNull QuestionAnswerListItemType data) {
            super.onClick(view, data);
            CommonUtils.handleDoubleClick(view, 2000);
            IntelligenceTrance.QUESTION_IDS.clear();
            IntelligenceTrance.QUESTION_IDS.add(data.infoID);
            switch (view.getId()) {
                case R.id.iv_image:
                case R.id.tv_content:
                        IntelligenceTrance.buryQuestionClick(data.tabType, data.index, IntelligenceTrance.QUESTION_IDS, 2,data.cardID);
                    break;
                case R.id.tv_title:
                        IntelligenceTrance.buryQuestionClick(data.tabType, data.index, IntelligenceTrance.QUESTION_IDS, 1,"1");
                    break;
            }

            Intent intent = QADetailActivity.createIntent(mAdapter.mContext, data.infoID, "", "");
            mAdapter.mContext.startActivity(intent);
        }
    }
}
