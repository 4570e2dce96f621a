/*
 * Holds up to three occupation nodes and the API version, and derives a display name, depth,
 * special type and work id on each read, mostly from the deepest node present. specialType and
 * workId branch on V1; the two type checks compare specialType with 2 and 3.
 */
package com.daltato.common.data.occ.entity

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.daltato.common.data.occ.def.OccVersion
import com.daltato.common.data.occ.gson.OccVersionTypeAdapter

@Keep
data class MergeOccEntity(
    /**
     * 工种接口版本
     */
    @JsonAdapter(OccVersionTypeAdapter::class)
    val occVersion: OccVersion,
    val occLevel0: OccNodeEntity? = null,
    val occLevel1: OccNodeEntity? = null,
    val occLevel2: OccNodeEntity? = null,
    var specialWork: SpecialWorkEntity? = null,
    val isMyId: Boolean? = false
) {
    // 默认取第三级名称，若不存在则依次取第二级、第一级
    val displayName: String?
        get() = (occLevel2?.name ?: occLevel1?.name) ?: ((occLevel2?.name ?: occLevel0?.name) ?: "")

    // 取存在的最深一级节点的层级
    val level: Int?
        get() = (occLevel2 ?: occLevel1 ?: occLevel0)?.level

    // 默认判断为普通工种
    val specialType: Int?
        get() {
            // level0Pid is the top node's own id while level1Pid is the second node's parent id; a
            // second node with pid "83" gives 3.
            val level0Pid = occLevel0?.id
            val level1Pid = occLevel1?.pid
            // Outside V1 the result is null when no node has a numeric specialType, e.g. "abc",
            // and then both type checks return false.
            return when (occVersion) {
                is OccVersion.V1 -> {
                    // V1 版本使用固定种类ID判断
                    when {
                        level0Pid == "73" || level1Pid == "73" -> 2 // 工厂类
                        level0Pid == "83" || level1Pid == "83" -> 3 // 物流类
                        else -> 1 //普通
                    }
                }

                else -> {
                    // 非 V1 版本优先从第三级读取 type，再从第二级，最后一级读取
                    occLevel2?.specialType?.toIntOrNull()
                        ?: occLevel1?.specialType?.toIntOrNull()
                        ?: occLevel0?.specialType?.toIntOrNull()
                }
            }
        }

    val workId: String?
        get() {
            // A present level with a blank id yields null; ?: falls back only on a null node or
            // id, not on a blank one.
            return when (occVersion) {
                is OccVersion.V1 -> {
                    val workId = occLevel1?.id ?: occLevel0?.id
                    return workId?.takeIf { it.isNotBlank() }
                }

                else -> {
                    val workId = occLevel2?.id ?: occLevel1?.id
                    return workId?.takeIf { it.isNotBlank() }
                }
            }
        }

    // 是否工厂类
    fun isFactoryType(): Boolean = specialType == 2

    // 是否物流类
    fun isLogisticsType(): Boolean = specialType == 3

    fun getLabelId(): String? = null
}
