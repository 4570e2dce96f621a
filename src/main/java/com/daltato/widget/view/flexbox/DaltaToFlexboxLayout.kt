package com.daltato.widget.view.flexbox

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * 自动换行的文字标签（daltaToTageData 绑定）
 */
class DaltaToFlexboxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    init {
        flexWrap = FlexWrap.WRAP
    }

    /**
     * 用新的标签替换现有标签
     */
    fun setData(list: ArrayList<String>) {
        removeAllViews()
        list.forEach {
            addView(TextCreateUtils.buildFlexBoxText(it, context))
        }
    }
}
