/*
 * Models one recruitment list item whose flags arrive as string or Int codes. Its methods turn
 * those codes into display booleans. Equality and hashing go by id alone, so items with the same
 * id match in sets and maps.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecruitmentListItemEntity(
    val areaStr: String?,
    val buriedPointData: Map<String, Any>? = null,
    val callStatus: String?,
    val checkDegree: String?,
    val contactStatus: String?,
    val degreeType: String?,
    val exclusiveForRealNameWorkers: String?,
    val freeType: String?,
    val id: String?,
    val isCheck: Int?,
    val isComplete: Int?,
    val isEnd: String?,
    val isFactoryFree: Int?,
    val keyWords: String?,
    val location: String?,
    val logisticsMember: String?,
    val onDuty: String?,
    val showAddress: String?,
    val showLabelV2: List<ShowLabelV2Entity>?,
    val showRealNameTagWhenEfrnwTagExists: String?,
    val showTag: ShowTagEntity?,
    val sortTime: String?,
    val sortTimeV2: String?,
    val specialType: String?,
    val time: String?,
    val timeShow: String?,
    val timeStr: String?,
    val title: String?,
    val titleHighlight: String?,
    val top: Int?,
    val updateTime: String?,
    val userName: String?,
    val userId: String? = null,
    val isAsh: Boolean? = false,
    val isSelf: Int?,
) {
    /**
     * Items are equal when their ids match, whatever their other fields; two items with null ids
     * also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other is RecruitmentListItemEntity) {
                this.id == other.id
            } else super.equals(other)
        }
    }

    fun freeTypeIs1(): Boolean {
        // Matches both freeType "1" and "2", so "2" also returns true.
        return freeType == "1" || freeType == "2"
    }

    fun freeTypeIs8(): Boolean {
        return freeType == "8"
    }

    val serviceChecking: Boolean
        get() = contactStatus == "2"

    /**
     * A numeric id is its own hash, e.g. "123" gives 123; a non-numeric or out-of-Int-range
     * id falls back to the hash of the id string, and a null id hashes to 0.
     */
    override fun hashCode(): Int {
        // Returning the parsed number keeps equal ids producing equal hashes, as equals requires.
        id?.let {
            it.toIntOrNull()?.let {  intNum ->
                return intNum
            }
        }
        return id?.hashCode() ?: 0
    }

    fun isCompanyAuth(): Boolean {
        return "2" == checkDegree
    }

    fun isEnds(): Boolean {
        return "2" == isEnd
    }

    fun isFreeTag(): Boolean {
        return freeTypeIs1() || freeTypeIs8()
    }

    fun isLogisticsFree(): Boolean {
        // A logistics member counts as free only while isEnd is not "2".
        return "2" == logisticsMember && !isEnds()
    }

    fun isPersonalAuth(): Boolean {
        return "1" == checkDegree
    }

    fun isPersonalMerchant(): Boolean {
        return degreeType == "2"
    }

    fun isRealNam(): Boolean {
        // Personal or company auth (checkDegree) or personal merchant (degreeType) each make the
        // item real-name.
        return isPersonalAuth() || isCompanyAuth() || isPersonalMerchant()
    }

    fun isSelfInfo(): Boolean {
        return isSelf == 1
    }

    fun isShowAuthLook(): Boolean {
        // Both flags must be exactly "1"; a null in either gives false.
        return "1" == showRealNameTagWhenEfrnwTagExists && "1" == exclusiveForRealNameWorkers
    }

    fun isShowEnsurePost(): Boolean {
        return "1" == onDuty
    }

    fun isShowTag(): Boolean {
        // A null tag, or a tag whose name is null or blank, hides it.
        return showTag != null && !showTag.name.isNullOrBlank()
    }

    fun isShowTagV2(): Boolean {
        // Only a present but empty list gives false; a null list gives true.
        return !(showLabelV2 != null && showLabelV2.isEmpty())
    }

    fun isShowTime(): Boolean {
        return timeShow == "1"
    }

    fun isTop(): Boolean {
        return this.top == 1
    }

    fun labelConflict(): Boolean {
        // False only when both the real-name-only label and the on-duty label would show.
        return !isShowAuthLook() || !isShowEnsurePost()
    }

    fun showAddress(): String {
        // A non-null showAddress wins even when empty; otherwise areaStr is used, or "" when both
        // are null.
        showAddress?.let {
            return it
        }
        return areaStr.orEmpty()
    }

    fun showConnectIcon(): Boolean {
        return "1" == callStatus
    }

    fun showLimitedFree(): Boolean {
        // freeType "1" or "2" gives true only when top is not 1.
        return freeTypeIs1() && !isTop()
    }
}
