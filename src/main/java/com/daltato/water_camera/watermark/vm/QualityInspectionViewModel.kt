/*
 * Reads a QR code from a bitmap with ZXing, but only when a synced team's busId is among the
 * selected watermark ids. hasSyncedTeam performs that check, and decodeQrCode runs it before any
 * pixel work. The first log line records whether decoding runs on the main thread.
 */
package com.daltato.water_camera.watermark.vm

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import feature.FeatureSwitchHelper
import java.util.Arrays
import java.util.HashMap
import com.google.zxing.common.HybridBinarizer
import app.log.Logger
import app.watermark5.WatermarkSelection

class QualityInspectionViewModel : ViewModel() {

    /**
     * Returns null when the team check fails, an empty string when decoding throws (for example,
     * when no code is found), and the decoded text otherwise.
     */
    fun decodeQrCode(bitmap: Bitmap): String? {
        Logger.log(this, "ThreadInfo", "Is Main Thread: ${Looper.getMainLooper() == Looper.myLooper()}")
        if (hasSyncedTeam()) {
            val barcodeText = try {
                // Copies every ARGB pixel row by row. The stride equals the width because the
                // array holds exactly one image.
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val pixelSource = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                val binarizer = HybridBinarizer(pixelSource)
                val binaryBitmap = BinaryBitmap(binarizer)
                val hints: MutableMap<DecodeHintType, Any> = HashMap()
                // Restricts decoding to QR codes and asks for the slower, more thorough search.
                hints[DecodeHintType.TRY_HARDER] = true
                hints[DecodeHintType.POSSIBLE_FORMATS] = Arrays.asList(
                    BarcodeFormat.QR_CODE
                )
                val result = MultiFormatReader().decode(binaryBitmap, hints)
                result.text.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.log(this, "---------", "barcodeText: 识别异常")
                ""
            }
            return barcodeText
        }
        return null
    }

    fun hasSyncedTeam(): Boolean {
        val selectedIds = WatermarkSelection.getSelectedIds()
        // An empty selection returns false without reading any teams.
        if (selectedIds.isNotEmpty()) {
            val teams = FeatureSwitchHelper.getTeams()
            teams.forEach { team ->
                if (team.isSync == true) {
                    // A team with a null busId is checked as the empty string.
                    val busId = team.busId ?: ""
                    if (WatermarkSelection.containsId(busId)) return true
                }
            }
        }
        return false
    }

}
