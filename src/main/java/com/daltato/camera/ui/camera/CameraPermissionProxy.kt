/*
 * Gates camera features behind an Android version check and a runtime permission request.
 * requestPermissions first checks isLollipopOrLater. Below Lollipop it runs lowerLollipop and
 * returns; by default that shows a dialog whose confirm button finishes the hosting activity.
 * Otherwise it asks the requester for either storage read, or camera plus audio, and calls
 * grantAndLollipop only when the result reports granted.
 */
package com.daltato.camera.ui.camera

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.appcompat.app.AppCompatActivity
import common.dialog.showCommonDialog
import app.permission.PermissionRequester

class CameraPermissionProxy(private val context: Context) {
    /**
     * 请求所需的权限
     * @param useStorage 是否只请求读取外部存储权限
     */
    fun requestPermissions(
        useStorage: Boolean = false,
        permissionRequester: PermissionRequester?,
        grantAndLollipop: () -> Unit,
        lowerLollipop: () -> Unit = {
            // 系统版本过低时提示，确认后关闭页面
            val activity = context as? AppCompatActivity
            if (activity != null) {
                // If the context is not an AppCompatActivity, the default handler shows nothing
                // and the page stays open.
                activity.showCommonDialog {
                    setContent("提示")
                    setDefaultContent("你的安卓版本过低,无法使用相机")
                    setPositiveText("确定")
                    setPositiveListener {
                        activity.finish()
                    }
                }
            }
        }
    ) {
        if (!isLollipopOrLater()) {
            lowerLollipop.invoke()
            return
        }
        // A null requester skips the request silently, so neither callback runs.
        permissionRequester?.requestPermissions(if (useStorage) {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }, object : PermissionRequester.PermissionCallback {
            // A denial does nothing, and callBackType is ignored.
            override fun onResult(granted: Boolean, callBackType: Int) {
                if (granted) {
                    grantAndLollipop.invoke()
                }
            }
        })
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.LOLLIPOP)
    fun isLollipopOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

}
