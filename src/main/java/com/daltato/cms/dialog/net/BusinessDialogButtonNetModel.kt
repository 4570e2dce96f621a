/*
 * Immutable holder for one dialog button's display, routing and ordering values; every property is
 * nullable, so any of them may be missing.
 */
package com.daltato.cms.dialog.net

import androidx.annotation.Keep

@Keep
data class BusinessDialogButtonNetModel(
    val buttonName: String?,
    val buttonCode: String?,
    val routePath: String?,
    val routePageCode: String?,

    val buttonType: Int?,
    val jumpEventType: Int?,
    val sort: Int?,
    val tagText: String?
)
