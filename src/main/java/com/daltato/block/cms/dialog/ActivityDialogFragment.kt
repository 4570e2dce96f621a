package com.daltato.block.cms.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.dialog.DialogCallbacks
import app.dialog2.DialogButtonHelper
import app.dialog2.DialogTracker
import app.picture2.ImageLoader
import app.provider.ComponentProvider
import app.screen.DensityUtils
import app.screen.ScreenTool
import com.daltato.block.cms.R
import com.daltato.cms.dialog.DialogConfigData
import com.daltato.model.cms.resource_location.entity.BaseSRRouteEntity
import com.daltato.page.BaseDialogFragment
import com.daltato.widget.view.extend.hide
import com.daltato.widget.view.extend.show

/**
 * 活动弹窗: a picture (config.bgImg, or the first frame of config.video) that opens the popup's
 * link when tapped, with an optional close button. Shows, clicks and closes are counted for the
 * frequency rule and reported like the text popup.
 */
class ActivityDialogFragment : BaseDialogFragment() {
    companion object {
        private const val DIALOG_CONFIG = "dialog_config"
        private const val FORM_SERVICE = "form_service"

        fun newInstance(dialogConfigData: DialogConfigData, isFormService: Boolean, pageCode: String?): ActivityDialogFragment {
            val dialog = ActivityDialogFragment()
            dialog.pageCode = pageCode
            dialog.arguments = Bundle().apply {
                putParcelable(DIALOG_CONFIG, dialogConfigData)
                putBoolean(FORM_SERVICE, isFormService)
            }
            return dialog
        }
    }

    private var pageCode: String? = null

    private val dialogConfig: DialogConfigData?
        get() = arguments?.getParcelable(DIALOG_CONFIG)

    private val formService: Boolean
        get() = arguments?.getBoolean(FORM_SERVICE) ?: false

    private var configListener: ((DialogCallbacks) -> Unit)? = null

    private var dialogCallbacks: DialogCallbacks? = null

    private var firstShow = true

    override fun getLayoutResId(): Int = R.layout.dialog_activity

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        super.applyWindowLayout(window, lp)
        val sideMargin = DensityUtils.dipToPx(requireContext(), 36f)
        lp.width = ScreenTool.getScreenWidth(requireContext()) - 2 * sideMargin
    }

    override fun setupDialog(dialog: Dialog?) {
        val config = dialogConfig
        if (dialog == null || config == null) {
            dismiss()
            return
        }
        disableCanceledOnTouchOutside(dialog)
        configureNonCancelable(dialog)
        val callbacks = DialogCallbacks()
        configListener?.invoke(callbacks)
        dialogCallbacks = callbacks

        val content = dialog.findViewById<FrameLayout>(R.id.fl_dialog)
        val picture = dialog.findViewById<ImageView>(R.id.iv_icon)
        val close = dialog.findViewById<ImageView>(R.id.iv_close)
        val managerConfig = config.dialogManagerBean?.config
        val bgImg = managerConfig?.bgImg
        if (!bgImg.isNullOrBlank() && picture != null) {
            ImageLoader.load(requireActivity(), bgImg, R.drawable.cms_img_bg_pop_cs, picture)
        } else {
            managerConfig?.video?.takeIf { it.isNotBlank() }?.let { video ->
                DialogButtonHelper.extractVideoFrame(video)?.let { picture?.setImageBitmap(it) }
            }
        }
        if (managerConfig?.isShowCloseButton == true) {
            close?.show()
            close?.setOnClickListener {
                reportClose()
                dismiss()
            }
        } else {
            close?.hide()
        }
        val redirect = managerConfig?.redirect
        content?.setOnClickListener {
            reportClick("图片")
            DialogButtonHelper.performButtonAction(
                config.dialogManagerBean?.identify,
                redirect?.type,
                redirect?.path,
                formService,
                callbacks.contentClickListener,
                activity,
                isActivityDialog = true,
                srRouteEntity = redirect?.path?.let { BaseSRRouteEntity(it, BaseSRRouteEntity.TYPE_APP_URL, null, null, null) }
            )
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (DialogTracker.isDialogAllowed(dialogConfig, formService)) {
            super.show(manager, tag)
            DialogTracker.recordDismiss(dialogConfig?.dialogManagerBean?.identify, formService)
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstShow) {
            reportShow()
            firstShow = false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogTracker.recordClick(dialogConfig?.dialogManagerBean?.identify, formService)
    }

    fun setConfigListener(listener: ((DialogCallbacks) -> Unit)?) {
        this.configListener = listener
    }

    private fun reportClick(text: String) {
        val point = dialogConfig?.dialogManagerBean?.dialogPointData
        ComponentProvider.createRenderStage().newClickPoint().setResourceCode(point?.resourceCode)
            .setResourceSubType(point?.resourceSubType).setResourceType(point?.resourceType)
            .setPageCode(pageCode.orEmpty()).setLocationCode(point?.locationCode.orEmpty())
            .setClickButton(text).upload()
    }

    private fun reportClose() {
        val point = dialogConfig?.dialogManagerBean?.dialogPointData
        ComponentProvider.createRenderStage().newClosePoint().setResourceCode(point?.resourceCode)
            .setResourceSubType(point?.resourceSubType).setResourceType(point?.resourceType)
            .setPageCode(pageCode.orEmpty()).setLocationCode(point?.locationCode.orEmpty()).upload()
    }

    private fun reportShow() {
        val point = dialogConfig?.dialogManagerBean?.dialogPointData
        ComponentProvider.createRenderStage().newExposurePoint().setResourceCode(point?.resourceCode)
            .setResourceSubType(point?.resourceSubType).setResourceType(point?.resourceType)
            .setPageCode(pageCode.orEmpty()).setLocationCode(point?.locationCode.orEmpty()).upload()
    }
}
