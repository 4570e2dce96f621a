/*
 * Builds view models scoped to the application. The application context must be an Application
 * that is also a ViewModelStoreOwner; otherwise getViewModel returns null.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.prefs.AppContextHolder as AppContext

object ViewModelFactories {

    fun createFactory(application: Application): ViewModelProvider.Factory {
        // getInstance hands back one shared factory per process.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    fun <T : ViewModel> getViewModel(viewModelClass: Class<T>): T? {
        val application = AppContext.context as? Application ?: return null
        val owner = application as? ViewModelStoreOwner ?: return null
        val factory = createFactory(application)
        val provider = ViewModelProvider(owner, factory)
        // Later calls for the same class return the instance already stored, so every caller
        // shares one view model.
        return provider.get(viewModelClass)
    }
}
