package com.daltato.ypAd.entity

import androidx.annotation.Keep
import app.text2.Validators

@Keep
data class AdConfigEntity(
    var location: String?,//广告位
    val step: Int?,
    internal val displayInterval: Long?,//展示间隔时间
    val splashSkip: Long?,
    val timeout: Long?,//广告请求超时时间
    val platform: String?,//平台
    val placementId: String?,//代码位id
    val backWaitTime: Long?,//热启动时间
    val isShow: Boolean?//true 展示      false 不展示

) {
    /**
     * Equality uses location only, so two configs with the same location are equal even if their
     * timings or placementId differ. Two null locations are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return (other is AdConfigEntity) && other.location == this.location
    }

    override fun hashCode(): Int {
        // Matches equals: only location takes part.
        return location.hashCode()
    }

    /**
     * A config is valid only with a non-empty location and placementId. isShow and the timings are
     * not checked.
     */
    fun isValid(): Boolean {
        return Validators.isNotEmpty(location) && Validators.isNotEmpty(placementId)
    }

}
