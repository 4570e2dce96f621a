/*
 * Bottom-sheet dialog that loads a speech-recognition feature, shows a loading or retry panel
 * until the feature is ready, then runs recognition and passes the text to a SpeakListener.
 * onViewCreated binds the views and calls loadFeature. On success the loader switches to the
 * recognition view and calls startRecognition; on failure a retry button calls loadFeature again.
 * Recognition callbacks update recognizedText and the listener, and volume readings drive the wave
 * view and, through delayed handler messages, the hint text. The finish button, recognition errors
 * and pausing while shown all stop the helper and dismiss; finish and errors also post a log
 * request in the background.
 */
package com.daltato.daltato_common.asr

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.daltato.R
import com.daltato.asr.AsrHelper
import com.daltato.common.entity.VoiceStatusEntity
import com.daltato.scafold.baseui.BaseBottomDialogDialog
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible

import feature.AsrFeatureLoader

import header.NetHeaders

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.NetClient

import speak.SpeakListener


import app.track.ClickTracker as ViewClickTracker

import ui.ActivityHelper
import app.util3.DisplayUtils
import ui.toast.ToastUtils2


class SpeakDialogFragmentV3 : BaseBottomDialogDialog() {

    companion object {}


    /**
     * This runs when the fragment is constructed, so the loader's prepare step always comes before
     * the load call made from onViewCreated.
     */
    init {
        AsrFeatureLoader.prepare()
    }

    private var hostActivity: AppCompatActivity? = null
    private var inputEditText: EditText? = null
    private var featureView: View? = null
    private lateinit var waveView: AudioView
    private lateinit var finishView: TextView
    private lateinit var hintView: TextView
    private var featureLayout: View? = null
    private var featureLoadLayout: View? = null
    private var featureLoadHintView: TextView? = null
    private var loadButtonView: TextView? = null
    var listener: SpeakListener? = null

    private var inputText: String = ""
    private var recognizedText: String = ""//当次识别结果
    /**
     * Holds 1 while the last volume reading was above 2 and 2 otherwise. It starts at 0, so the
     * very first reading always schedules a hint message.
     */
    private var state: Int = 0
    private var asrHelper: AsrHelper? = null

    //加载中
    private val loadingState = 1

    //语音识别中
    private val featureState = 2

    //加载失败
    private val errorState = 3


    override fun getLayoutId(): Int {
        return R.layout.daltato_common_dialog_speak_frgament
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dim amount of zero leaves the screen behind the sheet undimmed.
        dialog?.window?.setDimAmount(0.0f)

        waveView = view.findViewById(R.id.ivVoiceWave)

        finishView = view.findViewById(R.id.tvFinish)
        hintView = view.findViewById(R.id.tvHint)
        ActivityHelper.setup(requireActivity())
        // This is null when the host is not an AppCompatActivity. In that case loadFeature shows
        // the loading panel but never calls the loader.
        hostActivity = requireActivity() as? AppCompatActivity
        featureLayout = view.findViewById(R.id.llFeature)
        featureLoadLayout = view.findViewById(R.id.rlFeatureLoad)
        featureLoadHintView = view.findViewById(R.id.tvFeatureLoadHint)
        loadButtonView = view.findViewById(R.id.tvLoadBtn)
        loadFeature()
        // The result is reported only when something was recognized. onDismiss also calls
        // listener.onFinish(null), so the listener can receive both a result bean and null.
        finishView.setOnClickListener { view ->
            ViewClickTracker.trackClick(view)
            dismissAllowingStateLoss()
            asrHelper?.stop()
            if (recognizedText.isNotEmpty()) {
                val bean = VoiceStatusEntity(0, 0, result = recognizedText)
                listener?.onFinish(bean)
                voiceUploadLog(bean)
            }
        }

    }

    /**
     * 加载语音识别功能
     */
    fun loadFeature() {
        updateFeatureView(loadingState)
        inputEditText?.apply {
            // The existing input text is kept as a prefix, so that recognized speech is appended
            // to it rather than replacing it.
            inputText = this.text?.toString() ?: ""
        }
        this@SpeakDialogFragmentV3.hostActivity?.let {
            // The load is tied to the view lifecycle. The first callback shows the recognition
            // view and starts recognition with the host activity; the second shows the retry
            // panel.
            AsrFeatureLoader.load(this@SpeakDialogFragmentV3.viewLifecycleOwner, {
                updateFeatureView(featureState)
                startRecognition(it)
            }, {
                updateFeatureView(errorState)
            })
        }
    }


    /**
     * 开启语音识别
     */
    fun startRecognition(activity: AppCompatActivity) {
        // The helper is created once and reused across retries, while its listener is set again on
        // every call.
        if (asrHelper == null) {
            asrHelper = AsrHelper(activity, null)
        }
        asrHelper?.apply {
            this.setListener(object : AsrHelper.RecognizeListener {
                override fun onBeginOfSpeech() {

                }

                override fun onEndOfSpeech() {

                }

                override fun onResult(text: String?) {
                    //语音识别回调结果
                    if (text != null) {
                        // Each result replaces the previous one rather than accumulating. With the
                        // prefix "Hi " and a result of "there", the field shows "Hi there" and the
                        // listener receives "Hi there".
                        recognizedText = text
                        inputEditText?.let {
                            it.setText(inputText + text)
                            it.setSelection(it.text?.length ?: 0)
                        }
                        listener?.onTextChanged(inputText + text)
                    }
                }

                // Every recognition error is shown as the same network toast. The error code and
                // message go to the listener and to the log.
                override fun onError(code: Int, error: String) {
                    if (isDialogShowing()) {
                        dismissAllowingStateLoss()
                    }
                    ToastUtils2.showToast(context, "网络异常，请检查网络后重试")
                    val bean = VoiceStatusEntity(0, code, result = error)
                    listener?.onError(bean)
                    voiceUploadLog(bean)

                }

                override fun onVolumeChanged(volume: Int) {
                    waveView.setVolume(volume)
                    // Posting only on state changes avoids flooding the handler. For example,
                    // readings 5, 1, 1 post message 1 after 50 ms, then cancel it and post message
                    // 2 after 5000 ms, and the second 1 does nothing. So the no-speech hint
                    // appears only after 5 seconds of unbroken quiet.
                    if (volume > 2) {
                        if (getState() != 1) {
                            handler.removeMessages(2)
                            handler.sendEmptyMessageDelayed(1, 50)
                        }
                        setState(1)
                    } else {
                        if (getState() != 2) {
                            handler.removeMessages(1)
                            handler.sendEmptyMessageDelayed(2, 5000)
                        }
                        setState(2)
                    }
                }

            })
        }
        asrHelper?.start()
        // While recognition runs, the view is lifted by 68 dp. Each dismiss path animates it back
        // to 0.
        featureView?.let {
            it.animate().translationY(DisplayUtils.dpToPx(activity, -68f)).start()
        }
    }


    /**
     * 语音识别回调消息处理
     */
    private val handler: Handler = object : Handler() {
        // what 1 shows the speaking tip, and any other value, which in practice is 2, shows the
        // no-speech tip.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> hintView.text = "用普通话，识别更精准哦~"
                else -> hintView.text = "未识别到内容，好像还没说话哦"
            }

        }
    }

    /**
     * Listeners get null here even when the finish button has already reported a result. The
     * helper is stopped after the base dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        featureView?.let {
            it.animate().translationY(DisplayUtils.dpToPx(hostActivity!!, 0f)).start()
        }
        listener?.onFinish(null)
        super.onDismiss(dialog)
        //取消语音识别
        asrHelper?.stop()
    }


    override fun dismiss() {
        super.dismiss()
        featureView?.let { it1 ->
            it1.animate().translationY(DisplayUtils.dpToPx(hostActivity!!, 0f)).start()
        }
    }

    /**
     * Unlike dismiss, this resets the offset before dismissing instead of after.
     */
    override fun dismissAllowingStateLoss() {
        featureView?.let { it1 ->
            it1.animate().translationY(DisplayUtils.dpToPx(hostActivity!!, 0f)).start()
        }
        super.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing while the sheet is shown stops recognition and closes the sheet, so nothing
        // keeps listening in the background.
        if (isDialogShowing()) {
            asrHelper?.stop()
            dismissAllowingStateLoss()
        }
    }

    /**
     * This returns false when the fragment has no dialog.
     */
    fun isDialogShowing(): Boolean {
        return dialog?.let {
            it.isShowing
        } ?: false

    }

    fun voiceUploadLog(bean: VoiceStatusEntity) {
        // Runs the request on the IO dispatcher without waiting for it; failures are printed and
        // swallowed, so logging never throws to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            //上报
            try {
                val params = mutableMapOf(
                    "is_success" to bean.is_success.toString(),
                    "result_code" to bean.result_code.toString(),
                    "message_id" to bean.message_id,
                    "task_id" to bean.task_id,
                    "result" to bean.result,
                    "duration" to bean.duration.toString()
                )
                // The response is parsed as a raw map and then ignored.
                NetClient.request("job/voice/voiceLog", params, NetHeaders.commonHeaders(), MutableMap::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the volume callback reads and writes this state, to detect when speech starts or stops.
     */
    fun getState(): Int {
        return state
    }

    fun setState(state: Int) {
        this.state = state
    }


    /**
     * Values other than the three states are ignored. The error state leaves the recognition
     * layout as the loading state left it, which is hidden, and its retry button restarts
     * loadFeature.
     */
    fun updateFeatureView(state: Int) {
        if (state == loadingState) {
            featureLoadLayout?.let {
                it.visible()
            }
            featureLayout.gone()
            featureLoadHintView?.text = "正在加载中,请稍后。。。"
            loadButtonView?.text = "取消"
            loadButtonView?.setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                dismissAllowingStateLoss()
            }
        } else if (state == featureState) {
            featureLoadLayout?.let {
                it.gone()
            }
            featureLayout.visible()
        } else if (state == errorState) {
            featureLoadLayout?.let {
                it.visible()
            }
            featureLoadHintView?.text = "加载失败，点击重试。"
            loadButtonView?.text = "重试"
            loadButtonView?.setOnClickListener { view ->
                ViewClickTracker.trackClick(view)
                loadFeature()
            }
        }
    }


}
