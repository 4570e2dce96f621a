package com.daltato.feature_block.common_dialog.upgrade;

import i5.a;
import i5.i_2;

import app.log.Logger;

import number.NumberUtils;

import util.SystemUtils;

public class DownloadCallback extends i_2 {
    private final StoragePermissionCallback permissionCallback;

    public DownloadCallback(StoragePermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void h(a task, int soFarBytes, int totalBytes) {
        UpdateDialogFragment.getProgressBar(permissionCallback.fragment).setMax(totalBytes);
        UpdateDialogFragment.getProgressBar(permissionCallback.fragment).setProgress(soFarBytes);

        UpdateDialogFragment.getPercentText(permissionCallback.fragment).setText(NumberUtils.format(soFarBytes / (double) totalBytes * 100, 2) + "%");
        Logger.log("soFarBytes:" + soFarBytes + "   totalBytes:" + totalBytes);
    }

    @Override
    public void b(a task) {
        // 设置按钮状态
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);

        if (!UpdateDialogFragment.getUpgradeEntity(permissionCallback.fragment).isPopupsClose()) {
            permissionCallback.fragment.dismissSafely();
        }

        SystemUtils.installApk(permissionCallback.fragment.getHostActivity(), UpdateDialogFragment.getApkPath(permissionCallback.fragment));

        if (permissionCallback.fragment.listener != null) {
            permissionCallback.fragment.listener.onDownloadSuccess();
        }
    }

    @Override
    public void c(a task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        // 将更新按钮设为不可点击状态
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(false);
    }

    @Override
    public void g(a task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a task) {

    }

    @Override
    public void d(a task, Throwable e) {
        Logger.log(e);
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);
    }

    @Override
    public void i(a task, Throwable e, int retryingTimes, int soFarBytes) {
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);
    }

    @Override
    public void f(a task, int soFarBytes, int totalBytes) {
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);
    }

    @Override
    public void k(a task) {
        UpdateDialogFragment.getUpdateButton(permissionCallback.fragment).setEnabled(true);
    }
}
