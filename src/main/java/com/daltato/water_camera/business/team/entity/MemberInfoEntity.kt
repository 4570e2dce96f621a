/*
 * One member's integer id with a nullable remark, name, avatar and phone.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep

@Keep
data class MemberInfoEntity(
    val memberId: Int,
    val remark: String?, // remark	String
    val name: String?, // name	String
    val avatar: String?, //		String
    val phone: String?
)
