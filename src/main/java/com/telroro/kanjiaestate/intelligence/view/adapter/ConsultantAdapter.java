/*
 * Renders consultant cards from QuestionResp.EmployeeInfo, showing the name, an optional skill
 * tag, the avatar, and answer and like counts with the number tinted. Each card has two click
 * targets: the free-advice button opens QuestionActivity for that employee, and the card body
 * opens the counselor detail. Both targets log an analytics event. The type passed to setNewData
 * is read only inside those click handlers, where it picks the fromPage value, so it should be
 * supplied with every new data list.
 */
package com.telroro.kanjiaestate.intelligence.view.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;

public class ConsultantAdapter extends BaseQuickAdapter<QuestionResp.EmployeeInfo, BaseViewHolder> {

    /**
     * Source context for analytics: 10001, 10002 and 10000 each map to a fromPage value, and any
     * other value logs no fromPage at all.
     */
    private int type;

    public ConsultantAdapter() {
        super(R.layout.item_intelligence_search_result_consultant_card_item);
    }

    public void setNewData(@Nullable List<QuestionResp.EmployeeInfo> data, int type) {
        super.setNewData(data);
        // Setting type after super.setNewData works because convert never reads it while binding;
        // only the click handlers read it, when a click fires.
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResp.EmployeeInfo item) {
        helper.setText(R.id.tv_name, item.employee_name);
        boolean isEmptyTag = TextUtils.isEmpty(item.good_skill);
        // A null or empty good_skill hides the tag view. The else branch must make it visible
        // again because the holder may be recycled from a row where it was hidden.
        if (isEmptyTag) {
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.good_skill);
        }
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory
                .makeConfigForConsultantLeftRoundRectAvatar(item.avatar, (ImageView) helper.getView(R.id.iv_image)));

        SpannableString spannableString = new SpannableString(mContext.getString(R.string.search_result_consultant_answer_numbers, item.answer_num));
        // The tint assumes answer_num starts at character 3 of the formatted string; for
        // answer_num "12" the span covers characters 3 up to 5. A null answer_num throws on
        // length().
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color._031A1F)),
                3, 3 + item.answer_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_answer_num, spannableString);

        SpannableString likeSpannableString = new SpannableString(mContext.getString(R.string.search_result_consultant_like_numbers, item.answer_like_num));
        // Likes are tinted the same way but starting at character 2, so a like count of "7" colors
        // characters 2 up to 3.
        likeSpannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color._031A1F)),
                2, 2 + item.answer_like_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_like_num, likeSpannableString);

        helper.getView(R.id.tv_free_advice).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, QuestionActivity.class);
            intent.putExtra("bundle_question_entrance", 1);
            intent.putExtra("employeeId", item.employee_id);
            mContext.startActivity(intent);

            HashMap<String, Object> params = new HashMap<>();
            // Search results (type 10000) also log the static IntelligenceFragment.keyword as
            // query.
            if (type == 10001) {
                params.put("fromPage", "p_qa_home_update_list");
            } else if (type == 10002) {
                params.put("fromPage", "p_qa_home_recommend_list");
            } else if (type == 10000) {
                params.put("fromPage", "p_qa_search_result_list");
                params.put("query", IntelligenceFragment.keyword);
            }
            params.put("toPage", "p_ask_adviser");
            params.put("fromModule", "m_adviser");
            params.put("fromItem", "i_ask");
            // The position is read when the click happens, so it reflects where the row sits at
            // that moment, not where it was first bound.
            params.put("fromItemIndex", helper.getAdapterPosition());
            params.put("adviser_id", item.employee_id);
            Statistics.onEvent("e_click_ask", params);
        });

        helper.getView(R.id.card).setOnClickListener(v -> {
            // Opens the counselor detail with p_home as the source, whatever the type is.
            FragmentUtils.skipCounselorDetail(mContext, "p_home", item.employee_id);

            HashMap<String, Object> params = new HashMap<>();
            if (type == 10001) {
                params.put("fromPage", "p_qa_home_update_list");
            } else if (type == 10002) {
                params.put("fromPage", "p_qa_home_recommend_list");
            } else if (type == 10000) {
                params.put("fromPage", "p_qa_search_result_list");
                params.put("query", IntelligenceFragment.keyword);
            }
            params.put("toPage", "p_adviser_details");
            params.put("fromModule", "m_adviser");
            params.put("fromItem", "i_adviser_card");
            params.put("fromItemIndex", helper.getAdapterPosition());
            params.put("adviser_id", item.employee_id);
            Statistics.onEvent("e_click_adviser_card", params);
        });
    }
}
