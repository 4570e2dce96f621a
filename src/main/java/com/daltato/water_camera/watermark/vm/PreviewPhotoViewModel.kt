/*
 * Drives two repository requests for the photo preview screen: deleting a photo and fetching share
 * info. Each request starts when a trigger LiveData is written. switchMap turns the trigger into a
 * repository call, reports the result to the shared UI binder and maps it down to the result's
 * data. busId, photoPosition and mediaId are plain fields read when a request starts, so the
 * methods that start requests set them first. photoList and position are only stored here for
 * callers to read and write.
 */
package com.daltato.water_camera.watermark.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.wm.business.share.entity.ShareInfoEntity
import app.ktx.mapSuccess
import watermark.repository.PreviewPhotoRepository
import sb.dataOrNull

class PreviewPhotoViewModel(
    private val repo: PreviewPhotoRepository, private val commonUI: ICombinationUIBinder
) : ViewModel() {
    private var photoPosition: Int = 0
    private var busId: String = ""
    private val photoList = MutableLiveData<List<EveryDayPhotoEntity.PhotoBean>>()
    private val position = MutableLiveData<Int>()
    private val photoId = MutableLiveData<String>()
    /**
     * deleteImg runs again each time photoId is set, but only while getResultData has an active
     * observer.
     */
    private val resultData = photoId.switchMap {
        repo.deleteImg(it, busId, photoPosition).also { res ->
            commonUI.errorUIBinder.addResource(res)
        }.mapSuccess(PhotoResourceMapper.instance)
    }

    private val shareTrigger = MutableLiveData<Boolean>()
    private var mediaId: String = ""
    /**
     * The share result is added to commonUI itself, while the delete result goes to its
     * errorUIBinder.
     */
    private val shareInfo: LiveData<ShareInfoEntity?> = shareTrigger.switchMap {
        repo.getShareUrl(photoPosition, busId, mediaId).also { res ->
            commonUI.addResource(res)
        }.mapSuccess(ShareInfoResourceMapper.instance)
    }

    /**
     * Setting photoId starts the delete request for that photo. busId and photoPosition are
     * assigned first because the switchMap reads them when it fires.
     */
    fun loadPhoto(photoId: String, busId: String, photoPosition: Int) {
        this.busId = busId
        this.photoPosition = photoPosition
        this.photoId.value = photoId
    }

    fun getCommonUi(): ICombinationUIBinder {
        return commonUI
    }

    fun getPosition(): MutableLiveData<Int> {
        return position
    }


    fun getResultData(): LiveData<Any?> {
        return resultData
    }

    fun getPhotoList(): MutableLiveData<List<EveryDayPhotoEntity.PhotoBean>> {
        return photoList
    }

    fun getShareInfo(): LiveData<ShareInfoEntity?> {
        return shareInfo
    }

    /**
     * A shared stateless instance unwraps a Resource through dataOrNull. A null Resource gives
     * null.
     */
    private class PhotoResourceMapper : Function<Resource<Any>, Any?> {
        override fun apply(input: Resource<Any>?): Any? {
            return input?.dataOrNull()
        }

        companion object {
            val instance = PhotoResourceMapper()
        }
    }

    private class ShareInfoResourceMapper : Function<Resource<ShareInfoEntity>, ShareInfoEntity?> {
        override fun apply(input: Resource<ShareInfoEntity>?): ShareInfoEntity? {
            return input?.dataOrNull<ShareInfoEntity>()
        }

        companion object {
            val instance = ShareInfoResourceMapper()
        }
    }

    fun prepareShare(photoPosition: Int, busId: String, mediaId: String) {
        this.photoPosition = photoPosition
        this.busId = busId
        this.mediaId = mediaId
        // Always sets true. MutableLiveData still notifies on an unchanged value, so each call
        // runs getShareUrl again with the fields just set.
        shareTrigger.value = true
    }


}
