/*
 * Shows a dialog with a message and two buttons that cannot be dismissed by back or outside touch;
 * each button runs a callback supplied by the caller and then closes the dialog. The static show
 * entry builds the fragment, passes in the message and callbacks, and adds it in a transaction
 * that tolerates state loss. A tag lookup plus a shared flag stop a second copy from being added.
 * The flag is reset on creation, on dismiss, on failed adds and when the view model is cleared.
 * While the dialog is resumed, it watches the account flow and closes itself once the account
 * reports logged in.
 */
package com.daltato.feature_block.status_ui.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.screen.DensityUtils
import com.daltato.feature_block.status_ui.R
import com.daltato.feature_block.status_ui.data_binding_utils.DataBindingManager
import com.daltato.feature_block.status_ui.databinding.StatusUiDialogTokenInvalidBinding
import app.track.ClickTracker

class TokenInvalidDialog : DialogFragment() {
    companion object {
        /**
         * Shared by all instances; it is true from the moment show accepts a request until the
         * fragment is created, dismissed, fails to be added, or has its view model cleared.
         */
        private var isShowing = false

        fun clearShowing() {
            isShowing = false
        }

        /**
         * Returns the new fragment, or null when one is already attached or pending. With a null
         * manager the fragment is still returned, but showSafely adds nothing and resets the flag.
         */
        fun show(
            manager: FragmentManager?,
            message: CharSequence?,
            negativeAction: (() -> Unit)?,
            positiveAction: (() -> Unit)?
        ): DialogFragment? {
            if (manager?.findFragmentByTag(TAG) != null) {
                return null // 若已经添加的 Fragment 重复添加，会引发崩溃
            }
            if (isShowing) {
                return null // 防止重复添加
            }
            //正在显示
            isShowing = true
            val fragment = TokenInvalidDialog()
            // Message and callbacks are plain fields, not arguments, so they exist only on this
            // instance.
            fragment.message = message
            fragment.negativeAction = negativeAction
            fragment.positiveAction = positiveAction
            fragment.showSafely(manager, TAG)
            return fragment
        }

        private const val TAG = "token_invalid_dialog_tag"

        /**
         * Returning true consumes back presses, so back never closes the dialog; other keys pass
         * through.
         */
        private fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * A failed dismissal is swallowed, but the flag is reset so a later show is not blocked.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            isShowing = false
        }
    }

    private val viewModel: TokenInvalidViewModel by viewModels {
        TokenInvalidViewModel.provideFactory(context)
    }

    private var message: CharSequence? = null
    private var binding: StatusUiDialogTokenInvalidBinding? = null
    private var negativeAction: (() -> Unit)? = null
    private var positiveAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        isShowing = false
        // A restored fragment is built by the framework, so the message and callbacks set by show
        // are null here.
        if (savedInstanceState != null) {
            //非正常情况，重建的时候应该直接关闭
            dismissAllowingStateLoss()
        }
        // Collection runs only while resumed; with no repository accountFlow is null and nothing
        // is collected.
        lifecycleScope.launchWhenResumed {
            viewModel.accountFlow?.collect {
                if (it?.loginIn() == true) {
                    // 登录成功直接关闭弹窗
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = dialog.window?.attributes

        // 327 dp converted to pixels for the current screen density; the height follows the
        // content.
        layoutParams?.width = DensityUtils.dipToPx(dialog.context, 327F)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        // Together with the key listener, this leaves the two buttons as the only way to close the
        // dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { dialog, keyCode, event ->
            onKey(dialog, keyCode, event)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingManager.create<StatusUiDialogTokenInvalidBinding>(
            R.layout.status_ui_dialog_token_invalid,
            inflater,
            container,
            viewLifecycleOwner
        ).initialBinding

        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // A missing message shows as empty text.
            contentText.text = message ?: ""
            negativeText.setOnClickListener { negativeView ->
                onNegativeClick(negativeView)
            }
            positiveText.setOnClickListener { positiveView ->
                onPositiveClick(positiveView)
            }
        }
    }

    /**
     * The click is tracked and the callback runs before the dialog is dismissed.
     */
    private fun onNegativeClick(negativeView: View?) {
        ClickTracker.trackClick(negativeView)
        negativeAction?.invoke()
        dismissAllowingStateLoss()
    }

    private fun onPositiveClick(positiveView: View?) {
        ClickTracker.trackClick(positiveView)
        positiveAction?.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * commitAllowingStateLoss lets the add go through even after state is saved; any failure
     * resets the flag so later requests still proceed.
     */
    private fun showSafely(manager: FragmentManager?, tag: String?) {
        if (manager == null) {
            isShowing = false
            return
        }
        try {
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
        } catch (e: Exception) {
            isShowing = false
        }
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            isShowing = false
        }
    }


}
