package com.daltato.push.jpush

import android.content.pm.PackageManager
import android.os.Looper
import app.prefs.AppContextHolder
import cn.jpush.android.api.NotificationMessage
import com.daltato.gcdkxj_lib.key.CacheType
import com.daltato.gcdkxj_lib.ui.WelcomeActivity
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV
import java.time.Duration

/**
 * End to end under the real App (its first screen after the consent installs the push handling): an opened notification's path is
 * an address of this app (the manifest's gcdkxj://open filter), which leads into the app's home screen. The link branch of
 * WelcomeActivity names a blank class; as on a device, starting it fails and its catch opens the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class PushOpensItsPathTest {

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        CacheType.instance.save(CacheType.KEY__FIRST_JOIN_GDJG, "join")
    }

    @Test
    fun anOpenedNotificationLeadsIntoTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // The app was started once after the privacy consent: that start switched the push handling on.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val message = NotificationMessage("团队", "新照片已同步", """{"path":"gcdkxj://open/team?id=7"}""")

        JPushMsgService().onNotifyMessageOpened(app, message)

        val opened = shadowOf(app).nextStartedActivity
        val target = app.packageManager.resolveActivity(opened, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(WelcomeActivity::class.java.name, target!!.activityInfo.name)
        shadowOf(app).checkActivities(true)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(WtCameraActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }
}
