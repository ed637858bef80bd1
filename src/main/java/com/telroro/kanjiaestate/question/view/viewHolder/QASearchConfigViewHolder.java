/*
 * Binds a tag-group row in the search suggestion list. The row shows the group title and hands its
 * child tags to a QATagFlowLayout. Tag taps come back through onTagClick, which logs a search-tab
 * event and opens the tapped question's detail page through the adapter callback.
 */
package com.telroro.kanjiaestate.question.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.widget.QATagFlowLayout;
import com.telroro.kanjiaestate.question.model.entity.QAChildTagEntity;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.model.entity.QASearchConfigEntity;
import com.telroro.kanjiaestate.question.view.utils.QATrance;

/**
 * 搜索联想列表配置型list项（标签型）
 */
public class QASearchConfigViewHolder extends QABaseViewHolder<QASearchCommonEntity> implements QATagFlowLayout.QaTagLayoutListner {

    private final TextView mTvName;
    private final QATagFlowLayout mFlContainer;
    private final View vBottomDivider;
    /**
     * Saved on each bind so that onTagClick can read the group's tag title id.
     */
    private QASearchConfigEntity mSearchConfig;

    public QASearchConfigViewHolder(View itemView) {
        super(itemView);
        mTvName = itemView.findViewById(R.id.tv_name);
        mFlContainer = itemView.findViewById(R.id.fl_container);
        vBottomDivider = itemView.findViewById(R.id.v_bottom_divider);
    }

    @Override
    public void setData(QASearchCommonEntity data, int position) {
        this.mSearchConfig = data.getSearchConfig();
        // When the entity has no search config, the name and tag views are not updated and keep
        // whatever an earlier bind set.
        if (mSearchConfig != null) {
            mTvName.setText(mSearchConfig.getTitle());
            mFlContainer.setData(mSearchConfig.getChild());
        }
        // The listener is set again on every bind, even when the config is null, so tags from an
        // earlier bind still call back into this holder.
        mFlContainer.setTagListner(this);
        vBottomDivider.setVisibility(data.isShowDivider() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTagClick(View v, QAChildTagEntity tagEntity) {
        // Both the tracking event and the navigation are skipped when either the callback or the
        // current config is missing.
        if (mCallBack != null && mSearchConfig != null) {
            QATrance.clickSearchTab(tagEntity.getPosition(), tagEntity.getQuestionId(), mSearchConfig.getTagTitleId());
            //跳转问答详情页
            mCallBack.openQADetail(tagEntity.getQuestionId());
        }
    }
}
