/*
 * Binds headline rows into a BaseQuickAdapter list. Each bind fills the title, source and date
 * text and starts a picture load through the app component's image loader. One item-click
 * listener, set in the constructor, opens WebActivity with the tapped item's url under the extra
 * "web_view_url". The data comes in through the inherited BaseQuickAdapter setters.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.jess.arms.utils.ArmsUtils;

/**
 * 热点头条列表: title, source and date with a picture; a tap opens the article's web page.
 */
public class HeadLineListAdapter extends BaseQuickAdapter<HeadLineListRes.HeadLineInfo, BaseViewHolder> {

    public HeadLineListAdapter() {
        super(R.layout.rv_item_head_line_list);
        setOnItemClickListener((adapter, view, position) -> {
            // The item is read by position when the tap happens, so it matches the list the
            // adapter holds at that moment. A null item or an empty url makes the tap do nothing.
            HeadLineListRes.HeadLineInfo info = (HeadLineListRes.HeadLineInfo) adapter.getItem(position);
            if (info != null && !TextUtils.isEmpty(info.url)) {
                Intent intent = new Intent(view.getContext(), WebActivity.class);
                intent.putExtra("web_view_url", info.url);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadLineListRes.HeadLineInfo item) {
        helper.setText(R.id.tv_head_line_title, item.title);
        helper.setText(R.id.tv_head_line_from, item.from);
        helper.setText(R.id.tv_head_line_date, item.create_datetime);
        // The loader is looked up from the app component on every bind instead of being kept in a
        // field.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigFactory.makeConfigForHouseImage(item.img_url, (ImageView) helper.getView(R.id.iv_head_line_pic)));
    }
}
