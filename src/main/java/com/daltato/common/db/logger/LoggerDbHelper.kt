/*
 * Declares the logger Room database holding app event logs and string logs, and hands out one
 * shared instance built lazily on first init. Schema version 2 adds the str_log table, so opening
 * an older version 1 file runs the migration before use.
 */
package com.daltato.common.db.logger

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.daltato.common.db.logger.dao.AppEventLogDao
import com.daltato.common.db.logger.dao.StrLogDao
import com.daltato.common.db.logger.model.AppEventLogModel
import com.daltato.common.db.logger.model.StrLog

@Database(
    entities = [
        AppEventLogModel::class,
        StrLog::class
    ], version = 2, exportSchema = false
)
abstract class LoggerDbHelper : RoomDatabase() {

    abstract fun appEventLogDao(): AppEventLogDao

    abstract fun strLogDao(): StrLogDao

    companion object {

        private var instance: LoggerDbHelper? = null

        /**
         * Creates str_log with an autoincrement integer id and a jsonStr text column, the helper
         * swapping the backticked placeholder for the bare name; IF NOT EXISTS keeps a rerun from
         * failing.
         */
        private val MIGRATION_1_2 = Migration(1, 2) {
            it.execSQL(
                RoomMigrationSqlHelper.addTable(
                    "str_log",
                    "CREATE TABLE IF NOT EXISTS `\${TABLE_NAME}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jsonStr` TEXT)"
                )
            )
        }

        fun init(context: Context): LoggerDbHelper? {
            if (instance == null) {
                synchronized(LoggerDbHelper::class.java) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context, LoggerDbHelper::class.java, "logger-db.db"
                        ).allowMainThreadQueries().addMigrations(MIGRATION_1_2).build()
                    }
                }
            }
            return instance
        }
    }
}
