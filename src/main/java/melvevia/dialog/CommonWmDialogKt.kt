/*
 * Extensions that build a CommonDialogBuilder dialog from a lambda and show it on the host
 * activity's support fragment manager, without returning it.
 */
package melvevia.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.daltato.common.dialog.CommonDialogBuilder

fun Fragment.showInFragment(block: CommonDialogBuilder.() -> Unit) {
    CommonDialogBuilder(requireContext()).apply(block).build().show(requireActivity().supportFragmentManager, "")
}

fun FragmentActivity.showInActivity(block: CommonDialogBuilder.() -> Unit) {
    CommonDialogBuilder(this).apply(block).build().show(this.supportFragmentManager, "")
}
