package app.qrcode

import android.app.Application
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The verification QR code of a watermark photo (TakeSureActivity, CameraFragment) holds its check page link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeUtilsTest {

    private fun decode(bitmap: android.graphics.Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun verifyCodeReadsBackAsTheCheckPageLink() {
        val link = "https://cdn.verify.example/h5/wartermark-verify/index.html?data=%5B%7B%22t%22%3A1%7D%5D"
        val bitmap = QrCodeUtils.createQrBitmap(link, 300, 300)
        assertEquals(300, bitmap.width)
        assertEquals(link, decode(bitmap))
    }

    @Test
    fun trimmedCodeKeepsOnlyTheCodeItsModulesNeed() {
        // isDeleteWhite uses the app's own writer: whole-module scaling, so the bitmap is no
        // larger than asked for and still decodes.
        val bitmap = QrCodeUtils.createQrBitmap("wm-code-42", 200, 200, isDeleteWhite = true)
        assertEquals(bitmap.width, bitmap.height)
        assertEquals(true, bitmap.width <= 200)
        assertEquals("wm-code-42", decode(bitmap))
    }
}
