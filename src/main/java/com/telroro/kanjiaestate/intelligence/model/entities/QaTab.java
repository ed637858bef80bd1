package com.telroro.kanjiaestate.intelligence.model.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 问答页 tab 配置
 */
public final class QaTab implements Serializable {

    private static final long serialVersionUID = -1L;

    //默认选中的 tab 类型, 对应 Tab.type
    public int defaultShow;
    public List<Tab> list;
}
