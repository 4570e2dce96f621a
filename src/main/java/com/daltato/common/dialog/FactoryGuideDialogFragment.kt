/*
 * Shows a centered, non-cancelable guide dialog whose four wrapped tips and button text come from
 * a FactoryGuideEntity, and counts each showing. Data reaches the views only through
 * entityLiveData: initDialog observes it, and the companion's bindDialog writes texts and click
 * handlers whenever a value arrives. The button and the background report a label to
 * onButtonClickListener, then dismissGuide opens the factory page and dismisses, while the close
 * icon only dismisses.
 */
package com.daltato.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import app.upgrade.buildDateKey
import app.upgrade.parseTodayCount
import appcore.ArouterHelper
import com.daltato.common.R
import com.daltato.common.entity.FactoryGuideEntity
import com.daltato.common.kv.FactoryGuideKv
import com.daltato.factory.api.IFactoryEntrance
import com.daltato.scafold.basebinding.BaseDialogFragment
import app.track.ClickTracker

class FactoryGuideDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * No-op defaults shared by every instance, so the callback properties hold a callable
         * value until a caller replaces them.
         */
        private val OnDismissAction: () -> Unit = {}
        private val OnButtonClickAction: (String) -> Unit = {}
        private val OnDestroyAction: () -> Unit = {}
        private val DefaultKvProvider: () -> FactoryGuideKv = {
            FactoryGuideKv.getInstance()
        }
        
        /**
         * Each tip falls back to a fixed default when factoryAlertInfo or that field is null, and
         * is wrapped at lineLength characters per line; views missing from the layout are skipped.
         */
        private fun bindDialog(dialog: Dialog?, fragment: FactoryGuideDialogFragment, entity: FactoryGuideEntity) {
            dialog?.findViewById<TextView>(R.id.tvTip1)?.let {
                it.text = fragment.wrapText(entity.factoryAlertInfo?.tips1 ?: "海量信息", fragment.lineLength)
            }
            dialog?.findViewById<TextView>(R.id.tvTip2)?.let {
                it.text = fragment.wrapText(entity.factoryAlertInfo?.tips2 ?: "精准推荐", fragment.lineLength)
            }
            dialog?.findViewById<TextView>(R.id.tvTip3)?.let {
                it.text = fragment.wrapText(entity.factoryAlertInfo?.tips3 ?: "名企认证", fragment.lineLength)
            }
            dialog?.findViewById<TextView>(R.id.tvTip4)?.let {
                it.text = fragment.wrapText(entity.factoryAlertInfo?.tips4 ?: "工厂直聘", fragment.lineLength)
            }
            dialog?.findViewById<TextView>(R.id.tvFactory)?.let {
                it.text = entity.factoryAlertInfo?.button ?: "免费查看工厂信息"
                it.setOnClickListener { v -> onButtonClick(fragment, entity, v) }
            }
            dialog?.findViewById<ConstraintLayout>(R.id.clBg)?.setOnClickListener { v -> onBackgroundClick(fragment, v) }
            dialog?.let { d ->
                d.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { v -> onCloseClick(d, v) }
            }
        }
        
        /**
         * The reported label is the same button text shown on screen, defaults included.
         */
        private fun onButtonClick(fragment: FactoryGuideDialogFragment, entity: FactoryGuideEntity, v: android.view.View) {
            ClickTracker.onViewClick(v)
            fragment.onButtonClickListener(entity.factoryAlertInfo?.button ?: "免费查看工厂信息")
            fragment.dismissGuide()
        }
        
        /**
         * A background tap counts as a click too, reported with a fixed placeholder label instead
         * of the button text, and also leads to the factory page.
         */
        private fun onBackgroundClick(fragment: FactoryGuideDialogFragment, v: android.view.View) {
            ClickTracker.onViewClick(v)
            fragment.onButtonClickListener("[弹窗内容]")
            fragment.dismissGuide()
        }
        
        /**
         * Closing skips onButtonClickListener and the factory page; the dismissal still reaches
         * onDismissCallback through onDismiss.
         */
        private fun onCloseClick(dialog: Dialog, v: android.view.View) {
            ClickTracker.onViewClick(v)
            dialog.dismiss()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clearing here drops references to views of the hierarchy that was just torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    val entityLiveData = MutableLiveData<FactoryGuideEntity>()
    val kv: FactoryGuideKv by lazy(DefaultKvProvider)
    val dialogIdentify: String? by lazy {
        arguments?.getString("dialog_identify")
    }
    var onDismissCallback: () -> Unit = OnDismissAction
    var onButtonClickListener: (String) -> Unit = OnButtonClickAction
    var onDestroyCallback: () -> Unit = OnDestroyAction
    val viewCache = mutableMapOf<Int, View>()

    var lineLength: Int = 2

    /**
     * Cuts the string into chunks of len characters joined by newlines, with no trailing newline;
     * for example, a four-character tip with len 2 gives lineNum 2, the first pass appends two
     * characters plus a newline and keeps the rest, and the second appends the last two. An empty
     * string gives an empty result, and len must be above zero.
     */
    fun wrapText(string: String, len: Int): String {
        val lineNum = string.length / len + if (string.length % len == 0) 0 else 1
        val lines = arrayOfNulls<String>(lineNum)
        var res = ""
        var tempLine = string

        for (i in 0 until lineNum) {
            if (tempLine.length <= len) {
                lines[i] = tempLine
                res += tempLine
            } else {
                res += tempLine.substring(0,len) + "\n"
                lines[i] = tempLine.substring(0,len)
                tempLine = tempLine.substring(len)
            }
        }
        return res
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 记录弹窗展示次数
        if (savedInstanceState == null) {
            val showTimeStr = kv.getShowNum("factory_show_time", "")
            kv.saveShowNum("factory_show_time", buildDateKey((parseTodayCount(showTimeStr ?: "") + 1).toString()))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_factory_guide
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.dimAmount = 0.65f
        window!!.attributes = lp
    }

    /**
     * The observer follows the fragment's lifecycle, so bindDialog runs again for each new value
     * posted while the fragment is started.
     */
    override fun initDialog(dialog: Dialog?) {
        getContainer()?.setBackgroundResource(R.color.transparent)
        // 不允许点击外部关闭
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        // 观察页面配置数据
        entityLiveData.observe(this) { entity ->
            bindDialog(dialog, this, entity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    /**
     * If ArouterHelper finds no IFactoryEntrance service, no page opens but the dialog is still
     * dismissed.
     */
    fun dismissGuide() {
        val service = ArouterHelper.navigateToService(IFactoryEntrance::class.java)
        service?.openFactoryPage("SOURCE_FACTORY_GUIDE_DIALOG", 0)
        dialog?.dismiss()
    }

}
