/*
 * Declares a Room database with a single table of team entities, reached through one DAO, at
 * schema version 1 and with schema export turned off.
 */
package com.daltato.water_camera.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.TeamListDao
import com.daltato.water_camera.business.team.entity.TeamListEntity

@Database(entities = [TeamListEntity.TeamEntity::class], version = 1, exportSchema = false)
abstract class AlnoRelDataBase : RoomDatabase() {

    abstract fun teamDao(): TeamListDao

}
