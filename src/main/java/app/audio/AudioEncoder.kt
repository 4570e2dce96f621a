/*
 * Feeds microphone PCM from an AudioRecorder into an AAC MediaCodec encoder that runs in
 * asynchronous callback mode, and passes encoded output and format changes to an EncoderCallback
 * with id 0. startEncode clears the stop flag, configures and starts the codec, then starts
 * recording. Each input-buffer callback polls one queued chunk and timestamps it relative to the
 * first chunk. When the recorder's read loop ends it calls reset, and input buffers are then
 * queued with the end-of-stream flag; stopEncode releases codec and recorder, then posts onStopped
 * to the main thread.
 */
package app.audio

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.util.Log

class AudioEncoder : MediaCodec.Callback(), EndOfStreamListener {
    private lateinit var audioCodec: MediaCodec
    private var callback: EncoderCallback? = null
    /**
     * Set by reset; while true, each input buffer goes back with the end-of-stream flag and no
     * data, and a chunk already polled is dropped.
     */
    var stopRequested = false
    private var presentationTimeUs: Long = 0L
    /**
     * Zero means no chunk has been stamped yet, so the first chunk gets time 0; e.g. first at
     * 5,000,000 µs and a later one at 5,023,000 µs gives 23,000.
     */
    private var startTimeUs: Long = 0L

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        if(index < 0)return
        val buffer = recorder.pollBuffer()
        try {
            val inputBuffer = codec?.getInputBuffer(index)
            if(buffer != null && !stopRequested){
                inputBuffer?.clear()
                inputBuffer?.limit(buffer.size)
                inputBuffer?.put(buffer,0,buffer.size)
                if(startTimeUs == 0L){
                    startTimeUs = System.nanoTime() / 1000
                }
                presentationTimeUs = System.nanoTime()/1000 - startTimeUs
                audioCodec.queueInputBuffer(index,0,buffer.size,presentationTimeUs,0)
            }
            // No chunk is waiting, so the buffer is returned empty and the codec can offer the
            // index again.
            if(buffer == null && !stopRequested){
                codec?.queueInputBuffer(index,0,0,0,0)
            }
            if(stopRequested){
                codec?.queueInputBuffer(index,0,0,0,MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            }
        }catch (e:Exception){
        }
    }

    override fun onOutputBufferAvailable(
        codec: MediaCodec, index: Int,
        info: MediaCodec.BufferInfo
    ) {
        callback?.onOutputBuffer(0,codec,index,info)
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        Log.e("camera", "audio encode error:$e")
    }

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        callback?.onOutputFormat(0,codec,format)
    }

    private fun configureCodec() {
        try {
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2)
            audioCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            format?.apply {
                setInteger(MediaFormat.KEY_BIT_RATE, 96000)
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 8192)
            }
            // The callback has to be set before configure for the codec to run asynchronously.
            audioCodec.setCallback(this)
            audioCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        } catch (e: Exception) {
        }
    }

    private val recorder by lazy {
        AudioRecorder()
    }

    fun setCallback(encodeCallBack: EncoderCallback) {
        callback = encodeCallBack
    }

    fun startEncode() {
        stopRequested = false
        configureCodec()
        audioCodec.start()
        recorder.startRecording()
    }

    fun stopEncode() {
        if(!::audioCodec.isInitialized){
            throw IllegalStateException("you must call startEncode() before stop")
        }
        try {
            audioCodec.stop()
            audioCodec.release()
            recorder.stopRecording()
        } catch (e: Exception) {
            Log.e("camera", "audio stop encode  error:$e")
        }
        // onStopped runs on the main thread, after this method returns.
        Handler(Looper.getMainLooper()).post {
            callback?.onStopped(0)
        }
    }

    override fun reset() {
        stopRequested = true
        presentationTimeUs = 0L
        startTimeUs = 0L
    }

    init {
        recorder.setEncoderCallback(this)
    }

    companion object
}
