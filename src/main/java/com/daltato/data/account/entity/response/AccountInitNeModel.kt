/*
 * Models a response that Gson fills by JSON name, with every field nullable and null by default,
 * as a BaseData subclass.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

/**
 * Gson reads either "new_member" or "is_new_member" into is_new_member, and either "singletoken"
 * or "single_sign_token" into single_sign_token, but writes the first name of each pair; to_resume
 * is Any, so its runtime type follows the JSON value.
 */
@Keep
data class AccountInitNeModel(
    @SerializedName(value = "new_member", alternate = ["is_new_member"])
    val is_new_member: Int? = null,
    val is_open: Int? = null,
    val is_resume: Boolean? = null,
    val nickname: String? = null,
    @SerializedName(value = "singletoken", alternate = ["single_sign_token"])
    val single_sign_token: String? = null,
    val tel: String? = null,
    val to_resume: Any? = null,
    val token: String? = null,
    val type: Int? = null,
    val uid: String? = null,
    val username: String? = null,
    val uuid: String? = null,
    val origin:String? = null,
) : BaseData()
