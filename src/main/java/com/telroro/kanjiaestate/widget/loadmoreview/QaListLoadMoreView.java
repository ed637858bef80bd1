package com.telroro.kanjiaestate.widget.loadmoreview;

/**
 * 问答列表的加载更多: the consultant list's row ("加载中...", "加载失败，点击重试") with its own end
 * text ("没有更多问答了").
 */
public class QaListLoadMoreView extends CounselorLoadMoreView {

    public QaListLoadMoreView() {
        super("没有更多问答了");
    }
}
