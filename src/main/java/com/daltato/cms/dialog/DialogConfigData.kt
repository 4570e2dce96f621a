package com.daltato.cms.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.cms.dialog.entity.DialogPointData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A server-configured popup as the dialog fragments show it: what it shows (dialogManagerBean)
 * and when it may show (dialogConditionBean; absent = no restriction).
 */
@Keep
@Parcelize
data class DialogConfigData(
    val dialogManagerBean: DialogManagerBean? = null,
    val dialogConditionBean: DialogConditionBean? = null,
) : Parcelable

/**
 * identify is the popup's pop code. isDialogOpen is the popup's switch; an activity dialog shows a
 * picture or video (config.bgImg / config.video), the others a title, text and buttons.
 */
@Keep
@Parcelize
data class DialogManagerBean(
    val identify: String? = null,
    val isDialogOpen: Boolean = true,
    val isActivityDialog: Boolean = false,
    val title: String? = null,
    val head: String? = null,
    val content: String? = null,
    val config: DialogManagerConfigBean? = null,
    val dialogPointData: DialogPointData? = null,
) : Parcelable

/**
 * Look and actions of a popup: icon, activity picture/video, buttons (buttonLayout 1 = in a row,
 * 2 = stacked; unset = by count), close button, and the redirect of a tap on the popup itself.
 */
@Keep
@Parcelize
data class DialogManagerConfigBean(
    val icon: String? = null,
    val bgImg: String? = null,
    val video: String? = null,
    val button: List<DialogButtonContentBean>? = null,
    val buttonLayout: Int? = null,
    val isShowCloseButton: Boolean? = null,
    val redirect: DialogRedirectBean? = null,
) : Parcelable

/**
 * A tap on the popup: type "app_route" / "h5_url" / "custom" and its path.
 */
@Keep
@Parcelize
data class DialogRedirectBean(
    val type: String? = null,
    val path: String? = null,
) : Parcelable

/**
 * One popup button: its text (and an optional tag text above it), colours, and what a tap does
 * (clickType as in DialogRedirectBean, path); isCloseButton closes the popup.
 */
@Keep
@Parcelize
data class DialogButtonContentBean(
    val text: String? = null,
    val tagText: String? = null,
    val clickType: String? = null,
    val path: String? = null,
    val isCloseButton: Boolean? = null,
    val fontColor: String? = null,
    val bgColor: String? = null,
    val borderColor: String? = null,
) : Parcelable

/**
 * The show window of a popup (start_time / end_time) and its frequency rule.
 */
@Keep
@Parcelize
data class DialogConditionBean(
    val start_time: String? = null,
    val end_time: String? = null,
    val condition: DialogFrequencyBean? = null,
) : Parcelable

/**
 * Frequency rule: display_limit shows in all, daily_limit shows a day, space_hour hours between
 * shows, click_space / close_space hours after a click / close. Unset = no limit.
 */
@Keep
@Parcelize
data class DialogFrequencyBean(
    val display_limit: String? = null,
    val daily_limit: String? = null,
    val space_hour: String? = null,
    val click_space: String? = null,
    val close_space: String? = null,
) : Parcelable

/**
 * Button part of a popup template: the layout (see DialogManagerConfigBean.buttonLayout) and the
 * buttons.
 */
@Keep
data class DialogButtonConfigBean(
    @SerializedName("button_layout")
    var buttonLayout: Int? = null,
    var list: List<DialogButtonContentBean>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(buttonLayout)
        parcel.writeList(list)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogButtonConfigBean> = object : Parcelable.Creator<DialogButtonConfigBean> {
            override fun createFromParcel(parcel: Parcel): DialogButtonConfigBean {
                return DialogButtonConfigBean(
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    @Suppress("UNCHECKED_CAST")
                    (parcel.readArrayList(DialogButtonContentBean::class.java.classLoader) as List<DialogButtonContentBean>?)
                )
            }

            override fun newArray(size: Int): Array<DialogButtonConfigBean?> = arrayOfNulls(size)
        }
    }
}
