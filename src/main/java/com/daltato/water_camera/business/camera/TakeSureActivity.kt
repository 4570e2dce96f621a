/*
 * Shows a photo that has just been taken, with a watermark and an optional QR code laid over it,
 * and lets the user retake it, change the watermark, share it or sync it. The launcher passes the
 * image file path, the watermark bean, the capture scale, rotation, time, location and azimuth as
 * intent extras; onCreate reads the bean, then initView decodes the photo and, after layout, sizes
 * the overlay container to the drawn image area. Sharing merges the photo with a snapshot of that
 * container, compresses it through BrandViewModel and shares the result on the channel held in
 * saveMode. Syncing plays a full-screen animation that blocks touches, posts a TakeSureSaveEvent
 * when it ends and then finishes.
 */
package com.daltato.water_camera.business.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.daltato.widget.view.BR
import dialog.BindingRequest
import app.util.setOnSingleClickListener
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog
import com.daltato.water_camera.databinding.WtLayoutAcTakeSureBinding
import com.daltato.water_camera.watermark.entity.TakeSureSaveEvent
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.view.WaterQrCodeLayout
import com.daltato.wm.business.brand.vm.BrandViewModel
import com.daltato.wm.business.edit.ac.WatermarkEditActivity
import com.daltato.wm.business.list.dialog.WaterMarkListDialog
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.event.WaterMarkEditFinishEvent
import com.daltato.wm.view.supper.WaterMarkLayout
import common.dialog.showCommonDialog
import app.config.AlnoRelSettings
import dagger.hilt.android.AndroidEntryPoint
import app.error.dialog.ErrorDialogHandler
import eventbus.EventBus
import feature.FeatureSwitchHelper
import app.location.WatermarkImageSaver
import app.watermark7.WaterMemberState
import app.message.ImageBitmapMessage
import app.qrcode.QrCodeUtils
import app.screen.DensityUtils
import share.core.ShareListener
import share.core.WeChatShareHelper
import app.share.SocialAppChecker
import ui.toast.ToastUtils2
import builder.WatermarkLayoutBuilder

@AndroidEntryPoint
class TakeSureActivity : Hilt_TakeSureActivity() {
    private val brandViewModel: BrandViewModel by viewModels()
    /**
     * Decoded from takeBmPath in initView; stays null when the path is empty.
     */
    private var takeBitmap: Bitmap? = null
    private var markBean: NewWatermarkBean? = null
    /**
     * Created once, on the first refresh that has a bean, and reused after that; later refreshes
     * only swap its bean.
     */
    private var markLayout: WaterMarkLayout? = null
    private var qrCodeLayout: WaterQrCodeLayout? = null
    private var markTime: NewMarkTime? = null
    private var markLocation: NewMarkLocation? = null

    lateinit var binding: WtLayoutAcTakeSureBinding

    /**
     * A missing extra gives the sentinel -1 for azimuth and both scales, 0 for rotation and an
     * empty path.
     */
    private val azimuth: Int by lazy { intent.getIntExtra(TAKE_AZIMUTH, -1) }
    private val takeScaleX: Float by lazy { intent.getFloatExtra(TAKE_SCALE_X, -1f) }
    private val takeScaleY: Float by lazy { intent.getFloatExtra(TAKE_SCALE_Y, -1f) }
    private val rotation: Int by lazy { intent.getIntExtra(ROTATION, 0) }
    private val takeBmPath: String by lazy { intent.getStringExtra(TAKE_BM_PATH) ?: "" }

    /**
     * 触摸拦截
     */
    private var touchBlocked = false

    /**
     * While touchBlocked is set, every event is consumed here and never reaches a view. Nothing
     * clears the flag, because the activity finishes once the blocking animation ends.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.let {
            if (touchBlocked) true
            else super<Hilt_TakeSureActivity>.dispatchTouchEvent(ev)
        } ?: super<Hilt_TakeSureActivity>.dispatchTouchEvent(ev)
    }

    override fun initObserve() {
        super.initObserve()
        // The edited bean replaces the current one, but its time is always overwritten with the
        // capture time. Its location is filled from the capture location only when the edit left
        // it null.
        EventBus.with(this).of(WaterMarkEditFinishEvent::class.java).subscribe { event ->
            event?.let {
                val oldMarkBean = event.markBean
                if (event.isChangLocation && oldMarkBean != null) {
                    oldMarkBean.location?.let { }
                }
                markBean = oldMarkBean
                markBean?.time = markTime
                if (markBean?.location == null) {
                    markBean?.location = markLocation
                }
                refreshWatermark()
            }
        }
        // compressImage posts its result here; saveMode must already be set by the save button
        // that started the compression.
        brandViewModel.bitmap.observe(this) {
            onBitmapReady(it)
        }
    }

    /**
     * Loading is turned off even when the bitmap is null, but sharing happens only for a non-null
     * result.
     */
    private fun onBitmapReady(it: Bitmap?) {
        brandViewModel.commonUi.loadUIBinder.setLoading(false)
        it?.let { shareBitmap(saveMode, it) }
    }

    /**
     * Stay at -1 unless the capture was unrotated and both scale extras are non-negative. Example:
     * a drawn width of 1080 and takeScaleX 0.5 gives scaledX 540.
     */
    private var scaledX = -1f
    private var scaledY = -1f

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        markLocation = intent.getParcelableExtra(TAKE_LOCATION)
        markTime = intent.getParcelableExtra(TAKE_TIME)

        // Registered before anything can start the animation, so its end always posts the save
        // event and closes the screen.
        binding.animView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // When no photo was decoded, the event is skipped but finish still runs.
                takeBitmap?.let {
                    if (markBean?.location == null) {
                        markBean?.location = markLocation
                    }
                    EventBus.with(null).of(TakeSureSaveEvent::class.java).post(
                        TakeSureSaveEvent(
                            it,
                            //需要二维码或水印时,返回水印区域的截图
                            if (WaterMemberState.instance.isSaveVQrCode || markBean != null) captureWatermarkView() else null,
                            markBean,
                            markLocation
                        )
                    )
                }
                finish()
            }
        })

        if (takeBmPath.isNotEmpty()) {
            val takeBitmap = BitmapFactory.decodeFile(takeBmPath)
            // An unreadable file closes the screen at once, before any sizing or watermark work.
            if (takeBitmap == null) {
                finish()
                return
            }
            this@TakeSureActivity.takeBitmap = takeBitmap
            binding.ivSure.setImageBitmap(takeBitmap)
        }
        markBean?.azimuth = azimuth
        // Deferred until the ImageView is laid out, since getDisplaySize needs its image matrix
        // and measured size.
        binding.ivSure.post {
            val displaySize = getDisplaySize(binding.ivSure)
            if (rotation == 0 && takeScaleX >= 0 && takeScaleY >= 0) {
                scaledX = displaySize.width * takeScaleX
                scaledY = displaySize.height * takeScaleY
            }
            refreshWatermark()
        }
    }

    /**
     * Passed to shareBitmap as the share channel; each save button overwrites it before
     * compressing.
     */
    private var saveMode = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity(
            this, BindingRequest(
                R.layout.wt_layout_ac_take_sure,
                BR.vm, brandViewModel
            )
        ) as WtLayoutAcTakeSureBinding
        brandViewModel.commonUi.bindLifecycleOwner(this)
        brandViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // Must be read before initView, which sets the azimuth on this bean and builds the
        // watermark from it.
        markBean = intent.getParcelableExtra(MARK_BEAN)
        initView()
        initListener()
    }

    override fun isCustomToolbar(): Boolean {
        return true
    }

    /**
     * The QR layout is built once, filling the container with a 16dp margin on each side. It is
     * added again on every call because refreshWatermark first clears the container.
     */
    private fun addQrCodeView() {
        if (qrCodeLayout == null) {
            qrCodeLayout = WaterQrCodeLayout(this, null).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    val margin = DensityUtils.dipToPx(this@TakeSureActivity, 16F)
                    setMargins(margin, margin, margin, margin)
                }
            }
        }
        qrCodeLayout?.let { binding.markContainer.addView(it) }
    }

    /**
     * Clears the container so that each refresh re-adds the current QR and watermark views,
     * without duplicates.
     */
    private fun refreshWatermark() {
        binding.markContainer.removeAllViews()
        val displaySize = getDisplaySize(binding.ivSure)
        refreshWatermarkWithSize(displaySize)

    }

    /**
     * Places the container exactly over the drawn part of the photo. Example: an ImageView
     * measured at 1080x1920 showing a 1080x1440 image gets topMargin 240 and leftMargin 0.
     */
    private fun refreshWatermarkWithSize(displaySize: Size) {

        binding.markContainer.apply {
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = (binding.ivSure.measuredHeight - displaySize.height) / 2
                leftMargin = (binding.ivSure.measuredWidth - displaySize.width) / 2
                width = displaySize.width
                height = displaySize.height
            }
        }
        // Added before the watermark, so the watermark is drawn on top of the QR view.
        if (WaterMemberState.instance.isSaveVQrCode) {
            addQrCodeView()
        }
        markBean?.let {
            val existingLayout = markLayout
            if (existingLayout == null) {
                // The scale is applied only when the layout is first built; a later change of bean
                // does not re-scale it.
                markLayout = WatermarkLayoutBuilder(this, markBean!!).onEditClick {
                    markBean?.let {
                        WatermarkEditActivity.start(this, it, true, markLocation)
                    }
                }.scaleX(scaledX).scaleY(scaledY).build()
            } else {
                existingLayout.setMKLBean(markBean!!)
            }
            markLayout?.let { binding.markContainer.addView(it) }
        }
    }

    private fun initListener() {
        binding.btnBack.setOnSingleClickListener { finish() }
        // Retake only closes this screen after the user confirms; nothing is saved.
        binding.btnRetake.setOnSingleClickListener {
            showCommonDialog {
                setTitle("确定重拍吗？")
                setMessage("重拍会丢失刚才拍摄的照片")
                setPositiveListener {
                    finish()
                }
                setNegativeListener { }
            }
        }
        binding.btnMark.setOnSingleClickListener {
            val lastSelectClassifyId = CameraKVData.getLastSelectClassifyId()
            val lastSelectMarkId = CameraKVData.getLastSelectMarkId()
            // The dialog opens only when both a last classify id and a last mark id are stored.
            if (lastSelectClassifyId == null || lastSelectMarkId == null) {
                ToastUtils2.showToast(this, "暂无水印")
            } else {
                // The overlay stays hidden while the list dialog is open, and the dialog callback
                // makes it visible again.
                binding.markContainer.visibility = View.INVISIBLE
                WaterMarkListDialog.show(
                    markBean,
                    markBean?.location,
                    supportFragmentManager,
                    null,
                    true,
                    markLocation,
                    azimuth
                ) {
                    binding.markContainer.visibility = View.VISIBLE
                }
            }
        }
        // The animation starts at once when isWatermarkEnabled is false or the WMC token is
        // invalid. With a valid token it waits for the team dialog callback, and an empty team
        // list shows a toast instead.
        binding.btnSync.setOnSingleClickListener {
            if (!AlnoRelSettings.instance.isWatermarkEnabled) {
                touchBlocked = true
                binding.animView.visibility = View.VISIBLE
                binding.animView.playAnimation()
                return@setOnSingleClickListener
            }
            if (WaterMemberState.instance.isWmcTokenValid) {
                val syncDataList = FeatureSwitchHelper.instance.syncTeams()
                if (syncDataList.isEmpty()) ToastUtils2.showToast(this, "网络异常，请稍后重试")
                else {
                    SelectSyncTeamDialog.show(
                        supportFragmentManager,
                        true,
                        true
                    ) {
                        touchBlocked = true
                        binding.animView.visibility = View.VISIBLE
                        binding.animView.playAnimation()
                    }
                }
            } else {
                touchBlocked = true
                binding.animView.visibility = View.VISIBLE
                binding.animView.playAnimation()
            }
        }
        // The same as the option below except for saveMode 4. Loading is turned on only when the
        // merge succeeds, and onBitmapReady turns it off again.
        binding.saveOptionFour.setOnSingleClickListener {
            val merged =
                WatermarkImageSaver.applyWatermark(takeBitmap, captureWatermarkView(), this, markBean, 0)
            if (merged != null) {
                saveMode = 4
                brandViewModel.commonUi.loadUIBinder.setLoading(true)
                brandViewModel.compressImage(merged)
            } else {
                ToastUtils2.showToast(this, "图片生成失败，请重试")
            }
        }
        binding.saveOptionThree.setOnSingleClickListener {
            val merged =
                WatermarkImageSaver.applyWatermark(takeBitmap, captureWatermarkView(), this, markBean, 0)
            if (merged != null) {
                saveMode = 3
                brandViewModel.commonUi.loadUIBinder.setLoading(true)
                brandViewModel.compressImage(merged)
            } else {
                ToastUtils2.showToast(this, "图片生成失败，请重试")
            }
        }
    }

    private fun shareBitmap(scene: Int, resource: Bitmap) {
        // The WeChat install check guards only channels 3 and 4; any other value goes straight to
        // the share request.
        if (scene == 4 || scene == 3) {
            if (SocialAppChecker.isWeChatInstalled(this).not()) {
                ToastUtils2.showToast(this, getString(R.string.wechat_not_install_tip))
                return
            }
        }
        WeChatShareHelper.factory.activityOf(this).newShareRequest().setChannel(scene)
            .setText(
                ImageBitmapMessage(resource)
            ).setListener(object : ShareListener {
                override fun onStart(platform: Int) {

                }

                override fun onSuccess(code: Int) {
                    ToastUtils2.showToast(this@TakeSureActivity, "分享成功")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtils2.showToast(this@TakeSureActivity, "分享失败")
                }

                override fun onCancel(code: Int) {

                }

            }).share()
    }

    /**
     * Multiplies the drawable bounds by the matrix scale entries, index 0 for x and 4 for y.
     * Example: a 3000x4000 drawable at scale 0.36 gives 1080x1440. Translation is ignored, and a
     * view with no drawable gives 0x0.
     */
    private fun getDisplaySize(iv: ImageView): Size {
        val drawable = iv.drawable ?: return Size(0, 0)
        val width = drawable.bounds.width()
        val height = drawable.bounds.height()
        val matrix = iv.imageMatrix
        val points = FloatArray(10)
        matrix.getValues(points)
        val scaleX = points[0]
        val scaleY = points[4]
        return Size((width * scaleX).toInt(), (height * scaleY).toInt())
    }

    /**
     * Refreshes the QR first so the snapshot encodes the current watermark. A zero measured size
     * makes createBitmap throw, which is caught and returned as null.
     */
    private fun captureWatermarkView(): Bitmap? {
        return try {
            //确保二维码展示
            refreshQrCode()
            val bitmap =
                Bitmap.createBitmap(
                    binding.markContainer.measuredWidth,
                    binding.markContainer.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            binding.markContainer.draw(canvas)
            bitmap
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Does nothing without a QR layout or while the QR setting is off. With no bean, the data
     * parameter is the literal "[]"; otherwise it is the watermark layout's QR string.
     */
    private fun refreshQrCode() {
        qrCodeLayout ?: return
        if (WaterMemberState.instance.isSaveVQrCode.not()) return
        val codeText =
            "https://cdn.watermark.example/h5/wartermark-verify/index.html" + "?data=" + if (markBean == null) "[]" else markLayout?.getQrCordString()
        try {
            // A 56dp square code; any failure is swallowed and the previous QR bitmap stays in
            // place.
            val qrBitmap = QrCodeUtils.createQrBitmap(
                codeText,
                DensityUtils.dipToPx(this, 56F),
                DensityUtils.dipToPx(this, 56F), null, true
            )
            qrCodeLayout?.setQrCodeBitmap(qrBitmap)
        } catch (_: Throwable) {
        }
    }

    companion object {
        const val MARK_BEAN = "mark_bean"
        const val TAKE_BM_PATH = "take_bm_path"
        const val TAKE_SCALE_X = "take_scale_x"
        const val TAKE_SCALE_Y = "take_scale_y"
        const val ROTATION = "rotation"
        const val TAKE_TIME = "take_time"
        const val TAKE_LOCATION = "take_location"
        const val TAKE_AZIMUTH = "take_azimuth"

        /**
         * Packs each argument under the matching key above; the lazy fields read them back, and
         * the bean, time and location are read in onCreate and initView.
         */
        fun start(
            ac: FragmentActivity,
            bean: NewWatermarkBean?,
            takeBitmapPath: String,
            takeBitmapScaleX: Float,
            takeBitmapScaleY: Float,
            rotation: Int,
            takeTime: NewMarkTime?,
            markLocation: NewMarkLocation?,
            azimuth: Int
        ) {
            val intent = Intent(ac, TakeSureActivity::class.java)
            intent.putExtra(MARK_BEAN, bean)
            intent.putExtra(TAKE_BM_PATH, takeBitmapPath)
            intent.putExtra(TAKE_SCALE_X, takeBitmapScaleX)
            intent.putExtra(TAKE_SCALE_Y, takeBitmapScaleY)
            intent.putExtra(ROTATION, rotation)
            intent.putExtra(TAKE_TIME, takeTime)
            intent.putExtra(TAKE_LOCATION, markLocation)
            intent.putExtra(TAKE_AZIMUTH, azimuth)
            ac.startActivity(intent)
        }
    }
}
