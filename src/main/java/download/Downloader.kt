package download

import android.content.Context

/**
 * 下载入口：Downloader.init(context) 后 Downloader.get().create(url)
 */
object Downloader {
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun get(): Downloader = this

    fun create(url: String): DownloadTask = DownloadTask(url)
}
