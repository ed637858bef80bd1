package com.telroro.kanjiaestate.consultant.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 咨询师列表请求
 */
public class CounselorRequest extends BaseRequest {
}
