/*
 * Defines the Room database, at schema version 4 with AreaZone as its only entity, and three
 * migrations that chain versions 1 to 4. An upgrade from version 1 first creates four dialog
 * tables, then adds the biz_json column to dialog_manager, then drops all four, so a database that
 * runs the whole chain ends without those tables. Room applies a Migration only when it is passed
 * to the database builder, and the steps run in version order.
 */
package com.daltato.common.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.daltato.common.data.areazone.AreaZone
import converter.AppComponent

/**
 * version must match the end version of the last migration, 4; exportSchema false stops Room
 * writing a schema file at build time.
 */
@Database(
    entities = [
        AreaZone::class,
    ],
    version = 4,
    exportSchema = false
)
/**
 * Room uses the converter methods in AppComponent for field types it cannot store directly.
 */
@TypeConverters(AppComponent::class)
abstract class CommonDatabase : RoomDatabase()

/**
 * IF NOT EXISTS lets each CREATE succeed when the table is already there; every table keys on a
 * TEXT id declared NOT NULL.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 创建 DialogManager
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `dialog_manager` (" +
                    "`id` TEXT NOT NULL, " +
                    "`identify` TEXT, " +
                    "`title` TEXT, " +
                    "`min_version` TEXT, " +
                    "`max_version` TEXT, " +
                    "`head` TEXT, " +
                    "`content` TEXT, " +
                    "`channel` TEXT, " +
                    "`status` INTEGER, " +
                    "`sort` INTEGER, " +
                    "`type` INTEGER, " +
                    "`condition_id` INTEGER, " +
                    "`template_id` INTEGER, " +
                    "`icon` TEXT, " +
                    "`cover` TEXT, " +
                    "`video` TEXT, " +
                    "`bg_img` TEXT, " +
                    "`close_button` TEXT, " +
                    "`path` TEXT, " +
                    "`redirect_type` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
        // 创建 DialogButtonContent
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `dialog_button_content` (" +
                    "`dialog_id` TEXT NOT NULL, " +
                    "`path` TEXT, " +
                    "`text` TEXT, " +
                    "`bg_color` TEXT, " +
                    "`click_type` TEXT, " +
                    "`font_color` TEXT, " +
                    "`border_color` TEXT, " +
                    "`id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
        // 创建 DialogCondition
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `dialog_condition` (" +
                    "`id` TEXT NOT NULL, " +
                    "`start_time` TEXT, " +
                    "`end_time` TEXT, " +
                    "`space_hour` TEXT, " +
                    "`click_space` TEXT, " +
                    "`close_space` TEXT, " +
                    "`daily_limit` TEXT, " +
                    "`display_limit` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
        // 创建 DialogTemplate
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `dialog_template` (" +
                    "`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`component` TEXT, " +
                    "`number` INTEGER, " +
                    "`button_component` TEXT, " +
                    "`button_click_type` TEXT, " +
                    "`button_layout` INTEGER, " +
                    "`click_type` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds a nullable TEXT column, so existing rows get NULL; unlike the creates, this ALTER
        // has no existence guard and fails if the column already exists.
        database.execSQL("ALTER TABLE dialog_manager ADD biz_json TEXT")
    }
}

val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS lets a database that never had these tables still reach version 4 without
        // error.
        database.execSQL("DROP TABLE IF EXISTS `dialog_manager`")
        database.execSQL("DROP TABLE IF EXISTS `dialog_button_content`")
        database.execSQL("DROP TABLE IF EXISTS `dialog_condition`")
        database.execSQL("DROP TABLE IF EXISTS `dialog_template`")
    }
}
