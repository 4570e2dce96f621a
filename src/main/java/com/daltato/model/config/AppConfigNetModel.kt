package com.daltato.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

/**
 * The app's remote config (jobc/home/config): the web domains that replace the built-in ones when
 * set, and after how many hours the join-WeChat icon is offered (number as text).
 */
@Keep
data class AppConfigNetModel(
    @SerializedName("domainName") val domainName: String?,
    @SerializedName("hybridDomainName") val hybridDomainName: String?,
    @SerializedName("indexIconJoinWechat") val indexIconJoinWechat: String?
) : BaseData()
