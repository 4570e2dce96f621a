/*
 * Builds a titled tag picker: a vertical LinearLayout with a title text view above a wrapping
 * FlexboxLayout of tag chips. It supports single choice, multiple choice with a cap, and
 * RADIO_INPUT, a single-choice mode that adds a numeric input chip. setData resets state, copies
 * the TagInfo list and calls setDataView. setDataView creates one TagView per item, records
 * preselected ids in mSelectViewTagIDs and, in RADIO_INPUT mode, puts the shared InputTagView
 * first. Chip taps go through selectTagView to singleChoice or multipleChoice, which keep view
 * selected flags and mSelectViewTagIDs in step, then fire onItemClick. getSelectTagInfoList reads
 * the selection back; setChooserType must run before setData to shape how chips are built.
 */
package com.daltato.widget.view.flexbox

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.IBinder
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.screen.DensityUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.view.shadow.DrawableCreator

/**
 * 带标题标签选择View
 * 方便设置数据和获取数据
 */
class TagChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = TagChooserView::class.simpleName

    /**
     * Horizontal inset in px, from 16 dp via DensityUtils.dipToPx, shared by the title margins and
     * the flexbox margins.
     */
    private val PADDING_HORIZONTAL: Int = DensityUtils.dipToPx(context, 16F)

    //选择菜单id
    private var mChooserID = ""

    //是否为头部View
    private var mIsTopView = false

    //选择类型
    private var mChooseType = ChooseType.SINGLE_CHOICE

    //菜单标题
    private var mChooserTitle = ""

    //标题颜色
    private var mTitleFontColor: Int = Color.parseColor("#D9000000")

    //已选的标签ID
    private val mSelectViewTagIDs = mutableListOf<String>()

    //最大可选个数
    private var mSelectCount = 1

    //标签选择点击事件
    var onItemClick: ((TagInfo?) -> Unit)? = null

    //控件数据集合
    private val mTagData = mutableListOf<TagInfo>()

    //输入框输入数据包含单位
    private val mInputTagView: InputTagView by lazy {
        // Created lazily and attached only by setDataView in RADIO_INPUT mode; the same instance
        // is reused across setData calls, because clearTag detaches it together with the chips.
        InputTagView(context)
    }
    /**
     * Reads mChooserTitle on first access; init reaches this through addContentView while the
     * title is still empty, so real titles arrive later via setChooserTitle.
     */
    private val mTitleView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, FONT_SIZE)
            text = mChooserTitle
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The bottom margin of LAYOUT_TITLE_PADDING (12 dp) separates the title from the
                // chip rows.
                setMargins(
                    PADDING_HORIZONTAL,
                    0,
                    PADDING_HORIZONTAL,
                    DensityUtils.dipToPx(this@TagChooserView.context, LAYOUT_TITLE_PADDING)
                )
            }
            setTextColor(mTitleFontColor)
        }
    }
    /**
     * Moves chips onto a new line when a row overflows, and centres the items of each line
     * vertically.
     */
    private val mFlexboxLayout: FlexboxLayout by lazy {
        FlexboxLayout(context).apply {
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.CENTER
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(PADDING_HORIZONTAL, 0, PADDING_HORIZONTAL, 0)
            }
        }
    }

    init {
        orientation = VERTICAL
        // The title is added before the flexbox, so in this vertical layout it sits above the
        // chips.
        addContentView()
        // mIsTopView is still false while init runs, so top padding starts at 0; setTopView later
        // reapplies the same padding rule.
        setPadding(
            0,
            if (mIsTopView) DensityUtils.dipToPx(context, LAYOUT_PADDING_TOP) else 0,
            0,
            DensityUtils.dipToPx(context, LAYOUT_PADDING_BOTTOM)
        )
        // Tapping the container makes it focusable and takes focus, so the input chip's EditText
        // loses focus and InputTagView's focus listener hides the keyboard.
        setOnClickListener {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
    }

    private fun addContentView() {
        addView(mTitleView)
        addView(mFlexboxLayout)
    }

    /**
     * Resets all per-data state, and clearing mChooserID lets setDataView take it again from the
     * new items. mChooseType is kept, so a RADIO_INPUT type switched on by earlier data stays in
     * effect.
     */
    private fun clearTag() {
        mTagData.clear()
        mSelectViewTagIDs.clear()
        mChooserID = ""
        mFlexboxLayout.removeAllViews()
    }

    /**
     * 清除标签被选中状态
     */
    private fun clearTagViewSelectStatus() {
        // Clears the selected flag on every child, including the input chip when one is present.
        if (mFlexboxLayout.childCount <= 0) return
        for (i in 0 until mFlexboxLayout.childCount) {
            val view = mFlexboxLayout.getChildAt(i)
            view?.isSelected = false
        }
    }

    /**
     * 通过TagID 获取目标数据对象
     */
    private fun getTagInfoByTagID(tagStr: String): TagInfo? {
        // Returns the first item whose id matches, or null; duplicate ids resolve to the earliest
        // entry.
        return mTagData.find {
            it.id == tagStr
        }
    }

    /**
     * 通过TagID 查找目标View
     */
    private fun getTagViewByTagID(tagID: String): View? {
        // Matches on the view tag that setDataView sets to TagInfo.id. InputTagView carries no
        // view tag itself (only its EditText does), so it never matches here.
        if (mFlexboxLayout.childCount <= 0) return null
        for (i in 0 until mFlexboxLayout.childCount) {
            val view = mFlexboxLayout.getChildAt(i)
            if (view?.tag?.toString() == tagID) {
                return view
            }
        }
        return null
    }

    /**
     * 是否达到最大选择
     */
    private fun isSelectMax(): Boolean {
        // With the default count of 1, a single stored id already reaches the maximum.
        return mSelectViewTagIDs.size >= mSelectCount
    }

    /**
     * 多选
     * @param view TagView
     * @param tagStr TagViewTagID
     * @param isSelect 是否选中
     */
    private fun multipleChoice(view: TagView, tagStr: String, isSelect: Boolean) {
        // 对于在已选数据中的，移除并取消选中
        if (isSelect) {
            // An already-selected chip is deselected: its id is dropped and the chip found by that
            // id loses its selected flag.
            mSelectViewTagIDs.remove(tagStr)
            getTagViewByTagID(tagStr)?.isSelected = false
        } else if (isSelectMax()) {
            // When the chip is unselected and the cap is reached, only a message is shown and
            // state stays unchanged. For example, with mSelectCount 3 and three ids stored, a
            // fourth tap just shows the message.
            Toast.makeText(
                context,
                "最多可选${mSelectCount}个标签",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            mSelectViewTagIDs.add(tagStr)
            view.isSelected = true
        }
    }

    /**
     * 选中标签View
     * @param view TagView
     */
    private fun selectTagView(view: TagView) {
        // A chip without a tag maps to the empty string, which is then looked up like any other
        // id.
        val tagStr = view.tag?.toString() ?: ""
        // Selection state is read from mSelectViewTagIDs, not from view.isSelected, so the list
        // must stay in step with the views.
        val isSelect = mSelectViewTagIDs.contains(tagStr)
        // Both SINGLE_CHOICE and RADIO_INPUT go through singleChoice.
        if (isMultipleChoice()) {
            multipleChoice(view, tagStr, isSelect)
        } else {
            singleChoice(view, tagStr, isSelect)
        }
    }

    /**
     * 添加标签View
     */
    private fun setDataView() {
        // 对于单选输入框，选中项是否为不可输入型
        var isInputType = false
        // 对于单选输入框，选中项的所包含的值
        var inputValue = ""
        // 对于单选输入框，选中项的文案
        var inputText = ""
        // 对于单选输入框，选中项的ID
        var inputTagStr = ""
        // 是否包含可输入型标签
        var isInput = false
        // Builds chips in data order. Every selected item's id is recorded, but only the first
        // selected item seen becomes the value shown in the input chip.
        mTagData.forEachIndexed { _, tabInfo ->
            if (mChooserID.isEmpty()) {
                // The chooser id is the first non-empty pid met in the list; getSelectTagInfoList
                // stamps it on the input chip's result.
                mChooserID = tabInfo.pid
            }
            val context = context
            val tagView = TagView(context).apply {
                text = tabInfo.text
                isSelected = tabInfo.isSelect
                tag = tabInfo.id
                // Multiple-choice chips get the fixed width ITEM_TAG_LABEL_WIDTH (78 dp) and 4 dp
                // side padding in place of wrap-content width, so every such chip has the same
                // width.
                if (isMultipleChoice()) {
                    layoutParams = FlexboxLayout.LayoutParams(
                        DensityUtils.dipToPx(context, ITEM_TAG_LABEL_WIDTH),
                        DensityUtils.dipToPx(context, ITEM_TAG_MIN_HEIGHT)
                    ).apply {
                        val margin = DensityUtils.dipToPx(context, ITEM_TAG_MARGIN)
                        setMargins(0, 0, margin, margin)
                    }
                    val padding = DensityUtils.dipToPx(context, ITEM_TAG_PADDING_HORIZONTAL_SUB)
                    setPadding(padding, 0, padding, 0)
                }
            }
            // Only the first selected item fills the input chip values; later selected items are
            // still added to mSelectViewTagIDs.
            if (tabInfo.isSelect) {
                if (inputText.isEmpty()) {
                    inputText = tabInfo.text
                    inputValue = tabInfo.inputText ?: ""
                    inputTagStr = tabInfo.id
                    // isInputType is true for INPUT_VALUE items. That later picks
                    // setInputNoTypeText (text placed in the EditText, numeric entry off) instead
                    // of setInputTypeText.
                    isInputType = tabInfo.isInputType == TagInputType.INPUT_VALUE
                }
                mSelectViewTagIDs.add(tabInfo.id)
            }
            // Any INPUT_TYPE item switches the whole chooser to RADIO_INPUT below, overriding a
            // type set earlier.
            if (tabInfo.isInputType == TagInputType.INPUT_TYPE) {
                isInput = true
            }
            // onItemClick fires after the selection has changed, with the TagInfo for this chip's
            // id, or null if none matches.
            tagView.setOnClickListener {
                selectTagView(tagView)
                onItemClick?.invoke(getTagInfoByTagID(it.tag?.toString() ?: ""))
            }
            mFlexboxLayout.addView(tagView)
        }
        // 判断是否是单选输入
        if (isInput) {
            setChooserType(ChooseType.RADIO_INPUT)
        }
        // In RADIO_INPUT mode the input chip is inserted at index 0, ahead of all chips.
        if (mTagData.size > 0 && mChooseType == ChooseType.RADIO_INPUT) {
            mFlexboxLayout.addView(mInputTagView, 0)
            // A preselected item seeds the input chip; an inputText of "0" counts as no value and
            // is not written to the EditText.
            if (inputText.isNotEmpty()) {
                if (isInputType) mInputTagView.setInputNoTypeText(inputText, inputTagStr)
                else mInputTagView.setInputTypeText(inputText, inputTagStr)
                if (inputValue.isNotEmpty() && inputValue != "0") {
                    mInputTagView.setInputText(inputValue)
                }
                getTagViewByTagID(inputTagStr)?.isSelected = true
                mSelectViewTagIDs.add(inputTagStr)
            } else if (mTagData.size == 1) {
                val value: TagInfo = mTagData[0]
                val inputValue = value.inputText
                val inputText = value.text
                val inputTagStr = value.id
                if (value.isInputType == TagInputType.INPUT_VALUE)
                    mInputTagView.setInputNoTypeText(inputText, inputTagStr)
                else mInputTagView.setInputTypeText(inputText, inputTagStr)
                if (!inputValue.isNullOrEmpty() && inputValue != "0") {
                    mInputTagView.setInputText(inputValue)
                }
                val findTagView = getTagViewByTagID(inputTagStr)
                findTagView?.isSelected = true
                mSelectViewTagIDs.add(inputTagStr)
                // Removing the matching chip leaves the input chip as the only child, while the id
                // stays in mSelectViewTagIDs.
                mFlexboxLayout.removeView(findTagView)
            }
        }

    }

    /**
     * 单选
     * @param view TagView
     * @param tagStr TagViewTagID
     * @param isSelect 是否选中
     */
    private fun singleChoice(view: TagView, tagStr: String, isSelect: Boolean) {
        // Every chip is cleared first, then the tapped one toggles. Tapping the selected chip
        // leaves nothing selected; tapping another chip selects only that one.
        clearTagViewSelectStatus()
        view.isSelected = !isSelect
        mSelectViewTagIDs.clear()
        if (view.isSelected) {
            mSelectViewTagIDs.add(tagStr)
        }
        // 判断单选输入框
        if (isRadioInput()) {
            if (view.isSelected) {
                val findTagInfo = getTagInfoByTagID(tagStr)
                if (findTagInfo?.isInputType == TagInputType.INPUT_VALUE) mInputTagView.setInputNoTypeText(
                    view.text.toString(),
                    tagStr
                )
                else mInputTagView.setInputTypeText(view.text.toString(), tagStr)
            } else mInputTagView.setInputNoTypeText("", "")
        }
    }

    /**
     * 获取当前标题
     */
    fun getChooserTitle(): String {
        return mChooserTitle
    }

    /**
     * 获取已选的数据，综合筛选点击确定使用
     */
    fun getSelectTagInfoList(): MutableList<TagInfo> {
        // The result follows mTagData order, not tap order, and holds the TagInfo instances
        // themselves.
        val selectTagList = mutableListOf<TagInfo>()
        mTagData.forEach { tabInfo ->
            if (mSelectViewTagIDs.contains(tabInfo.id)) {
                selectTagList.add(tabInfo)
            }
        }
        // 判断单选输入框
        if (isRadioInput()) {
            // In RADIO_INPUT mode the chip-based list is discarded. The result is the single
            // TagInfo built by the input chip, or empty when getInputData returns null.
            selectTagList.clear()
            mInputTagView.getInputData()?.let { tagInfo ->
                tagInfo.pid = mChooserID
                // An empty number is normalised to null.
                if (tagInfo.inputText == "") tagInfo.inputText = null
                selectTagList.add(tagInfo)
            }
        }
        return selectTagList
    }

    /**
     * 是否是多选
     */
    fun isMultipleChoice(): Boolean {
        return mChooseType == ChooseType.MULTIPLE_CHOICE
    }

    /**
     * 是否是单选输入框
     */
    fun isRadioInput(): Boolean {
        return mChooseType == ChooseType.RADIO_INPUT
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 最大选择个数，只有多选模式的时候才有
     */
    fun setChooserSelectCount(selectCount: Int) {
        // Zero or negative counts are ignored and the previous cap (1 by default) is kept. The cap
        // is read at tap time, so it may be set before or after setData.
        if (selectCount > 0) {
            mSelectCount = selectCount
        }
    }

    /**
     * 设置当前标题
     */
    fun setChooserTitle(title: String) {
        // Only a non-empty title turns visibility on; an empty title does not hide one that is
        // already visible.
        mChooserTitle = title
        mTitleView.text = mChooserTitle
        if (title.isNotEmpty()) setTitleVisibility(true)
    }

    /**
     * 设置选择类型
     */
    fun setChooserType(chooseType: ChooseType) {
        // Must be called before setData to affect chip layout; setDataView can still override it
        // with RADIO_INPUT.
        mChooseType = chooseType
    }

    /**
     * 设置数据
     */
    fun setData(list: List<TagInfo>) {
        // Old chips and selections are cleared first, so an empty list leaves the chooser empty
        // instead of showing stale chips.
        clearTag()
        mTagData.addAll(list)
        if (mTagData.isEmpty()) return
        setDataView()
    }

    /**
     * 设置标题是否可见
     */
    fun setTitleVisibility(visible: Boolean) {
        mTitleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置头部View
     */
    fun setTopView(isTopView: Boolean) {
        // Applies the same rule as init: LAYOUT_PADDING_TOP (12 dp) on top only for a top view,
        // and LAYOUT_PADDING_BOTTOM (4 dp) below in every case.
        mIsTopView = isTopView
        setPadding(
            0,
            if (mIsTopView) DensityUtils.dipToPx(context, LAYOUT_PADDING_TOP) else 0,
            0,
            DensityUtils.dipToPx(context, LAYOUT_PADDING_BOTTOM)
        )
    }

    /**
     * 标签数据
     */
    data class TagInfo(
        var pid: String = "",
        var id: String = "",
        var text: String = "",
        var inputText: String? = null,
        var isSelect: Boolean = false,
        var isInputType: TagInputType = TagInputType.INPUT_NONE
    )

    /**
     * A single-line chip with end ellipsis. Its look follows the selected state: a state-dependent
     * background, plus bold text in the selected colour or normal text otherwise.
     */
    class TagView(context: Context) : AppCompatTextView(context) {

        init {
            addBackground()
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, FONT_SIZE)
            ellipsize = TextUtils.TruncateAt.END
            minHeight = DensityUtils.dipToPx(context, ITEM_TAG_MIN_HEIGHT)
            setPadding(
                DensityUtils.dipToPx(context, ITEM_TAG_PADDING_HORIZONTAL),
                0,
                DensityUtils.dipToPx(context, ITEM_TAG_PADDING_HORIZONTAL),
                0
            )
            // Wrap-content width by default; setDataView replaces these params for multiple-choice
            // chips.
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dipToPx(context, ITEM_TAG_MIN_HEIGHT)
            ).apply {
                setMargins(
                    0,
                    0,
                    DensityUtils.dipToPx(this@TagView.context, ITEM_TAG_MARGIN),
                    DensityUtils.dipToPx(this@TagView.context, ITEM_TAG_MARGIN)
                )
            }
            gravity = Gravity.CENTER
            // Runs the override below, so the chip starts with unselected colour and weight;
            // setDataView then applies the item's isSelect.
            isSelected = false
        }

        /**
         * Builds the background from the shared companion colours for the selected and unselected
         * states, with 4 dp corners.
         */
        fun addBackground() {
            val drawableCreator = DrawableCreator.Builder()
            drawableCreator.setSelectedSolidColor(mTagViewSelectedBg, mTagViewUnselectedBg)
            drawableCreator.setSelectedTextColor(mTagViewSelectedTextColor)
            drawableCreator.setUnSelectedTextColor(mTagViewUnSelectedTextColor)
            drawableCreator.setCornersRadius(DensityUtils.dipToPx(context, 4F))
            background = drawableCreator.build()
        }

        /**
         * Sets the text colour and weight here, besides the drawable, so they change on every
         * isSelected assignment.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            if (selected) {
                setTextColor(mTagViewSelectedTextColor)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                setTextColor(mTagViewUnSelectedTextColor)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

    }

    /**
     * 输入框标签，可带单位
     */
    class InputTagView(context: Context) : LinearLayout(context) {

        //是否是输入数字状态，文字状态false，数字状态true
        private var isInput = false

        /**
         * A numeric-only EditText capped at ITEM_TAG_INPUT_LENGTH (7) characters. It starts
         * non-focusable and non-clickable until setInput(true) enables entry.
         */
        private val mInputView: AppCompatEditText by lazy {
            AppCompatEditText(context, null, android.R.attr.editTextStyle).apply {
                maxLines = 1
                setPadding(
                    DensityUtils.dipToPx(context, ITEM_TAG_PADDING_HORIZONTAL),
                    DensityUtils.dipToPx(context, ITEM_TAG_PADDING_VERTICAL),
                    DensityUtils.dipToPx(context, ITEM_TAG_PADDING_HORIZONTAL),
                    DensityUtils.dipToPx(context, ITEM_TAG_PADDING_VERTICAL)
                )
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    // Weight 1 lets it take the width left beside the unit label.
                    weight = 1F
                }
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, FONT_SIZE)
                hint = "请输入"
                minWidth = DensityUtils.dipToPx(context, ITEM_TAG_INPUT_MIN_WIDTH)
                minHeight = DensityUtils.dipToPx(context, 22F)
                // Has no background of its own, so the container's chip background shows through.
                background = null
                gravity = Gravity.CENTER_VERTICAL
                inputType = EditorInfo.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(ITEM_TAG_INPUT_LENGTH))
                isFocusable = false
                isClickable = false
                isFocusableInTouchMode = false
            }
        }
        /**
         * The unit label to the right of the EditText; it stays empty until setInputTypeText gives
         * it text.
         */
        private val mInputTypeView: AppCompatTextView by lazy {
            AppCompatTextView(context).apply {
                maxLines = 1
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        DensityUtils.dipToPx(context, ITEM_TAG_PADDING_HORIZONTAL_SUB),
                        DensityUtils.dipToPx(context, ITEM_TAG_PADDING_VERTICAL),
                        DensityUtils.dipToPx(context, ITEM_TAG_PADDING_HORIZONTAL),
                        DensityUtils.dipToPx(context, ITEM_TAG_PADDING_VERTICAL)
                    )
                }
                text = ""
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(Color.parseColor("#A6000000"))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, FONT_SIZE)
            }
        }

        init {
            addBackground()
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(mInputView)
            addView(mInputTypeView)
            // Fixed width of ITEM_TAG_INPUT_LABEL_WIDTH (130 dp) at the standard chip height.
            layoutParams = FlexboxLayout.LayoutParams(
                DensityUtils.dipToPx(context, ITEM_TAG_INPUT_LABEL_WIDTH),
                DensityUtils.dipToPx(context, ITEM_TAG_MIN_HEIGHT)
            ).apply {
                setMargins(
                    0,
                    0,
                    DensityUtils.dipToPx(this@InputTagView.context, ITEM_TAG_MARGIN),
                    DensityUtils.dipToPx(this@InputTagView.context, ITEM_TAG_MARGIN)
                )
            }
            // Taps on the container and on the EditText both go through clickInputView.
            onClick {
                clickInputView()
            }
            mInputView.onClick {
                clickInputView()
            }
            // Losing focus hides the soft keyboard for this window.
            mInputView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) hideKeyboard(mInputView.windowToken)
            }
        }

        private fun addBackground() {
            val drawableCreator = DrawableCreator.Builder()
            drawableCreator.setSelectedSolidColor(mTagViewSelectedBg, mTagViewUnselectedBg)
            drawableCreator.setSelectedTextColor(mTagViewSelectedTextColor)
            drawableCreator.setUnSelectedTextColor(mTagViewUnSelectedTextColor)
            drawableCreator.setCornersRadius(DensityUtils.dipToPx(context, 4F))
            background = drawableCreator.build()
        }

        /**
         * Does nothing once a number has been typed. With no unit shown it shows a toast asking
         * for a unit; otherwise it focuses the EditText, which only succeeds after setInput(true).
         */
        private fun clickInputView() {
            val inputNumberText = mInputView.text?.toString() ?: ""
            if (inputNumberText.isNotEmpty()) return
            if (mInputTypeView.text.isEmpty()) ToastUtils(context).showShort("请选择单位")
            else mInputView.requestFocus()
        }

        /**
         * Asks the system InputMethodManager to hide the keyboard attached to the given window
         * token.
         */
        private fun hideKeyboard(binder: IBinder) {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binder, 2)
        }

        /**
         * 获取输入值及选择类型
         */
        fun getInputData(): TagInfo? {
            // The returned text is the unit label's text.
            val inputType = mInputTypeView.text?.toString()
            var inputNumber: String? = null
            // In numeric mode an empty number or "0" yields null, so nothing is reported; in text
            // mode the number stays null.
            if (isInput) {
                inputNumber = mInputView.text?.toString()
                if (inputNumber.isNullOrEmpty() || inputNumber == "0")
                    return null
            }
            // The id is the EditText tag set by the setInput*Text methods. An empty id, as after
            // deselecting in singleChoice, also yields null.
            val tagStr = mInputView.tag?.toString()
            if (tagStr.isNullOrEmpty()) return null
            // Numeric mode maps back to INPUT_TYPE and text mode to INPUT_VALUE. So an INPUT_NONE
            // tag chosen in RADIO_INPUT mode comes back as INPUT_TYPE.
            return TagInfo(
                text = inputType ?: "",
                id = tagStr ?: "",
                inputText = inputNumber,
                isInputType = if (isInput) TagInputType.INPUT_TYPE else TagInputType.INPUT_VALUE
            )
        }

        /**
         * 弹起输入框键盘
         */
        fun openInputMethod() {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                mInputView,
                2
            )
        }

        /**
         * 设置是否是输入状态：文字状态，文字状态false，数字状态true
         */
        fun setInput(isInput: Boolean) {
            // The mode flag is always stored; the early return only skips reapplying identical
            // focus flags.
            this.isInput = isInput
            if (mInputView.isFocusableInTouchMode == isInput) return
            mInputView.isFocusable = isInput
            mInputView.isClickable = isInput
            mInputView.isFocusableInTouchMode = isInput
            // Leaving numeric mode also hides the keyboard.
            if (!isInput) hideKeyboard(mInputView.windowToken)
        }

        /**
         * 设置输入框不可输入型
         */
        fun setInputNoTypeText(type: String, tagStr: String) {
            // Text mode hides the unit label (INVISIBLE keeps its space) and puts the given text
            // into the EditText, which setInput(false) then makes non-editable.
            mInputTypeView.visibility = View.INVISIBLE
            mInputTypeView.text = ""
            mInputView.setText(type)
            mInputView.tag = tagStr
            mInputView.gravity = Gravity.LEFT
            setInput(false)
        }

        /**
         * 直接重置输入框文案
         */
        fun setInputText(text: String) {
            // Replaces only the text; mode, unit and id stay as they were set.
            mInputView.setText(text)
        }

        /**
         * 设置输入类型
         */
        fun setInputTypeText(type: String, tagStr: String) {
            // An empty unit hides the label but still writes the empty text.
            if (type.isNotEmpty()) {
                mInputTypeView.visibility = View.VISIBLE
                mInputTypeView.text = type
            } else {
                mInputTypeView.visibility = View.INVISIBLE
                mInputTypeView.text = type
            }
            mInputView.gravity = Gravity.LEFT
            mInputView.tag = tagStr
            // Clears any previous number before numeric entry is switched on.
            mInputView.text?.clear()
            setInput(true)
        }
    }

    /**
     * 标签输入类型，对于输入，分为不可输入型和可输入型
     */
    enum class TagInputType {
        /**
         * INPUT_TYPE marks a tag whose text is the unit for a typed number, and it forces
         * RADIO_INPUT in setDataView. INPUT_VALUE marks a tag shown as fixed text in the input
         * chip. INPUT_NONE has no special case and is handled like INPUT_TYPE when the input chip
         * is filled.
         */
        INPUT_NONE, INPUT_TYPE, INPUT_VALUE
    }

    /**
     * 标签选择类型
     */
    enum class ChooseType(desc: String) {
        /**
         * RADIO_INPUT is single choice whose selection is shown in, and read back from, the input
         * chip.
         */
        SINGLE_CHOICE("单选"), MULTIPLE_CHOICE("多选"), RADIO_INPUT("单选输入类型")
    }

    /**
     * Style values shared by every chooser. The colours are private vars in the companion object,
     * so all instances share them. Sizes are in dp and converted with DensityUtils.dipToPx where
     * used.
     */
    companion object {
        // 默认选中标签背景色
        private var mTagViewSelectedBg = Color.parseColor("#FFE5F4FF")

        // 默认未选中标签背景色
        private var mTagViewUnselectedBg = Color.parseColor("#FFF5F6FA")

        // 默认选中标签文字颜色
        private var mTagViewSelectedTextColor = Color.parseColor("#FF0092FF")

        // 默认未选中标签文字颜色
        private var mTagViewUnSelectedTextColor = Color.parseColor("#D9000000")

        private const val FONT_SIZE = 14F
        private const val ITEM_TAG_MIN_HEIGHT = 36F
        private const val ITEM_TAG_MARGIN = 8F
        private const val ITEM_TAG_PADDING_HORIZONTAL = 12F
        private const val ITEM_TAG_PADDING_HORIZONTAL_SUB = 4F
        private const val ITEM_TAG_PADDING_VERTICAL = 7F

        private const val ITEM_TAG_INPUT_MIN_WIDTH = 55F
        /**
         * Width of the input chip, compared with 78 dp for multiple-choice chips.
         */
        private const val ITEM_TAG_INPUT_LABEL_WIDTH = 130F
        private const val ITEM_TAG_LABEL_WIDTH = 78F
        /**
         * A character count for the EditText length filter, not a dp size.
         */
        private const val ITEM_TAG_INPUT_LENGTH = 7

        private const val LAYOUT_TITLE_PADDING = 12F
        private const val LAYOUT_PADDING_TOP = 12F
        private const val LAYOUT_PADDING_BOTTOM = 4F
    }
}
