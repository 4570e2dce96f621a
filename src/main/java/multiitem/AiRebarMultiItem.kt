package multiitem

import app.watermark.SourceType
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daltato.wm.entity.NewWaterItemBean

/**
 * One row of the rebar watermark field list: a single-choice field is view type 1, any other
 * field view type 0 (AiRebarFieldListAdapter).
 */
class AiRebarMultiItem(val bean: NewWaterItemBean) : MultiItemEntity {
    override val itemType: Int
        get() = if (bean.type == SourceType.SOURCE_SINGLE.value) 1 else 0
}
