/*
 * Carries a card's nullable title, title params, content lists, LinkEntity, ExtEntity and section
 * id, while the companion defines cardType codes 0, 1 and 2, with 1 pairing the cards named by 0
 * and 2.
 */
package com.daltato.model.cms.notice

import androidx.annotation.Keep

@Keep
data class AttentionInfoEntity(

        val cardType: Int?,
        val title: String?,
        val titleParams: List<TitleEntity>?,
        val content: String?,
        val contents: List<String>?,
        val link: LinkEntity?,
        val sectionId: String?,
        val ext: ExtEntity?
) {
    companion object {
        /**
         * 合同模板与立即加群 同时显示
         */
        const val CARD_TYPE_CONTRACT_ADD_GROUP = 1
        const val CARD_TYPE_CONTRACT = 0
        const val CARD_TYPE_ADD_GROUP = 2


    }
}
