/*
 * Drives the upgrade dialog's widgets from events reported by the FileDownloader library. Progress
 * events fill the bar and the percentage text. Connecting disables the update button, and error,
 * retry, pause and warn enable it again so the user can tap it to retry. On completion the button
 * is enabled, the dialog is dismissed unless the upgrade entity's isPopupsClose flag is set, the
 * downloaded APK goes to the installer, and the fragment's listener, if present, hears of the
 * success. Every widget is reached through static getters on UpdateDialogFragment, using the
 * fragment held by the StoragePermissionCallback that created this listener.
 */
package com.daltato.feature_block.common_dialog.upgrade;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import app.log.Logger;

import number.NumberUtils;

import util.SystemUtils;

public class DownloadCallback extends FileDownloadListener {
    /**
     * The permission callback that started this download; only its public fragment field is used,
     * to reach the dialog's views, entity and listener.
     */
    private final StoragePermissionCallback permissionCallback;

    public DownloadCallback(StoragePermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The max is set again on every progress event, so the bar follows totalBytes as each
        // event reports it rather than a size known in advance.
        UpdateDialogFragment.getProgressBar(permissionCallback.fragment).setMax(totalBytes);
        UpdateDialogFragment.getProgressBar(permissionCallback.fragment).setProgress(soFarBytes);

        // Percentage rounded to two places, e.g. 512 of 2048 bytes gives 512 / 2048.0 * 100 =
        // 25.0. If totalBytes is 0, the double division yields NaN or Infinity instead of
        // throwing.
        UpdateDialogFragment.getPercentText(permissionCallback.fragment).setText(NumberUtils.format(soFarBytes / (double) totalBytes * 100, 2) + "%");
        Logger.log("soFarBytes:" + soFarBytes + "   totalBytes:" + totalBytes);
    }

    @Override
    public void completed(BaseDownloadTask task) {
        // 设置按钮状态
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);

        // The dialog is dismissed only when isPopupsClose is false; when it is true, the dialog
        // stays on screen after the download finishes.
        if (!UpdateDialogFragment.getUpgradeEntity(permissionCallback.fragment).isPopupsClose()) {
            permissionCallback.fragment.dismissSafely();
        }

        // Installs from the same path the download was written to, since both come from getApkPath
        // on the same entity.
        SystemUtils.installApk(permissionCallback.fragment.getHostActivity(), UpdateDialogFragment.getApkPath(permissionCallback.fragment));

        if (permissionCallback.fragment.listener != null) {
            permissionCallback.fragment.listener.onDownloadSuccess();
        }
    }

    @Override
    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        // 将更新按钮设为不可点击状态
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(false);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void blockComplete(BaseDownloadTask task) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // Enabling the button again lets a tap start a new permission request and a new download.
        Logger.log(e);
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);
    }

    @Override
    public void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);
    }

    @Override
    public void warn(BaseDownloadTask task) {
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);
    }
}
