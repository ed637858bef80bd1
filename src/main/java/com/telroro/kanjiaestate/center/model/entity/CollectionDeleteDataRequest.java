package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/**
 * 删除收藏请求: the favourite operation with status 2 (take out).
 */
public class CollectionDeleteDataRequest extends BaseRequest {

    public List<String> project_ids;
    public int status = 2;
}
