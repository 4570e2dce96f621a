/*
 * Bundles the display text for a WeChat copy prompt with its close and copy callbacks.
 */
package com.daltato.feature_block.wx_feature.contact.entity

import androidx.annotation.Keep

@Keep
data class CopyWechatUiState(val title:String?,
                             val button:String?,
                             val imageUrl:String?,
                             val desc:String?,
                             val closeBlock:() -> Unit,
                             val copyBlock:() -> Unit) {
    /**
     * Leaves out both callbacks, so the printed form shows only the text fields.
     */
    override fun toString(): String =
        "CopyWechatUiState(title=$title, button=$button, imageUrl=$imageUrl, desc=$desc)"
}
