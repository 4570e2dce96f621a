/*
 * Personal verification status read as BaseData, with two checks on auth_status.
 */
package com.daltato.usercenternew.realname.personal

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * 个人状态Entity
 */
@Keep
data class PersonalStateEntity(
    val auth_status: String?,
    val auth_msg: String?
) : BaseData() {
    fun alreadyAuth(): Boolean {
        return auth_status == "face_success"
    }

    /**
     * True only for these three exact strings; null, face_success or any other value gives false.
     */
    fun noRealAndFace(): Boolean {
        return auth_status in listOf("ok", "fail", "checking")
    }
}
