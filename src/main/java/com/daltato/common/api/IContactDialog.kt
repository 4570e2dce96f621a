package com.daltato.common.api

import com.alibaba.android.arouter.facade.template.IProvider
import contact.ContactDialogLauncher

/**
 * ARouter service (/common/contact_dialog) through which other modules show the contact-us dialog.
 */
interface IContactDialog : IProvider, ContactDialogLauncher
