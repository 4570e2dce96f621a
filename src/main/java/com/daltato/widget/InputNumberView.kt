package com.daltato.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 手机号输入框：输入时按 3-4-4 自动加空格（如 "138 1234 5678"），取号码时去掉空格即可
 */
class InputNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = format(s.toString())
                if (formatted == s.toString()) return
                formatting = true
                // Keeps the cursor after the same number of digits as before.
                val digitsBeforeCursor = s.subSequence(0, selectionEnd.coerceIn(0, s.length)).count { it.isDigit() }
                s.replace(0, s.length, formatted)
                setSelection(cursorAfterDigits(formatted, digitsBeforeCursor))
                formatting = false
            }
        })
    }

    private fun cursorAfterDigits(text: String, digits: Int): Int {
        if (digits == 0) return 0
        var seen = 0
        text.forEachIndexed { index, c ->
            if (c.isDigit() && ++seen == digits) return index + 1
        }
        return text.length
    }

    companion object {
        private const val MAX_LENGTH = 13

        /** 只保留数字（最多 11 位），按 3-4-4 加空格 */
        fun format(input: String): String {
            val digits = input.filter { it.isDigit() }.take(11)
            val sb = StringBuilder()
            digits.forEachIndexed { index, c ->
                if (index == 3 || index == 7) sb.append(' ')
                sb.append(c)
            }
            return sb.toString()
        }
    }
}
