package app.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The name filter drops emoji (any character outside the BMP) and line breaks, and keeps Chinese text and digits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmojiFilterTest {

    @Test
    fun emojiAndLineBreaksAreRemoved() {
        assertEquals("张三班组2", "张\uD83D\uDE00三\n班组2".filterEmoji())
    }
}
