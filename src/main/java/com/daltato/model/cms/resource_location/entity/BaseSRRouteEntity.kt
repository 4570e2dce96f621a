package com.daltato.model.cms.resource_location.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.UiThread

@Keep
data class BaseSRRouteEntity(
    val linkUrl: String?,
    val linkType: Int?,
    val appletId: String?,
    val originalId: String?,
    val resourceCode: String?,
    var exposureCount: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkUrl)
        if (linkType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(linkType)
        }
        parcel.writeString(appletId)
        parcel.writeString(originalId)
        parcel.writeString(resourceCode)
        // The exposure count is parceled too, so a copy rebuilt from a Parcel keeps the exposures
        // already recorded and is still capped by them.
        parcel.writeInt(exposureCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    @UiThread
    private fun recordExposure() {
        exposureCount++
    }

    /**
     * 未达到最大曝光次数时记录一次曝光并返回 true
     */
    @UiThread
    fun canExposure(): Boolean {
        // With MAX_EXPOSURE_COUNT = 1, the first call on a fresh entity returns true and sets the
        // count to 1, and every later call returns false until the record is cleared.
        return if (exposureCount < MAX_EXPOSURE_COUNT) {
            recordExposure()
            true
        } else {
            false
        }
    }

    /**
     * 清除曝光记录
     */
    @UiThread
    fun clearExposureRecord() {
        exposureCount = 0
    }

    companion object {
        const val TYPE_APP_URL = 1
        private const val TYPE_OUTSIDE_H5_URL = 2
        private const val TYPE_APP_H5_URL = 3
        private const val TYPE_WX_MINI = 4
        private const val TYPE_SHARE = 7

        const val MAX_EXPOSURE_COUNT = 1

        @JvmField
        val CREATOR: Parcelable.Creator<BaseSRRouteEntity> = BaseSRRouteEntityCreator()
    }

    class BaseSRRouteEntityCreator : Parcelable.Creator<BaseSRRouteEntity> {
        override fun createFromParcel(parcel: Parcel): BaseSRRouteEntity {
            // The argument order mirrors writeToParcel: linkType comes back as a presence flag
            // then a value, and exposureCount is read last as a plain Int.
            return BaseSRRouteEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BaseSRRouteEntity?> {
            return arrayOfNulls(size)
        }
    }

    /*是否 qpp跳转原生页面 */
    fun isJump2AppNativePage() = linkType != null && TYPE_APP_URL == linkType

    /*是否 qpp跳转外部H5 */
    fun isJump2AppOuterH5() = linkType != null && TYPE_OUTSIDE_H5_URL == linkType

    /*是否 qpp跳转app内部H5*/
    fun isJump2AppInnerH5() = linkType != null && TYPE_APP_H5_URL == linkType

    /*是否 qpp跳转微信小程序 */
    fun isJump2WXMini() = linkType != null && TYPE_WX_MINI == linkType

    /*是否 处理分享逻辑 */
    fun isShareType() = linkType != null && TYPE_SHARE == linkType
}
