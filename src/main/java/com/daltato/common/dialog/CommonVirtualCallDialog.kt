/*
 * Shows a call-choice dialog with a safe-phone entry, an optional real-number entry and a list of
 * tip lines. Callers go through show, whose lambda sets the public fields and listeners;
 * onShowCallback then runs, and showDialog follows. initDialog binds the views: popContent drives
 * the tips and the ensure bubble, callType decides whether the real-number view is shown, and the
 * stored listeners are attached. While the view exists, a bus event keyed modify_virtual_tel
 * overwrites virtualTel. An error reported through the view model closes the dialog via the
 * handler that bindDetainSwitch installs.
 */
package com.daltato.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.common.R
import com.daltato.common.entity.LookTelEntity
import com.daltato.common.virtualcall.vm.integralconsumedetainswitch.IntegralConsumeDetainSwitchViewModel
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible
import app.track.ClickTracker as ViewClickTracker
import errorimpl.DefaultErrorHandler
import event.BusEvent
import eventbus.EventBus as LiveBus
import repository.IntegralConsumeDetainSwitchRepository
import uierror.ErrorHandler
import app.screen.ScreenTool
import app.screen.DensityUtils

class CommonVirtualCallDialog : BaseDialogFragment() {

    var virtualTel: String? = null //虚拟号码

    var virtualCallEnabled = false

    var safePhoneEnabled = false

    /**
     * Read only in initDialog and only when popContent is set; "1" and every other value show both
     * entries.
     */
    var callType: String? = null //为 "2" 时隐藏真实号码入口

    /**
     * Looked up at click time through onSafePhoneClick, so replacing it after the dialog is built
     * still takes effect.
     */
    private var onSafePhoneClickListener: View.OnClickListener? = null

    /**
     * Attached to the real-number view once, during initDialog; setting it later does not reach a
     * dialog that is already built.
     */
    private var onOkClickListener: View.OnClickListener? = null

    /**
     * Invoked by show after configuration and before showDialog; a dialog shown any other way
     * never calls it.
     */
    var onShowCallback: (() -> Unit)? = null //显示弹窗前处理事件

    private var safePhoneLayout: FrameLayout? = null

    private var safePhoneContainer: RelativeLayout? = null

    private var realPhoneView: TextView? = null

    private var closeButton: AppCompatImageView? = null

    /**
     * When null, initDialog skips the tips list, the ensure bubble and the callType switch, so
     * those views keep their layout defaults.
     */
    var popContent: LookTelEntity.PopContentEntity? = null

    var selectedId: Int? = null

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Handed to the view model's error binder in bindDetainSwitch; its callback dismisses the
     * dialog.
     */
    private val resultHandler: ErrorHandler = DefaultErrorHandler()
    /**
     * Each dialog instance builds its own view model, with fresh binders and repository;
     * initDialog binds it to this fragment.
     */
    private val viewModel = IntegralConsumeDetainSwitchViewModel(
        CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl()),
        IntegralConsumeDetainSwitchRepository()
    )

    fun setRlSafePhoneOnClickListener(listener: View.OnClickListener?) {
        this.onSafePhoneClickListener = listener
    }

    fun setTvRealOkOnClickListener(listener: View.OnClickListener?) {
        this.onOkClickListener = listener
    }

    /**
     * 消费挽留：请求出错时关闭弹窗
     */
    fun bindDetainSwitch() {
        // Custom handling is switched on so that errors go to resultHandler, whose callback closes
        // the dialog.
        viewModel.uiBinder().errorUIBinder.customExceptionHandling = true
        viewModel.uiBinder().errorUIBinder.setErrorHandler(resultHandler)
        resultHandler.setErrorCallback {
            dismiss()
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the dialog closes at once, because the fields and listeners set through
        // show are plain properties that are not restored.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner; the isDetached check ignores events that arrive once the
        // fragment has been detached.
        LiveBus.of(viewLifecycleOwner).forType(BusEvent::class.java).subscribe { msg ->
            if (!isDetached) {
                if (msg != null && msg.key() == "modify_virtual_tel") {
                    virtualTel = msg.data().toString()
                }
            }
        }
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // The width is 80% of the screen, computed with integer division first: 1080 / 10 * 8 =
        // 864, and 1085 also gives 864, because the remainder is dropped.
        lp.width = ScreenTool.getScreenWidth(context) / 10 * 8
        // -2 is WRAP_CONTENT. The base setupWindow is not called, so these params are applied
        // directly, and a null window throws here.
        lp.height = -2
        window!!.attributes = lp
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_virtual_call_new
    }

    @SuppressLint("SetTextI18n")
    override fun initDialog(dialog: Dialog?) {
        viewModel.uiBinder().bindFragment(this)
        safePhoneLayout = dialog?.findViewById(R.id.flSafePhone)
        realPhoneView = dialog?.findViewById(R.id.actvRealPhone)
        popContent?.let {
            val ensureView = dialog?.findViewById<AppCompatImageView>(R.id.acivEnsure)
            // The bubble is only ever made visible here, never hidden, so the layout decides its
            // default state.
            if (it.showBubble) visible(ensureView)
            val rvTips = dialog?.findViewById<RecyclerView>(R.id.rvTips)
            val llm = LinearLayoutManager(obtainContext())
            llm.orientation = LinearLayoutManager.VERTICAL
            rvTips?.layoutManager = llm
            val adapter = TipsAdapter(it.content)
            // The decoration reads the adapter's data to space every tip except the last one.
            rvTips?.addItemDecoration(TipDecoration(adapter, this))
            rvTips?.adapter = adapter
            // Only "2" hides the real-number entry; "1", null and any other value show both
            // entries.
            when (callType) {
                "1" -> {
                    safePhoneLayout.visible()
                    realPhoneView.visible()
                }

                "2" -> {
                    safePhoneLayout.visible()
                    realPhoneView.gone()
                }

                else -> {
                    safePhoneLayout.visible()
                    realPhoneView.visible()
                }
            }
        }
        // Runs on every initDialog, so the error handler is installed whether or not popContent is
        // set.
        bindDetainSwitch()
        dialog?.run {
            safePhoneContainer = findViewById(R.id.rlSafePhone)
            closeButton = findViewById(R.id.acivClose)
            safePhoneContainer?.setOnClickListener {
                onSafePhoneClick(this@CommonVirtualCallDialog, it)
            }
            // The listener is attached only if it was set beforehand; otherwise this class gives
            // the real-number view no click handler.
            onOkClickListener?.let { listener ->
                realPhoneView?.setOnClickListener(listener)
            }
            closeButton?.setOnClickListener {
                // Inside run, this is the Dialog, so the Dialog is dismissed directly instead of
                // through the fragment.
                onCloseClick(this, it)
            }
            configureDialog(this)
            finishDialogSetup(this)
        }

    }

    /**
     * Each tip is prefixed with a placeholder character, and an ImageSpan over index 0 to 1 draws
     * the dot icon in its place.
     */
    class TipsAdapter(list: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_dialog_virtual_call_list_item, list) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val tvTip = helper.getView<TextView>(R.id.tvTip)
            val spannableStringBuilder = SpannableStringBuilder("=$item")
            spannableStringBuilder.setSpan(object : ImageSpan(mContext, R.drawable.icon_blue_oval, ImageSpan.ALIGN_CENTER) {
                override fun getSize(
                    paint: Paint,
                    text: CharSequence?,
                    start: Int,
                    end: Int,
                    fontMetricsInt: Paint.FontMetricsInt?
                ): Int {
                    // The icon's width plus 6dp is reported, which leaves a 6dp gap between the
                    // dot and the tip text.
                    return super.getSize(paint, text, start, end, fontMetricsInt) + DensityUtils.dp2px(mContext, 6F)
                }
            }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTip.text = spannableStringBuilder
        }
    }


    fun clearViews() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {

        /**
         * The order is configuration, then onShowCallback, then showDialog, so the callback sees
         * the fields that were just configured.
         */
        fun show(manager: FragmentManager, configuration: CommonVirtualCallDialog.() -> Unit) {
            val dialog = CommonVirtualCallDialog()
            dialog.configuration()
            dialog.onShowCallback?.invoke()
            dialog.showDialog(manager)
        }

        /**
         * Tracks the click, then calls whichever listener is stored at that moment; nothing
         * happens if none is set.
         */
        private fun onSafePhoneClick(dialog: CommonVirtualCallDialog, view: View) {
            ViewClickTracker.trackViewOnClick(view)
            dialog.onSafePhoneClickListener?.onClick(view)
        }

        private fun onCloseClick(dialog: Dialog, view: View) {
            ViewClickTracker.trackViewOnClick(view)
            dialog.dismiss()
        }
    }
}
