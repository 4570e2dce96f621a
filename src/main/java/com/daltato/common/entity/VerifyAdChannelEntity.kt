/*
 * Carries an ad-channel verification result between Android components as a Parcelable: a channel,
 * an app-type code, and an optional target route and config. isWaa() and isDaltaTo() classify the
 * record by comparing app exactly against fixed codes. The factories build records that either
 * match none of these codes or always match the WAA code. writeToParcel and CREATOR must stay in
 * lockstep, because a Parcel gives fields back strictly in the order they were written.
 */
package com.daltato.common.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class VerifyAdChannelEntity(
    val channel: String?,
    // 应用类型，见 isDaltaTo() 与 isWaa()
    val app: String?,
    val target_router: String? = null,
    val target_config: TargetConfig? = null
) : BaseData(), Parcelable {

    /**
     * The WAA and DaltaTo checks compare app exactly, so a null or empty app matches neither.
     */
    fun isWaa(): Boolean {
        return app == APP_AD_CHANNEL_FOR_WAA
    }

    fun isDaltaTo(): Boolean {
        return app == "1"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is a contract with createFromParcel: three strings, then a presence
     * flag, then the nested config's own fields; adding or reordering a field means changing both
     * sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channel)
        out.writeString(app)
        out.writeString(target_router)
        if (target_config == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            target_config.writeToParcel(out, flags)
        }
    }

    companion object {

        /**
         * Shared by isWaa() and createForWaa(), so a record from createForWaa() always answers
         * isWaa() true and isDaltaTo() false.
         */
        const val APP_AD_CHANNEL_FOR_WAA = "2"

        /**
         * Empty strings rather than nulls, so isWaa() and isDaltaTo() both return false.
         */
        fun createEmpty() : VerifyAdChannelEntity {
            return VerifyAdChannelEntity("", "", null, null)
        }

        fun createForWaa(channel: String?) : VerifyAdChannelEntity {
            return VerifyAdChannelEntity(channel, APP_AD_CHANNEL_FOR_WAA, null, null)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyAdChannelEntity> {
            override fun createFromParcel(parcel: Parcel): VerifyAdChannelEntity {
                return VerifyAdChannelEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        TargetConfig.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<VerifyAdChannelEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
