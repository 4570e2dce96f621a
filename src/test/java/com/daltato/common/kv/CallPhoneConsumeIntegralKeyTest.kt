package com.daltato.common.kv

import app.prefs.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * The call-bubble counter kept through the KV proxy: each popup is counted and stamped with today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CallPhoneConsumeIntegralKeyTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun recording_popups_counts_them_and_marks_today() {
        assertEquals(0, CallPhoneConsumeIntegralKey.popupCount())
        assertFalse(CallPhoneConsumeIntegralKey.isPopupShownToday())

        CallPhoneConsumeIntegralKey.recordPopup()
        CallPhoneConsumeIntegralKey.recordPopup()

        assertEquals(2, CallPhoneConsumeIntegralKey.popupCount())
        assertTrue(CallPhoneConsumeIntegralKey.isPopupShownToday())
    }
}
