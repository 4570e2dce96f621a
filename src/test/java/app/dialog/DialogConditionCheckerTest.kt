package app.dialog

import app.dialog2.DialogTracker
import app.prefs.AppContextHolder
import com.daltato.cms.dialog.DialogButtonContentBean
import com.daltato.cms.dialog.DialogConditionBean
import com.daltato.cms.dialog.DialogConfigData
import com.daltato.cms.dialog.DialogFrequencyBean
import com.daltato.cms.dialog.DialogManagerBean
import com.daltato.cms.dialog.DialogManagerConfigBean
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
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
 * The popups' frequency and condition rules: what a shown or closed popup records
 * (DialogTracker, as TextDialogFragment/ActivityDialogFragment call it) and what the next show is
 * then allowed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class DialogConditionCheckerTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    private fun popup(
        id: String,
        rule: DialogFrequencyBean? = null,
        open: Boolean = true,
        start: String? = null,
        end: String? = null,
    ) = DialogConfigData(
        DialogManagerBean(
            identify = id,
            isDialogOpen = open,
            content = "水印相机支持团队相册",
            config = DialogManagerConfigBean(button = listOf(DialogButtonContentBean(text = "知道了", isCloseButton = true))),
        ),
        DialogConditionBean(start, end, rule),
    )

    private fun allowed(config: DialogConfigData) = DialogTracker.isDialogAllowed(config, false)

    @Test
    fun aShowIntervalHoldsThePopupBackUntilItHasPassed() {
        val config = popup("pop_interval", DialogFrequencyBean(space_hour = "24"))
        assertTrue(allowed(config))

        DialogTracker.recordDismiss("pop_interval", false) // what show() records
        assertFalse(allowed(config))

        DialogStorage.setSpaceHour("pop_interval", System.currentTimeMillis() - 25 * 3600_000L)
        assertTrue(allowed(config))
    }

    @Test
    fun aCloseIntervalCountsFromTheLastClose() {
        val config = popup("pop_closed", DialogFrequencyBean(close_space = "12"))
        DialogTracker.recordDismiss("pop_closed", false)
        assertTrue(allowed(config))

        DialogTracker.recordClick("pop_closed", false) // what onDismiss() records
        assertFalse(allowed(config))
    }

    @Test
    fun theDailyLimitCountsEveryShow() {
        val config = popup("pop_twice", DialogFrequencyBean(daily_limit = "2"))

        repeat(2) {
            assertTrue(allowed(config))
            DialogTracker.recordDismiss("pop_twice", false)
        }
        assertFalse(allowed(config))
        // A popup the server asks for (NetCodeHandler) is neither held back nor counted.
        assertTrue(DialogTracker.isDialogAllowed(config, true))
    }

    @Test
    fun aSwitchedOffOrOutOfTimePopupIsNotShown() {
        val now = System.currentTimeMillis() / 1000
        assertFalse(allowed(popup("pop_off", open = false)))
        val rule = DialogFrequencyBean(display_limit = "3")
        assertFalse(allowed(popup("pop_later", rule, start = (now + 3600).toString())))
        assertFalse(allowed(popup("pop_over", rule, end = (now - 3600).toString())))
        assertTrue(allowed(popup("pop_now", rule, start = (now - 3600).toString(), end = (now + 3600).toString())))
    }
}
