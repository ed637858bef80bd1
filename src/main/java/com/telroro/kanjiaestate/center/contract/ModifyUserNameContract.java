package com.telroro.kanjiaestate.center.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 修改用户名. The page checks the name and hands it back to the page that opened it, which saves it.
 */
public interface ModifyUserNameContract {

    interface View extends IView {
        /**
         * Hands the result back to the page that opened this one.
         */
        void setResult(Object... results);
    }

    interface Model extends IModel {
    }
}
