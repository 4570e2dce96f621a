/*
 * Routed provider that exposes a shared integer event stream from an application-scoped
 * EventViewModel. It also logs the user out, with optional navigation to the login screen.
 */
package com.daltato.common.api

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.scafold.live.UnPeekLiveData
import app.session.UserSession
import app.login3.LoginNavigator

@Route(path = "/common/common_api_impl")
class CommonApiImpl: CommonApiInterface {

    fun getViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(MvvmBaseApplication.getAppContext())
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        // The application object serves as the ViewModelStoreOwner, so every call for the same
        // class returns one instance shared by all callers.
        return ViewModelProvider(MvvmBaseApplication.getAppContext(), getViewModelFactory()).get(modelClass)
    }

    override fun init(context: Context?) {}

    override fun getEventLiveData(): UnPeekLiveData<Int> {
        return getViewModel(EventViewModel::class.java).intLiveData
    }

    override fun logout(activity: Context, jumpToLogin: Boolean?) {
        UserSession.logout(activity)
        // Only an explicit true navigates; false or null just logs out.
        if (jumpToLogin == true) {
            LoginNavigator.navigateTo(activity)
        }
    }
}
