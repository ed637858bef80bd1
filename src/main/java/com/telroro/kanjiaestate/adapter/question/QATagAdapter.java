/*
 * Binds question tags into quick-adapter rows. The tag whose value equals the selected value gets
 * the blue background and accent text color. Every other tag gets the grey style.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionResp;

public class QATagAdapter extends BaseQuickAdapter<QuestionResp.QuestionTagInfo, BaseViewHolder> {

    /**
     * Selected tag value; it is "0" until setValue is called, so a tag whose value is "0" starts
     * highlighted.
     */
    private String mValue = "0";

    public QATagAdapter() {
        super(R.layout.rv_item_ques_answer_tag_check);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionResp.QuestionTagInfo item) {
        if (item != null) {
            TextView tvTag = holder.getView(R.id.tv_ques_tag);
            tvTag.setText(item.show_txt);
            String value = item.value;
            if (mValue.equals(value)) {
                tvTag.setBackgroundResource(R.drawable.bg_qa_tag_blue_shap);
                tvTag.setTextColor(mContext.getResources().getColor(R.color.colorKanJia));
            } else {
                tvTag.setBackgroundResource(R.drawable.color_f4_shap);
                tvTag.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }
        }
    }

    /**
     * Only stores the value; rows restyle on their next bind, so the caller must refresh the
     * adapter.
     */
    public void setValue(String value) {
        this.mValue = value;
    }
}
