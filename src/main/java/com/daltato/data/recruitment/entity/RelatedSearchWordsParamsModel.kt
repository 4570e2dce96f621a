/*
 * Holds a nullable list of id strings, keyed by the property's own name.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep

@Keep
data class RelatedSearchWordsParamsModel(
    val occupation_ids: List<String>?
)
