package com.daltato.cms.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cms.data.CMSTypeConverters
import cms.dialog.dao.ActivityDialogButtonDao
import cms.dialog.dao.ActivityDialogDao
import cms.dialog.dao.BusinessDialogButtonDao
import cms.dialog.dao.BusinessDialogDao
import cms.dialog.dao.DialogConfigDao
import com.daltato.cms.dialog.table.ActivityDialogButtonDBModel
import com.daltato.cms.dialog.table.ActivityDialogDBModel
import com.daltato.cms.dialog.table.BusinessDialogButtonDBModel
import com.daltato.cms.dialog.table.BusinessDialogDBModel
import com.daltato.cms.dialog.table.DialogConfigDBModel

/**
 * Local tables of the CMS popups: the popup configs (by pop code), their business and activity
 * contents and buttons. Built by cms.data.CMSDatabaseHolder.
 */
@Database(
    entities = [
        DialogConfigDBModel::class,
        BusinessDialogDBModel::class,
        BusinessDialogButtonDBModel::class,
        ActivityDialogDBModel::class,
        ActivityDialogButtonDBModel::class,
    ],
    version = CMSDatabase.VERSION,
    exportSchema = false
)
@TypeConverters(CMSTypeConverters::class)
abstract class CMSDatabase : RoomDatabase() {

    abstract fun dialogConfigDao(): DialogConfigDao

    abstract fun businessDialogDao(): BusinessDialogDao

    abstract fun businessDialogButtonDao(): BusinessDialogButtonDao

    abstract fun activityDialogDao(): ActivityDialogDao

    abstract fun activityDialogButtonDao(): ActivityDialogButtonDao

    companion object {
        const val VERSION = 4
    }
}

/**
 * The popup tables are a cache of server data: an older version's copy is dropped and the tables
 * are created again in the current shape, to be filled by the next popup query.
 */
private fun recreateTables(from: Int): Migration = object : Migration(from, from + 1) {
    override fun migrate(db: SupportSQLiteDatabase) {
        listOf("dialog_config", "dialog_business", "dialog_business_button", "dialog_activity", "dialog_activity_button")
            .forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        CMSDatabaseSchema.create(db)
    }
}

fun migration1(): Migration = recreateTables(1)

fun migration2(): Migration = recreateTables(2)

fun migration3(): Migration = recreateTables(3)

/**
 * The tables of CMSDatabase in their current shape (lists are stored as JSON text; the frequency
 * rule of a business or activity popup is embedded as the showLimit..showTimes columns).
 */
internal object CMSDatabaseSchema {
    val tables = listOf(
        "CREATE TABLE IF NOT EXISTS `dialog_config` (`uuid` TEXT NOT NULL, `pop_code` TEXT, `pop_rank` INTEGER, " +
            "`pop_type` INTEGER, `page_code` TEXT, `resource_type` INTEGER, `resource_sub_type` INTEGER, " +
            "`resource_code` TEXT, `business_detail_id` TEXT, `activity_detail_id` TEXT, PRIMARY KEY(`uuid`))",
        "CREATE TABLE IF NOT EXISTS `dialog_business` (`uuid` TEXT NOT NULL, `popup_content` TEXT, `param_content` TEXT, " +
            "`popup_image` TEXT, `popup_title` TEXT, `template_id` INTEGER, `is_close` INTEGER, `is_close_button` INTEGER, " +
            "`is_rule` INTEGER, `popup_status` INTEGER, `direction` INTEGER, `showLimit` INTEGER, `showInterval` INTEGER, `clickInterval` INTEGER, `closeInterval` INTEGER, `showTimes` INTEGER, `button_ids` TEXT, `is_special` INTEGER, " +
            "PRIMARY KEY(`uuid`))",
        "CREATE TABLE IF NOT EXISTS `dialog_business_button` (`uuid` TEXT NOT NULL, `button_name` TEXT, `button_code` TEXT, " +
            "`route_path` TEXT, `route_path_code` TEXT, `button_type` INTEGER, `jump_event_type` INTEGER, `sort` INTEGER, " +
            "`tag_text` TEXT, PRIMARY KEY(`uuid`))",
        "CREATE TABLE IF NOT EXISTS `dialog_activity` (`uuid` TEXT NOT NULL, `resource_url` TEXT, `play_style` INTEGER, " +
            "`upload_type` INTEGER, `videoUrl` TEXT, `resource_id` INTEGER, `task_id` INTEGER, `location_code` TEXT, " +
            "`location_id` INTEGER, `route_path_code` TEXT, `page_jump_type` INTEGER, `route_path` TEXT, `direction` INTEGER, " +
            "`is_rule` INTEGER, `showLimit` INTEGER, `showInterval` INTEGER, `clickInterval` INTEGER, `closeInterval` INTEGER, `showTimes` INTEGER, `applet_id` TEXT, `original_id` TEXT, `is_button` INTEGER, `button_ids` TEXT, " +
            "PRIMARY KEY(`uuid`))",
        "CREATE TABLE IF NOT EXISTS `dialog_activity_button` (`uuid` TEXT NOT NULL, `button_name` TEXT, `button_code` TEXT, " +
            "`route_path` TEXT, `route_path_code` TEXT, `button_type` INTEGER, `app_id` TEXT, `original_id` TEXT, " +
            "`background_color` TEXT, `page_jump_type` INTEGER, `border_color` TEXT, `font_color` TEXT, `sort` INTEGER, " +
            "PRIMARY KEY(`uuid`))",
    )

    fun create(db: SupportSQLiteDatabase) {
        tables.forEach { db.execSQL(it) }
    }
}
