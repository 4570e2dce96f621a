package app.feature.page

import app.screen.DensityUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** Screens attach a context scaled to the 375 dp design width; the context they start from keeps its density. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class DensityUtilTest {

    @Test
    fun theAdaptedContextLeavesTheBaseContextsDensity() {
        val app = RuntimeEnvironment.getApplication()
        val dpi = app.resources.configuration.densityDpi
        val designDpi = (app.resources.displayMetrics.widthPixels / 375.0f * 160).toInt()

        val adapted = DensityUtil.adaptContext(app)!!

        assertEquals(designDpi, adapted.resources.configuration.densityDpi)
        assertEquals(dpi, app.resources.configuration.densityDpi)
    }

    @Test
    fun theWatermarkScreensAdaptedContextLeavesTheBaseContextsDensity() {
        val app = RuntimeEnvironment.getApplication()
        val dpi = app.resources.configuration.densityDpi

        DensityUtils.adaptContext(app)

        assertEquals(dpi, app.resources.configuration.densityDpi)
    }
}
