/*
 * Shows an upgrade prompt built from an UpgradeCheckEntity passed in the arguments Bundle. It
 * lists the release notes and blocks cancellation by the back key or by touching outside. Tapping
 * update requests storage write permission, which hands off to StoragePermissionCallback and then
 * to DownloadCallback. Those helpers reach this fragment's views through the static getters, so
 * setupDialog must have run before any download event arrives. A static shown flag stops
 * createAndShow from displaying a second instance, and nothing in this class resets it. Closing
 * and dismissal are reported to an optional UpdateListener.
 */
package com.daltato.feature_block.common_dialog.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.daltato.data.config.upgrade.UpgradeCheckEntity;
import com.daltato.data.config.upgrade.cache.IUpdateShowPopups;
import com.daltato.feature_block.common_dialog.R;
import com.daltato.page.BaseDialogFragment;

import com.liulishuo.filedownloader.FileDownloader;

import app.screen.DensityUtils;

import util.SystemUtils;

import app.track.ClickTracker;

import com.permissionx.guolindev.PermissionX;

public class UpdateDialogFragment extends BaseDialogFragment {
    /**
     * Static, so it is shared by all instances; it is set after the first dialog is shown.
     */
    public static boolean shown = false;

    public Activity activity;

    public TextView logText;
    public TextView updateButton;
    public ProgressBar progressBar;
    public ImageView closeButton;
    public TextView percentText;
    public UpgradeCheckEntity upgradeEntity;

    /**
     * Optional; this class and DownloadCallback check it for null before every call.
     */
    public UpdateListener listener = null;

    public static UpdateDialogFragment createAndShow(FragmentManager fm, UpgradeCheckEntity upgradeCheckEntity) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA", upgradeCheckEntity);
        fragment.setArguments(args);

        // If a dialog was already shown, the fragment is still built with its arguments and
        // returned, but it is not shown.
        if (!shown) {
            fragment.showDialog(fm);
            shown = true;
        }

        return fragment;
    }

    public static boolean isShown() {
        return shown;
    }

    public static UpgradeCheckEntity getUpgradeEntity(UpdateDialogFragment fragment) {
        return fragment.upgradeEntity;
    }

    public static String getApkPath(UpdateDialogFragment fragment) {
        return fragment.getApkPath();
    }

    public static ImageView getCloseButton(UpdateDialogFragment fragment) {
        return fragment.closeButton;
    }

    public static TextView getUpdateButton(UpdateDialogFragment fragment) {
        return fragment.updateButton;
    }

    public static ProgressBar getProgressBar(UpdateDialogFragment fragment) {
        return fragment.progressBar;
    }

    public static TextView getPercentText(UpdateDialogFragment fragment) {
        return fragment.percentText;
    }

    public interface UpdateListener {
        void onClose();
        void onDownloadSuccess();
        void onDismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_dialog_updata;
    }

    @Override
    public void applyWindowLayout(Window window, WindowManager.LayoutParams params) {
        // 设置透明背景
        setTransparentBackground(window);

        // 设置其他布局属性
        params.gravity = Gravity.CENTER;
        // 303 dp converted for the device density, e.g. about 606 px at density 2.0; the height
        // then wraps the content.
        int width = DensityUtils.INSTANCE.dipToPx(requireContext(), 303.0F);
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应

        window.setAttributes(params);
    }

    @Override
    public void setupDialog(Dialog dialog) {
        activity = getHostActivity();
        // FileDownloader has to be set up here, before StoragePermissionCallback calls
        // FileDownloader.getImpl to start a download.
        FileDownloader.setup(getHostActivity());

        Bundle bundle = getArguments();
        // The entity stored under "KEY_DATA" by createAndShow; getApkPath and the static getters
        // all depend on it being set here.
        upgradeEntity = bundle.getParcelable("KEY_DATA");

        logText = dialog.findViewById(R.id.tvLog);
        logText.setMovementMethod(ScrollingMovementMethod.getInstance());

        updateButton = dialog.findViewById(R.id.tvUpdate);
        progressBar = dialog.findViewById(R.id.proBar);
        closeButton = dialog.findViewById(R.id.imgClose);
        percentText = dialog.findViewById(R.id.tvPer);

        dialog.setCancelable(false);
        // Consuming the back key means the dialog can only end through the close button or a
        // dismissal made in code.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }

            return false;
        });
        dialog.setCanceledOnTouchOutside(false);

        if (upgradeEntity.isPopupsClose()) {
            closeButton.setVisibility(View.GONE);
        }

        // The introduce text holds the two-character sequence backslash-n rather than real
        // newlines. Each one is swapped for a marker, and the text is split on that marker and
        // rebuilt with real newlines, e.g. "Fix A\nFix B" becomes "Fix A", newline, "Fix B",
        // newline. A null introduce becomes an empty string, so split never sees null.
        final String LINE_BREAK = "@#@";
        String introduce = upgradeEntity.getIntroduce() != null
                ? upgradeEntity.getIntroduce().replace("\\n", LINE_BREAK)
                : "";
        String[] logTexts = introduce.split(LINE_BREAK);
        StringBuilder buff = new StringBuilder();
        if (logTexts.length > 0) {
            for (String logText : logTexts) {
                buff.append(logText).append("\n");
            }
        }
        logText.setText(buff);

        dialog.findViewById(R.id.imgClose).setOnClickListener(this::onCloseClick);

        // The download path is stored when the dialog is set up, before any download has started.
        IUpdateShowPopups.Companion.saveDownloadPath(getApkPath());

        updateButton.setOnClickListener(this::requestStoragePermission);
    }

    /**
     * PermissionX delivers the result to StoragePermissionCallback, which starts the download only
     * if the permission is granted.
     */
    private void requestStoragePermission(View view) {
        ClickTracker.trackClick(view);
        PermissionX
            .init(this)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .request(new StoragePermissionCallback(this));
    }

    private void onCloseClick(View v) {
        ClickTracker.trackClick(v);
        dismissSafely();
        if (listener != null) {
            listener.onClose();
        }
    }

    public final String getApkPath() {
        // Built from the entity, e.g. package "pkg" with version name "1.2.0" gives <external
        // storage>/Android/data/pkg/1.2.0.apk. The same path is used for writing, saving and
        // installing.
        return Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + upgradeEntity.getPackageName() + "/" + upgradeEntity.getPackageVersionName() + ".apk";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs the installer again on the already-downloaded APK, but only when a RESULT_OK result
        // arrives for request code 39321.
        if (resultCode == Activity.RESULT_OK && requestCode == 39321) {
            SystemUtils.installApk(activity, getApkPath());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called on every dismissal, including the one DownloadCallback makes after a completed
        // download.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
