package com.daltato.gcdkxj_lib.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.api.BaseUrlHolder
import app.http.NetworkConfig
import app.prefs.AppContextHolder
import appserver.AppServer
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.ui.activity.SettingActivity
import com.daltato.gcdkxj_lib.ui.activity.ShareFriendActivity
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.water_camera.watermark.ui.activity.CameraWebActivity
import com.daltato.water_camera.watermark.ui.activity.WtWatermarkAlbumActivity
import com.daltato.water_camera.watermark.ui.dialog.WtPuzzlePatternDialog
import com.daltato.water_camera.watermark.ui.view.WaterQrCodeLayout
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ARouterTables
import testsupport.ShadowMMKV
import java.time.Duration

/**
 * The walk from the first screen by touch on a phone of 360 by 740 dp: consent, the guide, the home camera (invite, the
 * album, the collage sheet, the drawer's settings) and the settings' agreement. Each control is touched at its centre through its window,
 * so one that is 0 px, off the screen or under another view fails the walk.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WalkFromStartTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        NetworkConfig.setBaseUrl(server.url())
        ARouterTables.register()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachStepIsATouchOnAControlThatShowsOnTheScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        val consent = welcome.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        touch(consent.window!!.decorView, consent.findViewById(R.id.tvRight)!!)
        val guide = open(welcome, AuthorizationActivity::class.java)

        touch(guide.window.decorView, guide.findViewById(R.id.tvAuthorizationBtn)!!)
        val home = open(guide, WtCameraActivity::class.java)

        touch(home.window.decorView, home.findViewById(R.id.tvInvite)!!)
        open(home, ShareFriendActivity::class.java)
        touch(home.window.decorView, home.findViewById(com.daltato.water_camera.R.id.ivAlbum)!!)
        open(home, WtWatermarkAlbumActivity::class.java)
        touch(home.window.decorView, home.findViewById(com.daltato.water_camera.R.id.tabPuzzle)!!)
        val puzzle = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<WtPuzzlePatternDialog>().single().dialog!!
        touch(puzzle.window!!.decorView, puzzle.findViewById(com.daltato.water_camera.R.id.btnClose)!!)
        assertFalse(puzzle.isShowing)

        val preview = home.findViewById<ViewGroup>(com.daltato.water_camera.R.id.rlContainer)!!
        val drawerOpener = (0 until preview.childCount).map(preview::getChildAt)
            .filterIsInstance<WaterQrCodeLayout>().first().getQrCodeView()
        touch(home.window.decorView, drawerOpener)
        assertTrue(home.findViewById<DrawerLayout>(com.daltato.water_camera.R.id.drawerLayout)!!.isOpen)
        touch(home.window.decorView, home.findViewById(com.daltato.water_camera.R.id.llSetting)!!)
        val settings = open(home, SettingActivity::class.java)

        touch(settings.window.decorView, settings.findViewById(R.id.llUserAgreement)!!)
        open(settings, CameraWebActivity::class.java)
    }

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** Runs the looper and draws the window's frames, as a device does: the drawer slides open on drawn frames. */
    private fun frames(root: View) {
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (root.isAttachedToWindow) root.draw(frame)
        }
    }

    /** A tap at the centre of [target], sent to the window [root] as a finger would: the view under it takes it. */
    private fun touch(root: View, target: View) {
        frames(root)
        val name = runCatching { target.resources.getResourceEntryName(target.id) }.getOrDefault(target.javaClass.simpleName)
        val screen = target.resources.displayMetrics
        val at = IntArray(2).also(target::getLocationOnScreen)
        assertTrue("$name is shown", target.isShown)
        assertTrue("$name is ${target.width}x${target.height} px", target.width > 0 && target.height > 0)
        assertTrue(
            "$name at ${at[0]},${at[1]} ${target.width}x${target.height} is off the ${screen.widthPixels}x${screen.heightPixels} screen",
            at[0] >= 0 && at[1] >= 0 && at[0] + target.width <= screen.widthPixels && at[1] + target.height <= screen.heightPixels
        )
        val origin = IntArray(2).also(root::getLocationOnScreen)
        val x = (at[0] - origin[0] + target.width / 2).toFloat()
        val y = (at[1] - origin[1] + target.height / 2).toFloat()
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        frames(root)
    }

    /** The screen a touch on [from] started; ARouter's routes start theirs from its own thread. */
    private fun <T : FragmentActivity> open(from: FragmentActivity, type: Class<T>): T {
        val end = System.currentTimeMillis() + 5000
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < end) {
            idle()
            intent = shadowOf(from).nextStartedActivity
        }
        assertEquals("the screen a touch on ${from.javaClass.simpleName} opens", type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
