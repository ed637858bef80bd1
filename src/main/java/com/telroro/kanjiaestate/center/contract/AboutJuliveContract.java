package com.telroro.kanjiaestate.center.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 关于页面. The page reads everything it shows from the device and the stored preferences.
 */
public interface AboutJuliveContract {

    interface View extends IView {
        Context getContextInstance();

        void refreshUpgradeFail(String message);
    }

    interface Model extends IModel {
    }
}
