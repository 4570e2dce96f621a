/*
 * Turns a string into a black-and-white QR code bitmap and can stamp a logo in its center.
 * createQrBitmap encodes with low error correction and no quiet zone, copies the bit matrix into
 * ARGB pixels, then passes the result to overlayLogo. If overlaying fails, it keeps the plain
 * code.
 */
package app.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.nio.charset.Charset

object QrCodeUtils {

    /**
     * 生成二维码
     *
     * @param content 二维码的url，内容
     * @param widthPix 二维码的宽
     * @param heightPix 二维码的高
     * @param logo 中间图片
     */
    fun createQrBitmap(
        content: String,
        widthPix: Int,
        heightPix: Int,
        logo: Bitmap? = null,
        isDeleteWhite: Boolean = false
    ): Bitmap {
        val hints: MutableMap<EncodeHintType, Any> = LinkedHashMap()
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
        hints[EncodeHintType.MARGIN] = 0

        // The UTF-8 bytes are reread as ISO-8859-1, the writer's default charset, so the symbol
        // carries the original UTF-8 bytes unchanged.
        val utf8 = content.toByteArray(Charset.forName("utf-8"))
        val contentStr = String(utf8, charset("ISO-8859-1"))
        val qrCodeWriter =
            if (isDeleteWhite) QrCodeWriter() else QRCodeWriter()
        val matrix =
            qrCodeWriter.encode(
                contentStr,
                BarcodeFormat.QR_CODE,
                widthPix,
                heightPix,
                hints
            )

        //修改宽高的值
        val w =
            if (isDeleteWhite) matrix.width else widthPix
        // With isDeleteWhite the bitmap takes the matrix's own size, otherwise the requested size.
        val h =
            if (isDeleteWhite) matrix.height else heightPix

        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                // Pixels are row-major: with w 200, module (3, 2) lands at index 2 * 200 + 3 =
                // 403.
                if (matrix.get(x, y)) {
                    pixels[y * w + x] = Color.BLACK
                } else {
                    pixels[y * w + x] = Color.WHITE
                }
            }
        }

        var bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)

        if (logo != null) {
            bitmap = overlayLogo(bitmap, logo) ?: bitmap
        }
        return bitmap
    }

    fun overlayLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        if (src == null) {
            return null
        } else if (logo == null) {
            return src
        }
        //获取图片的宽高
        val srcWidth: Int = src.width
        val srcHeight: Int = src.height
        val logoWidth: Int = logo.width
        val logoHeight: Int = logo.height
        // A zero-sized source gives null, and a zero-sized logo returns the source unchanged.
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        return if (logoWidth == 0 || logoHeight == 0) {
            src
        } else {
            //logo大小为二维码整体大小的1/5
            val scaleFactor = srcWidth * 1.0f / 5 / logoWidth
            var bitmap: Bitmap? = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
            try {
                val canvas = Canvas(bitmap!!)
                canvas.drawBitmap(src, 0f, 0f, null)
                // Scaling about the center keeps a centered logo centered. A 50 px logo on a 500
                // px code gives factor 2; drawn at 225 to 275, it scales to 200 to 300, one fifth
                // of the width, and its height uses the same factor.
                canvas.scale(scaleFactor, scaleFactor, srcWidth / 2f, srcHeight / 2f)
                canvas.drawBitmap(
                    logo,
                    (srcWidth - logoWidth) / 2f,
                    (srcHeight - logoHeight) / 2f,
                    null
                )
                canvas.save()
                canvas.restore()
            } catch (e: Exception) {
                // Drawing failures yield null, which createQrBitmap replaces with the code without
                // a logo.
                bitmap = null
                e.stackTrace
            }
            bitmap
        }
    }
}
