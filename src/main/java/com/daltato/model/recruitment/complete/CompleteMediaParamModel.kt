/*
 * Tracks one media item's upload: local file, remote URL, token and status flags, parcelable for
 * Bundles.
 */
package com.daltato.model.recruitment.complete

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Flags default true, so new items read as failed.
 */
@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class CompleteMediaParamModel(
    var uploadToken: String? = null,
    var httpUrl : String? = null,
    var localFileUrl : String? = null,
    var isUploadFailed : Boolean? = true,
    var isAgainUpload : Boolean? = true,
    var isImage : Boolean? = true,
    var data : String? = null
) : Parcelable
