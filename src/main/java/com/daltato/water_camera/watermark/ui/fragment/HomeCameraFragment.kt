package com.daltato.water_camera.watermark.ui.fragment

import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.daltato.melvevia.dialog.CommonDialogBuilder
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.entity.NewWatermarkBean
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.watermark7.WaterMemberState
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.oss.upload.UploadListener
import app.util.isNotNullOrEmpty
import java.io.File
import java.net.URLDecoder

class HomeCameraFragment : Fragment() {

    private suspend fun syncPicTask(path: String, fragment: HomeCameraFragment, originPath: String?) {
        // With no file, nothing is queued and captureCount is untouched.
        if (!File(path).exists()) return
        // 水印信息以 URL 编码的 JSON 存放在 EXIF 的 UserComment 中
        val bean = try {
            val exif = ExifInterface(File(path))
            val userComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
            // A missing UserComment makes decode throw on null. Any read or parse failure leaves
            // bean null, and the upload is still queued without watermark data.
            JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
        } catch (e: Exception) {
            null
        }

        var originBean: NewWatermarkBean? = null
        // && binds tighter than ||, so this reads (save-no-mark and sync-no-mark) or team count
        // valid, and in either case originPath must be non-empty.
        if ((WaterMemberState.instance.isSaveNoMark() && WaterMemberState.instance.isSyncNoMarkToProject() || fragment.isTeamCountValid(0))
            && originPath.isNotNullOrEmpty()
        ) {
            originBean = try {
                val exif = ExifInterface(File(originPath!!))
                val userComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
                JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // Upload tasks are only added on the main thread. The EXIF reads above run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            fragment.getSyncBinder()?.addUploadTask(path, bean, fragment.isTeamCountValid(0))
            if (originBean != null && originPath.isNotNullOrEmpty()) {
                fragment.getSyncBinder()?.addUploadTask(originPath!!, originBean, fragment.isTeamCountValid(0))
            }
            // The counter stops at 3. Captures beyond the third leave it unchanged.
            if (CameraKVData.captureCount < 3) {
                CameraKVData.captureCount += 1
            }
        }
    }

    private suspend fun countDownTask(
        count: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ) {
        var st = count
        // Ticks count, count-1, …, 0, one second apart, then finishes. For example, count 3 ticks
        // 3,2,1,0 and calls onFinish after about 4 s. A negative count skips ticks and finishes at
        // once.
        while (st > -1) {
            onTick(st)
            withContext(Dispatchers.IO) {
                delay(1000L)
            }
            st--
        }
        onFinish()
    }

    private suspend fun syncWatermarkPicTask(path: String, fragment: HomeCameraFragment, originPath: String?) {
        if (!File(path).exists()) return
        // 水印信息以 URL 编码的 JSON 存放在 EXIF 的 UserComment 中
        val bean = try {
            val exif = ExifInterface(File(path))
            val userComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
            JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
        } catch (e: Exception) {
            null
        }

        var originBean: NewWatermarkBean? = null
        if ((WaterMemberState.instance.isSaveNoMark() && WaterMemberState.instance.isSyncNoMarkToProject() || fragment.isTeamCountValid(0))
            && originPath.isNotNullOrEmpty()
        ) {
            originBean = try {
                val exif = ExifInterface(File(originPath))
                val userComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)
                JsonUtils.fromJson(URLDecoder.decode(userComment, "utf-8"), NewWatermarkBean::class.java)
            } catch (e: Exception) {
                null
            }
        }

        withContext(Dispatchers.Main) {
            // originPath and originBean may be null here, unlike syncPicTask, which adds the
            // original only when both are present.
            fragment.getSyncBinder()?.addUploadTaskWithOrigin(path, bean, originPath, originBean, fragment.isTeamCountValid(0))
            if (CameraKVData.captureCount < 3) {
                CameraKVData.captureCount += 1
            }
        }
    }

    class UploadCallback2(
        private val fragment: HomeCameraFragment
    ) : UploadListener {

        override fun onSuccess(taskId: String, url: String) {
            fragment.uploadCallback.onUploadSuccess(url)
        }

        override fun onProgress(taskId: String, progress: Int) {
        }

        override fun onFailure(taskId: String, reason: String) {
        }

        override fun onCancel(taskId: String) {
        }
    }

    class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

        /**
         * The owner is resolved on first use, and the store is fetched on every call.
         */
        override fun invoke(): ViewModelStore = owner.value.viewModelStore
    }

    class FinishActivityAction(private val fragment: HomeCameraFragment) : () -> Unit {

        override fun invoke() {
            // Does nothing when the fragment has no activity.
            fragment.activity?.finish()
        }
    }

    class SetFlagAction(private val fragment: HomeCameraFragment) : () -> Unit {

        override fun invoke() = fragment.viewModel.setFlag(true)
    }

    class SyncDialogBuilder(private val fragment: HomeCameraFragment, private val path: String) : (CommonDialogBuilder) -> Unit {

        override fun invoke(dialogBuilder: CommonDialogBuilder) {
            dialogBuilder.apply {
                setContent("视频超过60s，需手动同步至云相册，取消后可点击【本地相册】重新手动同步")
                setCancelText("取消")
                setOnCancelClick {
                    trackEvent(TrackEvent.SYNC_VIDEO_DIALOG_CLICK_CANCEL)
                }
                setOnConfirmClick {
                    trackEvent(TrackEvent.SYNC_VIDEO_DIALOG_CLICK_CONFIRM)
                    // When not logged in, login starts and no upload is queued. The user must
                    // confirm again afterwards.
                    if (!WaterMemberState.instance.checkLogin(fragment.context)) {
                        WaterMemberState.instance.startLogin(fragment.requireContext(), true)
                    } else {
                        fragment.getSyncBinder()?.addVideoUploadTask(path, fragment.cameraFragment.getCurrentWatermark())
                    }
                }
                setConfirmText("立即同步")
            }
        }
    }
}
