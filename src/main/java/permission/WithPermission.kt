package permission

import androidx.fragment.app.FragmentActivity
import permission.request.requestPermissionsFromActivity

/**
 * Asks for [permissions] with the usage tip ([tipTitle], [tipContent]) shown on top while the system
 * prompt is open; [onResult] gets whether all were granted, and the granted and denied lists.
 */
fun FragmentActivity.withPermission(
    tipTitle: String,
    tipContent: String,
    permissions: List<String>,
    onResult: (allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) -> Unit
) = requestPermissionsFromActivity(tipTitle, tipContent, permissions = permissions, result = onResult)
