/*
 * A bottom sheet with Save and Cancel that writes the image at downloadUrl to the device. show2
 * builds it with a "download_url" argument, and setArguments copies that into downloadUrl. Save
 * asks for storage permission below Android 10, then startSave shows a loading dialog and runs
 * saveFromUrl or saveFromLocal on a one-thread pool. Both report through the main-looper handler
 * with message 291 or 564. handleMessage then toasts the result and closes both the loading dialog
 * and the sheet.
 */
package com.base.util.showimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import permissionscope.DeniedPermissions;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.yupao.R;
import com.luck.picture.yupao.dialog.PictureDialog;
import com.daltato.utils.system.toast.ToastUtils;
import mediautil.MimeUrlUtils;
import app.track.ClickTracker;
import permission.PermissionRequest;

import java.io.IOException;
import java.net.URL;
import java.util.List;

/**
 * 保存图片到本地的底部弹窗
 */
public class DownloadImageDialog extends BottomSheetDialogFragment {

    /**
     * Replaced by setArguments; if the bundle has no "download_url", it becomes null.
     */
    public String downloadUrl = "";
    // 291：保存成功，564：保存失败
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    /**
     * Created on first showLoading and reused afterwards.
     */
    @Nullable
    public PictureDialog loadingDialog;

    private void saveFromUrl() {
        Bitmap bitmap = null;
        try {
            // Runs off the main thread, where network reads throw. A null bitmap or any exception
            // posts the failure message.
            bitmap = BitmapFactory.decodeStream(new URL(this.downloadUrl).openStream());
             if (bitmap!=null){
                 AppComponent.saveBitmap(requireActivity(), bitmap,new AppComponent.ActivityComponentBuilder() {
                     @Override
                     public void onSuccess() {
                         handler.sendEmptyMessage(291);
                     }

                     @Override
                     public void onFailure() {
                         handler.sendEmptyMessage(564);
                     }
                 });
             } else {
                 handler.sendEmptyMessage(564);
             }
        } catch (IOException e) {
            Log.e("DownloadImageDialog", String.valueOf(e.getMessage()));
            handler.sendEmptyMessage(564);
        } catch (Exception e) {
            Log.e("DownloadImageDialog", e.getMessage() + " end");
            handler.sendEmptyMessage(564);
        }
    }

    /**
     * Runs on the pool thread from startSave; it decodes the path with the fragment's resources
     * and reports through the same 291/564 messages as saveFromUrl.
     */
    private void saveFromLocal() {
        Bitmap bitmap = AppComponent.decodeBitmap(this.downloadUrl, requireContext().getResources());
        AppComponent.saveBitmap(requireActivity(), bitmap,new AppComponent.ActivityComponentBuilder() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(291);
            }

            @Override
            public void onFailure() {
                handler.sendEmptyMessage(564);
            }
        });
    }

    /**
     * Wrapped in try because requireContext throws if the fragment has detached before the message
     * arrives; that case is only logged. Returning false lets the Handler's own handleMessage run
     * too.
     */
    private boolean handleMessage(Message message) {
        try {
            switch (message.what) {
                case 291:
                    Toast.makeText(requireContext(), "图片已保存到本地", Toast.LENGTH_LONG).show();
                    dismissLoading();
                    dismissAllowingStateLoss();
                    break;
                case 564:
                    Toast.makeText(requireContext(), "图片保存失败", Toast.LENGTH_LONG).show();
                    dismissLoading();
                    dismissAllowingStateLoss();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("DownloadImageDialog", e.getMessage() + " handler");
        }
        return false;
    }


    /**
     * Called when the user must enable the permission in system settings; it only shows a hint.
     */
    private void onPermissionDenied(DeniedPermissions deniedPermissions, List<String> list) {
        ToastUtils toastUtils = new ToastUtils(requireActivity());
        toastUtils.showShort("请去设置打开存储权限才能保存图片");
    }

    /**
     * granted is true only when every requested permission was given; otherwise nothing is saved.
     */
    private void onPermissionResult(boolean granted, List<String> list1, List<String> list2) {
        if (!granted) {
            return;
        }
        startSave();
    }

    private void onSaveClick(View view) {
        ClickTracker.trackClick(view);
        int phoneVersion = Build.VERSION.SDK_INT;

        // Android 10 以下需要先申请存储权限
        if (phoneVersion < 29) {
            PermissionRequest.init(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .onForwardToSettings((deniedPermissions, list) -> onPermissionDenied(deniedPermissions, list))
                    .request((allGranted, grantedList, deniedList) -> onPermissionResult(allGranted, grantedList, deniedList));
        } else {
            startSave();
        }

    }

    private void onCancelClick(View view) {
        ClickTracker.trackClick(view);
        this.dismissAllowingStateLoss();
    }

    public DownloadImageDialog() {

    }

    /**
     * Does nothing if the manager is null or already destroyed. The argument bundle goes through
     * the overridden setArguments, which fills downloadUrl at once.
     */
    public static void show2(FragmentManager fragmentManager, String url) {
        if (fragmentManager == null) {
            return;
        }
        DownloadImageDialog downloadImageDialog = new DownloadImageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("download_url", url);
        downloadImageDialog.setArguments(bundle);
        // A destroyed manager cannot show fragments, so the dialog is dropped.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        downloadImageDialog.show(fragmentManager, "");
    }

    public final void dismissLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_downloadimg, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns off swipe-to-hide, so only the two buttons close the sheet.
        if (this.getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) this.getDialog()).getBehavior().setHideable(false);
        }

        TextView tvSave = view.findViewById(R.id.tvSave);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        tvSave.setOnClickListener((clickedView) -> {
            onSaveClick(clickedView);
        });
        tvCancel.setOnClickListener((clickedView) -> onCancelClick(clickedView));
    }

    /**
     * Both branches show the loading dialog before submitting the work, so a result message always
     * has a dialog to dismiss. A URL is treated as remote only when MimeUrlUtils.isHttpUrl accepts
     * it; anything else is decoded as a local path.
     */
    public final void startSave() {
        if (MimeUrlUtils.isHttpUrl(this.downloadUrl)) {
            this.showLoading();
            PictureThreadUtils.getFixedPool(1).execute(() -> this.saveFromUrl());
        } else {
            this.showLoading();
            PictureThreadUtils.getFixedPool(1).execute(() -> this.saveFromLocal());
        }

    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        // Reads the url here rather than in onCreate, so downloadUrl is set as soon as show2
        // attaches the bundle.
        this.downloadUrl = bundle.getString("download_url");
    }

    /**
     * Skipped while the activity is finishing. Any showing dialog is dismissed first, so repeated
     * calls still leave exactly one visible.
     */
    public final void showLoading() {
        if (!requireActivity().isFinishing()) {
            this.dismissLoading();
            if (this.loadingDialog == null) {
                this.loadingDialog = (new PictureDialog(requireActivity()));
            }

            this.loadingDialog.show();
        }

    }

}
