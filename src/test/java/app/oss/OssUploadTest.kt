package app.oss

import android.app.Application
import app.api.BaseUrlHolder
import app.oss.upload.OssUploader.DefaultCredentialSigner
import appserver.AppServer
import com.daltato.common.oss.vm.OssRequestSigner
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import upload.OssSignerProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OssUploadTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ossUploadStoresFileAndServesIt() {
        val oss = OSSClient(RuntimeEnvironment.getApplication(), OssCredentials.getEndpoint(), OssSignerProvider(), ClientConfiguration())
        val bytes = byteArrayOf(9, 8, 7, 6)
        val file = File.createTempFile("mark", ".png").apply { writeBytes(bytes) }
        val done = CountDownLatch(1)
        var result = ""
        OssUploader(oss).uploadFile("android/1/m.png", file.path, "t1", object : OssUploader.UploadCallback2 {
            override fun onProgress(uploadToken: String, progress: Int) {}
            override fun onSuccess(uploadToken: String, path: String) { result = path; done.countDown() }
            override fun onFailure(uploadToken: String, message: String) { result = "fail:$message"; done.countDown() }
            override fun onCancel(uploadToken: String) {}
        })
        assertTrue(done.await(20, TimeUnit.SECONDS))
        assertEquals("/android/1/m.png", result)

        val url = server.url() + OssCredentials.bucket() + "/android/1/m.png"
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(bytes, served)
    }

    @Test
    fun signerHasTheServerSign() {
        for (signer in listOf(OssRequestSigner(), OssSignerProvider(), DefaultCredentialSigner())) {
            val content = "PUT\n\nimage/png\nThu, 17 Dec 2026 08:00:00 GMT\n/wm-media/${signer.javaClass.simpleName}.png"
            val signed = signer.signContent(content)
            assertEquals(content, server.lastCall("/oss/sign")?.text())
            assertEquals(OSSUtils.sign("local-access-key", "local-access-secret", content), signed)
        }
    }
}
