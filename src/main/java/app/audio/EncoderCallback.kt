/*
 * Receives an encoder's stop, encoded-output and format events, each tagged with an int id.
 */
package app.audio

import android.media.MediaCodec
import android.media.MediaFormat

interface EncoderCallback {
    fun onStopped(id: Int)
    fun onOutputBuffer(id: Int, codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo)
    fun onOutputFormat(id: Int, codec: MediaCodec, format: MediaFormat)
}
