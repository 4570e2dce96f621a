/*
 * Bundles the query values for a worker list. The inherited toJson writes each value under the
 * snake_case name given in its annotation, for example jobLisType as "joblisttype".
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.OccUpdateV2

/**
 * The constructor passes FACTORY to the parent, so lateral_slide_list_source is always "factory".
 * specialType is "1" unless it is given, and downFlush is the only property that can be
 * reassigned.
 */
@Keep
class FactoryFindWorkerListParams(
    @SerializedName("joblisttype") val jobLisType: String?,
    @SerializedName("is_full") val isFull: String?,
    @SerializedName("is_geo_auth") val isGeoAuth: String?,
    @SerializedName("user_choose_area") val userChooseArea: String?,
    @SerializedName("new_page") val newPage: String?,
    @SerializedName("special_type") val specialType: String? = "1",
    @SerializedName("classify_id") val classifyId: String?,
    @SerializedName("keywords") val keywords: String?,
    @SerializedName("down_flush") var downFlush: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("occV2") val occRequest: List<OccUpdateV2>?,
) : FindWorkerListParams(FACTORY)
