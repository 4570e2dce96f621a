package com.daltato.water_camera.business.rebar.entity

import androidx.annotation.Keep
import com.daltato.wm.entity.NewWatermarkBean

/**
 * The rebar-count watermark templates (/media/v1/watermark/query), stored like the other templates.
 */
@Keep
data class AiRebarMarkListEntity(val watermarkList: MutableList<NewWatermarkBean>?)
