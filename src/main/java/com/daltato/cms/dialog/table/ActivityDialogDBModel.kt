/*
 * Defines the Room entity for the "dialog_activity" table, one row per activity dialog, keyed by
 * uuid. The @Embedded rule's fields are stored as columns of this same row rather than in a
 * separate table. Linked buttons are held only as the id list in button_ids.
 */
package com.daltato.cms.dialog.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "dialog_activity")
data class ActivityDialogDBModel(
    @PrimaryKey
    var uuid: String,
    @ColumnInfo(name = "resource_url") var resourceUrl: String?,
    /**动画类型**/
    @ColumnInfo(name = "play_style") var playStyle: Int?,
    /**资源类型**/
    @ColumnInfo(name = "upload_type") var uploadType: Int?,
    @ColumnInfo(name = "videoUrl") val videoUrl: String?,
    @ColumnInfo(name = "resource_id") var resourceId: Int?,
    @ColumnInfo(name = "task_id") var taskId: Int?,
    /**位置唯一码，广告图展示位置**/
    @ColumnInfo(name = "location_code") var locationCode: String?,
    @ColumnInfo(name = "location_id") var locationId: Int?,
    /**view唯一码，广告跳转界面唯一码**/
    @ColumnInfo(name = "route_path_code") var routePageCode: String?,
    /**跳转类型**/
    @ColumnInfo(name = "page_jump_type") var pageJumpType: Int?,
    @ColumnInfo(name = "route_path") var routePath: String?,
    /**跳转方向**/
    var direction: Int?,
    /**是否判断规则**/
    @ColumnInfo(name = "is_rule") var isRule: Boolean?,
    @Embedded var rule: DialogRuleDBModel?,
    @ColumnInfo(name = "applet_id") var appletId: String?,
    @ColumnInfo(name = "original_id") var originalId: String?,
    //活动对应按钮
    @ColumnInfo(name = "is_button") var isButton: Boolean?,
    @ColumnInfo(name = "button_ids") var buttonIds: List<String?>?,
) {
    @Ignore
    var buttons: List<ActivityDialogButtonDBModel>? = null
}
