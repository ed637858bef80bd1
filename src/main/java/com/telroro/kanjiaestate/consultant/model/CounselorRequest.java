package com.telroro.kanjiaestate.consultant.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 咨询师列表请求
 */
public class CounselorRequest extends BaseRequest {

    //排序方式, 取自筛选条件的 value
    public int sort;
    //页码, 从 1 开始
    public int page;

    public CounselorRequest(int sort, int page) {
        this.sort = sort;
        this.page = page;
    }
}
