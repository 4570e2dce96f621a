/*
 * Holds the state of one share flow: the source id and key, page id, type and scene are set on the
 * view model, and each repository call reads them from here. fetchShareData loads the share
 * channels into shareInfo, but only when at least one channel is present.
 * fetchReleasedFindWorkerInfo loads a job by pageId into releasedWorker. After a share,
 * commitShareChannel reports success and keeps the returned record, while recordShare reports
 * without keeping a result. generateRatingShareImg draws a title and subtitle onto a bundled card
 * image and returns what the save call returns.
 */
package com.daltato.common.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.picture2.PictureUtils
import app.share2.ShareRepository
import com.daltato.data.net.daltato.BaseData
import com.daltato.model.account.ShareChannelEntity
import com.daltato.model.recruitment.FindWorkerReleasedEntity
import com.daltato.scafold.BaseViewModel
import com.daltato.scafold.live.ProtectedUnPeekLiveData
import com.daltato.scafold.live.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import albedor.PagePathTracker
import sb.ApiResponse2

/**
 * 分享流程
 * 1. 传进来含有source,source_key的信息，之后每次需要使用source和source_key的调用的地方，都使用ViewModel中的source和source_key
 */
class ShareViewModel : BaseViewModel() {

    /**
     * 业务source
     */
    var sourceId: String? = null

    /**
     * 对应的key，和source一起使用
     */
    var sourceKey: String? = null

    //分享页面的标题
    var shareTitle: String? = null

    //分享弹窗曝光、点击上报用的名称（KEY_SHARE_NAME）
    var reportKey: String? = null

    var pageId: String? = null

    var type: String? = null

    var shareScene: String? = null
        /**
         * Only this class can assign it; it is passed to getShareInfo as the scene.
         */
        private set

    //分享参与分享的item
    var shareData: ShareDataItem? = null

    //分享创建的流水信息
    var shareChannel: ShareChannelEntity? = null

    var shareExtra: String? = null

    private val repository = ShareRepository()

    private val shareInfoLiveData = MutableLiveData<ShareInfoEntity>()

    /**
     * Exposed as read-only LiveData, so only this view model can publish share info.
     */
    val shareInfo: LiveData<ShareInfoEntity>
        get() = shareInfoLiveData

    private val shareLiveData = UnPeekLiveData<ApiResponse2<BaseData>>()

    val shareResult: ProtectedUnPeekLiveData<ApiResponse2<BaseData>>
        get() = shareLiveData

    private val releasedWorkerLiveData = UnPeekLiveData<FindWorkerReleasedEntity>()

    val releasedWorker: ProtectedUnPeekLiveData<FindWorkerReleasedEntity>
        get() = releasedWorkerLiveData

    /**
     * 上报分享成功，并保存返回的分享流水
     */
    fun commitShareChannel(isQQ: Boolean = false) {
        // Does nothing when shareData is null, and any earlier shareChannel is left as it was.
        shareData?.let { item ->
            launch(onRequest = {
                val info = ShareRepository.commitShareSuccess(sourceId, sourceKey, item, isQQ)
                handleResponse(info) {
                    // Overwrites any earlier record, and sets it to null when the response carries
                    // no data.
                    shareChannel = it?.data
                }
            })
        }
    }

    fun recordShare(isQQ: Boolean = false) {
        // Unlike commitShareChannel, this calls the repository directly without launch and keeps
        // no result.
        shareData?.let {
            ShareRepository.commitShareResult(sourceId, sourceKey, it, isQQ)
        }
    }

    /**
     * 按pageId获取已发布的招工信息
     */
    fun fetchReleasedFindWorkerInfo() {
        // Without a pageId, no request is made.
        val jobId = pageId ?: return
        launch(onRequest = {
            val info = repository.getJobItem(jobId)
            handleResponse(info) {
                if (it != null && it.data != null) {
                    // Only non-null data is published, so observers never receive a null entity.
                    releasedWorkerLiveData.value = it.data!!
                }
            }
        })
    }

    fun fetchShareData(activeId: String? = null, activeCode: String? = null, newYearActivityCode: String? = null) {
        // Both sourceId and sourceKey must be non-empty; otherwise the path tracking and the
        // request are both skipped.
        launch(onRequest = {
            val sId = sourceId
            if (sId.isNullOrEmpty()) return@launch
            val sKey = sourceKey
            if (sKey.isNullOrEmpty()) return@launch
            PagePathTracker.joinPath(sId, sKey)
            val info = repository.getShareInfo(
                sId, sKey, pageId, type, shareScene, activeId, activeCode, newYearActivityCode
            )
            handleResponse(info) {
                if (it != null && it.data != null) {
                    when {
                        // For example, a response with only qrCode set is still published, while
                        // one with all seven channel fields null takes the error branch.
                        it.data!!.mini != null || it.data!!.moments != null || it.data!!.qq != null || it.data!!.qqZone != null || it.data!!.qrCode != null || it.data!!.web != null || it.data!!.wechat != null -> {
                            shareInfoLiveData.value = it.data
                        }
                        else -> {
                            // In this branch, shareInfo keeps whatever value it held before.
                            showError("")
                        }
                    }
                }
            }
        })
    }

    suspend fun generateRatingShareImg(context: Context, title: String?, subTitle: String?): String {
        // The asset read, the drawing and the save all run on Dispatchers.IO, away from the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            // Returns early without opening the asset when either text is null or blank.
            if (title.isNullOrBlank() || subTitle.isNullOrBlank()) {
                return@withContext ""
            }
            val inputStream = context.resources.assets.open("share_ic_rating_mini_card.png")
            val source = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            // Bitmaps decoded from a stream are immutable by default, so a mutable copy is made
            // for the Canvas; RGB_565 has no alpha channel.
            val bitmap = source.copy(Bitmap.Config.RGB_565,true)
            val canvas = Canvas(bitmap)
            val rect = Rect()
            val paint = Paint().apply {
                isAntiAlias = true
                color = Color.parseColor("#D8000000")
                textSize = 48f
            }
            // Fills rect with the title's bounds at 48px; the height of those bounds sets the
            // baseline.
            paint.getTextBounds(title, 0, title.length, rect)
            val x = 60f
            // drawText takes y as the baseline, so a 35px-tall title gives y = 35 + 124 = 159.
            val y = rect.height() + 124f
            canvas.drawText(title, x, y, paint)
            paint.textSize = 28f
            paint.getTextBounds(subTitle, 0, subTitle.length, rect)
            // With a 20px-tall subtitle, y2 = 159 + 23 + 20 = 202.
            val y2 = y + 23 + rect.height()
            canvas.drawText(subTitle, x, y2, paint)
            return@withContext PictureUtils.saveBitmap(context, bitmap)
        }
    }
}
