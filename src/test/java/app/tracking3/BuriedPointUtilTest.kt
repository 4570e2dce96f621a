package app.tracking3

import app.http.NetworkConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class BuriedPointUtilTest {

    @After
    fun tearDown() {
        NetworkConfig.errorHandler = null
    }

    @Test
    fun aTrackedEventIsSentOverHttps() {
        val urls = LinkedBlockingQueue<String>()
        NetworkConfig.errorHandler = { urls.add(it) }

        BuriedPointUtil.reportStayTime(TrackEvent.WATER_CAMERA_SCORE_ACTIVITY_LAWYER_VIDEO_PLAY, 3L)

        // No tracking host is reachable here, so the call ends as a failure reported with its URL.
        val url = urls.poll(20, TimeUnit.SECONDS)
        assertTrue(url.toString(), url!!.startsWith("https://") && url.contains("/logstores/datacenter-event/track"))
    }
}
