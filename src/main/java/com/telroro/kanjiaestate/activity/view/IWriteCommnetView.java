package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 写点评: the answer of publishing a comment. The screen shows its loading dialog while the
 * comment is sent, and the presenter hides it when the answer comes.
 */
public interface IWriteCommnetView extends IBaseView {

    void writeCommentSuccess(WriteCommentResponse response);

    void writeCommentFaile(String errorMsg);

    void hideLoading();
}
