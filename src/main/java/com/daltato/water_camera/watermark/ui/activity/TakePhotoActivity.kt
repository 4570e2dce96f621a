/*
 * Hosts the watermark camera screen. onCreate binds the layout, adds a TakePhotoCameraFragment,
 * and wires toolbar buttons that change the fragment's inner camera (facing, flash, aspect ratio,
 * countdown) and swap each button's icon to match. Every touch goes through dispatchTouchEvent,
 * which first hides the fragment's bubbles and swallows the touch while the fragment reports
 * capturing. Callers open the screen through requestCameraPermission in the companion, which may
 * show a one-time tip dialog, then asks for CAMERA and starts this activity for a result only when
 * it is granted. Destroying the activity posts CloseTakeEvent(true) on the event bus.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import eventbus.EventBus as LiveDataBus
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.ActivityTakePhotoBinding
import com.daltato.water_camera.watermark.entity.CloseTakeEvent
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.dialog.PermissionTipDialog
import com.daltato.water_camera.watermark.ui.fragment.TakePhotoCameraFragment
import com.daltato.widget.view.extend.onClick
import dialog.BindingRequest as DataBindingConfig
import dagger.hilt.android.AndroidEntryPoint
import fragments.addFragment
import permission.request.requestPermissionsFromActivity
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import ui.toast.ToastUtils2

@AndroidEntryPoint
class TakePhotoActivity : Hilt_TakePhotoActivity() {
    /**
     * Created on first access and kept for the activity's life; the same instance is added in
     * initView and driven by every button handler.
     */
    private val cameraFragment: TakePhotoCameraFragment by lazy { TakePhotoCameraFragment() }
    private lateinit var binding: ActivityTakePhotoBinding
    private val windowRect = Rect()
    private val visibleRect = Rect()

    fun initView() {
        addFragment(cameraFragment, R.id.container)
        // post defers the read until the nav bar has been laid out, because its height is 0 before
        // layout; the isAdded check skips the assignment if the fragment is not attached when the
        // runnable runs.
        binding.navBar.post {
            if (cameraFragment.isAdded) {
                cameraFragment.navHeight = binding.navBar.height
            }
        }
    }

    /**
     * 触摸时先收起气泡，正在拍照时拦截触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // A null event goes straight to the superclass without touching the fragment.
        if(ev == null) {
            return super.dispatchTouchEvent(ev)
        } else{

            val dispatchTouchEvent:Boolean

            // When capturing is true, the || short-circuits and returns true without calling
            // super, so no view receives the event. Bubbles are hidden on every event, including
            // moves and lifts, not just the first press.
            if (cameraFragment.isAdded) {
                //收起气泡
                cameraFragment.hideAirBubbles()
                //如果正在拍照就 return
                dispatchTouchEvent = cameraFragment.capturing || super.dispatchTouchEvent(ev)
            }else{
                dispatchTouchEvent = super.dispatchTouchEvent(ev)
            }

            return dispatchTouchEvent
        }
    }

    override fun isCustomToolbar(): Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this,
            DataBindingConfig(R.layout.activity_take_photo, 0, null)
        )
        // Below API 21 the activity finishes right after binding and skips initView and the
        // listeners; requestCameraPermission also blocks these devices with a toast before
        // launching.
        if (Build.VERSION.SDK_INT < 21) {
            finish()
            return
        }
        initView()
        bindClickListeners()
    }

    companion object {

        /**
         * 直接显示权限弹窗
         */
        private fun showPermissionDialog(
            activity: FragmentActivity,
            requestCode: Int,
            fragment: Fragment?
        ) {
            // Only the granted branch does anything; a denial leaves the caller where it is, with
            // no toast or callback from here.
            activity.requestPermissionsFromActivity(
                tipTitle = "相机权限使用说明",
                tipContent = "在您使用拍摄照片或视频功能时，需要您同意授权相机权限",
                permissions = listOf(
                    Manifest.permission.CAMERA
                ),
                result = { granted, _, _ ->
                    if (granted) {
                        // With a fragment, startActivityFromFragment routes the result to that
                        // fragment's onActivityResult; without one, the result goes to the
                        // activity.
                        if(fragment == null) {
                            activity.startActivityForResult(
                                Intent(activity, TakePhotoActivity::class.java),
                                requestCode
                            )
                        } else {
                            activity.startActivityFromFragment(
                                fragment,
                                Intent(activity, TakePhotoActivity::class.java),
                                requestCode
                            )
                        }
                    }
                }
            )
        }

        /**
         * 判断是否第一次
         */
        fun requestCameraPermission(
            activity: FragmentActivity,
            requestCode: Int,
            fragment: Fragment? = null,
            mustShow: Boolean = true
        ) {

            if (Build.VERSION.SDK_INT < 21) {
                ToastUtils2.showToast(activity, activity.getString(R.string.mark_build_error_tip))
                return
            }

            // 第一次点击权限判断
            if (CameraKVData.isFirstClickCameraDialog && mustShow) {
                // The flag is cleared before the dialog is shown, so the tip appears at most once
                // even if the user dismisses it. Passing mustShow = false skips the tip without
                // clearing the flag.
                CameraKVData.isFirstClickCameraDialog = false
                PermissionTipDialog.show(activity.supportFragmentManager) {
                    showPermissionDialog(activity, requestCode, fragment)
                }
            } else {
                showPermissionDialog(activity, requestCode, fragment)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, including configuration changes and the early finish below API
        // 21.
        LiveDataBus.get(null).with(CloseTakeEvent::class.java).post(CloseTakeEvent(true))
    }

    private fun bindClickListeners() {
        binding.tvSwitchCamera.onClick {
            trackEvent(TrackEvent.WATER_HOME_CLICK_ROTATE)
            //切换前后置摄像头
            cameraFragment.cameraFragment.switchCamera()
            // After switching sides, flash is forced to mode 2 and the icon is reset to off, so
            // the button matches the new camera.
            cameraFragment.cameraFragment.setFlashMode(2)
            binding.tvFlash.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.ic_watermar_sgd_off,
                0,
                0
            )
        }
        binding.tvRatio.onClick {
            trackEvent(TrackEvent.WATER_HOME_CLICK_RATIO)
            //点击切换拍照比例
            cameraFragment.toggleCameraMode()
            // The ratio is read after the toggle: 0 selects the 4x3 icon and any other value the
            // 16x9 icon.
            val ratio = cameraFragment.cameraFragment.getAspectRatio()
              if(ratio == 0) {
                  binding.tvRatio.setCompoundDrawablesWithIntrinsicBounds(
                      0,
                      R.mipmap.ic_wt_camera_change_pic_ratio_4x3_gray,
                      0,
                      0
                  )
              } else {
                  binding.tvRatio.setCompoundDrawablesWithIntrinsicBounds(
                      0,
                      R.mipmap.ic_wt_camera_change_pic_ratio_16x9_gray,
                      0,
                      0
                  )
              }
        }
        binding.tvClose.onClick {
            finish()
        }
        binding.tvFlash.onClick {
            // When getCameraId returns 0 the button does nothing, and no tracking event is sent.
            if (cameraFragment.cameraFragment.getCameraId() == 0) return@onClick
            trackEvent(TrackEvent.WATER_HOME_CLICK_FLASH)
            // Per the comments, mode 1 is on and 2 is off; any value other than 1 is treated as
            // off, so the next tap turns flash on.
            if (cameraFragment.cameraFragment.getFlashMode() == 1) {
                //关闭闪光灯
                cameraFragment.cameraFragment.setFlashMode(2)
                binding.tvFlash.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_watermar_sgd_off,
                    0,
                    0
                )
            } else {
                //开启闪光灯
                cameraFragment.cameraFragment.setFlashMode(1)
                binding.tvFlash.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_watermar_sgd_on,
                    0,
                    0
                )
            }
        }
        binding.tvCountDown.onClick {
            trackEvent(TrackEvent.WATER_HOME_CLICK_COUNT_DOWN)
            // Cycles 0 → 5 → 10 → 0 in steps of 5. From 10, 10 + 5 = 15 > 10 resets it to 0; from
            // 5, the result is 10, which is not above 10 and is kept. A value outside these three,
            // such as 3 becoming 8, is stored but matches no icon branch.
            val currentOrientation = cameraFragment.cameraOrientation + 5
            val newOrientation = when {
                currentOrientation > 10 -> 0
                else -> currentOrientation
            }
            cameraFragment.cameraOrientation = newOrientation
            when (cameraFragment.cameraOrientation) {
                0 -> binding.tvCountDown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.ic_mb,
                    0,
                    0
                )
                5 -> binding.tvCountDown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.wt_camera_ic_delay_capture_gray_5,
                    0,
                    0
                )
                10 -> binding.tvCountDown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.wt_camera_ic_delay_capture_gray_10,
                    0,
                    0
                )
            }
        }
    }
}
