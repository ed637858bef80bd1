package com.telroro.kanjiaestate.intelligence.view.itemtype;

import com.telroro.kanjiaestate.intelligence.widget.DateItemDecoration;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;
import com.julive.estate.biz.widget.recycler.model.ViewModel;

/**
 * 资讯信息流 item 基类
 * One row of the feed. Utils.convert* fills the card data (type, ids, place in the feed) after the
 * row is made; the row types only add what they show.
 */
public abstract class IntelligenceViewModel<VH extends BaseViewHolder> extends ViewModel<VH> implements DateItemDecoration.IDateItem {

    /**
     * 在列表中的位置
     */
    public int position;
    /**
     * 同一卡片的首行、末行位置
     */
    public int fromPosition;
    public int toPosition;
    /**
     * 数据原始的位置: rows of one card share it
     */
    public int originalIndex;
    /**
     * 页面类型: 1 快讯 2 推荐 3 视频, 10000 起为问答
     */
    public int fragmentPageType;
    /**
     * 卡片类型, see Intelligence.CARD_TYPE_*
     */
    public String cardType;
    public String cardID;
    public String infoID;
    public String videoID;
    /**
     * 卡片更新时间戳 (秒)
     */
    public long timestamp;
    /**
     * 日期标签, e.g. "今天"
     */
    public String date;
    public String datetime;
    /**
     * 问题在问答列表中的序号
     */
    public int index;

    @Override
    public String getDateTime() {
        return date;
    }

    @Override
    public int getOriginalIndex() {
        return originalIndex;
    }
}
