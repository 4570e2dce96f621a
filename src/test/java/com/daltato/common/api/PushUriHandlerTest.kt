package com.daltato.common.api

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push URI provider (/common/push_uri_service) opens the pushed address with its parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushUriHandlerTest {

    @Test
    fun pushedAddressOpensWithItsParameters() {
        val app = RuntimeEnvironment.getApplication()

        val opened = IPushUriHandlerImpl().handleUri(app, "gcdkxj://team/join?code=T-7&broken")

        assertTrue(opened)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("gcdkxj://team/join", intent.dataString)
        assertEquals("T-7", intent.getStringExtra("code"))
        assertNull(intent.getStringExtra("broken"))
    }

    @Test
    fun blankAddressOpensNothing() {
        val app = RuntimeEnvironment.getApplication()

        assertFalse(IPushUriHandlerImpl().handleUri(app, " "))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
