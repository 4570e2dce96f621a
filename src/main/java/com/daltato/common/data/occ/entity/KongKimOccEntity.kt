/*
 * Mutable holder pairing an optional MergeOccIdRequest list with an optional SpecialWorkEntity.
 */
package com.daltato.common.data.occ.entity

import androidx.annotation.Keep

@Keep
data class KongKimOccEntity(
    var occQuestId: List<MergeOccIdRequest>? = null,
    var specialWork: SpecialWorkEntity? = null
)
