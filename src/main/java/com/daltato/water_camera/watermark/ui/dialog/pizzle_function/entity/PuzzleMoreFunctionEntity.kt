/*
 * Payload holding the category list that WtPuzzleMoreFunctionViewModel loads.
 */
package com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity

import androidx.annotation.Keep

@Keep
data class PuzzleMoreFunctionEntity(
    val classify: List<ClassifyEntity>,
)
