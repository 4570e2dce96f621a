package brand

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.protocol.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandRepositoryTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-1", wmcToken = "wmc-1", uid = "42", userRole = "1")
            })
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> LiveData<Resource<T>>.awaitResult(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 10_000
        while ((last == null || last is Resource.Loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return last!!
    }

    @Test
    fun brandSearchFiltersByKeywordAndPages() {
        val repo = BrandRepository()
        val found = repo.getBrandList("中", 1).awaitResult()
        assertTrue(found is Resource.Success)
        assertEquals(listOf("中建", "中铁"), (found as Resource.Success).data.data.map { it.brandName })

        val pastEnd = repo.getBrandList("", 2).awaitResult() as Resource.Success
        assertTrue(pastEnd.data.data.isEmpty())
    }
}
