/*
 * Clears focus and hides the soft keyboard when a touch starts outside the focused EditText.
 * dispatchTouchEvent checks only ACTION_DOWN events and uses isOutsideEditText to compare the
 * touch point with the field's bounds in the window. It always forwards the event to the parent
 * afterwards, so normal touch dispatch continues.
 */
package com.daltato.melvevia.base

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * description  ：点击edittext外部隐藏键盘
 */

open class BaseWaterHideKeyBordActivity : BaseWaterActivity() {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v = currentFocus
            // isOutsideEditText returns false when there is no focus or when the focused view is
            // not an EditText, so v is non-null whenever this branch runs.
            if (isOutsideEditText(v, ev)) {
                // 点击项不是输入框，把焦点清除
                v!!.clearFocus()
                // 隐藏键盘
                hideKeyboard(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏键盘
     *
     * @param view view
     */
    protected fun hideKeyboard(view: View) {
        val manager = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(
            view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * 判断点击区域
     *
     * @param v     view
     * @param event motionEvent
     * @return boolean
     */
    private fun isOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v == null) {
            return false
        }
        if (v is EditText) {
            val editView = v
            val location = intArrayOf(0, 0)
            editView.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + editView.height
            val right = left + editView.width
            // Edges count as outside: a field at left 100 with width 200 has right 300, so a touch
            // at x = 300 hides the keyboard.
            return event.x <= left || event.x >= right
                    || event.y <= top || event.y >= bottom
        }
        return false
    }
}
