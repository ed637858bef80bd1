/*
 * Renders a row of selectable question tags in a FlexboxLayout and feeds taps back into static
 * selection state held on IntelligenceFragment. Each bind rebuilds one inflated tag view per
 * entry. The tag whose value equals the current selection is highlighted; page type 10001 reads
 * tagType and 10002 reads tagTypeRecommend. A tap records a tracking event. If the tapped value
 * differs from the selection for the fragment's currentType (1 or 2), it stores the new value,
 * redraws the whole adapter and posts a "notification_qa_tags" EventBus event.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.google.android.flexbox.FlexboxLayout;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 标签栏
 */
public final class TagItemType extends IntelligenceViewModel<TagItemType.TagViewHolder> {

    /**
     * Must be set before bind, which calls size() on it; the no-argument constructor leaves it
     * null.
     */
    public List<QuestionResp.QuestionTagInfo> tag;

    public TagItemType() {}

    public TagItemType(@NonNull List<QuestionResp.QuestionTagInfo> tag) {
        this.tag = tag;
    }

    @NonNull
    @Override
    public TagViewHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new TagViewHolder(view, adapter);
    }

    @LayoutRes
    public int layoutResID() {
        return R.layout.item_question_list_search_tag;
    }

    /**
     * Returns 20, which differs from the 10 and 1 returned by the other item types in this
     * package.
     */
    public int viewType() {
        return 20;
    }

    public static final class TagViewHolder extends BaseViewHolder<TagItemType> {
        private final FlexboxLayout tagsFlexboxLayout;

        public TagViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            tagsFlexboxLayout =  (FlexboxLayout) itemView.findViewById(R.id.fl_tags);
        }

        public void bind(@NonNull TagItemType type) {
            // Holders are recycled, so old tag views are cleared first; without this, tags from a
            // previous bind would pile up.
            tagsFlexboxLayout.removeAllViews();
            for (int i = 0; i < type.tag.size(); i++) {
                QuestionResp.QuestionTagInfo data = type.tag.get(i);
                // Inflates with the FlexboxLayout as parent but without attaching, so the view
                // gets flexbox layout params and is added explicitly further down.
                View tagView = LayoutInflater.from(mAdapter.mContext).inflate(R.layout.item_recycler_qa_tag, tagsFlexboxLayout,
                        false);
                TextView tagTextView = tagView.findViewById(R.id.tv_item_tag);
                // Page types other than 10001 and 10002 keep whatever colour and background the
                // freshly inflated layout has.
                if (type.fragmentPageType == 10001){
                    if (IntelligenceFragment.tagType != null && IntelligenceFragment.tagType.equals(data.value)){
                        tagTextView.setTextColor(Color.parseColor("#00C0EB"));
                        tagTextView.setBackgroundResource(R.drawable.shape_tag_selected);
                    }else{
                        tagTextView.setTextColor(Color.parseColor("#566366"));
                        tagTextView.setBackgroundResource(R.drawable.shape_tag_normal);
                    }
                } else if (type.fragmentPageType == 10002){
                    if (IntelligenceFragment.tagTypeRecommend != null && IntelligenceFragment.tagTypeRecommend.equals(data.value)){
                        tagTextView.setTextColor(Color.parseColor("#00C0EB"));
                        tagTextView.setBackgroundResource(R.drawable.shape_tag_selected);
                    }else{
                        tagTextView.setTextColor(Color.parseColor("#566366"));
                        tagTextView.setBackgroundResource(R.drawable.shape_tag_normal);
                    }
                }
                tagTextView.setText(data.show_txt);
                // The tag data is stored on the view so the click listener can read it back from
                // the clicked view.
                tagTextView.setTag(data);
                tagsFlexboxLayout.addView(tagView);
                // Copies the loop index into a final local so the anonymous listener can capture
                // it for tracking.
                final int position = i;
                tagTextView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v instanceof TextView) {
                            Object object = v.getTag();
                            if (object instanceof QuestionResp.QuestionTagInfo) {
                                QuestionResp.QuestionTagInfo data = (QuestionResp.QuestionTagInfo) object;
                                // Subtracting 10000 passes 1 for page type 10001 and 2 for 10002.
                                IntelligenceTrance.eClickSelectTab(true, position, data.value, type.fragmentPageType - 10000);
                                // The branch is chosen by the fragment's currentType, not by this
                                // item's fragmentPageType.
                                if (IntelligenceFragment.currentType == 1){
                                    // Tapping the tag that is already selected only records the
                                    // tracking event; nothing is redrawn or posted.
                                    if (IntelligenceFragment.tagType == null || !IntelligenceFragment.tagType.equals(data.value)){
                                        IntelligenceFragment.tagType = data.value;
                                        // Rebinding every item redraws this row through bind,
                                        // which gives the newly selected tag its highlight.
                                        mAdapter.notifyDataSetChanged();
                                        EventBus.getDefault().post(new EventBusBean("notification_qa_tags"));
                                    }
                                } else if (IntelligenceFragment.currentType == 2){
                                    if (IntelligenceFragment.tagTypeRecommend == null || !IntelligenceFragment.tagTypeRecommend.equals(data.value)){
                                        IntelligenceFragment.tagTypeRecommend = data.value;
                                        mAdapter.notifyDataSetChanged();
                                        EventBus.getDefault().post(new EventBusBean("notification_qa_tags"));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }
}
