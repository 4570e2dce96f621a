package app.provider

/**
 * A tracking point that is filled through its builder setters and then sent.
 * T is the concrete builder type the setters return.
 */
interface TrackerEvent<T> {

    /**
     * Sends the point. upload = false builds it without sending.
     */
    fun upload(upload: Boolean = true)
}
