/*
 * Two success/failure pairs of callbacks: one for resetting the password, which carries a
 * CommonBean, and one for sending the code.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 忘记密码: what ForgetPassWordPresenter reports.
 */
public interface IForgetPassWordView extends IBaseView {

    void forgetPassWordSuccess(CommonBean commonBean);

    void forgetPassWordFail(String msg);

    void sendCodeSuccess();

    void sendCodeFail(String msg);
}
