package download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 一个文件下载任务：create(url).path(file).listener(l).start()；回调都在主线程。
 * pause() 停止下载，已下载的部分留在文件里，再次 start() 时从断点继续（服务器支持 Range 时）。
 */
class DownloadTask internal constructor(val url: String) {

    var path: String? = null
        private set
    private var listener: DownloadTaskListener? = null

    @Volatile
    var isPaused = false
        private set

    @Volatile
    private var running = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun path(path: String) = apply { this.path = path }

    fun listener(listener: DownloadTaskListener) = apply { this.listener = listener }

    fun start(): DownloadTask {
        val target = path ?: throw IllegalStateException("DownloadTask: path is not set")
        if (running) return this
        running = true
        isPaused = false
        post { it.pending(this, 0, 0) }
        Thread({ run(File(target)) }, "DownloadTask").start()
        return this
    }

    fun pause() {
        isPaused = true
    }

    private fun post(block: (DownloadTaskListener) -> Unit) {
        val current = listener ?: return
        mainHandler.post { block(current) }
    }

    private fun run(file: File) {
        var connection: HttpURLConnection? = null
        try {
            file.parentFile?.mkdirs()
            val existing = if (file.exists()) file.length() else 0L
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 30_000
                if (existing > 0) setRequestProperty("Range", "bytes=$existing-")
            }
            val code = connection.responseCode
            if (code == 416 && existing > 0) {
                post { it.completed(this) }
                return
            }
            if (code !in 200..299) throw java.io.IOException("HTTP $code for $url")
            val isContinue = code == HttpURLConnection.HTTP_PARTIAL
            var soFar = if (isContinue) existing else 0L
            val total = if (connection.contentLengthLong >= 0) soFar + connection.contentLengthLong else -1L
            val etag = connection.getHeaderField("ETag")
            post { it.connected(this, etag, isContinue, soFar.toInt(), total.toInt()) }
            connection.inputStream.use { input ->
                FileOutputStream(file, isContinue).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        if (isPaused) {
                            val done = soFar
                            post { it.paused(this, done.toInt(), total.toInt()) }
                            return
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        soFar += read
                        val done = soFar
                        post { it.progress(this, done.toInt(), total.toInt()) }
                    }
                }
            }
            post { it.completed(this) }
        } catch (e: Exception) {
            post { it.error(this, e) }
        } finally {
            connection?.disconnect()
            running = false
        }
    }
}

/**
 * 下载任务回调（主线程）
 */
abstract class DownloadTaskListener {
    abstract fun pending(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    open fun connected(task: DownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {}

    abstract fun progress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    abstract fun completed(task: DownloadTask?)

    abstract fun paused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)

    abstract fun error(task: DownloadTask?, e: Throwable?)

    abstract fun warn(task: DownloadTask?)
}
