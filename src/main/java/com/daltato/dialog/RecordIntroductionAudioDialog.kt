/*
 * Runs a speech-recording dialog: AsrHelper listens after the record permission is granted,
 * recognized text fills the edit field, and a coroutine timer reports progress to the view model.
 * The view model's tickInterval value acts as the state machine, where 2 starts a recording, 3
 * ends it and 1 follows an error, and observeData routes each change to onStateChanged. Recording
 * ends on speech end, on a manual stop or when the timer runs out. Each of these passes through
 * checkLengthAndStop or state 3, and the confirm button then hands text, duration, audio path and
 * checkbox state to onResultCallback.
 */
package com.daltato.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dialog.BindingRequest as DataBindingConfig
import com.daltato.R
import com.daltato.asr.AsrHelper
import com.daltato.databinding.DialogRecordIntroductionAudioBinding
import com.daltato.dialog.vm.RecordIntroductionAudioViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.widget.view.BR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.RecordPermissionHelper
import util.KeyboardUtils as SoftInputUtils
import app.track.ClickTracker as ViewClickTracker
import app.screen.ScreenTool
import ui.toast.ToastUtils2

class RecordIntroductionAudioDialog : Hilt_RecordIntroductionAudioDialog() {

    init {
        RecordPermissionHelper.prepare()
    }

    private val viewModel by viewModels<RecordIntroductionAudioViewModel>()

    /**
     * Last non-null recognition result, kept alongside the edit field, which the user may still
     * change.
     */
    var asrText = ""

    /**
     * Read only in onDialogShown, where any non-blank value marks the view model as paused.
     */
    var text: String? = ""

    /**
     * Receives the edited text, the recorded duration from viewModel.volume, the audio path (empty
     * when no helper exists) and the checkbox state, in that order.
     */
    var onResultCallback: ((String, Float, String, Boolean) -> Unit)? = null

    var asrHelper: AsrHelper? = null

    var progress = 0f

    /**
     * Job of the running progress timer; every stop path cancels it so it cannot push state 3
     * later.
     */
    var timerJob: Job? = null

    private var binding: DialogRecordIntroductionAudioBinding? = null

    /**
     * Resets progress, then ticks every 100 ms on IO, adding 100 to progress and passing it to
     * updateVolume. With the default maxDuration of 60, times is 600, so 601 iterations run (about
     * 60 s), and only the last one switches the state to 3 on the main thread.
     */
    private fun createScheduled() {
        progress = 0f
        timerJob = lifecycleScope.launch(Dispatchers.IO) {
            val maxVolume = viewModel.maxDuration.value ?: 60
            val times = maxVolume * 10
            repeat(times + 1) {
                progress += 100f
                viewModel.updateVolume(progress)
                delay(100)
                if (it == times) {
                    withContext(Dispatchers.Main) {
                        viewModel.tickInterval.value = 3
                    }
                }
            }
        }
    }

    /**
     * Builds an AsrHelper only when hosted in an AppCompatActivity and only after the permission
     * callback runs. Each successful call registers its own ON_DESTROY observer, which destroys
     * the helper and then removes itself.
     */
    private fun initAsr() {
        val activity = activity as? AppCompatActivity
        if (activity != null) {
            RecordPermissionHelper.request(viewLifecycleOwner, {
                // 添加生命周期观察者
                lifecycle.addObserver(object : LifecycleEventObserver {

                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            asrHelper?.onDestroy()
                            asrHelper = null
                            // 移除生命周期观察者
                            lifecycle.removeObserver(this)
                        }
                    }
                })
                if (asrHelper == null) {
                    asrHelper = AsrHelper(activity, "/asr.wav")
                }
                asrHelper?.setAsrListener(object : AsrHelper.Callback {
                    override fun onVolumeChanged(i: Int) {

                    }

                    // Speech start moves the state to 2, which clears the edit field, and restarts
                    // the timer.
                    override fun onBeginOfSpeech() {
                        viewModel.tickInterval.value = 2
                        createScheduled()
                    }

                    override fun onResult(s: String?) {
                        if (s != null) {
                            asrText = s
                            binding?.editText?.setText(s)
                            // Puts the cursor after the new text, or at 0 if the field is
                            // unreadable.
                            binding?.editText?.setSelection(binding?.editText?.text?.length ?: 0)
                        }
                    }

                    // Drops the finished helper and runs initAsr again so a fresh one exists for
                    // the next recording, then applies the minimum-length rule to what was
                    // recorded.
                    override fun onEndOfSpeech() {
                        asrHelper?.release()
                        asrHelper = null
                        initAsr()
                        checkLengthAndStop()
                    }

                    // Errors are ignored once the dialog is hidden; otherwise listening and the
                    // timer stop and the state falls back to 1.
                    override fun onError(code: Int, msg: String) {
                        if (isDialogShowing()) {
                            asrHelper?.stopListening()
                            timerJob?.cancel()
                            viewModel.tickInterval.value = 1
                            ToastUtils2.showToast(context, "网络异常，请检查网络后重试")
                        }
                    }
                })
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        viewModel.tickInterval.observe(this) {
            onStateChanged(it)

        }

        binding?.audioPlayAnimation?.playState?.observe(this) {
            onPlayStateChanged(it)
        }
    }

    /**
     * isRecording is set true only for state 3, the finished state. State 2 clears the text for a
     * new take, and state 3 stops recognition and the timer and shows the whole-second duration,
     * e.g. 12.7f displays "12".
     */
    private fun onStateChanged(it: Int?) {
        viewModel.isRecording.value = it == 3

        when (it) {
            2 -> {
                binding?.editText?.setText("")
                binding?.audioPlayAnimation?.setDurationSeconds(viewModel.volume.value ?: 0f)
            }

            3 -> {
                asrHelper?.stopListening()
                timerJob?.cancel()
                binding?.timeText?.text = viewModel.volume.value?.toInt().toString()
                binding?.audioPlayAnimation?.setDurationSeconds(viewModel.volume.value ?: 0f)
            }
        }
    }

    /**
     * Play state 2 shows the suspend icon, and any other value, including null, shows the play
     * icon.
     */
    private fun onPlayStateChanged(it: Int?) {
        binding?.playButton?.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                if (it == 2) R.drawable.icon_yuyin_suspend_white
                else R.drawable.icon_yuyin_paly_white
            )
        )
    }

    private fun isDialogShowing(): Boolean {
        return this.dialog?.isShowing == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the view model to the layout's viewModel variable; the binding is tied to the view
        // lifecycle.
        val config = DataBindingConfig(
            R.layout.dialog_record_introduction_audio,
            BR.viewModel,
            viewModel
        ).apply {
            addBindingParam(BR.viewModel, viewModel)
        }
        binding =
            BindViewMangerV2.bindView<DialogRecordIntroductionAudioBinding>(
                viewLifecycleOwner,
                inflater,
                container,
                config
            )
        return binding?.root
    }

    /**
     * Leaving the screen stops recognition and hides a visible dialog. The timer is cancelled even
     * when the dialog is not showing.
     */
    override fun onPause() {
        super.onPause()
        if (isDialogShowing()) {
            asrHelper?.stopListening()
            hide()
        }
        timerJob?.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAsr()
        observeData()

        dialog?.let { initDialog(it) }

        // Returning true for KEYCODE_BACK consumes the back key, so only the dialog's own buttons
        // close it.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK

        }
        // The record image and the re-record view both call stopAsr, which starts listening again.
        binding?.recordImage?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            stopAsr()
        }

        binding?.actionText?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            checkLengthAndStop()
        }

        binding?.recordStartImage?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            hide()
        }

        binding?.playButton?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            // runCatching swallows any exception thrown by togglePlay.
            kotlin.runCatching {
                binding?.audioPlayAnimation?.togglePlay()
            }
        }
        binding?.reRecordView?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            stopAsr()
        }

        binding?.recordSucView?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            // requireNotNull(binding) throws if the binding is gone, so this only works while the
            // view exists.
            onResultCallback?.invoke(
                binding?.editText?.text.toString(),
                viewModel.volume.value ?: 0f,
                asrHelper?.getAudioPath().orEmpty(),
                requireNotNull(binding).checkBox.isChecked
            )
            hide()
        }
        binding?.backView?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            hide()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_record_introduction_audio
    }

    /**
     * When the soft keyboard is open, it is hidden first and the real hide waits 200 ms on the
     * main thread in lifecycleScope.
     */
    override fun hide() {
        if (SoftInputUtils.isShowing(requireActivity())) {
            SoftInputUtils.hide(context, binding?.editText)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(200)
                super.hide()
            }
        } else {
            super.hide()
        }
    }

    override fun applyWindowParams(win: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // Width is 91% of the screen, truncated; a 1080 px screen gives 982 px.
        lp.width = (ScreenTool.getScreenWidth(requireContext()) * 0.91).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win?.attributes = lp
    }

    /**
     * Recordings under 5 are rejected: the text is cleared and listening starts again through
     * stopAsr. For example, 3.2f shows the toast and restarts, while 5f or more stops listening
     * and moves to state 3.
     */
    private fun checkLengthAndStop() {
        val currentProgress = viewModel.volume.value ?: 0f
        if (currentProgress < 5) {
            ToastUtils(context).showShort("语音时长不能低于5秒")
            asrHelper?.stopListening()
            timerJob?.cancel()
            binding?.editText?.setText("")
            stopAsr()
        } else {
            asrHelper?.stopListening()
            viewModel.tickInterval.value = 3
        }
    }


    private fun stopAsr() {
        asrHelper?.startListening()
    }

    /**
     * A non-blank preset text marks the view model as paused when the dialog appears.
     */
    override fun onDialogShown(dialog: Dialog) {
        viewModel.paused.value = !text.isNullOrBlank()
    }

    override fun getAnimationStyle(): Int {
        return 0
    }


    companion object

}
