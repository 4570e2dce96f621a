package app.watermark4

import android.app.Application
import androidx.room.Room
import com.daltato.wm.db.WaterMarkDatabase
import com.daltato.wm.entity.NewWatermarkBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The watermark database (Room, generated WaterMarkDatabase_Impl) keeps the alpha and size a user sets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterMarkConfigLdsTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WaterMarkDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun saveMarkAlphaAndSizeWritesTheWatermarkAndItsHistory() = runBlocking {
        db.watermarkDao().insert(NewWatermarkBean(7, "c1", "Site", 30, 50, 1, null))
        val lds = WaterMarkConfigLds(db)

        lds.saveMarkAlphaAndSize(7, 40, 60)
        lds.saveMarkAlphaAndSize(7, 45, 65)

        val mark = db.watermarkDao().getByWmId(7)!!
        assertEquals(45, mark.alpha)
        assertEquals(65, mark.size)
        assertEquals(listOf(Triple(7, 45, 65)), lds.getAllConfigs().map { Triple(it.wmId, it.alpha, it.size) })
    }
}
