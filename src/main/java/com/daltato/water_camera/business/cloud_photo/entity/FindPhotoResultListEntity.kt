package com.daltato.water_camera.business.cloud_photo.entity

import androidx.annotation.Keep

/**
 * A page of the cloud album (/media/v1/album/list). Nothing reads its content yet.
 */
@Keep
class FindPhotoResultListEntity
