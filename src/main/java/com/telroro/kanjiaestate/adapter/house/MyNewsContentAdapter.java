/*
 * Renders a house's news timeline. setNewData turns a NewsContentResponse into the row list, and
 * convert fills each card and wires its click. A card with pictures gets its own vertical
 * NewsDetailImagsAdapter holding the image urls. A tap opens NewsContentDetailActivity with the
 * item's id and type, plus the project id given at construction.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.adapter.news.NewsDetailImagsAdapter;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态时间线: one card per news item (time, source, title, text, pictures); a tap opens the
 * news item.
 */
public class MyNewsContentAdapter extends BaseQuickAdapter<NewsContentResponse.NewsInfo, BaseViewHolder> {

    private final Context mActivity;
    /**
     * This belongs to no news item; it is passed to the detail page as "project" for every row.
     */
    private final String mProjectId;

    public MyNewsContentAdapter(Context activity, String projectId) {
        super(R.layout.item_house_detail_dynamic);
        mActivity = activity;
        mProjectId = projectId;
    }

    /**
     * Shows the news items of the answer.
     */
    public void setNewData(NewsContentResponse response) {
        // A null response or a null list becomes an empty list, so the rows are cleared instead of
        // keeping the previous ones.
        setNewData(response == null || response.list == null ? new ArrayList<NewsContentResponse.NewsInfo>() : response.list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final NewsContentResponse.NewsInfo item) {
        helper.setText(R.id.tv_time, item.create_datetime);
        // The source line shows only when from is non-empty; for from = "X" it reads "来源：X".
        helper.setGone(R.id.tv_from, !TextUtils.isEmpty(item.from));
        helper.setText(R.id.tv_from, TextUtils.isEmpty(item.from) ? "" : "来源：" + item.from);
        // The icon is hidden on every row.
        helper.setGone(R.id.iv_icon, false);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.main_text);
        RecyclerView pics = helper.getView(R.id.rv_dynamic_pic);
        // Only each entry's img_url is kept. A null image_list yields no urls, so the picture list
        // is hidden.
        List<String> urls = new ArrayList<>();
        if (item.image_list != null) {
            for (NewsContentResponse.ImageListInfo image : item.image_list) {
                urls.add(image.img_url);
            }
        }
        if (urls.isEmpty()) {
            pics.setVisibility(View.GONE);
        } else {
            pics.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every bind, so a recycled card never
            // shows the previous item's pictures.
            pics.setLayoutManager(new LinearLayoutManager(mActivity));
            NewsDetailImagsAdapter imagsAdapter = new NewsDetailImagsAdapter();
            pics.setAdapter(imagsAdapter);
            imagsAdapter.setNewData(urls);
        }
        // The listener is replaced on each bind and captures this bind's item, so a recycled view
        // opens the item it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, NewsContentDetailActivity.class);
                intent.putExtra("news_id", item.id);
                intent.putExtra("news_type", item.type);
                intent.putExtra("project", mProjectId);
                mActivity.startActivity(intent);
            }
        });
    }
}
