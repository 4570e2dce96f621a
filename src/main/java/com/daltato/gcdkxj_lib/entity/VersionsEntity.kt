/*
 * Version record with numeric code, version name, explanation text, path and force flag.
 */
package com.daltato.gcdkxj_lib.entity

import androidx.annotation.Keep

@Keep
data class VersionsEntity(
    val version_code:Int,
    val version_num:String,
    val version_explain:String,
    val path:String,
    val force:Int
)
