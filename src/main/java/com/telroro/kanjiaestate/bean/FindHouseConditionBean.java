package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Body of the old help-me-find-a-house search (ServerApi.seekresult). Nothing calls it; the
 * current flow posts through HouseService, so only the common city and channel go out.
 */
public class FindHouseConditionBean extends BaseRequest {
}
