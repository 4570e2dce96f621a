/*
 * Payload of the join-group response, holding one optional image string.
 */
package com.daltato.water_camera.business.join_group.entity

import androidx.annotation.Keep

@Keep
data class JoinGroupEntity(val image:String?)
