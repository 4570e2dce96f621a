/*
 * Receives the result of the storage permission request made when the update button is tapped. If
 * every requested permission is granted, it starts a FileDownloader task that fetches the upgrade
 * entity's URI into the fragment's APK path, with a DownloadCallback reporting back to the same
 * fragment, and then hides the close button. Otherwise it shows a long toast asking the user to
 * grant storage permission.
 */
package com.daltato.feature_block.common_dialog.upgrade;

import android.view.View;

import com.daltato.utils.system.toast.ToastUtils;

import com.liulishuo.filedownloader.FileDownloader;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public class StoragePermissionCallback implements RequestCallback {
    /**
     * Public because DownloadCallback reads it to reach the dialog.
     */
    public final com.daltato.feature_block.common_dialog.upgrade.UpdateDialogFragment fragment;

    public StoragePermissionCallback(com.daltato.feature_block.common_dialog.upgrade.UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isAllGranted, List<String> grantedList, List<String> blockedList) {
        if (isAllGranted) {
            FileDownloader.getImpl()
                .create(UpdateDialogFragment.getUpgradeEntity(fragment).getUri())
                .setPath(UpdateDialogFragment.getApkPath(fragment))
                .setListener(new DownloadCallback(this))
                .start();
            // Hidden once the download has started, so the close button cannot end the dialog
            // during the download.
            UpdateDialogFragment.getCloseButton(fragment).setVisibility(View.GONE);
        } else {
            new ToastUtils(fragment.getHostActivity()).showLong("请您给储存权限才可以更新哦~~~");
        }
    }
}
