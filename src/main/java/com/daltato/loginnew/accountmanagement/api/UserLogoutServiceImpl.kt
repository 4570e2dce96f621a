/*
 * Registers, under an ARouter path, a logout service whose logout call only opens the
 * account-logout screen from the given activity; init does nothing.
 */
package com.daltato.loginnew.accountmanagement.api

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.loginnew.accountmanagement.LogoutAccountActivity

@Route(path = "/loginnew/logout")
class UserLogoutServiceImpl : IUserLogoutService {
    override fun logout(activity: FragmentActivity) {
        LogoutAccountActivity.start(activity)
    }

    override fun init(context: Context?) {
    }
}
