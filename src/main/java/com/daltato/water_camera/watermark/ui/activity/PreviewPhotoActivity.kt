/*
 * Shows a swipeable full-screen preview of album photos and videos passed in through the launching
 * intent, and lets the user save, share to WeChat, or delete the item on screen. The item list
 * lives in the view model, while the embedded media fragment owns the current page index, which
 * every action reads through getCurrentPosition. Images are fetched as files through Glide and
 * then exported to the gallery or written to a hash-named file for sharing. Videos are downloaded
 * to a sandbox path and exported when the download completes. Deleting asks the view model to
 * remove the item, and its result observer then drops the same index from both the fragment and
 * the list and posts a refresh event.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dialog.BindingRequest
import com.daltato.widget.view.BR
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltato.mediapreview.MediaDisplayFragment
import com.daltato.mediapreview.YPMedia
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.databinding.AlnoRelActivityPreviewPhotoBinding
import com.daltato.water_camera.watermark.entity.PreDelRefreshEvent
import com.daltato.water_camera.watermark.ui.dialog.DownloadVideoDialog
import com.daltato.water_camera.watermark.vm.PreviewPhotoViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.util.SimpleShareListener
import common.dialog.showCommonDialog
import dagger.hilt.android.AndroidEntryPoint
import download.DownloadTask
import download.DownloadTaskListener
import download.Downloader
import app.error.dialog.ErrorDialogHandler
import eventbus.EventBus as AppEventBus
import fragments.FragmentHelper
import app.location.WatermarkImageSaver
import app.digest.HashUtil
import app.picture2.ImageUrlLoader
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import app.watermark7.WaterMemberState
import permission.request.requestPermissionsFromActivity
import media.preview.MediaPreviewBuilder
import share.core.ShareListener
import share.core.WeChatShareHelper
import app.message.ImageMessage
import app.message.LinkMessage
import app.share.SocialAppChecker
import app.screen.StatusBarUtils
import ui.toast.ToastUtils2
import app.tracking3.TrackEvent
import app.tracking3.trackEvent

@AndroidEntryPoint
class PreviewPhotoActivity : Hilt_PreviewPhotoActivity() {

    /**
     * The view model holds the photo list, the current position, and the share-info and
     * delete-result LiveData that the observers here react to.
     */
    private val viewModel by viewModels<PreviewPhotoViewModel>()
    lateinit var binding: AlnoRelActivityPreviewPhotoBinding
    /**
     * Set in showMediaFragment. It stays null when the intent has no image list or an empty one,
     * and in that case getCurrentPosition falls back to 0.
     */
    private var mediaFragment: MediaDisplayFragment? = null

    private val busId by lazy {
        // When no bus_id extra is passed, the member's own album is meant.
        intent.getStringExtra("bus_id") ?: WaterMemberState.instance.getBusId()
    }

    /**
     * Passed unchanged to prepareShare and loadPhoto, and 0 when the extra is absent.
     */
    private val albumType by lazy {
        intent.getIntExtra("album_type", 0)
    }


    companion object Launcher {
        /**
         * Each argument is stored under the extra key that busId, albumType and initView read
         * back, so those key strings must stay in step.
         */
        fun start(
            context: Context,
            imgs: ArrayList<EveryDayPhotoEntity.PhotoBean>,
            position: Int,
            albumType: Int = 0,
            busId: String = WaterMemberState.instance.getBusId()
        ) {
            val intent = Intent(context, PreviewPhotoActivity::class.java)
            intent.putExtra("imgs", imgs)
            intent.putExtra("position", position)
            intent.putExtra("album_type", albumType)
            intent.putExtra("bus_id", busId)
            context.startActivity(intent)
        }
    }


    // 分享渠道：3 微信好友，4 朋友圈
    private var shareScene: Int = 3
    /**
     * Share info arrives here after prepareShare for a video. It is sent to WeChat as a link
     * message on the channel in shareScene, so the share buttons set shareScene before calling
     * prepareShare.
     */
    override fun initObserve() {
        super.initObserve()
        viewModel.getShareInfo().observe(this) {
            // The loading indicator is hidden only on this early exit.
            if (!SocialAppChecker.isWeChatInstalled(this)) {
                setLoadingVisible(false)
                ToastUtils2.showToast(this, getString(R.string.wechat_not_install_tip))
                return@observe
            }
            WeChatShareHelper.factory.activityOf(this).newShareRequest()
                .setVideo(
                    LinkMessage(
                        it?.title,
                        it?.content,
                        it?.url,
                        it?.imgUrl
                    )
                ).setChannel(shareScene).setListener(SimpleShareListener(this)).share()
        }
    }

    /**
     * initView reads the list and start index from the intent, seeds the view model, builds the
     * fragment and wires the buttons. If the list extra is missing or empty it returns early,
     * leaving only back wired.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.back.onClick {
            finish()
        }
        val intent = intent
        val imgs =
            intent?.getParcelableArrayListExtra<EveryDayPhotoEntity.PhotoBean>("imgs") ?: return
        if (imgs.isEmpty()) return
        // Every handler indexes into this list with the fragment's page index, so it must stay
        // aligned item by item with the media list built below.
        viewModel.getPhotoList().value = imgs
        val position = intent?.getIntExtra("position", 0) ?: 0

        // 将照片列表转换为 YPMedia 列表
        val mediaList = imgs.map { photo ->
            photo.convert2YpMedia()
        }
        showMediaFragment(position, mediaList)
        binding.save.onClick {
            trackEvent(TrackEvent.WATER_PICTURE_DETAIL_SAVE)
            // getOrNull gives null for an index out of range, so save falls to the image path,
            // which returns at once on an empty list.
            val media = viewModel.getPhotoList().value?.let { list ->
                list.getOrNull(getCurrentPosition())
            }
            val isVideo = media?.isVideo() == true
            if (isVideo) {
                saveVideoWithPermission()
            } else {
                saveImageWithPermission(false)
            }
        }
        binding.shareWechat.onClick {
            trackEvent(TrackEvent.WATER_PICTURE_DETAIL_SHARE_WECHAT)
            // Videos are shared as a link fetched by prepareShare, while images are downloaded and
            // shared as a local file.
            val isVideo = viewModel.getPhotoList().value?.let { list ->
                list.getOrNull(getCurrentPosition())?.isVideo() == true
            } ?: false
            if (isVideo) {
                // Set before prepareShare so that the share-info observer reads this channel when
                // the info arrives.
                shareScene = 3
                viewModel.getPhotoList().value?.let { list ->
                    list.getOrNull(getCurrentPosition())?.let { media ->
                        media.id?.let { id ->
                            viewModel.prepareShare(albumType, busId, id)
                        }
                    }
                }
            } else {
                // With share set to true, the image is downloaded, written under the hash name and
                // then shared on channel 3.
                saveImageWithPermission(true, 3)
            }
        }
        // Mirrors the WeChat-friend handler, using channel 4 for both the video link and the image
        // file.
        binding.shareMoments.onClick {
            trackEvent(TrackEvent.WATER_PICTURE_DETAIL_SHARE_WECHAT_CIRCLE)
            val isVideo = viewModel.getPhotoList().value?.let { list ->
                list.getOrNull(getCurrentPosition())?.isVideo() == true
            } ?: false
            if (isVideo) {
                shareScene = 4
                viewModel.getPhotoList().value?.let { list ->
                    list[getCurrentPosition()]?.id?.let { id ->
                        viewModel.prepareShare(albumType, busId, id)
                    }
                }
            } else {
                saveImageWithPermission(true, 4)
            }
        }
        binding.delete.onClick {
            trackEvent(TrackEvent.WATER_PICTURE_DETAIL_DEL)
            // A null list also counts as empty here, because null != false is true.
            if (viewModel.getPhotoList().value?.isEmpty() != false) return@onClick
            showCommonDialog {
                val isVideo = viewModel.getPhotoList().value?.let { list ->
                    list[getCurrentPosition()]?.isVideo() == true
                } ?: false
                content(
                    if (isVideo) {
                        "确定要从相册中删除这个视频吗?"
                    } else {
                        "确定要从相册中删除这张照片吗?"
                    }
                )
                onNegativeClick { }
                onPositiveClick { deleteCurrentPhoto() }
            }
        }
        // Fires once the view model reports the delete done. The index is read again at this
        // point, so it must still be the page that was confirmed in the dialog.
        viewModel.getResultData().observe(this) {
            ToastUtils2.showToast(this, "删除成功")
            val removedPosition = getCurrentPosition()
            mediaFragment?.removeMediaAt(removedPosition)
            val photoList =
                viewModel.getPhotoList().value as MutableList<EveryDayPhotoEntity.PhotoBean>
            // Removing the same index that was removed from the fragment keeps the two lists
            // aligned.
            val bean = photoList.removeAt(removedPosition)
            // Shows the view model position plus one over the remaining count, with the count
            // floored at 1. For example, position 1 with four items left gives "2/4".
            binding.indicator.text =
                "${(viewModel.getPosition().value ?: 0) + 1}/${
                    viewModel.getPhotoList().value.let { i -> if (i.isNullOrEmpty()) 1 else i.size }
                }"
            // Posts the fragment's new index and the removed item's id, or an empty string when
            // the item has no id.
            AppEventBus.with(this).channel(PreDelRefreshEvent::class.java).post(
                PreDelRefreshEvent(mediaFragment?.getCurrentPosition() ?: 0, bean.id ?: ""))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarTransparent(this)
        // The binding must exist before setContentView and initView, since both use it.
        binding =
            (BindViewMangerV2.bindActivity(
                this,
                BindingRequest(
                    R.layout.water_camera_activity_preview_photo,
                    BR.vm,
                    viewModel
                )
            ) as AlnoRelActivityPreviewPhotoBinding)
        // Ties the view model's shared loading and error helpers to this activity's lifecycle and
        // shows errors as a dialog.
        with(viewModel.getCommonUi()) {
            bindLifecycle(this@PreviewPhotoActivity)
            errorUIBinder.setErrorHandler(ErrorDialogHandler())
        }
        setContentView(binding.root)
        initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteCurrentPhoto() {
        // Only starts the delete request. The list and the fragment are changed later, in the
        // getResultData observer.
        if (viewModel.getPhotoList().value?.isEmpty() != false) return
        viewModel.loadPhoto(
            viewModel.getPhotoList().value!![getCurrentPosition()].id.toString(),
            busId,
            albumType
        )
    }

    private fun setLoadingVisible(visible: Boolean) {
        viewModel.getCommonUi().loadUIBinder.setLoading(visible)
    }

    /**
     * Fetches the current item's URL as a file with Glide. submit() uses no view target, so the
     * result is handled only in the listener below.
     */
    private fun downloadImage(share: Boolean, platform: Int? = null) {
        val url = viewModel.getPhotoList().value!![getCurrentPosition()].url
        Glide.with(this)
            .asFile()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide, and nothing is shown to
                    // the user.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The URL is read again when the file arrives, so it belongs to whichever item
                    // is on screen at that moment.
                    val url = viewModel.getPhotoList().value!![getCurrentPosition()].url
                    // When sharing, needSaveImageFile is false and the file goes to the hash-named
                    // cache that findCachedImagePath looks up. A plain save writes a new
                    // timestamped file instead.
                    saveImageFile(url, resource, !share)
                    // Sharing runs after saveImageFile so that the cached file already exists when
                    // shareImageFile looks for it.
                    // Glide calls this on its own thread; sharing touches views and LiveData.
                    if (share) {
                        // platform is null only for the save button, which passes share as false
                        // anyway.
                        platform?.let { runOnUiThread { shareImageFile(platform) } }
                    }
                    return false
                }
            })
            .submit()
    }

    @SuppressLint("CheckResult")
    private fun saveImageWithPermission(share: Boolean, platform: Int? = null) {
        if (viewModel.getPhotoList().value?.isEmpty() != false) return
        // Below Android 13 write access is requested; from 13 on, read access to media images
        // takes its place.
        requestPermissionsFromActivity(
            "存储空间权限使用说明", "用于将该照片保存至手机相册",
            permissions = listOf(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                else android.Manifest.permission.READ_MEDIA_IMAGES
            ),
            result = { granted, _, _ ->
                if (granted) {
                    downloadImage(share, platform)
                }
            }
        )
    }

    /**
     * 下载视频
     */
    private fun downloadVideo() {
        val media = viewModel.getPhotoList().value?.let { list ->
            list.getOrNull(getCurrentPosition())
        }
        // With no item or no URL, the method does nothing.
        val url = media?.url ?: return
        val uri = Uri.parse(url)
        // auth_key is stripped before hashing so a re-signed URL for the same video maps to the
        // same name. For example, "a.mp4?x=1&auth_key=k" is hashed as "a.mp4?x=1&".
        val objectKey = uri.getQueryParameter("auth_key")
        val fileName =
            if (!objectKey.isNullOrEmpty()) "${HashUtil.md5Hex(url.replace("auth_key=${objectKey}", ""))}.mp4"
            else "${HashUtil.md5Hex(url)}.mp4"
        // The download lands in the sandbox first and is exported to the public path only on
        // completion, so the exists check below never sees a partial file.
        val tempPath =
            WatermarkImageSaver.instance.getDownloadFilePath(fileName, sandBox = true)
        val path =
            WatermarkImageSaver.instance.getDownloadFilePath(fileName)
        val file = File(path)
        // An existing public file counts as already saved, so no second download starts.
        if (file.exists()) {
            ToastUtils2.showToast(this, "已保存到系统相册")
            return
        }
        val dialog = DownloadVideoDialog()
        Downloader.init(this)
        Downloader
            .get()
            .create(url)
            .path(tempPath)
            .listener(object : DownloadTaskListener() {
                override fun pending(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun progress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // The product is taken in Long before dividing so large sizes don't overflow
                    // Int. For example, 150000000 of 300000000 bytes gives 50.
                    dialog.updateProgress((soFarBytes.toLong() * 100 / totalBytes).toInt())
                }

                override fun paused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}
                override fun completed(task: DownloadTask?) {
                    dialog.dismiss()
                    // Copies the finished sandbox file into the gallery under the public path.
                    WatermarkImageSaver.instance.exportToGallery(
                        this@PreviewPhotoActivity,
                        File(tempPath),
                        false,
                        File(path)
                    )
                    ToastUtils2.showToast(this@PreviewPhotoActivity, "已保存到系统相册")
                }

                override fun error(task: DownloadTask?, e: Throwable?) {
                    dialog.dismiss()
                    ToastUtils2.showToast(this@PreviewPhotoActivity, "保存失败")
                }
                override fun warn(task: DownloadTask?) {}
                override fun connected(
                    task: DownloadTask,
                    etag: String?,
                    isContinue: Boolean,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    super.connected(task, etag, isContinue, soFarBytes, totalBytes)
                    // The dialog appears only once the connection is made, and it receives the
                    // task so it can act on it.
                    dialog.downloadTask = task
                    dialog.showDialog(supportFragmentManager)
                }
            }).start()
    }

    /**
     * 保存视频
     */
    private fun saveVideoWithPermission() {
        // Uses the same permission split as for images, with read access to media video from
        // Android 13.
        requestPermissionsFromActivity(
            "存储空间权限使用说明", "用于将该视频保存至手机相册",
            permissions = listOf(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                else android.Manifest.permission.READ_MEDIA_VIDEO
            ),
            result = { granted, _, _ ->
                if (granted) {
                    downloadVideo()
                }
            }
        )
    }

    private fun shareImageFile(platform: Int) {
        // Loading is hidden again by processImageUrl's callbacks or by the WeChat check in
        // shareToPlatform.
        setLoadingVisible(true)
        val url = viewModel.getPhotoList().value!![getCurrentPosition()].url
        // Depends on saveImageFile having already written the hash-named file; when that file is
        // missing, a null path is passed on.
        val localFile = findCachedImagePath(url)
        processImageUrl(this, localFile) { file ->
            if (file != null) {
                // A null file skips sharing without any message.
                shareToPlatform(platform, file.absolutePath)
            }
        }
    }

    /**
     * Rebuilds the auth_key-stripped hash name with a .jpg suffix, the same name saveImageFile
     * uses when sharing, and returns the absolute path only if that file exists.
     */
    private fun findCachedImagePath(url: String?): String? {
        // 获取缓存文件路径
        if (url.isNullOrEmpty()) return null
        val uri = Uri.parse(url)
        val objectKey = uri.getQueryParameter("auth_key")
        val fileName =
            if (!objectKey.isNullOrEmpty()) "${HashUtil.md5Hex(url.replace("auth_key=${objectKey}", ""))}.jpg"
            else "${HashUtil.md5Hex(url)}.jpg"
        val path =
            WatermarkImageSaver.instance.getDownloadFilePath(fileName)
        val file = File(path)
        return if (file.exists()) {
            file.absolutePath
        } else {
            null
        }
    }

    /**
     * 分享到各个平台
     *
     * @param platform 分享渠道
     */
    private fun shareToPlatform(platform: Int, path: String) {
        // Only channels 3 and 4 are checked for WeChat; any other value goes straight to the share
        // helper.
        if ((platform == 3 || platform == 4) &&
            !SocialAppChecker.isWeChatInstalled(this)
        ) {
            setLoadingVisible(false)
            ToastUtils2.showToast(this, getString(R.string.wechat_not_install_tip))
            return
        }
        WeChatShareHelper.factory.activityOf(this).newShareRequest().setChannel(platform)
            .setImage(ImageMessage(path))
            .setListener(object : ShareListener {
                override fun onCancel(platform: Int) {
                }

                override fun onError(platform: Int, msg: String) {
                    ToastUtils2.showToast(this@PreviewPhotoActivity, "分享失败")
                }

                override fun onStart(platform: Int) {
                    // Loading is hidden when the share starts, not when it finishes.
                    setLoadingVisible(false)
                }

                override fun onSuccess(platform: Int) {
                    ToastUtils2.showToast(this@PreviewPhotoActivity, "分享成功")
                }
            })
            .share()
    }

    /**
     * Hands the path to ImageUrlLoader, hides loading in both callbacks, and wraps the loaded
     * result in a File for the caller.
     */
    private fun processImageUrl(
        activity: AppCompatActivity,
        url: String?,
        onLoaded: ((file: File?) -> Unit)? = null,
    ) {
        ImageUrlLoader.loadImage(activity, url, {
            Log.e("key", "error:$it")
            setLoadingVisible(false)
            ToastUtils2.showToast(this@PreviewPhotoActivity, "图片处理失败")
        }, {
            setLoadingVisible(false)
            onLoaded?.invoke(File(it))
        })
    }

    /**
     * Runs on Glide's listener thread, which is why its toast is posted to the UI thread.
     */
    private fun saveImageFile(url: String?, resource: File?, needSaveImageFile: Boolean) {
        if (url.isNullOrEmpty()) return
        if (needSaveImageFile) {
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
            // The millisecond timestamp after the URL hash makes each save a new file, so saving
            // the same image twice never overwrites the first copy.
            val fileName = "${HashUtil.md5Hex(url)}${simpleDateFormat.format(Date())}.jpg"
            resource?.let {
                WatermarkImageSaver.instance.exportToGallery(
                    this, resource,
                    true,
                    File(WatermarkImageSaver.instance.getDownloadFilePath(fileName)),
                    false
                )
                runOnUiThread { ToastUtils2.showToast(this@PreviewPhotoActivity, "已保存到系统相册") }
            }
        } else {
            val uri = Uri.parse(url)
            val objectKey = uri.getQueryParameter("auth_key")
            // Same auth_key-stripped name as in findCachedImagePath, so the share step can find
            // this file afterwards.
            val fileName =
                if (!objectKey.isNullOrEmpty()) "${HashUtil.md5Hex(url.replace("auth_key=${objectKey}", ""))}.jpg"
                else "${HashUtil.md5Hex(url)}.jpg"
            val path =
                WatermarkImageSaver.instance.getDownloadFilePath(fileName)
            val file = File(path)
            // An existing cache file is reused, so sharing the same image again writes nothing.
            if (file.exists()) {
                return
            }
            resource?.let {
                WatermarkImageSaver.instance.exportToGallery(this, resource, true, file, false)
            }
        }
    }

    /**
     * 显示媒体预览 Fragment
     * @param position 初始位置
     * @param mediaList 媒体列表
     */
    private fun showMediaFragment(position: Int, mediaList: List<YPMedia>) {
        // 使用 MediaPreviewBuilder 创建 Fragment
        mediaFragment = MediaPreviewBuilder.create()
            .setAutoPlay(true)
            .setLoop(false)
            .setTimeOutMs(2000)
            .createFragment(position, mediaList)
        
        // 添加到 Activity
        FragmentHelper.addFragment(
            this,
            mediaFragment!!,
            R.id.fragmentContainer
        )
        
        // 设置数据变更监听
        mediaFragment?.setDataChangedListener { _, mediaList ->
            // 如果媒体列表为空，自动关闭 Activity
            if (mediaList.isEmpty()) {
                // This also covers deleting the last remaining item, which closes the screen.
                finish()
            }
        }
        
        // 设置页面选中监听
        mediaFragment?.setPageSelectedListener { position, _ ->
            viewModel.getPosition().value = position
        }
    }

    /**
     * 获取当前页面位置
     * @return 当前页面位置索引
     */
    private fun getCurrentPosition(): Int {
        // Returns 0 when the fragment was never created.
        return mediaFragment?.getCurrentPosition() ?: 0
    }
}
