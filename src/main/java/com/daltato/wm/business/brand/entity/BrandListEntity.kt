/*
 * Keep-annotated holders for a brand list, each brand having nullable brandName, fistPinyin and
 * imgUrl fields.
 */
package com.daltato.wm.business.brand.entity

import androidx.annotation.Keep

@Keep
data class BrandListEntity(
    val data: List<BrandEntity>,
) {
    @Keep
    data class BrandEntity(
        val brandName: String?,
        val fistPinyin: String?,
        val imgUrl: String?,
    )
}
