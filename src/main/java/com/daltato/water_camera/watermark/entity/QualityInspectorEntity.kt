/*
 * Wraps one nullable status flag, so null stays distinct from false.
 */
package com.daltato.water_camera.watermark.entity

import androidx.annotation.Keep

@Keep
data class QualityInspectorEntity(
    var status: Boolean? //用户选择的状态、月度质检报表生成状态
)
