/*
 * Holds an in-memory Bitmap and reports type code 1, which ImageMessage also uses.
 */
package app.message

import android.graphics.Bitmap

class ImageBitmapMessage(private val bitmap: Bitmap?) : ChatMessage {


    fun getBitmap(): Bitmap? {
        return bitmap
    }

    override val type: Int
        get() = 1
}
