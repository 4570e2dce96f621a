/*
 * Routes camera requests from other modules to the photo and video capture screens. Each entry
 * point builds or edits a LaunchAlnoRelConfig and stores it in the shared AlnoRelSettings
 * singleton before starting TakePhotoActivity or TakeVideoActivity. The config must be stored
 * first so it is in place when the screen starts. takePhotoForResult leaves permission handling to
 * the activities' own helpers. launchSelectAddress shows a one-time tip dialog, requests the
 * camera permission itself and starts the screen through the caller's launcher.
 */
package com.daltato.water_camera.api

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.api.DefaultNetClient
import app.api3.AlnoRelApi
import app.config.AlnoRelSettings
import app.prefs.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.TakePhotoActivity
import com.daltato.water_camera.watermark.ui.activity.TakeVideoActivity
import com.daltato.water_camera.watermark.ui.dialog.PermissionTipDialog
import permission.request.requestPermissionsFromActivity
import permission.request.requestPermissionsFromFragment
import ui.toast.ToastUtils2
import watermark.repository.WaterMainRepository

@Route(path = "/water_camera/waterActivity")
class AlnoRelServiceImpl : AlnoRelService {
    private val repository: Lazy<WaterMainRepository> = lazy { WaterMainRepository() }
    private val alnoRelApi = DefaultNetClient.instance.createService(
        AlnoRelApi::class.java
    )

    /**
     * A null context is ignored, leaving AppContextHolder as it was.
     */
    override fun init(context: Context?) {
        context?.let { AppContextHolder.init(it) }
    }

    override fun takePhotoForResult(
        activity: FragmentActivity,
        requestCode: Int,
        entry: Int,
        fragment: Fragment?,
        alwaysSelectFirst: Boolean?,
        isVideo: Boolean?,
        isNoUse: Boolean?,
        showTipDialog: Boolean
    ) {
        activity.let {
            val config = LaunchAlnoRelConfig(entry)
            config.isReturnVideo = isVideo
            config.isSelectFirst = alwaysSelectFirst
            config.compressSize = 0
            config.isTakeNoUse = isNoUse
            // Only isVideo == true takes the video path; null or false fall through to photo
            // capture.
            if (isVideo == true) {
                // Video always clears isTakeNoUse, overriding the argument: isVideo=true with
                // isNoUse=true still stores false.
                config.isTakeNoUse = false
                AlnoRelSettings.instance.config = config
                // 视频
                TakeVideoActivity.checkAndRequestCamera(activity, requestCode, fragment)
            } else {
                AlnoRelSettings.instance.config = config
                // 拍照
                TakePhotoActivity.requestCameraPermission(activity, requestCode, fragment, showTipDialog)
            }
        }
    }

    override fun launchSelectAddress(
        activity: FragmentActivity,
        config: LaunchAlnoRelConfig,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // Below API 21 the user only sees a toast and no capture screen opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ToastUtils2.showToast(activity, activity.getString(R.string.mark_build_error_tip))
            return
        }
        // The flag is cleared before the dialog is shown, so every later call skips the dialog and
        // goes straight to the permission request.
        if (CameraKVData.isFirstClickCameraDialog) {
            CameraKVData.isFirstClickCameraDialog = false
            PermissionTipDialog.show(activity.supportFragmentManager) {
                requestPermission(activity, config, launcher)
            }
        } else {
            requestPermission(activity, config, launcher)
        }
    }

    private fun requestPermission(
        activity: FragmentActivity,
        config: LaunchAlnoRelConfig,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // When permission is denied the callback does nothing: no screen opens and no message is
        // shown.
        activity.requestPermissionsFromActivity(
            tipTitle = "相机权限使用说明",
            tipContent = "在您使用拍摄照片或视频功能时，需要您同意授权相机权限",
            permissions = listOf(Manifest.permission.CAMERA),
            result = { granted, _, _ ->
                if (granted) {
                    // The caller's config object is changed in place and then shared through
                    // AlnoRelSettings, so the caller sees these edits too.
                    config.isJoinScoreActivity = false
                    // As in takePhotoForResult, null or false select photo; video also zeroes
                    // compressSize and clears isTakeNoUse before launch.
                    if (config.isReturnVideo == true) {
                        // 视频
                        config.compressSize = 0
                        config.isTakeNoUse = false
                        AlnoRelSettings.instance.config = config
                        val intent = Intent(activity, TakeVideoActivity::class.java)
                        launcher.launch(intent)
                    } else {
                        AlnoRelSettings.instance.config = config
                        val intent =
                            Intent(activity, TakePhotoActivity::class.java)
                        launcher.launch(intent)
                    }
                }
            }
        )
    }

}
