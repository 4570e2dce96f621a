package com.daltato.feature_block.common_dialog.upgrade;

import android.view.View;

import com.daltato.utils.system.toast.ToastUtils;

import i5.q_2;

import java.util.List;

import z5.d;

public class StoragePermissionCallback implements d {
    public final com.daltato.feature_block.common_dialog.upgrade.UpdateDialogFragment fragment;

    public StoragePermissionCallback(com.daltato.feature_block.common_dialog.upgrade.UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(boolean isAllGranted, List<String> grantedList, List<String> blockedList) {
        if (isAllGranted) {
            q_2.c()
                .b(UpdateDialogFragment.getUpgradeEntity(fragment).getUri())
                .s(UpdateDialogFragment.getApkPath(fragment))
                .B(new DownloadCallback(this))
                .start();
            UpdateDialogFragment.getCloseButton(fragment).setVisibility(View.GONE);
        } else {
            new ToastUtils(fragment.getHostActivity()).showLong("请您给储存权限才可以更新哦~~~");
        }
    }
}
