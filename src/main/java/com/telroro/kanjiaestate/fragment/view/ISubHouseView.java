package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 我订阅的楼盘: one page of them, or the message of the failure.
 */
public interface ISubHouseView extends IBaseView {

    void subHouseSuccess(SubHouseRes data);

    void subHouseFail(String message);
}
