package com.daltato.common.db.business

import android.app.Application
import com.daltato.common.db.business.model.WorkerTypeModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The business database (Room, generated BusinessDbHelper_Impl) writes worker types and reads them back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkerTypeDaoTest {

    @Test
    fun insertOrUpdateListWritesNewRowsUpdatesKnownIdsAndSkipsEmptyIds() = runBlocking {
        val dao = BusinessDbHelper.init(RuntimeEnvironment.getApplication())!!.workerTypeDao()

        dao.insertOrUpdateList(listOf(WorkerTypeModel("7", "1", "Mason", "M"), WorkerTypeModel("", "1", "No id", "N")))
        dao.insertOrUpdateList(listOf(WorkerTypeModel("7", "1", "Bricklayer", "B")))

        assertEquals(1, dao.count())
        assertEquals("Bricklayer", dao.getItemById("7")?.name)
        assertEquals(listOf("7"), dao.getListByPid("1")?.map { it.id })
        assertNull(dao.getItemId(""))
    }
}
