package com.daltato.widget.view.grid

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The nine-grid hands new pictures to its host for upload, stops at its maximum and files upload states by token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NineGridLayoutTest {

    private fun grid(maxNum: Int, events: MutableList<NineEventType>) =
        NineGridLayout(RuntimeEnvironment.getApplication()).apply {
            setMaxNum(maxNum)
            setGridEventListener { events.add(it) }
        }

    @Test
    fun addedPicturesAreAskedToUploadUpToTheMaximum() {
        val events = mutableListOf<NineEventType>()
        val grid = grid(2, events)

        grid.addData(listOf("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"))

        assertEquals(2, grid.allData.size)
        assertEquals(2, events.size)
        val tokens = events.map { (it as NineEventType.UploadFile).item.uploadToken }
        assertNotEquals(tokens[0], tokens[1])
        assertTrue(grid.imageUrl.containsAll(listOf("/sdcard/a.jpg", "/sdcard/b.jpg")))
    }

    @Test
    fun uploadStatusReachesOnlyTheItemWithItsToken() {
        val events = mutableListOf<NineEventType>()
        val grid = grid(9, events)
        grid.addData(listOf("/sdcard/a.jpg", "/sdcard/b.jpg"))
        val (first, second) = events.map { (it as NineEventType.UploadFile).item }

        grid.uploadCallback.upload(UploadStatus.OnFailure(second.uploadToken!!, UploadType.Http))
        grid.uploadCallback.upload(UploadStatus.OnProgress("unknown-token", 50))

        assertTrue(second.uploadStats is UploadStatus.OnFailure)
        assertEquals(null, first.uploadStats)
    }
}
