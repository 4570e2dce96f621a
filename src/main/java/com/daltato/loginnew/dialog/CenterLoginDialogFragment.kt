/*
 * Centered login confirmation dialog built from a plainly inflated layout: tvAgree runs the
 * caller's confirmAction and then dismisses, tvCancel only dismisses, and isCancelable is off so
 * back presses and outside taps don't close it.
 */
package com.daltato.loginnew.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daltato.loginnew.R
import com.daltato.widget.view.extend.onClick

class CenterLoginDialogFragment : DialogFragment() {

    var confirmAction: (() -> Unit)? = null

    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = R.style.CustomBottomSheetDialogTheme
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with a null parent, so layout params on the layout's root are not applied and
        // the dialog window decides the size.
        return inflater.inflate(R.layout.login_dialog_center_fragment_login, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        // If either id is missing from the layout, findViewById returns null and that button
        // simply gets no handler.
        view.findViewById<TextView>(R.id.tvCancel)?.onClick {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tvAgree)?.onClick {
            confirmAction?.invoke()
            dismiss()
        }
    }

    fun clearViewCache() {
        this.viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.clearViewCache()
    }
}
