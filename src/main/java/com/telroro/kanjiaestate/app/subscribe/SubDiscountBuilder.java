package com.telroro.kanjiaestate.app.subscribe;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 订阅参数: subscribe (status 1) or cancel (status 2) one kind of notice (subType) of a house. The
 * callback may be set after it is built, before SubDiscountService sends it.
 */
public class SubDiscountBuilder {

    private final int status;
    private final int subType;
    private final String projectId;
    private ICallback<ResponseBean<CommonBean>> subDiscountCallback;

    public SubDiscountBuilder(int status, int subType, String projectId) {
        this.status = status;
        this.subType = subType;
        this.projectId = projectId;
    }

    /**
     * 1 订阅, 2 取消订阅
     */
    public int getStatus() {
        return status;
    }

    public int getSubType() {
        return subType;
    }

    public String getProjectId() {
        return projectId == null ? "" : projectId;
    }

    public ICallback<ResponseBean<CommonBean>> getSubDiscountCallback() {
        return subDiscountCallback;
    }

    public void setSubDiscountCallback(ICallback<ResponseBean<CommonBean>> subDiscountCallback) {
        this.subDiscountCallback = subDiscountCallback;
    }
}
