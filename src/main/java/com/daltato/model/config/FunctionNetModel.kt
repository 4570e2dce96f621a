/*
 * Describes a configurable function entry; its type string picks web, router or WeChat mini
 * program handling, and its location string marks project or recruitment entries. Entries compare
 * equal by id alone. It is Parcelable by hand, so writeToParcel and CREATOR must keep the same
 * field order, with the nullable viewType written as a presence marker followed by its value.
 */
package com.daltato.model.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FunctionNetModel(
    val id: String? = null,
    val icon: String? = null,
    val desc: String? = null,
    val url: String? = null,
    val type: String? = null,     //1:web 2:router 3:微信小程序

    val group: String? = null,
    val full_icon_url: String? = null,
    val iconResId: Int = 0,

    /**
     * 是否显示红点,"1"为显示
     */
    var is_show_new: String? = null,

    var viewType: Int? = null,

    var balloon_tips_text: String? = null,
    var unique_code: String? = null,
    var balloon_tips_visible: String? = null,
    var location: String? = null,
    var wechat_appid: String? = null,
    var wechat_original_id: String? = null,
) : Parcelable {

    /**
     * Two entries with equal ids, including two null ids, are equal whatever their other fields
     * hold; any other type compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FunctionNetModel) {
            other.id == id
        } else {
            super.equals(other)
        }
    }

    fun isProject(): Boolean {
        return location == "9"
    }

    /**
     * 是否招工配置
     */
    fun isRecruitment(): Boolean {
        return location == "8"
    }

    /**
     * Joins id and url with an underscore; a null part prints as "null", so id "5" with a null url
     * gives "5_null".
     */
    fun getStorageId(): String {
        return "${id}_${url}"
    }

    fun isShowNew() = is_show_new == "1"

    fun isWeb() = type == "1"

    fun isRouter() = type == "2"

    fun isWeiXin() = type == "3"

    fun isShowTopLeft() = balloon_tips_visible == "1"

    /**
     * Any field added to the constructor must be written here and read in CREATOR at the same
     * position, or every later field is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(desc)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(group)
        parcel.writeString(full_icon_url)
        parcel.writeInt(iconResId)
        parcel.writeString(is_show_new)
        // nullable Int: a 0/1 marker, then the value when present
        val viewType = viewType
        if (viewType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewType)
        }
        parcel.writeString(balloon_tips_text)
        parcel.writeString(unique_code)
        parcel.writeString(balloon_tips_visible)
        parcel.writeString(location)
        parcel.writeString(wechat_appid)
        parcel.writeString(wechat_original_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val YP_NOVEL = "go_ypxssc" //跳转小说参数

        @JvmField
        val CREATOR: Parcelable.Creator<FunctionNetModel> = object : Parcelable.Creator<FunctionNetModel> {
            // Reads fields back in the order writeToParcel wrote them; a 0 marker restores a null
            // viewType, otherwise the next int is read as its value.
            override fun createFromParcel(parcel: Parcel): FunctionNetModel {
                return FunctionNetModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FunctionNetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
