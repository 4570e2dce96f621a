package com.daltato.widget.text

import android.app.Application
import com.daltato.widget.InputNumberView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The phone field groups a mobile number 3-4-4 and keeps digits only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputNumberViewTest {

    @Test
    fun typedNumberIsGroupedAndStripsBackToTheNumber() {
        val view = InputNumberView(RuntimeEnvironment.getApplication())

        view.setText("13812345678")

        assertEquals("138 1234 5678", view.text.toString())
        assertEquals("13812345678", view.text.toString().replace(" ", ""))
    }

    @Test
    fun partialAndMixedInputKeepsOnlyDigitsInGroups() {
        assertEquals("138 12", InputNumberView.format("138-12"))
        assertEquals("138", InputNumberView.format("138"))
        assertEquals("138 1234 5678", InputNumberView.format("1381234567899"))
    }
}
