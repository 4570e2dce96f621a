package com.daltato.water_camera.business.rebar.entity

/**
 * One option of a single-choice rebar field (the field's content split at commas).
 */
data class AiBarSingleEntity(var isOpen: Boolean, var select: Boolean, var content: String)
