package com.daltato.common.db.logger

import android.app.Application
import com.daltato.common.db.DBManager
import com.daltato.common.db.logger.model.AppEventLogModel
import com.daltato.common.db.logger.model.StrLog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The logger database (Room, generated LoggerDbHelper_Impl), opened the way the app opens it through DBManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerDaoTest {

    private fun db(): LoggerDbHelper {
        DBManager.init(RuntimeEnvironment.getApplication())
        return DBManager.getHelperOrNull(LoggerDbHelper::class.java)!!
    }

    @Test
    fun eventLogsAreWrittenReadBackAndOnlyTheListedIdsDeleted() = runBlocking {
        val dao = db().appEventLogDao()
        dao.insert(AppEventLogModel(page = "home", page_name = "Home", action = "click", random = 5, timestamp = 1000L))
        dao.insert(AppEventLogModel(page = "team", from = "home", action = "switch", duration_second = 3L))

        val rows = dao.queryAll()
        assertEquals(listOf("home", "team"), rows.map { it.page })
        assertEquals("Home", rows[0].page_name)
        assertEquals(1000L, rows[0].timestamp)
        assertEquals("home", rows[1].from)

        dao.deleteByIds(listOf(rows[0].id))
        assertEquals(1, dao.count())
        assertEquals("team", dao.queryAll().single().page)
    }

    @Test
    fun stringLogsComeBackNewestFirstAndDeleteRemovesThem() = runBlocking {
        val dao = db().strLogDao()
        dao.insert(listOf(StrLog(jsonStr = "{\"a\":1}"), StrLog(jsonStr = "{\"a\":2}")))
        dao.insert(StrLog(jsonStr = "{\"a\":3}"))

        val all = dao.queryAll()
        assertEquals(listOf("{\"a\":3}", "{\"a\":2}", "{\"a\":1}"), all.map { it.jsonStr })
        assertEquals(3, dao.queryCount())

        dao.delete(all.take(2))
        assertEquals(listOf("{\"a\":1}"), dao.queryPageSize50().map { it.jsonStr })
    }
}
