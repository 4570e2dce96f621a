/*
 * Holds the process-wide Room database and the API service accessor. getDatabase builds the
 * database on its first call, registering the 1-to-2 migration, and returns the cached instance on
 * later calls. getAppDatabase just forwards to it.
 */
package com.daltato.wm.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.api.ApiClient
import com.daltato.wm.db.WaterMarkDatabase
import api.ApiService

object WaterMarkModule {
    /**
     * Volatile so that a thread reading outside the lock sees the built instance.
     */
    @Volatile
    private var database: WaterMarkDatabase? = null

    @Synchronized
    fun getDatabase(context: Context): WaterMarkDatabase {
        if (database == null) {
            synchronized(WaterMarkModule) {
                if (database == null) {
                    database = Room.databaseBuilder(
                        context,
                        WaterMarkDatabase::class.java,
                        "water_mark"
                    ).addMigrations(MIGRATION_1_2).build()
                }
            }
        }
        return database!!
    }

    /**
     * Runs when an installed version 1 file is opened and adds a nullable qrInfo text column to
     * the water_mark table.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE water_mark ADD qrInfo TEXT")
        }
    }

    /**
     * The getter calls createService on every access, and nothing is stored here.
     */
    val service: ApiService
        get() = ApiClient.createService(ApiService::class.java)

    fun getAppDatabase(applicationContext: Context): WaterMarkDatabase {
        return getDatabase(applicationContext)
    }
}
