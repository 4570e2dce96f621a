/*
 * Defines the Room entity for the "dialog_business_button" table, one row per button keyed by
 * uuid, holding its label, route target, type and sort value.
 */
package com.daltato.cms.dialog.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "dialog_business_button")
data class BusinessDialogButtonDBModel(
    @PrimaryKey
    var uuid: String,
    @ColumnInfo(name = "button_name") var buttonName: String?,
    @ColumnInfo(name = "button_code") var buttonCode: String?,
    @ColumnInfo(name = "route_path") var routePath: String?,
    /**view唯一码，广告跳转界面唯一码**/
    @ColumnInfo(name = "route_path_code") var routePageCode: String?,
    /**按钮类型**/
    @ColumnInfo(name = "button_type") var buttonType: Int?,
    /**路由关闭事件的类型**/
    @ColumnInfo(name = "jump_event_type") var jumpEventType: Int?,
    var sort: Int?,
    /**按钮标签**/
    @ColumnInfo(name = "tag_text") var tagText: String?
)
