package download

import android.content.Context
import java.io.File

/**
 * 把 url 下载到 dir 目录下的 fileName
 */
class FileDownloader(private val context: Context, private val dir: String) {

    /**
     * @param onComplete 下载完成，参数为文件路径
     * @param onConnected 已连上服务器
     * @param onProgress 已下载 / 总字节数
     * @param onError 下载失败
     */
    fun download(
        url: String,
        fileName: String,
        onComplete: (String) -> Unit,
        onConnected: () -> Unit,
        onProgress: (Int, Int) -> Unit,
        onError: (Throwable) -> Unit
    ): DownloadTask {
        Downloader.init(context)
        val path = File(dir, fileName).absolutePath
        return Downloader.get().create(url).path(path).listener(object : DownloadTaskListener() {
            override fun pending(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun connected(task: DownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
                onConnected()
            }

            override fun progress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {
                onProgress(soFarBytes, totalBytes)
            }

            override fun completed(task: DownloadTask?) {
                onComplete(path)
            }

            override fun paused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: DownloadTask?, e: Throwable?) {
                onError(e ?: IllegalStateException("download failed: $url"))
            }

            override fun warn(task: DownloadTask?) {}
        }).start()
    }
}
