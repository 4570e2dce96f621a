/*
 * Shows a centered dialog for a factory job call that offers a virtual safe number, the real phone
 * number and a help link. Launcher.launch applies the caller's lambda to a new instance before
 * showing it, so the callbacks, popContent, callStatus and popup flags are set first. initDialog
 * then reads them to choose the visible buttons, fill the tips list and wire the listeners. The
 * close icon refreshes the detain switch view model, and its result or its error decides how the
 * dialog dismisses. An event bus subscription keeps the latest modified virtual number in
 * modifiedTel.
 */
package com.daltato.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBus as LifecycleBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daltato.common.R
import com.daltato.common.activity.VirtualHelperActivity
import com.daltato.common.entity.FactoryPopContent
import com.daltato.common.kv.CallPhoneConsumeIntegralKey
import com.daltato.common.virtualcall.vm.integralconsumedetainswitch.IntegralConsumeDetainSwitchViewModel
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import com.daltato.widget.recyclerview.itemdecoration.UniversalItemDecoration
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible
import errorhandler.DialogErrorHandler
import event.EventMessage
import repository.IntegralConsumeDetainSwitchRepository
import app.track.ClickTracker as ViewClickTracker
import app.screen.ScreenTool
import app.screen.DensityUtils

/**
 * 工厂招工拨打
 */
class FactoryVirtualCallDialog : BaseDialogFragment() {
    /**
     * 点击安全号的回调
     */
    var rlSafePhoneOnClickListener: View.OnClickListener? = null

    /**
     * 拨打真实手机号的回调
     */
    var tvRealOkOnClickListener: View.OnClickListener? = null

    /**
     * 呼叫失败怎么办回调
     */
    var callNotPassHowDoOnClickListener: View.OnClickListener? = null

    /**
     * 开关生效的回调
     */
    var switchOffAction: (() -> Unit)? = null

    /**
     * Written by the "modify_virtual_tel" event handler in onViewCreated with the event value
     * turned into a string.
     */
    var modifiedTel: String? = null


    /**
     * Receives the view model's errors once setupDetainSwitch has routed them here.
     */
    private val errorHandler = DialogErrorHandler() //错误处理

    /**
     * The close icon calls refresh on this view model, and the detainSwitch observer in onCreate
     * handles the result.
     */
    private val viewModel: IntegralConsumeDetainSwitchViewModel = IntegralConsumeDetainSwitchViewModel(
        CombinationUIBinder2Impl(
            ILoadBinder2Impl(),
            IErrorBinder2Impl()
        ), IntegralConsumeDetainSwitchRepository()
    )

    /**
     * Runs from initDialog, so error routing is in place before the close icon can start a
     * refresh.
     */
    private fun setupDetainSwitch() {
        // Custom handling sends failures to errorHandler, whose listener dismisses the dialog on
        // any error and returns true.
        viewModel.commonUi.errorUIBinder.customExceptionHandling = true
        viewModel.commonUi.errorUIBinder.setErrorHandler(errorHandler)
        errorHandler.setOnErrorListener {
            dismiss()
            true
        }
    }

    //是否是老板联系人
    var bossContact: Boolean = false

    /**
     * Passed to WarmTipsDialog.setPageName when the warm tips popup is shown.
     */
    var warmTipsPageName: String? = null

    //是否显示温馨提示
    var popupEnabled: Boolean = false

    fun onSelected(position: String? = null) {
    }

    /**
     * The value "0" hides tvSafeCall, and any other value, null included, keeps it visible.
     */
    var callStatus: String? = null

    /**
     * The configuration lambda runs on the new instance before showDialog, so every field
     * initDialog reads must be set inside it.
     */
    companion object Launcher {
        fun launch(
            manager: FragmentManager,
            configuration: FactoryVirtualCallDialog.() -> Unit
        ) {
            FactoryVirtualCallDialog().apply(configuration).showDialog(manager)
        }
    }

    /**
     * When this is null, initDialog leaves the ensure icon, the tips list and the button
     * visibility as the layout defines them.
     */
    var popContent: FactoryPopContent? = null

    private var flSafePhone: FrameLayout? = null
    private var rlSafePhone: RelativeLayout? = null
    private var actvRealPhone: TextView? = null
    private var closeImage: AppCompatImageView? = null //关闭摁钮
    private var tvSafeCall: TextView? = null //呼叫失败怎么办？
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback and content fields are not written to the bundle, so a restored instance
        // would lack them and is dismissed at once.
        if (savedInstanceState != null) {
            dismiss()
        }
        this.viewModel.detainSwitch.observe(this) {
            // An open switch runs switchOffAction if one is set and closes the dialog without the
            // warm tips popup.
            if (it != null && it.isOpenSwitch) {
                (switchOffAction ?: {})()
                dismiss()
            } else {
                if (popupEnabled) {
                    // For example, with a count of 0 or 1 and no popup yet today, the tip is
                    // recorded and shown, but once the count reaches 2 it is never shown again.
                    if (CallPhoneConsumeIntegralKey.popupCount < 2 && !CallPhoneConsumeIntegralKey.isPopupShownToday) {
                        CallPhoneConsumeIntegralKey.recordPopup()
                        (hostActivity() as? AppCompatActivity)?.let { activity ->
                            WarmTipsDialog.show(activity) {
                                setBossContact(bossContact)
                                setPageName(warmTipsPageName)
                                // Tapping call in the warm tips dialog behaves like tapping the
                                // safe number row here and then closes that dialog.
                                setTvCallPhoneOnClickListener {
                                    ViewClickTracker.trackClick(it)
                                    rlSafePhoneOnClickListener?.onClick(it)
                                    dismiss()
                                }
                            }
                        }
                    }
                }
                // The dialog closes whether or not the warm tips dialog was shown, because that
                // one is attached to the host activity.
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LifecycleBus.with(viewLifecycleOwner).of(EventMessage::class.java).observe {
            // The subscription is tied to the view lifecycle, and only events with this key update
            // modifiedTel.
            if (!isDetached && it?.eventKey() == "modify_virtual_tel") {
                modifiedTel = it?.eventValue().toString()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.factory_dialog_virtual_call


    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        onSelected()
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        with(lp) {
            gravity = Gravity.CENTER
            // Integer division happens before the multiply, so a 1080 px screen gives 108 * 8 =
            // 864 px and a 1085 px screen also gives 864.
            width = ScreenTool.getScreenWidth(context) / 10 * 8
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // This throws if the window is null.
        window!!.attributes = lp
    }

    @SuppressLint("SetTextI18n")
    override fun initDialog(dialog: Dialog?) {
        setTrackPageName("工厂招工拨打弹框")
        viewModel.commonUi.bindLifecycleOwner(this)
        flSafePhone = dialog?.findViewById(R.id.flSafePhone)
        actvRealPhone = dialog?.findViewById(R.id.actvRealPhone)
        tvSafeCall = dialog?.findViewById(R.id.tvSafeCall)
        popContent?.apply {
            val acivEnsure = dialog?.findViewById<AppCompatImageView>(R.id.acivEnsure)
            // Free content hides the ensure icon.
            if (isFree) {
                acivEnsure.gone()
            }
            val rvTips = dialog?.findViewById<RecyclerView>(R.id.rvTips)
            val layoutManager = LinearLayoutManager(hostActivity())
            layoutManager.orientation = RecyclerView.VERTICAL
            rvTips?.layoutManager = layoutManager
            val adapter = TipsAdapter(content)
            rvTips?.addItemDecoration(object : UniversalItemDecoration() {
                override fun getItemOffsets(itemPosition: Int, spanSize: Int?): Decoration {
                    val decoration = ColorDecoration()
                    decoration.decorationColor = Color.TRANSPARENT
                    // Every item except the last gets 10 dp of transparent bottom space, so with 3
                    // tips positions 0 and 1 are padded and position 2 is not.
                    if (itemPosition < adapter.data.size - 1) {
                        decoration.bottom = DensityUtils.dp2px(context, 10f)
                    }
                    return decoration
                }
            })
            rvTips?.adapter = adapter
//            1 只显示获取安全号，2 只显示真实号码，其他两者都显示
            when (button) {
                1 -> {
                    flSafePhone.visible()
                    actvRealPhone.gone()
                }
                2 -> {
                    flSafePhone.gone()
                    actvRealPhone.visible()
                }
                else -> {
                    flSafePhone.visible()
                    actvRealPhone.visible()
                }
            }
        }
        setupDetainSwitch()
        // The string literal comes first, so a null callStatus compares as unequal and does not
        // throw.
        tvSafeCall?.visibility = if ("0" == this.callStatus) View.GONE else View.VISIBLE
        if (dialog != null) {
            rlSafePhone = dialog.findViewById(R.id.rlSafePhone)
            closeImage = dialog.findViewById(R.id.acivClose)
            rlSafePhone?.setOnClickListener {
                ViewClickTracker.trackClick(it)
                rlSafePhoneOnClickListener?.onClick(it)
            }
            // The listener is read only once, here, so setting tvRealOkOnClickListener after
            // initDialog has no effect.
            tvRealOkOnClickListener?.let {
                actvRealPhone?.setOnClickListener(it)
            }
            closeImage?.setOnClickListener {
                ViewClickTracker.trackClick(it)
                // Only the refresh result, handled in the detainSwitch observer, closes the
                // dialog.
                viewModel.refresh()
                onSelected("${closeImage?.contentDescription}")
            }
            initSafePhone(dialog)
            initRealPhone(dialog)
        }
        // The callback runs before the help screen starts, and the help screen still opens when no
        // callback is set.
        tvSafeCall?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            callNotPassHowDoOnClickListener?.onClick(it)
            (hostActivity() as? AppCompatActivity)?.let { activity ->
                VirtualHelperActivity.start(activity)
            }
        }
    }


    /**
     * Each row shows one tip string behind a bullet icon.
     */
    class TipsAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_dialog_virtual_call_list_item, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val tvTip: TextView = helper.getView(R.id.tvTip)
            // The leading "=" is a placeholder character that the image span below draws over.
            val spannableStringBuilder = SpannableStringBuilder("=$item")
            val imageSpan: ImageSpan = object : ImageSpan(mContext, R.drawable.icon_blue_oval, DynamicDrawableSpan.ALIGN_CENTER) {
                override fun getSize(
                    paint: Paint, text: CharSequence?, start: Int, end: Int,
                    fm: Paint.FontMetricsInt?
                ): Int {
                    // The extra 6 dp widens the icon's reserved space to leave a gap before the
                    // tip text.
                    return super.getSize(paint, text, start, end, fm) + DensityUtils.dp2px(mContext, 6f)
                }
            }
            // The span covers only the placeholder at index 0.
            spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            tvTip.text = spannableStringBuilder
        }
    }

}
