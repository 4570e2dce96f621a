/*
 * Mutable, nullable holder for an error code, a dialog identifier and a string-to-string template
 * map.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep

@Keep
data class ComplaintDialogEntity(
    var errcode: String? = null,
    var dialogIdentify: String? = null,
    var template: MutableMap<String, String>? = null
)
