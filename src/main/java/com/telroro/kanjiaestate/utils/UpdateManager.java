/*
 * Shows UpdateDialog for one known release and, on confirm, enqueues the APK with the system
 * DownloadManager into the app's external Downloads folder. A receiver on the application context
 * waits for the completion broadcast of that one download id, unregisters itself and opens the
 * package installer on the downloaded file. The constructor values fill the download request, and
 * mIsForce only decides whether the dialog can be cancelled.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;

/**
 * 应用升级：弹出升级提示，确认后用系统 DownloadManager 下载新安装包，下载完成后打开安装界面
 */
public class UpdateManager {

    private final Context mContext;
    private final String mApkUrl;
    private final String mNewVersionName;
    private final String mCurrentVersionName;
    private final String mApkSize;
    private final boolean mIsForce;

    /**
     * @param apkUrl             安装包地址
     * @param newVersionName     新版本名，可为空
     * @param currentVersionName 当前版本名
     * @param apkSize            安装包大小，可为空
     * @param isForce            是否强制升级
     */
    public UpdateManager(Context context, String apkUrl, String newVersionName, String currentVersionName,
                         String apkSize, boolean isForce) {
        mContext = context;
        mApkUrl = apkUrl;
        mNewVersionName = newVersionName;
        mCurrentVersionName = currentVersionName;
        mApkSize = apkSize;
        mIsForce = isForce;
    }

    /**
     * Shows the upgrade dialog. "立即更新" starts the download; an optional upgrade then closes
     * the dialog, a forced one keeps it. Cancel closes it, and for a forced upgrade also closes
     * the page when it is an Activity.
     */
    public void UpdateInfo(UpdateDialog.DialogInfo info) {
        if (mContext == null || info == null) {
            return;
        }
        // A one-slot array lets the listener reach the dialog while it is still being constructed,
        // since the anonymous class can only capture a final variable.
        final UpdateDialog[] dialog = new UpdateDialog[1];
        dialog[0] = new UpdateDialog(mContext, info, new UpdateDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner(boolean isForce) {
                startDownload();
                // isForce comes from the dialog, not from mIsForce, so a forced dialog stays open
                // while the download runs.
                if (!isForce) {
                    dialog[0].dismiss();
                }
            }

            @Override
            public void setNoOnclickListner(boolean isForce) {
                dialog[0].dismiss();
                if (isForce && mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
        // Back presses and outside taps close the dialog only when neither the dialog info nor the
        // constructor marks the upgrade as forced.
        dialog[0].setCancelable(!info.isForceUpdate() && !mIsForce);
        dialog[0].show();
    }

    private void startDownload() {
        if (TextUtils.isEmpty(mApkUrl)) {
            Toast.makeText(mContext, "下载地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        // The receiver is registered on the application context, so its lifetime is not tied to
        // the page that opened the dialog.
        final Context appContext = mContext.getApplicationContext();
        DownloadManager manager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        String version = TextUtils.isEmpty(mNewVersionName) ? "" : mNewVersionName;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mApkUrl));
        request.setTitle(appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()) + " " + version);
        // Without a size, the description shows the version change, for example "1.0 → 1.1".
        request.setDescription(TextUtils.isEmpty(mApkSize) ? mCurrentVersionName + " → " + version : mApkSize);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name carries the new version, e.g. update_1.1.apk; with no version name it is
        // update_.apk.
        request.setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, "update_" + version + ".apk");
        final long downloadId = manager.enqueue(request);
        Toast.makeText(mContext, "正在下载新版本", Toast.LENGTH_SHORT).show();

        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // ACTION_DOWNLOAD_COMPLETE is sent for every finished download, so other ids are
                // ignored and the receiver stays registered until its own id arrives.
                if (id != downloadId) {
                    return;
                }
                context.unregisterReceiver(this);
                install(context, downloadId);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void install(Context context, long downloadId) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // For a download that did not succeed, getUriForDownloadedFile gives null, which shows
        // "下载失败" instead of opening the installer.
        Uri apkUri = manager == null ? null : manager.getUriForDownloadedFile(downloadId);
        if (apkUri == null) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the context here is not an Activity, and the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
