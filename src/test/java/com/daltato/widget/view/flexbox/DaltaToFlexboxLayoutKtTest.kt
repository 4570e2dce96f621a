package com.daltato.widget.view.flexbox

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The daltaToTageData binding with a read-only list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaltaToFlexboxLayoutKtTest {

    @Test
    fun readOnlyListShowsOneTagPerText() {
        val view = DaltaToFlexboxLayout(RuntimeEnvironment.getApplication())

        setDaltaToFlexboxTagData(view, listOf("包吃", "包住"))

        assertEquals(2, view.childCount)
    }
}
