package com.daltato.water_camera.watermark.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.prefs.AppContextHolder
import app.prefs.PrefAccessor
import app.prefs.SharedPrefStore
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.water_camera.localdata.AlnoRelData
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * Collage shooting: the pattern/style sheet sets how many photos make the collage; the
 * count is kept for the next collage, and it cannot drop to the number of photos already taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WtPuzzlePatternDialogTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // The collage settings live in the app's shared preferences; each test starts from the defaults.
        (PrefAccessor.getStore() as SharedPrefStore).getPreferences().edit().clear().commit()
    }

    private fun open(taken: Int, onConfirm: () -> Unit = {}): WtPuzzlePatternDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WtPuzzlePatternDialog.show(activity.supportFragmentManager, taken, null, onConfirm)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<WtPuzzlePatternDialog>().single()
    }

    @Test
    fun chosenPhotoCountIsKeptForTheNextCollage() {
        var confirmed = false
        val dialog = open(taken = 0) { confirmed = true }
        // The default style (single column) starts at 10 photos.
        assertEquals("10", dialog.binding.tvNum.text.toString())

        dialog.binding.btnAdd.performClick()
        dialog.binding.btnAdd.performClick()
        dialog.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(confirmed)
        assertEquals("拍摄完 12 张自动完成拼图", dialog.binding.tvTip.text.toString())
        assertEquals(12, AlnoRelData.getPuzzle().style.first { it.select }.num)
        assertEquals("12", open(taken = 0).binding.tvNum.text.toString())
    }

    @Test
    fun countCannotDropToThePhotosAlreadyTaken() {
        val dialog = open(taken = 5)
        repeat(6) { dialog.binding.btnReduce.performClick() }

        // 10 -> 9 -> 8 -> 7 -> 6, then refused: with 5 photos taken one more is still needed.
        assertEquals("6", dialog.binding.tvNum.text.toString())
        assertEquals(6, AlnoRelData.getPuzzle().style.first { it.select }.num)
    }
}
