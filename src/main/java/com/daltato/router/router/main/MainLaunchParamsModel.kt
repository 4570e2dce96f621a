/*
 * Holds a route path and push and ad flags, each paired with its key, and writes them to and reads
 * them from a Parcel so the model can be put into a Bundle or Intent.
 */
package com.daltato.router.router.main

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 推送或广告内容跳转到主页后的跳转数据模型
 */
@Keep
data class MainLaunchParamsModel(
    val pathKey: String,
    val path: String,
    val pushOpenKey: String,
    val pushOpen: Boolean,
    val adKey: String,
    val ad: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and the field order here must
     * match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(pathKey)
            writeString(path)
            writeString(pushOpenKey)
            writeInt((if (pushOpen) 1 else 0))
            writeString(adKey)
            writeInt((if (ad) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainLaunchParamsModel> {
            // Any nonzero int reads back as true; a null string in the parcel makes the !! throw a
            // NullPointerException.
            override fun createFromParcel(source: Parcel): MainLaunchParamsModel {
                //这里的读取必须按照先写入的先读取顺序
                return MainLaunchParamsModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MainLaunchParamsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
