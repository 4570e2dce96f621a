/*
 * Declares a Room database at schema version 4 whose only entity is AreaZone, with column
 * conversions taken from Converters, plus three migration steps. The steps chain by version: 1→2
 * creates four dialog tables, 2→3 adds a column to one of them, and 3→4 drops all four. An install
 * upgraded all the way from version 1 therefore ends with none of those tables.
 */
package com.daltato.data.areazone.repo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.daltato.data.areazone.entity.response.AreaZone

import fd.Converters

/**
 * Any change to the entities needs a higher version; exportSchema = false keeps Room from writing
 * a schema file.
 */
@Database(entities = [AreaZone::class], version = 4, exportSchema = false)
@TypeConverters(Converters::class)
abstract class CommonDatabase : RoomDatabase()

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an already present table untouched, so these statements do not fail
        // when a table exists.
        database.execSQL("CREATE TABLE IF NOT EXISTS `dialog_manager` (`id` TEXT NOT NULL, `identify` TEXT, `title` TEXT, `min_version` TEXT, `max_version` TEXT, `head` TEXT, `content` TEXT, `channel` TEXT, `status` INTEGER, `sort` INTEGER, `type` INTEGER, `condition_id` INTEGER, `template_id` INTEGER, `icon` TEXT, `cover` TEXT, `video` TEXT, `bg_img` TEXT, `close_button` TEXT, `path` TEXT, `redirect_type` TEXT, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `dialog_button_content` (`dialog_id` TEXT NOT NULL, `path` TEXT, `text` TEXT, `bg_color` TEXT, `click_type` TEXT, `font_color` TEXT, `border_color` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `dialog_condition` (`id` TEXT NOT NULL, `start_time` TEXT, `end_time` TEXT, `space_hour` TEXT, `click_space` TEXT, `close_space` TEXT, `daily_limit` TEXT, `display_limit` TEXT, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `dialog_template` (`id` TEXT NOT NULL, `name` TEXT, `component` TEXT, `number` INTEGER, `button_component` TEXT, `button_click_type` TEXT, `button_layout` INTEGER, `click_type` TEXT, PRIMARY KEY(`id`))")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rows that already exist get NULL in the new biz_json column.
        database.execSQL("ALTER TABLE dialog_manager ADD biz_json TEXT")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS lets each drop succeed even when the table was never created.
        database.execSQL("DROP TABLE IF EXISTS `dialog_manager`")
        database.execSQL("DROP TABLE IF EXISTS `dialog_button_content`")
        database.execSQL("DROP TABLE IF EXISTS `dialog_condition`")
        database.execSQL("DROP TABLE IF EXISTS `dialog_template`")
    }
}
