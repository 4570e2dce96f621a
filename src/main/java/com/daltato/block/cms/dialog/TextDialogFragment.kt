/*
 * Builds a configurable dialog from a parcelled DialogConfigData, made of an optional icon, title
 * and content text, a row or column of buttons with optional tag badges, an optional close icon
 * and a tap-anywhere redirect. The companion factory puts the config and the form flag into
 * arguments, and setArguments parses the config at once so that setupDialog can read dialogConfig.
 * Showing is gated by DialogTracker. Window layout sets dialogWidth, which resolveButtonLayout
 * later uses to choose horizontal or vertical buttons. setupDialog fills a DialogCallbacks through
 * the config listener before building any view, because button text, titles and click handling
 * read its params and listeners. Exposure is reported once on first resume, and clicks and closes
 * go through the same point builder.
 */
package com.daltato.block.cms.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import app.dialog.DialogCallbacks
import app.dialog2.DialogButtonHelper
import app.dialog2.DialogTracker
import app.picture2.ImageLoader
import app.screen.DensityUtils
import app.screen.ScreenTool
import app.provider.ComponentProvider

import com.daltato.block.cms.R
import com.daltato.cms.dialog.DialogButtonContentBean
import com.daltato.cms.dialog.DialogConfigData
import com.daltato.page.BaseDialogFragment
import com.daltato.widget.view.extend.visible
import com.daltato.widget.text.DaltaToTextView
import com.daltato.widget.view.extend.hide
import com.daltato.widget.view.extend.show

/**
 * 文本+按钮弹窗
 *
 * 布局结构：
 * - 图标（可选）
 * - 标题和内容文本
 * - 按钮区域（自动适配布局）
 */
class TextDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Argument key for the parcelled config; setArguments reads it back under the same key.
         */
        private const val DIALOG_CONFIG = "dialog_config"
        /**
         * Argument key for the form flag, read lazily by formService.
         */
        private const val FORM_SERVICE = "form_service"

        /**
         * 创建弹窗实例
         */
        fun create(
            dialogConfigData: DialogConfigData,
            isFormService: Boolean,
            pageCode: String?,
        ): TextDialogFragment {
            // pageCode is held only in this field, not in the argument bundle, so only the
            // instance built here carries it.
            val dialog = TextDialogFragment()
            dialog.pageCode = pageCode
            val bundle = Bundle()
            bundle.putParcelable(DIALOG_CONFIG, dialogConfigData)
            bundle.putBoolean(FORM_SERVICE, isFormService)
            // Goes through the overridden setArguments, so dialogConfig is parsed as soon as the
            // factory returns.
            dialog.setArguments(bundle)
            return dialog
        }
    }

    /**
     * 页面编码
     */
    private var pageCode: String? = null

    /**
     * 弹窗配置数据（从 Arguments 中获取）
     */
    private var dialogConfig: DialogConfigData? = null

    /**
     * 弹窗配置监听回调
     */
    private var configListener: ((DialogCallbacks) -> Unit)? = null

    /**
     * 弹窗回调
     */
    private var dialogCallbacks: DialogCallbacks? = null

    /**
     * 弹窗宽度（用于按钮布局判断）
     */
    var dialogWidth: Int = -1

    /**
     * 是否首次可见（用于曝光上报）
     */
    private var firstShow = true

    // ==================== 常量配置 ====================

    /**
     * 按钮高度（dp）
     */
    private val buttonHeight by lazy {
        // The value is lazy because requireContext() throws before the fragment is attached; it is
        // first read while buttons are built and stays fixed in pixels after that.
        DensityUtils.dipToPx(requireContext(), 40f)
    }

    /**
     * 按钮边框宽度（dp）
     */
    private val borderWidth by lazy {
        DensityUtils.dipToPx(requireContext(), 1.5f)
    }

    /**
     * 标签边框宽度（dp）
     */
    private val tagBorderWidth by lazy {
        DensityUtils.dipToPx(requireContext(), 0.5f)
    }

    /**
     * 按钮圆角半径（6dp）
     */
    private val buttonCornerRadius by lazy {
        // This is converted to Float because GradientDrawable.cornerRadius takes a float.
        DensityUtils.dipToPx(requireContext(), 6f).toFloat()
    }

    /**
     * 标签圆角半径（20dp）
     */
    private val tagCornerRadius by lazy {
        // With a 20dp radius on a 20dp-high tag, the radius is at least half the height, so both
        // ends of the tag render fully round.
        DensityUtils.dipToPx(requireContext(), 20f).toFloat()
    }

    /**
     * 水平方向内边距
     */
    private val horizontalPadding by lazy {
        DensityUtils.dipToPx(requireContext(), 16f)
    }

    /**
     * 上下边距
     */
    private val verticalMargin by lazy {
        // The value is stored as a float, but every use converts it back with toInt().
        DensityUtils.dipToPx(requireContext(), 12f).toFloat()
    }

    /**
     * 左右边距
     */
    private val sideMargin by lazy {
        // At 4dp this is unrelated to the 36dp local sideMargin used in applyWindowLayout.
        DensityUtils.dipToPx(requireContext(), 4f).toFloat()
    }

    /**
     * 是否为表单弹窗
     */
    private val formService: Boolean by lazy {
        // Missing arguments or a missing key both give false.
        arguments?.getBoolean(FORM_SERVICE) ?: false
    }

    // ==================== 布局相关 ====================

    override fun getLayoutResId(): Int = R.layout.dialog_text_rp

    /**
     * 应用窗口布局参数
     *
     * 设置弹窗宽度为屏幕宽度减去左右边距
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        // Base parameters are applied first, and then only the width is overridden.
        super.applyWindowLayout(window, lp)
        // This local 36dp value shadows the 4dp sideMargin field inside this method.
        val sideMargin = DensityUtils.dipToPx(requireContext(), 36f)
        // For example, on a 1080 px screen at density 3, 36dp is 108 px, so dialogWidth = 1080 −
        // 216 = 864. If this has not run when buttons are built, dialogWidth stays −1 and
        // resolveButtonLayout falls back to horizontal.
        dialogWidth = ScreenTool.getScreenWidth(requireContext()) - 2 * sideMargin
        lp.width = dialogWidth
    }

    /**
     * 设置弹窗内容
     *
     * 验证弹窗数据，初始化所有视图组件
     */
    override fun setupDialog(dialog: Dialog?) {
        // 弹窗为空时关闭
        if (dialog == null) {
            // No dialog means there are no views to bind, so the fragment closes itself.
            dismiss()
            return
        }

        // 验证弹窗数据
        if (dialogConfig == null) {
            // A config that is absent or failed to unparcel leaves nothing to render, so the
            // dialog closes instead of showing an empty shell.
            dismiss()
            return
        }

        disableCanceledOnTouchOutside(dialog)
        configureNonCancelable(dialog)

        // 初始化弹窗视图
        val fl_dialog = dialog.findViewById<FrameLayout>(R.id.fl_dialog)
        // findViewById may return null for any of these, and each setup method below accepts null
        // views.
        val iv_icon = dialog.findViewById<ImageView>(R.id.iv_icon)
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
        val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
        val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
        val ll_button_hor = dialog.findViewById<LinearLayout>(R.id.ll_button_hor)
        val ll_button_ver = dialog.findViewById<LinearLayout>(R.id.ll_button_ver)

        // 获取弹窗回调
        val dialogCallbacks = DialogCallbacks()
        // The listener must be set before this point; it fills params and click listeners that
        // every step below reads. A listener set later is never invoked.
        configListener?.invoke(dialogCallbacks)
        // This is kept in a field because the click lambdas created below read it when tapped.
        this.dialogCallbacks = dialogCallbacks

        // 设置弹窗内容
        setupIcon(iv_icon)
        // The title step reads the icon config itself to decide on the top margin, so it does not
        // depend on the icon view's state.
        setupTitleContent(tv_title, tv_content)
        // The button step depends on dialogWidth having been set by applyWindowLayout.
        setupButtons(ll_button_hor, ll_button_ver)
        setupCloseButton(iv_close)
        setupRedirectClick(fl_dialog)
    }

    // ==================== 生命周期 ====================

    /**
     * 首次可见时上报曝光
     */
    override fun onResume() {
        super.onResume()
        // The flag stops the exposure report from repeating on every resume, for example after
        // returning from a page that a button opened.
        if (firstShow) {
            reportShow()
            firstShow = false
        }
    }

    /**
     * 设置弹窗参数
     *
     * 获取传入弹窗的配置属性
     */
    override fun setArguments(bundle: Bundle?) {
        // The config is parsed on every argument change, so dialogConfig always mirrors the
        // current bundle.
        super.setArguments(bundle)
        // 获取弹窗配置属性
        dialogConfig = bundle?.getParcelable(DIALOG_CONFIG)
    }

    /**
     * 显示弹窗
     *
     * 检查是否允许显示弹窗，允许时显示并通知 DialogTracker
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 检测是否可展示弹窗
        if (DialogTracker.isDialogAllowed(dialogConfig, formService)) {
            // When DialogTracker refuses, the call returns silently and nothing is recorded.
            super.show(manager, tag)
            // This runs only when showing was allowed, and it passes the identify and form flag to
            // recordDismiss.
            DialogTracker.recordDismiss(dialogConfig?.dialogManagerBean?.identify, formService)
        }
    }

    /**
     * 弹窗关闭时调用，通知 DialogTracker
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss fires for every close path (buttons, close icon, redirect and system
        // dismissal), each time passing the identify and form flag to recordClick.
        DialogTracker.recordClick(dialogConfig?.dialogManagerBean?.identify, formService)

    }

    // ==================== 视图设置 ====================

    /**
     * 设置图标
     *
     * 如果配置了图标地址，显示图标；否则隐藏
     *
     * @param iconView 图标视图
     */
    private fun setupIcon(iconView: ImageView?) {
        // The icon URL is read from the config. A null anywhere in the chain counts as no icon.
        val icon = dialogConfig?.dialogManagerBean?.config?.icon

        // A blank URL hides the icon; a missing view leaves nothing to do.
        if (icon.isNullOrBlank() || iconView == null) {
            iconView?.hide()
        } else {
            iconView.visible()
            // The drawable resource passed here is given to ImageLoader together with the URL.
            ImageLoader.load(requireActivity(), icon, R.drawable.cms_img_bg_pop_cs, iconView)
        }
    }

    /**
     * 设置标题和内容
     *
     * 如果标题配置为空则不显示标题区域，内容同理
     *
     * @param titleView 标题视图
     * @param contentView 内容视图
     */
    private fun setupTitleContent(titleView: TextView?, contentView: TextView?) {
        // 参数替换并转换格式
        val title = DialogButtonHelper.convertRgbFunctions(
            DialogButtonHelper.formatTemplate(dialogConfig?.dialogManagerBean?.head, dialogCallbacks?.params)
        )
        // The content goes through the same pipeline as the title: placeholders are filled from
        // the callback params, rgb functions are converted, and the result is rendered through
        // toSpannedText.
        val content = DialogButtonHelper.convertRgbFunctions(
            DialogButtonHelper.formatTemplate(dialogConfig?.dialogManagerBean?.content, dialogCallbacks?.params)
        )

        // 设置标题
        if (title.isNullOrBlank()) {
            // A blank result after formatting hides the title, so a template that resolves to
            // nothing shows no gap.
            titleView?.hide()
        } else {
            titleView?.visible()
            titleView?.text = DialogButtonHelper.toSpannedText(title)
            // 如果有图标，设置标题顶部边距
            val icon = dialogConfig?.dialogManagerBean?.config?.icon
            // With an icon present, the title gets a 12dp top margin to separate it from the icon.
            // Without one, the layout's own margin stays.
            if (!icon.isNullOrBlank()) {
                val layoutParams = titleView?.layoutParams as? ViewGroup.MarginLayoutParams
                if (layoutParams != null) {
                    layoutParams.topMargin = verticalMargin.toInt()
                    // The params are reassigned so the view picks up the changed margin.
                    titleView?.layoutParams = layoutParams
                }
            }
        }

        // 设置内容
        if (content.isNullOrBlank()) {
            // Blank content hides its view in the same way as a blank title.
            contentView?.hide()
        } else {
            contentView?.visible()
            contentView?.text = DialogButtonHelper.toSpannedText(content)
        }
    }

    // ==================== 按钮区域设置 ====================

    /**
     * 设置按钮区域
     *
     * 根据按钮数量和布局配置创建按钮
     *
     * @param llButtonHor 横向按钮容器
     * @param llButtonVer 纵向按钮容器
     */
    private fun setupButtons(
        llButtonHor: LinearLayout?,
        llButtonVer: LinearLayout?,
    ) {
        // Each entry in this list becomes one button, in list order.
        val buttonConfigContentList = dialogConfig?.dialogManagerBean?.config?.button

        // 检查按钮配置列表是否为空
        if (buttonConfigContentList.isNullOrEmpty()) {
            // An empty or missing list hides both containers and skips layout resolution and
            // measuring.
            llButtonHor?.hide()
            llButtonVer?.hide()
            return
        }

        // 根据按钮数量和布局配置确定显示布局
        when (resolveButtonLayout(dialogConfig?.dialogManagerBean?.config?.buttonLayout, buttonConfigContentList)) {
            // Horizontal: every button, tagged or not, is appended to the horizontal container.
            0 -> {
                // 横向布局
                llButtonHor?.visible()
                llButtonVer?.hide()
                val buttonNum = buttonConfigContentList.size
                // Tagged items are wrapped in a FrameLayout that carries the badge. The index and
                // total drive margins, colours and the click index.
                buttonConfigContentList.forEachIndexed { index, item ->
                    if (item.tagText.isNullOrBlank()) {
                        llButtonHor?.addView(createHorizontalButton(index, buttonNum, item))
                    } else {
                        llButtonHor?.addView(createHorizontalButtonWithTag(index, buttonNum, item))
                    }
                }

            }

            // Vertical: the same list is stacked in the vertical container instead.
            1 -> {
                // 纵向布局
                llButtonHor?.hide()
                llButtonVer?.visible()
                val buttonNum = buttonConfigContentList.size
                buttonConfigContentList.forEachIndexed { index, item ->
                    if (item.tagText.isNullOrBlank()) {
                        llButtonVer?.addView(createVerticalButton(index, buttonNum, item))
                    } else {
                        llButtonVer?.addView(createVerticalButtonWithTag(index, buttonNum, item))
                    }
                }
            }

            else -> {
                // 其他布局值不显示按钮
                llButtonHor?.hide()
                // A configured buttonLayout other than 0 or 1 is returned unchanged by
                // resolveButtonLayout and lands here, so no buttons are shown.
                llButtonVer?.hide()
            }
        }
    }

    /**
     * 解析按钮布局方向
     *
     * @return  0代表横向 1代表纵向，配置了布局时直接返回配置值
     *
     */
    private fun resolveButtonLayout(
        buttonLayout: Int?,
        buttonConfigContentList: List<DialogButtonContentBean>
    ): Int {
        // Without a known width, nothing can be measured, so horizontal is used even if the config
        // asks for vertical.
        if (dialogWidth <= 0) return 0
        // A configured layout wins over measuring and is returned without range checking.
        buttonLayout?.let {
            return it
        }

        // In the example width of 864 px at density 3, availableWidth = 864 − 2 × 48 = 768 and
        // buttonHalfWidth = 384.
        val availableWidth = dialogWidth - 2 * horizontalPadding

        // A single button stays horizontal however long its text is.
        if (buttonConfigContentList.size == 1) {
            // 只有一个按钮，横向布局
            return 0
        }

        // 2+ 按钮：横向布局（每个按钮占比50%）
        val buttonHalfWidth = availableWidth / 2

        // 检查是否有文字过长需要纵向展示
        val tempButton = TextView(requireActivity())
        // This is a throwaway view used only for measuring at 16dp text size. It is never
        // attached, and the raw item.text is measured rather than the formatted text.
        tempButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tempButton.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            16f
        )


        // The first text that is too long returns vertical at once, and the remaining items are
        // not measured.
        buttonConfigContentList.forEach { item ->
            tempButton.text = item.text ?: ""
            // For example, a measured width of 300 px plus 96 px padding gives 396, which is more
            // than 384, so the buttons stack vertically.
            val measureButton = DialogButtonHelper.measureButton(tempButton)
            // 检查文字是否过长（总宽度大于按钮半宽）
            if (measureButton.width + 2 * horizontalPadding > buttonHalfWidth) {
                // 文字过长，使用纵向布局
                return 1
            }
        }
        // 文字不过长，使用横向布局
        return 0
    }

    /**
     * 创建横向按钮（无标签）
     *
     * @param index 按钮索引
     * @param buttonNum 按钮总数
     * @param buttonConfig 按钮配置
     * @return 按钮视图
     */
    private fun createHorizontalButton(
        index: Int,
        buttonNum: Int,
        buttonConfig: DialogButtonContentBean,
    ): TextView {
        // An untagged button sits directly in the row with width 0 and weight 1, so the buttons
        // split the row equally. A tagged button fills its wrapper FrameLayout, and the wrapper
        // carries the weight instead.
        val layoutParams = if (buttonConfig.tagText.isNullOrBlank()) {
            LinearLayout.LayoutParams(0, buttonHeight).apply {
                weight = 1f
            }
        } else {
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight)
        }
        // Every horizontal button gets a 12dp top gap from the text above.
        layoutParams.topMargin = DensityUtils.dipToPx(requireContext(), 12f)

        // With two buttons, index 0 gets start 4dp and end 11dp, and index 1 gets end 4dp. The
        // even branch below never overwrites the 11dp end margin.
        if (index == 0 && buttonNum > 1) {
            layoutParams.marginEnd = DensityUtils.dipToPx(requireContext(), 11f)
        }
        // Margins alternate by parity, so in a three-button row index 2 again gets a 4dp start
        // margin.
        if (index % 2 == 0) {
            layoutParams.marginStart = sideMargin.toInt()
        } else {
            layoutParams.marginEnd = sideMargin.toInt()
        }

        val textView = DaltaToTextView(requireActivity())
        // 使用统一的参数格式化
        val displayText = DialogButtonHelper.formatTemplate(buttonConfig.text, dialogCallbacks?.params)
        // A null formatted text falls back to a 1-based label, so the first button reads 按钮1.
        textView.text = displayText ?: "按钮${index + 1}"
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.setMaxHeight(6)
        textView.setMaxLines(1)
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setTextSize(17f)
        textView.setLineSpaceRate(1.4f)

        // 使用统一的 DialogButtonHelper 解析字体颜色
        val isMiddle = DialogButtonHelper.needsDivider(index, buttonNum, false)
        // needsDivider is called with the horizontal flag. Its result picks the default text
        // colour and, below, whether the text is bold.
        val fontColor = DialogButtonHelper.parseTextColor(buttonConfig.fontColor, isMiddle)

        textView.setTextColor(
            fontColor
        )
        // Only buttons that are not middle get bold text.
        if (!isMiddle) {
            textView.setPaintBold(true)
        }

        // The report comes first: a close-flagged button reports a close, and any other button
        // reports a click with its raw text or the numbered fallback.
        textView.setOnClickListener {
            if (buttonConfig.isCloseButton == true) {
                reportClose()
            } else {
                reportClick(buttonConfig.text ?: "按钮${index + 1}")
            }
            // 使用统一的 DialogButtonHelper 处理按钮点击
            val handled = DialogButtonHelper.handleButtonClick(
                dialogConfig?.dialogManagerBean?.identify,
                dialogCallbacks?.buttonClickListener,
                index,
                buttonConfig.clickType,
                buttonConfig.path,
                isFormService()
            )
            // 如果外部消费了回调，不执行默认关闭
            if (handled) return@setOnClickListener

            // 默认行为：关闭弹窗
            dialogCallbacks?.clickDismissListener?.onButtonClick(index, buttonConfig.path)
            // This is reached only when handleButtonClick returns false. The dismiss listener gets
            // the index and path before the dialog closes.
            dismiss()
        }

        // 设置按钮背景
        textView.background = createButtonDrawable(buttonConfig, index, buttonNum)

        // The returned view has layout params set already, so the caller adds it without extra
        // params.
        return textView
    }

    /**
     * 创建横向按钮（有标签）
     *
     * @param index 按钮索引
     * @param buttonNum 按钮总数
     * @param buttonConfig 按钮配置
     * @return 按钮容器视图
     */
    private fun createHorizontalButtonWithTag(
        index: Int,
        buttonNum: Int,
        buttonConfig: DialogButtonContentBean,
    ): FrameLayout {
        // 按钮容器
        val frameLayout = FrameLayout(requireContext())
        // The wrapper takes the equal-share weight, so a tagged button is as wide as an untagged
        // one in the same row.
        val frameLayoutLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        frameLayoutLayoutParams.weight = 1f

        // 按钮
        val button = createHorizontalButton(index, buttonNum, buttonConfig)
        // The button is added before the tag, and FrameLayout draws children in order, so the tag
        // is drawn above the button.
        frameLayout.addView(button)

        // 标签
        val text = buttonConfig.tagText ?: ""
        // A null tag text becomes an empty string; the callers here only reach this with non-blank
        // text.
        addTagLabel(frameLayout, text)

        // The params are set after the children are added, and they replace any defaults the
        // wrapper had.
        frameLayout.layoutParams = frameLayoutLayoutParams

        return frameLayout
    }

    /**
     * 创建纵向按钮（无标签）
     *
     * @param index 按钮索引
     * @param buttonNum 按钮总数
     * @param buttonConfig 按钮配置
     * @return 按钮视图
     */
    private fun createVerticalButton(
        index: Int,
        buttonNum: Int,
        buttonConfig: DialogButtonContentBean,
    ): TextView {
        // This local copy shadows the lazy field for this method only.
        val buttonHeight = buttonHeight
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight)

        // Stacked buttons are separated by 12dp, and the first button has no top margin.
        if (index != 0) {
            layoutParams.topMargin = verticalMargin.toInt()
        }
        // A tagged button gets another 12dp of top margin, so index 0 gets 12dp and a later index
        // gets 24dp. This leaves room for the badge at the top end corner.
        if (!buttonConfig.tagText.isNullOrBlank()) {
            layoutParams.topMargin += verticalMargin.toInt()
        }
        // Equal 4dp insets on both sides keep every stacked button the same width.
        layoutParams.marginStart = sideMargin.toInt()
        layoutParams.marginEnd = sideMargin.toInt()

        val textView = DaltaToTextView(requireActivity())
        // 使用统一的参数格式化
        val displayText = DialogButtonHelper.formatTemplate(buttonConfig.text, dialogCallbacks?.params)
        // The same 1-based fallback as horizontal buttons is used when formatting yields null.
        textView.text = displayText ?: "按钮${index + 1}"
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.setMaxHeight(12)
        textView.setMaxLines(1)
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setTextSize(17f)
        textView.setLineSpaceRate(1.4f)

        // 使用统一的 DialogButtonHelper 解析字体颜色
        val isMiddle = DialogButtonHelper.needsDivider(index, buttonNum, true)
        // needsDivider is called with the vertical flag, so middle detection may differ from the
        // horizontal case for the same index.
        val fontColor = DialogButtonHelper.parseTextColor(buttonConfig.fontColor, isMiddle)

        textView.setTextColor(
            fontColor
        )
        // Only buttons that are not middle get bold text, as in the horizontal case.
        if (!isMiddle) {
            textView.setPaintBold(true)
        }

        // The click flow is identical to horizontal buttons: report, let handleButtonClick consume
        // the tap, and otherwise notify and dismiss.
        textView.setOnClickListener {
            if (buttonConfig.isCloseButton == true) {
                reportClose()
            } else {
                reportClick(buttonConfig.text ?: "按钮${index + 1}")
            }
            // 使用统一的 DialogButtonHelper 处理按钮点击
            val handled = DialogButtonHelper.handleButtonClick(
                dialogConfig?.dialogManagerBean?.identify,
                dialogCallbacks?.buttonClickListener,
                index,
                buttonConfig.clickType,
                buttonConfig.path,
                isFormService()
            )
            // 如果外部消费了回调，不执行默认关闭
            if (handled) return@setOnClickListener

            // 默认行为：关闭弹窗
            dialogCallbacks?.clickDismissListener?.onButtonClick(index, buttonConfig.path)
            // Dismissal triggers onDismiss, which records the close with DialogTracker.
            dismiss()
        }

        // 设置按钮背景
        textView.background = createButtonDrawable(buttonConfig, index, buttonNum, true)

        // The vertical background is built with isVertical set to true, so the background colour
        // follows the vertical middle rule.
        return textView
    }

    /**
     * 创建纵向按钮（有标签）
     *
     * @param index 按钮索引
     * @param buttonNum 按钮总数
     * @param buttonConfig 按钮配置
     * @return 按钮容器视图
     */
    private fun createVerticalButtonWithTag(
        index: Int,
        buttonNum: Int,
        buttonConfig: DialogButtonContentBean,
    ): FrameLayout {
        // 按钮容器
        val frameLayout = FrameLayout(requireContext())
        // The vertical wrapper spans the full width, matching the MATCH_PARENT button inside it.
        val frameVerticalLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 按钮
        val button = createVerticalButton(index, buttonNum, buttonConfig)
        // The button goes in first, so the tag added next overlaps it.
        frameLayout.addView(button)

        // 标签
        val text = buttonConfig.tagText ?: ""
        // The tag is pinned to the top end corner of this wrapper.
        addTagLabel(frameLayout, text)

        frameLayout.layoutParams = frameVerticalLayoutParams

        return frameLayout
    }

    /**
     * 添加标签
     *
     * @param frameLayout 父容器
     * @param text 标签文字
     */
    private fun addTagLabel(frameLayout: FrameLayout, text: String) {
        // The tag is a small pill badge built entirely in code.
        val textView = DaltaToTextView(requireContext())
        textView.background = createTagBackground()
        textView.setMaxLines(1)
        // TextView applies input filters in setText, so the displayed tag is cut to at most 5
        // characters.
        textView.filters = arrayOf(InputFilter.LengthFilter(5))
        // The height is fixed at 20dp and the width wraps the text, with 8dp horizontal padding
        // added next.
        val lParam = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dipToPx(
                requireContext(), 20f
            )
        )
        textView.setPadding(
            DensityUtils.dipToPx(requireContext(), 8f),
            0,
            DensityUtils.dipToPx(requireContext(), 8f),
            0
        )

        // 使用统一的参数格式化
        val displayText = DialogButtonHelper.formatTemplate(text, dialogCallbacks?.params)
        // Placeholders are filled here; a null result leaves the tag without text.
        textView.text = displayText
        textView.gravity = Gravity.CENTER
        textView.setTextSize(13f)
        textView.setPaintBold(true)
        textView.setTextColor(Color.WHITE)
        // The gravity anchors the badge to the top end of the wrapper, over the button's corner.
        lParam.gravity = Gravity.TOP or Gravity.END

        frameLayout.addView(textView, lParam)
    }

    /**
     * 创建标签背景
     *
     * @return 标签背景 Drawable
     */
    private fun createTagBackground(): Drawable {
        // The tag background is a pill of resource colour with a 0.5dp white outline.
        val radius = tagCornerRadius

        // 从资源获取背景色
        val bgColorRes = R.color.cms_dialog_button_tag_bg_color
        // The colour comes from a resource, so themes or qualifiers can change it without changes
        // here.
        val bgColor = ContextCompat.getColor(requireContext(), bgColorRes)

        val drawable = GradientDrawable()
        drawable.setColor(bgColor)
        drawable.cornerRadius = radius
        // The white outline separates the tag from the button background beneath it.
        drawable.setStroke(tagBorderWidth, Color.rgb(255, 255, 255))

        return drawable
    }

    /**
     * 创建按钮背景
     *
     * 使用统一的 DialogButtonHelper 解析颜色
     *
     * @param buttonConfig 按钮配置
     * @param index 按钮索引
     * @param buttonNum 按钮总数
     * @param isVertical 是否纵向布局
     * @return 按钮背景 Drawable
     */
    private fun createButtonDrawable(
        buttonConfig: DialogButtonContentBean,
        index: Int,
        buttonNum: Int,
        isVertical: Boolean = false,
    ): GradientDrawable {
        // 使用统一的 DialogButtonHelper 解析颜色
        val isMiddle = DialogButtonHelper.needsDivider(index, buttonNum, isVertical)

        // The default background colour depends on isMiddle, which depends on the isVertical flag;
        // horizontal callers pass no flag and get false.
        val bgColor = DialogButtonHelper.parseBackgroundColor(buttonConfig.bgColor, isMiddle)

        // 边框颜色
        val borderColor = DialogButtonHelper.parseBorderColor(buttonConfig.borderColor)

        // A fresh drawable is made per button, so changing one button's background never affects
        // another.
        val drawable = GradientDrawable()
        drawable.setColor(bgColor)
        drawable.cornerRadius = buttonCornerRadius
        // The 1.5dp stroke takes its colour from parseBorderColor applied to the button's
        // borderColor.
        drawable.setStroke(borderWidth, borderColor)

        return drawable
    }

    // ==================== 其他设置 ====================

    /**
     * 设置关闭按钮
     *
     * 根据配置决定是否显示关闭按钮
     *
     * @param closeView 关闭按钮视图
     */
    private fun setupCloseButton(closeView: ImageView?) {
        // A missing flag anywhere in the chain hides the close icon.
        val isShowCloseButton = dialogConfig?.dialogManagerBean?.config?.isShowCloseButton ?: false
        if (isShowCloseButton) {
            closeView?.show()
            // The close icon reports a close and dismisses; it never goes through
            // handleButtonClick, so callbacks cannot stop it.
            closeView?.setOnClickListener {
                reportClose()
                // 关闭弹窗
                dismiss()
            }
        } else {
            // A hidden close icon gets no listener.
            closeView?.hide()
        }
    }

    /**
     * 设置重定向点击
     *
     * 使用统一的 DialogButtonHelper 处理点击事件
     *
     * @param fl_dialog 根布局
     */
    private fun setupRedirectClick(fl_dialog: FrameLayout?) {
        // The redirect makes the whole root layout tappable.
        val redirect = dialogConfig?.dialogManagerBean?.config?.redirect
        if (redirect != null) {
            val clickType = redirect.type
            val path = redirect.path

            // The type and path must both be non-blank and the root must exist; otherwise no
            // listener is set and root taps do nothing.
            if (!clickType.isNullOrBlank() && !path.isNullOrBlank() && fl_dialog != null) {
                // Child views with their own click listeners, such as the buttons and close icon,
                // take their own taps, so this fires for taps elsewhere on the root.
                fl_dialog.setOnClickListener { v ->
                    reportClick("图片")
                    // The content listener is passed along, but the dialog is dismissed afterwards
                    // either way, unlike buttons, which can consume the tap.
                    DialogButtonHelper.performButtonAction(
                        dialogConfig?.dialogManagerBean?.identify,
                        clickType,
                        path,
                        isFormService(),
                        dialogCallbacks?.contentClickListener
                    )
                    dismiss()
                }
            }
        }
    }

    // ==================== 上报方法 ====================

    /**
     * 上报点击事件
     */
    private fun reportClick(text: String) {
        // A null pageCode or locationCode is sent as an empty string, while the resource fields
        // are passed as they are, possibly null.
        ComponentProvider.createRenderStage().newClickPoint().setResourceCode(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceCode
        ).setResourceSubType(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceSubType
        ).setResourceType(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceType
        ).setPageCode(pageCode.orEmpty()).setLocationCode(
            dialogConfig?.dialogManagerBean?.dialogPointData?.locationCode.orEmpty()
        ).setClickButton(text).upload()
    }

    /**
     * 上报关闭事件
     */
    private fun reportClose() {
        // This builds the same fields as the click report, without a button label.
        ComponentProvider.createRenderStage().newClosePoint().setResourceCode(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceCode
        ).setResourceSubType(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceSubType
        ).setResourceType(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceType
        ).setPageCode(pageCode.orEmpty()).setLocationCode(
            dialogConfig?.dialogManagerBean?.dialogPointData?.locationCode.orEmpty()
        ).upload()
    }

    /**
     * 上报曝光事件
     */
    private fun reportShow() {
        // This also uses the same fields; onResume calls it at most once per instance.
        ComponentProvider.createRenderStage().newExposurePoint().setResourceCode(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceCode
        ).setResourceSubType(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceSubType
        ).setResourceType(
            dialogConfig?.dialogManagerBean?.dialogPointData?.resourceType
        ).setPageCode(pageCode.orEmpty()).setLocationCode(
            dialogConfig?.dialogManagerBean?.dialogPointData?.locationCode.orEmpty()
        ).upload()
    }

    /**
     * 设置配置监听
     */
    fun setConfigListener(listener: ((DialogCallbacks) -> Unit)?) {
        // This must be called before setupDialog runs, because the listener is read only there.
        this.configListener = listener
    }

    /**
     * 是否为表单弹窗
     */
    private fun isFormService(): Boolean {
        // This returns the lazy argument value, so reading it before arguments are set gives false
        // and fixes that value.
        return formService
    }
}
