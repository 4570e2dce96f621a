package app.network

import app.client.ErrorReportInterceptor
import appserver.AppServer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * The logging interceptors report a failed call and hand the answer on: the caller still reads the
 * error body the server sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class FailedCallBodyTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = AppServer.start(0)
    }

    @After
    fun tearDown() = server.stop()

    /** The body of a call the server does not know (404), as the caller behind [interceptor] reads it. */
    private fun bodyOfUnknownCall(interceptor: Interceptor): String {
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        return client.newCall(Request.Builder().url(server.url() + "no/such/call").build()).execute().use {
            assertEquals(404, it.code)
            it.body!!.string()
        }
    }

    @Test
    fun httpLoggingInterceptorLeavesTheErrorBodyToTheCaller() {
        assertTrue(bodyOfUnknownCall(HttpLoggingInterceptor()).contains("no such call"))
    }

    @Test
    fun errorReportInterceptorLeavesTheErrorBodyToTheCaller() {
        assertTrue(bodyOfUnknownCall(ErrorReportInterceptor()).contains("no such call"))
    }
}
