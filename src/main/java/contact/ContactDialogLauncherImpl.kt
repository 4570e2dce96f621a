/*
 * Shows the contact-us dialog on a given FragmentManager, passing the two data strings and the
 * page type as arguments under KEY_DATA, KEY_DATA_TWO and KEY_TYPE. The onDismiss callback is
 * wired to the dialog's action listener, not to its dismissal. Without a FragmentManager nothing
 * is shown.
 */
package contact

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.daltato.feature_block.wx_feature.contact.AttentionPageType
import com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogFragment

class ContactDialogLauncherImpl : ContactDialogLauncher {

    override fun show(
        data1: String?,
        data2: String?,
        type: AttentionPageType?,
        fragmentManager: FragmentManager?,
        onDismiss: (() -> Unit)?
    ) {
        fragmentManager ?: return // 如果 FragmentManager 为空，则直接返回
        val dialog = ContactUsDialogFragment()
        // onDismiss runs from the dialog's onAction (WeChat number copied, WeChat installed).
        dialog.setActionListener(object : ContactUsDialogFragment.OnContactActionListener {
            override fun onAction() {
                onDismiss?.invoke()
            }
        })
        // Arguments are set before showDialog so the fragment has them when it is created.
        dialog.arguments = Bundle().apply {
            putString("KEY_DATA", data1)
            putString("KEY_DATA_TWO", data2)
            putParcelable("KEY_TYPE", type)
        }
        dialog.showDialog(fragmentManager)
    }
}
