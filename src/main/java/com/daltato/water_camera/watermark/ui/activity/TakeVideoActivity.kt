/*
 * Opens a video recording screen once the camera permission is granted, and hosts a recording
 * fragment whose quality the user can cycle through. Callers go through checkAndRequestCamera. It
 * may show a one-time tip dialog, then requests the permission, and on success starts this
 * activity for a result. In onCreate the layout is bound and the fragment is added before
 * setupViews runs. This order matters because setupViews reads the binding and registers callbacks
 * on that same fragment instance.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dialog.BindingRequest
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.ActivityTakeVideoBinding
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.dialog.PermissionTipDialog
import com.daltato.water_camera.watermark.ui.fragment.TakeVideoCameraFragment
import com.daltato.widget.view.extend.onClick
import fragments.FragmentHelper
import common.dialog.showCommonDialog
import permission.request.requestPermissionsFromActivity
import permission.request.requestPermissionsFromFragment
import audio.RecordStateListener
import ui.toast.ToastUtils2
import video.VideoQuality

class TakeVideoActivity : Hilt_TakeVideoActivity() {

    private lateinit var binding: ActivityTakeVideoBinding

    override fun isCustomToolbar(): Boolean {
        return true
    }

    companion object {

        /**
         * The first-click flag is cleared before the tip dialog is shown. Every later call goes
         * straight to the permission request, and the first call requests it from the dialog's
         * callback.
         */
        fun checkAndRequestCamera(
            activity: FragmentActivity,
            requestCode: Int,
            fragment: Fragment?
        ) {
            // Below API 21 a toast is shown and nothing is requested or launched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ToastUtils2.showToast(activity, activity.getString(R.string.mark_build_error_tip))
                return
            }

            if (CameraKVData.isFirstClickCameraDialog) {
                CameraKVData.isFirstClickCameraDialog = false

                PermissionTipDialog.show(activity.supportFragmentManager){
                    requestCameraPermission(activity,requestCode,fragment)
                }

            } else {
                requestCameraPermission(activity,requestCode,fragment)
            }
        }

        private fun requestCameraPermission(
            activity: FragmentActivity,
            requestCode: Int,
            fragment: Fragment?
        ) {
            // Only a granted result launches the screen, and a denial does nothing. With a
            // non-null fragment, startActivityFromFragment routes the result to that fragment
            // instead of the activity.
            activity.requestPermissionsFromActivity(
                "相机权限使用说明",
                "在您使用拍摄照片或视频功能时，需要您同意授权相机权限",
                permissions = listOf(Manifest.permission.CAMERA),
                result = { ok, _, _ ->
                    if (ok) {
                        if (fragment == null)
                            activity.startActivityForResult(
                                Intent(
                                    activity,
                                    TakeVideoActivity::class.java
                                ),
                                requestCode
                            )
                        else
                            activity.startActivityFromFragment(
                                fragment,
                                Intent(
                                    activity,
                                    TakeVideoActivity::class.java
                                ),
                                requestCode
                            )
                    }
                }
            )
        }
    }

    /**
     * Lazy, so the instance added in onCreate is the same one that setupViews configures.
     */
    private val cameraFragment by lazy {
        TakeVideoCameraFragment()
    }


    /**
     * Position in the cycle 0 = LOW, 1 = HIGH, 2 = SUPER_HIGH. It starts at 1, so the first tap
     * moves to 2.
     */
    private var qualityIndex = 1

    private fun setupViews() {

        binding.llVideoQuality.onClick {

            var quality: VideoQuality

            // The index wraps after 2. For example 1 becomes 2 (1080P plus a warning), 2 becomes 3
            // and resets to 0 (540P), and 0 becomes 1 (720P).
            qualityIndex += 1
            if (qualityIndex > 2) {
                qualityIndex = 0
            }
            when (qualityIndex) {
                0 -> {
                    quality = VideoQuality.LOW
                    binding.tvVideoQuality.text = "540P 低清"
                }
                1 -> {
                    quality = VideoQuality.HIGH
                    binding.tvVideoQuality.text = "720P 高清"
                }
                2 -> {
                    quality = VideoQuality.SUPER_HIGH
                    binding.tvVideoQuality.text = "1080P 超清"

                    // The upload-cost warning appears every time the cycle lands on 1080P, not
                    // just the first time.
                    showCommonDialog {
                        setTitle("1080p上传时,会特别耗时及耗费流量")
                        setMessage("建议切换回720p或540p模式")
                        positiveText("我知道了")
                        onPositiveClick {

                        }
                    }

                }
                else -> {
                    quality = VideoQuality.HIGH
                }
            }

            // The chosen quality is pushed to the fragment on every tap.
            cameraFragment.setRecordQuality(quality)
        }

        binding.tvBack.onClick {
            finish()
        }

        // While recording, the quality selector and back button are hidden with INVISIBLE, which
        // keeps their layout space so nothing shifts. onStop makes them visible again.
        cameraFragment.setRecordStateCallback(object : RecordStateListener() {
            override fun onStart() {
                super.onStart()
                binding.llVideoQuality.isInvisible=true
                binding.tvBack.isInvisible = true
            }

            override fun onStop() {
                super.onStop()
                binding.llVideoQuality.isVisible=true
                binding.tvBack.isVisible = true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here, before setupViews dereferences it.
        binding = BindViewMangerV2
            .bindActivity(
                this,
                BindingRequest(R.layout.activity_take_video, 0, null)
            )
        // The fragment is added before setupViews registers the record-state callback on it.
        FragmentHelper.addFragment(this, cameraFragment, R.id.container)
        setupViews()
    }
}
