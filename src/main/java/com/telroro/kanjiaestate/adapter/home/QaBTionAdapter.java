/*
 * Shows the rows of the newer Q&A section. Each bind sets the question, the answer and the
 * consultant's name, and loads the consultant's circular avatar when an ImageLoader was passed in.
 * The constructor registers an item-click listener that builds the detail-page intent through
 * QADetailActivity.createIntent.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * 首页问答新坑位适配器: the same rows as QaTionAdapter, for the newer section's list.
 */
public class QaBTionAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.QaInfoB.QaList, BaseViewHolder> {

    /**
     * This may be null, and then convert skips the avatar load. A recycled avatar view then keeps
     * whatever picture it showed before.
     */
    private ImageLoader mImageLoader;

    public QaBTionAdapter(ImageLoader imageLoader) {
        super(R.layout.item_home_qa_tion);
        this.mImageLoader = imageLoader;
        setOnItemClickListener((adapter, view, position) -> {
            HomeNewFragmentEntity.QaInfoB.QaList item = getItem(position);
            // Rows without an id cannot be tapped. The project id and name are passed on as they
            // are, even when they are empty.
            if (item != null && !TextUtils.isEmpty(item.getId())) {
                mContext.startActivity(QADetailActivity.createIntent(mContext, item.getId(),
                        item.getProjectId(), item.getProjectName()));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.QaInfoB.QaList item) {
        helper.setText(R.id.tv_qa_question, item.getQuestion());
        helper.setText(R.id.tv_qa_answer, item.getAnswer());
        helper.setText(R.id.tv_qa_employee_name, item.getEmployeeName());
        if (mImageLoader != null) {
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(
                    item.getEmployeeAvatar(), (ImageView) helper.getView(R.id.iv_qa_employee_avatar)));
        }
    }
}
