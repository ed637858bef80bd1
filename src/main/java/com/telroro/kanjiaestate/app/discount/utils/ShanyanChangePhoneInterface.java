package com.telroro.kanjiaestate.app.discount.utils;

/**
 * Tap on "切换账号" in the one-key leave-phone dialogs (ShanYanDialogUtils.setChangePhoneListener):
 * the page switches to typing a phone number.
 */
public interface ShanyanChangePhoneInterface {

    void changePhone();
}
