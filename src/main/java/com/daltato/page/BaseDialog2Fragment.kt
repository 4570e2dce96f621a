/*
 * Plain dialog fragment base that removes the title bar, window background and decor padding, and
 * shows or dismisses without letting exceptions escape. onCreateDialog restyles the dialog built
 * by the superclass so subclass content fills the window on a transparent background. show and
 * showNow add the fragment in their own transaction committed with state loss allowed, the first
 * asynchronously and the second at once, and exceptions from either transaction or from
 * dismissAllowingStateLoss are caught and dropped.
 */
package com.daltato.page

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * 特别处理 DialogFragment 中的 show等方法
 */
open class BaseDialog2Fragment : DialogFragment() {
    override fun dismissAllowingStateLoss() {
        runCatching {
            super.dismissAllowingStateLoss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        //设置Dialog样式
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏标题栏
        //设置背景及Padding
        val window = dialog.window
        window?.apply {
            // A color int of 0 is fully transparent, so the default dialog frame is not drawn.
            setBackgroundDrawable(ColorDrawable(0))
            // Without decor padding, the content can reach the window edges.
            decorView.setPadding(0, 0, 0, 0)
        }

        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {

            val  mDismissed =  DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true

            val  mShownByMe =  DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
        }

        runCatching {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        runCatching {

            val  mDismissed =  DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true

            val  mShownByMe =  DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
        }

        runCatching {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitNowAllowingStateLoss()
        }
    }

}
