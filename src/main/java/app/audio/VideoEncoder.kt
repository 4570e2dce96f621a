/*
 * Drives a video encoder that takes its input from a Surface. selectCodec tries HEVC and then AVC,
 * and the codec's input Surface goes to a GlRenderer built on a private HandlerThread, which draws
 * queued textures into it. The codec runs in callback mode with this object as the callback, so
 * encoded buffers and format changes are passed to the EncoderCallback as track 1. Input-buffer
 * callbacks are ignored because frames arrive through the Surface. startEncode3 must run before
 * queueFrame has any effect, and stopEncode tears everything down on that same thread, then
 * reports onStopped(1) on the main thread.
 */
package app.audio

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.opengl.EGLContext
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.Surface
import app.camera2.GlRenderer
import app.camera2.RecordConfig
import app.filter.FilterItem

class VideoEncoder(private val eglContext: EGLContext, private val context: Context) :
	MediaCodec.Callback() {
	/**
	 * Reassigned on every createCodec attempt, so after a failed HEVC try it holds the AVC codec
	 * instead.
	 */
	private lateinit var mVideoCodec: MediaCodec
	private var inputSurface: Surface? = null
	private var renderer: GlRenderer? = null
	private var listener: EncoderCallback? = null
	private var handler: Handler? = null
	/**
	 * Output size and bit rate are read only when the codec and renderer are created, so setConfig
	 * affects the next start, not a running one.
	 */
	private var config: RecordConfig = RecordConfig.Builder().build()

	/**
	 * Kept so startEncode3 can apply it once the renderer exists, because the renderer is null
	 * before start.
	 */
	private var overlay: FilterItem? = null

	/**
	 * Passing true only stores the item, so it shows from the next startEncode3; passing false
	 * clears it and also turns the watermark off on a live renderer.
	 */
	fun setOverlay(overlay:Boolean,item: FilterItem?) {

		if (overlay){
			this.overlay = item
		}else{
			this.overlay = null
			renderer?.applyWatermark(false,item)
		}
	}
	/**
	 * Drawing is posted to the encoder thread that owns the renderer; before start or after stop
	 * the handler is null and the frame is dropped silently.
	 */
	fun queueFrame(textureId: Int, timestampNs: Long) {
		handler?.post {
			renderer?.drawFrame(textureId, timestampNs)
		}
	}

	companion object {
		/**
		 * Scans REGULAR_CODECS for an encoder advertising the MIME type, ignoring case; any
		 * exception counts as no encoder.
		 */
		private fun hasEncoderFor(mimeType: String): Boolean {
			return try {
				val list = MediaCodecList(MediaCodecList.REGULAR_CODECS)
				list.codecInfos.any { info ->
					info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
				}
			} catch (_: Exception) {
				false
			}
		}
	}

	/**
	 * Returns nothing, so callers detect success by a non-null inputSurface, which createCodec
	 * sets only when configuration succeeds.
	 */
	fun selectCodec(): Unit {
		// 优先 HEVC，再 AVC；Android 小于 21 直接 AVC
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
			hasEncoderFor("video/hevc")
		) {
			if (createCodec("video/hevc")) {
				Log.i("VideoEncode", "使用 HEVC(H.265) 编码")
				return
			}
		}
		if (createCodec("video/avc")) {
			Log.i("VideoEncode", "使用 AVC(H.264) 编码")
		}
	}

	fun setListener(listener: EncoderCallback?) {
		this.listener = listener
	}

	fun setConfig(config: RecordConfig?) {
		if (config != null) {
			this.config = config
		}
	}

	fun startEncode3() {
		// Cleared first so a Surface left from a previous run cannot hide a failed codec creation.
		inputSurface = null
		selectCodec()
		if (inputSurface == null) {
			Log.e("VideoEncode", "no video codec could be created")
			return
		}
		val thread = HandlerThread("videoThread")
		thread.start()
		handler = Handler(thread.looper)
		// The renderer is built on the handler thread around the codec's surface, and the codec
		// starts only after the renderer and any pending watermark are in place.
		handler?.post {
			renderer =
				GlRenderer(eglContext, inputSurface, context, config.outputSize.width, config.outputSize.height)
			val item = overlay
			if (item != null) {
				renderer?.applyWatermark(true, item)
			}
			mVideoCodec.start()
		}
	}

	fun stopEncode() {
		if (!this::mVideoCodec.isInitialized) {
			throw IllegalStateException("you must call startEncode() before stop")
		}
		// Posted behind any queued drawFrame calls, so frames already queued are drawn before end
		// of stream is signalled.
		handler?.post {
			try {
				// For surface input, signalEndOfInputStream tells the encoder that no further
				// frames will come.
				mVideoCodec.signalEndOfInputStream()
				mVideoCodec.stop()
				mVideoCodec.release()
			} catch (ex: Exception) {
				Log.e("camera", "video stop encode error:$ex")
			}
			inputSurface?.release()
			renderer?.release()
			renderer?.applyWatermark(false,overlay)
			renderer = null
			// quitSafely ends the thread after the messages already due have run; the nulled
			// handler makes later queueFrame calls no-ops.
			handler?.looper?.quitSafely()
			handler = null
			Handler(Looper.getMainLooper()).post {
				// 轨道 1：视频
				listener?.onStopped(1)
			}
		}
	}

	/**
	 * Left empty because input comes through the Surface, not through input buffers.
	 */
	override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {

	}

	override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
		Log.e("camera", "video encode error:$e")
	}

	override fun onOutputBufferAvailable(
		codec: MediaCodec,
		index: Int,
		info: MediaCodec.BufferInfo
	) {
		// The constant 1 marks this encoder's output as the video track for the listener.
		listener?.onOutputBuffer(1, codec, index, info)
	}

	override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
		listener?.onOutputFormat(1, codec, format)
	}

	fun createCodec(mimeType: String): Boolean {
		try {
			mVideoCodec = MediaCodec.createEncoderByType(mimeType)
			val format = MediaFormat.createVideoFormat(
				mimeType,
				config.outputSize.width,
				config.outputSize.height
			)
			format.setInteger(
				MediaFormat.KEY_COLOR_FORMAT,
				MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
			)
			// HEVC 使用 60% 码率
			val hevc = mimeType.equals("video/hevc", ignoreCase = true)
			// HEVC gets 60% of the configured rate, so bitRate 10,000,000 gives 6,000,000 for HEVC
			// and 10,000,000 for AVC.
			val targetBitrate = if (hevc) (config.bitRate * 0.6f).toInt() else config.bitRate
			format.setInteger(MediaFormat.KEY_BIT_RATE, targetBitrate)
			// A fixed 30 fps with a one-second I-frame interval puts a keyframe roughly every 30
			// frames.
			format.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
			format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
			if (hevc) {
				// HEVC profile: Main
				format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain)
				// KEY_LEVEL is set only from API 23, so older devices get the profile alone.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					format.setInteger(
						MediaFormat.KEY_LEVEL,
						MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel4
					)
				}
			} else {
				format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh)
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					format.setInteger(
						MediaFormat.KEY_LEVEL,
						MediaCodecInfo.CodecProfileLevel.AVCLevel4
					)
				}
			}
			// The callback is set before configure so the codec runs in asynchronous mode.
			mVideoCodec.setCallback(this)
			mVideoCodec.configure(
				format,
				null,
				null,
				MediaCodec.CONFIGURE_FLAG_ENCODE
			)
			// createInputSurface has to come after configure and before start.
			inputSurface = mVideoCodec.createInputSurface()
			return true
		} catch (ex: Exception) {
			Log.e("VideoEncode", "create video codec(" + mimeType + ") error:" + ex)
			// Releases a half-built codec; errors from release are ignored so the method still
			// returns false and selectCodec can try the next type.
			try {
				if (this::mVideoCodec.isInitialized) mVideoCodec.release()
			} catch (_: Exception) {}
			return false
		}
	}
}
