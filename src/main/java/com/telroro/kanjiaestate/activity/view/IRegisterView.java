package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 用户注册: what RegisterPresenter reports.
 */
public interface IRegisterView extends IBaseView {

    void registerSuccess(LoginRes loginRes);

    void registerFail(String text);

    void sendCodeSuccess();

    void sendCodeFail(String text);

    /**
     * Answer of the "already registered?" check (is_reg 0 or 1).
     */
    void hasRegistSuccess(IfRegistRes ifRegistRes);

    void hasRegistFail(String message);
}
