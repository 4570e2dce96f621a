/*
 * Builds the business and logger Room databases through their helpers and caches them keyed by
 * helper class; callers fetch one by class only after init has run.
 */
package com.daltato.common.db

import android.content.Context
import androidx.room.RoomDatabase
import com.daltato.common.db.business.BusinessDbHelper
import com.daltato.common.db.logger.LoggerDbHelper
import java.util.concurrent.ConcurrentHashMap

object DBManager {

    private val dbsCacheMap = ConcurrentHashMap<Class<*>, RoomDatabase?>()

    @JvmStatic
    fun init(context: Context?) {
        if (context == null) {
            return
        }
        dbsCacheMap[BusinessDbHelper::class.java] = BusinessDbHelper.init(context)
        dbsCacheMap[LoggerDbHelper::class.java] = LoggerDbHelper.init(context)
    }

    fun <T : RoomDatabase> getHelperOrNull(tClass: Class<T>): T? {
        return try {
            // Any class not cached, or an init skipped for a null context, yields null.
            dbsCacheMap[tClass] as? T
        } catch (e: Exception) {
            null
        }
    }
}
