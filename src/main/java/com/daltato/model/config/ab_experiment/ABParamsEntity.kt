package com.daltato.model.config.ab_experiment

import androidx.annotation.Keep

/**
 * ab实验参数data
 * @property key Any?
 * @constructor
 */
@Keep
data class ABParamsEntity(val key: Any?)
