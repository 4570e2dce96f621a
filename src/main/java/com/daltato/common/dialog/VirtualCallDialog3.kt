/*
 * Shows a centered popup that cannot be cancelled from outside, explaining a virtual-number call,
 * with question-and-answer tips whose answers get highlighted fragments, an OK button and a close
 * icon. Callers configure it through the setters inside show2; initDialog then reads those fields
 * to fill views and wire buttons, and may lock the OK button for three seconds. The OK button only
 * forwards to the caller's listener and reports a click. The close icon asks the view model for
 * the detain switch, and onSwitchResult then runs the dismiss callback, opens WarmTipsDialog, or
 * just closes. Errors from that request also dismiss the dialog.
 */
package com.daltato.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.common.R
import com.daltato.common.entity.LookTelEntity
import com.daltato.common.kv.CallPhoneConsumeIntegralKey
import com.daltato.common.virtualcall.vm.integralconsumedetainswitch.IntegralConsumeDetainSwitchViewModel
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import com.daltato.worknew.api.entity.IntegralConsumeDetainSwitchEntity
import errorhandler.ErrorHandler
import event.CommonEvent
import eventbus.EventBus as AppEventBus
import handler.DefaultErrorHandler
import point.PointEvent
import repository.IntegralConsumeDetainSwitchRepository
import app.screen.ScreenTool as ScreenUtil
import statistics.StatisticsManager
import app.track.ClickTracker as ViewClickTracker

class VirtualCallDialog3 : BaseDialogFragment() {

    /**
     * Invoked by the OK button here and, through getTvOkOnClickListener, by the call button of
     * WarmTipsDialog; clicking OK does not dismiss this dialog by itself.
     */
    private var okClickListener: View.OnClickListener? = null
    /**
     * Invoked only in onSwitchResult when the detain switch comes back open, just before
     * dismissal.
     */
    private var onDismissListener: (() -> Unit)? = null
    private var virtualTel: String? = null
    /**
     * When true, a closed switch may open WarmTipsDialog, subject to the stored popup count and
     * daily mark.
     */
    private var showConsumeTips = false
    /**
     * Passed on to WarmTipsDialog, where it picks the wording of the message.
     */
    private var bossContact = false
    /**
     * May be null, in which case the title, description, bottom text and tips list keep whatever
     * the layout defines.
     */
    private var popupData: LookTelEntity.PopupThree? = null
    /**
     * Looked up in initDialog and handed to the countdown timer; null until then.
     */
    private var downTimerText: TextView? = null
    private var okButton: RelativeLayout? = null
    private var closeButton: AppCompatImageView? = null
    /**
     * Gate for both report methods: while null, no exposure or click event is sent.
     */
    private var pageName: String? = null
    /**
     * Total lock time of the OK button; with a 1000 ms tick the counter shows 3, 2, 1.
     */
    private val countDownMillis = 3000L
    /**
     * Receives the view model's errors once observeDismissOnError has installed it.
     */
    private val resourceHandler: ErrorHandler = DefaultErrorHandler()

    /**
     * Created with the fragment; refresh() is called only from the close icon, and its
     * detainSwitch result is observed from onCreate.
     */
    private val viewModel = IntegralConsumeDetainSwitchViewModel(
        CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl()),
        IntegralConsumeDetainSwitchRepository()
    )

    /**
     * 创建dialog 参数构造使用
     */
    companion object VirtualCallDialogLauncher {
        // The configuration lambda runs on the new instance before showDialog, so every setter has
        // taken effect by the time initDialog reads the fields.
        fun show2(manager: FragmentManager, configuration: VirtualCallDialog3.() -> Unit) {
            VirtualCallDialog3().also { it.configuration() }.showDialog(manager)
        }
    }

    /**
     * Locks the OK button while counting down; the locked state is applied in init, as soon as the
     * timer is constructed, not when start is called.
     */
    class OkButtonCountDownTimer(
        private val downTimerText: TextView?,
        private val closeImage: ImageView?,
        private val okButton: RelativeLayout?,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        init {
            downTimerText?.visibility = View.VISIBLE
            closeImage?.visibility = View.INVISIBLE
            okButton?.setBackgroundResource(R.drawable.common_shape_btn_bg_blue_translate)
            okButton?.isEnabled = false
        }

        /**
         * Restores the close icon and the enabled OK style once the full time has elapsed.
         */
        override fun onFinish() {
            downTimerText?.visibility = View.GONE
            closeImage?.visibility = View.VISIBLE
            okButton?.setBackgroundResource(R.drawable.common_selector_btn_blue_r4)
            okButton?.isEnabled = true
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Adding 1 rounds the shown number up: 2995 ms left gives 2 + 1 = 3, 1990 gives 2, 985
            // gives 1, so a non-negative remaining time never shows 0.
            downTimerText?.text = (millisUntilFinished / 1000 + 1).toString()
        }
    }

    /**
     * Binds each tip as a question line and an answer line whose highlights come from answerColor.
     */
    class QuestionAdapter(data: MutableList<LookTelEntity.PopupThreeTips>?) :
        BaseQuickAdapter<LookTelEntity.PopupThreeTips, BaseViewHolder>(R.layout.common_dialog_virtual_call3_item, data) {
        override fun convert(helper: BaseViewHolder, item: LookTelEntity.PopupThreeTips) {
            helper.getView<TextView>(R.id.tvQuestion).text =
                item.question
            val bottomText = item.answerColor
            val bottomTextString = item.answer
            // Only a non-null empty answerColor list means plain text; a null list takes the span
            // branch, which then adds no spans.
            if (bottomText != null && bottomText.isEmpty()) {
                helper.getView<TextView>(R.id.tvAnswer).text =
                    bottomTextString
            } else {
                val spannableString = SpannableString(bottomTextString ?: "")
                // Each entry marks the first case-insensitive match of its content in the answer.
                // Example: answer "Call costs 5 points" with content "5 points" gives indexStart
                // 11 and a span from 11 to 19. Absent content adds nothing, and a null answer
                // makes indexStart null so every entry is skipped.
                bottomText?.forEachIndexed { index, bean ->
                    val indexStart =
                        bottomTextString?.indexOf(bean?.content ?: "", 0, true)
                    if (indexStart != null && indexStart >= 0) {
                        bean?.let {
                            // A null content searches for the empty string, which matches at 0, so
                            // this return is what skips such entries.
                            val text = it.content ?: return@forEachIndexed
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor(it.color)),
                                indexStart,
                                indexStart + text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Only the first entry in the list is also enlarged to 16, measured in
                            // dp because the second argument is true.
                            if (index == 0) {
                                spannableString.setSpan(
                                    AbsoluteSizeSpan(16, true),
                                    indexStart,
                                    indexStart + text.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                helper.getView<TextView>(R.id.tvAnswer).text = spannableString
            }
        }

    }

    override fun getLayoutRes(): Int = R.layout.common_dialog_virtual_call3

    fun setTvOkOnClickListener(k: View.OnClickListener?) {
        okClickListener = k
    }

    fun getTvOkOnClickListener(): View.OnClickListener? = okClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setter values and listeners live in plain fields that are not saved in the state bundle,
        // so a recreated instance would lack them and is closed instead.
        if (savedInstanceState != null) {
            dismiss()
        }
        // Results of refresh() arrive here and are resolved in onSwitchResult.
        viewModel.detainSwitch.observe(this) { entity ->
            onSwitchResult(this, entity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to the view lifecycle, so events stop once the view is destroyed;
        // string interpolation turns null data into the text "null".
        AppEventBus.bind(viewLifecycleOwner).ofType(CommonEvent::class.java).observe {
            if (!isDetached && it != null && it.getType() == "modify_virtual_tel") {
                setVirtualTel("${it.getData()}")
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Exposure is reported only on this show path, after super.show, and only if a page name
        // was set.
        reportExposure()
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // Integer division comes first: a 1080 px screen gives 108 * 8 = 864, and 1085 px also
        // gives 864.
        lp.width = ScreenUtil.getScreenWidth(context) / 10 * 8
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }

    override fun initDialog(dialog: Dialog?) {
        setPageName("安全号拨打弹框3")
        viewModel.commonUi.bindLifecycleOwner(this)
        // Installed before any button is wired, so a failing refresh from the close icon still
        // closes the dialog.
        observeDismissOnError()
        popupData?.let { data ->
            dialog?.findViewById<TextView>(R.id.tvTitle)?.text = data.title
            dialog?.findViewById<TextView>(R.id.tvDesc)?.text = data.content
            dialog?.findViewById<TextView>(R.id.tvCall)?.text = data.bottom
            val rv = dialog?.findViewById<RecyclerView>(R.id.rv)
            val manager = LinearLayoutManager(getHostActivity())
            manager.orientation = LinearLayoutManager.VERTICAL
            rv?.layoutManager = manager
            val arr = data.tips
            val adapter = QuestionAdapter(arr)
            rv?.adapter = adapter
        }
        dialog?.let {
            downTimerText = it.findViewById(R.id.tvDownTimer)
            okButton = it.findViewById(R.id.tvOk)
            closeButton = it.findViewById(R.id.acivClose)
            // Reports the popup's bottom text as the click id and leaves any dismissing to the
            // caller's listener.
            okButton?.setOnClickListener { dismissButton ->
                ViewClickTracker.trackClick(dismissButton)
                okClickListener?.onClick(dismissButton)
                reportClick(popupData?.bottom)
            }
            closeButton?.setOnClickListener { dismissButton ->
                ViewClickTracker.trackClick(dismissButton)
                // Closing is deferred: the dialog stays open until the switch result or an error
                // arrives.
                viewModel.refresh()
                // Interpolation turns a missing content description into the text "null".
                reportClick("${closeButton?.contentDescription}")
            }
            // With outside touches and the back key disabled, the buttons and the switch result
            // are the only ways out.
            disableOutsideTouch(it)
            disableBackKey(it)
        }
        // Runs after the views are looked up, since the timer receives the fields just assigned.
        startCountDown()
    }

    fun reportExposure() {
        pageName ?: return
        val event = buildPopupEvent("userPopupExposure")
        StatisticsManager.getInstance().getReporter().report(event)
    }

    fun reportClick(clickId: String?) {
        pageName ?: return
        val event = buildPopupEvent("userPopupClick")
        event.addParam("click", clickId)
        StatisticsManager.getInstance().getReporter().report(event)
    }

    /**
     * Both reports share these parameters; the display and user totals are always sent as "0".
     */
    fun buildPopupEvent(pointStr: String): PointEvent {
        return PointEvent(pointStr)
            .addParam("name", "示例安全号弹框")
            .addParam("page_name", pageName)
            .addParam("total_number_displays", "0")
            .addParam("total_number_users", "0")
    }

    /*** 启动倒计时 */
    fun startCountDown() {
        // The timer runs only when isFirstPopupShown() returns true, and markFirstPopupShown() is
        // called before it starts; otherwise the OK button is usable at once.
        CallPhoneConsumeIntegralKey.Companion.let { store ->
            if (store.isFirstPopupShown()) {
                store.markFirstPopupShown()
                OkButtonCountDownTimer(
                    downTimerText,
                    closeButton,
                    okButton,
                    countDownMillis,
                    1000L
                )
                    .start()
            }
        }
    }

    fun getVirtualPageName(): String? = pageName

    fun getVirtualTel(): String? = virtualTel

    fun getVirtualBossContact(): Boolean = bossContact

    fun setCheckShowConsumeTips(checkShowAnquanhaoTips: Boolean) {
        this.showConsumeTips = checkShowAnquanhaoTips
    }

    fun setOnDismissListener(k: (() -> Unit)?) {
        onDismissListener = k
    }

    fun setVirtualPageName(pageName: String?) {
        this.pageName = pageName
    }

    fun setVirtualBossContact(virtualBossContact: Boolean) {
        bossContact = virtualBossContact
    }

    fun setPopupData(data: LookTelEntity.PopupThree?) {
        popupData = data
    }

    fun setVirtualTel(virtualTel: String?) {
        this.virtualTel = virtualTel
    }

    fun observeDismissOnError() {
        viewModel.commonUi.errorUIBinder.customExceptionHandling = true
        viewModel.commonUi.errorUIBinder.setErrorHandler(resourceHandler)
        // Returning true after dismissing means any error the handler receives closes this dialog.
        resourceHandler.setOnErrorListener {
            dismiss()
            true
        }
    }

    /**
     * Called with this instance from the observer; every path ends in dismissal.
     */
    private fun onSwitchResult(dialog: VirtualCallDialog3, switch: IntegralConsumeDetainSwitchEntity?) {
        // Only an exactly true isOpenSwitch runs the dismiss callback and skips the tips dialog; a
        // null entity counts as closed.
        if (switch?.isOpenSwitch == true) {
            dialog.onDismissListener?.invoke()
            dialog.dismiss()
            return
        }

        if (dialog.showConsumeTips) {
            val store = CallPhoneConsumeIntegralKey.Companion
            if (store.popupCount() < 2 && !store.isPopupShownToday()) {
                // Recorded before the host check, so the count and today's mark advance even if
                // the activity is not an AppCompatActivity and nothing is shown.
                store.recordPopup()
                val activity = dialog.getHostActivity()
                if (activity is AppCompatActivity) {
                    WarmTipsDialog.show(activity) {
                        setBossContact(dialog.getVirtualBossContact())
                        setWarnPage(dialog.getVirtualPageName())
                        // Inside this lambda dismiss() resolves to the WarmTipsDialog receiver, so
                        // it closes the tips dialog after the original OK listener runs.
                        setTvCallPhoneOnClickListener { view ->
                            ViewClickTracker.trackClick(view)
                            dialog.getTvOkOnClickListener()?.onClick(view)
                            dismiss()
                        }
                    }
                }
            }
        }
        // Runs whether or not the tips dialog was opened; the OK listener is read from the field
        // at click time, so it stays reachable after this dismissal.
        dialog.dismiss()
    }
}
