/*
 * Wraps another RequestBody to report upload percentages to a ProgressListener while the delegate
 * writes; length and type come straight from the delegate. writeTo records the total, sends the
 * delegate's output through a counting sink and flushes it. Each chunk updates the count and, with
 * a listener set, notifies it before the chunk is passed on.
 */
package app.upload3

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.math.BigDecimal

/**
 * <pre>
 * 自定义上传文件的 RequestBody
 *</pre>
 */
class ProgressRequestBody(private val delegate: RequestBody, private var listener: ProgressListener?) :
    RequestBody() {
    private var totalBytes: Long = 0
    private var bytesWritten: Long = 0

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        totalBytes = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                val bytesWrittenReal = byteCount
                // 每次只按写入字节数的一半累计进度
                val halfByteCount = bytesWrittenReal / 2
                bytesWritten += halfByteCount
                if (listener != null) {
                    // Example: total 1000, a 400-byte chunk adds 200; divide2 gives 0.2, which
                    // times 100 and truncated is 20.
                    val progress = divide2(bytesWritten.toDouble(), totalBytes.toDouble(), 2) * 100
                    if (progress <= 100) {
                        listener?.onProgress(progress.toLong())
                    }
                    // bytesWritten 大于 totalBytes 时，进度按 100 上报
                    if (bytesWritten > totalBytes) {
                        listener?.onProgress(100)
                    }
                }
                super.write(source, byteCount)
            }
        }
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Pushes bytes still held in the buffer through the counting sink, so the last chunk is
        // counted and written.
        bufferedSink.flush()
    }

    /**
     * 提供精确的除法运算方法div
     * @param dividend 被除数
     * @param divisor 除数
     * @param scale 精确到小数点以后几位
     * @return 两个参数的商
     */
    fun divide2(dividend: Double, divisor: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        // Going through toString gives the decimal as printed, so 0.1 stays exactly 0.1.
        val dividendDecimal = BigDecimal(dividend.toString())
        val divisorDecimal = BigDecimal(divisor.toString())
        return dividendDecimal.divide(divisorDecimal, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
