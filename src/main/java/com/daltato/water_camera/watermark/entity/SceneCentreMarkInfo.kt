/*
 * Carries an optional image resource id that defaults to the scene capture mipmap, and writes it
 * to a Parcel as a presence flag followed by the value only when one is present.
 */
package com.daltato.water_camera.watermark.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.water_camera.R

@Keep
data class SceneCentreMarkInfo (
    var img: Int? = R.mipmap.wm_icon_mark_scene_capture,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 先写入是否为空的标记，再写入值
        val img = img
        if (img == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(img)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneCentreMarkInfo> = object : Parcelable.Creator<SceneCentreMarkInfo> {
            override fun createFromParcel(parcel: Parcel): SceneCentreMarkInfo {
                // A leading 0 gives null without reading another int, while [1, id] restores the
                // id.
                return SceneCentreMarkInfo(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<SceneCentreMarkInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
