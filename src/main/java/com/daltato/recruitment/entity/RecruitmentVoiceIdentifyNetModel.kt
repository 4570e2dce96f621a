/*
 * Pairs an optional city with an optional work-type list, each defaulting to null.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep

@Keep
data class RecruitmentVoiceIdentifyNetModel(
    val city:CityNetModel? = null,
    val occupationList:List<OccupationListNetModel>? = null
)
