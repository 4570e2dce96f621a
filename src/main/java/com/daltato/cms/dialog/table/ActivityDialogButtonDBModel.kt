/*
 * Room entity for the dialog_activity_button table, with one row per button keyed by uuid. Each
 * row stores the button's name, code, route path and page code, type, ids, colours, jump type and
 * sort order. Every column except uuid is nullable.
 */
package com.daltato.cms.dialog.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sort has no ColumnInfo annotation, so its column takes the property name sort.
 */
@Keep
@Entity(tableName = "dialog_activity_button")
data class ActivityDialogButtonDBModel(
    @PrimaryKey
    var uuid: String,
    @ColumnInfo(name = "button_name")
    var buttonName: String?,
    /**
     * 按钮编码popButtonCode
     */
    @ColumnInfo(name = "button_code")
    var buttonCode: String?,
    /**
     * 跳转地址编码route.path
     */
    @ColumnInfo(name = "route_path")
    var routePath: String?,

    /**
     * 跳转地址页面code（路由管理code）
     */
    @ColumnInfo(name = "route_path_code")
    var routePageCode: String?,

    /**
     * 跳转地址页面类型
     */
    @ColumnInfo(name = "button_type")
    var buttonType: Int?,
    @ColumnInfo(name = "app_id")
    var appId :String?,
    @ColumnInfo(name = "original_id")
    var originalId: String?,

    /**
     * 按钮背景色
     */
    @ColumnInfo(name = "background_color")
    var backgroundColor: String?,

    /**
     * 页面类型
     */
    @ColumnInfo(name = "page_jump_type")
    var pageJumpType: Int?,
    /**
     * 边框
     */
    @ColumnInfo(name = "border_color")
    var borderColor: String?,

    /**
     * 字体颜色
     */
    @ColumnInfo(name = "font_color")
    var fontColor: String?,

    /**
     * 排序
     */
    var sort: Int?,
)
