package com.daltato.hybrid.entity

import androidx.annotation.Keep

/**
 * The arguments a page sends with a `navigateTo` route (NavigateTransEntity.params): the JSON
 * object's keys and values. Subtypes name the arguments of one route.
 */
@Keep
open class Params : HashMap<String, Any?>()
