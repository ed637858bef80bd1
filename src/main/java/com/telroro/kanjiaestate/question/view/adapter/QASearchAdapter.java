/*
 * Multi-type list adapter for the question search screen. Each item's numeric type picks a view
 * type, and that view type picks both the layout (by array index) and the view holder class. Every
 * holder gets the same callback object, through which holder clicks reach the host. removeItem
 * keeps positions consistent after a deletion.
 */
package com.telroro.kanjiaestate.question.view.adapter;

import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.view.viewHolder.QABaseViewHolder;
import com.telroro.kanjiaestate.question.view.viewHolder.QAHistoryTitleViewHolder;
import com.telroro.kanjiaestate.question.view.viewHolder.QAHistoryViewHolder;
import com.telroro.kanjiaestate.question.view.viewHolder.QASearchAnswerViewHolder;
import com.telroro.kanjiaestate.question.view.viewHolder.QASearchConfigViewHolder;
import com.telroro.kanjiaestate.question.view.viewHolder.QASearchHouseViewHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class QASearchAdapter extends DefaultAdapter<QASearchCommonEntity> {

    /**
     * getLayoutId indexes this array directly by view type, so its order must match the MSG_TYPE
     * constants. For example, type 3 selects the house-list layout.
     */
    private static final int[] layoutRes = {
            R.layout.sub_item_qa_search_config,
            R.layout.sub_item_qa_search_history_title,
            R.layout.sub_item_qa_search_history,
            R.layout.sub_item_qa_search_house_list,
            R.layout.sub_item_qa_search_answer
    };

    // 搜索引导配置
    private static final int MSG_TYPE_SEARCH_CONFIG = 0;
    // 搜搜历史标题
    private static final int MSG_TYPE_SEARCH_HISTORY_TITLE = 1;
    // 搜索历史
    private static final int MSG_TYPE_SEARCH_HISTORY = 2;
    // 可能感兴趣的楼盘列表
    private static final int MSG_TYPE_HOUSE_LIST = 3;
    // 答案
    private static final int MSG_TYPE_SUGGEST_ANSWER = 4;

    /**
     * Shared by every holder this adapter creates, and may be null if the caller passes null.
     */
    private QAViewHolderCallback mCallBack;

    public QASearchAdapter(List<QASearchCommonEntity> infos, QAViewHolderCallback callBack) {
        super(infos);
        this.mCallBack = callBack;
    }

    @Override
    public BaseHolder<QASearchCommonEntity> getHolder(View v, int viewType) {
        QABaseViewHolder<QASearchCommonEntity> holder;
        // View type 4, and any value not listed, falls to the answer holder.
        switch (viewType) {
            case MSG_TYPE_SEARCH_CONFIG:
                // 搜索配置
                holder = new QASearchConfigViewHolder(v);
                break;
            case MSG_TYPE_SEARCH_HISTORY_TITLE:
                // 搜索历史标题
                holder = new QAHistoryTitleViewHolder(v);
                break;
            case MSG_TYPE_SEARCH_HISTORY:
                // 搜索历史
                holder = new QAHistoryViewHolder(v);
                break;
            case MSG_TYPE_HOUSE_LIST:
                // 可能感兴趣的楼盘
                holder = new QASearchHouseViewHolder(v);
                break;
            default:
                // 答案
                holder = new QASearchAnswerViewHolder(v);
                break;
        }
        // Set on each new holder, so holders created before any later change would keep the old
        // callback.
        holder.setCallBack(mCallBack);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Entity types 0–4 map one-to-one onto view types. Any other value, such as 7, falls back
        // to the config type and is drawn with the config layout and holder.
        switch (mInfos.get(position).getType()) {
            case 0:
                // 搜索配置
                return MSG_TYPE_SEARCH_CONFIG;
            case 1:
                // 搜索历史标题
                return MSG_TYPE_SEARCH_HISTORY_TITLE;
            case 2:
                // 搜索历史
                return MSG_TYPE_SEARCH_HISTORY;
            case 3:
                // 可能感兴趣的楼盘
                return MSG_TYPE_HOUSE_LIST;
            case 4:
                // 答案
                return MSG_TYPE_SUGGEST_ANSWER;
            default:
                return MSG_TYPE_SEARCH_CONFIG;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // getItemViewType only returns 0–4, so the fallback 0 is never reached for this adapter's
        // own view types.
        if (layoutRes.length > viewType) {
            return layoutRes[viewType];
        }
        return 0;
    }

    /**
     * List.remove throws for a position outside the list. After removing, the adapter rebinds
     * every later item so their holders pick up the shifted positions. For example, removing
     * position 3 from 10 items leaves 9 items and rebinds positions 3–8 (a count of 6).
     */
    public void removeItem(int position){
        mInfos.remove(position);
        //提示更新UI
        this.notifyItemRemoved(position);
        // 刷新被删除数据，以及其后面的数据 不然影响之后点击数据的坐标
        this.notifyItemRangeChanged(position, mInfos.size() - position);
    }

    /**
     * Implemented by the host. Holders call it with a search type or position so the host knows
     * which list or row acted.
     */
    public interface QAViewHolderCallback {
        // 清除所有搜索历史
        void clickClearAllSearchHistory(int type);
        // 删除单个搜索历史记录
        void clickRemoveSearchHistory(int position, final int searchType, String word);
        // 开启问题详情页
        void openQADetail(String url);
        // 点击搜索历史
        void clickHistoryItem(int searchType, QASearchCommonEntity searchInfo);
        // 点击相关问题
        void onClickRecommendQuestion(int type, String question);
        // 点击猜你喜欢
        void onClickRecommendHouse(int type, GlobalHouseEntity globalHouseEntity);
    }
}
