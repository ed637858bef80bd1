/*
 * Runs on the main thread after a failed version check, hiding the fragment's loading view and
 * toasting that the latest test package could not be fetched.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.widget.XToast;

class FailureRunnable implements Runnable {
    private final VersionCheckCallback versionCheckCallback;

    FailureRunnable(VersionCheckCallback callback) {
        this.versionCheckCallback = callback;
    }

    @Override
    public void run() {
        versionCheckCallback.fragment.hideLoading();
        XToast.showShort(versionCheckCallback.fragment.getContext(), "获取最新测试包失败");
    }
}
