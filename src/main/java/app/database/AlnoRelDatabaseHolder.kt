/*
 * Keeps one lazily built Room database named "water_camera"; both getters lead to getDatabase, so
 * whichever call runs first supplies the context the database is built with.
 */
package app.database

import android.content.Context

import androidx.room.Room

import com.daltato.water_camera.db.AlnoRelDataBase

object AlnoRelDatabaseHolder {

    /**
     * Volatile so a thread reading it outside the lock sees a fully assigned instance.
     */
    @Volatile
    private var database : AlnoRelDataBase ?= null

    /**
     * 获取数据库实例
     */
    @Synchronized
    fun getDatabase(context: Context) : AlnoRelDataBase {
        if (database == null) {
            synchronized(this) {
                if (database == null) {
                    database = Room.databaseBuilder(
                        context,AlnoRelDataBase::class.java,"water_camera"
                    ).build()
                }
            }
        }
        return database!!
    }

    fun getApplicationDatabase(applicationContext: Context): AlnoRelDataBase {
        return getDatabase(applicationContext)
    }
}
