/*
 * Verification status codes with helpers that classify them; 2 marks a passed ID-card or face
 * check, and the combined helpers build on those two.
 */
package com.daltato.model.account

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

/**
 * A null status equals none of the codes, so it makes every helper return false; an id_card_status
 * of 1 is neither real-name nor not-real-name.
 */
@Keep
data class MemberVerifyEntity(
    var company_status: Int? = null,
    var face_status: Int? = null,
    var id_card_status: Int? = null,
) : BaseData() {

    /**
     * 是否实名认证
     */
    fun isRealNameAuthed() = id_card_status == 2

    /**
     * 是否人脸认证
     */
    fun isFaceAuthed() = face_status == 2

    /**
     * 是否认证
     * 实名认证 && 人脸认证 才是真正的认证
     */
    fun isAuthed() = isRealNameAuthed() && isFaceAuthed()

    /**
     * 是否实名，未人脸
     */
    fun isRealNoFace(): Boolean = isRealNameAuthed() && !isFaceAuthed()

    /**
     * 是否未实名：id_card_status 为 0 或 -1
     */
    fun isNotRealName(): Boolean = id_card_status == 0 || id_card_status == -1

    /**
     * company_status 为 1 或 2
     */
    fun isFactoryBrowse(): Boolean = company_status == 1 || company_status == 2
}
