/*
 * Kotlin helpers that set up a CommonDialogBuilder through a lambda, build the dialog and show it
 * on an activity's support fragment manager. Some helpers return the dialog and some return
 * nothing. The fragment variants find the host activity through requireActivity, so they throw if
 * the fragment is not attached. The two top-level showCommonDialog overloads give Java callers one
 * shared name.
 */
package common.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.daltato.common.dialog.CommonDialog
import com.daltato.common.dialog.CommonDialogBuilder

// Dialog Kotlin 扩展函数支持
fun showDialog(activity: FragmentActivity?, tag: String? = "", block: CommonDialogBuilder.() -> Unit): DialogFragment? {
    // A null activity yields null, and no dialog is built or shown.
    activity ?: return null
    return CommonDialogBuilder(activity).apply(block).build().also {
        it.show(activity.supportFragmentManager, tag)
    }
}

fun showDialogNoTag(activity: FragmentActivity?, block: CommonDialogBuilder.() -> Unit): DialogFragment? {
    // No tag is passed, so showDialog's default tag is used.
    return showDialog(activity, block=block)
}

/**
 * Builds with the fragment's context but shows on the activity's manager, not the fragment's child
 * manager, and returns nothing.
 */
fun Fragment.showInFragment(block: CommonDialogBuilder.() -> Unit) {
    CommonDialogBuilder(requireContext()).apply(block).build().show(requireActivity().supportFragmentManager, "")
}

/** Shows a CommonDialog built by [block] in this activity. */
fun FragmentActivity.showCommonDialog(block: CommonDialogBuilder.() -> Unit): CommonDialog =
    CommonDialogBuilder(this).apply(block).build().also { it.show(supportFragmentManager, "") }

/** Shows a CommonDialog built by [block] in this fragment's activity. */
fun Fragment.showCommonDialog(block: CommonDialogBuilder.() -> Unit): CommonDialog =
    requireActivity().showCommonDialog(block)

/**
 * Both overloads share this JVM name, and their parameter types keep the two signatures apart.
 */
@JvmName("showCommonDialogFor")
fun showCommonDialog(fragment: Fragment, block: CommonDialogBuilder.() -> Unit): CommonDialog =
    fragment.showCommonDialog(block)

@JvmName("showCommonDialogFor")
fun showCommonDialog(activity: FragmentActivity, block: CommonDialogBuilder.() -> Unit): CommonDialog =
    activity.showCommonDialog(block)
