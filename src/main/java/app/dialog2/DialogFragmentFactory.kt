/*
 * Builds the dialog fragment for a DialogConfigData. createDialog chooses the activity-dialog
 * fragment or the text-dialog fragment from the config's isActivityDialog flag. Both builders hand
 * the config, the service flag and the CMS config id to the fragment's own factory, then attach
 * the optional config listener.
 */
package app.dialog2

import androidx.fragment.app.DialogFragment
import app.dialog.DialogCallbacks
import com.daltato.block.cms.dialog.ActivityDialogFragment
import com.daltato.block.cms.dialog.TextDialogFragment
import com.daltato.cms.dialog.DialogConfigData

object DialogFragmentFactory {

    fun createDialog(
            dialogConfigData: DialogConfigData,
            isFromService: Boolean = false,
            cmsConfigId: String? = null,
            configListener: ((DialogCallbacks) -> Unit)? = null
    ): DialogFragment {
        // A null dialogManagerBean, or a null or false flag, all lead to a TextDialogFragment.
        return if (dialogConfigData.dialogManagerBean?.isActivityDialog != true) {
            // 非活动弹窗时,走原来的 dialog 流程
            createTextDialog(dialogConfigData, isFromService, cmsConfigId, configListener)
        } else {
            // 活动弹窗
            createActivityDialog(dialogConfigData, isFromService, cmsConfigId, configListener)
        }
    }

    fun createTextDialog(
            bean: DialogConfigData,
            isFromService: Boolean,
            cmsConfigId: String?,
            configListener: ((DialogCallbacks) -> Unit)?
    ): DialogFragment {
        // The listener, which may be null, is set on the new instance before it is returned.
        return TextDialogFragment.create(bean, isFromService, cmsConfigId).apply {
            setConfigListener(configListener)
        }
    }

    fun createActivityDialog(
            bean: DialogConfigData,
            isFromService: Boolean,
            cmsConfigId: String?,
            configListener: ((DialogCallbacks) -> Unit)?
    ): DialogFragment {
        return ActivityDialogFragment.newInstance(bean, isFromService, cmsConfigId).apply {
            setConfigListener(configListener)
        }
    }
}
