package com.daltato.common.api

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import contact.ContactDialogLauncher
import contact.ContactDialogLauncherImpl

/**
 * Shows the contact-us dialog (ContactUsDialogFragment) for callers that reach it through ARouter.
 */
@Route(path = "/common/contact_dialog")
class IContactDialogImpl : IContactDialog, ContactDialogLauncher by ContactDialogLauncherImpl() {
    override fun init(context: Context?) {
    }
}
