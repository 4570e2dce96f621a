/*
 * Shows a bottom sheet that lists tips for when no verification code arrives, with the trailing
 * contact text in the primary colour. The layout is inflated through BindViewMangerV2 with no view
 * model and a DismissClickProxy as its listener. The tips text is built in onViewCreated, after
 * the binding exists.
 */
package com.daltato.loginnew.ui.code_login_dialog.op2

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltato.widget.view.BR
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltato.loginnew.R
import com.daltato.loginnew.databinding.LoginDialogUnreceiveVerifyCodeBinding
import com.daltato.scafold.binding.BindViewMangerV2
import dialog.BindingRequest

class UnReceiveVerifyCodeDialog : BottomSheetDialogFragment() {

    private var binding: LoginDialogUnreceiveVerifyCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result is cast to the concrete binding type. A null inflation result leaves binding
        // null, and onViewCreated then skips the tips.
        val binding = BindViewMangerV2
            .inflateForOwner(
                this@UnReceiveVerifyCodeDialog.viewLifecycleOwner,
                inflater,
                container,
                BindingRequest(
                    R.layout.login_dialog_unreceive_verify_code,
                    BR.viewModel,
                    null
                ).addParam(
                    BR.listener,
                    DismissClickProxy()
                )
            ) as LoginDialogUnreceiveVerifyCodeBinding?
        this@UnReceiveVerifyCodeDialog.binding = binding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvTips?.apply {
            val tempResult = SpannableStringBuilder()
            val phoneHeader = "1、请检查是否输入了正确的手机号\n" +
                    "2、请检查手机是否停机\n" +
                    "3、请尝试使用其他账号登陆\n" +
                    "4、请联系官方客服"
            // Kotlin evaluates the receiver first, so start reads the length after the header is
            // appended and end reads it after the suffix is appended. The span therefore covers
            // only the suffix: with a header of H characters and a suffix of S, it runs from H to
            // H plus S.
            tempResult.append(phoneHeader)
                .setSpan(
                    ForegroundColorSpan(this@UnReceiveVerifyCodeDialog.resources.getColor(R.color.colorPrimary)),
                    tempResult.length,
                    tempResult.run {
                        append("400-000-0000")
                    }.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            // Copies the builder into an immutable SpannedString, so later changes to tempResult
            // do not reach the view.
            text = SpannedString(tempResult)
        }
    }

    inner class DismissClickProxy {
        fun close() {
            dismiss()
        }
    }
}
