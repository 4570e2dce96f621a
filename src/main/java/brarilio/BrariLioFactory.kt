@file:JvmName("BrariLioFactory")

package brarilio

import app.json.JsonUtils
import com.daltato.hybrid.entity.BrariLioFileEntity
import kotlin.random.Random

/**
 * 媒体文件工厂
 */
fun createPrimaryTransFile(url: String?, dataUrl: String?): BrariLioFileEntity {
    // Primary files carry 0 here and secondary files carry 1. The third value joins the current
    // time in milliseconds and Random.nextInt() with an underscore.
    return BrariLioFileEntity(
        url,
        0,
        "${System.currentTimeMillis()}_${Random.nextInt()}",
        dataUrl
    )
}

fun createSecondaryTransFile(url: String?, dataUrl: String?): BrariLioFileEntity {
    return BrariLioFileEntity(
        url,
        1,
        "${System.currentTimeMillis()}_${Random.nextInt()}",
        dataUrl
    )
}

fun toJsonOrNull(lists: List<BrariLioFileEntity>): String? {
    // A serialization failure returns null instead of throwing.
    return runCatching {
        JsonUtils.toJson(lists)
    }.getOrNull()
}
