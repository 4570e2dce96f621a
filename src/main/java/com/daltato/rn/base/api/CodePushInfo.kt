/*
 * Carries package metadata (version, hash, bundle path, download URL, size and status flags) as a
 * Parcelable data class whose properties are all nullable with defaults. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. Strings go straight through writeString and
 * readString. Each nullable Boolean or Int is written as a presence int, followed by its value
 * only when it is non-null. Any change to field order or encoding must be made on both sides.
 */
package com.daltato.rn.base.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CodePushInfo(
    val appVersion: String? = "",
    val packageHash: String? = "",
    val bundlePath: String? = "",
    val deploymentKey: String? = "",
    val failedInstall: Boolean? = false,
    val downloadUrl: String? = "",
    val description: String? = "",
    val label: String? = "",
    val packageSize: Int? = 0,
    val isPending: Boolean? = false,
    val isMandatory: Boolean? = false,
    val binaryModifiedTime: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        parcel.writeString(packageHash)
        parcel.writeString(bundlePath)
        parcel.writeString(deploymentKey)
        // Example: failedInstall = true writes 1 then 1, while null writes only 0, so the reader
        // skips the value read.
        if (failedInstall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (failedInstall == true) 1 else 0)
        }
        parcel.writeString(downloadUrl)
        parcel.writeString(description)
        parcel.writeString(label)
        if (packageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the null check, packageSize is smart-cast to Int here.
            parcel.writeInt(packageSize)
        }
        if (isPending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPending == true) 1 else 0)
        }
        if (isMandatory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMandatory == true) 1 else 0)
        }
        parcel.writeString(binaryModifiedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodePushInfo> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): CodePushInfo {
            // Arguments are positional, so they follow the write order exactly. Each flag readInt
            // runs before its value readInt because the if condition is evaluated first.
            return CodePushInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Supplies the null-filled typed array that the Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<CodePushInfo?> {
            return arrayOfNulls(size)
        }
    }
}
