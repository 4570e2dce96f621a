/*
 * Holds a nullable step string and isShow flag, kept by @Keep.
 */
package com.daltato.model.cms.ad

import androidx.annotation.Keep

@Keep
data class AdConfigNetModel(
        val step: String?,
        /*是否展示广告位*/
        val isShow: Boolean?
)
