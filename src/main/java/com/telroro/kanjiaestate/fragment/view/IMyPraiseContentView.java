package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 我的点赞: one page of what the user liked, or the message of the failure.
 */
public interface IMyPraiseContentView extends IBaseView {

    void praiseContentSuccess(MyPraiseContentRes data);

    void praiseContentFail(String message);
}
