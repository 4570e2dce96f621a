/*
 * Records to an MP4 by muxing two encoder tracks: VideoEncoder reports as track 1, and the
 * AudioEncoder held as watermark is registered for the same callbacks, with track 0 kept for it.
 * startRecording opens the muxer, through MediaStore on Q and later or a plain path before that,
 * and then starts both encoders. The muxer starts only after onOutputFormat has added both tracks,
 * and output that arrives earlier is released unwritten. Each sample's timestamp is rebuilt from
 * System.nanoTime, taken as time since the first written sample minus paused time. stopRecording
 * only asks the encoders to stop, and onStopped then finishes the file and resets every field for
 * the next recording.
 */
package app.audio

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.opengl.EGLContext
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import app.camera2.RecordConfig
import app.filter.FilterItem
import java.io.File

/**
 * MediaMuxer实现音视频混合
 */
class VideoRecorder(
	private val recordConfig: RecordConfig,
	private val eglContext: EGLContext,
	private val context: Context
) : EncoderCallback {
	/**
	 * The last whole second passed to onSizeChanged, with -1 meaning none yet; stopRecording
	 * checks it before stopping.
	 */
	private var lastSecond = -1
	private var muxer: MediaMuxer? = null
	/**
	 * Set by pause, resume and onStopped and read in onOutputBuffer, so volatile makes each write
	 * visible to the other threads.
	 */
	@Volatile
	private var paused: Boolean = false
	/**
	 * Muxer track indices returned by addTrack; each stays -1 until that track's format arrives.
	 */
	private var encoderTrack0 = -1
	private var encoderTrack1 = -1
	private var muxerStarted = false
	/**
	 * The highest timestamp written so far, used to keep timestamps from going backwards.
	 */
	private var lastPtsUs: Long = 0L

	// 暂停时间补偿（以纳秒为单位）
	private var pauseStartNs: Long = 0L
	/**
	 * The sum of all paused spans, subtracted from every timestamp so the file has no gap where
	 * recording was paused.
	 */
	private var pauseOffsetNs: Long = 0L

	// 音视频同步时间
	private var firstFrameNs: Long = 0L
	private var callback: LifecycleListener? = null

	/**
	 * Declared lazy, but init uses both encoders at once, so they are created during construction.
	 */
	private val watermark by lazy { AudioEncoder() }
	private val videoEncoder by lazy { VideoEncoder(eglContext, context) }

	init {
		videoEncoder.setListener(this)
		watermark.setCallback(this)
		videoEncoder.setConfig(recordConfig)
	}

	/**
	 * The first call that finds the muxer running finishes the file and resets state; any later
	 * call sees muxerStarted false and does nothing.
	 */
	override fun onStopped(track: Int) {
		if (muxerStarted) {
			try {
				muxer?.stop()
				muxer?.release()
				fileDescriptor?.close()
			} catch (ex: Exception) {
				ex.printStackTrace()
				Log.e("VideoRecord", "muxer stop error:" + ex)
			}
			//置0
			lastSecond = -1
			lastPtsUs = 0
			pauseStartNs = 0
			pauseOffsetNs = 0
			paused = false
			firstFrameNs = 0L
			muxer = null
			encoderTrack0 = -1
			encoderTrack1 = -1
			muxerStarted = false
			callback?.onStop()
		}
	}

	override fun onOutputBuffer(
		track: Int,
		codec: MediaCodec,
		index: Int,
		info: MediaCodec.BufferInfo,
	) {
		// Before the muxer starts, buffers are handed back unwritten so the codec can reuse them.
		if (!muxerStarted) {
			codec.releaseOutputBuffer(index, false)
			return
		}
		val outputBuffer = codec.getOutputBuffer(index) ?: return
		if (info.size > 0) {
			outputBuffer.position(info.offset)
			outputBuffer.limit(info.size)

			val encodeTrack = if (track == 0) encoderTrack0 else encoderTrack1
			// The first sample with data from either track sets the shared time origin for both
			// tracks.
			if (firstFrameNs == 0L) firstFrameNs = System.nanoTime()
			// 计算相对时间并扣除暂停总时长（统一使用纳秒）
			val rawNs = System.nanoTime() - firstFrameNs - pauseOffsetNs
			// 转微秒并保证单调
			var ptsUs = rawNs / 1000
			// If lastPtsUs is 2,000,000 and this sample works out to 1,999,950, it is written at
			// 2,000,000.
			if (ptsUs < lastPtsUs) {
				ptsUs = lastPtsUs
			}
			info.presentationTimeUs = ptsUs
			try {
				// While paused, samples are still consumed and released but are not written, and
				// lastPtsUs does not advance.
				if (!paused) {
					muxer?.writeSampleData(encodeTrack, outputBuffer, info)
					lastPtsUs = info.presentationTimeUs
					// A timestamp of 3,400,000 µs gives second 3, and onSizeChanged fires only
					// when that number changes.
					val second = (info.presentationTimeUs / 1000 / 1000).toInt()
					if (lastSecond != second) {
						lastSecond = second
						callback?.onSizeChanged(second,recordConfig.maxSecond)
					}
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
			}
			codec.releaseOutputBuffer(index, false)

			// A maxSecond of 0 or less means no limit.
			if (!paused && recordConfig.maxSecond>0 && ptsUs > recordConfig.maxSecond*1000*1000 ) {
				// With maxSecond 15, the first sample past 15,000,000 µs triggers the stop, and by
				// then lastSecond is at least 15, so stopRecording's guard lets it through.
				stopRecording()
			}
		}
	}

	override fun onOutputFormat(track: Int, codec: MediaCodec, format: MediaFormat) {
		// Formats that arrive with no muxer are ignored, so the tracks are never added and the
		// muxer never starts.
		if (muxer == null) {
			return
		}
		try {
			if (track == 0) {
				encoderTrack0 = muxer!!.addTrack(format)
			}
			if (track == 1) {
				encoderTrack1 = muxer!!.addTrack(format)
			}
			// Both tracks must be added before the muxer starts, since MediaMuxer accepts no new
			// tracks once it is running.
			if (encoderTrack0 != -1 && encoderTrack1 != -1) {
				muxer!!.start()
				muxerStarted = true
				callback?.onStart()
			}
		} catch (ex: Exception) {
			Log.e("VideoRecord", "error:" + ex)
		}
	}

	fun setOverlay(overlay: Boolean,item: FilterItem?) {
		videoEncoder.setOverlay(overlay,item)
	}

	fun queueFrame(textureId: Int, timestampNs: Long) {
		videoEncoder.queueFrame(textureId, timestampNs)
	}

	/**
	 * Used in the MediaStore folder name; if the package is not found, it falls back to a fixed
	 * label.
	 */
	fun getAppName(): String {
		try {
			val packageManager: PackageManager = context.packageManager
			val applicationInfo = packageManager.getPackageInfo(
				context.packageName, 0
			).applicationInfo ?: context.applicationInfo
			return packageManager.getApplicationLabel(applicationInfo).toString()
		} catch (e: PackageManager.NameNotFoundException) {
			e.printStackTrace()
		}
		return "示例应用"
	}

	private var fileDescriptor: ParcelFileDescriptor? = null

	/**
	 * On Q and later, only outFile's file name is used: a MediaStore video entry is created under
	 * DCIM/sampleco/Camera/<app label>/ and written through its descriptor. Any error is only
	 * logged and leaves the muxer null, so no track is added and recording never starts.
	 */
	fun initMuxer(outFile: String, orientation: Int): Unit {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				val videoFile = File(outFile)
				val contentValues = ContentValues().apply {
					put(MediaStore.Audio.Media.DISPLAY_NAME, videoFile.name)
					put(MediaStore.Audio.Media.MIME_TYPE, "video/mp4")
					put(
						MediaStore.Audio.Media.RELATIVE_PATH,
						Environment.DIRECTORY_DCIM + "/sampleco/Camera/" + getAppName() + "/"
					)
				}
				val resolver: ContentResolver = context.contentResolver
				val contentUri: Uri =
					resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)!!
				fileDescriptor = resolver.openFileDescriptor(contentUri, "w")
				muxer =
					MediaMuxer(fileDescriptor!!.fileDescriptor, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
			} else {
				muxer = MediaMuxer(outFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
			}
			// The orientation hint is set before any track is added, while the muxer has not
			// started.
			muxer?.setOrientationHint(orientation)
		} catch (ex: Exception) {
			ex.printStackTrace()
			Log.e("VideoRecord", "init muxer error:" + ex)
		}
	}

	fun pause() {
		// Has no effect until the muxer has started, so pausing during startup is ignored.
		if (!muxerStarted) return
		paused = true
		pauseStartNs = System.nanoTime()
		callback?.onPause()
		Log.e("VideoRecord", "暂停")
	}

	fun resume() {
		if (!paused) return
		if (!muxerStarted) return
		paused = false
		val nowNs = System.nanoTime()
		val pauseDeltaNs = nowNs - pauseStartNs
		pauseStartNs = pauseDeltaNs
		// Each pause/resume pair adds its length, so a 2-second pause adds 2,000,000,000 ns and
		// timestamps continue from where they stopped.
		pauseOffsetNs += pauseDeltaNs
		callback?.onResume()
	}

	fun setConfig(config: RecordConfig?) {
		videoEncoder.setConfig(config)
	}


	fun setCallback(callback: LifecycleListener?) {
		this.callback = callback
	}

	fun startRecording(outputPath: String, orientation: Int) {
		if (muxerStarted) return
		initMuxer(outputPath, orientation)
		// Both encoders start after the muxer exists, so their output formats can be added as
		// tracks.
		watermark.startEncode()
		videoEncoder.startEncode3()
	}

	fun stopRecording() {
		// Ignored until a sample at or past 1 second has been written; a stop at 0.8 s does
		// nothing.
		if (lastSecond<1){
			return
		}
		if (muxerStarted) {
			// This only requests the stop, and the file is finalised later when onStopped arrives.
			videoEncoder.stopEncode()
			watermark.stopEncode()
		}
	}

}
