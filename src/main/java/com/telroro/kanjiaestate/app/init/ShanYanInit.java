package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * 闪验一键登录初始化: init, then pre-fetch the number. IS_FLASH_LOGIN is 1 when one-key login can
 * be offered and 2 when either step failed, which switches it off in FragmentUtils.loginPage.
 */
public class ShanYanInit implements IAppInit {
    private static final int CODE_INIT_SUCCESS = 1022;

    @Override
    public void init(@NonNull Application application) {
        OneKeyLoginManager.getInstance().init(application, application.getString(R.string.shanyan_appid), (code, result) -> {
            if (code != CODE_INIT_SUCCESS) {
                SPUtils.put(application, SPUtils.IS_FLASH_LOGIN, 2);
                return;
            }
            OneKeyLoginManager.getInstance().getPhoneInfo((infoCode, infoResult) ->
                    SPUtils.put(application, SPUtils.IS_FLASH_LOGIN, infoCode == CODE_INIT_SUCCESS ? 1 : 2));
        });
    }
}
