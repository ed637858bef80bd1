/*
 * Posted to the main thread when the fetched version is not above the fixed threshold; it hides
 * the loading view and toasts that the installed test package is current.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.widget.XToast;

class LatestVersionRunnable implements Runnable {


    private final VersionCheckCallback versionCheckCallback;

    LatestVersionRunnable(VersionCheckCallback callback) {
        this.versionCheckCallback = callback;
    }

    @Override
    public void run() {
        versionCheckCallback.fragment.hideLoading();
        XToast.showShort(versionCheckCallback.fragment.getContext(), "这位小可爱，你手机上的测试包已经是最新版本啦");
    }
}
