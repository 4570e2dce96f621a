/*
 * Shows a bottom popup with four actions: take a photo, pick from the album, record a video, or
 * cancel. Construction inflates the layout, wires the clicks and, for an AppCompatActivity,
 * registers for lifecycle callbacks so the popup closes when the activity is destroyed. show()
 * dims the activity, then stores the result launcher and the image and video limits that the click
 * handlers read later. Every handler except a blocked photo capture dismisses the popup right
 * away. Permission callbacks may therefore run after dismissal, and they rely only on the stored
 * fields and the activity. dismiss() restores full window opacity.
 */
package com.daltato.block.midea_select.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.yupao.R
import com.luck.picture.yupao.databinding.CommonPhotoSelectBinding
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.water_camera.api.AlnoRelService
import com.daltato.widget.magicindicator.buildins.UIUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.zalnodor.ZalnoDorFilterManager
import app.permission.PermissionRequester
import appcore.ArouterHelper
import mediapicker.MediaPickerUtils
import util.KeyboardUtils
import app.track.ClickTracker

class PhotoSelectWindow(val activity: FragmentActivity) : PopupWindow(), DefaultLifecycleObserver {

    private var _binding: CommonPhotoSelectBinding? = null

    /**
     * Throws if read before initWindow runs, but init calls initWindow first, so the binding
     * exists once construction finishes.
     */
    private val binding: CommonPhotoSelectBinding
        get() = _binding!!

    var resultLauncher: ActivityResultLauncher<Intent>? = null

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val picker by lazy { ZalnoDorFilterManager(scope, Dispatchers.IO) }

    private val permissionRequester by lazy { PermissionRequester.create(activity) }

    /**
     * Changed by updateCameraText. It picks between the watermark service (true) and the plain
     * media-picker camera (false).
     */
    private var useWatermarkCamera: Boolean = true

    /**
     * Passed as the service's entry. A null from updateCameraText keeps the current value.
     */
    private var watermarkCode: Int? = 1004

    /**
     * These limits keep their defaults until show() overwrites them. A zero value blocks the
     * matching capture action.
     */
    private var maxImageNum = 1

    private var hintVideoNum = 3

    private var maxVideoNum = 0

    /**
     * 100 * 1024 = 102400, handed to the media picker as its size limit.
     */
    private val maxFileSize = 100 * 1024L

    /**
     * Only an AppCompatActivity's lifecycle is observed. For other FragmentActivity types,
     * onDestroy never fires here and the popup is not closed automatically.
     */
    init {
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
        initWindow()
        bindClicks()
    }

    @SuppressLint("InflateParams")
    private fun initWindow() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The popup is a fixed 208 dp tall, converted to pixels for this activity.
        height = UIUtil.dip2px(activity, 208.0)
        isFocusable = true
        isOutsideTouchable = false
        update()
        // A fully transparent drawable, so only the inflated layout is visible.
        this.setBackgroundDrawable(ColorDrawable(0x0000000))
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.common_photo_select,
            null,
            false
        )
        contentView = binding.root
    }

    private fun setWindowAlpha(alpha: Float, context: Context) {
        // The context must be an Activity, or this cast throws. Lowering the window's alpha makes
        // the whole activity behind the popup translucent.
        val lp: WindowManager.LayoutParams = (context as Activity).window.attributes
        lp.alpha = alpha
        context.window.attributes = lp
    }

    fun setVideoCameraVisible(show: Boolean) {
        binding.tvVideoCamera.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateCameraText(useWatermarkCamera: Boolean, watermarkCode: Int?) {
        this.useWatermarkCamera = useWatermarkCamera
        if (watermarkCode != null) {
            this.watermarkCode = watermarkCode
        }
        // Only the photo button's label changes: "拍摄照片" in watermark mode, "拍摄" otherwise.
        contentView?.findViewById<TextView>(R.id.tvImageCamera)?.text = if (useWatermarkCamera) {
            "拍摄照片"
        } else {
            "拍摄"
        }
    }

    fun show(
        view: View,
        resultLauncher: ActivityResultLauncher<Intent>?,
        hintVideoNum: Int,
        maxImageNum: Int,
        maxVideoNum: Int
    ) {
        // A finishing activity returns before anything is stored, so the limits and launcher from
        // any earlier call remain.
        if (activity.isFinishing) return
        KeyboardUtils.hideKeyboard(activity)
        setWindowAlpha(0.7f, activity)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        this.resultLauncher = resultLauncher
        this.hintVideoNum = hintVideoNum
        this.maxImageNum = maxImageNum
        this.maxVideoNum = maxVideoNum
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Closes the popup so it does not outlive the activity's window, and goes through the
        // override below.
        dismiss()
    }

    override fun dismiss() {
        // Every close path (clicks, cancel, onDestroy) goes through here, so the activity's
        // opacity is restored to 1 before the popup goes away.
        setWindowAlpha(1f, activity)
        super.dismiss()
    }

    private fun bindClicks() {
        binding.tvImageCamera.setOnClickListener { onCameraClick(it) }
        binding.tvAlbum.setOnClickListener { onGalleryClick(it) }
        binding.tvVideoCamera.setOnClickListener { onVideoClick(it) }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onCameraClick(view: View) {
        ClickTracker.trackClick(view)
        // Unlike a blocked video capture, this returns before dismiss(), so the popup stays open
        // after the toast.
        if (maxImageNum == 0) {
            ToastUtils(activity).showShort("以到图片选择最大值")
            return
        }

        if (useWatermarkCamera) {
            permissionRequester.requestPermissions(listOf(Manifest.permission.CAMERA)) { isGranted, _ ->
                if (isGranted) {
                    // This result goes back to the activity under request code 10010, not through
                    // resultLauncher. A missing service means nothing happens.
                    val service = ArouterHelper.navigateToService(AlnoRelService::class.java)
                    service?.takePhotoForResult(
                        activity = activity,
                        requestCode = 10010,
                        entry = watermarkCode ?: 1004,
                        fragment = null,
                        alwaysSelectFirst = true
                    )
                }
            }
        } else {
            requestCameraPermission()
        }
        // Runs at once, before the permission callback above fires.
        dismiss()
    }

    private fun onGalleryClick(view: View) {
        ClickTracker.trackClick(view)
        permissionRequester.requestPermissions(listOf(Manifest.permission.READ_EXTERNAL_STORAGE)) { isGranted, _ ->
            if (isGranted) {
                // The picker's results arrive through the launcher given to show(), and the
                // selection limits are the values stored there.
                MediaPickerUtils.selectMedia(
                    activity, resultLauncher,
                    2,
                    maxImageNum = maxImageNum,
                    maxVideoNum = maxVideoNum,
                    hintVideoNum = hintVideoNum,
                    maxFileSize = maxFileSize
                )
            }
        }
        dismiss()
    }

    private fun onVideoClick(view: View) {
        ClickTracker.trackClick(view)
        requestVideoCapture()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        ClickTracker.trackClick(view)
        dismiss()
    }

    private fun requestVideoCapture() {
        // Shows a toast built from hintVideoNum, so 3 produces "最多只能上传3个视频". onVideoClick still
        // dismisses afterwards.
        if (maxVideoNum == 0) {
            ToastUtils(activity).showShort("最多只能上传" + hintVideoNum + "个视频")
            return
        }
        permissionRequester.requestPermissions(
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        ) { isGranted, _ ->
            if (isGranted) {
                // Both limits are sent as strings (for example "3"), and the "source" extra is the
                // literal text "source".
                ARouter.getInstance().build("/camera/watermarkCamera")
                    .withString("source", "source")
                    .withString("hintVideoNum", hintVideoNum.toString())
                    .withString("maxVideoNum", maxVideoNum.toString())
                    .navigation()
            }
        }
    }

    private fun requestCameraPermission() {
        permissionRequester.requestPermission(Manifest.permission.CAMERA) { isGranted, _ ->
            if (isGranted) {
                picker.resetFiltration()
                // A null resultLauncher (allowed by show) is passed through unchanged.
                MediaPickerUtils.openCamera(activity, resultLauncher)
            }
        }
    }
}
