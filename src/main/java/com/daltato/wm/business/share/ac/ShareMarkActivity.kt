/*
 * Shows a preview of the watermark passed in the launching intent and, when WeChat or Moments is
 * tapped, turns it into a shared link. Control runs from a share button through a login check to
 * uploadAndShare, which uploads local brand images and then draws the preview container into a
 * PNG. The PNG's local path is posted to accessUrlLiveData, whose observer uploads it and passes
 * the remote URL to the view model's share call. The shareInfo observer then sends a link message
 * on the channel stored in shareType, so that field must be set before the chain starts.
 */
package com.daltato.wm.business.share.ac

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.daltato.common.api.CommonApiInterface
import com.daltato.data.protocol.Resource
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.upload.entity.FileUploadParam
import com.daltato.wm.R
import com.daltato.wm.business.share.vm.ShareMarkViewModel
import com.daltato.wm.databinding.WmLayoutActivityShareMarkBinding
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.util.SimpleShareListener
import com.daltato.wm.view.supper.WaterMarkLayout
import dagger.hilt.android.AndroidEntryPoint
import app.error.dialog.ErrorDialogHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.watermark.SourceType
import app.watermark7.WaterMemberState
import app.message.LinkMessage
import builder.WatermarkLayoutBuilder
import sb.dataOrNull
import appcore.ArouterHelper
import share.core.WeChatShareHelper
import ui.toast.ToastUtils2
import uploadevent.UploadEvent
import app.upload4.UploadService
import app.util.isNotNullOrEmpty
import app.util.setOnSingleClickListener
import com.daltato.widget.view.BR
import dialog.BindingRequest
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

@AndroidEntryPoint
class ShareMarkActivity : Hilt_ShareMarkActivity() {

    /**
     * start stores the nullable bean under MARK_BEAN, and onCreate reads it back with
     * getParcelableExtra. With a null bean the preview stays empty and uploadAndShare does
     * nothing.
     */
    companion object {
        const val MARK_BEAN = "mark_bean"
        fun start(ac: Context, bean: NewWatermarkBean?) {
            Intent(ac, ShareMarkActivity::class.java).also {
                it.putExtra(MARK_BEAN, bean)
                ac.startActivity(it)
            }
        }
    }

    lateinit var binding: WmLayoutActivityShareMarkBinding
    private var markBean: NewWatermarkBean? = null
    private var watermarkLayout: WaterMarkLayout? = null
    /**
     * Reset at the start of each uploadAndShare run and set once any brand field needs uploading,
     * which moves the capture into the last upload callback.
     */
    private var hasPendingUploads = false
    /**
     * Channel handed to setChannel when the share info arrives; the buttons set 3 for WeChat and 4
     * for Moments.
     */
    private var shareType = 3


    private val viewModel: ShareMarkViewModel by viewModels()
    /**
     * One upload service serves both the brand images and the rendered share PNG.
     */
    private var uploader = UploadService.create()
    var accessUrl = ""
    /**
     * Carries the saved PNG path, or an empty string when saving failed; the observer in
     * initObserve treats empty as an error.
     */
    var accessUrlLiveData = MutableLiveData<String>()

    private fun bindShareButtons() {
        // Each handler records its channel before anything else. When the login check fails, login
        // is started instead, and the event observer in initObserve later reruns uploadAndShare
        // with the channel stored here.
        binding.shareWechat.setOnSingleClickListener {
            shareType = 3
            WaterMemberState.instance.apply {
                if (!checkLogin(this@ShareMarkActivity)) {
                    startLogin(this@ShareMarkActivity, true)
                } else {
                    uploadAndShare()
                }
            }
        }

        binding.shareMoments.setOnSingleClickListener {
            shareType = 4
            WaterMemberState.instance.apply {
                if (!checkLogin(this@ShareMarkActivity)) {
                    startLogin(this@ShareMarkActivity, true)
                } else {
                    uploadAndShare()
                }
            }
        }
    }

    private fun showWatermarkPreview() {
        // 移除旧的水印视图
        binding.markContainer.removeAllViews()
        // 添加自定义水印控件
        markBean?.let {
            // The built layout becomes the only child of markContainer, and that container is what
            // renderWatermarkBitmap draws.
            watermarkLayout = WatermarkLayoutBuilder(this, it)
                .showTakeTime(true)
                .showTakeLocation(true)
                .build()
            watermarkLayout?.setMKLCanTouch(false)
            binding.markContainer.addView(watermarkLayout)
        }
    }


    /**
     * Uses a fixed file name, so each share overwrites the last one; the old file is deleted
     * first. The write runs on the IO dispatcher, and a false compress result or any exception
     * both post an empty string.
     */
    private fun saveMarkBitmapAndLivePath(bitmap: Bitmap) {
        var localPath: String
        val dir =
            getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath + "/markapp/take/share/"
        val file = File(dir)
        if (!file.exists()) {
            file.mkdirs()
        }
        val bmPath = File(dir + "temp_share_mark.png")
        if (bmPath.exists()) {
            bmPath.delete()
        }
        localPath = dir + "temp_share_mark.png"
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val bosTemp =
                        BufferedOutputStream(FileOutputStream(localPath))
                    // PNG is lossless, so the quality value 100 is ignored by compress.
                    val result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bosTemp)
                    bosTemp.flush()
                    bosTemp.close()
                    // LiveData.value may only be set on the main thread, hence the switch back
                    // from IO.
                    withContext(Dispatchers.Main) {
                        accessUrlLiveData.value =
                            if (result) localPath else ""
                    }
                } catch (e: IOException) {
                    withContext(Dispatchers.Main) {
                        accessUrlLiveData.value = ""
                    }
                    e.printStackTrace()
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        accessUrlLiveData.value = ""
                    }
                    e.printStackTrace()
                }
            }
        }
    }

    // 渲染并获取水印Bitmap
    private fun renderWatermarkBitmap(): Bitmap {
        // Sized from the container's measured size, so it needs a measured layout; createBitmap
        // rejects a zero width or height. ARGB_8888 takes 4 bytes per pixel, so a 1080×600
        // container needs 2,592,000 bytes.
        val bitmap = Bitmap.createBitmap(
            binding.markContainer.measuredWidth,
            binding.markContainer.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).also { canvas ->
            binding.markContainer.draw(canvas)
        }
        return bitmap
    }

    private fun captureAndSave() {
        // 获取水印View的Bitmap
        val bitmap = renderWatermarkBitmap()
        saveMarkBitmapAndLivePath(bitmap)
    }

    /**
     * Uploads every brand field whose content is a local path, then captures the container. With
     * no such field the capture happens at once; otherwise each successful upload swaps the
     * field's content for the remote URL, and one capture follows once every upload has succeeded.
     */
    private fun uploadAndShare() {
        if (markBean != null) {
            viewModel.commonUi.loadUIBinder.setLoading(true)

            // Clearing the flag stops a repeated tap from carrying over the previous run's state.
            hasPendingUploads = false
            // Example: one brand field with an http URL and two with local paths gives a count of
            // 2, and the capture runs when the second success brings the count to 0.
            val remainingUploads = AtomicInteger(0)
            // 检查并上传所有本地图片
            markBean?.fields?.forEach { item ->
                if (item.type == SourceType.SOURCE_BRAND.value && item.content.isNotNullOrEmpty()) {
                    val content = item.content ?: ""
                    // Any content that does not start with "http" (https also matches) is treated
                    // as a local file path and uploaded.
                    if (!content.startsWith("http")) {
                        hasPendingUploads = true
                        remainingUploads.incrementAndGet()
                        uploader.uploadWithCallback(
                            "101", FileUploadParam(
                                555574,
                                0,
                                4,
                                item.content ?: "",
                                item.content ?: "",
                                WaterMemberState.userId,
                                wmId = markBean?.wm_id ?: 0
                            ), lifecycle
                        ) {
                            if (it is UploadEvent.Success) {
                                // The bean now holds the remote URL, and this bean is what the
                                // view model's share call later receives.
                                item.content = it.entity?.extraInfo?.accessUrl

                                // decrementAndGet returns the new value, so only the callback that
                                // reaches zero triggers the single capture.
                                if (remainingUploads.decrementAndGet() == 0) {
                                    captureAndSave()
                                }
                            } else if (it is UploadEvent.Error || it is UploadEvent.Failure) {
                                // A failed upload clears the loading state and shows a toast, and
                                // no capture follows for this run.
                                lifecycle.coroutineScope.launch {
                                    withContext(Dispatchers.Main) {
                                        ToastUtils2.showToast(this@ShareMarkActivity, "图片保存失败")
                                        viewModel.commonUi.loadUIBinder.setLoading(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // With no local brand images there is nothing to wait for, so the capture happens at
            // once.
            if (!hasPendingUploads) {
                captureAndSave()
            }
        }
    }


    override fun initObserve() {
        super.initObserve()
        // A non-empty path is the saved PNG. On a successful upload, loading is cleared, the
        // remote URL is kept in accessUrl and the bean is shared with it; the answer comes back
        // through shareInfo.
        accessUrlLiveData.observe(this) { path ->
            if (path.isNullOrEmpty()) {
                ToastUtils2.showToast(this, "网络连接错误，请稍后重试")
            } else {
                uploader.uploadWithCallback(
                    "101", FileUploadParam(
                        555574,
                        0,
                        4,
                        path,
                        path,
                        WaterMemberState.userId,
                        wmId = markBean?.wm_id ?: 0
                    ), lifecycle
                ) {
                    if (it is UploadEvent.Success) {
                        // The upload callback's thread is not assumed here, so UI work is moved to
                        // Main.
                        lifecycle.coroutineScope.launch {
                            withContext(Dispatchers.Main) {
                                viewModel.commonUi.loadUIBinder.setLoading(false)
                                val info = it.entity
                                accessUrl = info?.extraInfo?.accessUrl ?: ""
                                markBean?.let {
                                    viewModel.share(it, accessUrl)
                                }
                            }
                        }
                    } else if (it is UploadEvent.Error || it is UploadEvent.Failure) {
                        lifecycle.coroutineScope.launch {
                            withContext(Dispatchers.Main) {
                                ToastUtils2.showToast(this@ShareMarkActivity, "网络连接错误，请稍后重试")
                                viewModel.commonUi.loadUIBinder.setLoading(false)
                            }
                        }
                    }
                }
            }
        }

        // When the service lookup returns null, no observer is registered. Events 2 and 3 restart
        // the whole upload-and-share chain with the current shareType.
        ArouterHelper.navigateToService(CommonApiInterface::class.java)?.getEventLiveData()?.observeEvent(this) {
            if (it == 2 || it == 3) {
                uploadAndShare()
            }
        }

        viewModel.shareInfo.observe(this) {
            // A success without data gets its own toast and stops here. In every other case, any
            // data found is sent as a link message built from title, content, url and img, with
            // SimpleShareListener receiving the outcome.
            if (it is Resource.Success && it.data == null) {
                ToastUtils2.showToast(this, "获取分享信息失败")
                return@observe
            }
            it.dataOrNull()?.let { info ->
                WeChatShareHelper.factory.activityOf(this)
                    .newShareRequest()
                    .setVideo(LinkMessage(info.title, info.content, info.url, info.img))
                    .setChannel(shareType)
                    .setListener(SimpleShareListener(this))
                    .share()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("水印分享")
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(
                R.layout.wm_layout_activity_share_mark,
                BR.vm,
                viewModel
            )
        ) as WmLayoutActivityShareMarkBinding
        // Binds the shared UI helpers to this activity so the loading and error binders used above
        // act on it.
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        // The bean is read after binding, because showWatermarkPreview needs both binding and
        // bean.
        markBean = intent.getParcelableExtra(MARK_BEAN)
        bindShareButtons()
        showWatermarkPreview()
    }

}
