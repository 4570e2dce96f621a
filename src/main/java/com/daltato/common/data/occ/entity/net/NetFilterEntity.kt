/*
 * Gson target for filter data. It holds work-type lists for the main, factory, logistics and staff
 * groups, sort types for the two list kinds, and a hidden hot-occupation list.
 */
package com.daltato.common.data.occ.entity.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

/**
 * Fields with alternate names accept either the snake_case or the camelCase key. Every list is
 * nullable, so a missing key leaves null rather than an empty list.
 */
@Keep
data class NetFilterEntity(
    @SerializedName("occupations") val mainWorkTypeList: List<NetWorkTypeEntity>?,
    @SerializedName(value = "occupations_factory", alternate = ["occupationsFactory"]) val factoryWorkTypeList: List<NetWorkTypeEntity>?,
    @SerializedName(value = "logistics_factory", alternate = ["logisticsFactory"]) val logisticsTypeList: List<NetWorkTypeEntity>?,
    @SerializedName(value = "jos_list_types", alternate = ["josListTypes"]) val findWorkerTypeList: List<NetWorkSortEntity>?,
    @SerializedName(value = "resume_list_types", alternate = ["resumeListTypes"]) val findJobTypeList: List<NetWorkSortEntity>?,
    @SerializedName(value = "staff_tree", alternate = ["staffTree"]) val staffTree: List<NetWorkTypeEntity>?,
    @SerializedName("hotOccupationHiddenList") val hotOccupationHiddenList: List<NetWorkTypeEntity>?
) : BaseData()
