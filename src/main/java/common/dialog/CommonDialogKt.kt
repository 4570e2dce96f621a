package common.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.daltato.common.dialog.CommonDialogBuilder

// Dialog Kotlin 扩展函数支持
fun showDialog(activity: FragmentActivity?, tag: String? = "", block: CommonDialogBuilder.() -> Unit): DialogFragment? {
    activity ?: return null
    return CommonDialogBuilder(activity).apply(block).build().also {
        it.show(activity.supportFragmentManager, tag)
    }
}

fun showDialogNoTag(activity: FragmentActivity?, block: CommonDialogBuilder.() -> Unit): DialogFragment? {
    return showDialog(activity, block=block)
}

fun Fragment.showInFragment(block: CommonDialogBuilder.() -> Unit) {
    CommonDialogBuilder(requireContext()).apply(block).build().show(requireActivity().supportFragmentManager, "")
}
