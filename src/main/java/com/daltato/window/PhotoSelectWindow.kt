/*
 * Shows a full-width bottom popup with four actions: take a photo, pick from the gallery, record a
 * video and cancel. The constructor inflates the layout and wires the click handlers. show() dims
 * the activity, shows the window and stores the launcher and the limits that the handlers read
 * later. Every path out goes through dismiss(), which restores the opacity. setCameraMode picks
 * either the AlnoRelService camera or the permission-gated PictureSelectorHelper camera for the
 * photo action.
 */
package com.daltato.window

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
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
import j5.b
import util.KeyboardUtils
import l1.a
import picture.PictureSelectorHelper
import service.ServiceProvider

/**
 * The window also dismisses itself when its host is destroyed, but only when the activity is an
 * AppCompatActivity, because only then is it registered as a lifecycle observer.
 */
class PhotoSelectWindow(val activity: Activity) : PopupWindow(), DefaultLifecycleObserver {
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var binding: CommonPhotoSelectBinding? = null //ViewBinding
    private var useAlnoRel: Boolean = true //使用 水印相机
    /**
     * The field is nullable, but setCameraMode never writes null to it, and the photo handler
     * falls back to 1004 anyway.
     */
    private var cameraRequestCode: Int? = 1004
    var maxVideoNum = 0
    var maxImageNum = 1
    var hintVideoNum = 3
    /**
     * 100 * 1024 gives 102400; this value is passed unchanged to openGallery as maxFileSize.
     */
    val maxFileSize = 100 * 1024L

    init {
        if (activity is AppCompatActivity) {
            activity.lifecycle.addObserver(this)
        }
        // initView must run before bindClickListeners, because getBinding() asserts that binding
        // was already inflated.
        initView()
        bindClickListeners()
    }

    override fun dismiss() {
        // This undoes the 0.7 dim set by show() on every close, including closes from the click
        // handlers and from onDestroy.
        setWindowAlpha(1f, activity)
        super.dismiss()
    }

    fun getBinding(): CommonPhotoSelectBinding {
        // This throws NullPointerException if it is called before initView has assigned the
        // binding.
        return binding!!
    }

    private fun bindClickListeners() {
        getBinding().c.setOnClickListener { view ->
            a.h(view)
            // With maxImageNum 0 the handler shows a toast and returns early, so the window stays
            // open.
            if (maxImageNum == 0) {
                ToastUtils(activity).showShort("以到图片选择最大值")
                return@setOnClickListener
            }
            if (useAlnoRel) {
                // If no AlnoRelService is provided nothing opens, but the window is still
                // dismissed.
                ServiceProvider.get(
                    AlnoRelService::class.java
                )?.let { cameraApi ->
                    cameraApi.takePhoto(
                        activity as? FragmentActivity,
                        requestCode = 10010,
                        cameraRequestCode ?: 1004,
                        null,
                        true
                    )
                }
            } else {
                // For activities that are not FragmentActivity this branch does nothing, yet the
                // window still closes below.
                if (activity is FragmentActivity) {
                    b.c(activity)
                        .b(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .h { granted, _, _ ->
                            if (granted) { //成功获取权限
                                PictureSelectorHelper.openCamera(
                                    activity, activityLauncher
                                )
                            }
                        }
                }
            }
            // The window closes right away without waiting for the camera or the permission
            // result.
            dismiss()
        }
        getBinding().b.setOnClickListener { view ->
            a.h(view)
            // This uses the limits stored by the last show() call, for example maxSelectNum 1 and
            // maxVideoNum 0 under the defaults.
            PictureSelectorHelper.openGallery(
                activity, activityLauncher, maxSelectNum = maxImageNum,
                maxVideoNum = maxVideoNum,
                hintVideoNum = hintVideoNum,
                maxFileSize = maxFileSize
            )
            dismiss()
        }
        getBinding().d.setOnClickListener { view ->
            a.h(view)
            // The default maxVideoNum of 0 blocks this action: with hintVideoNum 3 the toast
            // reports a limit of 3 videos and the window stays open.
            if (maxVideoNum == 0) {
                ToastUtils(activity).showShort("最多只能上传${hintVideoNum}个视频")
                return@setOnClickListener
            }
            // Both limits travel as strings in the route extras, so the receiving screen has to
            // parse them.
            ARouter.getInstance().build("/camera/watermarkCamera")
                .withString("source", "source")
                .withString("hintVideoNum", hintVideoNum.toString())
                .withString("maxVideoNum", maxVideoNum.toString())
                .navigation()
            dismiss()
        }
        getBinding().a.setOnClickListener { view ->
            a.h(view)
            dismiss()
        }
    }

    /**
     * These overrides only call the interface defaults; onDestroy is the one that adds behaviour.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Dismissing here keeps the popup from outliving its activity.
        dismiss()
    }

    private fun initView() {
        width = LinearLayout.LayoutParams.MATCH_PARENT
        // 208 dp is converted to pixels for the current screen density.
        height = UIUtil.dip2px(activity, 208.0)
        isFocusable = true
        // The window takes focus, and touches outside it do not close it, so the cancel action is
        // the normal way out.
        isOutsideTouchable = false
        update()
        // A transparent background lets the layout's own shape show.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.common_photo_select, null,
                false
            )
        contentView = getBinding().root
    }

    private fun setWindowAlpha(alpha: Float, context: Context) {
        // The cast relies on callers passing an Activity; both callers pass the activity field.
        val lp = (context as Activity).window.attributes
        lp.alpha = alpha
        context.window.attributes = lp
    }

    fun setVideoCameraVisible(visible: Boolean) {
        // GONE removes the video action from the layout, not just from view.
        getBinding().d.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置拍摄方式（是否使用水印相机）及水印相机的请求码
     *
     * @param useAlnoRel
     * @param cameraRequestCode
     */
    fun setCameraMode(useAlnoRel: Boolean, cameraRequestCode: Int?) {
        this.useAlnoRel = useAlnoRel
        // A null code keeps the previous value, for example 1004.
        cameraRequestCode?.let {
            this.cameraRequestCode = cameraRequestCode
        }
        // The photo label is looked up by id, and nothing happens if the view is missing.
        contentView?.findViewById<TextView>(R.id.tvImageCamera)?.text = if (useAlnoRel) "拍摄照片" else "拍摄"
    }

    fun show(
        view: View,
        activityLauncher: ActivityResultLauncher<Intent>?,
        hintVideoNum: Int,
        maxImageNum: Int = 1,
        maxVideoNum: Int = 0
    ) {
        // On a finishing activity nothing is shown or stored, so the limits from the last call
        // stay in place.
        if (activity.isFinishing)
            return
        // The keyboard is hidden first so that it does not cover the bottom popup.
        KeyboardUtils.hideSoftInput(activity)
        setWindowAlpha(0.7f, activity)
        showAtLocation(
            view,
            Gravity.BOTTOM, 0, 0
        )
        // The handlers read these fields only on a click, so assigning them after showAtLocation
        // still takes effect.
        this.activityLauncher = activityLauncher
        this.hintVideoNum = hintVideoNum
        this.maxImageNum = maxImageNum
        this.maxVideoNum = maxVideoNum
    }
}
