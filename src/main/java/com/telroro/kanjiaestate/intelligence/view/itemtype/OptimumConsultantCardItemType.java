/*
 * Builds and binds a recycler card for one consultant. The item holds the consultant's display
 * strings and a tag, reports layout item_intelligence_optimum_consultant_card and view type 16 to
 * the MultiTypeAdapter, and creates the nested holder. The holder looks up its views once in its
 * constructor and fills them in bind for whichever item it is given. It routes clicks either to
 * the question screen (the free advice button) or to the consultant detail page (the rest of the
 * card), and logs a statistics event for each. Because holders are reused, bind resets every view
 * it changes before applying the new item's values.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;
import com.yongchun.library.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：优秀顾问卡片
 */
public final class OptimumConsultantCardItemType extends IntelligenceViewModel<OptimumConsultantCardItemType.OptimumConsultantCardViewHolder> {
    private String name;
    private String headPortrait;
    private String answerNum;
    private String likeNum;
    private String employee_id;
    private String good_skill;
    private String school_type;
    /**
     * Read in bind, where content becomes the advantage text and type 1, 2 or 3 picks the rank
     * icon; bind reads it unconditionally, so any item that reaches bind needs a non-null tag.
     */
    private QuestionResp.QaEmployeeInfo.TagInfo tag;

    public OptimumConsultantCardItemType() {
    }

    /**
     * Values are stored as given; bind uses answerNum and likeNum both as format arguments and for
     * their lengths, so both need to be non-null by then.
     */
    public OptimumConsultantCardItemType(String name, String headPortrait, String answerNum, String likeNum, String employee_id, String good_skill, String school_type, QuestionResp.QaEmployeeInfo.TagInfo tag) {
        this.name = name;
        this.headPortrait = headPortrait;
        this.answerNum = answerNum;
        this.likeNum = likeNum;
        this.employee_id = employee_id;
        this.good_skill = good_skill;
        this.school_type = school_type;
        this.tag = tag;
    }

    @NonNull
    @Override
    public OptimumConsultantCardViewHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new OptimumConsultantCardViewHolder(view, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_optimum_consultant_card;
    }

    @Override
    public int viewType() {
        return 16;
    }


    public static final class OptimumConsultantCardViewHolder extends BaseViewHolder<OptimumConsultantCardItemType> {

        private Context mContext;
        /**
         * 顾问头像
         */
        private ImageView imageView;
        //排名
        private ImageView ivRank;
        //免费咨询按钮
        private TextView tvFreeAdvice;
        //顾问名称
        private TextView tvName;
        //问答数，点赞数
        private TextView tvNumbers;
        //优点
        private TextView tvAdvantage;
        //标签
        private LinearLayout llTag;

        public OptimumConsultantCardViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            // The adapter's context is used for starting activities, reading resources and loading
            // the avatar.
            mContext = adapter.mContext;

            imageView = itemView.findViewById(R.id.iv_image);
            ivRank = itemView.findViewById(R.id.iv_rank);
            tvFreeAdvice = itemView.findViewById(R.id.tv_free_advice);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumbers = itemView.findViewById(R.id.tv_numbers);
            tvAdvantage = itemView.findViewById(R.id.tv_advantage);
            llTag = itemView.findViewById(R.id.ll_tag);

            // The holder listens to both the button and the whole card; the two-argument onClick
            // below branches on the clicked view's id.
            tvFreeAdvice.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v, @NonNull final OptimumConsultantCardItemType obj) {
            // The free-advice button opens QuestionActivity aimed at this consultant; any other
            // click, here the card itself, opens the consultant detail page. Both branches log an
            // event carrying the item position and the employee id.
            if (v.getId() == R.id.tv_free_advice) {
                //意图
                Intent intent = new Intent(mContext, QuestionActivity.class);
                intent.putExtra("bundle_question_entrance", 1);
                intent.putExtra("employeeId", obj.employee_id);
                mContext.startActivity(intent);
                //埋点
                Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
                    {
                        put("fromPage", "p_qa_home_adviser_list");
                        put("toPage", "p_ask_adviser");
                        put("fromModule", "m_adviser_list");
                        put("fromItem", "i_ask");
                        put("fromItemIndex", obj.position);
                        put("adviser_id", obj.employee_id);
                    }
                });
            } else {
                FragmentUtils.skipCounselorDetail(mContext, "p_home", obj.employee_id);
                //埋点
                Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {
                    {
                        put("fromPage", "p_qa_home_adviser_list");
                        put("toPage", "p_adviser_details");
                        put("fromModule", "m_adviser_list");
                        put("fromItem", "i_adviser_card");
                        put("fromItemIndex", obj.position);
                        put("adviser_id", obj.employee_id);
                    }
                });
            }
        }

        @Override
        public void bind(@NonNull OptimumConsultantCardItemType data) {
            //名称，头像
            tvName.setText(data.name);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForConsultantRoundRectAvatarClearBlue(data.headPortrait, imageView));
            //标签
            llTag.removeAllViews();
            List<String> tags = new ArrayList<>();
            // School type comes before good skill, and null or empty entries are skipped, so the
            // row holds zero, one or two tags.
            tags.add(data.school_type);
            tags.add(data.good_skill);
            for (String str : tags) {
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                TextView textView = new TextView(mContext);
                textView.setText(str);
                textView.setTextSize(11);
                textView.setTextColor(mContext.getResources().getColor(R.color._00C0EB));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.rect_grey_drak_stroke));
                int px = ScreenUtil.dip2px(mContext, 4);
                textView.setPadding(px, 0, px, 0);
                llTag.addView(textView);
                //间隔
                TextView tv = new TextView(mContext);
                tv.setWidth(ScreenUtils.dip2px(mContext, 6));
                llTag.addView(tv);
            }
            //问答数，点赞数
            String value = mContext.getString(R.string.optimum_consultant_numbers, data.answerNum, data.likeNum);
            SpannableString spannableString = new SpannableString(value);
            // This span assumes the answer count starts at character 3 of the formatted string and
            // covers answerNum.length() characters from there.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color._031A1F)), 3, 3 + data.answerNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The like count is found as the text after the last space, so it must be the final
            // token; for example, if value ends in " 12", a points at "1" and the span covers
            // "12".
            int a = value.lastIndexOf(" ") + 1;
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color._031A1F)), a, a + data.likeNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvNumbers.setText(spannableString);

            tvAdvantage.setText(data.tag.content);

            //有排名显示，没有隐藏
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvAdvantage.getLayoutParams();
            int px4 = ConvertUtils.dp2px(6);
            // The default left margin of 32dp leaves room for the rank icon, and the top margin is
            // 6dp.
            layoutParams.setMargins(ConvertUtils.dp2px(32), px4, 0, 0);

            // The image and visibility are reset because a recycled holder may still carry the
            // previous item's icon or a GONE state.
            ivRank.setImageResource(android.R.color.transparent);
            ivRank.setVisibility(View.VISIBLE);
            if (data.tag.type == 1) {
                ivRank.setImageResource(R.drawable.ic_qa_best);
            } else if (data.tag.type == 2) {
                ivRank.setImageResource(R.drawable.ic_qa_essence);
            } else if (data.tag.type == 3) {
                ivRank.setImageResource(R.drawable.ic_qa_mostlike);
            } else {
                // For any tag type other than 1, 2 or 3, the icon is hidden and the advantage text
                // moves left to a 12dp margin.
                ivRank.setVisibility(View.GONE);
                layoutParams.setMargins(ConvertUtils.dp2px(12), px4, 0, 0);
            }
            // Reapplying the params is what makes the margin chosen above take effect.
            tvAdvantage.setLayoutParams(layoutParams);
        }
    }
}
