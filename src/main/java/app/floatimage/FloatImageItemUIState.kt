package app.floatimage

import com.daltato.model.cms.resource_location.entity.BuoyRLEntity
import com.daltato.model.cms.resource_location.entity.BuoySREntity

data class FloatImageItemUIState(
    val rlEntity: BuoyRLEntity?
) {
    /**
     * Only the first list entry is used; null when rlEntity, its list, or that list is empty.
     */
    val srEntity: BuoySREntity? = rlEntity?.list?.firstOrNull()

    /**
     * Whether this slot has a buoy to show (its slot container is visible only then).
     */
    fun isChecked(): Boolean {
        return hasSrEntity()
    }

    fun hasSrEntity(): Boolean {
        return srEntity != null
    }

    fun getResourceUrl(): String? {
        return srEntity?.resourceUrl
    }

    fun hasBubbleText(): Boolean {
        val bubbleText = srEntity?.bubbleText
        if (bubbleText.isNullOrBlank()) return false
        return true
    }

}
