/*
 * Holds a three-level occupation id path and checks whether it is empty and whether it matches
 * another path. match only calls matchV2.
 */
package com.daltato.common.data.occ.entity

import androidx.annotation.Keep

/**
 * 工种树状结构OCC ID合并实体
 */
@Keep
data class MergeOccIdRequest(
    val occLevel0Id: String?,
    val occLevel1Id: String?,
    val occLevel2Id: String?
) {

    /**
     * Invalid only when level 0 is blank or "-1" and both lower levels are blank.
     */
    fun invalid(): Boolean{
        return (occLevel0Id.isNullOrBlank() || occLevel0Id == "-1") && occLevel1Id.isNullOrBlank() && occLevel2Id.isNullOrBlank()
    }

    /**
     * Picks the deepest non-null id, so a blank but non-null level 2 still wins over level 1.
     */
    val currentOccId: String?
        get() = occLevel2Id ?: occLevel1Id ?: occLevel0Id

    val occIdList: List<String?>
        get() = listOf(occLevel1Id, occLevel2Id)

    private fun matchV2(occIdRequest: MergeOccIdRequest): Boolean {
        // 父分类
        val pOccId = occLevel0Id.takeUnless { it.isNullOrBlank() }

        // 子分类(可能为空)
        val cOccIds = arrayOf(occLevel1Id, occLevel2Id).filterNot { it.isNullOrBlank() }
        // A blank parent or an empty child list counts as a wildcard, so an all-blank request
        // matches any other.
        val pock = if (pOccId.isNullOrBlank()) {
            true
        } else {
            pOccId == occIdRequest.occLevel0Id
        }
        val cock = if (cOccIds.isEmpty()) {
            true
        } else {
            // Passes when any non-blank child id equals the other's level 1 or level 2 id. A found
            // id is never empty, so the fallback false only applies when none is found.
            cOccIds.firstOrNull {
                it == occIdRequest.occLevel1Id ||
                        it == occIdRequest.occLevel2Id
            }?.isNotEmpty() ?: false
        }
        return pock && cock
    }

    fun match(other: MergeOccIdRequest): Boolean {
        return matchV2(other)
    }

}
