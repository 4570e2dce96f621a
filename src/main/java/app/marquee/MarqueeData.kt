/*
 * Closed set of marquee sources for exhaustive when matching. Resource-location and search
 * entities may be null, while an item entity is always present.
 */
package app.marquee

import com.daltato.block.cms.resource_location.marquee.entity.MarqueeItemEntity
import com.daltato.model.cms.resource_location.entity.MarqueeRLEntity
import com.daltato.model.cms.resource_location.entity.MarqueeSREntity

sealed class MarqueeData {
    class ResourceMarquee(val entity: MarqueeRLEntity?) : MarqueeData()
    class SearchMarquee(val entity: MarqueeSREntity?) : MarqueeData()
    class ItemMarquee(val entity: MarqueeItemEntity) : MarqueeData()
}
