/*
 * Plain data class pairing a preset id with a field id and name.
 */
package com.daltato.wm.entity

import androidx.annotation.Keep
import androidx.room.PrimaryKey

@Keep
data class FieldPresetProperty(
    @PrimaryKey var preset_id: Int,
    var field_id: Int,
    var name: String?
)
