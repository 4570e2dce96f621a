/*
 * Request parameters for the rating controller. Fields marked SerializedName keep those JSON keys,
 * the other strings use their property names, and every field defaults to null, which Gson omits
 * by default. The callback holder is mutable, so it can be attached after construction, and
 * transient, so it is never serialized.
 */
package com.daltato.worknew.ratingevaluation.virtualrating.params

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class RatingControllerParams(
    @SerializedName("commentSourceType")
    val commentSourceType: String? = null,                    //评价来源

    @SerializedName("commentTargetId")
    val commentTargetId: String? = null,

    @SerializedName("commentContactId")
    val commentContactId: String? = null,                        //联系人id

    @SerializedName("action")
    val action: String? = null,

    val commentCheckRating: String? = null,                 //(可选)评价星级

    val workTag: String? = null,                                //(可选)工作标签

    val tel: String? = null,                                    //(可选)电话

    @Transient
    var ratingBackParams: RatingBackParams? = null              //非接口参数

)
