package com.daltato.widget.text

import android.app.Application
import android.graphics.Color
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.daltato.widget.text.extend.sizeColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The highlighted part of a text gets its size and colour; a colour that does not parse and a part not found change nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizeColorTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun highlightGetsSizeAndColourOverItsRange() {
        val text = "注销后将清空 120 积分".sizeColor(context, "120", size = 18, color = "#FFFF5559") as Spanned

        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#FFFF5559"), color.foregroundColor)
        assertEquals(7, text.getSpanStart(color))
        assertEquals(10, text.getSpanEnd(color))
        assertEquals(18, text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).single().size)
    }

    @Test
    fun badColourOrMissingPartLeavesThePlainText() {
        val badColour = "共 3 项".sizeColor(context, "3", color = "red-ish") as Spanned
        assertEquals(0, badColour.getSpans(0, badColour.length, ForegroundColorSpan::class.java).size)

        val missing = "共 3 项".sizeColor(context, "9", size = 20, color = "#FF000000") as Spanned
        assertEquals("共 3 项", missing.toString())
        assertEquals(0, missing.getSpans(0, missing.length, Any::class.java).size)
    }
}
