/*
 * Plain RecyclerView adapter for clickable question tags. setListData swaps the list and refreshes
 * it. onBindViewHolder compares each tag's value with the selected value and tells the
 * ButterKnife-bound holder whether to draw it checked. A click forwards the tag, its position and
 * the module name set through setFromMoudle to the registered listener. That listener is called
 * directly, so it must be set before any tag can be clicked.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.QuestionResp;

import java.util.List;

public class QuesTagAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<QuestionResp.QuestionTagInfo> mTagList;
    private RecyclerView mRvQuesTag;
    /**
     * Passed unchanged to the listener with every click; it is null until setFromMoudle is called.
     */
    private String mFromModule;

    public interface OnItemTagClickListener {
        void onItemTagClickListener(QuestionResp.QuestionTagInfo questionTagInfo, int position, String fromModule);
    }

    public void setFromMoudle(String pageName) {
        mFromModule = pageName;
    }

    private OnItemTagClickListener mOnItemTagClickListener;
    /**
     * Value of the tag drawn as checked; defaults to "0".
     */
    private String mValue = "0";

    public QuesTagAdapter(Context context) {
        mContext = context;
    }

    public QuesTagAdapter(Context context, RecyclerView rv) {
        mContext = context;
        mRvQuesTag = rv;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_ques_tag_check, null);
        QuesTagHolder vh = new QuesTagHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final QuesTagHolder mHolder = (QuesTagHolder) holder;
        QuestionResp.QuestionTagInfo item = mTagList.get(position);
        String value = item.value;
        // A tag counts as checked only when its value string equals mValue. For example, with
        // mValue "3" only the tag whose value is "3" gets the blue background and white text.
        if(mValue.equals(value)){
            mHolder.setData(item, position, true);
        }else{
            mHolder.setData(item, position, false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before setListData, shows zero rows instead of failing.
        return mTagList == null ? 0 : mTagList.size();
    }

    public class QuesTagHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ques_tag)
        TextView tvQuesTag;


        public QuesTagHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final QuestionResp.QuestionTagInfo item, final int position, boolean isCheck) {

            if (isCheck) {
                tvQuesTag.setBackgroundResource(R.drawable.color_juli_blue_shap);
                tvQuesTag.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                tvQuesTag.setBackgroundResource(R.drawable.color_f4_shap);
                tvQuesTag.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }


            tvQuesTag.setText(item.show_txt);
            // position is the bind-time index, and the tag is re-read from mTagList when clicked,
            // so the list must not shrink without a rebind.
            tvQuesTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemTagClickListener.onItemTagClickListener(mTagList.get(position), position, mFromModule);
                }
            });
        }


    }

    public void setListData(List<QuestionResp.QuestionTagInfo> tagList) {
        mTagList = tagList;
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the highlight changes only after the rows are rebound, for example by
     * setListData.
     */
    public void setValue(String value) {
        mValue = value;
    }

    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        mOnItemTagClickListener = onItemTagClickListener;
    }

}
