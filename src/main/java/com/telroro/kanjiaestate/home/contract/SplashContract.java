/*
 * Defines how the splash screen talks to its data source. The Model registers the device and
 * returns a BaseResponse carrying a RegisterDeviceEntity. The View supplies its fragment and an
 * RxPermissions instance, shows a two-part tip, and moves on to the guide, ad, main or privacy
 * page.
 */
package com.telroro.kanjiaestate.home.contract;

import android.support.v4.app.Fragment;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface SplashContract {
    interface View extends IView {
        void showTips(String msg, String msg2);

        Fragment getFragment();

        RxPermissions getRxPermissions();

        void skipGuidePage();

        void skipADPage();

        void skipMainPage();

        void skipPrivacyPage();
    }

    interface Model extends IModel {
        Observable<BaseResponse<RegisterDeviceEntity>> registerDevice();

    }
}
