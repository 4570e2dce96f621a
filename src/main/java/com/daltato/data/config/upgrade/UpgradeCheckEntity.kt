/*
 * Holds an upgrade-check result, derives update UI flags from it, and travels between Android
 * components as a Parcelable. Flag properties read single bits of the features string, parsed as
 * an integer, through getFeatures. When bit 0 is set, several of them also require
 * IUpdateShowPopups.isEnabled().
 */
package com.daltato.data.config.upgrade

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.config.upgrade.cache.IUpdateShowPopups
import app.prefs.AppContextHolder
import util.SystemUtils

@Keep
data class UpgradeCheckEntity(
    val approved: Boolean? = null,
    val nextCheckTime: String? = null,
    val features: String? = null,
    val id: String? = null,
    val introduce: String? = null,
    val packageName: String? = null,
    val packageVersionName: String? = null,
    val uri: String? = null,
    val hotfix: Boolean? = null,
) : Parcelable {
    /**
     * 是否延迟检测更新
     */
    val isWhetherDelayCheck: Boolean get() = getFeatures(0)
    
    /**
     * App是否弹出弹窗
     */
    val isAppShowPopups: Boolean get() = if (isWhetherDelayCheck) IUpdateShowPopups.isEnabled() && getFeatures(1) else getFeatures(1)
    
    /**
     * 是否关闭弹窗
     */
    val isPopupsClose: Boolean get() = getFeatures(2)
    
    /**
     * 是否显示红点
     */
    val isShowPoint: Boolean get() = if (isWhetherDelayCheck) IUpdateShowPopups.isEnabled() && getFeatures(3) else getFeatures(3)
    
    /**
     * 是否显示设置页红点
     */
    val isShowSettingPoint: Boolean get() = if (isWhetherDelayCheck) IUpdateShowPopups.isEnabled() && getFeatures(4) else getFeatures(4)

    /**
     * Unlike the bit flags, this checks only that features is non-null and not the literal string
     * "0", plus the version mismatch. With bit 0 set, IUpdateShowPopups.isEnabled() must also be
     * true.
     */
    val isUpDateHint get() : Boolean{
        return if (isWhetherDelayCheck) IUpdateShowPopups.isEnabled() && features != null && features != "0"
                && packageVersionName != SystemUtils.getVersionName(AppContextHolder.getContext())
        else features != null && features != "0"
                && packageVersionName != SystemUtils.getVersionName(AppContextHolder.getContext())
    }

    /**
     * Tests one bit of features as a bitmask. For "5" (binary 101), positions 0 and 2 return true
     * and position 1 returns false, but only while packageVersionName differs from the installed
     * version name.
     */
    private fun getFeatures(position: Int) : Boolean{
        return if (features != null) {
            // A value that isn't a decimal integer becomes 0, so every flag reads false.
            val featureBits = features.toIntOrNull() ?: 0
            ((featureBits ushr position) and 0x1) == 1 && (packageVersionName != SystemUtils.getVersionName(AppContextHolder.getContext()))
        } else false
    }

    /**
     * 是否为本次是修复bug而做改动
     */
    val isHotfix get() = hotfix ?: false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeCheckEntity> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Boolean is written as a presence int followed by a value int. Strings go in
     * declaration order, and createFromParcel reads them back in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (approved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(approved) 1 else 0)
        }
        parcel.writeString(nextCheckTime)
        parcel.writeString(features)
        parcel.writeString(id)
        parcel.writeString(introduce)
        parcel.writeString(packageName)
        parcel.writeString(packageVersionName)
        parcel.writeString(uri)
        if (hotfix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(hotfix) 1 else 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<UpgradeCheckEntity> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order. For
         * approved, a leading 0 means null; otherwise the next int gives the value.
         */
        override fun createFromParcel(parcel: Parcel): UpgradeCheckEntity {
            return UpgradeCheckEntity(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UpgradeCheckEntity?> {
            return arrayOfNulls(size)
        }
    }
}
