/*
 * Single callback that delivers the non-null list of selected question tags and the selected role
 * tag id.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.bean.response.QuestionResp;

import java.util.List;

public interface FragmentCallback {

    void callback(@NonNull List<QuestionResp.QuestionTagInfo> selectQuestionTagList, int selectRoleTagId);

}
