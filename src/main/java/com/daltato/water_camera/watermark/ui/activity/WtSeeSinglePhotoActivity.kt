/*
 * Shows a swipeable full-screen preview of the local watermark photos and videos that
 * WatermarkViewModel.findAlbum returns, opening on the item named by the "path" extra or, failing
 * that, the "index" extra. From the current page the user can edit, delete, share to WeChat, hand
 * the image back to the camera, or upload it. The album LiveData drives onImagesChanged, which
 * rebuilds the MediaDisplayFragment, and the fragment's page callback keeps currentIndex in step
 * with the visible page. Each action reads images[currentIndex] after an isIndexInvalid check.
 * Uploads go through a bound SyncPhotoService whose LiveData hides the loading overlay, and
 * team-list and sync-state results from TeamListViewModel lead back into syncCurrentImage.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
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
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import appcore.ArouterHelper
import appcore.ChannelChecker
import dialog.BindingRequest
import eventbus.EventBus
import com.daltato.common.api.CommonApiInterface
import com.daltato.data.protocol.Resource
import com.daltato.mediapreview.MediaDisplayFragment
import com.daltato.mediapreview.YPMedia
import com.daltato.scafold.baseui.LoadingView
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog
import com.daltato.water_camera.business.team.entity.TeamListConfigEntity
import com.daltato.water_camera.business.team.vm.TeamListViewModel
import com.daltato.water_camera.databinding.WtActivitySeeSinglePhotoBinding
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
import com.daltato.widget.view.BR
import app.config.AlnoRelSettings
import common.dialog.showCommonDialog
import app.util.hide
import app.util.show
import fragments.addFragment
import app.error.dialog.ErrorDialogHandler
import app.json.JsonUtils
import app.log.Logger
import app.location.VideoInfoHelper
import app.location.WatermarkImageSaver
import app.watermark7.WaterMemberState
import app.message.FileMessage
import app.message.ImageMessage
import permission.request.requestPermissionsFromActivity
import app.picture2.ImageUrlLoader
import media.preview.MediaPreviewBuilder
import sb.dataOrNull
import sb.isSucceeded
import share.core.ShareListener
import share.core.WeChatShareHelper
import app.share.SocialAppChecker
import feature.FeatureSwitchHelper
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import upload.UploadState
import java.io.File
import java.net.URLDecoder
import ui.toast.ToastUtils2

/**
 * Takes its input from the intent extras "index", "path" and "isOnlyImage", which the companion
 * start method fills in.
 */
class WtSeeSinglePhotoActivity : Hilt_WtSeeSinglePhotoActivity() {

    private val watermarkViewModel by viewModels<WatermarkViewModel>()
    
    /**
     * 团队模型
     */
    private val teamViewModel by viewModels<TeamListViewModel>()

    private lateinit var binding: WtActivitySeeSinglePhotoBinding

    /**
     * Replaced on every showMediaFragment call and null until the first album result arrives,
     * which is why deleteCurrentImage checks isAdded before using it.
     */
    private var mediaFragment: MediaDisplayFragment? = null

    /**
     * Full-window overlay attached to the decor view in initView. syncCurrentImage shows it, a
     * SUCCESS or FAIL upload state hides it, and onDestroy drops the reference.
     */
    private var loadingView: LoadingView? = null

    /**
     * Assigned through a safe cast in onImagesChanged, so it stays null if the LiveData list is
     * not an ArrayList. Deletion removes entries from it in place so its positions keep matching
     * the fragment's pages.
     */
    private var images: ArrayList<WatermarkImage>? = null

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected. Calls made through it
     * before binding completes are skipped by the safe call.
     */
    private var syncService: SyncPhotoService.SyncBinder? = null

    /**
     * Position in images of the visible page. It starts from the "index" extra, onImagesChanged
     * moves it when the "path" extra matches a different entry, and page selection updates it.
     */
    private var currentIndex = 0

    /**
     * The getter reads the current intent on every access, so after onNewIntent calls setIntent it
     * returns the new extras.
     */
    private val pathSource
        get() = intent.getStringExtra("path")
    /**
     * Defaults to true when the extra is absent.
     */
    private val onlyImageSource
        get() = intent.getBooleanExtra("isOnlyImage", true)

    /**
     * 上传状态
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            syncService = service as? SyncPhotoService.SyncBinder
            syncService?.getUploadStatusLiveData()?.observe(this@WtSeeSinglePhotoActivity, ::onUploadStateChanged)
            syncService?.getLoginExpiredLiveData()?.observe(this@WtSeeSinglePhotoActivity, ::onLoginRequired)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            syncService = null
        }
    }

    override fun isCustomToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, bindClickListeners and onResume touch binding
        // views.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wt_activity_see_single_photo, BR.viewModel, watermarkViewModel)
        )
        watermarkViewModel.commonUi.bindLifecycleOwner(this)
        watermarkViewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        // The index is read before loadImages so that onImagesChanged, which may arrive later, has
        // the intent index as its fallback when the path is not found.
        readIndexFromIntent()
        initView()
        bindClickListeners()
        loadImages()
        // BIND_AUTO_CREATE starts the service if it is not already running; onDestroy pairs this
        // call with unbindService.
        bindService(Intent(this, SyncPhotoService::class.java), serviceConnection, BIND_AUTO_CREATE)
        findViewById<View>(R.id.ivPreviewReturn).onClick {
            finish()
        }
    }

    /**
     * 同步信息
     */
    fun onUploadStateChanged(value: UploadState?){
        // Both terminal upload states hide the overlay, and any other state leaves it unchanged.
        if (value == UploadState.SUCCESS) {
            hideLoadingViewIfVisible()
        } else if (value == UploadState.FAIL) {
            hideLoadingViewIfVisible()
        }
    }

    fun hideLoadingViewIfVisible() {
        // The toast appears only while the overlay is visible, so a repeated terminal state after
        // the first does not toast again.
        if (loadingView?.isVisible == true) {
            loadingView?.visibility = View.GONE
            ToastUtils2.showToast(this, "")
        }
    }

    /**
     * 请登录您的账号
     */
    fun onLoginRequired(value: Boolean?){
        if (value == true) {
            // Resetting the flag to false stops a re-delivered true value from showing the login
            // error a second time.
            syncService?.getLoginExpiredLiveData()?.value = false
            watermarkViewModel.commonUi.errorUIBinder.showError("请登录您的账号")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
        loadingView = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes pathSource and onlyImageSource return the new extras before
        // the album is reloaded.
        setIntent(intent)
        readIndexFromIntent()
        loadImages()
    }

    override fun onResume() {
        super.onResume()
        // The dot's visibility is re-read from the stored flag on every resume, so it reflects any
        // change made while the activity was paused.
        binding.dotView.isVisible = CameraKVData.isUploadRedDotShow
    }

    fun readIndexFromIntent() {
        currentIndex = intent.getIntExtra("index", 0)
    }

    fun loadImages() {
        watermarkViewModel.findAlbum(this, onlyImageSource)
    }

    override fun initObserve() {
        super.initObserve()
        watermarkViewModel.albums.observe(this@WtSeeSinglePhotoActivity) {
            onImagesChanged(it)
        }
        // If navigateToService returns null, no observer is registered and upload-status events
        // are not received.
        ArouterHelper.navigateToService(CommonApiInterface::class.java)?.getEventLiveData()
            ?.observeEvent(this@WtSeeSinglePhotoActivity) {
                onUploadStatusChanged(it)
            }
        //团队列表
        teamViewModel.teamListConfig.observe(this@WtSeeSinglePhotoActivity){
            onTeamConfigLoaded(it)
        }

        //设置项目同步状态
        teamViewModel.syncStateResult.observe(this@WtSeeSinglePhotoActivity) {
            onCloudAlbumLoaded(it)
        }
    }

    fun onImagesChanged(value: List<WatermarkImage>?){
        images = value as? ArrayList<WatermarkImage>
        // Example: the extras give index=0 and a path that matches images[3], so currentIndex
        // becomes 3. A result of -1 (path not found) or a null list keeps the intent index.
        val index = images?.indexOfFirst { it.path == pathSource }
        if (index != null && index != -1 && index != currentIndex) {
            currentIndex = index
        }

        // getOrNull hides the edit bar for an out-of-range index instead of throwing.
        val path = images?.getOrNull(currentIndex)?.path
        binding.llEditParent.isVisible = path != null && !path.contains("")
        // The new fragment starts on currentIndex and shows every album entry converted to
        // YPMedia.
        showMediaFragment(images?.map { it.convert2YpMedia() })
    }

    /**
     * 动态上传状态
     */
    fun onUploadStatusChanged(it: Int?){
        // Only status codes 2 and 3 trigger a team-list refresh. The refreshed result reaches
        // onTeamConfigLoaded, which calls syncCurrentImage.
        if (it == 2 || it == 3) {
            Logger.log("")
            teamViewModel.refresh()
        }
    }

    fun onTeamConfigLoaded(resource: Resource<TeamListConfigEntity>) {
        // On success the team list is cached in FeatureSwitchHelper before the upload is
        // attempted. syncCurrentImage itself toasts and stops if no sync team exists.
        if (resource.isSucceeded) {
            FeatureSwitchHelper.setTeamList(resource.dataOrNull()?.list)
            syncCurrentImage()
        }
    }

    fun onCloudAlbumLoaded(resource: Resource<*>?) {
        // Any result other than Resource.Success is ignored.
        if (resource !is Resource.Success) {
            return
        }
        // Marks the first cloud-album team in the cached list as synced, then retries the upload
        // using the updated list.
        FeatureSwitchHelper.getTeamList()
            .firstOrNull {
                it.isCloudAlbum()
            }?.let {
                it.isSync = true
            }

        syncCurrentImage()
    }

    fun initView() {
        loadingView = LoadingView(this)
        loadingView?.findViewById<TextView>(R.id.tvLoadingText)?.text = ""
        window?.decorView?.let {
            (it as? ViewGroup)?.addView(loadingView)
        }
        loadingView?.visibility = View.GONE
        // The channel decides which bottom bar is shown: the album default view or the take view.
        // In the take view, the isOnlyTakeNoUse setting also hides the use button.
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

    fun showMediaFragment(mediaList: List<YPMedia>?) {
        mediaFragment = MediaPreviewBuilder.create()
            .showIndicator(true)
            .showDownload(false)
            .preferredWidth(2000)
            .preferredHeight(-1)
            .createFragment(currentIndex, mediaList)

        // addFragment runs on every album update with the new instance. The !! relies on the
        // assignment just above.
        addFragment(this, mediaFragment!!, R.id.fragmentContainer)

        mediaFragment!!.apply {
            // Keeps currentIndex equal to the page the user swipes to, which every action depends
            // on.
            pageSelectedListener = { selectedIndex, media ->
                currentIndex = selectedIndex
                updateEditVisibility(media.path.contains(""))
            }
            // When no media remain, it posts a LocalImageDeleteEvent with index -1 and no image,
            // then closes. Otherwise it updates the edit bar from isLastLeft.
            dataChangedListener = { isLastLeft, remainingMedia ->
                if (remainingMedia.isEmpty()) {
                    EventBus.get(null).with(LocalImageDeleteEvent::class.java)
                        .post(LocalImageDeleteEvent(-1, null))
                    finish()
                } else {
                    updateEditVisibility(isLastLeft)
                }
            }
        }
    }

    /** 删除当前图片 */
    fun deleteCurrentImage() {
        if (isIndexInvalid()) {
            return
        }
        if (mediaFragment?.isAdded != true) {
            return
        }
        val it = images?.get(currentIndex) ?: return

        // Runs after the user confirms. The event reads images[currentIndex] before removeAt, and
        // the fragment and the list drop the same index so their positions stay aligned.
        DeleteImageDialog.show(supportFragmentManager, it, currentIndex) {
            EventBus.get(null).with(LocalImageDeleteEvent::class.java)
                .post(LocalImageDeleteEvent(currentIndex, images?.get(currentIndex)))
            ToastUtils2.showToast(this@WtSeeSinglePhotoActivity, "")
            mediaFragment?.removeMediaAt(currentIndex)
            images?.removeAt(currentIndex)
        }
    }

    fun updateEditVisibility(isLastLeft: Boolean) {
        binding.llEditParent.isVisible = !isLastLeft
        // Posting runs the relayout after the visibility change has been queued on the view.
        binding.llEditParent.post { relayoutAlbumView() }
    }

    fun relayoutAlbumView() {
        binding.rlAlbumDefaultView.requestLayout()
    }

    fun bindClickListeners() {
        binding.ivBack.onClick {
            finish()
        }

        binding.llEdit.onClick {
            if (isIndexInvalid()){
                return@onClick
            }
            trackEvent(TrackEvent.PREVIEW_PHOTO_CLICK_EDIT_PHOTO)
            val editIntent = Bundle()
            // The edit screen receives the current path under the "img" extra.
            val path = images?.get(currentIndex)?.path
            editIntent.putString("img", path)
            val intent = Intent(this@WtSeeSinglePhotoActivity, WtEditPhotoActivity::class.java)
            intent.putExtras(editIntent)
            startActivity(intent)
        }

        // Delete in both bottom bars goes through the storage-permission check first.
        binding.llDelete.onClick {
            checkStoragePermission()
        }

        binding.llUpload.onClick {
            trackEvent(TrackEvent.WATER_PREVIEW_CLICK_UPLOAD_PROJECT)
            // Any tap on upload hides the red dot and clears its stored flag.
            binding.dotView.hide()
            CameraKVData.isUploadRedDotShow = false
            // Without the watermark setting, it uploads at once if a sync team exists. Otherwise
            // it asks for the sync state of the first cached team, and onCloudAlbumLoaded retries
            // the upload when that result arrives.
            if (!AlnoRelSettings.isWatermarkEnabled){
                if (FeatureSwitchHelper.hasSyncTeam()) {
                    syncCurrentImage()
                } else { // 设置项目云同步
                    // getOrNull(0) makes an empty team list a no-op.
                    val team = FeatureSwitchHelper.getTeamList().getOrNull(0)
                    if (team != null) {
                        teamViewModel.requestSyncState(team.albumId, true, "")
                    }
                }
                return@onClick
            } else {
                // 选择同步项目
                if (WaterMemberState.checkLogin(this@WtSeeSinglePhotoActivity)){
                    if (FeatureSwitchHelper.getTeamList().isEmpty()){
                        ToastUtils2.showToast(this@WtSeeSinglePhotoActivity, "")
                        return@onClick
                    }
                    SelectSyncTeamDialog.show(supportFragmentManager, true) {
                        syncCurrentImage()
                    }
                } else {
                    FirstCameraDialog.show(supportFragmentManager) {
                        WaterMemberState.startLogin(this@WtSeeSinglePhotoActivity, true)
                    }
                }
            }
        }

        binding.llShare.onClick {
            if (isIndexInvalid()){
                return@onClick
            }
            shareToWechat()
        }

        binding.llTakeDelete.onClick {
            checkStoragePermission()
        }

        binding.llTakeUse.onClick {
            if (isIndexInvalid()){
                return@onClick
            }
            val path = images?.get(currentIndex)?.path ?: return@onClick
            // Hands the current path back through ImageUseEvent and closes the preview.
            EventBus.get(null).with(ImageUseEvent::class.java)
                .post(ImageUseEvent(path))
            finish()
        }
    }

    /**
     * 分享
     */
    fun shareToWechat() {
        ShareWechatDialog.show(supportFragmentManager) {
            // WeChat installation is checked before any tracking or work. The dialog passes the
            // channel code on to the share helpers.
            if (!SocialAppChecker.isWeChatInstalled(this@WtSeeSinglePhotoActivity)) {
                showToast("")
                return@show
            }
            // 3: 微信好友, 4: 朋友圈
            if (it == 3) {
                trackEvent(TrackEvent.WATER_PREVIEW_CLICK_SHARE_WECHAT)
            } else {
                trackEvent(TrackEvent.WATER_PREVIEW_CLICK_SHARE_WECHAT_CIRCLE)
            }
            val path = images?.get(currentIndex)?.path
            // One branch shares the file path directly. The other shows the loading state, loads
            // the image through processImage, and shares the resulting file.
            if (path?.contains("") == true) {
                sharePathToWechat(it, path)
            } else {
                setLoadingVisible(true)
                processImage(path) { file ->
                    shareFileToWechat(it, file)
                }
            }
        }
    }

    /**
     * 分享
     */
    fun shareFileToWechat(it: Int, file: File) {
        // 检查微信是否安装
        if (it == 4 || it == 3) {
            // Only channels 3 and 4 need WeChat. The loading state is turned off before returning
            // so it does not stay on screen.
            val isWeChatInstalled =
                SocialAppChecker.isWeChatInstalled(this@WtSeeSinglePhotoActivity)
            if (!isWeChatInstalled) {
                setLoadingVisible(false)
                ToastUtils2.showToast(this, getString(R.string.wechat_not_install_tip))
                return
            }
        }

        // 分享
        WeChatShareHelper.activityOf(this).newShareRequest()
            .setChannel(it)
            .setImage(ImageMessage(file.absolutePath))
            .setListener(object : ShareListener {
                override fun onError(type: Int, msg: String) {
                    ToastUtils2.showToast(this@WtSeeSinglePhotoActivity, "")
                }

                override fun onCancel(type: Int) {
                    ToastUtils2.showToast(this@WtSeeSinglePhotoActivity, "")
                }

                override fun onStart(type: Int) {
                    // The loading state ends as soon as the share starts, not when it finishes.
                    setLoadingVisible(false)
                }

                override fun onSuccess(type: Int) {
                    ToastUtils2.showToast(this@WtSeeSinglePhotoActivity, "")
                }

            })
            .share()
    }

    /**
     * 分享
     */
    fun sharePathToWechat(it: Int, path: String?) {
        // A null path returns without feedback.
        path ?: return

        // 朋友圈
        if (it == 4) {
            ToastUtils2.showToast(this@WtSeeSinglePhotoActivity, "暂不支持分享到朋友圈")
            return
        }

        // 检查微信是否安装
        if (it == 4 || it == 3) {
            val isWeChatInstalled =
                SocialAppChecker.isWeChatInstalled(this@WtSeeSinglePhotoActivity)
            if (!isWeChatInstalled) {
                ToastUtils2.showToast(this, getString(R.string.wechat_not_install_tip))
                return
            }
        }

        // 分享
        val fileName = File(path).name
        val sharePath = WatermarkImageSaver.getShareFilePath(this)
        // The copy keeps the source file name inside the share directory.
        val targetPath = sharePath + File.separator + fileName
        val shareFile = File(targetPath)
        // The file is copied only if none by that name exists yet, so an existing copy with the
        // same name is reused.
        if (!shareFile.exists()) {
            WatermarkImageSaver.copyFile(File(path), shareFile)
        }
        // The file goes out through setMusic wrapped in a FileMessage, not as an ImageMessage.
        WeChatShareHelper.activityOf(this).newShareRequest()
            .setChannel(it)
            .setMusic(FileMessage(targetPath))
            .setListener(SimpleShareListener(this@WtSeeSinglePhotoActivity))
            .share()
    }

    /**
     * 同步当前图片
     */
    fun syncCurrentImage() {
        // No selected sync team means a toast and no upload. This check comes before the index
        // check.
        if (!FeatureSwitchHelper.hasSyncTeam()) {
            showToast("请选择同步的团队")
            return
        }
        if (isIndexInvalid()) {
            return
        }

        val imgPath = images?.get(currentIndex)?.path ?: return
        // 获取水印数据
        val watermarkData: NewWatermarkBean? = if (VideoInfoHelper.isVideo(imgPath)) {
            try {
                JsonUtils.fromJson(VideoInfoHelper.readMetadata("water_mark", imgPath), NewWatermarkBean::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            try {
                val userComment = ExifInterface(File(imgPath)).getAttribute(ExifInterface.TAG_USER_COMMENT)
                JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
        images?.get(currentIndex)?.path?.let {
            // The overlay stays up until the service reports SUCCESS or FAIL through
            // onUploadStateChanged.
            loadingView?.visibility = View.VISIBLE
            syncService?.addUploadTask(it, watermarkData)
        }

    }

    /**
     * 是否显示Loading
     */
    fun setLoadingVisible(value: Boolean){
        // This uses the view model's loading binder, which is separate from the overlay that
        // syncCurrentImage shows.
        watermarkViewModel.commonUi.loadUIBinder.setLoading(value)
    }

    /**
     * Also true while images is null, because the size counts as 0. Example: with 3 images, index
     * 3 or -1 is invalid and index 2 is valid.
     */
    fun isIndexInvalid() = (currentIndex < 0) || (currentIndex >= (images?.size ?: 0))

    /**
     * 处理图片
     */
    fun processImage(path: String?, onComplete: ((file: File) -> Unit)?) {
        // Both outcomes end the loading state, and on success the returned path is wrapped in a
        // File for onComplete.
        ImageUrlLoader.loadImage(this,
            path,
            onError = {
                setLoadingVisible(false)
                showToast("")
            },
            onSuccess = {
                setLoadingVisible(false)
                onComplete?.invoke(File(it))
            })
    }

    /**
     * 检查权限
     */
    fun checkStoragePermission() {
        // Below Android 11 it requests WRITE_EXTERNAL_STORAGE, and the result callback calls
        // deleteCurrentImage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestPermissionsFromActivity(
                "存储空间权限使用说明",
                "用于将您拍摄的照片保存至手机相册或选择本地照片进行编辑",
                permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                result = { _, _, _ ->
                    deleteCurrentImage()
                }
            )
        } else {// 安卓 11 及以上
            // On Android 11 and above, deletion needs all-files access. The stored
            // isReqManagePermission flag is set on the first request, and both branches show the
            // same dialog.
            if (Environment.isExternalStorageManager()) {
                deleteCurrentImage()
            } else if (!CameraKVData.isReqManagePermission) {
                CameraKVData.isReqManagePermission = true
                requestManagePermission("")
            } else {
                requestManagePermission("")
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun requestManagePermission(content: String) {
        // The positive button opens the system all-files access settings and the negative button
        // does nothing. Deletion is not repeated here after the user returns from settings.
        showCommonDialog {
            setTitle(content)
            negativeText = ""
            positiveText = ""
            hintText = ""
            negativeListener = {
            }
            positiveListener = {
                startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
        }
    }

    companion object {
        /**
         * 打开
         */
        fun start(
            activity: FragmentActivity, index: Int, isOnlyImage: Boolean?, path: String?
        ) {
            // When isOnlyImage is null, it defaults to the opposite of the channel check.
            activity.startActivity(
                Intent(activity, WtSeeSinglePhotoActivity::class.java)
                    .putExtra("index", index)
                    .putExtra("path", path)
                    .putExtra("isOnlyImage", isOnlyImage ?: !ChannelChecker.isGcdkxjChannel())
            )
        }
    }

}
