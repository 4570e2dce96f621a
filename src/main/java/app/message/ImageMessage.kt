/*
 * Holds a nullable local image path and reports type code 1, which ImageBitmapMessage also uses.
 */
package app.message

class ImageMessage(private val imageLocalPath: String?) : ChatMessage {

    override val type: Int
        get() = 1

    fun getImageLocalPath(): String? {
        return imageLocalPath
    }

}
