/*
 * Builds a horizontal search box by inflating a layout with an edit field and a clear icon, styled
 * from SearchEditTextView attributes. One TextWatcher handles every finished edit: it passes the
 * text to an optional listener and shows the clear icon only while the text is non-empty. Tapping
 * the icon empties the field, which runs the watcher again and hides the icon.
 */
package com.daltato.widget.text.edit

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.daltato.widget.text.R
import app.track.ClickTracker

class WidgetSearchEditTextView : LinearLayout {

    /**
     * Both lookups resolve on first use, which only succeeds after the inflate in the constructor;
     * before that, findViewById gives null and the !! throws.
     */
    private val edInput: ClickGetFocusEditText by lazy { findViewById<ClickGetFocusEditText>(R.id.edInput)!! }
    private val ivClean: ImageView by lazy { findViewById<ImageView>(R.id.ivClean)!! }
    private var textChangeListener:OnTextChangeListener? = null

    val edInput1: ClickGetFocusEditText
        get() = edInput

    val text
        get() = edInput.text

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes are read and recycled before inflating. With a null context the hint falls
        // back to empty, the colour to gray and the clear drawable to null.
        val attrArray = context?.obtainStyledAttributes(attrs, R.styleable.SearchEditTextView)
        val hint = attrArray?.getString(R.styleable.SearchEditTextView_hint) ?: ""
        val hintColor =
            attrArray?.getColor(R.styleable.SearchEditTextView_hintTextColor, Color.GRAY)
                ?: Color.GRAY
        val clean = attrArray?.getDrawable(R.styleable.SearchEditTextView_drawableSearchDel)
            ?: context?.let { ContextCompat.getDrawable(it, R.drawable.widget_ic_clean) }
        attrArray?.recycle()
        orientation = HORIZONTAL
        inflate(context, R.layout.widget_layout_search_edit_text_view, this)
        ivClean.setImageDrawable(clean)
        // Hidden at first because the watcher only runs on a change, not for the initial empty
        // text.
        ivClean.visibility = View.GONE
        edInput.hint = hint
        edInput.setHintTextColor(hintColor)
        edInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The listener runs before the icon visibility is updated.
                textChangeListener?.onChanged(editable)
                ivClean.visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        ivClean.setOnClickListener {
            ClickTracker.trackClick(it)
            if(it.visibility == View.VISIBLE){
                edInput.setText("")
            }
        }
    }

    fun addInputFilter(inputFilter: InputFilter){
        // Appends to the current filters instead of replacing them, so filters set in the layout
        // stay; adding one filter twice applies it twice.
        edInput.filters = edInput.filters.toMutableList().also {
            it.add(inputFilter)
        }.toTypedArray()
    }

    fun setCanEdit(isCanEdit: Boolean) {
        edInput.isCanEdit = isCanEdit
    }

    fun setOnInputFocusChangeListener(listener: OnFocusChangeListener) {
        edInput.onFocusChangeListener = listener
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener){
        this.textChangeListener = listener
    }

    fun setText(text: String?) {
        // A null argument leaves the current text unchanged; pass an empty string to clear it.
        text?: return
        edInput.setText(text)
    }

    fun setText(editable: Editable?) {
        editable?: return
        edInput.setText(editable)
    }

    interface OnTextChangeListener{
        fun onChanged(editable: Editable?)
    }
}
