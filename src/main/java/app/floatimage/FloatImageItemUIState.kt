package app.floatimage

import com.daltato.model.cms.resource_location.entity.BuoyRLEntity
import com.daltato.model.cms.resource_location.entity.BuoySREntity

data class FloatImageItemUIState(
    val base: BuoyRLEntity?
) {
    /**
     * Only the first list entry is used; null when base, its list, or that list is empty.
     */
    val srEntity: BuoySREntity? = base?.list?.firstOrNull()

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
