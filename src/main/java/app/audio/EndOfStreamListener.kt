package app.audio

/**
 * Told by AudioRecorder when its read loop ends, so the encoder turns later input into end of
 * stream.
 */
interface EndOfStreamListener {
    fun reset()
}
