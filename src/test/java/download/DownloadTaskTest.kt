package download

import android.app.Application
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

/** The downloader saves what the server sends, reports progress and the end, and reports a refused request as an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadTaskTest {

    private lateinit var server: HttpServer
    private val body = ByteArray(20_000) { (it % 251).toByte() }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/photo.jpg") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/missing.jpg") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private class Recorder : DownloadTaskListener() {
        var connectedTotal = -2
        var lastProgress = 0
        var done = false
        var failure: Throwable? = null
        override fun pending(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}
        override fun connected(task: DownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
            connectedTotal = totalBytes
        }
        override fun progress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
            lastProgress = soFarBytes
        }
        override fun completed(task: DownloadTask?) {
            done = true
        }
        override fun paused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}
        override fun error(task: DownloadTask?, e: Throwable?) {
            failure = e ?: IllegalStateException()
        }
        override fun warn(task: DownloadTask?) {}
    }

    private fun waitFor(recorder: Recorder) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!recorder.done && recorder.failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fileIsSavedWithProgressAndCompletion() {
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "dl/photo.jpg")
        val recorder = Recorder()
        Downloader.init(RuntimeEnvironment.getApplication())

        Downloader.get().create(url("/photo.jpg")).path(target.absolutePath).listener(recorder).start()
        waitFor(recorder)

        assertTrue(recorder.done)
        assertEquals(body.size, recorder.connectedTotal)
        assertEquals(body.size, recorder.lastProgress)
        assertArrayEquals(body, target.readBytes())
    }

    @Test
    fun refusedRequestIsReportedAsAnError() {
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "dl/missing.jpg")
        val recorder = Recorder()

        Downloader.get().create(url("/missing.jpg")).path(target.absolutePath).listener(recorder).start()
        waitFor(recorder)

        assertTrue(recorder.failure != null)
        assertTrue(!recorder.done)
    }
}
