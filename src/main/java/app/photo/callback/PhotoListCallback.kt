/*
 * Callback that receives one loaded page of photo beans, with its page number and the total page
 * count.
 */
package app.photo.callback

import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity

interface PhotoListCallback {
    fun onPhotoPageLoaded(photos: List<EveryDayPhotoEntity.PhotoBean>, page: Int, totalPage: Int)

}
