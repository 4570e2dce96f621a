/*
 * Room entity for one app event row, with factories that stamp a click or page-switch event with
 * the current time, a random number and the session user id. toJsonObject later turns rows into
 * JSON, reading these fields and calling actionToMeasure.
 */
package com.daltato.common.db.logger.model

import app.session.UserSession
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.math.abs
import kotlin.random.Random

@Keep
//事件打点
@Entity(tableName = "app_event_log")
class AppEventLogModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long = 0,
    //当前页路径
    @ColumnInfo(name = "page") val page: String? = null,
    //页面名称
    @ColumnInfo(name = "page_name") val page_name: String? = null,
    //页面访问路径
    @ColumnInfo(name = "path") val path: String? = null,
    //来自的页面路径
    @ColumnInfo(name = "from") val from: String? = null,
    //来自的页面名称
    @ColumnInfo(name = "from_page_name") val from_page_name: String? = null,
    //push共参
    @ColumnInfo(name = "push_token") val push: String? = null,
    //用户ID
    @ColumnInfo(name = "user_id") val userId: String? = null,
    //动作
    @ColumnInfo(name = "action") val action: String? = null,
    //页面停留时长（单位：秒）
    @ColumnInfo(name = "duration") val duration_second: Long = 0,
    //随机数
    @ColumnInfo(name = "random") val random: Int = 0,
    //unix时间戳
    @ColumnInfo(name = "timestamp") val timestamp: Long = 0,
    //额外字段
    @ColumnInfo(name = "extra") val extra: String? = null,
    @ColumnInfo(name = "mark") val mark: String? = null
) {

    companion object {
        private const val ACTION_SWITCH = "switch"
        private const val ACTION_CLICK = "click"

        /**
         * Null page, name and path become empty strings, and since toJsonObject drops empty
         * values, a null input just leaves that key out of the JSON.
         */
        fun newClickEvent(page: String?, pageName: String?, path: String?): AppEventLogModel {
            // Wall-clock milliseconds, which toJsonObject formats as the date and joins with
            // random into run_tag, so a timestamp of 1000 with random 42 gives android_1000_42.
            val locTimestamp = System.currentTimeMillis()
            return AppEventLogModel(
                random = abs(Random.nextInt()),
                //事件发生时unix时间戳
                timestamp = locTimestamp,
                page = page ?: "",
                page_name = pageName ?: "",
                path = path ?: "",
                userId = UserSession.userId() ?: "",
                action = ACTION_CLICK,
            )
        }

        /**
         * Unlike newClickEvent, this stores page, name, origin and push values as given, nulls
         * included, and replaces only a null user id with an empty string.
         */
        fun newSwitchEvent(
            currentPage: String?,
            currentPageName: String?,
            fromPage: String?,
            fromPageName: String?,
            push: String?
        ): AppEventLogModel {
            val locTimestamp = System.currentTimeMillis()

            return AppEventLogModel(
                random = abs(Random.nextInt()),
                //事件发生时unix时间戳
                timestamp = locTimestamp,
                page = currentPage,
                page_name = currentPageName,
                from = fromPage,
                from_page_name = fromPageName,
                push = push,
                userId = UserSession.userId() ?: "",
                action = ACTION_SWITCH,
            )
        }
    }


    /**
     * Ignores its argument and returns 1 for every action, and toJsonObject writes that result as
     * measure.
     */
    fun actionToMeasure(action: String?): Int {
        return 1
    }

    /**
     * Lists all fourteen columns for logging.
     */
    override fun toString(): String {
        return "AppEventLogModel(id=$id, page=$page, page_name=$page_name, path=$path, from=$from, from_page_name=$from_page_name, push=$push, userId=$userId, action=$action, duration_second=$duration_second, random=$random, timestamp=$timestamp, extra=$extra, mark=$mark)"
    }
}
