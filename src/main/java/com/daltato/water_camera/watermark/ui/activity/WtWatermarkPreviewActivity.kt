/*
 * Full-screen preview of the camera's saved watermark photos and videos: the user pages through
 * them and can delete, edit, share to WeChat, hand one back to the caller, or upload it to a team
 * album. onCreate binds the layout to WatermarkViewModel, reads the start index and asks the view
 * model for the album. The albums observer sorts the items, stores them in images and hands them
 * to a MediaDisplayFragment, whose page listener keeps currentIndex in step. Most actions read
 * images at currentIndex after an isIndexOutOfRange check. Uploads go through a bound
 * SyncPhotoService whose LiveData drives the upload overlay and the login error, and team-list and
 * sync-state results call syncCurrentImage again.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import appcore.ArouterHelper
import appcore.ChannelChecker
import dialog.BindingRequest
import com.daltato.common.api.CommonApiInterface
import com.daltato.mediapreview.MediaDisplayFragment
import com.daltato.mediapreview.YPMedia
import com.daltato.scafold.baseui.LoadingView
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog
import com.daltato.water_camera.business.team.vm.TeamListViewModel
import com.daltato.water_camera.databinding.WtActivityWatermarkPreviewBinding
import com.daltato.water_camera.upload.SyncPhotoService
import com.daltato.water_camera.watermark.entity.ImageUseEvent
import com.daltato.water_camera.watermark.entity.LocalImageDeleteEvent
import com.daltato.water_camera.watermark.entity.WatermarkImage
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.dialog.DeleteImageDialog
import com.daltato.water_camera.watermark.ui.dialog.FirstCameraDialog
import com.daltato.water_camera.watermark.vm.WatermarkViewModel
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.util.SimpleShareListener
import app.config.AlnoRelSettings
import com.daltato.widget.view.BR
import app.date.DateUtil
import common.dialog.showCommonDialog
import eventbus.EventBus
import app.watermark3.formatTimestampGmt8
import fragments.addFragment
import app.error.dialog.ErrorDialogHandler
import app.picture2.ImageUrlLoader
import app.json.JsonUtils
import app.location.VideoInfoHelper
import app.location.WatermarkImageSaver
import app.message.FileMessage
import app.message.ImageMessage
import media.preview.MediaPreviewBuilder
import sb.dataOrNull
import sb.isSucceeded
import share.core.ShareListener
import share.core.WeChatShareHelper
import app.share.SocialAppChecker
import feature.FeatureSwitchHelper
import ui.toast.ToastUtils2
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import upload.UploadState
import app.util.hide
import app.util.show
import java.io.File
import java.net.URLDecoder

class WtWatermarkPreviewActivity : Hilt_WtWatermarkPreviewActivity() {

    companion object {

        /**
         * Starts the preview through the fragment with request code 3001, so the path returned by
         * the "use" actions arrives at that fragment's result callback. The screen then slides in
         * from the bottom.
         */
        fun startPreview(fragment: Fragment, activity: FragmentActivity, index: Int, isOnlyImage: Boolean? = null) {
            activity.startActivityFromFragment(
                fragment,
                Intent(activity, WtWatermarkPreviewActivity::class.java).apply {
                    putExtra("index", index)
                    // A null isOnlyImage is replaced by the inverse of the channel check: true on
                    // other channels, false on the checked channel.
                    putExtra("isOnlyImage", isOnlyImage ?: !ChannelChecker.isGcdkxjChannel())
                },
                3001,
            )
            activity.overridePendingTransition(R.anim.common_anim_bottom_in, 0)
        }

    }

    val watermarkViewModel by viewModels<WatermarkViewModel>()

    val teamListViewModel by viewModels<TeamListViewModel>()

    /**
     * Read once and cached, so onNewIntent keeps this first value even when the new intent carries
     * a different flag. It defaults to true when the extra is absent.
     */
    val isOnlyImage by lazy {
        intent.getBooleanExtra("isOnlyImage", true)
    }

    var loadingView: LoadingView? = null
    /**
     * Sorted copy of the album, in the same order as the fragment's pages, so currentIndex
     * addresses both. It stays null until the first albums emission.
     */
    var images: MutableList<WatermarkImage>? = null

    /**
     * Set from the intent, from page changes and from LocalImageDeleteEvent. Only its upper bound
     * is checked by isIndexOutOfRange.
     */
    var currentIndex = 0

    var syncBinder: SyncPhotoService.SyncBinder? = null

    val syncConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of another type gives null here, and then no observers are registered and
            // no uploads are queued.
            syncBinder = binder as? SyncPhotoService.SyncBinder

            // 注册上传状态变化的监听
            syncBinder?.getUploadStatusLiveData()?.observe(this@WtWatermarkPreviewActivity) { state ->
                loadingView?.apply {
                    // Acts only while the overlay is visible, which syncCurrentImage sets, so the
                    // state only hides the overlay and toasts after an upload started from this
                    // screen.
                    if (state == UploadState.SUCCESS && visibility == View.VISIBLE) {
                        visibility = View.GONE

                        ToastUtils2.showToast(this@WtWatermarkPreviewActivity, "上传成功")
                    } else if (state == UploadState.FAIL && visibility == View.VISIBLE) {
                        visibility = View.GONE
                        ToastUtils2.showToast(this@WtWatermarkPreviewActivity, "上传失败")
                    }
                }
            }

            // 注册登录过期的监听
            syncBinder?.getLoginExpiredLiveData()?.observe(this@WtWatermarkPreviewActivity) { isExpired ->
                if (isExpired) {
                    // 用完就重置
                    syncBinder?.getLoginExpiredLiveData()?.value = false
                    watermarkViewModel.commonUi.errorUIBinder.showError("请登录您的账号")
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            syncBinder = null // 清理 Binder
        }
    }

    lateinit var binding: WtActivityWatermarkPreviewBinding

    var mediaFragment: MediaDisplayFragment? = null

    override fun isCustomToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the layout's BR.vm variable to watermarkViewModel, so the layout reads the same
        // view model the activity drives.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wt_activity_watermark_preview, BR.vm, watermarkViewModel),
        ) as WtActivityWatermarkPreviewBinding

        watermarkViewModel.commonUi.bindLifecycleOwner(this)
        // Errors raised through errorUIBinder, such as the login-expired message, are shown as
        // dialogs.
        watermarkViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        // Reads the start index and starts the album load. The fragment is only built later, when
        // albums emits.
        loadIntentIndex()

        initView()

        bindClickListeners()

        // BIND_AUTO_CREATE starts the service if needed. The binder arrives asynchronously, so
        // syncBinder stays null until onServiceConnected runs.
        bindService(
            Intent(this, SyncPhotoService::class.java),
            syncConnection,
            BIND_AUTO_CREATE,
        )
    }

    fun initView() {
        // The upload overlay is laid over the whole decor view and starts hidden. It is separate
        // from the view model's loading state used while sharing.
        loadingView = LoadingView(this)
        loadingView?.findViewById<TextView>(R.id.tvLoadingText)?.text = "上传中"
        (window?.decorView as? ViewGroup)?.addView(loadingView)
        loadingView?.visibility = View.GONE

        // The channel check picks between the album default view and the capture bar. On other
        // channels, a config flag can also hide the "use" button.
        if (ChannelChecker.isGcdkxjChannel()) {
            binding.rlAlbumDefaultView.show()
            binding.llTakeView.hide()
        } else {
            binding.rlAlbumDefaultView.hide()
            binding.llTakeView.show()

            if (AlnoRelSettings.config.isOnlyTakeNoUse) {
                binding.llTakeUse.hide()
            }
        }
    }

    fun bindClickListeners() {
        binding.ivBack.onClick { finish() }
        binding.tvAllPicture.onClick {
            trackEvent(TrackEvent.WATER_PREVIEW_CLICK_ALL_PICTURE)
            WtWatermarkAlbumActivity.start(this, isOnlyImage)
        }
        binding.llDelete.onClick { deleteImageWithPermission() }
        binding.llTakeDelete.onClick { deleteImageWithPermission() }
        // Opens the editor with the current file path as the "img" extra. Nothing happens when the
        // index is out of range or the path is null.
        binding.llEdit.onClick {
            // 点击编辑图片
            if (isIndexOutOfRange()) {
                return@onClick
            }
            val watermarkImage = images?.get(currentIndex) ?: return@onClick
            watermarkImage.path ?: return@onClick
            trackEvent(TrackEvent.PREVIEW_PHOTO_CLICK_EDIT_PHOTO)
            val bundle = Bundle()
            bundle.putString("img", watermarkImage.path)
            val intent = Intent(this, WtEditPhotoActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.llUpload.onClick {
            // 点击上传到团队
            uploadCurrentImage()
        }
        binding.llShare.onClick {
            // 点击分享图片
            showShareDialog()
        }
        // Returns the current path under WT_WATERMARK_REQUEST_INFO with RESULT_OK and closes,
        // which reaches the 3001 request from startPreview.
        binding.llTakeUse.onClick {
            // 点击使用图片
            if (isIndexOutOfRange()) {
                return@onClick
            }
            val intent = Intent()
            intent.putExtra("WT_WATERMARK_REQUEST_INFO", images?.get(currentIndex)?.path)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 解绑服务
        unbindService(syncConnection)
        loadingView = null
    }


    override fun onResume() {
        super.onResume()

        // Re-read on every resume from persisted data. uploadCurrentImage clears it.
        binding.dotView.visibility = if (CameraKVData.isUploadRedDotShow) View.VISIBLE else View.GONE
    }

    override fun initObserve() {
        super.initObserve()

        // Any ImageUseEvent closes the screen. A non-null event first sets the same result as the
        // "use" button.
        EventBus.with(this@WtWatermarkPreviewActivity).get(ImageUseEvent::class.java).observe { imageUseEvent ->
            imageUseEvent?.let { event ->
                val intent = Intent()
                intent.putExtra("WT_WATERMARK_REQUEST_INFO", event.path)
                setResult(RESULT_OK, intent)
            }
            finish()
        }

        watermarkViewModel.albums.observe(this@WtWatermarkPreviewActivity) { albums ->
            val list = albums.toMutableList()
            // The date label is recomputed on every emission and is also the sort key below.
            for (watermarkImage in list) {
                watermarkImage.dateString =
                    DateUtil.normalizeToMillis(watermarkImage.time).formatTimestampGmt8("yyyy年MM月dd日")
            }

            // Sorts newest day first by comparing the labels as strings, which works because year,
            // month and day are fixed-width and zero-padded. Items from the same day keep their
            // incoming order because the sort is stable. Lists of zero or one items are not
            // sorted.
            if (list.size > 1) {
                list.sortWith { o1, o2 ->
                    compareValues(o2.dateString, o1.dateString)
                }
            }

            // Replaced on each emission, and each emission adds a new preview fragment.
            images = list

            // 将水印图片转换为 YPMedia 列表
            val mediaList = list.map { it.convert2YpMedia() }
            showMediaList(mediaList)
        }

        EventBus.with(this@WtWatermarkPreviewActivity).get(LocalImageDeleteEvent::class.java).observe { event ->
            if (event != null) {
                // Points currentIndex at the deleted item's index before removing it, so removal
                // is not tied to the page currently shown.
                currentIndex = event.index
                removeCurrentImage()
            }
        }

        // 收到事件 2 或 3 时刷新团队列表
        ArouterHelper.navigateToService(CommonApiInterface::class.java)?.getEventLiveData()
            ?.observeEvent(this) { state ->
                when (state) {
                    // Only event codes 2 and 3 refresh the team list. Other values are ignored.
                    2, 3 -> {
                        teamListViewModel.refresh()
                    }
                }
            }

        teamListViewModel.teamListConfig.observe(this) { resource ->
            if (resource.isSucceeded) {
                // A successful team list is stored globally, and then the current image sync is
                // retried.
                FeatureSwitchHelper.setTeams(resource.dataOrNull()?.list)

                syncCurrentImage()
            }
        }

        // Any sync-state result marks the first cloud-album team as synced and retries the sync.
        // This finishes the path uploadCurrentImage starts with requestSyncState.
        teamListViewModel.syncStateResult.observe(this) { _ ->
            FeatureSwitchHelper.getTeams().firstOrNull {
                it.isCloudAlbum()
            }?.isSync = true
            syncCurrentImage()
        }
    }

    fun refreshAlbumLayout() {
        binding.rlAlbumDefaultView.requestLayout()
    }

    fun showMediaList(images: List<YPMedia>) {
        // Videos autoplay without looping, with a 2000 ms timeout, on a white background.
        mediaFragment = MediaPreviewBuilder
            .create()
            .setAutoPlay(true)
            .setLoop(false)
            .setTimeOutMs(2000)
            .setBackgroundColor(Color.WHITE)
            .createFragment(0, images)

        // mediaFragment was just assigned, so it is non-null here.
        addFragment(this@WtWatermarkPreviewActivity, mediaFragment!!, R.id.fragmentContainer)

        mediaFragment?.pageSelectedListener = { i, ypMedia ->
            currentIndex = i
            val isVideo = ypMedia.path.endsWith(".mp4")
            updateBottomBarVisibility(isVideo)
        }

        mediaFragment?.dataChangedListener = { isVideo, list ->
            if (list.isEmpty()) {
                // When removals empty the list, the screen closes.
                finish()
            } else {
                updateBottomBarVisibility(isVideo)
            }
        }
    }

    fun updateBottomBarVisibility(isVideo: Boolean) {
        if (isVideo) {
            // Edit, upload and share are image-only, so their bar is hidden for videos.
            binding.llImageActions.visibility = View.GONE
        } else {
            binding.llImageActions.visibility = View.VISIBLE
        }

        // 强制刷新布局
        binding.llImageActions.post {
            refreshAlbumLayout()
        }
    }

    /**
     * 分享文件，type 为 3 时分享到微信，为 4 时分享到朋友圈。
     */
    fun shareMedia(type: Int, imagePath: String?) {
        if (imagePath == null) {
            return
        }

        // Channel 4 returns here, so the WeChat-installed check below only ever runs for channel
        // 3.
        if (type == 4) {
            ToastUtils2.showToast(this, "暂不支持分享到朋友圈")
            return
        }

        if (type == 4 || type == 3) {
            if (!SocialAppChecker.isWeChatInstalled(this@WtWatermarkPreviewActivity)) {
                ToastUtils2.showToast(this, getString(R.string.wechat_not_install_tip))
                return
            }
        }

        // The file is copied into the share directory under its own name. An existing file with
        // that name is reused rather than overwritten.
        val sourceFile = File(imagePath)
        val shareFilePath =
            WatermarkImageSaver.getShareFilePath(this@WtWatermarkPreviewActivity) + File.separator + sourceFile.name

        // 只有目标文件不存在时才复制
        if (!File(shareFilePath).exists()) {
            WatermarkImageSaver.copyFile(File(imagePath), File(shareFilePath))
        }

        // 分享文件
        WeChatShareHelper.activityOf(this@WtWatermarkPreviewActivity).newShareRequest().setChannel(type)
            .setMusic(FileMessage(shareFilePath))
            .setListener(SimpleShareListener(this@WtWatermarkPreviewActivity)).share()
    }

    fun showShareDialog() {
        // The dialog callback receives the chosen channel. The tracking treats 3 as a chat share
        // and anything else as a moments share.
        if (isIndexOutOfRange()) {
            return
        }

        // 分享
        ShareWechatDialog.show(supportFragmentManager) {
            if (!SocialAppChecker.isWeChatInstalled(this@WtWatermarkPreviewActivity)) {
                showToast("请安装微信")
                return@show
            }

            if (it == 3) {
                trackEvent(TrackEvent.WATER_PREVIEW_CLICK_SHARE_WECHAT)
            } else {
                trackEvent(TrackEvent.WATER_PREVIEW_CLICK_SHARE_WECHAT_CIRCLE)
            }

            // 视频直接分享，图片先处理再分享
            val isSharingVideo = images?.get(currentIndex)?.path?.endsWith(".mp4") == true
            // Videos are shared directly as files. Images are first loaded through ImageUrlLoader
            // with the loading state shown, and the loaded file is then shared as an image.
            if (isSharingVideo) {
                shareMedia(it, images?.get(currentIndex)?.path)
            } else {
                setLoadingVisible(true)
                processImage(images?.get(currentIndex)?.path) { sendFile ->
                    sendFile?.let { file -> shareFileToWechat(it, file) }
                }
            }
        }
    }

    fun shareFileToWechat(targetId: Int, file: File) {
        // Checked again because this runs after the asynchronous image load. The loading state is
        // cleared here because processImage has already cleared it only on its own paths.
        if (targetId == 4 || targetId == 3) {
            if (!SocialAppChecker.isWeChatInstalled(this@WtWatermarkPreviewActivity)) {
                setLoadingVisible(false)
                ToastUtils2.showToast(this, getString(R.string.wechat_not_install_tip))
                return
            }
        }

        // 分享图片
        WeChatShareHelper.activityOf(this@WtWatermarkPreviewActivity).newShareRequest().setChannel(targetId)
            .setImage(ImageMessage(file.absolutePath))
            .setListener(object : ShareListener {
                // Loading is hidden once the share starts. The outcome is then reported only by
                // toast.
                override fun onStart(code: Int) {
                    // 开始分享时关闭加载框
                    setLoadingVisible(false)
                }

                override fun onSuccess(code: Int) {
                    ToastUtils2.showToast(this@WtWatermarkPreviewActivity, "分享成功")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtils2.showToast(this@WtWatermarkPreviewActivity, "分享失败")
                }

                override fun onCancel(code: Int) {
                    ToastUtils2.showToast(this@WtWatermarkPreviewActivity, "分享取消")
                }
            }).share()
    }

    fun removeCurrentImage() {
        // The fragment must exist and be attached, and the index must not be negative. The item is
        // removed from the fragment and then from images, so the two lists stay aligned.
        val fragment = mediaFragment ?: return
        if (!fragment.isAdded) return
        if (currentIndex < 0) return
        mediaFragment?.removeMediaAt(currentIndex)
        images?.removeAt(currentIndex)

        ToastUtils2.showToast(this, "删除成功")
    }

    /**
     * 弹出删除确认框，确认后删除当前图片。
     */
    fun showDeleteDialog() {
        // Both bounds are checked before the dialog gets the image and its index. Confirming
        // removes the item at currentIndex.
        if (currentIndex < 0) {
            return
        }

        if (isIndexOutOfRange()) {
            return
        }

        val image = images?.get(currentIndex) ?: return
        DeleteImageDialog.show(supportFragmentManager, image, currentIndex) {
            removeCurrentImage()
        }
    }


    /**
     * 同步当前照片到当前团队
     */
    fun syncCurrentImage() {
        // Stops with a prompt unless FeatureSwitchHelper.selectFirst() returns true. Both retry
        // paths in initObserve run into this check.
        if (!FeatureSwitchHelper.selectFirst()) {
            showToast("请选择同步的团队")
            return
        }

        if (isIndexOutOfRange()) {
            return
        }

        val currentImage = images?.get(currentIndex)?.path ?: return
        val isVideo = VideoInfoHelper.isVideo(currentImage)
        // Watermark metadata comes from the video's embedded "water_mark" JSON, or from the
        // image's EXIF UserComment after URL-decoding. Any exception, such as a missing comment or
        // bad JSON, yields a null entity, and the upload is still queued.
        val entity = try {
            if (isVideo) {
                //视频
                val infoJson = VideoInfoHelper.getVideoWatermarkJson("water_mark", currentImage)
                JsonUtils.fromJson(infoJson, NewWatermarkBean::class.java)
            } else {
                // 图片
                val exif = ExifInterface(File(currentImage))
                val exifInfo = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
                JsonUtils.fromJson(URLDecoder.decode(exifInfo, "utf-8"), NewWatermarkBean::class.java)
            }
        } catch (e: Exception) {
            null
        }

        // The overlay stays up until the upload-state observer sees SUCCESS or FAIL.
        loadingView?.visibility = View.VISIBLE

        // With no binder connected yet, the task is not queued.
        syncBinder?.addUploadTask(images?.get(currentIndex)?.path ?: "", entity)
    }

    /**
     * 上传当前照片到团队，按需先选择团队
     */
    fun uploadCurrentImage() {
        // Clears the red dot before choosing a branch. Without team selection, it syncs if
        // selectFirst passes, or else requests the first team's sync state and lets that observer
        // retry. With selection, it needs loaded teams and shows the team picker. When the
        // first-click flag is still set, it shows the intro dialog, which clears the flag so the
        // next tap reaches the picker.
        trackEvent(TrackEvent.WATER_PREVIEW_CLICK_UPLOAD_PROJECT)
        binding.dotView.hide()
        CameraKVData.isUploadRedDotShow = false
        if (!AlnoRelSettings.isSelectTeamEnabled()) {
            if (FeatureSwitchHelper.selectFirst()) {
                syncCurrentImage()
            } else {
                FeatureSwitchHelper.getTeams().getOrNull(0)?.let { team ->
                    teamListViewModel.requestSyncState(team.albumId, true, "")
                }
            }
        } else if (!CameraKVData.isFirstClickCameraDialog) {
            if (FeatureSwitchHelper.getTeams().isEmpty()) {
                ToastUtils2.showToast(this, "网络异常，请稍后重试")
                return
            }
            SelectSyncTeamDialog.show(supportFragmentManager, true) {
                syncCurrentImage()
            }
        } else {
            FirstCameraDialog.show(supportFragmentManager) {
                CameraKVData.isFirstClickCameraDialog = false
            }
        }
    }

    /**
     * 删除当前图片前检查文件管理权限
     */
    fun deleteImageWithPermission() {
        // From Android 11, deleting files outside the app needs all-files access. The first denial
        // shows a request message and later ones a settings hint. Both lead to the same settings
        // screen, and the user must tap delete again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 检查是否有管理所有文件的权限
            if (Environment.isExternalStorageManager()) {
                showDeleteDialog()
            } else {
                // 没有权限的情况
                if (!CameraKVData.isReqManagePermission) {
                    CameraKVData.isReqManagePermission = true
                    // 申请权限弹框
                    showManagePermissionDialog("应用需要开启文件管理权限才能删除app外部照片或视频")
                } else {
                    // 去打开弹框
                    showManagePermissionDialog("无法删除app外部照片或视频，请进入系统设置中打开【文件管理权限】")
                }
            }
        } else {
            showDeleteDialog()
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun showManagePermissionDialog(text: String) {
        showCommonDialog {
            setMessage(text)
            setTitle("提示")
            positiveText("去开启")
            negativeText("忽略")
            onNegativeClick { }

            onPositiveClick {
                val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                startActivity(intent)
            }
        }
    }

    /**
     * 设置加载进度条的显示状态。
     *
     * @param visible 是否显示加载进度条。
     */
    fun setLoadingVisible(visible: Boolean) {
        // Drives the view model's loading UI used while sharing, not the upload overlay.
        watermarkViewModel.commonUi.loadUIBinder.setLoading(visible)
    }

    /**
     * 检查当前索引是否在图片列表中超出范围。
     *
     * @return 如果当前索引超出范围，则返回 true，否则返回 false。
     */
    fun isIndexOutOfRange(): Boolean {
        // Null images count as empty, so every non-negative index is out of range. With 3 images,
        // index 3 gives true and index 2 gives false. Negative indexes are not caught here.
        return currentIndex >= (images?.size ?: 0)
    }

    /**
     * 加载并处理图片文件。
     *
     * @param imagePath 图片的路径。
     * @param doWork 图片加载成功后，执行的具体工作。
     */
    fun processImage(imagePath: String?, doWork: ((File) -> Unit)?) {
        // Both callbacks clear the loading state. On success the returned path is wrapped in a
        // File for doWork.
        ImageUrlLoader.loadImage(
            this,
            imagePath,
            {
                // 处理图片加载失败
                setLoadingVisible(false)
                showToast("图片处理失败")
            },
            {
                // 处理图片加载成功
                setLoadingVisible(false)
                doWork?.invoke(File(it))
            },
        )
    }

    fun loadIntentIndex() {
        // Defaults to the first item. Each call also reloads the album, and each load rebuilds the
        // preview.
        currentIndex = intent.getIntExtra("index", 0)
        watermarkViewModel.findAlbum(this@WtWatermarkPreviewActivity, isOnlyImage)
    }

    override fun finish() {
        super.finish()
        // Slides out to the bottom, mirroring the entry animation in startPreview.
        overridePendingTransition(0, R.anim.common_anim_bottom_out)
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // Replaces the stored intent so loadIntentIndex reads the new index. isOnlyImage keeps its
        // cached value.
        setIntent(newIntent)

        loadIntentIndex()
    }

}
