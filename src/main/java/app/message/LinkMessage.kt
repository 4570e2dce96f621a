/*
 * Holds a nullable title, description, url and thumbnail url, each returned by its own getter, and
 * reports type code 0.
 */
package app.message

class LinkMessage(
    private val title: String?,
    private val description: String?,
    private val url: String?,
    private val thumbUrl: String?
) : ChatMessage {

    override val type: Int
        get() = 0

    fun getDescription(): String? {
        return description
    }

    fun getThumbUrl(): String? {
        return thumbUrl
    }

    fun getTitle(): String? {
        return title
    }

    fun getUrl(): String? {
        return url
    }
}
