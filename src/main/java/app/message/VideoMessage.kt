/*
 * Holds one nullable local path string and reports type code 5.
 */
package app.message

class VideoMessage(private val imageLocalPath: String?) : ChatMessage {

    override val type: Int
        get() = 5

    fun getImageLocalPath(): String? {
        return imageLocalPath
    }


}
