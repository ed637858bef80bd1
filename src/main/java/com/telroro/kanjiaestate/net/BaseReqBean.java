package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * Common parent of the old layer's requests: city and channel from BaseRequest, and the same JSON
 * form for @Query("data") and @Body.
 */
public class BaseReqBean extends BaseRequest {
}
