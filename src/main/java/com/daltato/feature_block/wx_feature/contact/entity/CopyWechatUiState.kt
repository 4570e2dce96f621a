package com.daltato.feature_block.wx_feature.contact.entity

import androidx.annotation.Keep

import jp.a

import xo.x

@Keep
data class CopyWechatUiState(val title:String?,
                             val button:String?,
                             val imageUrl:String?,
                             val desc:String?,
                             val closeBlock:a<x>,
                             val copyBlock:a<x>) {
    /**
     * Leaves out closeBlock and copyBlock, though the data-class equals and hashCode still use
     * them.
     */
    override fun toString(): String =
        "CopyWechatUiState(title=$title, button=$button, imageUrl=$imageUrl, desc=$desc)"
}
