/*
 * Builds one Room database for the process on the first call and returns that same instance on
 * every later call.
 */
package cms.data

import android.content.Context
import androidx.room.Room
import com.daltato.cms.db.CMSDatabase
import com.daltato.cms.db.migration1
import com.daltato.cms.db.migration2
import com.daltato.cms.db.migration3

class CMSDatabaseHolder {
    companion object {

        private var database: CMSDatabase? = null

        /**
         * Synchronized on the companion so concurrent first calls build only one database;
         * contexts passed after that first build are ignored.
         */
        @Synchronized
        fun getInstance(context: Context): CMSDatabase {
            if (database == null) {
                database = Room.databaseBuilder(
                    context,
                    CMSDatabase::class.java,
                    ""
                )
                    .addMigrations(migration1())
                    .addMigrations(migration2())
                    .addMigrations(migration3())
                    .build()
            }
            return database!!
        }
    }
}
