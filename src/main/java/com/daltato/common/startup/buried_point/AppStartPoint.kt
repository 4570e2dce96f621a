/*
 * Carries start source and user id, both defaulting to null, as an IBigDataBaseEntity kept by
 * @Keep.
 */
package com.daltato.common.startup.buried_point

import androidx.annotation.Keep

import com.daltato.worknew.bigdata.api.IBigDataBaseEntity

@Keep
class AppStartPoint(
    val start_source: String? = null,
    val user_id: String? = null
) : IBigDataBaseEntity()
