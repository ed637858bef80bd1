package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 我的楼盘评论: one page of them, or the message of the failure.
 */
public interface IMyHouseCommentView extends IBaseView {

    void houseCommentSuccess(MyHouseCommentRes data);

    void houseCommentFail(String message);
}
