/*
 * Base bottom sheet whose show, showNow and dismissAllowingStateLoss never let exceptions reach
 * the caller. Showing adds the fragment in its own transaction, committed with state loss allowed,
 * so it can run after the host has saved its state. Any exception from these steps is caught by
 * runCatching and dropped, so a failed show leaves nothing on screen and reports no error.
 */
package com.daltato.page

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialog: BottomSheetDialogFragment() {

    /**
     * 增加 try catch 处理
     */
    override fun dismissAllowingStateLoss() {
        runCatching {
            super.dismissAllowingStateLoss()
        }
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
            // Commits synchronously, so the sheet is attached before showNow returns.
            ft.commitNowAllowingStateLoss()
        }
    }
}
