package relation

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean

/**
 * A watermark read together with its fields (water_mark_field rows with the same wm_id).
 */
@Keep
data class WatermarkWithItems(
    @Embedded val watermark: NewWatermarkBean,
    @Relation(parentColumn = "wm_id", entityColumn = "wm_id")
    val items: List<NewWaterItemBean>
)
