/*
 * Captures 44.1 kHz 16-bit stereo microphone PCM on a background thread into an unbounded queue of
 * byte-array chunks, which the encoder polls without blocking. startRecording opens an AudioRecord
 * at the minimum buffer size and starts the read loop; stopRecording releases it, clears the flag
 * and drops queued chunks. When the loop ends it calls the listener's reset.
 */
package app.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import kotlin.properties.Delegates

@SuppressLint("MissingPermission")
class AudioRecorder {
    private val bufferSizeDelegate = Delegates.notNull<Int>()
    private var bufferSize by bufferSizeDelegate
    private var encoderCallback: EndOfStreamListener? = null

    private var audioRecord: AudioRecord? = null

    /**
     * Volatile so the read loop sees the false written by stopRecording and exits.
     */
    @Volatile
    private var recording: Boolean = false
    private val queue: LinkedBlockingQueue<ByteArray> = LinkedBlockingQueue()

    fun pollBuffer() = queue.poll()

    init {
        bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE, CHANNEL_CONFIG,
            AUDIO_FORMAT
        )
    }

    fun setEncoderCallback(callback: EndOfStreamListener) {
        encoderCallback = callback
    }

    fun startRecording() {
        // getMinBufferSize returns this error for an unsupported configuration, and recording then
        // never starts.
        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            return
        }
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize)
        if (audioRecord!!.state == AudioRecord.STATE_UNINITIALIZED) {
            return
        }
        audioRecord?.startRecording()
        recording = true
        Executors.newSingleThreadExecutor().execute(RecordingTask())
    }

    private inner class RecordingTask : Runnable {
        override fun run() {
            while (recording) {
                // A new array per read, so queued chunks are never overwritten; only reads
                // returning bytes are queued.
                val buffer = ByteArray(bufferSize)
                val record = audioRecord
                if (record != null && record.read(buffer, 0, bufferSize) > 0) {
                    queue.offer(buffer)
                }
            }
            encoderCallback?.reset()
        }
    }

    fun stopRecording() {
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
        recording = false
        queue.clear()
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
    }
}
