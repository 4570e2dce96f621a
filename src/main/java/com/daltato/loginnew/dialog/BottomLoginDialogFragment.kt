/*
 * Bottom-sheet confirmation dialog for login, inflated through data binding with an inner
 * ClickHandler set as the layout's listener. The caller sets confirmAction before showing it;
 * confirm runs that action and then dismisses, and cancel only dismisses. Once the view exists,
 * the sheet is forced to the expanded state and any drag snaps it back, so with isCancelable off
 * the two handlers are the way to close it.
 */
package com.daltato.loginnew.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import dialog.BindingRequest as DataBindingConfigV2
import com.daltato.widget.view.BR
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltato.loginnew.R.layout
import com.daltato.loginnew.R.style
import com.daltato.loginnew.databinding.LoginDialogFragmentBottomLoginBinding
import com.daltato.scafold.binding.BindViewMangerV2

class BottomLoginDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read when confirm is tapped, so it may be assigned any time before that; when it is null,
     * confirm only dismisses.
     */
    var confirmAction: (() -> Unit)? = null

    private val viewCache = mutableMapOf<Int, View>()

    private var binding: LoginDialogFragmentBottomLoginBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why the theme is applied in
        // onCreate rather than in onCreateView.
        val theme = style.CustomBottomSheetDialogTheme
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The ClickHandler is bound as the layout variable listener so its confirm and cancel handlers reach this
        // fragment. The binding follows viewLifecycleOwner.
        binding = BindViewMangerV2.inflateForOwner(
            viewLifecycleOwner,
            inflater,
            container,
            DataBindingConfigV2(layout.login_dialog_fragment_bottom_login, BR.vm, null).addBindingParam(
                BR.listener,
                ClickHandler(),
            ),
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps don't dismiss the sheet. Only the ClickHandler handlers close it.
        isCancelable = false

        try {
            // The sheet container is found by the Material design_bottom_sheet id; if the dialog
            // or that view is missing, the !! throws and the catch leaves the sheet with its
            // default behavior.
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED // 设置为展开状态
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 拖动时恢复展开，禁止下拉收起
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearViewCache() {
        this.viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewCache is emptied together with the view so that no entries outlive the destroyed
        // view hierarchy.
        this.clearViewCache()
    }

    inner class ClickHandler {
        fun onConfirm() {
            // The action runs before dismiss(), so if it throws, the sheet stays open.
            confirmAction?.invoke()
            dismiss()
        }

        fun onCancel() {
            dismiss()
        }
    }
}
