/*
 * Builds a shareable image from a screenshot or page image plus an info panel with a QR code,
 * previews it, and sends it to WeChat. onCreate binds the layout, starts two flows and covers the
 * window with a loading layout. The config flow puts the QR code into ivCode, waits for clInfo's
 * first draw, then signals refreshChannel. That signal loads the image with Glide and snapshots
 * clInfo, then merges both into one rounded bitmap on IO. The result fills the preview, clInfo is
 * hidden and the page slides in. A failure in either flow shows a toast and closes the page; the
 * share buttons go through ShareActions to share().
 */
package com.daltato.common.share.capture_share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltato.common.R
import com.daltato.common.databinding.CommonActivityCaptureImageShareBinding
import com.daltato.common.databinding.CommonLayoutLoadingBinding
import com.daltato.common.share.CommonShareActivity
import com.daltato.page.BaseActivity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible
import com.daltato.widget.view.extend.invisible
import app.feature.page.DensityUtil
import app.feature.page.PageTitleBar
import app.qrcode.QrCodeUtils
import app.message.ImageMessage
import app.share.SocialAppChecker
import app.activity.ActivityStack
import image.CaptureBitmaps
import share.core.WeChatShareHelper
import share.core.ShareListener
import dialog.BindingRequest
import com.daltato.widget.view.BR
import sa.ShareTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.math.max
import kotlin.math.round

/**
 * @desc 截屏的分享界面
 */
class CaptureImageShareActivity : BaseActivity() {

    /**
     * When true the composed image keeps the source image's height and the info panel is drawn
     * over its bottom; otherwise the panel is stacked below the image.
     */
    private var isFromCapture: Boolean = false

    private var imagePath: String? = null

    private val viewModel by viewModels<CaptureImageShareViewModel>()
    private var shareBinding: CommonActivityCaptureImageShareBinding? = null
    private var loadingBinding: CommonLayoutLoadingBinding? = null
    /**
     * page and path are only passed to ShareTracker after a successful share.
     */
    private var page: String? = null
    private var path: String? = null
    /**
     * Paints the padding gap white instead of the color sampled from the image's top-left pixel.
     */
    private var forceWhite: Boolean = false

    companion object {
        /**
         * @param shareInfoStr 分享内容
         * @param path 页面路径
         */
        fun start(
            context: Context?,
            imagePath: String?,
            shareInfoStr: String?,
            isFromCapture: Boolean = false,
            page: String?,
            path: String?,
            forceWhite: Boolean = false,
        ) {
            // Returns without starting anything when there is no context or no image; the other
            // extras may be null. The keys must match those read in onCreate.
            context ?: return
            imagePath ?: return
            context.startActivity(Intent(context, CaptureImageShareActivity::class.java).apply {
                putExtra("image_path", imagePath)
                putExtra("share_info_str", shareInfoStr)
                putExtra("is_from_capture", isFromCapture)
                putExtra("page", page)
                putExtra("path", path)
                putExtra("forceWhite", forceWhite)
            })
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Signals that clInfo has been drawn and can be snapshotted; the one-slot buffer lets tryEmit
     * from onDraw succeed without suspending.
     */
    private val refreshChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    private fun initObserver() {
        // flatMapLatest cancels a composition still in progress if a new signal arrives. combine
        // waits for both sources, and since each emits one value, one composed bitmap or null
        // comes out.
        refreshChannel.flatMapLatest {
            combine(
                imagePath.loadBitmap(),
                shareBinding?.clInfo.infoBitmap(),
            ) { bitmap, infoBitmap ->
                kotlin.runCatching {
                    // A failed load or snapshot yields null, and runCatching turns drawing
                    // exceptions into null as well; the collector shows the failure toast for
                    // either.
                    bitmap ?: return@runCatching null
                    infoBitmap ?: return@runCatching null
                    val backgroundColor = bitmap.getPixel(0, 0).let {
                        Color.argb(
                            Color.alpha(it), Color.red(it), Color.green(it), Color.blue(
                                it
                            )
                        )
                    }
                    // Example: a 1080x1500 image and a 1080x400 panel give 1080x1500 when from
                    // capture and 1080x1900 otherwise.
                    val maxWidth = max(bitmap.width, infoBitmap.width)
                    val maxHeight = if (isFromCapture) {
                        bitmap.height
                    } else {
                        bitmap.height + infoBitmap.height
                    }

                    // 预览区放不下的高度，按比例补到图片下方
                    val overHeight = (shareBinding?.ivCapture)?.let {
                        // Preview height minus the composed image's height once scaled to the
                        // preview width less 50dp on each side. Example: preview 1000x2000 px, 150
                        // px per 50dp, image 1080x1500: 1500/1080*700 = 972, so overHeight is
                        // 1028.
                        it.height - (maxHeight.toFloat() / maxWidth * (it.width - DensityUtil.dpToPx(
                            this@CaptureImageShareActivity,
                            50f
                        ) * 2)).toInt()
                    } ?: 0
                    // Only 86% of the spare height is added, so 1028 becomes 884. When the image
                    // already fills or overflows the preview, nothing is added.
                    val addHeight: Int = if (overHeight > 0) {
                        // Marks the preview as padded so the collector sets margins instead of
                        // narrowing it.
                        shareBinding?.ivCapture?.tag = true
                        (0.86 * overHeight).toInt()
                    } else 0


                    Bitmap.createBitmap(maxWidth, maxHeight + addHeight, Bitmap.Config.ARGB_8888)
                        .apply combined@{
                            Canvas(this).apply {
                                val paint = Paint().apply {
                                    isAntiAlias = true
                                }


                                // An opaque rounded rectangle with 10dp corners over the whole
                                // canvas acts as the mask for the SRC_IN draws below.
                                RectF(Rect(0, 0, maxWidth, maxHeight + addHeight)).also {
                                    drawRoundRect(
                                        it, DensityUtil.dpToPx(
                                            this@CaptureImageShareActivity,
                                            10f
                                        ).toFloat(), DensityUtil.dpToPx(
                                            this@CaptureImageShareActivity,
                                            10f
                                        ).toFloat(), paint
                                    )
                                }
                                // With SRC_IN the bitmaps only show where the rectangle was drawn,
                                // so their corners come out round.
                                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

                                drawBitmap(bitmap, 0f, 0f, paint)
                                // From capture, the panel covers the bottom of the image;
                                // otherwise it sits below the padding gap.
                                drawBitmap(
                                    infoBitmap,
                                    0f,
                                    if (isFromCapture) {
                                        (bitmap.height - infoBitmap.height).toFloat()
                                    } else {
                                        bitmap.height.toFloat() + addHeight.toFloat()
                                    },
                                    paint
                                )
                                // 补齐
                                paint.xfermode = null
                                // Normal mode again, so the gap color is painted over the whole
                                // gap rather than masked.
                                paint.color = if (forceWhite) Color.WHITE else backgroundColor

                                // Fills from the image's bottom to bitmap.height + addHeight; when
                                // from capture this is the strip below the panel at the bottom of
                                // the canvas.
                                drawRect(
                                    0f,
                                    bitmap.height.toFloat(),
                                    maxWidth.toFloat(),
                                    bitmap.height.toFloat() + addHeight.toFloat(),
                                    paint
                                )

                                // Both values are derived from the finished bitmap: captureTitle
                                // is what share() sends, and captureContent decides whether tvHint
                                // stays visible.
                                viewModel.captureTitle = CaptureBitmaps.captureTitle(this@CaptureImageShareActivity, this@combined)
                                viewModel.captureContent = CaptureBitmaps.captureContent(this@CaptureImageShareActivity, this@combined)
                            }
                        }
                }.getOrNull()
            }
        }.flowOn(Dispatchers.IO).onEach { bitmap ->
            if (bitmap == null) {
                // Shows a generation failure toast and closes the page.
                ToastUtils(this).showShort("生成失败")
                finish()
                return@onEach
            }
            shareBinding?.ivCapture?.let { shareImg ->
                // 计算宽高比例
                val shareRatio = shareImg.height.toFloat() / bitmap.height
                // The ratio is preview height over bitmap height. If the bitmap is taller and no
                // padding was added, the width shrinks by the same ratio; for example 1500/2000 =
                // 0.75 turns a 900 px width into 675 px.
                if (shareRatio < 1f && shareImg.tag != true) {
                    shareImg.layoutParams = shareImg.layoutParams.apply {
                        width = round(shareImg.width * shareRatio).toInt()
                    }
                } else {
                    // Padded or already fitting images get an 85dp top margin and a 4dp bottom
                    // margin instead.
                    shareImg.layoutParams = (shareImg.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMargins(0, DensityUtil.dpToPx(this@CaptureImageShareActivity, 85f), 0, DensityUtil.dpToPx(this@CaptureImageShareActivity, 4f))
                    }
                }
                shareImg.setImageBitmap(bitmap)
            }
            // clInfo is now part of the image, so the live panel is removed.
            shareBinding?.clInfo.gone()
            if (viewModel.captureContent == null) {
                shareBinding?.tvHint?.invisible()
            }
            // Posted to the next animation frame so root.height is laid out. The loading layer is
            // hidden, and root starts one full height below and slides up over 300ms, becoming
            // visible when the animation starts.
            shareBinding?.root?.let { root ->
                root.postOnAnimation {
                    loadingBinding?.rootLayout?.gone()
                    // view不在屏幕范围内
                    root.translationY = root.height.toFloat()
                    root.animate().translationY(0f).withStartAction {
                        root.visible()
                    }.setDuration(300).start()
                }
            }
        }.catch {
            // Errors that escape the flow also end with the failure toast and finish.
            ToastUtils(this@CaptureImageShareActivity).showShort("生成失败")
            finish()
        }.launchIn(lifecycleScope)

        // Builds the QR code from the share config; flatMapLatest drops a build in progress when
        // the config changes.
        viewModel.imageShareConfigFlow.flatMapLatest {
            val url = it?.qrCodeUrl
            // A missing config or a blank qrCodeUrl emits null, which closes the page with the
            // failure toast.
            if (it == null || url.isNullOrBlank()) {
                flowOf<Bitmap?>(null)
            } else {
                // Waits for the 144x144 logo request to finish, successfully or not, then draws a
                // 58dp square QR code for url.
                it.logo.loadBitmap(144, 144).map {
                    QrCodeUtils.createQrBitmap(
                        url,
                        DensityUtil.dpToPx(this, 58f),
                        DensityUtil.dpToPx(this, 58f),
                        null,
                        true
                    )
                }
            }

        }.flowOn(Dispatchers.IO).onEach { bitmap ->
            if (bitmap == null) {
                ToastUtils(this).showShort("生成失败")
                finish()
                return@onEach
            }
            shareBinding?.ivCode?.setImageBitmap(bitmap)
            // done makes only the first draw after the QR code is set start a composition.
            var done = false
            val listener =
                object : ViewTreeObserver.OnDrawListener {
                    override fun onDraw() {
                        if (done) return
                        done = true
                        refreshChannel.tryEmit(true)
                        // Removal is posted because ViewTreeObserver does not allow removing an
                        // OnDrawListener while it is dispatching onDraw.
                        Handler(Looper.getMainLooper()).post {
                            shareBinding?.clInfo?.viewTreeObserver?.also {
                                if (it.isAlive) {
                                    it.removeOnDrawListener(this)
                                }
                            }
                        }
                    }
                }
            // Listens on clInfo, so the snapshot is taken after the panel, QR code included, has
            // been drawn.
            shareBinding?.clInfo?.viewTreeObserver?.addOnDrawListener(listener)
        }.catch {
            ToastUtils(this@CaptureImageShareActivity).showShort("生成失败")
            finish()
        }.launchIn(lifecycleScope)

    }

    /**
     * Binds the layout with the viewModel and a ShareActions callback and keeps the binding;
     * initObserver's collectors read shareBinding, so this runs first in onCreate.
     */
    private fun initView() {
        PageTitleBar(this, false, false)
            .init("", false)
        val request =
            BindingRequest(
                layoutId = R.layout.common_activity_capture_image_share,
                variableId = BR.viewModel,
                variableValue = viewModel
            ).apply {
                addBindingParam(BR.callback, ShareActions())
            }
        BindViewMangerV2.bindActivity<CommonActivityCaptureImageShareBinding>(
            this,
            request
        ).also {
            shareBinding = it
        }
    }

    /**
     * 提取显示信息的content
     */
    private fun View?.infoBitmap(): Flow<Bitmap?> {
        // Emits one snapshot of the view on IO. It emits null when the view is null or the bitmap
        // can't be made, for example at zero width or height, where createBitmap throws.
        return flow {
            emit(kotlin.runCatching {
                this@infoBitmap?.run {
                    // RGB_565 has no alpha, so the white fill is what shows through the
                    // transparent parts of the view.
                    Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply {
                        // 先铺白底再绘制
                        Canvas(this).apply {
                            drawColor(Color.WHITE)
                            // Canvas has no draw(Canvas), so this resolves to View.draw and
                            // renders the view into the bitmap.
                            draw(this)
                        }
                    }
                }
            }.getOrNull())
        }.flowOn(Dispatchers.IO)
    }

    private fun String?.loadBitmap(
        width: Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL,
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): Flow<Bitmap?> {
        // Emits exactly one value: the loaded bitmap, or null when the path is null or the load
        // fails.
        return callbackFlow {
            if (this@loadBitmap == null) {
                trySend(null)
                close()
            } else {
                // The default sizes request the full-size image.
                Glide.with(this@CaptureImageShareActivity)
                    .asBitmap()
                    .load(this@loadBitmap)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            trySend(null)
                            close()
                            // Returning false lets Glide carry on with its normal handling of the
                            // result.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            trySend(resource)
                            close()
                            return false
                        }
                    }).submit(
                        width,
                        height
                    )
                // Keeps the flow open until one of the listener callbacks closes it.
                awaitClose()
            }
        }.flowOn(coroutineDispatcher)
    }

    /**
     * target goes to setChannel and shareByChannel; onWechatShare passes 3 and onMomentsShare
     * passes 4.
     */
    private fun share(target: Int) {
        // Without WeChat the page shows a not-installed toast and closes.
        if (!SocialAppChecker.isWeChatInstalled(this)) {
            ToastUtils(this).showShort("未安装微信")
            finish()
            return
        }
        // Sends the composed image's captureTitle as an ImageMessage.
        WeChatShareHelper.activityOf(this)
            .newShareRequest()
            .setChannel(target)
            .setImage(ImageMessage(viewModel.captureTitle))
            .setListener(object : ShareListener {
                // On success it records the share, then closes CommonShareActivity through
                // ActivityStack and then this page.
                override fun onSuccess(type: Int) {
                    ShareTracker.trackShareSuccess(page, path, isFromCapture)
                    viewModel.enableWxMoments()
                    // 分享成功后关闭整个分享流
                    ActivityStack.finishActivity(CommonShareActivity::class.java.name)
                    finish()
                }

                override fun onError(type: Int, msg: String) {

                }

                override fun onCancel(type: Int) {

                }

                override fun onStart(type: Int) {
                }

            }).share()
        // These run right after the share request is sent, whatever its outcome.
        viewModel.shareByChannel(target)
        viewModel.enableWxSession()
    }


    /**
     * Intent extras are read after initObserver. This is in time because the composition lambda
     * only reads these fields when refreshChannel fires, which needs a draw pass after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化
        initView()
        initObserver()
        isFromCapture = intent.getBooleanExtra("is_from_capture", isFromCapture)
        imagePath = intent.getStringExtra("image_path")
        viewModel.applyShareInfoJson(intent.getStringExtra("share_info_str"))
        page =
            intent.getStringExtra("page")
        path =
            intent.getStringExtra("path")
        forceWhite = intent.getBooleanExtra("forceWhite", false)
        ShareTracker.trackScreenshotShare(isFromCapture)
        // A loading layout attached to the decor view covers the page until the composed image is
        // shown.
        loadingBinding = (window.decorView as? ViewGroup)?.let {
            DataBindingUtil.inflate<CommonLayoutLoadingBinding>(
                layoutInflater,
                R.layout.common_layout_loading,
                it,
                true
            )
        }
    }

    /**
     * Bound as the layout's callback; each action records its click label with ShareTracker before
     * acting.
     */
    inner class ShareActions {
        fun onCancel() {
            ShareTracker.trackScreenshotShare(isFromCapture, "取消")
            finish()
        }

        fun onWechatShare() {
            ShareTracker.trackScreenshotShare(isFromCapture, "微信分享")
            share(3)
        }

        fun onMomentsShare() {
            ShareTracker.trackScreenshotShare(isFromCapture, "朋友圈分享")
            share(4)
        }
    }
}
