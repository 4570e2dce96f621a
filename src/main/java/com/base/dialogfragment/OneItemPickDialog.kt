/*
 * Shows a one-column wheel picker filled from a string list in the fragment arguments and reports
 * the chosen index through onItemPickListener on submit. initDialog styles the wheel, seeds the
 * selection from initialIndex and wires both buttons before reading the argument keys for items,
 * title, cyclic mode, label and width. The wheel's selection listener keeps selectedIndex current,
 * and submit checks it against items before calling back.
 */
package com.base.dialogfragment

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.screen.DensityUtils
import app.track.ClickTracker
import app.util2.visible
import app.wheel.ListWheelAdapter
import com.base.base.BaseDialogFragment
import com.base.http.R
import com.contrarywind.view.WheelView

open class OneItemPickDialog : BaseDialogFragment() {
    var items: List<String>? = null
    var initialIndex = 0
    private var selectedIndex = 0

    private var viewCache = mutableMapOf<Int, View>()

    override val layoutRes: Int
        get() = R.layout.fragment_one_item_pick
    /**
     * Receives this dialog and the picked index; it is called only after dismissSafely and only
     * for an index inside items.
     */
    var onItemPickListener: ((OneItemPickDialog, Index: Int) -> Unit)? = null

    var boldTitle: Boolean? = false

    override fun initDialog(dialog: Dialog) {
        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)!!
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)!!
        val btnSubmit = dialog.findViewById<TextView>(R.id.btnSubmit)!!
        val options1: WheelView = dialog.findViewById(R.id.options)
        options1.setDividerType(WheelView.DividerType.FILL)
        options1.setDividerColor(0xFFD5D5D5.toInt())
        options1.setTextSize(18f)
        options1.setTextColorOut(0xFFA8A8A8.toInt())
        options1.setTextColorCenter(0xFF2A2A2A.toInt())
        options1.setLineSpacingMultiplier(2f)

        // An initialIndex of -1 leaves the wheel at its default position and keeps selectedIndex
        // at its previous value, 0 on first display.
        if (initialIndex != -1) {
            options1.currentItem = initialIndex
            selectedIndex = initialIndex
        }
        options1.setOnItemSelectedListener { index ->
            selectedIndex = index
        }
        btnCancel.setOnClickListener {
            ClickTracker.trackClick(it)
            dismissSafely()
        }
        btnSubmit.setOnClickListener {
            ClickTracker.trackClick(it)
            dismissSafely()
            // With three items, index 3 gives no callback, and neither does a null items list,
            // because its size counts as 0.
            if (selectedIndex != -1 && selectedIndex < (items?.size ?: 0)) {
                onItemPickListener?.invoke(this, selectedIndex)
            }
        }
        // Without arguments, setup stops here: the buttons work but the wheel gets no adapter, and
        // items keeps any value assigned to the property.
        val argument = arguments ?: return
        // This replaces any list that was assigned to items before display.
        items = argument.getStringArrayList("KEY_DATA")
        // For an empty or missing list, the title, label, cyclic mode and width below stay unset.
        if (items.isNullOrEmpty()) {
            return
        }
        options1.adapter = ListWheelAdapter(items)
        tvTitle.text = argument.getString("KEY_TITLE")
        // The title is made visible only when boldTitle is exactly true; null and false leave
        // visibility as it is, and nothing here changes the text style.
        if (boldTitle == true) {
            tvTitle.visible()
        }
        options1.setCyclic(argument.getBoolean("KEY_BOOLEAN"))//循环
        val optionLabel = argument.getString("KEY_OTHER_DATA")//循环Label
        // getFloat gives 0f for a missing key, which skips the width block below.
        val optionWidth = argument.getFloat("KEY_DATA_TWO")//循环Width
        if (!optionLabel.isNullOrEmpty()) {
            options1.setLabel(optionLabel)//循环Label
        }
        // The width is given in dp and converted to pixels; if there is no context, width stays 0,
        // so the wheel is laid out zero wide.
        if (optionWidth != 0f) {
            var width = 0
            val context = getContext()
            if (context != null) {
                width = DensityUtils.dipToPx(context, optionWidth)
            }
            val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL//设置居中
            options1.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    open fun clearViews() {
        viewCache.clear()
    }

    companion object
}
