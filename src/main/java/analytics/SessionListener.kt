package analytics

/**
 * Told who the signed-in user is, so analytics events are tied to that user.
 */
interface SessionListener {
    /** Nobody is signed in any more. */
    fun reset()

    fun setUserId(userId: String)
}
