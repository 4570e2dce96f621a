/*
 * Hosts a web feedback form in a WebView and connects it to native image picking and image saving.
 * onCreate builds the WebView controller with account and device headers, registers the "back" and
 * "saveQrCode" page handlers, and loads the feedback page with the query from buildFeedbackUrl.
 * When the page asks for a file, the chrome client stores the WebView's callback; image requests
 * go through a storage permission prompt to the picker, and the picker's result arrives in
 * onActivityResult, which hands it back to the page. The stored callbacks are shared state: each
 * branch answers a pending callback and then sets it to null.
 */
package com.daltato.gcdkxj_lib.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltato.bridge_webview.WebViewController
import com.daltato.melvevia.R
import com.daltato.melvevia.base.BaseWaterActivity
import dagger.hilt.android.AndroidEntryPoint
import app.config2.AppConfigRepository
import app.session.UserSession
import dalvania.JmLinkHelper
import app.channel2.ChannelReader
import appcore.ChannelChecker
import app.prefs.AppContextHolder as AppContext
import util.SystemUtils
import app.watermark7.WaterMemberState
import app.webview.AppWebChromeClient
import app.location.WatermarkImageSaver
import app.log.Logger
import permission.withPermission
import picker.getResult
import picker.openPicker
import java.io.File

@AndroidEntryPoint
@Route(path = "/gcdkxj/feedbackXj")
class FeedBackH5Activity : BaseWaterActivity() {

    /**
     * Read once from the launching intent; a missing extra gives an empty string, which
     * buildFeedbackUrl treats as having no classification.
     */
    private val questionType by lazy {
        return@lazy intent?.getStringExtra("feedback_question_type").orEmpty()
    }

    companion object {
        /**
         * Starts the screen without extras, so questionType stays empty and the page opens with no
         * classification.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackH5Activity::class.java))
        }

        // file上传
        const val IMAGE_CHOOSER_RESULT_CODE = 18
    }

    private var singleUriCallback: ValueCallback<Uri?>? = null
    /**
     * Set by onShowFileChooser and non-null while the page waits for a picked file;
     * onActivityResult or resetFileCallbacks answers it and clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val hostConfig = AppConfigRepository()

    /**
     * Answering with null tells the WebView the choice was cancelled; clearing the field
     * afterwards keeps a later path from answering the same request a second time.
     */
    private fun resetFileCallbacks() {
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = null
        this.singleUriCallback?.onReceiveValue(null)
        this.singleUriCallback = null
    }

    /**
     * Optional parts are added only when non-empty, e.g. questionType "3" and memberId "m1" append
     * "&classificationId=3&tenatId=m1" after the fixed configId, appId, entryId and resource
     * parameters.
     */
    private fun buildFeedbackUrl(): String {
        var url = "?configId=1&appId=101&entryId=2&resource=${getString(R.string.header_source_app_differentiate)}"
        if (questionType.isNotEmpty()) {
            url += "&classificationId=$questionType"
        }
        val tenantId = WaterMemberState.memberId
        if (tenantId.isNotEmpty()) {
            url += "&tenatId=$tenantId"
        }
        return url
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is pending, so there is no page request to answer.
        if (this.filePathCallback == null && this.singleUriCallback == null) return
        // A different request code or no result data counts as a cancel, and the page receives
        // null.
        if (requestCode != IMAGE_CHOOSER_RESULT_CODE || data == null) {
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = null
            this.singleUriCallback?.onReceiveValue(data?.data)
            this.singleUriCallback = null
            return
        }
        val imagePaths = getResult(data)
        val uris = imagePaths?.mapNotNull { path ->
            runCatching { Uri.fromFile(File(path)) }.getOrNull()
        }?.toTypedArray()
        this.filePathCallback?.onReceiveValue(uris)
        this.filePathCallback = null
        this.singleUriCallback?.onReceiveValue(data.data)
        this.singleUriCallback = null
    }

    override fun isCustomToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 使用构造器方式构建
        val builder = WebViewController.BuilderFactory()
            .attachActivity(this)
            .setNativeHandlerName("ypNative")
            .useDefaultSettings()
            .globalParams {
                // Empty strings are sent when no account is signed in.
                session = UserSession.currentAccount()?.token ?: ""
                uid = UserSession.currentAccount()?.userId ?: ""
                headers.deviceId = JmLinkHelper.getDeviceId()
                headers.channel = ChannelReader.getChannel(this@FeedBackH5Activity) ?: ""
                headers.packagename = AppContext.packageName()
                headers.business = ChannelChecker.getProjectName()
                headers.packageversion = SystemUtils.getVersionName(this@FeedBackH5Activity)
            }
            // 创建并设置自定义的WebChromeClient
            .setWebChromeClient(object : AppWebChromeClient(this) {
                // Returning true tells the WebView this client will answer the callback itself,
                // either later through the picker or right away through resetFileCallbacks.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ): Boolean {
                    this@FeedBackH5Activity.filePathCallback = filePathCallback
                    val acceptTypes = fileChooserParams?.acceptTypes?.get(0)
                    if (acceptTypes == "image/*") {
                        this@FeedBackH5Activity.requestStoragePermission()
                        return true
                    }
                    resetFileCallbacks()
                    return true
                }
            })
            .build()

        builder.registerHandler<String>("back") {
            finish()
        }

        // The page sends an image URL, which is downloaded and copied to the system gallery; a
        // blank URL is ignored.
        builder.registerHandler<String>("saveQrCode") { path ->
            // 保存二维码图片到相册
            Logger.d("PBPBPB", "收到的路径-》 $path")
            val url = path.orEmpty()
            if (!url.isBlank()) {
                // Below Android 10, writing to shared storage needs WRITE_EXTERNAL_STORAGE, so the
                // save runs only once that permission is granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    withPermission(
                        "存储空间权限使用说明",
                        "为了改进我们的服务并满足您的需求，我们需要获取存储权限便于访问您的设备上的照片，以便您能顺利地上传反馈图片。我们承诺您的个人数据将被安全地保存，并且仅在处理您的反馈时使用。",
                        permissions = listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        onResult = { granted, _, _ ->
                            if (!granted) return@withPermission
                            saveImage(url)
                        }
                    )
                } else {
                    // From Android 10 on, the save goes ahead without asking for a storage
                    // permission.
                    saveImage(url)
                }
            }
        }
        val urlParams = buildFeedbackUrl()
        // The hybrid domain is joined directly to "feedback/add", so any separator between them
        // must come from the domain value.
        val url = "${hostConfig.getHybridDomain()}feedback/add$urlParams"
        Logger.d("PBPBPB h5-> ", url)
        builder.loadUrl(url)
    }

    @SuppressLint("CheckResult")
    private fun saveImage(url: String) {
        // Glide downloads the URL into a local file; submit() runs the load off the main thread,
        // which is why both listener callbacks post their toasts through runOnUiThread.
        Glide.with(this)
            .asFile()
            .load(url)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .addListener(object : RequestListener<File> {
                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let { file ->
                        WatermarkImageSaver.exportToGallery(
                            this@FeedBackH5Activity,
                            file,
                            true,
                            File(WatermarkImageSaver.getImageEditFilePath("_gcdkxj_kf.jpg")),
                            false
                        )
                        runOnUiThread { showToast("已保存至系统相册") }
                    }
                    // Returning false leaves Glide to finish its normal handling of the result.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    runOnUiThread { showToast("保存失败") }
                    return false
                }
            })
            .submit()

    }

    /**
     * Android 13 replaced READ_EXTERNAL_STORAGE with READ_MEDIA_IMAGES for reading images, so the
     * permission requested depends on the SDK level.
     */
    private fun requestStoragePermission() {
        withPermission(
            "存储空间权限使用说明",
            "为了改进我们的服务并满足您的需求，我们需要获取存储权限便于访问您的设备上的照片，以便您能顺利地上传反馈图片。我们承诺您的个人数据将被安全地保存，并且仅在处理您的反馈时使用。",
            permissions = listOf(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                } else {
                    android.Manifest.permission.READ_MEDIA_IMAGES
                },
            ),
            onResult = { granted, _, _ ->
                if (granted) {
                    // The picker allows one image, and its result returns through onActivityResult
                    // under IMAGE_CHOOSER_RESULT_CODE.
                    openPicker(
                        requestCode = IMAGE_CHOOSER_RESULT_CODE,
                        maxCount = 1,
                    )
                } else {
                    // A denied permission cancels the page's pending file request.
                    resetFileCallbacks()
                }
            }
        )
    }

}
