/*
 * Declares the single-table business Room database over the worker_type entity and hands out one
 * shared instance, built lazily on first init and reused by later calls.
 */
package com.daltato.common.db.business

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.daltato.common.db.business.dao.WorkerTypeDao
import com.daltato.common.db.business.model.WorkerTypeModel

@Database(
    entities = [WorkerTypeModel::class], version = 1, exportSchema = false
)
abstract class BusinessDbHelper : RoomDatabase() {

    abstract fun workerTypeDao(): WorkerTypeDao

    companion object {

        private var instance: BusinessDbHelper? = null

        fun init(context: Context): BusinessDbHelper? {
            if (instance == null) {
                // The second null check inside the lock keeps two threads that both saw null from
                // building two databases on business.db.
                synchronized(BusinessDbHelper::class.java) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context, BusinessDbHelper::class.java, "business.db"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            return instance
        }
    }
}
