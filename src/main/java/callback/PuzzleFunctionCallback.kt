package callback

import androidx.fragment.app.FragmentActivity
import com.daltato.data.protocol.Resource

/**
 * Page-level error handler an error binder hands its errors to (see IErrorBinder.setErrorHandler).
 */
interface PuzzleFunctionCallback {
    fun showError(activity: FragmentActivity, e: Resource.Error?)
}
