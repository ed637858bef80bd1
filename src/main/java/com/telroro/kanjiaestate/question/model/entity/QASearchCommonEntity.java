/*
 * A mutable row model for the question search list, with plain getters and setters and no checks,
 * so nothing stops a row from holding fields that do not match its type.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;

import java.util.List;

/**
 * One row of the question search list. type picks the row: 0 search config, 1 history title,
 * 2 history entry, 3 related houses, 4 suggested answer; only the fields of that row are set.
 */
public class QASearchCommonEntity {

    /**
     * An int left unset is 0, which the class comment lists as the search config row.
     */
    private int type;
    //搜索引导配置
    private QASearchConfigEntity searchConfig;
    /**
     * Flags and references left unset stay false or null. A row of one type leaves the other
     * types' fields at those defaults, so a reader must check type before using them.
     */
    private boolean showDivider;
    //历史搜索词 / 标题文案
    private String content;
    //历史标题所在位置
    private int historyTitlePosition;
    //可能感兴趣的楼盘
    private List<GlobalHouseEntity> houseEntityList;
    //答案
    private QASuggestResultEntity.QaInfo qaInfo;
    private boolean showTitle;
    //答案在结果中的位置
    private int realPosition;

    public int getType() {
        return type;
    }

    /**
     * The setter stores any int, so a value outside the listed types is kept as is.
     */
    public void setType(int type) {
        this.type = type;
    }

    public QASearchConfigEntity getSearchConfig() {
        return searchConfig;
    }

    public void setSearchConfig(QASearchConfigEntity searchConfig) {
        this.searchConfig = searchConfig;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHistoryTitlePosition() {
        return historyTitlePosition;
    }

    public void setHistoryTitlePosition(int historyTitlePosition) {
        this.historyTitlePosition = historyTitlePosition;
    }

    public List<GlobalHouseEntity> getHouseEntityList() {
        return houseEntityList;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * in this row.
     */
    public void setHouseEntityList(List<GlobalHouseEntity> houseEntityList) {
        this.houseEntityList = houseEntityList;
    }

    public QASuggestResultEntity.QaInfo getQaInfo() {
        return qaInfo;
    }

    public void setQaInfo(QASuggestResultEntity.QaInfo qaInfo) {
        this.qaInfo = qaInfo;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }
}
