/*
 * Posted to the main thread when a newer package is found, it hides the loading view and passes
 * the download URL and file name to UpdateManager, which shows an upgrade dialog.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.UpdateManager;
import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;

class UpdateRunnable implements Runnable {

    private final VersionCheckCallback versionCheckCallback;
    private final String apkUrl;
    private final String fileName;

    UpdateRunnable(VersionCheckCallback callback, String apkUrl, String fileName) {
        this.versionCheckCallback = callback;
        this.apkUrl = apkUrl;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        versionCheckCallback.fragment.hideLoading();
        UpdateDialog.DialogInfo info = new UpdateDialog.DialogInfo(false, "升级提示", fileName);
        // The installed version name comes from DeviceUtils with the fragment's context, so the
        // fragment must still be attached when this runs.
        UpdateManager manager = new UpdateManager(versionCheckCallback.fragment.getContext(), apkUrl, "", DeviceUtils.getVersionName(versionCheckCallback.fragment.getContext()), "", false);
        manager.UpdateInfo(info);
    }
}
